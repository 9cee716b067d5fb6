/*
 * Click handler for an Act_NearBy button that searches "petrol pump" in the Maps app through a
 * geo:0,0 query, writing the Uri and Intent into the activity's fields.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class PetrolClickListener implements View.OnClickListener {
    final Act_NearBy nearBy;

    PetrolClickListener(Act_NearBy nearBy) {
        this.nearBy = nearBy;
    }

    @Override
    public void onClick(View v) {
        nearBy.uri = Uri.parse("geo:0,0?q=petrol pump");
        nearBy.intent = new Intent(Intent.ACTION_VIEW, nearBy.uri);
        nearBy.intent.setPackage("com.google.android.apps.maps");
        // Because resolution is limited to one package, a null result means that app is missing,
        // and the install toast is shown instead of a failing startActivity.
        if (nearBy.intent.resolveActivity(nearBy.getPackageManager()) != null) {
            nearBy.startActivity(nearBy.intent);
        } else {
            Toast.makeText(nearBy.getApplicationContext(), "Please install google map application to get place.", Toast.LENGTH_LONG).show();
        }
    }
}
