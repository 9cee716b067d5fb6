/*
 * Click handler for Act_Route_Finder that checks that both startPoint and destinationPoint are
 * set, shows a toast naming the first one missing, then opens a directions URL for the two
 * coordinates in the named Maps activity. Exceptions from the launch are caught inside the
 * handler.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RouteFinderSearchClick implements View.OnClickListener {

    final Act_Route_Finder routeFinder;

    RouteFinderSearchClick(Act_Route_Finder act_route_finder) {
        this.routeFinder = act_route_finder;
    }

    public void onClick(View v) {

        try {
            // Start is checked before destination, so when both are null only "Enter starting
            // point" appears.
            if (routeFinder.startPoint == null) {
                Toast.makeText(routeFinder.getApplicationContext(), "Enter starting point", Toast.LENGTH_LONG).show();
            } else if (routeFinder.destinationPoint == null) {
                Toast.makeText(routeFinder.getApplicationContext(), "Enter destination point", Toast.LENGTH_LONG).show();
            } else {
                // Example: start (12.5, 77.6) and destination (13.0, 80.2) give
                // f=d&saddr=12.5,77.6&daddr=13.0,80.2, and setClassName targets that exact
                // activity.
                routeFinder.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?f=d&saddr=" + routeFinder.startPoint.latitude + "," + routeFinder.startPoint.longitude + "&daddr=" + routeFinder.destinationPoint.latitude + "," + routeFinder.destinationPoint.longitude)).setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity"));
            }
        } catch (Exception e) {

        }

    }
}
