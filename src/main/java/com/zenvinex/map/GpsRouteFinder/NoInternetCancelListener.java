/*
 * Closes the no-internet dialog on Cancel by cancelling it, which also fires any cancel listener
 * set on the dialog.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class NoInternetCancelListener implements DialogInterface.OnClickListener
{
    final NoInternetDialogRunnable owner;


    NoInternetCancelListener(NoInternetDialogRunnable noInternetDialogRunnable) {

        this.owner = noInternetDialogRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.cancel();
    }
}
