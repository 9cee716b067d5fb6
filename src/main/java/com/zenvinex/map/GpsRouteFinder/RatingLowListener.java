package com.zenvinex.map.GpsRouteFinder;

/**
 * Callback that receives a rating below the rating dialog's minimum.
 */
public interface RatingLowListener {
    void onRatingLow(int rating);
}
