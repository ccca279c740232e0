/*
 * Contract for a parcelable filter choice that has a value and a display name.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.os.Parcelable;

public interface FilterRefinement extends Parcelable {
	
	public String getValue();
	
	public String getDisplayName();
	
}
