package com.zenvinex.map.GpsRouteFinder;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.livestreetview.maps.gps.routefinder.R;

/**
 * Picks a start and a destination with the place search and opens the route between them.
 */
public class Act_Route_Finder extends AppCompatActivity {
    LatLng startPoint;
    LatLng destinationPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_route_finder);
        setTitle("Route Finder");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bindSearch(findViewById(R.id.start_box), findViewById(R.id.start_list), true);
        bindSearch(findViewById(R.id.destination_box), findViewById(R.id.destination_list), false);
        findViewById(R.id.find_route).setOnClickListener(new RouteFinderSearchClick(this));
    }

    /**
     * Gives a box its own suggestion list; a chosen place fills the box and sets the start or
     * the destination.
     */
    private void bindSearch(EditText box, RecyclerView list, boolean start) {
        PlacesAutoAdapter adapter = new PlacesAutoAdapter(this);
        adapter.setPlaceSelectionListener(new RoutePointSelectionListener(this, box, list, start));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        box.addTextChangedListener(new RouteSearchWatcher(this, adapter, list, start));
    }

    /**
     * Sets the start or the destination, as the box is the start box or the destination box.
     */
    void setPoint(boolean start, LatLng point) {
        if (start) {
            startPoint = point;
        } else {
            destinationPoint = point;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
