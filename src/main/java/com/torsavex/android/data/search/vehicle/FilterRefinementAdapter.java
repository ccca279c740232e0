/*
 * Feeds FilterRefinement items to a list view and draws each in the CheckedTextView with id
 * android.R.id.text1 from the given layout. Breadcrumb items show checked, with their name only.
 * Every other item is cast to Refinement and shows unchecked, with its count in parentheses unless
 * hideCount is set.
 */
package com.torsavex.android.data.search.vehicle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.torsavex.android.data.search.vehicle.model.Breadcrumb;
import com.torsavex.android.data.search.vehicle.model.FilterRefinement;
import com.torsavex.android.data.search.vehicle.model.Refinement;

public class FilterRefinementAdapter extends ArrayAdapter<FilterRefinement> {

	public FilterRefinement[] filterList;
	public int layoutId;
	public boolean hideCount;

	public FilterRefinementAdapter(Context context, int layoutId,
			FilterRefinement[] filters, boolean hideCount) {
		super(context, layoutId, filters);
		this.layoutId = layoutId;
		this.filterList = filters;
		this.hideCount = hideCount;
	}

	@Override
	public int getCount() {
		return filterList.length;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflates only when no recycled view is offered; a recycled view has its text and check
		// state overwritten below.
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, parent, false);
		}
		FilterRefinement filterRefinement = filterList[position];
		// A null entry skips every update, so a recycled row keeps whatever text and check state
		// it last showed.
		if (filterRefinement != null) {
			CheckedTextView text = (CheckedTextView) convertView
					.findViewById(android.R.id.text1);
			boolean isChecked = false;
			if (filterRefinement instanceof Breadcrumb) {
				isChecked = true;
				text.setText(filterRefinement.getDisplayName());
			} else {
				Refinement refinement = (Refinement) filterRefinement;
				// For example, a refinement named Red with count 12 shows as "Red (12)".
				if (!hideCount) {
					text.setText(refinement.getDisplayName() + " ("
							+ refinement.getCount() + ")");
				} else {
					text.setText(refinement.getDisplayName());
				}
			}
			text.setChecked(isChecked);
		}
		return convertView;
	}
}
