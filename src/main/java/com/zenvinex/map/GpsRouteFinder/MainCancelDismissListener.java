/*
 * Dialog button handler tied to MainActivity whose click dismisses the dialog and does nothing
 * else to the activity.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class MainCancelDismissListener implements DialogInterface.OnClickListener {

    final MainActivity mainActivity;

    MainCancelDismissListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
