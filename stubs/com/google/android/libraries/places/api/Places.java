// Stand-in for the Google Places SDK entry point: clients answer from the bundled gazetteer.tsv
// instead of Google's server.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Places {

    private Places() {
    }

    /** Columns of gazetteer.tsv: place id, name, address, latitude, longitude. */
    public static PlacesClient createClient(Context context) {
        // Unlike the Places SDK, which throws IllegalStateException unless Places.initialize ran
        // first, this stub needs no initialization and ignores the context.
        List<Place> places = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Places.class.getResourceAsStream("gazetteer.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] columns = line.split("\t");
                LatLng latLng = new LatLng(Double.parseDouble(columns[3]), Double.parseDouble(columns[4]));
                places.add(new Place(columns[0], columns[1], latLng, columns[2]));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new PlacesClient(places);
    }
}
