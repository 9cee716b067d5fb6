package com.zenvinex.map.GpsRouteFinder;

import android.widget.Filter;

import java.util.ArrayList;

class PlacesFilter extends Filter {

    final PlacesAutoAdapter adapter;

    PlacesFilter(PlacesAutoAdapter adapter) {

        this.adapter = adapter;
    }

    /**
     * Runs on the filter's worker thread; searchPredictions blocks there. A null constraint gives
     * zero results.
     */
    @Override
    protected Filter.FilterResults performFiltering(CharSequence constraint) {

        FilterResults filterResults = new FilterResults();
        if (constraint != null) {

            // The adapter's list is left alone here; publishResults hands it the new one on the UI
            // thread.
            ArrayList<PlacesAutoAdapter.PlacePrediction> predictions = adapter.searchPredictions(constraint);
            if (predictions != null) {
                filterResults.values = predictions;
                filterResults.count = predictions.size();
            }
        }
        return filterResults;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void
    publishResults(CharSequence constraint, Filter.FilterResults results) {

        // An empty result refreshes too, so no rows of the previous query stay listed.
        if (results != null) {
            if (results.values != null) {
                adapter.predictions = (ArrayList<PlacesAutoAdapter.PlacePrediction>) results.values;
            }
            adapter.notifyDataSetChanged();
        }
    }
}
