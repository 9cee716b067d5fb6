// Stand-in for the Google Places SDK client: searches a fixed list of places in memory.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesClient {

    private final List<Place> places;

    public PlacesClient(List<Place> places) {
        this.places = places;
    }

    /** A place matches when its name or address contains the trimmed query, ignoring case. */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            FindAutocompletePredictionsRequest request) {
        String query = request.getQuery().trim();
        String needle = query.toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (!query.isEmpty()) {
            for (Place place : places) {
                // Plain substring matching over the local list, unlike the Places SDK, which ranks
                // predictions on its server; results keep the list's order.
                if (place.getName().toLowerCase(Locale.ROOT).contains(needle)
                        || place.getAddress().toLowerCase(Locale.ROOT).contains(needle)) {
                    predictions.add(new AutocompletePrediction(
                            place.getId(), place.getName(), place.getAddress(), query));
                }
            }
        }
        // The task is complete on return, unlike the Places SDK, whose task completes only after
        // the server answers.
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    /** Fields not asked for come back null; an unknown id fails with an ApiException. */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        List<Place.Field> fields = request.getPlaceFields();
        for (Place place : places) {
            if (place.getId().equals(request.getPlaceId())) {
                Place result = new Place(
                        fields.contains(Place.Field.ID) ? place.getId() : null,
                        fields.contains(Place.Field.NAME) ? place.getName() : null,
                        fields.contains(Place.Field.LAT_LNG) ? place.getLatLng() : null,
                        fields.contains(Place.Field.ADDRESS) ? place.getAddress() : null);
                return Tasks.forResult(new FetchPlaceResponse(result));
            }
        }
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.ERROR, "No place with id " + request.getPlaceId())));
    }
}
