/*
 * Parcelable contract for a filter choice exposing display name and value.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcelable;

public interface FilterRefinement extends Parcelable {
    String getDisplayName();

    String getValue();
}
