/*
 * OK button handler for the unsupported-compass alert; it only dismisses the dialog, which can't
 * be closed any other way because the builder made it non-cancelable.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class CompassUnsupportedOkListener implements DialogInterface.OnClickListener {

    final CompassButtonClickListener activity;

    CompassUnsupportedOkListener(CompassButtonClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
