/*
 * On click, removes every child view from the nativeAdContainer of MainActivity, then dismisses
 * the dialog given at construction.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.app.Dialog;
import android.view.View;

class ClearAndDismissListener implements View.OnClickListener {

    final MainActivity activity;

    final Dialog dialog;

    ClearAndDismissListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.nativeAdContainer.removeAllViews();
        dialog.dismiss();
    }
}
