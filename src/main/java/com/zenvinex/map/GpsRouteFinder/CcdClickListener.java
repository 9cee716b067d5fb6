/*
 * Click handler for an Act_NearBy button that sends the query "ccd" to the Maps app through a
 * geo:0,0 search URI, keeping the Uri and Intent in the activity's uri and intent fields.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class CcdClickListener implements View.OnClickListener {
    final Act_NearBy nearBy;

    CcdClickListener(Act_NearBy nearBy) {
        this.nearBy = nearBy;
    }

    @Override
    public void onClick(View v) {
        nearBy.uri = Uri.parse("geo:0,0?q=ccd");
        nearBy.intent = new Intent(Intent.ACTION_VIEW, nearBy.uri);
        nearBy.intent.setPackage("com.google.android.apps.maps");
        // Because setPackage limits resolution to a single app, a null result here means that app
        // is absent, and the toast is shown instead of launching.
        if (nearBy.intent.resolveActivity(nearBy.getPackageManager()) != null) {
            nearBy.startActivity(nearBy.intent);
        } else {
            Toast.makeText(nearBy.getApplicationContext(), "Please install google map application to get place.", Toast.LENGTH_LONG).show();
        }
    }
}
