/*
 * Parcelable contract for a filter group exposing display name and name.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcelable;

public interface FilterCategory extends Parcelable {
    String getDisplayName();

    String getName();
}
