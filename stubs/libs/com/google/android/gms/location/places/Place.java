// Stand-in for Google Play services Places (not served by any registry here): a picked place.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

/**
 * A plain class with a public constructor; in Play services Place is an interface that apps do not
 * construct themselves.
 */
public class Place {
    private final String id;
    private final CharSequence name;
    private final CharSequence address;
    private final CharSequence phoneNumber;
    private final LatLng latLng;

    public Place(String id, CharSequence name, CharSequence address, CharSequence phoneNumber, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public CharSequence getName() {
        return name;
    }

    public CharSequence getAddress() {
        return address;
    }

    public CharSequence getPhoneNumber() {
        return phoneNumber;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
