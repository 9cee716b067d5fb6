/*
 * Click handler for an Act_NearBy button that asks the Maps app for "hotels" near the device,
 * storing the built Uri and Intent in the activity's uri and intent fields.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class HotelClickListener implements View.OnClickListener {
    final Act_NearBy nearBy;

    HotelClickListener(Act_NearBy nearBy) {
        this.nearBy = nearBy;
    }

    @Override
    public void onClick(View v) {
        nearBy.uri = Uri.parse("geo:0,0?q=hotels");
        nearBy.intent = new Intent(Intent.ACTION_VIEW, nearBy.uri);
        nearBy.intent.setPackage("com.google.android.apps.maps");
        // The launch happens only if an activity in that package resolves the intent; otherwise a
        // long toast asks the user to install the app.
        if (nearBy.intent.resolveActivity(nearBy.getPackageManager()) != null) {
            nearBy.startActivity(nearBy.intent);
        } else {
            Toast.makeText(nearBy.getApplicationContext(), "Please install google map application to get place.", Toast.LENGTH_LONG).show();
        }
    }
}
