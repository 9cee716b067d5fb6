/*
 * Builds a five-star rating dialog on demand. The setters only store the title, message,
 * cancelability, tint color, threshold and two callbacks; showDialog reads them when it builds the
 * RatingBar and the AlertDialog, so a setter called after showDialog affects only the next call.
 * RatingChangeListener is given this object. dismiss closes the most recently shown dialog, if
 * there is one.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

/**
 * Star rating dialog; RatingChangeListener hands a rating at or above minRating to ratingListener
 * and a lower one to ratingLowListener.
 */
public class RatingDialog {
    static final String TAG = "RatingDialog";
    final Context context;
    final String supportEmail;
    String title = "";
    String message = "";
    boolean cancelable = true;
    /**
     * Defaults to 0, which as an ARGB color is fully transparent; showDialog applies it to the
     * stars whether or not setColor was called.
     */
    int color;
    /**
     * With the default of 3, stars 3, 4 and 5 count as high and stars 1 and 2 as low.
     */
    int minRating = 3;
    /**
     * Stays false while showDialog sets the starting stars, so only the user's rating is reported.
     */
    boolean ratingEnabled = false;
    RatingListener ratingListener;
    RatingLowListener ratingLowListener;
    /**
     * Holds the most recently shown dialog; it stays null until showDialog runs, which is why
     * dismiss checks it.
     */
    private AlertDialog dialog;

    public RatingDialog(Context context, String supportEmail) {
        this.context = context;
        this.supportEmail = supportEmail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setMinRating(int minRating) {
        this.minRating = minRating;
    }

    public void setRatingListener(RatingListener ratingListener) {
        this.ratingListener = ratingListener;
    }

    public void setRatingLowListener(RatingLowListener ratingLowListener) {
        this.ratingLowListener = ratingLowListener;
    }

    /**
     * Shows the dialog with the given number of stars already set.
     */
    public void showDialog(int stars) {
        ratingEnabled = false;
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        // A step size of 1 limits ratings to whole stars, so the int callbacks lose nothing.
        ratingBar.setStepSize(1);
        ratingBar.setRating(stars);
        ratingBar.setProgressTintList(ColorStateList.valueOf(color));
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        LinearLayout holder = new LinearLayout(context);
        holder.setGravity(Gravity.CENTER);
        holder.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setView(holder)
                .setCancelable(cancelable)
                .show();
        ratingEnabled = true;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
