/*
 * Dialog button handler holding a MainActivity reference; the click only dismisses the dialog that
 * owns the button.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class MainDismissListener implements DialogInterface.OnClickListener {

    final MainActivity mainActivity;

    MainDismissListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
