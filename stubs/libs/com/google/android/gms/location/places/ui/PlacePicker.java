// Stand-in for Google Play services Places (not served by any registry here): the picker is a
// map UI service, so build() opens PlacePickerActivity, where the place is typed in.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlacePicker {

    public static class IntentBuilder {
        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(activity, PlacePickerActivity.class);
        }
    }

    public static Place getPlace(Context context, Intent intent) {
        if (intent == null || !intent.hasExtra(PlacePickerActivity.EXTRA_LATITUDE)) {
            return null;
        }
        return new Place(intent.getStringExtra(PlacePickerActivity.EXTRA_ID),
                intent.getStringExtra(PlacePickerActivity.EXTRA_NAME),
                intent.getStringExtra(PlacePickerActivity.EXTRA_ADDRESS),
                intent.getStringExtra(PlacePickerActivity.EXTRA_PHONE_NUMBER),
                new LatLng(intent.getDoubleExtra(PlacePickerActivity.EXTRA_LATITUDE, 0),
                        intent.getDoubleExtra(PlacePickerActivity.EXTRA_LONGITUDE, 0)));
    }
}
