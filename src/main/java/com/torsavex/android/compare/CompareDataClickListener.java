/*
 * Callback an adapter invokes with the clicked compare item and its adapter position.
 */
package com.torsavex.android.compare;

import com.torsavex.android.data.search.vehicle.model.CompareData;

public interface CompareDataClickListener {
	public void onCompareItemClicked(CompareData data, final int adapterPosition);
}
