package com.zenvinex.map.GpsRouteFinder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Searches places for the text of a route finder box and shows its suggestions; an empty box
 * hides them.
 */
class RouteSearchWatcher implements TextWatcher {
    final PlacesAutoAdapter adapter;
    final RecyclerView list;

    RouteSearchWatcher(PlacesAutoAdapter adapter, RecyclerView list) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            adapter.getFilter().filter(s.toString());
            list.setVisibility(View.VISIBLE);
        } else {
            list.setVisibility(View.GONE);
        }
    }
}
