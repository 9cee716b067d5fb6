/*
 * Click handler in Act_FavoritePlace that closes actionMenu, shows a swipe-dismissable bottom
 * NoticeBar with a progress indicator, and then starts the activity's inner ProcessingTask.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.view.View;

import com.livestreetview.maps.gps.routefinder.R;

import notice.banner.view.NoticeBar;

class FavoritePlaceSearchClick implements View.OnClickListener {
    final Act_FavoritePlace favoritePlace;

    FavoritePlaceSearchClick(Act_FavoritePlace favoritePlace) {
        this.favoritePlace = favoritePlace;
    }

    @Override
    public void onClick(View view) {
        favoritePlace.actionMenu.close(true);

        NoticeBar.Builder banner = new NoticeBar.Builder(favoritePlace);
        banner.gravity(NoticeBar.Gravity.BOTTOM);
        banner.title("Processing...");
        banner.message("Please wait a moment");
        banner.backgroundColorRes(R.color.colorPrimary);
        banner.progressPosition(NoticeBar.ProgressPosition.RIGHT);
        // The banner stays for a fixed 3000 ms and does not track when ProcessingTask finishes.
        banner.duration(3000L);
        banner.enableProgress();
        banner.enableSwipeDismiss();
        banner.build().show();

        // Because ProcessingTask is an inner class of the activity, each click builds a new
        // instance through the outer reference and executes it.
        favoritePlace.new ProcessingTask().execute();
    }
}
