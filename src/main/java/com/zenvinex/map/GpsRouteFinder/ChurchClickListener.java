/*
 * Opens a Google Maps search for churches on click, or shows a long toast asking to install the
 * maps app when nothing can handle the intent.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ChurchClickListener implements View.OnClickListener {

    final Act_NearBy activity;

    ChurchClickListener(Act_NearBy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.uri = Uri.parse("geo:0,0?q=church" );
        // Overwrites the intent field of Act_NearBy, which each place listener on that screen
        // reuses.
        activity.intent = new Intent(Intent.ACTION_VIEW, activity.uri);
        activity.intent.setPackage("com.google.android.apps.maps");
        if (activity.intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(activity.intent);
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please install google map application to get place.", Toast.LENGTH_LONG).show();

        }
    }
}
