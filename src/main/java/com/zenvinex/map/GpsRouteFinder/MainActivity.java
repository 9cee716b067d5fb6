/*
 * Home screen: onCreate ties each feature tile to a click listener and adds one to the launch
 * count in the "ratePref" preferences, which is needed before back or the rating callbacks touch
 * prefs and prefsEditor. The back key reads that count and the "naverOpen" flag to choose an exit
 * dialog or a rating dialog, and a rating given through either callback sets the flag. Two
 * AsyncTasks read a fix on a background thread through a fresh LocationFetcher stored in
 * locationHelper, then on the UI thread open directions or a share intent, or leave the settings
 * alert to a runnable that marks the task's error flag.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.livestreetview.maps.gps.routefinder.R;

import java.util.ArrayList;

/**
 * Implements both rating callbacks itself: RatingChangeListener sends a score of at least the
 * minimum (set to 4 here) to onRatingSelected and any lower score, such as 3.5, to onRatingLow.
 */
public class MainActivity extends AppCompatActivity implements RatingLowListener, RatingListener {
    /**
     * Only permission results carrying this code are examined in onRequestPermissionsResult.
     */
    static final int LOCATION_PERMISSION_REQUEST_CODE = 84;
    public static LatLng currentLocation = null;
    /**
     * Launch count read in recordAppOpen; onBackPressed compares it with 2 and sets it back to 0
     * when it shows the rating dialog.
     */
    long openCount;
    /**
     * Location permissions not yet granted, rebuilt from an empty list on every
     * checkLocationPermissions call.
     */
    ArrayList<String> permissionsToRequest;
    RelativeLayout routeFinderLayout;
    RelativeLayout streetViewLayout;
    RelativeLayout myLocationLayout;
    RelativeLayout favLocationLayout;
    RelativeLayout shareLocationLayout;
    RelativeLayout compassLayout;
    RelativeLayout speedometerLayout;
    RelativeLayout trafficLayout;
    RelativeLayout famousPlacesLayout;
    RelativeLayout sevenWondersLayout;
    RelativeLayout nearbyLayout;
    RelativeLayout usaFamousLayout;
    RelativeLayout voiceNavigationLayout;
    RelativeLayout ausPlacesLayout;
    /**
     * Replaced by a new LocationFetcher on each run of either task, from the background thread;
     * the settings-alert runnables then read it on the UI thread, so whichever task ran last owns
     * it.
     */
    LocationFetcher locationHelper;
    RelativeLayout nativeAdContainer;
    /**
     * The "ratePref" file and its editor are both set only in recordAppOpen; onBackPressed and the
     * rating callbacks use them without checking for null.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    private boolean rateDialogShown = false;

    /**
     * Reads a fix off the UI thread, then opens directions that start at it with the destination
     * left empty for the maps app to fill in.
     */
    class DirectionsTask extends AsyncTask<Void, Void, Void> {
        double latitude;
        double longitude;
        /**
         * Set by DirectionsPermissionRunnable when the settings alert is shown, so onPostExecute
         * does not add a toast on top of it.
         */
        boolean error = false;

        DirectionsTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override // android.os.AsyncTask
        protected Void doInBackground(Void... params) {
            try {
                MainActivity.this.locationHelper = new LocationFetcher(MainActivity.this);
                if (MainActivity.this.locationHelper.canGetLocation()) {
                    this.latitude = MainActivity.this.locationHelper.getLatitude();
                    this.longitude = MainActivity.this.locationHelper.getLongitude();
                } else {
                    // Posted to the UI thread before doInBackground returns, and so ahead of
                    // onPostExecute, which is also queued on the UI thread; the error flag is
                    // therefore normally set by the time the result is handled.
                    MainActivity.this.runOnUiThread(new DirectionsPermissionRunnable(this));
                }
            } catch (Exception ignored) {
            }
            // Any exception from the fetcher is dropped here and leaves both coordinates at their
            // initial 0.0, which onPostExecute reads as no fix.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // A zero in either coordinate counts as no fix; the toast appears only when no
                // settings alert was raised.
                if (!(this.latitude == 0.0d || this.longitude == 0.0d)) {
                    // For latitude 40.5 and longitude -74.2 the query part becomes
                    // saddr=40.5,-74.2(Your Location)&daddr= with nothing after daddr.
                    StringBuilder sb = new StringBuilder();
                    sb.append("http://maps.google.com/maps?saddr=");
                    sb.append(this.latitude);
                    sb.append(",");
                    sb.append(this.longitude);
                    sb.append("(Your Location)&daddr=");
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(sb.toString()));
                    // Names the maps app's own activity by package and class, so the URL opens
                    // there rather than in a chooser.
                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    // If no activity answers that explicit component, the intent is rebuilt with
                    // the same URL and no component, so any viewer that handles it may open it.
                    if (MainActivity.this.getPackageManager().resolveActivity(intent, 0) == null) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("http://maps.google.com/maps?saddr=");
                        sb2.append(this.latitude);
                        sb2.append(",");
                        sb2.append(this.longitude);
                        sb2.append("(Your Location)&daddr=");
                        intent = new Intent("android.intent.action.VIEW", Uri.parse(sb2.toString()));
                    }
                    MainActivity.this.startActivity(intent);
                } else if (!this.error) {
                    Toast.makeText(MainActivity.this.getApplicationContext(), "Location not getting", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // A failing startActivity, for instance when no app can view the URL, ends in the
                // same toast as a missing fix.
                Toast.makeText(MainActivity.this.getApplicationContext(), "Location not getting", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Runs on the UI thread when DirectionsTask finds no location provider switched on: it offers
     * the location settings instead of the "Location not getting" toast.
     */
    class DirectionsPermissionRunnable implements Runnable {
        final DirectionsTask task;

        DirectionsPermissionRunnable(DirectionsTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            // Set before the alert is shown so the later onPostExecute skips its toast.
            task.error = true;
            locationHelper.showSettingsAlert();
        }
    }

    /**
     * ShareLocationTask's twin of DirectionsPermissionRunnable.
     */
    class ShareLocationPermissionRunnable implements Runnable {
        final ShareLocationTask task;

        ShareLocationPermissionRunnable(ShareLocationTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            task.error = true;
            locationHelper.showSettingsAlert();
        }
    }

    /**
     * Same fix-reading path and error handling as DirectionsTask, but on success it offers the
     * coordinates as plain text to any app that accepts a SEND intent.
     */
    class ShareLocationTask extends AsyncTask<Void, Void, Void> {
        double latitude;
        double longitude;
        boolean error = false;

        ShareLocationTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override // android.os.AsyncTask
        protected Void doInBackground(Void... params) {
            try {
                MainActivity.this.locationHelper = new LocationFetcher(MainActivity.this);
                if (MainActivity.this.locationHelper.canGetLocation()) {
                    this.latitude = MainActivity.this.locationHelper.getLatitude();
                    this.longitude = MainActivity.this.locationHelper.getLongitude();
                } else {
                    MainActivity.this.runOnUiThread(new ShareLocationPermissionRunnable(this));
                }
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // Same zero test as DirectionsTask; a fix of 12.5, 77.25 yields a message ending
                // in q=loc:12.5,77.25.
                if (!(this.latitude == 0.0d || this.longitude == 0.0d)) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction("android.intent.action.SEND");
                    sendIntent.putExtra("android.intent.extra.TEXT", "My Location: http://maps.google.com/maps?q=loc:" + this.latitude + "," + this.longitude);
                    sendIntent.setType("text/plain");
                    MainActivity.this.startActivity(sendIntent);
                } else if (!this.error) {
                    Toast.makeText(MainActivity.this.getApplicationContext(), "Location not getting", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(MainActivity.this.getApplicationContext(), "Location not getting", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns true only when both fine and coarse location are already granted; otherwise it shows
     * the prompt and returns false, so a caller must stop and let the OK listener make the
     * request.
     */
    final boolean checkLocationPermissions() {
        this.permissionsToRequest = new ArrayList<>();
        // Any result other than granted adds the permission to the list.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            this.permissionsToRequest.add("android.permission.ACCESS_FINE_LOCATION");
        }
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            this.permissionsToRequest.add("android.permission.ACCESS_COARSE_LOCATION");
        }
        ArrayList<String> pending = this.permissionsToRequest;
        if (pending == null || pending.size() <= 0) {
            return true;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so OK and Cancel are the only ways to close the prompt.
        builder.setCancelable(false);
        builder.setTitle("Location permission required");
        builder.setMessage("App would like to use your location for this. Press OK and allow permission.");
        builder.setPositiveButton("OK", new MainPermissionClickListener(this));
        builder.setNegativeButton("Cancel ", new MainCancelDismissListener(this));
        builder.create().show();
        return false;
    }

    /**
     * Builds a title-less dialog from native_exit that can be left only through its buttons:
     * Cancel goes to ClearAndDismissListener with this dialog, Exit to FinishClickListener.
     */
    private void showExitDialog() {
        final Dialog exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.native_exit);
        exitDialog.setCancelable(false);
        Button btCancel = (Button) exitDialog.findViewById(R.id.btCancel);
        Button btOk = (Button) exitDialog.findViewById(R.id.btExit);
        // Replaced each time the dialog is built, so it always points into the newest exit dialog.
        this.nativeAdContainer = (RelativeLayout) exitDialog.findViewById(R.id.native_ad_container);
        btCancel.setOnClickListener(new ClearAndDismissListener(this, exitDialog));
        btOk.setOnClickListener(new FinishClickListener(this));
        exitDialog.show();
    }

    /**
     * Adds one to the stored "open" count: a stored 1 becomes 2 both in openCount and in the file;
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    private void recordAppOpen() {
        this.prefs = getApplicationContext().getSharedPreferences("ratePref", MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
        this.openCount = this.prefs.getLong("open", 0) + 1;
        this.prefsEditor.putLong("open", this.openCount);
        this.prefsEditor.apply();
    }

    /**
     * Non-cancelable dialog with a minimum of 4: when rating is enabled, a tap of 4 or 5 stars
     * reaches onRatingSelected and anything lower reaches onRatingLow, each after the dialog is
     * dismissed.
     */
    private void showRatingDialog() {
        RatingDialog ratingDialog = new RatingDialog(this, "contact@mail.example");
        ratingDialog.setMessage("How would you rate this app? Touch on star to rate.");
        ratingDialog.setTitle("Rate App");
        ratingDialog.setCancelable(false);
        ratingDialog.setColor(Color.BLUE);
        ratingDialog.setMinRating(4);
        ratingDialog.setRatingLowListener(this);
        ratingDialog.setRatingListener(this);
        ratingDialog.showDialog(0);
    }

    /**
     * A SENDTO intent with a mailto Uri limits the chooser to mail apps, with the subject already
     * filled in.
     */
    private void sendContactEmail() {
        Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "contact@mail.example", null));
        emailIntent.putExtra("android.intent.extra.SUBJECT", "Contact");
        startActivity(Intent.createChooser(emailIntent, "Send email"));
    }

    /**
     * Setting naverOpen means onBackPressed will show only the exit dialog from now on; commit
     * writes the flag synchronously.
     */
    @Override
    public void onRatingSelected(int rating) {
        if (rating >= 4) {
            this.prefsEditor.putBoolean("naverOpen", true);
            this.prefsEditor.commit();
            Toast.makeText(this, "Please rate us on play store. Thanks for your love & support.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A low score also sets naverOpen, so the rating dialog is not offered again, then asks for
     * feedback: Yes goes to MainFeedbackEmailListener and No to MainDismissListener.
     */
    @Override
    public void onRatingLow(int rating) {
        this.prefsEditor.putBoolean("naverOpen", true);
        this.prefsEditor.commit();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Feedback");
        dialogBuilder.setMessage("Would you like to give us some feedback?");
        dialogBuilder.setPositiveButton("Yes", new MainFeedbackEmailListener(this));
        dialogBuilder.setNegativeButton("No", new MainDismissListener(this));
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1234 is the speech request code.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            // The recognizer lists its guesses best first, so only the first one is used.
            ArrayList<String> matches = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            if (!matches.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                // The phrase is URL-encoded into a geo search, so "central park" becomes
                // geo:0,0?q=central%20park.
                sb.append("geo:0,0?q=");
                sb.append(Uri.encode(matches.get(0)));
                Uri gmmIntentUri = Uri.parse(sb.toString());
                Intent mapIntent = new Intent("android.intent.action.VIEW", gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                // Tries the maps app first, then any app that handles geo URIs, and shows a toast
                // only if neither exists.
                try {
                    startActivity(mapIntent);
                } catch (ActivityNotFoundException e) {
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", gmmIntentUri));
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(getApplicationContext(), "Please install a google maps application", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    /**
     * With naverOpen unset, a first launch (count 1) gets the exit dialog and a second (count 2)
     * gets the rating dialog, which stores 0, so the next launch counts 1 again; the rating prompt
     * thus comes every second launch until a rating is given.
     */
    @Override
    public void onBackPressed() {
        try {
            if (this.prefs.getBoolean("naverOpen", false) || this.openCount < 2) {
                showExitDialog();
            } else {
                // Resetting the field too means another back press in this session shows the exit
                // dialog.
                this.openCount = 0;
                this.prefsEditor.putLong("open", this.openCount);
                this.prefsEditor.apply();
                showRatingDialog();
            }
        } catch (Exception e) {
            // Any failure in choosing or showing a dialog closes the activity instead.
            finish();
        }
    }

    /**
     * Every tile gets a listener that holds this activity; recordAppOpen comes last, and back and
     * the rating callbacks depend on the prefs and prefsEditor it sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle("Street Map View");
        this.streetViewLayout = (RelativeLayout) findViewById(R.id.ll_StreetView);
        this.routeFinderLayout = (RelativeLayout) findViewById(R.id.ll_RouteFinder);
        this.myLocationLayout = (RelativeLayout) findViewById(R.id.ll_MyLocation);
        this.nearbyLayout = (RelativeLayout) findViewById(R.id.ll_NearBy);
        this.sevenWondersLayout = (RelativeLayout) findViewById(R.id.ll_SevenWonders);
        this.famousPlacesLayout = (RelativeLayout) findViewById(R.id.ll_FamousPlaces);
        this.favLocationLayout = (RelativeLayout) findViewById(R.id.ll_FavLocation);
        this.shareLocationLayout = (RelativeLayout) findViewById(R.id.ll_ShareLocation);
        this.compassLayout = (RelativeLayout) findViewById(R.id.ll_Compass);
        this.speedometerLayout = (RelativeLayout) findViewById(R.id.ll_Speedometer);
        this.usaFamousLayout = (RelativeLayout) findViewById(R.id.ll_USAFamous);
        this.ausPlacesLayout = (RelativeLayout) findViewById(R.id.ll_AUSPlaces);
        this.trafficLayout = (RelativeLayout) findViewById(R.id.ll_trafic);
        this.voiceNavigationLayout = (RelativeLayout) findViewById(R.id.ll_VoiceNavigation);
        this.streetViewLayout.setOnClickListener(new OpenHomeMapListener(this));
        this.routeFinderLayout.setOnClickListener(new MainRouteSearchClick(this));
        this.trafficLayout.setOnClickListener(new OpenTrafficListener(this));
        this.voiceNavigationLayout.setOnClickListener(new VoiceNavigationClickListener(this));
        this.myLocationLayout.setOnClickListener(new OpenMyLocationListener(this));
        this.nearbyLayout.setOnClickListener(new OpenNearbyListener(this));
        this.sevenWondersLayout.setOnClickListener(new OpenWondersListener(this));
        this.famousPlacesLayout.setOnClickListener(new OpenFamousPlacesListener(this));
        this.favLocationLayout.setOnClickListener(new FavoriteLocationClickListener(this));
        this.shareLocationLayout.setOnClickListener(new RouteStartClickListener(this));
        this.compassLayout.setOnClickListener(new CompassButtonClickListener(this));
        this.speedometerLayout.setOnClickListener(new SpeedMeterClickListener(this));
        this.usaFamousLayout.setOnClickListener(new UsaPlacesClickListener(this));
        this.ausPlacesLayout.setOnClickListener(new AusPlacesClickListener(this));
        recordAppOpen();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * Policy opens a web page and ignores any failure; Rate opens the store listing; Contact Us
     * sends an email; any other item is passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_policy) {
            try {
                Intent policyIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://apps.example/privacy-policy-street-view.html"));
                startActivity(policyIntent);
            } catch (Exception e) {
            }
            return true;
        } else if (id == R.id.action_rate) {
            try {
                // A market: Uri has no handler when no store app is installed, and the catch then
                // opens the store's web page instead.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (ActivityNotFoundException e2) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            return true;
        } else if (id != R.id.action_Contact_Us) {
            return super.onOptionsItemSelected(item);
        } else {
            sendContactEmail();
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Acts only on this request code and only when the result array has at least one entry.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length && (grantResults[i] == PackageManager.PERMISSION_GRANTED || !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])); i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                }
            }
        }
    }
}
