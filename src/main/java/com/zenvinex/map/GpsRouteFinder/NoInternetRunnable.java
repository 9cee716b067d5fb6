/*
 * Runnable that shows a No Internet alert on Act_HomeMap, with its message from UserMessages and a
 * single Cancel button handled by HomeMapNoInternetCancelListener.
 */
package com.zenvinex.map.GpsRouteFinder;

import androidx.appcompat.app.AlertDialog;

class NoInternetRunnable implements Runnable
{
    final Act_HomeMap homeMap;

    NoInternetRunnable(final Act_HomeMap homeMap) {
        this.homeMap = homeMap;
    }

    @Override
    public void run()
    {
        // The dialog is built on the activity, so run needs a live Act_HomeMap and must run on the
        // UI thread.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.homeMap);
        builder.setTitle("No Internet");
        builder.setMessage(UserMessages.getNoInternetMessage());
        builder.setNegativeButton("Cancel", new HomeMapNoInternetCancelListener(this));
        builder.show();
    }
}
