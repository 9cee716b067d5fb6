package com.zenvinex.map.GpsRouteFinder;

import android.widget.Filter;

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

            // Predictions are replaced in place before publishResults runs, so the adapter shows
            // the new list at its next refresh.
            adapter.predictions = adapter.searchPredictions(constraint);
            if (adapter.predictions != null) {
                filterResults.values = adapter.predictions;
                filterResults.count = adapter.predictions.size();
            }
        }
        return filterResults;
    }

    @Override
    protected void
    publishResults(CharSequence constraint, Filter.FilterResults results) {

        // An empty result refreshes too, so no rows of the previous query stay listed.
        if (results != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
