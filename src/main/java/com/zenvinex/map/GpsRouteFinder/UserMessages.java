/*
 * Static holder of fixed user-facing message strings; each getter returns the same literal on
 * every call, and MyLocationNoInternetRunnable uses the no-internet one as its alert text.
 */
package com.zenvinex.map.GpsRouteFinder;

public class UserMessages {
    public static String getNoInternetMessage() {
        return "Please check your internet / Wi-Fi connection";
    }

    public static String getCameraPermissionMessage() {
        return "User does not have permissions for camera access please go to setting and provide the permission.";
    }

    public static String getLocationPermissionMessage() {
        return "User does not have permissions for location access please go to setting and provide the permission.";
    }

    public static String getStoragePermissionMessage() {
        return "Media Connect needs storage, camera permissions in order to use all functionality";
    }
}
