package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

/**
 * Negative button handler of the USA list's no-internet dialog; it only closes the dialog.
 */
class UsaPlacesDismissListener implements DialogInterface.OnClickListener {
    final Act_USA_Places activity;

    UsaPlacesDismissListener(Act_USA_Places activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
