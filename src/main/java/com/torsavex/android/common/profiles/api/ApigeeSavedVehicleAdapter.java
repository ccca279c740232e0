/*
 * Renders saved vehicles as list rows from one shared row layout. Active listings show
 * make/model/trim and price, and inactive ones show a label and an unavailable indicator. getView
 * reuses a recycled row, sets every visibility explicitly, then runs bind helpers that each catch
 * and log their own exceptions, so one failed field leaves the others bound. The compare button
 * keeps its state as a tag string ("compare" or "added") that CompareListener reads to add or
 * remove the vehicle through CompareManager; when adding fails, a dialog appears whose listener
 * retries using tempCompareFav. setSortedList reorders the backing list in place and does not
 * notify the adapter itself.
 */
package com.torsavex.android.common.profiles.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.activity.CarsFragmentActivity;
import com.torsavex.android.common.compare.CompareManager;
import com.torsavex.android.common.data.sort.SortByDate;
import com.torsavex.android.common.data.sort.SortByMileage;
import com.torsavex.android.common.data.sort.SortByMinMaxPrice;
import com.torsavex.android.common.data.sort.SortByName;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;

/*
 * This class is responsible for rendering the list of apigee saved/favorite vehicles.
 */
public class ApigeeSavedVehicleAdapter extends ArrayAdapter<ApigeeSavedVehicle> {
	/**
	 * Vehicle from the most recent compare click, kept so CompareDialogListener, which holds no
	 * vehicle of its own, can retry adding it; each compare click overwrites it.
	 */
	private ApigeeSavedVehicle tempCompareFav;
	/**
	 * Backing list read by getCount and getView; setList swaps the reference without calling
	 * notifyDataSetChanged.
	 */
	private ArrayList<ApigeeSavedVehicle> vehicleList;

	/**
	 * Used only by bindThumbnail to load the photo with a progress view.
	 */
	private ViewUtils viewUtil;

	public ApigeeSavedVehicleAdapter(Context context, ArrayList<ApigeeSavedVehicle> objects) {
		super(context, R.layout.listrow_vehicle_search_result, objects);

		setList(objects);

		viewUtil = new ViewUtils(context);
	}

	/**
	 * Overridden to count vehicleList, so the row count follows whatever setList last stored.
	 */
	public int getCount() {
		return vehicleList.size();
	}

	/**
	 * The position indexes vehicleList directly. A null element still yields a row with the year
	 * text and star hidden and fav_delete shown.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater vi = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View row = convertView;

		ApigeeSavedVehicle vehicle = vehicleList.get(position);

		// Rows are recycled, so every view touched below is set both visible and gone in the
		// branches; a row never inherits state from the vehicle it showed before.
		if (row == null) {
			row = vi.inflate(R.layout.listrow_vehicle_search_result, parent, false);
		}

		// Wrapping the row scopes each id lookup to this row's views.
		AQuery aq = new AQuery(row);

		// Hide the not-needed year text
		aq.id(R.id.year_text).gone();

		// A null vehicle skips all binding, including the compare button.
		if (vehicle != null) {
			if (vehicle.isActive()) {
				bindMMT(aq, vehicle);
				aq.id(R.id.vehicle_label_container).gone();
				aq.id(R.id.ymmt_container).visible();
				aq.id(R.id.price_container).visible();
			} else {
				aq.id(R.id.ymmt_container).gone();
				aq.id(R.id.price_container).gone();
				aq.id(R.id.vehicle_label_container).visible();
				aq.id(R.id.vehicleLabel).text(vehicle.getVehicleLabel());
			}
			bindThumbnail(aq, vehicle);
			bindMiles(aq, vehicle);
			bindStockDescription(aq, vehicle);
			bindFavoriteDate(aq, vehicle);
			bindPrice(aq, vehicle);
			bindSellerTitle(aq, vehicle);
			bindCompare(row, vehicle);
		}

		// Always hide the fav_star
		aq.id(R.id.fav_star).gone();

		// The row position is stored as a tag on whichever delete control is shown:
		// unavailable_delete for inactive vehicles, fav_delete otherwise.
		if (vehicle != null && !vehicle.isActive()) {
			aq.id(R.id.unavailable_indicator).visible();
			aq.id(R.id.unavailable_delete).tag(position);
			aq.id(R.id.fav_delete).gone();
		} else {
			aq.id(R.id.unavailable_indicator).gone();
			aq.id(R.id.fav_delete).visible();
			aq.id(R.id.fav_delete).tag(position);
		}

		return row;
	}

	// ===== Sorting ======================================================== //

	public void setSortedList(int currentSort) {
		// Codes: 0 reverses SortByDate order, 1 is SortByName, 2 reverses it, 3 is
		// SortByMinMaxPrice(false), 4 reverses that, and 5 is SortByMileage. Any other value
		// leaves the list untouched. For example, 2 sorts by name and then reverses the whole
		// list.
		switch (currentSort) {
		case 0:
			Collections.sort(vehicleList, new SortByDate());
			Collections.reverse(vehicleList);
			break;
		case 1:
			Collections.sort(vehicleList, new SortByName());
			break;
		case 2:
			Collections.sort(vehicleList, new SortByName());
			Collections.reverse(vehicleList);
			break;
		case 3:
			Collections.sort(vehicleList, new SortByMinMaxPrice(false));
			break;
		case 4:
			Collections.sort(vehicleList, new SortByMinMaxPrice(false));
			Collections.reverse(vehicleList);
			break;
		case 5:
			Collections.sort(vehicleList, new SortByMileage());
			break;
		}
	}

	// ===== Set/Get Apigee SavedVehicle List ============================================= //

	public synchronized ArrayList<ApigeeSavedVehicle> getList() {
		// Returns the live list, not a copy, so changes made by the caller show up in the rows.
		return vehicleList;
	}

	/**
	 * Synchronized like getList, but getView and getCount read the field without the lock.
	 */
	public synchronized void setList(ArrayList<ApigeeSavedVehicle> vehicleList) {
		this.vehicleList = vehicleList;
	}

	// ===== Compare ======================================================= //

	private void bindCompare(View row, final ApigeeSavedVehicle vehicle) {
		TextView compare = (TextView) row.findViewById(R.id.compare_button);

		// INVISIBLE rather than GONE keeps the button's layout space, so inactive rows stay
		// aligned.
		if (!vehicle.isActive()) {
			compare.setVisibility(View.INVISIBLE);
		} else {
			compare.setVisibility(View.VISIBLE);
			compare.setClickable(true);

			// State is read from CompareManager on every bind, so a recycled row shows the current
			// compare set.
			if (CompareManager.isInCompare(vehicle.getListingId())) {
				displayCompareState(compare, true);
			} else {
				displayCompareState(compare, false);
			}

			// A new listener on each bind replaces the one from the row's previous vehicle.
			compare.setOnClickListener(new CompareListener(vehicle, compare));
		}
	}

	private class CompareListener implements View.OnClickListener {
		private ApigeeSavedVehicle vehicle;
		private TextView compare;

		public CompareListener(ApigeeSavedVehicle vehicle, final TextView compare) {
			this.vehicle = vehicle;
			this.compare = compare;
		}

		public void onClick(View v) {
			// The tag written by displayCompareState selects the action; any other tag value does
			// nothing.
			if (compare.getTag().equals("compare")) {
				processCompare();
			} else if (compare.getTag().equals("added")) {
				processAdded();
			}

		}

		private void processCompare() {
			// Temp used for dialog usage only
			tempCompareFav = vehicle;

			// A false return leads to the dialog path below rather than updating the button.
			if (CompareManager.addToCompare(vehicle.getCompareData())) {
				// The header views are looked up in the hosting activity's layout, outside this
				// row.
				Activity temp = (Activity) getContext();

				View compareHeader = temp.findViewById(R.id.compare_header);
				TextView compareText = (TextView) temp.findViewById(R.id.compare_header_text);

				// Set the header view if it can be found
				if (compareHeader != null) {
					// The header text carries the current number of compared vehicles from
					// getCompareArray().length.
					compareHeader.setVisibility(View.VISIBLE);
					compareText.setText(CompareManager.formatCompareHeaderText(temp.getResources()
							.getString(R.string.rotate_message), CompareManager
							.getCompareArray().length));
				}

				// Set the button view
				displayCompareState(compare, true);
			} else {
				// The isFinishing check keeps the dialog from being shown on an activity that is
				// closing.
				CarsFragmentActivity temp = (CarsFragmentActivity) getContext();

				if (temp != null && !temp.isFinishing()) {
					temp.showDialogFragment(DialogFragmentFactory.getCompareFourthCarDialog(new CompareDialogListener()),
									"CompareFourthCarTag");
				}
			}
		}

		private void processAdded() {
			// The header and button change only when the removal succeeds. An empty compare set
			// hides the header; otherwise its count is refreshed.
			if (CompareManager.removeFromCompare(vehicle.getListingId())) {
				Activity temp = (Activity) getContext();

				View compareHeader = temp.findViewById(R.id.compare_header);

				// Set the header view if it was found
				if (CompareManager.isCompareEmpty()) {
					if (compareHeader != null) {
						compareHeader.setVisibility(View.GONE);
					}
				} else {
					if (compareHeader != null) {
						TextView compareText = (TextView) temp
								.findViewById(R.id.compare_header_text);
						compareText.setText(CompareManager.formatCompareHeaderText(temp
								.getResources().getString(R.string.rotate_message),
								CompareManager.getCompareArray().length));
					}
				}

				displayCompareState(compare, false);
			}
		}
	}

	/**
	 * Every dialog button retries the add, since which is ignored. On success notifyDataSetChanged
	 * rebinds all rows, so this vehicle's button reads from CompareManager again.
	 */
	private class CompareDialogListener implements DialogInterface.OnClickListener {

		public void onClick(DialogInterface dialog, int which) {

			if (CompareManager.addToCompare(tempCompareFav.getCompareData())) {
				notifyDataSetChanged();
			}
		}
	}

	/**
	 * Besides choosing the icon and label, this writes the tag string that CompareListener.onClick
	 * branches on, so the tag values here and there must match.
	 */
	private void displayCompareState(TextView compare, boolean isAdded) {
		Drawable compareDrawable;
		if (isAdded) {
			compareDrawable = getContext().getResources().getDrawable(R.drawable.icon_compare_on);
			compare.setText(getContext().getResources()
					.getString(R.string.remove_btn_label).toString());
			compare.setTag("added");
		} else {
			compareDrawable = getContext().getResources().getDrawable(R.drawable.icon_compare_off);
			compare.setText("Compare");
			compare.setTag("compare");
		}

		// setCompoundDrawables draws a drawable at its bounds, so the bounds are set to its
		// intrinsic size first.
		if (compareDrawable != null) {
			compareDrawable.setBounds(0, 0, compareDrawable.getIntrinsicWidth(),
					compareDrawable.getIntrinsicHeight());
			compare.setCompoundDrawables(compareDrawable, null, null, null);
		}
	}

	// ===== Thumbnail ===================================================== //

	private void bindThumbnail(AQuery aq, ApigeeSavedVehicle vehicle) {
		try {
			String url;

			// A null URL becomes the literal text "null" before it is passed to
			// bindImageViewWithProgress.
			if (vehicle.getPhotoUrl() == null) {
				url = "null";
			} else {
				url = vehicle.getPhotoUrl();
			}

			viewUtil.bindImageViewWithProgress(aq, url, R.id.image, R.drawable.image_no_result_small,
					R.id.progress, 150, true, true);

			// Now that the image is loaded, explicitly ensure that the stock photo icon is visible/gone
			View overlay = aq.find(R.id.overlay).getView();
			// The stock-photo overlay is set on every bind, so a recycled row never keeps the
			// previous vehicle's overlay.
			if (vehicle.isStockPhotoAvailable()) {
				overlay.setVisibility(View.VISIBLE);
				overlay.invalidate();

			} else {
				overlay.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			CarsLogger.logError(this, "bindThumbnail() - Unexpected exception", e);
		}
	}

	// ===== Make / Model / Trim =========================================== //

	private void bindMMT(AQuery aq, ApigeeSavedVehicle vehicle) {
		try {
			String mmt = vehicle.getVehicleLabel();
			// Only a label with text is shown; otherwise the view is hidden and the listing id is
			// logged.
			if (StringUtils.hasText(mmt)) {
				aq.id(R.id.make_model_text).visible();
				aq.id(R.id.make_model_text).text(mmt);
			} else {
				CarsLogger.logInfo(this,
						"bindMMT() - Missing valid make/model/trim for vehicle [%s]",
						vehicle.getListingId());
				aq.id(R.id.make_model_text).gone();
			}
		} catch (Exception e) {
			CarsLogger.logError(this, "bindMMT() - Unexpected exception", e);
		}
	}

	// ===== Favorite Date ================================================= //

	private void bindFavoriteDate(AQuery aq, ApigeeSavedVehicle vehicle) {
		try {
			// The location/date view is shared with search results; here the distance is hidden
			// and the view shows the saved date, for example "Saved " plus the created date.
			aq.id(R.id.distance_text).gone();

			String favoriteDate = vehicle.getCreatedDate();
			if (StringUtils.hasText(favoriteDate)) {
				aq.id(R.id.seller_location_or_favorite_date_text).visible();
				aq.id(R.id.seller_location_or_favorite_date_text).text("Saved " + favoriteDate);
			} else {
				CarsLogger.logInfo(this,
						"bindFavoriteDate() - Missing favorite date for vehicle [%s]",
						vehicle.getListingId());
				aq.id(R.id.seller_location_or_favorite_date_text).gone();
			}
		} catch (Exception e) {
			CarsLogger.logError(this, "bindFavoriteDate() - Unexpected exception", e);
		}
	}

	// ===== Price ========================================================= //

	private void bindPrice(AQuery aq, ApigeeSavedVehicle vehicle) {
		try {
			// The price view is always made visible, whatever text this returns.
			String price = vehicle.getFormattedPriceWithDefaultUnknown();
			aq.id(R.id.price_text).text(price);
			aq.id(R.id.price_text).visible();
		} catch (Exception e) {
			CarsLogger.logError(this, "bindPrice() - Unexpected exception", e);
		}
	}

	// ===== Miles ========================================================= //

	private void bindMiles(AQuery aq, ApigeeSavedVehicle vehicle) {
		try {
			String miles = vehicle.getFormattedMiles();

			// This checks isNullOrEmpty, while the other helpers check hasText.
			if (StringUtils.isNullOrEmpty(miles)) {
				aq.id(R.id.miles_text).gone();
			} else {
				aq.id(R.id.miles_text).visible();
				aq.id(R.id.miles_text).text(miles);
			}
		} catch (Exception e) {
			CarsLogger.logError(this, "bindMiles() - Unexpected exception", e);
		}
	}

	// ===== Stock Description and Number ================================== //

	private void bindStockDescription(AQuery aq, ApigeeSavedVehicle vehicle) {
		// The stock text is always hidden; the vehicle argument is not read.
		aq.id(R.id.stock_text).gone();
	}

	// ===== Seller Title ================================================== //

	private void bindSellerTitle(AQuery aq, ApigeeSavedVehicle vehicle) {
		try {
			// An exception from getSeller() or getName() is caught below and logged, and the title
			// view is left as it was.
			String sellerTitle = vehicle.getSeller().getName();
			if (StringUtils.hasText(sellerTitle)) {
				aq.id(R.id.seller_title_text).visible();
				aq.id(R.id.seller_title_text).text(sellerTitle);
			} else {
				CarsLogger.logInfo(this, "bindSellerTitle() - No seller title for vehicle [%s]",
						vehicle.getListingId());
				aq.id(R.id.seller_title_text).gone();
			}
		} catch (Exception e) {
			CarsLogger.logError(this, "bindSellerTitle() - Unexpected exception", e);
		}
	}
}
