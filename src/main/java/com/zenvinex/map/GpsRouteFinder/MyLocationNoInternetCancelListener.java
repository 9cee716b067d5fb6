/*
 * Cancel button of the no-internet alert from MyLocationNoInternetRunnable; it calls cancel rather
 * than dismiss, so the dialog's OnCancelListener also fires if one is set.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class MyLocationNoInternetCancelListener implements DialogInterface.OnClickListener {
    final MyLocationNoInternetRunnable dialogRunnable;

    MyLocationNoInternetCancelListener(MyLocationNoInternetRunnable dialogRunnable) {
        this.dialogRunnable = dialogRunnable;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
