/*
 * Exercises the street-map screen and the route finder by driving views, touches and the main
 * looper. It then checks the map view's markers, camera target and map type, the activity's static
 * selection, the history store and toasts. open sets the static firstLaunch flag and then builds
 * the screen, so each test chooses whether the first-launch location prompt runs. type fills a box
 * and uses waitFor to poll until its suggestion list holds the expected rows; this works because
 * WorkerFilter keeps filtering off the calling thread. tap lays out the map view and sends a press
 * at a point.
 */
package com.zenvinex.map.GpsRouteFinder;

import static com.zenvinex.map.GpsRouteFinder.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.MapHostView;
import com.google.android.gms.maps.model.LatLng;
import com.livestreetview.maps.gps.routefinder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The street map and the route finder it opens, used as a person would. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeMapTest.WorkerFilter.class)
public class HomeMapTest {

    /** Filters on Filter's worker thread as a device does (Robolectric's filters on the caller's, where the search may not wait). */
    @Implements(Filter.class)
    public static class WorkerFilter {
        /**
         * The Filter instance this shadow stands in for, filled in by Robolectric.
         */
        @RealObject Filter real;

        @Implementation
        protected void filter(CharSequence text, Filter.FilterListener listener) {
            // Calls Filter's own filter method past the shadow, so results arrive through the main
            // looper that waitFor keeps idling.
            Shadow.directlyOn(real, Filter.class, "filter", from(CharSequence.class, text), from(Filter.FilterListener.class, listener));
        }
    }

    /**
     * Set by open for each test; every test calls open first.
     */
    Act_HomeMap home;
    /**
     * The map fragment's view, from which the markers, camera target, map type and layer flags are
     * read.
     */
    MapHostView host;

    void open(boolean firstLaunch) {
        // Must be set before the activity is built so the screen sees it while starting.
        Act_HomeMap.firstLaunch = firstLaunch;
        home = Robolectric.buildActivity(Act_HomeMap.class).setup().get();
        host = (MapHostView) home.getSupportFragmentManager().findFragmentById(R.id.map).getView();
    }

    /** Types text into the box and waits until its list shows that many rows. */
    static RecyclerView type(Activity activity, int box, int list, String text, int rows) throws InterruptedException {
        ((EditText) activity.findViewById(box)).setText(text);
        RecyclerView view = activity.findViewById(list);
        // Both counts must match: the child count shows the rows are laid out, and the item count
        // shows the adapter holds them. With rows 0 this waits until the list empties.
        waitFor(() -> view.getChildCount() == rows && view.getAdapter().getItemCount() == rows);
        return view;
    }

    void tap(float x, float y) {
        // Laid out on every call so that points such as (300, 100) fall inside a 400 by 400 view.
        host.layout(0, 0, 400, 400);
        // A down and an up at the same point with zero times make a single tap.
        host.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    static String ll(LatLng point) {
        // Uses Double's own text, so 48.8584 and 2.2945 give exactly "48.8584,2.2945" for string
        // comparison.
        return point.latitude + "," + point.longitude;
    }

    @Test
    public void choosingASuggestionMarksThePlaceAndKeepsItInHistory() throws Exception {
        open(false);
        // The query must produce exactly one suggestion, and text in the box shows the clear
        // button.
        RecyclerView list = type(home, R.id.search_box, R.id.suggestions_list, "Eiffel", 1);
        assertEquals(View.VISIBLE, home.clearButton.getVisibility());
        list.getChildAt(0).performClick();
        // The chosen place is resolved asynchronously, so the marker is polled for.
        waitFor(() -> host.getMarkers().size() == 1);
        assertEquals("48.8584,2.2945", ll(host.getMarkers().get(0).getPosition()));
        assertEquals("48.8584,2.2945", ll(host.getCameraTarget()));
        assertEquals("48.8584,2.2945", ll(Act_HomeMap.selectedLatLng));
        assertEquals(View.GONE, list.getVisibility());
        // The newest history row holds the chosen place; its address and latitude are joined for
        // one comparison.
        PlaceInfo row = new LocationHistoryDb(home).getAllLocations().get(0);
        assertEquals("Champ de Mars, 5 Avenue Anatole France, 75007 Paris, France 48.8584", row.getAddress() + " " + row.getLatitude());
        // The search button shows the box's suggestions again.
        home.findViewById(R.id.search_button).performClick();
        // The same list, hidden after the choice, must refill with its one row.
        waitFor(() -> list.getChildCount() == 1);
    }

    @Test
    public void mapTypeDialogSwitchesTheMapAndMarksItsRow() {
        open(false);
        home.mapTypeButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog marks the current type's row with a background, and normal is the starting
        // type.
        assertNotNull(dialog.findViewById(R.id.tv_normal).getBackground());
        dialog.findViewById(R.id.rl_satellite).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, host.getMapType());
        // getCreatedFromResId reports which drawable resource the button image came from, so the
        // image follows the chosen type.
        assertEquals(R.drawable.map_satellite, shadowOf(home.mapTypeButton.getDrawable()).getCreatedFromResId());
        assertFalse(dialog.isShowing());
        home.mapTypeButton.performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Reopened, the mark has moved from the normal row to the satellite row.
        assertNull(dialog.findViewById(R.id.tv_normal).getBackground());
        assertNotNull(dialog.findViewById(R.id.tv_satellite).getBackground());
    }

    @Test
    public void tappingTheMapMovesTheOneMarkerThere() {
        open(false);
        // (300, 100) lies above and right of (100, 300) in the 400 by 400 view. So the second
        // marker has a lower latitude and longitude than the first target, and only one marker
        // remains.
        tap(300, 100);
        LatLng first = host.getCameraTarget();
        tap(100, 300);
        assertEquals(1, host.getMarkers().size());
        LatLng second = host.getMarkers().get(0).getPosition();
        assertTrue(first.latitude > 0 && second.latitude < first.latitude && second.longitude < first.longitude);
        assertEquals(ll(second), ll(Act_HomeMap.selectedLatLng));
        assertEquals(ll(second), ll(host.getCameraTarget()));
    }

    @Test
    public void clearingTheSearchEmptiesTheBoxHidesTheListAndDropsTheMarker() throws Exception {
        open(false);
        type(home, R.id.search_box, R.id.suggestions_list, "Eiffel", 1);
        // The tap adds a marker so that clearing has one to remove.
        tap(100, 100);
        home.clearButton.performClick();
        assertEquals("", home.searchBox.getText().toString());
        assertEquals(View.GONE, home.suggestionsList.getVisibility());
        assertEquals(View.GONE, home.clearButton.getVisibility());
        assertTrue(host.getMarkers().isEmpty());
    }

    @Test
    public void aQueryWithNoMatchListsNothingAndAnUnknownPlaceTakesAToast() throws Exception {
        open(false);
        type(home, R.id.search_box, R.id.suggestions_list, "Eiffel", 1);
        // Typing past the earlier query waits until the list is empty again.
        RecyclerView list = type(home, R.id.search_box, R.id.suggestions_list, "Eiffelzzz", 0);
        PlacesAutoAdapter adapter = home.suggestionAdapter;
        // A prediction with an id the place lookup does not know is added by hand. Clicking it
        // must give the toast below and add no marker.
        adapter.predictions.add(adapter.new PlacePrediction("gz-nowhere", "Nowhere", "Nowhere, Void"));
        adapter.notifyDataSetChanged();
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("13: No place with id gz-nowhere", ShadowToast.getTextOfLatestToast());
        assertTrue(host.getMarkers().isEmpty());
    }

    @Test
    public void searchingLeavesTheShownRowsAloneAndATapWhileTheyUpdateIsIgnored() throws Exception {
        open(false);
        RecyclerView list = type(home, R.id.search_box, R.id.suggestions_list, "Eiffel", 1);
        PlacesAutoAdapter adapter = home.suggestionAdapter;
        // Keeps the list object shown now, to check whether the search replaced it.
        Object shown = adapter.predictions;
        PlacesFilter filter = new PlacesFilter(adapter);
        boolean[] searched = new boolean[1];
        // performFiltering runs on its own thread, and join waits for it to finish before the
        // checks.
        Thread worker = new Thread(() -> {
            filter.performFiltering("Louvre");
            searched[0] = true;
        });
        worker.start();
        worker.join();
        assertTrue(searched[0]);
        // The search left the adapter holding the same list object it had before.
        assertSame(shown, adapter.predictions);
        adapter.notifyDataSetChanged();
        // The click lands after notifyDataSetChanged but before the list lays out again, and the
        // test expects it to mark nothing.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getMarkers().isEmpty());
    }

    @Test
    public void firstLaunchAsksForLocationThenMarksTheFix() throws Exception {
        // The fix exists before the screen opens, but permission is granted only after the prompt.
        setFix(48.8584, 2.2945);
        open(true);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(home).getLastRequestedPermission() != null);
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, asked);
        grantLocation();
        // Delivers the reply by hand with code 83 and two results of 0, which is
        // PackageManager.PERMISSION_GRANTED.
        home.onRequestPermissionsResult(83, asked, new int[]{0, 0});
        waitFor(() -> host.getMarkers().size() == 1);
        assertEquals("48.8584,2.2945", ll(host.getMarkers().get(0).getPosition()));
        // The first-launch flag is cleared once the fix has been marked.
        assertFalse(Act_HomeMap.firstLaunch);
        assertTrue(host.isMyLocationEnabled());
    }

    @Test
    public void gpsOnWithoutAFixAsksForUpdatesAndKeepsTheLoadPending() throws Exception {
        grantLocation();
        // Only GPS is switched on and no location is simulated, so there is no fix to mark. The
        // screen must wait for updates with its pending and loading flags set.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        open(true);
        waitFor(() -> home.hasPendingLoad);
        assertTrue(Act_HomeMap.loadingShown && host.getMarkers().isEmpty());
    }

    @Test
    public void routeFinderOpensTheRouteBetweenTheChosenPoints() throws Exception {
        open(false);
        shadowOf(home).clickMenuItem(R.id.action_route);
        // The route finder is built from the intent the menu item started.
        Act_Route_Finder finder = Robolectric.buildActivity(Act_Route_Finder.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View find = finder.findViewById(R.id.find_route);
        find.performClick();
        // With no start point chosen, Find only toasts.
        assertEquals("Enter starting point", ShadowToast.getTextOfLatestToast());
        type(finder, R.id.start_box, R.id.start_list, "Eiffel", 1).getChildAt(0).performClick();
        waitFor(() -> finder.startPoint != null);
        find.performClick();
        assertEquals("Enter destination point", ShadowToast.getTextOfLatestToast());
        type(finder, R.id.destination_box, R.id.destination_list, "Louvre", 1).getChildAt(0).performClick();
        waitFor(() -> finder.destinationPoint != null);
        // Choosing a suggestion writes the place's name into the box.
        assertEquals("Louvre Museum", ((EditText) finder.findViewById(R.id.destination_box)).getText().toString());
        find.performClick();
        // The link carries both chosen points as saddr and daddr in lat,lng form.
        assertEquals("http://maps.google.com/maps?f=d&saddr=48.8584,2.2945&daddr=48.8606,2.3376",
                shadowOf(finder).getNextStartedActivity().getDataString());
        // An emptied start box drops its point.
        ((EditText) finder.findViewById(R.id.start_box)).setText("");
        // Emptying the box drops startPoint, so Find toasts again and starts nothing.
        find.performClick();
        assertEquals("Enter starting point", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(finder).getNextStartedActivity());
    }
}
