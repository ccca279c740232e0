/*
 * Binds saved favorite vehicles into search-result style rows and lets the user add each one to,
 * or remove it from, a compare set. getView inflates or reuses a row and runs a series of bind
 * methods, each filling one field and logging instead of throwing on failure. It then shows either
 * the delete button or the unavailable indicator. bindCompare sets the compare button from
 * CompareManager and attaches a CompareListener, whose clicks branch on the text tag that
 * displayCompareState puts on the button. When an add is refused, a dialog is shown, and
 * CompareDialogListener retries the add with tempCompareFav, the vehicle last clicked.
 */
package com.torsavex.android.common.data.favorites;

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
import com.torsavex.android.activity.CarsFragmentActivity;
import com.torsavex.android.compare.CompareManager;
import com.torsavex.android.data.search.vehicle.model.FavoriteVehicle;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.util.ViewUtils;

import java.util.ArrayList;

public class FavoriteVehicleAdapter extends ArrayAdapter<FavoriteVehicle> {

	/**
	 * getCount and getView read this field, so the list passed to setList is the one the rows
	 * show.
	 */
	private ArrayList<FavoriteVehicle> vehicleList;
	private Context context;
	/**
	 * Vehicle whose compare add was last attempted, kept so that confirming the fourth-car dialog
	 * can retry it.
	 */
	private FavoriteVehicle tempCompareFav;

	private ViewUtils viewUtil;

	public FavoriteVehicleAdapter(Context context, ArrayList<FavoriteVehicle> objects) {
		super(context, R.layout.listrow_vehicle_search_result, objects);
		setList(objects);
		this.context = context;
		viewUtil = new ViewUtils(context);
	}

	@Override
	public int getCount() {
		return vehicleList.size();
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = convertView;

		FavoriteVehicle vehicle = vehicleList.get(position);

		// A recycled row is reused as is, so the bind methods below set both the shown and the
		// hidden state of most fields to clear values left from an earlier vehicle.
		if (view == null) {
			view = vi.inflate(R.layout.listrow_vehicle_search_result, parent, false);
		}

		final AQuery aq = new AQuery(view);

		// A null entry skips field binding and falls into the unavailable branch below.
		if (vehicle != null) {
			bindYear(aq, vehicle);
			bindMMT(aq, vehicle); // Make, Model, Trim
			bindThumbnail(aq, vehicle);
			bindMiles(aq, vehicle);
			bindStockDescription(aq, vehicle);
			bindFavoriteDate(aq, vehicle);
			bindPrice(aq, vehicle);
			bindSellerTitle(aq, vehicle);
			bindExteriorPaintColor(aq, vehicle);
			bindCompare(view, vehicle);
		}

		// Favorites based checks
		aq.id(R.id.fav_star).gone();
		// The row position goes into the tag of whichever delete control is shown, so that
		// control's click handler can tell which row was chosen.
		if (vehicle == null || !vehicle.isAvailable()) {
			aq.id(R.id.unavailable_indicator).visible();
			aq.id(R.id.unavailable_delete).tag(position);
			aq.id(R.id.fav_delete).gone();
		} else {
			aq.id(R.id.unavailable_indicator).gone();
			aq.id(R.id.fav_delete).visible();
			aq.id(R.id.fav_delete).tag(position);
		}

		return view;
	}

	public synchronized ArrayList<FavoriteVehicle> getList() {
		return vehicleList;
	}

	public synchronized void setList(ArrayList<FavoriteVehicle> vehicleList) {
		this.vehicleList = vehicleList;
	}

	private void bindCompare(View view, FavoriteVehicle vehicle) {
		TextView compare = (TextView) view.findViewById(R.id.compare_button);
		// INVISIBLE rather than GONE, so the button keeps its space in the row layout.
		if (!vehicle.isAvailable()) {
			compare.setVisibility(View.INVISIBLE);
		} else {
			compare.setVisibility(View.VISIBLE);
			compare.setClickable(true);
			if (CompareManager.isInCompare(vehicle.getPaId())) {
				displayCompareState(compare, true);
			} else {
				displayCompareState(compare, false);
			}
			// A new listener on each bind, so a recycled row's button acts on the vehicle it now
			// shows.
			compare.setOnClickListener(new CompareListener(vehicle, compare));
		}
	}

	/**
	 * The tag set here, "added" or "compare", is what CompareListener.onClick branches on, so the
	 * text, the icon and the tag must change together.
	 */
	private void displayCompareState(TextView compare, boolean isAdded) {
		Drawable compareDrawable;
		if (isAdded) {
			compareDrawable = getContext().getResources().getDrawable(R.drawable.icon_compare_on);
			compare.setText(context.getResources().getString(R.string.remove_btn_label).toString());
			compare.setTag("added");
		} else {
			compareDrawable = getContext().getResources().getDrawable(R.drawable.icon_compare_off);
			compare.setText("Compare");
			compare.setTag("compare");
		}
		if (compareDrawable != null) {
			// setCompoundDrawables draws nothing without bounds, so the drawable's intrinsic size
			// is set first.
			compareDrawable.setBounds(0, 0, compareDrawable.getIntrinsicWidth(), compareDrawable.getIntrinsicHeight());
			compare.setCompoundDrawables(compareDrawable, null, null, null);
		}
	}

	/**
	 * Load a single vehicle thumbnail and show the stock photo overlay if needed.
	 * 
	 */
	private void bindThumbnail(AQuery aq, FavoriteVehicle vehicle) {
		try {
			String url;
			// A null thumbnail URL is passed on as the text "null", and
			// R.drawable.image_no_result_small is the fallback image given to the loader.
			if (vehicle.getThumbnailUrl() == null) {
				url = "null";
			} else {
				url = vehicle.getThumbnailUrl();
			}
			viewUtil.bindImageViewWithProgress(aq, url, R.id.image, R.drawable.image_no_result_small, R.id.progress, 150, true, true);
			View overlay = aq.find(R.id.overlay).getView();
			// The overlay appears only for stock photos; invalidate forces a redraw of the
			// recycled view.
			if (vehicle.isStockPhoto()) {
				overlay.setVisibility(View.VISIBLE);
				overlay.invalidate();
			} else {
				overlay.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			// Each bind catches its own exceptions, so one bad field leaves the rest of the row
			// bound.
			CarsLogger.logError(this, "bindThumbnail() - Unexpected exception", e);
		}
	}

	private void bindYear(AQuery aq, FavoriteVehicle vehicle) {
		try {
			String year = vehicle.getYear();
			if (StringUtils.hasText(year)) {
				aq.id(R.id.year_text).text(year).visible();
			} else {
				CarsLogger.logInfo(this, "bindYear() - Missing year for vehicle [%s]", vehicle.getPaId());
				aq.id(R.id.year_text).gone();
			}
		} catch (Exception e) {
			CarsLogger.logError(this, "bindYear() - Unexpected exception", e);
		}
	}

	private void bindMMT(AQuery aq, FavoriteVehicle vehicle) {
		try {
			String mmt = vehicle.getMMT();
			if (StringUtils.hasText(mmt)) {
				aq.id(R.id.make_model_text).text(mmt).visible();
			} else {
				CarsLogger.logInfo(this, "bindMMT() - Missing valid make/model/trim for vehicle [%s]", vehicle.getPaId());
				aq.id(R.id.make_model_text).gone();
			}
		} catch (Exception e) {
			CarsLogger.logError(this, "bindMMT() - Unexpected exception", e);
		}
	}

	private void bindFavoriteDate(AQuery aq, FavoriteVehicle vehicle) {

		try {
			// The distance field is always hidden; in this list the shared location slot shows the
			// saved date instead, e.g. "Saved " followed by the date.
			aq.id(R.id.distance_text).gone();
			String favoriteDate = vehicle.getFavoriteDate();
			if (StringUtils.hasText(favoriteDate)) {
				aq.id(R.id.seller_location_or_favorite_date_text).visible();
				aq.id(R.id.seller_location_or_favorite_date_text).text("Saved " + favoriteDate);
			} else {
				CarsLogger.logInfo(this, "bindFavoriteDate() - Missing favorite date for vehicle [%s]", vehicle.getPaId());
				aq.id(R.id.seller_location_or_favorite_date_text).gone();
			}
		} catch (Exception e) {
			CarsLogger.logError(this, "bindFavoriteDate() - Unexpected exception", e);
		}
	}

	private void bindPrice(AQuery aq, FavoriteVehicle vehicle) {
		try {
			// Missing prices default to "Unknown"
			String price = vehicle.getFormattedPriceWithDefaultUnknown();

			aq.id(R.id.price_text).text(price);
			aq.id(R.id.price_text).visible();
		} catch (Exception e) {
			CarsLogger.logError(this, "bindPrice() - Unexpected exception", e);
		}
	}

	/**
	 * Miles stays empty for new vehicles, so the miles field is hidden for them.
	 */
	private void bindMiles(AQuery aq, FavoriteVehicle vehicle) {
		String miles = "";
		try {
			if (!vehicle.isNew()) {
				miles = vehicle.getFormattedMiles();
			}

			if (StringUtils.isNullOrEmpty(miles)) {
				aq.id(R.id.miles_text).gone();
			} else {
				aq.id(R.id.miles_text).text(miles).visible();
			}
		} catch (Exception e) {
			CarsLogger.logError(this, "bindMiles() - Unexpected exception", e);
		}
	}

	/**
	 * Relies on bindMiles having run first: a certified used vehicle gets " | " before the
	 * certified label only when the miles text is visible, otherwise the bare label. New vehicles
	 * show "New" and their certification is not checked.
	 */
	private void bindStockDescription(AQuery aq, FavoriteVehicle vehicle) {
		String stockDescription = "";
		try {
			if (vehicle.isNew()) {
				stockDescription = "New";
			} else if (vehicle.isCertifed()) {
				if (aq.id(R.id.miles_text).getTextView().getVisibility() == View.VISIBLE) {
					stockDescription = " | " + context.getResources().getString(R.string.vehicle_stock_type_certified_label);
				} else {
					stockDescription = context.getResources().getString(R.string.vehicle_stock_type_certified_label);
				}
			}

			if (StringUtils.isNullOrEmpty(stockDescription)) {
				aq.id(R.id.stock_text).gone();
			} else {
				aq.id(R.id.stock_text).text(stockDescription).visible();
			}
		} catch (Exception e) {
			CarsLogger.logError(this, "bindStockDescription() - Unexpected exception", e);
		}
	}

	private void bindSellerTitle(AQuery aq, FavoriteVehicle vehicle) {
		try {
			String sellerTitle = vehicle.getSellerName();
			if (StringUtils.hasText(sellerTitle)) {
				aq.id(R.id.seller_title_text).visible();
				aq.id(R.id.seller_title_text).text(sellerTitle);
			} else {
				CarsLogger.logInfo(this, "bindSellerTitle() - No seller title for vehicle [%s]", vehicle.getPaId());
				aq.id(R.id.seller_title_text).gone();
			}
		} catch (Exception e) {
			CarsLogger.logError(this, "bindSellerTitle() - Unexpected exception", e);
		}
	}

	/**
	 * Only logs a missing color; no view is bound.
	 */
	private void bindExteriorPaintColor(AQuery aq, FavoriteVehicle vehicle) {
		try {
			String color = vehicle.getExteriorColor();
			if (!StringUtils.hasText(color)) {
				CarsLogger.logInfo(this, "bindExteriorPaintColor() - No exterior color specified for vehicle [%s]", vehicle.getPaId());
			}
		} catch (Exception e) {
			CarsLogger.logError(this, "bindExteriorPaintColor() - Unexpected exception", e);
		}
	}

	/**
	 * Handles the confirm button of the fourth-car dialog: it retries adding tempCompareFav and,
	 * on success, refreshes every row so the compare buttons re-read CompareManager.
	 */
	private class CompareDialogListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			if (CompareManager.addToCompare(tempCompareFav.getCompareData(getContext()))) {
				FavoriteVehicleAdapter.this.notifyDataSetChanged();
			}

		}
	}

	private class CompareListener implements View.OnClickListener {

		private TextView compare;
		private FavoriteVehicle vehicle;

		public CompareListener(FavoriteVehicle vehicle, TextView compare) {

			this.vehicle = vehicle;
			this.compare = compare;
		}

		@Override
		public void onClick(View v) {

			// Any tag other than "compare" or "added" makes the click do nothing.
			if (compare.getTag().equals("compare")) {
				processCompare();
			} else if (compare.getTag().equals("added")) {
				processAdded();
			}

		}

		private void processCompare() {

			// Stored before the add so the dialog's confirm can retry the same vehicle if this add
			// is refused.
			tempCompareFav = vehicle;
			// A successful add shows the compare header with the new count; a refused add opens
			// the fourth-car dialog instead.
			if (CompareManager.addToCompare(vehicle.getCompareData(getContext()))) {
				Activity temp = ((Activity) getContext());
				final View compareHeader = temp.findViewById(R.id.compare_header);
				TextView compareText = (TextView) temp.findViewById(R.id.compare_header_text);

				// The header is looked up in the hosting Activity and updated only when that
				// layout contains it; the cast requires the adapter's context to be an Activity.
				if (compareHeader != null) {
					compareHeader.setVisibility(View.VISIBLE);
					compareText.setText(CompareManager.formatCompareHeaderText(temp.getResources().getString(R.string.rotate_message),
							CompareManager.getCompareArray().length));
				}
				displayCompareState(compare, true);
			} else {
				// This cast requires the host to be a CarsFragmentActivity; no dialog is shown
				// while it is finishing.
				CarsFragmentActivity temp = (CarsFragmentActivity) getContext();
				if (temp != null && !temp.isFinishing()) {
					temp.showDialogFragment(DialogFragmentFactory.getCompareFourthCarDialog(new CompareDialogListener()), "CompareFourthCarTag");
				}
			}
		}

		private void processAdded() {
			// If the removal reports false, neither the header nor the button changes.
			if (CompareManager.removeFromCompare(vehicle.getPaId())) {
				Activity temp = ((Activity) getContext());
				View compareHeader = temp.findViewById(R.id.compare_header);
				// The header is hidden once the compare set is empty; otherwise its count text is
				// refreshed.
				if (CompareManager.isCompareEmpty()) {
					if (compareHeader != null) {
						compareHeader.setVisibility(View.GONE);
					}
				} else {
					if (compareHeader != null) {
						TextView compareText = (TextView) temp.findViewById(R.id.compare_header_text);
						compareText.setText(CompareManager.formatCompareHeaderText(temp.getResources().getString(R.string.rotate_message),
								CompareManager.getCompareArray().length));
					}

				}

				displayCompareState(compare, false);
			}

		}
	}

}
