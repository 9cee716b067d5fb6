package com.zenvinex.map.GpsRouteFinder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.livestreetview.maps.gps.routefinder.R;

/**
 * Row adapter of the wonders and USA lists, pairing an image and a title by position as the
 * famous places lists do.
 */
class PlaceListAdapter extends ArrayAdapter<String> {
    private final Activity activity;
    private final Integer[] images;
    private final String[] titles;

    PlaceListAdapter(Activity activity, Integer[] images, String[] titles) {
        super(activity, R.layout.famous_place_item, titles);
        this.activity = activity;
        this.images = images;
        this.titles = titles;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View rowView = this.activity.getLayoutInflater().inflate(R.layout.famous_place_item, null, true);
        ((ImageView) rowView.findViewById(R.id.CircularImageView)).setImageResource(this.images[position]);
        ((TextView) rowView.findViewById(R.id.name)).setText(this.titles[position]);
        return rowView;
    }
}
