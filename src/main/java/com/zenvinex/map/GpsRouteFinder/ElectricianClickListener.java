/*
 * Click handler for an Act_NearBy button that searches for "electrician" in the Maps app via a
 * geo:0,0 query URI, storing the Uri and Intent on the activity before launching.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ElectricianClickListener implements View.OnClickListener {
    final Act_NearBy nearBy;

    ElectricianClickListener(Act_NearBy nearBy) {
        this.nearBy = nearBy;
    }

    @Override
    public void onClick(View v) {
        nearBy.uri = Uri.parse("geo:0,0?q=electrician");
        nearBy.intent = new Intent(Intent.ACTION_VIEW, nearBy.uri);
        nearBy.intent.setPackage("com.google.android.apps.maps");
        // Checking resolveActivity first avoids the ActivityNotFoundException that startActivity
        // throws when the restricted package is not installed; in that case only a long toast
        // appears.
        if (nearBy.intent.resolveActivity(nearBy.getPackageManager()) != null) {
            nearBy.startActivity(nearBy.intent);
        } else {
            Toast.makeText(nearBy.getApplicationContext(), "Please install google map application to get place.", Toast.LENGTH_LONG).show();
        }
    }
}
