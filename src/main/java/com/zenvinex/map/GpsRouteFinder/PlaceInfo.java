/*
 * Holds one place as plain strings (latitude, longitude, name, address, placeId, id and date),
 * with a getter and a setter for each.
 */
package com.zenvinex.map.GpsRouteFinder;

import java.io.Serializable;

/**
 * Being Serializable lets a whole PlaceInfo go through Java serialization, such as an Intent
 * extra.
 */
public class PlaceInfo implements Serializable {
    /**
     * Every field starts as an empty string, so a getter returns null only after a setter stores
     * null; coordinates stay text, and callers parse them.
     */
    String latitude = "";
    String longitude = "";
    String name = "";
    String address = "";
    String placeId = "";
    /**
     * FavoriteDeleteListener parses this with Integer.valueOf, so for deletion it must hold an
     * int.
     */
    String id = "";
    String date = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
