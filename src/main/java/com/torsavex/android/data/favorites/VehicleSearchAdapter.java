/*
 * Shows a list of saved vehicle searches, one listrow_fav_search row each. getView inflates a row
 * or reuses one, fills in the name, price, date and filter summary from formatted string
 * resources, tags the delete button with the row position, and hands the radius line to
 * bindDistance. getCount, getView, addAll and setSortedList all work on the adapter's own
 * searchList. setSortedList reorders that list in place and does not notify, so callers need
 * notifyDataSetChanged afterwards to redraw.
 */
package com.torsavex.android.data.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.data.sort.SortByName;
import com.torsavex.android.data.sorting.SortByDate;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class VehicleSearchAdapter extends ArrayAdapter<VehicleSearch> {

	/**
	 * The same list is handed to the superclass, but getCount and getView read this field. After
	 * setList, the rows come from the new list while the superclass keeps the list it was built
	 * with.
	 */
	public ArrayList<VehicleSearch> searchList;

	public VehicleSearchAdapter(Context context, ArrayList<VehicleSearch> searchList) {
		super(context, R.layout.listrow_fav_search, searchList);
		setList(searchList);
	}

	/**
	 * A null or blank radius hides the line. A numeric radius up to 500 is shown as written with
	 * the zip, e.g. "25" gives 25 and the zip. Anything above 500, or any non-numeric text (mapped
	 * to 100000), shows the "all" string instead. Any exception, such as a failed parse, is only
	 * logged and leaves the view as it was.
	 */
	private void bindDistance(VehicleSearch search, View v) {
		try {
			String radius = search.getRadius();
			TextView radiusText = (TextView) v.findViewById(R.id.distanceTextView);
			if (TextCarsUtils.isNullOrBlank(radius)) {
				// Visibility is set on both branches because rows are recycled, and a reused row
				// may have been hidden earlier.
				radiusText.setVisibility(View.GONE);
			} else {
				// Non-numeric radii are treated as unlimited
				int radiusFromRadius;
				if (StringExtensionsKt.isNumeric(radius)) {
					radiusFromRadius = Integer.valueOf(radius);
				} else {
					radiusFromRadius = 100000;
				}
				radiusText.setVisibility(View.VISIBLE);
				String radiusFormatted;
				if (radiusFromRadius > 500) {
					radiusFormatted = getContext().getString(R.string.saved_distance_radius_all);
					radiusText.setText(StringExtensionsKt.formatWithHtml(
							getContext().getString(R.string.saved_distance, radiusFormatted, search.getZip())));
				} else {
					radiusFormatted = radius;
					radiusText.setText(StringExtensionsKt.formatWithHtml(
							getContext().getString(R.string.saved_distance, radiusFormatted, search.getZip())));
				}
			}
		} catch (Exception ex) {
			SimpleLogger.log(this, "bindDistance()", ex);
		}
	}

	@Override
	public void addAll(Collection<? extends VehicleSearch> collection) {
		// Appends to the adapter's own list rather than going through ArrayAdapter's storage, then
		// redraws.
		this.searchList.addAll(collection);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.searchList.size();
	}

	/**
	 * Returns the live list, so callers' changes show up in the rows; the lock covers only reading
	 * the reference.
	 */
	public synchronized ArrayList<VehicleSearch> getList() {
		return this.searchList;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View v = convertView;
		// Reuses the recycled row when one is given and inflates a new one only for null.
		if (v == null) {
			v = inflater.inflate(R.layout.listrow_fav_search, parent, false);
		}
		VehicleSearch search = this.searchList.get(position);
		if (search != null) {
			TextView priceText = (TextView) v.findViewById(R.id.saved_priceTextView);
			TextView dateText = (TextView) v.findViewById(R.id.saved_dateTextView);
			TextView filterText = (TextView) v.findViewById(R.id.filtersTextView);
			TextView nameText = (TextView) v.findViewById(R.id.search_nameTextView);

			// Bind data!
			nameText.setText(search.getSearchName());
			View deleteButton = v.findViewById(R.id.saved_delete);
			// Rewritten on every bind, so a recycled row's button always carries its current
			// position for the click handler.
			deleteButton.setTag(Integer.valueOf(position));
			priceText.setText(StringExtensionsKt.formatWithHtml(
					getContext().getString(R.string.saved_price, search.getFormattedMaxPrice())));
			dateText.setText(StringExtensionsKt.formatWithHtml(
					getContext().getString(R.string.saved_date, search.getFavoriteDate())));
			// A blank summary hides the line, and a non-blank one shows it again, for the same
			// recycling reason.
			if (!TextCarsUtils.isNullOrBlank(search.getFilterSummary())) {
				filterText.setVisibility(View.VISIBLE);
				filterText.setText(StringExtensionsKt.formatWithHtml(
						getContext().getString(R.string.saved_filters, search.getFilterSummary())));
			} else {
				filterText.setVisibility(View.GONE);
			}
			bindDistance(search, v);
		}
		return v;
	}

	public synchronized void setList(ArrayList<VehicleSearch> searchList) {
		this.searchList = searchList;
	}

	// 0: by date, 1: alphabetical, 2: reverse alphabetical
	public void setSortedList(int sortType) {
		// A value other than 0, 1 or 2 leaves the order unchanged. Case 2 sorts ascending by name
		// and then reverses the whole list.
		switch (sortType) {
		case 0:
			Collections.sort(this.searchList, SortByDate.getVehicleSearchDesc());
			break;
		case 1:
			Collections.sort(this.searchList, new SortByName());
			break;
		case 2:
			Collections.sort(this.searchList, new SortByName());
			Collections.reverse(this.searchList);
		}
	}
}
