/*
 * Asks the system for the permissions in Activity_Traffic.missingPermissions under request code
 * 83, which onRequestPermissionsResult checks; checkLocationPermissions posts it to the UI thread.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.util.Log;

import androidx.core.app.ActivityCompat;

class PermissionRequestRunnable implements Runnable
{
	final Activity_Traffic traffic;


	PermissionRequestRunnable(Activity_Traffic traffic)
	{
		this.traffic = traffic;
	}

	@Override
	public void run()
	{
		Log.d("UI thread", "I am the UI thread");
		String[] permissions = traffic.missingPermissions.toArray(new
				String[0]);

		ActivityCompat.requestPermissions(traffic, permissions, 83);
	}
}
