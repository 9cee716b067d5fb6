/*
 * Checks the home screen: launching through the splash, the tiles and what each one starts, the
 * permission prompt, the back-press exit and rating dialogs, and the options menu. home builds a
 * set-up MainActivity. clickAndGetStarted and click press a view and then idle the main looper.
 * rate sets the stars on the first RatingBar that find locates depth-first in a dialog. Rating
 * state lives in the "ratePref" preferences, and lowRatingAsksForFeedbackMail writes an "open"
 * value of 1 there so that the first home screen shows the rating dialog.
 */
package com.zenvinex.map.GpsRouteFinder;

import static com.zenvinex.map.GpsRouteFinder.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.livestreetview.maps.gps.routefinder.R;
import com.zenvinex.map.GpsRouteFinder.SpeedMeter.SpeedMeter_Activity;
import com.zenvinex.map.GpsRouteFinder.compass.MainActivity_compass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Intent clickAndGetStarted(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing, as with a tile that only shows a prompt.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A dialog button's click is posted to the main looper. */
    private static void click(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void launcherShowsSplashThenHomeWithItsTiles() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Nothing is started until the splash delay has passed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_DELAY));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int id : new int[]{R.id.ll_StreetView, R.id.ll_RouteFinder, R.id.ll_MyLocation, R.id.ll_NearBy, R.id.ll_SevenWonders,
                R.id.ll_FamousPlaces, R.id.ll_FavLocation, R.id.ll_ShareLocation, R.id.ll_Compass, R.id.ll_Speedometer,
                R.id.ll_USAFamous, R.id.ll_AUSPlaces, R.id.ll_trafic, R.id.ll_VoiceNavigation}) {
            // All 14 tiles must be on screen and respond to clicks.
            assertTrue(home.findViewById(id).isShown() && home.findViewById(id).hasOnClickListeners());
        }
    }

    @Test
    public void tilesOpenTheirScreens() {
        grantLocation();
        // Location is granted and a compass sensor is reported, so every listed tile can open its
        // screen.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true);
        MainActivity home = home();
        Object[][] tiles = {{R.id.ll_StreetView, Act_HomeMap.class}, {R.id.ll_trafic, Activity_Traffic.class},
                {R.id.ll_MyLocation, Act_MyLocation.class}, {R.id.ll_NearBy, Act_NearBy.class},
                {R.id.ll_SevenWonders, Act_worlds_wonder.class}, {R.id.ll_FamousPlaces, Act_Famous_Places.class},
                {R.id.ll_FavLocation, Act_FavoritePlace.class}, {R.id.ll_Compass, MainActivity_compass.class},
                {R.id.ll_Speedometer, SpeedMeter_Activity.class}, {R.id.ll_USAFamous, Act_USA_Places.class},
                {R.id.ll_AUSPlaces, Act_AUS_Places.class}};
        // Each pair maps a tile id to the activity class it must start. The route, share and voice
        // tiles start outside intents instead, and the tests below cover them.
        for (Object[] tile : tiles) {
            Intent started = clickAndGetStarted(home, (Integer) tile[0]);
            assertEquals(((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void locationTilesAskForPermissionWithCode84() {
        MainActivity home = home();
        // Without permission the tile starts nothing and shows a prompt; pressing OK makes a
        // request with code 84.
        assertNull(clickAndGetStarted(home, R.id.ll_MyLocation));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("App would like to use your location for this. Press OK and allow permission.", message(prompt));
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(84, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
                Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void routeFinderOpensRouteFromFixOrOffersSettings() throws Exception {
        grantLocation();
        setFix(48.8584, 2.2945);
        MainActivity home = home();
        home.findViewById(R.id.ll_RouteFinder).performClick();
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one-slot array keeps it
        // from inside the lambda.
        waitFor(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        // The link holds the fix as the start point, and daddr is left empty.
        assertEquals("http://maps.google.com/maps?saddr=48.8584,2.2945(Your Location)&daddr=", started[0].getDataString());
        // No Maps app here, so the plain VIEW intent goes to whatever opens the link.
        assertNull(started[0].getComponent());

        // With providers off, the tile offers settings. button1 is the positive button, which
        // opens the location settings without a toast.
        providersOff();
        home.findViewById(R.id.ll_RouteFinder).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && message(ShadowDialog.getLatestDialog()).startsWith("Location is not enabled"));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void shareLocationSendsMapsLinkOfFix() throws Exception {
        grantLocation();
        setFix(40.5, -3.25);
        MainActivity home = home();
        home.findViewById(R.id.ll_ShareLocation).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SEND, started[0].getAction());
        // The text carries the fix as q=loc:lat,lng, and 40.5 and -3.25 print exactly.
        assertEquals("My Location: http://maps.google.com/maps?q=loc:40.5,-3.25", started[0].getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void voiceNavigationSearchesTheSpokenPlace() {
        MainActivity home = home();
        home.findViewById(R.id.ll_VoiceNavigation).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        // The result arrives through receiveResult. Only the first alternative is searched, with
        // its space encoded as %20, in a geo intent bound to one package.
        assertEquals(1234, request.requestCode);
        Intent result = new Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("eiffel tower", "i fell tower")));
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, result);
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals("geo:0,0?q=eiffel%20tower", search.getDataString());
        assertEquals("com.google.android.apps.maps", search.getPackage());

        // checkActivities(true) makes starting an intent that no activity resolves throw, so the
        // tile falls back to its toast.
        shadowOf(app()).checkActivities(true);
        home.findViewById(R.id.ll_VoiceNavigation).performClick();
        assertEquals("Speech recognition is not supported on this device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsExitDialogUntilSecondOpenThenRatingDialog() {
        MainActivity first = home();
        first.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // Cancel only hides the exit dialog, while Exit finishes the activity.
        exit.findViewById(R.id.btCancel).performClick();
        assertFalse(exit.isShowing());
        first.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btExit).performClick();
        assertTrue(first.isFinishing());

        // Second open: the rating dialog; a high rating marks the app as rated and thanks.
        MainActivity second = home();
        // On the second open, back shows the rating dialog. Five stars store naverOpen as true and
        // show a thanks toast, and the next back gives the exit dialog again.
        second.onBackPressed();
        rate(ShadowDialog.getLatestDialog(), 5);
        assertTrue(app().getSharedPreferences("ratePref", 0).getBoolean("naverOpen", false));
        assertEquals("Please rate us on play store. Thanks for your love & support.", ShadowToast.getTextOfLatestToast());
        second.onBackPressed();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btExit));
    }

    @Test
    public void lowRatingAsksForFeedbackMail() {
        // Writes the open count so that this first home screen already shows the rating dialog.
        app().getSharedPreferences("ratePref", 0).edit().putLong("open", 1).commit();
        MainActivity home = home();
        home.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        // Two stars close the rating dialog and ask for feedback instead.
        rate(rating, 2);
        assertFalse(rating.isShowing());
        AlertDialog feedback = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Would you like to give us some feedback?", message(feedback));
        click(feedback.getButton(DialogInterface.BUTTON_POSITIVE));
        // When no app resolves the mail intent, pressing OK only toasts.
        assertEquals("Gmail App is not installed", ShadowToast.getTextOfLatestToast());

        Intent mail = new Intent(Intent.ACTION_SEND).setType("plain/text").setPackage("com.google.android.gm");
        android.content.pm.ResolveInfo gmail = new android.content.pm.ResolveInfo();
        gmail.activityInfo = new android.content.pm.ActivityInfo();
        gmail.activityInfo.packageName = "com.google.android.gm";
        gmail.activityInfo.name = "ComposeActivity";
        gmail.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        // Once a SEND intent of type plain/text for that package resolves, the same button starts
        // a mail with the feedback address.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(mail, gmail);
        click(feedback.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent sent = shadowOf(home).getNextStartedActivity();
        assertArrayEquals(new String[]{"feedback@app.example"}, sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    private static void rate(Dialog dialog, int stars) {
        RatingBar bar = find(dialog.getWindow().getDecorView(), RatingBar.class);
        // Only the stars are set; the tests expect the dialog to act on this rating.
        bar.setRating(stars);
    }

    /**
     * Searches depth-first, checking each view before its children, and returns the first match of
     * the type or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void optionsMenuOpensPolicyStoreAndMail() {
        MainActivity home = home();
        shadowOf(home).clickMenuItem(R.id.action_policy);
        // The policy item opens its page, and the rate item opens the store page for this package
        // name.
        assertEquals("http://apps.example/privacy-policy-street-view.html", shadowOf(home).getNextStartedActivity().getDataString());
        shadowOf(home).clickMenuItem(R.id.action_rate);
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        shadowOf(home).clickMenuItem(R.id.action_Contact_Us);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a mail intent, and the scheme-specific part of its data holds the
        // contact address.
        assertEquals("contact@mail.example", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData().getSchemeSpecificPart());
    }
}
