/*
 * Declares current latitude and longitude as nullable Doubles, a setter for the LocationSource,
 * and observers returning a0_2 values for address, distance, location and source.
 */
package com.torsavex.android.location.repository;

import com.torsavex.android.location.model.LocationSource;

import kotlinx.coroutines.flow.a0_2;

public interface LocationRepository {
    Double getLatitude();

    Double getLongitude();

    a0_2 observeAddress();

    a0_2 observeDistance();

    a0_2 observeLocation();

    a0_2 observeSource();

    void setSource(LocationSource locationSource);
}
