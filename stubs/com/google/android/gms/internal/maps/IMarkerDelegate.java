// Stand-in for the Maps SDK's IMarkerDelegate: the handle the host returns for an added marker.
package com.google.android.gms.internal.maps;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IMarkerDelegate extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    /** The host's side of a marker handle. */
    class Stub extends Binder implements IMarkerDelegate {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The marker delegate behind a Binder: its local object, or a handle on the remote one. */
        public static IMarkerDelegate asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMarkerDelegate) {
                return (IMarkerDelegate) local;
            }
            return () -> binder;
        }
    }
}
