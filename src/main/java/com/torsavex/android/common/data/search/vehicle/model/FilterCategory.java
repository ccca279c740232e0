/*
 * Contract for a parcelable filter category that has a name and a display name.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.os.Parcelable;

public interface FilterCategory extends Parcelable {
	
	public String getName();
	
	public String getDisplayName();
	
}
