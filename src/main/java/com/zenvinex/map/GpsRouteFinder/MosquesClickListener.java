/*
 * Click handler for an Act_NearBy button that sends a "mosques" query to the Maps app through a
 * geo:0,0 URI, keeping the Uri and Intent on the activity.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MosquesClickListener implements View.OnClickListener {
    final Act_NearBy nearBy;

    MosquesClickListener(Act_NearBy nearBy) {
        this.nearBy = nearBy;
    }

    @Override
    public void onClick(View v) {
        nearBy.uri = Uri.parse("geo:0,0?q=mosques");
        nearBy.intent = new Intent(Intent.ACTION_VIEW, nearBy.uri);
        nearBy.intent.setPackage("com.google.android.apps.maps");
        // A null from resolveActivity means the restricted package is not installed, so a long
        // toast is shown instead of launching.
        if (nearBy.intent.resolveActivity(nearBy.getPackageManager()) != null) {
            nearBy.startActivity(nearBy.intent);
        } else {
            Toast.makeText(nearBy.getApplicationContext(), "Please install google map application to get place.", Toast.LENGTH_LONG).show();
        }
    }
}
