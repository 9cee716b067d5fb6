/*
 * Closes the dialog it is attached to on Act_worlds_wonder when its button is pressed, and does
 * nothing else.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;

class WonderDialogDismissListener implements DialogInterface.OnClickListener
{
    final Act_worlds_wonder wonderActivity;

    WonderDialogDismissListener(Act_worlds_wonder wonderActivity)
    {
        this.wonderActivity = wonderActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
