// Stand-in for the Maps SDK's IMarkerDelegate: the handle the host returns for an added marker.
package b.c.a.a.e.e;

import android.os.IInterface;

public interface g extends IInterface {
}
