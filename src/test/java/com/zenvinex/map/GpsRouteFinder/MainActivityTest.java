package com.zenvinex.map.GpsRouteFinder;

import static com.zenvinex.map.GpsRouteFinder.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.livestreetview.maps.gps.routefinder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void routeFinderOpensRouteFromFix() throws Exception {
        grantLocation();
        setFix(48.8584, 2.2945);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_RouteFinder).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("http://maps.google.com/maps?saddr=48.8584,2.2945(Your Location)&daddr=", started[0].getDataString());
    }
}
