/*
 * Covers the traffic, my-location and favorite-place screens, plus the upgrade path of the place
 * store. Each test builds a home screen, and open clicks a tile and builds whichever activity the
 * started intent names. Permission, providers and the fix come from AppTestSupport and are set
 * before the screen opens, except in tests that answer the permission request by hand. map returns
 * the map fragment's view, which the assertions read for markers, camera and layers. dialogMessage
 * reads the message text of the latest dialog.
 */
package com.zenvinex.map.GpsRouteFinder;

import static com.zenvinex.map.GpsRouteFinder.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.MapHostView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.livestreetview.maps.gps.routefinder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The traffic, my-location and favorite-place screens, each opened from its home tile (online is
 * Robolectric's default connectivity).
 */
@RunWith(RobolectricTestRunner.class)
public class LocationScreensTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets a fresh home screen.
     */
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Taps the home tile and starts the screen it asks for. */
    @SuppressWarnings("unchecked")
    private <T extends AppCompatActivity> T open(int tile) throws Exception {
        home.findViewById(tile).performClick();
        android.content.Intent next = shadowOf(home).getNextStartedActivity();
        // The cast is unchecked, so a tile that starts a different class fails with a
        // ClassCastException where the result is assigned.
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static MapHostView map(AppCompatActivity activity) {
        return (MapHostView) ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getView();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null before any dialog is shown, so the waitFor checks that call equals on a
        // constant keep polling instead of throwing.
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Checks that there is exactly one marker, that it has the given title, and that both the
     * marker and the camera sit on the point to within 1e-9.
     */
    private static void assertMarker(MapHostView map, double lat, double lng, String title) {
        assertEquals(1, map.getMarkers().size());
        MarkerOptions marker = map.getMarkers().get(0);
        assertEquals(lat, marker.getPosition().latitude, 1e-9);
        assertEquals(lng, marker.getPosition().longitude, 1e-9);
        assertEquals(title, marker.getTitle());
        assertEquals(lat, map.getCameraTarget().latitude, 1e-9);
        assertEquals(lng, map.getCameraTarget().longitude, 1e-9);
    }

    @Test
    public void trafficMarksFixThenTapMovesTheMarker() throws Exception {
        grantLocation();
        setFix(48.8584, 2.2945);
        Activity_Traffic traffic = open(R.id.ll_trafic);
        MapHostView map = map(traffic);
        waitFor(() -> !map.getMarkers().isEmpty());
        // The title is the latitude and longitude joined by ", ", and the camera zoom is 13.
        assertMarker(map, 48.8584, 2.2945, "48.8584, 2.2945");
        assertEquals(13, map.getCameraZoom(), 0);
        assertTrue(map.isTrafficEnabled() && map.isZoomControlsEnabled() && map.isMyLocationEnabled());

        // A tap at (300, 100) lies up and right of the centre of a 400 by 400 view, so it lands
        // north-east of the fix. It replaces the marker with one that has no title.
        map.layout(0, 0, 400, 400);
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, 100, 0));
        LatLng tapped = map.getCameraTarget();
        assertTrue(tapped.latitude > 48.8584 && tapped.longitude > 2.2945);
        assertMarker(map, tapped.latitude, tapped.longitude, null);
    }

    @Test
    public void trafficDeniedPermissionIsRequestedRetriedThenExplained() throws Exception {
        setFix(48.8584, 2.2945);
        Activity_Traffic traffic = open(R.id.ll_trafic);
        waitFor(() -> shadowOf(traffic).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(traffic).getLastRequestedPermission();
        // The traffic screen asks for both location permissions with code 83.
        assertEquals(83, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // When a rationale should be shown, a denial brings up the explanation dialog, and
        // confirming it makes a new request.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(request.requestedPermissions[0], true);
        traffic.onRequestPermissionsResult(83, request.requestedPermissions, denied);
        assertEquals(UserMessages.getStoragePermissionMessage(), dialogMessage());
        confirm();
        assertNotSame(request, shadowOf(traffic).getLastRequestedPermission());

        // When no rationale applies, a denial brings up the location message and nothing is
        // marked.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(request.requestedPermissions[0], false);
        traffic.onRequestPermissionsResult(83, request.requestedPermissions, denied);
        assertEquals(UserMessages.getLocationPermissionMessage(), dialogMessage());
        assertTrue(map(traffic).getMarkers().isEmpty());
    }

    @Test
    public void trafficAllowedOnItsPromptTurnsOnTheLayersAndMarksTheFix() throws Exception {
        setFix(48.8584, 2.2945);
        Activity_Traffic traffic = open(R.id.ll_trafic);
        waitFor(() -> shadowOf(traffic).getLastRequestedPermission() != null);
        grantLocation();
        // Two results of 0 mean both permissions were granted.
        traffic.onRequestPermissionsResult(83, shadowOf(traffic).getLastRequestedPermission().requestedPermissions, new int[]{0, 0});
        MapHostView map = map(traffic);
        waitFor(() -> !map.getMarkers().isEmpty());
        assertTrue(map.isTrafficEnabled() && map.isMyLocationEnabled());
    }

    @Test
    public void trafficWithoutProviderOrNetworkShowsItsDialog() throws Exception {
        grantLocation();
        providersOff();
        open(R.id.ll_trafic);
        // With providers off, opening the screen shows the settings question.
        waitFor(() -> "Location is not enabled. Do you want to go to the settings menu?".equals(dialogMessage()));

        // Providers are still off; going offline makes the no-internet dialog the latest one
        // shown.
        setOnline(false);
        open(R.id.ll_trafic);
        waitFor(() -> UserMessages.getNoInternetMessage().equals(dialogMessage()));
    }

    @Test
    public void myLocationShowsFixWithItsAddress() throws Exception {
        grantLocation();
        setFix(51.5007, -0.1246);
        Act_MyLocation myLocation = open(R.id.ll_MyLocation);
        MapHostView map = map(myLocation);
        waitFor(() -> !map.getMarkers().isEmpty());
        assertMarker(map, 51.5007, -0.1246, "51.5007, -0.1246");
        // The address view shows the same "lat, lng" text as the marker title.
        assertEquals("51.5007, -0.1246", ((TextView) myLocation.findViewById(R.id.address)).getText().toString());
    }

    /** Adds the fix and waits until the list has been reloaded from the store. */
    private static void add(Act_FavoritePlace places, double lat, double lng) throws Exception {
        setFix(lat, lng);
        // Records the toast and row counts so the wait also ends when the place is refused with a
        // toast rather than added.
        int toasts = ShadowToast.shownToastCount();
        int rows = places.adapter.getCount();
        places.findViewById(R.id.addLocation).performClick();
        waitFor(() -> places.adapter.getCount() > rows || ShadowToast.shownToastCount() > toasts);
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's click is posted to the main looper, and idle runs it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void favoritePlacesAddRefuseDeleteAndClear() throws Exception {
        grantLocation();
        Act_FavoritePlace places = open(R.id.ll_FavLocation);
        ListView list = places.findViewById(R.id.list);
        add(places, 48.8584, 2.2945);
        add(places, 51.5007, -0.1246);
        assertEquals(View.GONE, places.emptyView.getVisibility());
        // The newest place comes first in the list.
        assertEquals("51.5007, -0.1246", places.adapter.getItem(0).getAddress());
        assertEquals("48.8584, 2.2945", places.adapter.getItem(1).getAddress());

        // Adding the same fix again leaves the store at two places.
        add(places, 51.5007, -0.1246);
        assertEquals("Location already exists.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, places.placeStore.getAllLocations().size());

        // A long press on row 0 with the view argument null, then confirming, deletes the newest
        // place.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        confirm();
        assertEquals(1, places.adapter.getCount());
        assertEquals("48.8584, 2.2945", places.placeStore.getAllLocations().get(0).getAddress());
        assertEquals(1, places.placeStore.getAllLocations().size());

        places.findViewById(R.id.clearAll).performClick();
        confirm();
        assertEquals(0, places.adapter.getCount());
        assertTrue(places.placeStore.getAllLocations().isEmpty());
        assertEquals(View.VISIBLE, places.emptyView.getVisibility());
        assertEquals("No Record Found", places.emptyView.getText().toString());
    }

    @Test
    public void anUpgradedPlaceStoreStartsEmptyAndTakesPlaces() {
        LocationHistoryDb store = new LocationHistoryDb(app());
        store.insertLocation(app(), "Big Ben", "51.5007", "-0.1246", LocationHistoryDb.currentDate());
        // The upgrade from 1 to 2 empties the store, and the insert afterwards shows it still
        // accepts places.
        store.onUpgrade(store.getWritableDatabase(), 1, 2);
        assertTrue(store.getAllLocations().isEmpty());
        store.insertLocation(app(), "Big Ben", "51.5007", "-0.1246", LocationHistoryDb.currentDate());
        assertEquals(1, store.getAllLocations().size());
    }
}
