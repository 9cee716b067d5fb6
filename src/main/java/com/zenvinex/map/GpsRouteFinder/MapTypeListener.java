package com.zenvinex.map.GpsRouteFinder;

/**
 * Callback interface that receives the chosen map type as an int.
 */
public interface MapTypeListener
{
    void onMapTypeSelected(int mapType);
}
