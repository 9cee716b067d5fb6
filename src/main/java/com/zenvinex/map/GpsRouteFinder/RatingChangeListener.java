package com.zenvinex.map.GpsRouteFinder;

import android.util.Log;
import android.widget.RatingBar;

/**
 * Rating bar callback: when rating is enabled, it closes the dialog and reports the star count,
 * to the rating listener when the score reaches the minimum and to the low listener otherwise.
 */
class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final RatingDialog ratingDialog;

    RatingChangeListener(RatingDialog ratingDialog) {
        this.ratingDialog = ratingDialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Log.d(RatingDialog.TAG, "Rating changed : " + rating);
        if (this.ratingDialog.ratingEnabled && rating >= this.ratingDialog.minRating) {
            this.ratingDialog.dismiss();
            if (this.ratingDialog.ratingListener != null) {
                // The float rating is cast to int, so a value of 4.5 is reported as 4.
                this.ratingDialog.ratingListener.onRatingSelected((int) ratingBar.getRating());
            }
        } else if (this.ratingDialog.ratingEnabled) {
            this.ratingDialog.dismiss();
            if (this.ratingDialog.ratingLowListener != null) {
                this.ratingDialog.ratingLowListener.onRatingLow((int) ratingBar.getRating());
            }
        }
    }
}
