/*
 * Shows saved vehicle searches as list rows and reorders them on request. getView fills the name,
 * search and filter summaries, the maximum price and the saved date, then bindRadius shows either
 * a dealer line or a radius line. The searchList field is the list that is counted, drawn,
 * appended to by addAll and sorted in place by setSortedList.
 */
package com.torsavex.android.common.data.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.data.sort.SortByDate;
import com.torsavex.android.common.data.sort.SortByName;
import com.torsavex.android.common.request.custom.VehicleSearch;
import com.torsavex.android.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class VehicleSearchAdapter extends ArrayAdapter<VehicleSearch> {

	private ArrayList<VehicleSearch> searchList;

	public synchronized ArrayList<VehicleSearch> getList() {
		return searchList;
	}

	public synchronized void setList(ArrayList<VehicleSearch> searchList) {
		this.searchList = searchList;
	}

	public VehicleSearchAdapter(Context context, ArrayList<VehicleSearch> objects) {
		super(context, R.layout.listrow_fav_search, objects);
		setList(objects);
	}

	@Override
	public void addAll(Collection<? extends VehicleSearch> collection) {
		// Appends to searchList, the list getCount and getView read, then redraws the rows.
		searchList.addAll(collection);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return searchList.size();
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = convertView;

		if (view == null) {
			view = vi.inflate(R.layout.listrow_fav_search, parent, false);
		}

		VehicleSearch search = searchList.get(position);

		if (search != null) {

			TextView price = (TextView) view.findViewById(R.id.price);
			TextView date = (TextView) view.findViewById(R.id.search_date);
			TextView searchSummary = (TextView) view.findViewById(R.id.search_summary);
			TextView filterSummary = (TextView) view.findViewById(R.id.search_filters);
			TextView searchName = (TextView) view.findViewById(R.id.search_name);
			searchName.setText(search.getSearchName());
			// The row position is the delete button's tag, so its click handler can tell which
			// search to remove.
			view.findViewById(R.id.fav_delete).setTag(position);
			searchSummary.setText(search.getSearchSummary());

			// The filter line is hidden when the filter summary is null or empty.
			if (search.getFilterSummary() != null && search.getFilterSummary().length() > 0) {
				view.findViewById(R.id.filter_line).setVisibility(View.VISIBLE);
				filterSummary.setText(search.getFilterSummary());
			} else {
				view.findViewById(R.id.filter_line).setVisibility(View.GONE);
			}

			price.setText(search.getFormattedMaxPrice());
			date.setText(String.format("Saved: %s", search.getFavoriteDate()));

			bindRadius(search, view);
		}

		return view;
	}

	private void bindRadius(VehicleSearch search, View view) {
		try {
			// Searches from a dealer show the dealer name and hide the radius; all others hide the
			// dealer line.
			if (search.isFromDealer()) {

				view.findViewById(R.id.dealer_line).setVisibility(View.VISIBLE);
				view.findViewById(R.id.radius_line).setVisibility(View.GONE);

				TextView dealerName = (TextView) view.findViewById(R.id.dealer_name);
				dealerName.setText(search.getDealerName());
			} else {
				view.findViewById(R.id.dealer_line).setVisibility(View.GONE);
				String radius = search.getRadius();
				if (StringUtils.isNullOrEmpty(radius)) {
					view.findViewById(R.id.radius_line).setVisibility(View.GONE);
				} else {
					int radiusValue;
					// A radius that isNumeric rejects counts as 100000 and so shows the all-miles
					// text; a numeric value too large for an int throws and is logged by the catch
					// below.
					if (StringUtils.isNumeric(radius)) {
						radiusValue = Integer.valueOf(radius);
					} else {
						radiusValue = 100000;
					}
					TextView radiusView = (TextView) view.findViewById(R.id.search_radius);

					view.findViewById(R.id.radius_line).setVisibility(View.VISIBLE);

					String text;

					// Radii above 500 miles are shown as "all miles"
					if (radiusValue > 500) {
						text = getContext().getString(R.string.fav_result_radius_value_all_miles);
					} else {
						text = getContext().getString(R.string.fav_result_radius_value_format, radius, search.getZip());
					}
					radiusView.setText(text);
				}
			}
		} catch (Exception e) {
			CarsLogger.logError(this, e, "bindRadius() - Unexpected exception");
		}
	}

	/**
	 * 0 reverses the SortByDate order, 1 uses the SortByName order and 2 reverses it; any other
	 * value leaves the list unchanged. No notifyDataSetChanged is called here, so the rows redraw
	 * only when the caller asks.
	 */
	public void setSortedList(int currentSort) {
		switch (currentSort) {
		case 0:
			Collections.sort(searchList, new SortByDate());
			Collections.reverse(searchList);
			break;
		case 1:
			Collections.sort(searchList, new SortByName());
			break;
		case 2:
			Collections.sort(searchList, new SortByName());
			Collections.reverse(searchList);
			break;
		}

	}

}
