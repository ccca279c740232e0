package com.torsavex.android.activity;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Classes that implement DirectionsMappable can be shown on the map
 * of DetailDirectionsMapActivity and offer driving directions.
 */
public interface DirectionsMappable extends Parcelable {
    LatLng getLatLng();
    String getTitle();

    Uri getDrivingDirectionsUri();
}
