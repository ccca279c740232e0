/*
 * Spinner adapter for ReferenceStyle lists that shows each entry's getName. The closed view greys
 * its text while disabled, and dropdown rows use the single-choice row layout. Unlike the year
 * adapter, the closed view uses the app's own simple_spinner_item layout rather than the platform
 * one.
 */
package com.torsavex.android.common.data.reference;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.data.reference.model.ReferenceStyle;

import java.util.List;

public class ReferenceStyleAdapter extends ArrayAdapter<ReferenceStyle> {

	private List<ReferenceStyle> items;
	private boolean enabled = true;

	public ReferenceStyleAdapter(Context context, List<ReferenceStyle> objects) {
		// That app layout must contain a TextView with id android.R.id.text1, because getView
		// looks the text up by that id.
		super(context, R.layout.simple_spinner_item, objects);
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
			v = vi.inflate(R.layout.simple_spinner_item, null);
		}

		ReferenceStyle style;
		// An out-of-range position falls back to the first item, but an empty list still throws.
		try {
			style = items.get(position);
		} catch (IndexOutOfBoundsException e) {
			style = items.get(0);
		}

		if (style != null) {
			TextView styleText = (TextView) v.findViewById(android.R.id.text1);
			if (!enabled) {
				styleText.setTextColor(getContext().getResources().getColor(R.color.light_text_color));
			} else {
				styleText.setTextColor(getContext().getResources().getColor(R.color.default_text_color));
			}

			styleText.setText(style.getName());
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
		final ReferenceStyle style = items.get(position);
		if (style != null) {
			final TextView yearText = (TextView) v.findViewById(android.R.id.text1);
			yearText.setText(style.getName());
		}

		return v;
	}
}
