/*
 * Shows a traffic-layer map centred on the device location and asks for location permission when
 * it is missing. onResume shows a loading banner and runs PermissionCheckTask while no data is
 * loaded. That task either posts a permission request or calls fetchCurrentLocation. The
 * permission result re-enters onMapReady and fetchCurrentLocation once every permission is
 * granted, or it shows a rationale or refusal dialog. fetchCurrentLocation posts one Runnable to
 * the UI thread, and helper classes read and write the package-private fields directly.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.livestreetview.maps.gps.routefinder.R;

import java.util.ArrayList;

import notice.banner.view.NoticeBar;

public class Activity_Traffic extends AppCompatActivity
		implements OnMapReadyCallback
{
	SupportMapFragment mapFragment;
	/**
	 * Static, so both flags outlive this instance; onCreate resets both, and once dataLoaded is
	 * true onResume skips the banner and the permission check.
	 */
	public static boolean showTraffic = true;
	public static boolean dataLoaded = false;
	GoogleMap googleMap;

	/**
	 * Set from a location fix in fetchCurrentLocation and replaced by MapTapMarkerListener on each
	 * map tap.
	 */
	LatLng currentLocation = null;
	LocationFetcher locationFinder;
	/**
	 * Filled by checkLocationPermissions before PermissionRequestRunnable reads it on the UI
	 * thread.
	 */
	ArrayList<String> missingPermissions;

	@Override
	public void onRequestPermissionsResult(int requestCode,
	                                       String[] permissions,
	                                       int[] grantResults)
	{
		// Only request code 83, the one PermissionRequestRunnable sends, is handled; an empty
		// result array is ignored.
		if (requestCode == 83 && grantResults.length > 0)
		{
			boolean allGranted = true;
			boolean showRationale = false;
			// A denial that may still show a rationale stops the scan at once; a denial without
			// one marks the request failed and scanning goes on. Example: fine denied with
			// rationale and coarse granted gives showRationale true and allGranted false.
			for (int i = 0; i < grantResults.length; i++) {

				if (grantResults[i] != PackageManager.PERMISSION_GRANTED
						&&
						ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {

					showRationale = true;
					allGranted = false;
					break;

				}

				if (grantResults[i] != PackageManager.PERMISSION_GRANTED
						&&
						!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {

					allGranted = false;
				}
			}
			// Location is fetched only when every requested permission was granted; a ready map
			// first gets the layers that onMapReady skipped without the permission.
			if (allGranted)
			{
				if (googleMap != null)
				{
					onMapReady(googleMap);
				}
				fetchCurrentLocation();
			}
			// The rationale dialog takes precedence over the refusal dialogs below.
			if (showRationale) {

				showPermissionRationale();
				return;
			}
			else
			{
				// One dialog is shown per permission denied without a rationale, so two such
				// denials stack two dialogs.
				for (int i = 0; i < grantResults.length; i++) {

					if (grantResults[i] != PackageManager
							.PERMISSION_GRANTED
							&&
							!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]))
					{

						new AlertDialog.Builder(this)
								.setMessage
										(UserMessages
												.getLocationPermissionMessage())
								.setCancelable(false)
								.setPositiveButton("Ok",
										new TrafficInfoDismissListener
												(this))
								.create()
								.show();
					}
				}
			}
		}
	}

	private class PermissionCheckTask extends AsyncTask<Void, Void, Void>
	{


		@Override
		protected Void doInBackground(Void... voids)
		{
			checkLocationPermissions();
			return null;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent
			data)
	{

	}

	/**
	 * Non-cancelable, so the dialog closes only through one of its two buttons.
	 */
	public void showPermissionRationale() {

		new AlertDialog.Builder(this)
				.setMessage(UserMessages.getStoragePermissionMessage())
				.setCancelable(false)
				.setPositiveButton("Give Permission",
						new TrafficDialogRetryListener(this))
				.setNegativeButton("No",
						new TrafficWarningDismissListener(this))
				.create()
				.show();
	}

	boolean fallbackShown = false;

	// Check and request for permissions
	final void checkLocationPermissions()
	{

		// Collect the location permissions that are not granted yet.
		missingPermissions = new ArrayList<>();

		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
				!=
				PackageManager.PERMISSION_GRANTED) {

			missingPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
		}

		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
				!=
				PackageManager.PERMISSION_GRANTED) {

			missingPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
		}

		if (missingPermissions != null && missingPermissions.size() > 0)
		{
			// Posted to the UI thread because this method runs on the PermissionCheckTask worker.
			runOnUiThread(new PermissionRequestRunnable(this));
		}
		else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
				==
				PackageManager.PERMISSION_GRANTED
				&&
				ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
				==
				PackageManager.PERMISSION_GRANTED)
		{
			// Reached when nothing is missing; fetchCurrentLocation posts each outcome through
			// runOnUiThread, so its UI work still reaches the UI thread from this worker.
			fetchCurrentLocation();
		}
		else
		{

			new AlertDialog.Builder(this)
					.setMessage("")
					.setCancelable(false)
					.setPositiveButton("Ok",
							new TrafficAlertDismissListener(this))
					.create()
					.show();
		}
	}

	/**
	 * No network posts NoInternetDialogRunnable; a provider that cannot locate posts
	 * TrafficFallbackRunnable; a fix posts TrafficRouteMarkerRunnable with its LatLng; no fix with
	 * GPS on posts TrafficEmptyRunnable, otherwise TrafficNoopRunnable. An exception is logged and
	 * nothing is posted.
	 */
	private void fetchCurrentLocation()
	{
		try
		{

			if (isNetworkConnected()) {
				// Each call replaces the field; TrafficFallbackRunnable later reads this instance
				// to show its settings alert.
				locationFinder = new LocationFetcher(this);

				if (locationFinder.canGetLocation())
				{
					if (locationFinder.location != null)
					{
						currentLocation = new LatLng(locationFinder.getLatitude(),
								locationFinder.getLongitude());
						runOnUiThread(new TrafficRouteMarkerRunnable(this,
								currentLocation));
					}
					else if (locationFinder.gpsEnabled)
					{
						runOnUiThread(
								new TrafficEmptyRunnable(this));
					}
					else
					{
						runOnUiThread(new TrafficNoopRunnable(this));
					}
				}
				else
				{
					runOnUiThread(new TrafficFallbackRunnable(this));
				}
			}
			else
			{
				runOnUiThread(new NoInternetDialogRunnable(this));
			}
		}
		catch (Exception e)
		{
			Log.e("", e.toString() + "");
		}
	}

	@Override
	public void
	onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_traffic);
		setTitle("Traffic Map");
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		// Reset so a new instance loads again even after an earlier one set dataLoaded.
		showTraffic = true;
		dataLoaded = false;
		mapFragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map);
		mapFragment.getMapAsync(this);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (showTraffic)
		{
			// Repeats on every resume until dataLoaded turns true; the banner lasts 3000 ms.
			if (!dataLoaded)
			{
				NoticeBar.Builder banner = new NoticeBar.Builder(this);
				banner.gravity(NoticeBar.Gravity.TOP);
				banner.title("\nLoading...");
				banner.message("Getting traffic on your location");
				banner.backgroundColorRes(R.color.colorPrimary);
				banner.progressPosition(NoticeBar.ProgressPosition.RIGHT);
				banner.duration(3000L);
				banner.enableProgress();
				banner.enableSwipeDismiss();
				banner.build().show();

				new PermissionCheckTask().execute();
			}

		}
	}

	@Override
	public boolean
	onOptionsItemSelected(MenuItem item)
	{
		// Handle action bar item clicks here.
		int id = item.getItemId();
		if (id == R.id.action_search)
			return true;
		else if (id == android.R.id.home)
		{
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void
	onMapReady(GoogleMap map)
	{

		googleMap = map;

		googleMap.getUiSettings().setZoomControlsEnabled(true);

		// Returns early only when both fine and coarse are denied, since setMyLocationEnabled
		// needs a location permission; the permission callback calls this method again once all
		// are granted.
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_FINE_LOCATION)
				!=
				PackageManager.PERMISSION_GRANTED
				&&
				ContextCompat.checkSelfPermission(this,
						Manifest.permission.ACCESS_COARSE_LOCATION)
						!=
						PackageManager.PERMISSION_GRANTED)
		{
			return;
		}

		googleMap.setMyLocationEnabled(true);
		googleMap.setTrafficEnabled(true);
		googleMap.setOnMapClickListener(new MapTapMarkerListener(this));

	}

	public boolean isNetworkConnected()
	{
		return LocationFetcher.isNetworkConnected(this);
	}
}
