/*
 * Click handler for an Act_NearBy button that opens a "gym" search in the Maps app through a
 * geo:0,0 query, writing the Uri and Intent into the activity's shared fields.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class GymClickListener implements View.OnClickListener {
    final Act_NearBy nearBy;

    GymClickListener(Act_NearBy nearBy) {
        this.nearBy = nearBy;
    }

    @Override
    public void onClick(View v) {
        nearBy.uri = Uri.parse("geo:0,0?q=gym");
        nearBy.intent = new Intent(Intent.ACTION_VIEW, nearBy.uri);
        nearBy.intent.setPackage("com.google.android.apps.maps");
        // A null from resolveActivity means the restricted package cannot handle the intent, so a
        // long install prompt toast is shown instead of calling startActivity.
        if (nearBy.intent.resolveActivity(nearBy.getPackageManager()) != null) {
            nearBy.startActivity(nearBy.intent);
        } else {
            Toast.makeText(nearBy.getApplicationContext(), "Please install google map application to get place.", Toast.LENGTH_LONG).show();
        }
    }
}
