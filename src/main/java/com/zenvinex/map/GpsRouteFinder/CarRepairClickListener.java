/*
 * Click handler for an Act_NearBy button that asks the Maps app to search for "car garage" around
 * the device, and stores the built Uri and Intent in the activity's shared uri and intent fields.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class CarRepairClickListener implements View.OnClickListener {
    final Act_NearBy nearBy;

    CarRepairClickListener(Act_NearBy nearBy) {
        this.nearBy = nearBy;
    }

    @Override
    public void onClick(View v) {
        nearBy.uri = Uri.parse("geo:0,0?q=car garage");
        nearBy.intent = new Intent(Intent.ACTION_VIEW, nearBy.uri);
        nearBy.intent.setPackage("com.google.android.apps.maps");
        // resolveActivity returns null when nothing in that one package handles the geo intent, so
        // the toast replaces a startActivity call that would throw.
        if (nearBy.intent.resolveActivity(nearBy.getPackageManager()) != null) {
            nearBy.startActivity(nearBy.intent);
        } else {
            Toast.makeText(nearBy.getApplicationContext(), "Please install google map application to get place.", Toast.LENGTH_LONG).show();
        }
    }
}
