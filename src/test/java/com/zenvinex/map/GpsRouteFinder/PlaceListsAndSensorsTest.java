/*
 * Robolectric tests that reach each screen the way a user would: open() builds MainActivity,
 * clicks a home tile, takes the Intent that click started and builds and sets up the activity
 * class named in it. The tests then drive that screen and check its output. They cover
 * nearby-place tiles sending geo queries to Maps (or a toast when nothing handles them), list rows
 * opening Street View, the offline dialog, the compass heading and the speedometer. Shadowed
 * system services (package manager, connectivity, sensors, location) are changed in place within a
 * test. The tests also rely on AppTestSupport's static app() and grantLocation().
 */
package com.zenvinex.map.GpsRouteFinder;

import static com.zenvinex.map.GpsRouteFinder.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.livestreetview.maps.gps.routefinder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaceListsAndSensorsTest {

    /** Taps a home-screen tile and starts the screen it asks for. */
    private static ActivityController<? extends Activity> open(int tile) throws Exception {
        // setup() takes the activity through create, start and resume, so the tiles are laid out
        // and clickable before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tile).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // If the tile started nothing, intent is null and this throws NullPointerException.
        // asSubclass throws ClassCastException when the named class is not an Activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    @Test
    public void nearbyTilesSearchMapsOrAskForIt() throws Exception {
        Activity nearby = open(R.id.ll_NearBy).get();
        nearby.findViewById(R.id.nb_airports).performClick();
        // No activity handles geo: VIEW intents yet, so the tile shows this toast and starts
        // nothing.
        assertEquals("Please install google map application to get place.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(nearby).getNextStartedActivity());

        // Registering a component with a VIEW/DEFAULT filter for the geo scheme makes such intents
        // resolve, so from here on each tile starts an activity instead of showing the toast.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "Maps");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("geo");
        shadowOf(nearby.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(nearby.getPackageManager()).addIntentFilterForActivity(maps, filter);
        // Every child of the airports tile's parent is treated as a tile; a child that starts no
        // activity would yield null and fail with NullPointerException.
        ViewGroup tiles = (ViewGroup) nearby.findViewById(R.id.nb_airports).getParent();
        StringBuilder queries = new StringBuilder();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            tiles.getChildAt(i).performClick();
            // Strips the fixed prefix to keep only the query, e.g. "geo:0,0?q=airports" becomes
            // "airports".
            queries.append(shadowOf(nearby).getNextStartedActivity().getDataString().replace("geo:0,0?q=", "")).append(',');
        }
        // Queries follow the layout's child order, each followed by a comma, and the repeated
        // entry is expected as is.
        assertEquals("airports,bus stations,bus stations,car garage,ccd,church,doctor,electrician,gym,hospitals,hotels,mosques,"
                + "petrol pump,police station,postoffices,restaurant,schools,shopping mall,spa,theater,universities,", queries.toString());
    }

    @Test
    public void listRowsOpenStreetViewAtTheirPlace() throws Exception {
        // Arguments are the tile, the zero-based row, the row's shown name and the lat,lng the row
        // must send to Street View.
        assertRow(R.id.ll_SevenWonders, 6, "Taj Mahal", "27.1751,78.0421");
        assertRow(R.id.ll_USAFamous, 9, "Gateway Arch", "38.6247,-90.1848");
        assertRow(R.id.ll_AUSPlaces, 11, "Uluru", "-25.3483116,131.022705");
        assertRow(R.id.ll_FamousPlaces, 8, "Eiffel Tower", "48.8575171,2.2956009");

        // Both network types disconnected (AppTestSupport.setOnline fails in addNetwork under this Robolectric).
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With both mobile and Wi-Fi marked DISCONNECTED, opening these list screens is expected
        // to show an alert dialog.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        for (int tile : new int[]{R.id.ll_SevenWonders, R.id.ll_USAFamous}) {
            open(tile);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            // Idling the main looper after dismissing runs any posted work before the next screen
            // is opened, so getLatestAlertDialog then returns that screen's dialog.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void assertRow(int tile, int row, String name, String cbll) throws Exception {
        Activity activity = open(tile).get();
        ListView list = activity.findViewById(R.id.list);
        // Passing null as convertView makes the adapter build a fresh row view for that position.
        View rowView = list.getAdapter().getView(row, null, list);
        assertEquals(name, ((TextView) rowView.findViewById(R.id.name)).getText().toString());
        // The row index doubles as the item id; the click must start a Street View intent
        // restricted to the Maps package.
        list.performItemClick(rowView, row, row);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("google.streetview:cbll=" + cbll, intent.getDataString());
        assertEquals("com.google.android.apps.maps", intent.getPackage());
    }

    @Test
    public void compassShowsHeadingOrTellsItIsMissing() throws Exception {
        PackageManager pm = app().getPackageManager();
        // Without the compass feature, the tile shows a dialog instead of starting the compass
        // screen.
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_Compass).performClick();
        // android.R.id.message is the message text view of a platform AlertDialog.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Your device is not supported compass.", message.getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true);
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors are registered before the screen opens, so it can find an accelerometer and
        // a magnetic sensor.
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetic);
        Activity compass = open(R.id.ll_Compass).get();
        TextView heading = compass.findViewById(R.id.compass_heading);
        // Lying flat; the field's horizontal part points to the device's back-left: facing south-east.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.81f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[]{-20, -20, -40}).build());
        // For a flat device the rotation-matrix azimuth is atan2(-mx, my): atan2(20, -20) gives
        // 135°, shown with the label SE.
        assertEquals("135\u00b0 SE", heading.getText().toString());
        // The dial is turned by minus the heading, so north on the image stays toward magnetic
        // north.
        assertEquals(-135f, compass.findViewById(R.id.compass_image).getRotation(), 0.01f);
        // North lies 10 degrees to the right: heading 350, which still reads as north.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[]{3.473f, 19.696f, -40}).build());
        assertEquals("350\u00b0 N", heading.getText().toString());
    }

    @Test
    public void speedMeterShowsGpsSpeedWhileResumed() throws Exception {
        // grantLocation() comes from AppTestSupport and runs before the screen opens, so its
        // location setup is in place when the screen starts.
        grantLocation();
        ActivityController<? extends Activity> controller = open(R.id.ll_Speedometer);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setSpeed(12.5f);
        shadowOf(manager).simulateLocation(location);
        // Idling the main looper delivers the simulated fix to the registered listener before the
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView speed = controller.get().findViewById(R.id.speed_text);
        // 12.5 m/s × 3.6 = 45.0 km/h, shown with one decimal.
        assertEquals("45.0 km/h", speed.getText().toString());

        controller.pause();
        location.setSpeed(20f);
        location.setElapsedRealtimeNanos(5_000_000_000L);
        // The fix has a later elapsed-realtime stamp than the first, so it is a newer one. The
        // text staying at 45.0 (20 m/s would read 72.0 km/h) shows the paused screen gets no
        // updates.
        shadowOf(manager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("45.0 km/h", speed.getText().toString());
    }
}
