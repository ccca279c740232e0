/*
 * Spinner adapter for ReferenceModelYear lists that shows each entry's getName. The closed view
 * inflates the platform spinner item and greys its text while disabled. Dropdown rows use the
 * app's single-choice row layout and ignore the enabled state.
 */
package com.torsavex.android.common.data.reference;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.data.reference.model.ReferenceModelYear;

import java.util.List;

public class ReferenceModelYearAdapter extends ArrayAdapter<ReferenceModelYear> {

	private List<ReferenceModelYear> items;
	/**
	 * Only getView reads this, so a change shows the next time the closed view is bound.
	 */
	private boolean enabled = true;

	public ReferenceModelYearAdapter(Context context, List<ReferenceModelYear> objects) {
		super(context, android.R.layout.simple_spinner_item, objects);
		this.items = objects;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(android.R.layout.simple_spinner_item, null);
		}

		ReferenceModelYear year;
		// An out-of-range position falls back to the first item, but an empty list still throws.
		try {
			year = items.get(position);
		} catch (IndexOutOfBoundsException e) {
			year = items.get(0);
		}

		if (year != null) {
			TextView yearText = (TextView) v.findViewById(android.R.id.text1);
			if (!enabled) {
				yearText.setTextColor(getContext().getResources().getColor(R.color.light_text_color));
			} else {
				yearText.setTextColor(getContext().getResources().getColor(R.color.default_text_color));
			}

			yearText.setText(year.getName());
		}

		return v;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.listrow_select_singlechoice, null);
		}

		// There is no fallback here, so an out-of-range position throws. A null entry leaves the
		// recycled row's old text in place.
		final ReferenceModelYear year = items.get(position);
		if (year != null) {
			final TextView yearText = (TextView) v.findViewById(android.R.id.text1);
			yearText.setText(year.getName());
		}

		return v;
	}
}
