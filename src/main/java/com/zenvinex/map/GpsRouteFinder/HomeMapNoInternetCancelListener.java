/*
 * Negative-button handler for the No Internet dialog built by NoInternetRunnable; clicking cancels
 * the dialog, which also fires any cancel listener set on it.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class HomeMapNoInternetCancelListener implements DialogInterface.OnClickListener
{
    final NoInternetRunnable cancelDialog;

    HomeMapNoInternetCancelListener(NoInternetRunnable cancelDialog) {
        this.cancelDialog = cancelDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        dialog.cancel();
    }
}
