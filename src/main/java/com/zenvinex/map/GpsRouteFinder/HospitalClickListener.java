/*
 * Click handler for an Act_NearBy button that searches "hospitals" in the Maps app with a geo:0,0
 * query URI, keeping the Uri and Intent on the activity.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class HospitalClickListener implements View.OnClickListener {
    final Act_NearBy nearBy;

    HospitalClickListener(Act_NearBy nearBy) {
        this.nearBy = nearBy;
    }

    @Override
    public void onClick(View v) {
        nearBy.uri = Uri.parse("geo:0,0?q=hospitals");
        nearBy.intent = new Intent(Intent.ACTION_VIEW, nearBy.uri);
        nearBy.intent.setPackage("com.google.android.apps.maps");
        // setPackage restricts resolution to one app, so a null result means it is missing and the
        // user gets a toast rather than an exception.
        if (nearBy.intent.resolveActivity(nearBy.getPackageManager()) != null) {
            nearBy.startActivity(nearBy.intent);
        } else {
            Toast.makeText(nearBy.getApplicationContext(), "Please install google map application to get place.", Toast.LENGTH_LONG).show();
        }
    }
}
