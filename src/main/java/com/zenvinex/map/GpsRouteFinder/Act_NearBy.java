/*
 * Binds each of 21 category views to its own click-listener class, each built with a reference to
 * this activity. All the work happens in onCreate, apart from Up in the action bar, which finishes
 * the activity.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.livestreetview.maps.gps.routefinder.R;

/**
 * Lists place categories; a tap searches Google Maps for that category around the user.
 */
public class Act_NearBy extends AppCompatActivity {
    /**
     * Neither field is assigned in onCreate; since they are package-private, other classes in this
     * package can reach them.
     */
    Uri uri;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_nearby);
        setTitle("Nearby Places");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Each view id needs to exist in act_nearby. A missing one makes findViewById return null,
        // and the setOnClickListener call then throws here.
        findViewById(R.id.nb_airports).setOnClickListener(new AirportsClickListener(this));
        findViewById(R.id.nb_bus_stations).setOnClickListener(new BusStationsClickListener(this));
        findViewById(R.id.nb_bus_stations_nearby).setOnClickListener(new BusStationsNearbyClickListener(this));
        findViewById(R.id.nb_car_repair).setOnClickListener(new CarRepairClickListener(this));
        findViewById(R.id.nb_ccd).setOnClickListener(new CcdClickListener(this));
        findViewById(R.id.nb_church).setOnClickListener(new ChurchClickListener(this));
        findViewById(R.id.nb_doctor).setOnClickListener(new DoctorClickListener(this));
        findViewById(R.id.nb_electrician).setOnClickListener(new ElectricianClickListener(this));
        findViewById(R.id.nb_gym).setOnClickListener(new GymClickListener(this));
        findViewById(R.id.nb_hospital).setOnClickListener(new HospitalClickListener(this));
        findViewById(R.id.nb_hotel).setOnClickListener(new HotelClickListener(this));
        findViewById(R.id.nb_mosques).setOnClickListener(new MosquesClickListener(this));
        findViewById(R.id.nb_petrol).setOnClickListener(new PetrolClickListener(this));
        findViewById(R.id.nb_police_station).setOnClickListener(new PoliceStationClickListener(this));
        findViewById(R.id.nb_post_offices).setOnClickListener(new PostOfficesClickListener(this));
        findViewById(R.id.nb_restaurant).setOnClickListener(new RestaurantClickListener(this));
        findViewById(R.id.nb_schools).setOnClickListener(new SchoolsClickListener(this));
        findViewById(R.id.nb_shopping).setOnClickListener(new ShoppingClickListener(this));
        findViewById(R.id.nb_spa).setOnClickListener(new SpaClickListener(this));
        findViewById(R.id.nb_theater).setOnClickListener(new TheaterClickListener(this));
        findViewById(R.id.nb_universities).setOnClickListener(new UniversitiesClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes the activity; the call still falls through to super, whose return value is
            // passed back.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
