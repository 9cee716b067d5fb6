/*
 * Keeps searched places in a location_history table where each address may appear once. Each
 * public method opens its own database handle and closes it before returning. Rows come back as
 * PlaceInfo objects newest first, ordered by the date text that callers write.
 */
package com.zenvinex.map.GpsRouteFinder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * SQLite helper that stores the history of searched locations.
 */
public class LocationHistoryDb extends SQLiteOpenHelper
{

    public LocationHistoryDb(Context ctx)
    {
        // Schema version 1; raising it runs onUpgrade, which drops the table and all stored
        // history before recreating it.
        super(ctx, "location", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // address is UNIQUE, so a second insert of the same address fails instead of adding a row;
        // coordinates and date are stored as text.
        String QUERY = "CREATE TABLE location_history(id INTEGER PRIMARY KEY," +
                "lat1 TEXT,address TEXT UNIQUE,lng1 TEXT,date TEXT)";
        db.execSQL(QUERY);

        Log.d(TAG, "Database tables created");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String QUERY = "DROP TABLE IF EXISTS location_history";

        db.execSQL(QUERY);

        onCreate(db);
    }

    /**
     * The current time in the stored date format, which sorts as text in time order as
     * getAllLocations relies on.
     */
    static String currentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public void insertLocation(Context ctx, String address, String lat1, String
            lng1, String date) {

        String TABLE = "location_history";

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cValues = new ContentValues();

        cValues.put("address", address);
        cValues.put("lat1", lat1);
        cValues.put("lng1", lng1);
        cValues.put("date", date);
        long id = db.insert(TABLE, null, cValues);

        db.close();
        Log.d(TAG, "New user inserted into sqlite: " + id);

        // insert returns -1 on any failure, including the UNIQUE conflict, and every failure gets
        // the same toast.
        if (id == -1) {

            Toast.makeText(ctx, "Location already exists.",
                    Toast.LENGTH_LONG).show();
        }
    }

    public ArrayList<PlaceInfo> getAllLocations()
{
ArrayList<PlaceInfo> infos = new ArrayList<>();
String TABLE = "location_history";
String[] columns =
        {
                "id",
                "lat1",
                "address",
                "lng1",
                "date"
        };

SQLiteDatabase db = this.getReadableDatabase();

Cursor cursor = db.query(TABLE, columns, null, null,null, null,
        "date DESC");
int addressIndex = cursor.getColumnIndex("address");
int lat1Index = cursor.getColumnIndex("lat1");
int lng1Index = cursor.getColumnIndex("lng1");
int idIndex = cursor.getColumnIndex("id");
int dateIndex = cursor.getColumnIndex("date");

// On an empty table moveToFirst fails and isAfterLast is already true, so the loop is skipped and
// an empty list is returned.
cursor.moveToFirst();

while(!cursor.isAfterLast())
{
PlaceInfo info = new PlaceInfo();

info.setAddress(cursor.getString(addressIndex));
info.setLatitude(cursor.getString(lat1Index));
info.setLongitude(cursor.getString(lng1Index));
info.setId(cursor.getString(idIndex));
info.setDate(cursor.getString(dateIndex));

infos.add(info);

cursor.moveToNext();
}

cursor.close();
db.close();
return infos;
}

public void deleteLocation(int id)
{
String TABLE = "location_history";
SQLiteDatabase db = this.getWritableDatabase();

// The int id is bound as text to the placeholder; an id with no matching row deletes nothing.
db.delete(TABLE, "id=?", new String[]{String.valueOf(id)});
db.close();

Log.d(TAG, "Deleted single info from sqlite");
}

public void deleteAllLocations()
{
String TABLE = "location_history";

SQLiteDatabase db = this.getWritableDatabase();

// A null where clause removes every row while the table itself stays.
db.delete(TABLE, null, null);

db.close();

Log.d(TAG, "Deleted all user info from sqlite");
}

private static final String TAG = "Gb";
}
