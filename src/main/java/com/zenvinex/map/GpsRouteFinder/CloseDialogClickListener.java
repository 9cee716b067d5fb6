package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

/**
 * Negative button handler of the Australia list's no-internet dialog; it only closes the dialog.
 */
class CloseDialogClickListener implements DialogInterface.OnClickListener {
    final Act_AUS_Places activity;

    CloseDialogClickListener(Act_AUS_Places activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
