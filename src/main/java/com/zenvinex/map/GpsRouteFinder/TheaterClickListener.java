/*
 * Click handler for an Act_NearBy button that asks the Maps app to search "theater" around the
 * device, writing the built Uri and Intent into the activity's uri and intent fields.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class TheaterClickListener implements View.OnClickListener {
    final Act_NearBy nearBy;

    TheaterClickListener(Act_NearBy nearBy) {
        this.nearBy = nearBy;
    }

    @Override
    public void onClick(View v) {
        nearBy.uri = Uri.parse("geo:0,0?q=theater");
        nearBy.intent = new Intent(Intent.ACTION_VIEW, nearBy.uri);
        nearBy.intent.setPackage("com.google.android.apps.maps");
        // A null from resolveActivity means no activity in that package handles the intent, so the
        // toast is shown instead of a startActivity call that would throw.
        if (nearBy.intent.resolveActivity(nearBy.getPackageManager()) != null) {
            nearBy.startActivity(nearBy.intent);
        } else {
            Toast.makeText(nearBy.getApplicationContext(), "Please install google map application to get place.", Toast.LENGTH_LONG).show();
        }
    }
}
