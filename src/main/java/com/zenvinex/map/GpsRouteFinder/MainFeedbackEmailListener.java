/*
 * Dialog button handler on MainActivity that opens a mail compose screen with one fixed recipient
 * and the subject "Feedback", limited to the mail app package set on the intent.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

class MainFeedbackEmailListener implements DialogInterface.OnClickListener {

    final MainActivity mainActivity;

    MainFeedbackEmailListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("plain/text");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
        i.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
        i.setPackage("com.google.android.gm");
        // setPackage limits resolution to that single app, so a null result means it is absent; a
        // short toast is shown instead of a startActivity call that would throw.
        if (i.resolveActivity(mainActivity.getPackageManager()) != null) {
            mainActivity.startActivity(i);
        } else {
            Toast.makeText(mainActivity.getApplicationContext(), "Gmail App is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
