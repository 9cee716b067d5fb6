/*
 * Dialog button handler for Act_Famous_Places that just dismisses whichever dialog it is attached
 * to, whatever button index arrives.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class FamousPlacesDismissListener implements DialogInterface.OnClickListener {

    final Act_Famous_Places activity;

    FamousPlacesDismissListener(Act_Famous_Places activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
