package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

/**
 * Cancel button of the no-internet dialog.
 */
class NoInternetCancelListener3 implements DialogInterface.OnClickListener {

    final NoInternetDialogRunnable3 owner;

    NoInternetCancelListener3(NoInternetDialogRunnable3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // cancel rather than dismiss, so any cancel listener also fires.
        dialogInterface.cancel();
    }
}
