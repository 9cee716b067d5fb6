/*
 * Reports a failed place lookup as a short toast only when the failure is an ApiException, and
 * other exceptions pass silently; a null message shows as the text null.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;

class PlaceFetchFailureListener implements OnFailureListener {

    final PlacesAutoAdapter.PlaceViewHolder holder;

    PlaceFetchFailureListener(PlacesAutoAdapter.PlaceViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public void onFailure(Exception e) {

        if (e instanceof ApiException) {

            Toast.makeText(holder.adapter.context,"" +e.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
