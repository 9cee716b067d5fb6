// Stand-in for the Maps SDK's IMarkerDelegate Binder: the host's side of a marker handle.
package b.c.a.a.e.e;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class h extends Binder implements g {
    private static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public h() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The marker delegate behind a Binder: its local object, or a handle on the remote one. */
    public static g a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof g) {
            return (g) local;
        }
        return () -> binder;
    }
}
