/*
 * Single-method callback that receives a VehicleSearch from a click.
 */
package com.torsavex.android.fragment.recentsearches;

import com.torsavex.android.request.custom.VehicleSearch;

public interface AdRecentSearchClickListener
{
	void onRecentAdClickListener(VehicleSearch mLastSearch);
}
