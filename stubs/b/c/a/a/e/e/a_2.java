// Stand-in for Play services' base Binder proxy: packs a call into a Parcel and sends it to the
// remote Binder as a numbered transaction.
package b.c.a.a.e.e;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected a_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A fresh request parcel headed by the interface token. */
    protected final Parcel k() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends a call that has a reply; recycles the request and returns the reply to the caller. */
    protected final Parcel a(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        remote.transact(code, data, reply, 0);
        reply.readException();
        data.recycle();
        return reply;
    }

    /** Sends a call with no result; recycles both parcels. */
    protected final void b(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        remote.transact(code, data, reply, 0);
        reply.readException();
        data.recycle();
        reply.recycle();
    }
}
