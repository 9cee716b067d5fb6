/*
 * Dialog button handler for Act_HomeMap that only dismisses the dialog it is attached to; onClick
 * never reads the stored activity.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class HomeMapDismissListener implements DialogInterface.OnClickListener {
    final Act_HomeMap activity;

    HomeMapDismissListener(Act_HomeMap homeMapActivity) {
        this.activity = homeMapActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
