package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

/**
 * Cancel button of the no-internet dialog; it cancels the dialog instead of dismissing it.
 */
class NoInternetCancelListener2 implements DialogInterface.OnClickListener {
    final NoInternetDialogRunnable2 dialogRunnable;

    NoInternetCancelListener2(NoInternetDialogRunnable2 noInternetDialogRunnable2) {
        this.dialogRunnable = noInternetDialogRunnable2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
