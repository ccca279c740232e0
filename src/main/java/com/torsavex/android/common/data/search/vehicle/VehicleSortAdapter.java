package com.torsavex.android.common.data.search.vehicle;

import com.torsavex.android.data.search.vehicle.VehicleSort;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.torsavex.android.R;

import java.util.List;

/**
 * Basic array adapter to display a list of available vehicle sort text.
 *
 */
public class VehicleSortAdapter extends ArrayAdapter<VehicleSort> {

	private List<VehicleSort> sortList;

	/**
	 * Constructor that creates the underlying array adapter.
	 */
	public VehicleSortAdapter(Context context, List<VehicleSort> objects) {
		super(context, R.layout.listrow_select_singlechoice, objects);
		// The adapter keeps its own reference to the list it was given, and getCount and getView
		// read that reference directly.
		this.sortList = objects;
	}

	@Override
	public int getCount() {
		// A null list shows zero rows instead of failing.
		return (sortList != null) ? sortList.size() : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A recycled row is reused, and a new one is inflated only when none is passed in.
		if (view == null) {
			// Inflate a content item
			view = vi.inflate(R.layout.listrow_select_singlechoice, parent, false);
		}

		VehicleSort sort = sortList.get(position);

		if (sort != null) {
			// Get the view for the text display
			CheckedTextView text = (CheckedTextView) view.findViewById(android.R.id.text1);
			text.setText(Html.fromHtml(sort.getDisplayText()));
		}

		return view;
	}
}
