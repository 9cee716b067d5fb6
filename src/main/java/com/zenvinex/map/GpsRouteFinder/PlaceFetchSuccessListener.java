/*
 * Passes the place fetched for a tapped suggestion row to the adapter's PlaceSelectionListener,
 * which must be set through setPlaceSelectionListener before a fetch succeeds, or the call fails
 * on null.
 */
package com.zenvinex.map.GpsRouteFinder;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

class PlaceFetchSuccessListener implements OnSuccessListener<FetchPlaceResponse> {

    final PlacesAutoAdapter.PlaceViewHolder holder;

    PlaceFetchSuccessListener(PlacesAutoAdapter.PlaceViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public void onSuccess(FetchPlaceResponse fetchPlaceResponse) {

        Place place = fetchPlaceResponse.getPlace();

        holder.adapter.listener.onPlaceSelected(place);
    }
}
