package com.zenvinex.map.GpsRouteFinder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Searches places for the text of a route finder box and shows its suggestions; an empty box
 * hides them. Any change clears the box's point until a suggestion is chosen again.
 */
class RouteSearchWatcher implements TextWatcher {
    final Act_Route_Finder routeFinder;
    final PlacesAutoAdapter adapter;
    final RecyclerView list;
    final boolean start;

    RouteSearchWatcher(Act_Route_Finder routeFinder, PlacesAutoAdapter adapter, RecyclerView list, boolean start) {
        this.routeFinder = routeFinder;
        this.adapter = adapter;
        this.list = list;
        this.start = start;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        routeFinder.setPoint(start, null);
        if (s.length() > 0) {
            adapter.getFilter().filter(s.toString());
            list.setVisibility(View.VISIBLE);
        } else {
            list.setVisibility(View.GONE);
        }
    }
}
