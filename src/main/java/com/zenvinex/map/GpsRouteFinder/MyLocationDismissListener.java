/*
 * Dialog button handler for Act_MyLocation that just dismisses its dialog; the stored activity
 * reference is kept, but onClick never reads it.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class MyLocationDismissListener implements DialogInterface.OnClickListener {
    final Act_MyLocation activity;

    MyLocationDismissListener(Act_MyLocation myLocationActivity) {
        this.activity = myLocationActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
