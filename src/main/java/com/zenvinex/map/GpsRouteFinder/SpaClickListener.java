/*
 * Click handler for an Act_NearBy button that sends a "spa" query to the Maps app through a
 * geo:0,0 URI, storing the Uri and Intent in the activity's shared fields.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class SpaClickListener implements View.OnClickListener {
    final Act_NearBy nearBy;

    SpaClickListener(Act_NearBy nearBy) {
        this.nearBy = nearBy;
    }

    @Override
    public void onClick(View v) {
        nearBy.uri = Uri.parse("geo:0,0?q=spa");
        nearBy.intent = new Intent(Intent.ACTION_VIEW, nearBy.uri);
        nearBy.intent.setPackage("com.google.android.apps.maps");
        // The launch happens only if an activity in the restricted package resolves the intent;
        // otherwise the user sees the install prompt toast.
        if (nearBy.intent.resolveActivity(nearBy.getPackageManager()) != null) {
            nearBy.startActivity(nearBy.intent);
        } else {
            Toast.makeText(nearBy.getApplicationContext(), "Please install google map application to get place.", Toast.LENGTH_LONG).show();
        }
    }
}
