package com.zenvinex.map.GpsRouteFinder;

/**
 * Callback interface that receives a rating at or above the rating dialog's minimum as an int.
 */
public interface RatingListener
{
    void onRatingSelected(int rating);
}
