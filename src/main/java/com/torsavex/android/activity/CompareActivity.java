/*
 * Shows a side-by-side comparison of the listings held by CompareManager, with an optional
 * sponsored ghost-ad column. onResume calls loadCompares unless the container already holds a
 * finished grid. loadCompares either draws an empty grid or sends a Volley request; onResponse
 * parses the JSON with Gson into a CompareInfo, and processCompareInfo chooses a layout mode, sets
 * up the header titles and converts each listing to a Vehicle. bindView then adds one column per
 * vehicle, pads with blank columns and appends the ad column. compareVehicles, compareList,
 * compareMode and ghostAd are shared by these steps and are rebuilt on each load, so the steps
 * must run in this order.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.compare.CompareManager;
import com.torsavex.android.compare.model.CompareInfo;
import com.torsavex.android.compare.model.CompareMashup;
import com.torsavex.android.compare.model.GhostAd;
import com.torsavex.android.components.ThemedSnackbar;
import com.torsavex.android.data.research.overview.model.FuelEconomy;
import com.torsavex.android.data.search.vehicle.iss.model.ISSVehicle;
import com.torsavex.android.data.search.vehicle.model.Seller;
import com.torsavex.android.data.search.vehicle.model.SellerPhoneNumber;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.listingsearch.detail.model.StockPhotoUtilsKt;
import com.torsavex.android.profiles.FavoriteManager;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.tracking.PixelTracker;
import com.torsavex.android.tracking.als.iss.model.PageType;
import com.torsavex.android.tracking.omniture.OmnitureMap;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.util.DealerBrandingUtil;
import com.torsavex.android.util.StringUtils;
import com.torsavex.android.utils.CarsFragmentActivityExtensionsKt;
import com.torsavex.android.utils.GlideUtils;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;
import com.torsavex.android.utils.ToggleFavoriteVehicleCallback;
import com.torsavex.android.volley.requestbuilder.compare.CompareRequest;
import com.crashlytics.android.Crashlytics;

import me.drakeet.support.toast.BadTokenListener;
import me.drakeet.support.toast.ToastCompat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CompareActivity extends CarsFragmentActivity implements Response.Listener<JSONObject>{

	/**
	 * Tag put on the ad column and handed to the thumbnail and listing-count click handlers;
	 * handleVehicleOrAdClick matches it case-insensitively to open the ad's search instead of a
	 * vehicle detail page.
	 */
	public static final String GHOST_AD_TAG = "ghostad";
    /**
     * Shown in the phone and email rows when the seller offers no such contact, and as the
     * certified value for non-CPO vehicles.
     */
    public static final String N_A = "n/a";
	/**
	 * Placeholder for blank values; dashesOrValue also returns it for "$0".
	 */
	public static final String DASH = "---";
	/**
	 * Mode 0 shows the headings column plus vehicle columns, padded to four children; mode 1 shows
	 * headings, vehicles padded to three children and the ad, with title2 hidden; mode 2 drops the
	 * headings and shows three vehicles plus the ad.
	 */
	public static final int COMPARE_MODE_TITLES_VEHICLES = 0;
    public static final int COMPARE_MODE_TITLES_VEHICLES_AD = 1;
    public static final int COMPARE_MODE_VEHICLES_AD = 2;

	/**
	 * Listing ids from CompareManager, read again on each loadCompares; bindView compares its
	 * length with compareList to decide whether every listing has been converted.
	 */
	public String[] compareVehicles;
	/**
	 * Vehicles converted from the latest response; loadCompares replaces it with an empty list so
	 * repeated loads don't pile up entries.
	 */
	public List<Vehicle> compareList;
	/**
	 * Most recent compare request handed to the shared Volley queue.
	 */
	public Request<?> searchRequest;

	/**
	 * Header titles above the columns: title0 to title2 are filled by column index, and the ad
	 * title is set by bindGhostAdColumn.
	 */
	public TextView title0;
	public TextView title1;
	public TextView title2;
	public TextView titleAd;

	/**
	 * Holds the headings, vehicle, blank and ad columns, in that order. onResume uses its child
	 * count to tell a finished grid from a partial one.
	 */
	public LinearLayout compareContainer;

	/**
	 * Set by processCompareInfo before the titles and columns are bound; the color binders also
	 * read it.
	 */
	public int compareMode = COMPARE_MODE_TITLES_VEHICLES;
	/**
	 * Ghost ad from the latest response, possibly null. The ad column and its tracking are only
	 * built in the ad modes, which processCompareInfo picks only when this is non-null and
	 * available.
	 */
	public GhostAd ghostAd = null;
	/**
	 * Replaced on every favorites-indicator bind. Star clicks read the field at click time, so
	 * every star uses the newest instance.
	 */
	public ToggleFavoriteVehicleCallback toggleFavoriteVehicleCallback;

    /**
     * Page name used for page-view and link tracking, and passed to the favorite and email flows.
     */
    public String getPageName() {
        return getString(R.string.omniture_pagename_activity_compare);
    }

    /**
     * Back closes the screen directly with finish().
     */
    @Override
    public void onBackPressed() {
        finish();
    }

	/**
	 * Only caches views and hides the action bar and navigation; data loading happens in onResume,
	 * so it also reruns when the user returns.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_compare);

		androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
		if (actionBar != null) {
			actionBar.hide();
		}

		hideNavigation();

		title0 = (TextView) findViewById(R.id.title0);
		title1 = (TextView) findViewById(R.id.title1);
		title2 = (TextView) findViewById(R.id.title2);
		titleAd = (TextView) findViewById(R.id.title_ad);
		compareContainer = (LinearLayout) findViewById(R.id.compare_container);

		final View view = findViewById(R.id.parentFrameLayout);
		// Anchors the inherited snackbar data to the root frame layout.
		snackbarData = new ThemedSnackbar.SnackbarData(view, false);

	}

    /**
     * Handles request failures and parse failures from onResponse. It removes the progress dialog
     * and shows a dialog whose dismissal finishes the activity, since there is nothing to compare.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        dismissProgressDialog();

        DialogInterface.OnDismissListener listener = new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
            	finish();
            }
        };

        // NoConnectionError is a Volley subtype of NetworkError and gets the no-network dialog;
        // every other error gets the no-connection dialog.
        if (error instanceof NetworkError) {
            if (error instanceof NoConnectionError) {
                MaterialDialog.Builder noConnection = Dialogs.INSTANCE.getNoNetworkBuilder(this);
                noConnection.dismissListener(listener);
                noConnection.show();
            } else {
                MaterialDialog.Builder noConnection = Dialogs.INSTANCE.getNoConnectionBuilder(this);
                noConnection.dismissListener(listener);
                noConnection.show();
            }
        } else {
            MaterialDialog.Builder noConnection = Dialogs.INSTANCE.getNoConnectionBuilder(this);
            noConnection.dismissListener(listener);
            noConnection.show();
        }
    }

	/**
	 * Each completed bindView leaves exactly four children. For example, mode 1 with two vehicles
	 * gives headings + 2 vehicles + 0 blanks + ad = 4. Any other count means an empty or
	 * half-built grid, so the data is reloaded.
	 */
	@Override
	public void onResume() {
		super.onResume();

        if (compareContainer.getChildCount() != 4) {
            loadCompares();
        }
	}

    /**
     * Parses the whole response with Gson and walks down to the listing details and the ad. Any
     * exception, including a null anywhere along the getter chain, is reported as a ParseError.
     */
    @Override
    public void onResponse(JSONObject result) {
        SimpleLogger.log(this, result.toString());

        try {
            Gson gson = new Gson();
            CompareMashup compareMashup = gson.fromJson(result.toString(), CompareMashup.class);

            List<ISSVehicle> vehicles = compareMashup.getListings().getResponse().getListingDetailsResponse().getListingDetails();
            GhostAd ghostAD = compareMashup.getGhostAD();
            // An ad error with no ad is only logged; the comparison still renders without the ad
            // column.
            if (ghostAD == null && compareMashup.getGhostADError() != null) {
                SimpleLogger.log(this, String.format("Ghost Ad Error - %s", compareMashup.getGhostADError()));
            }
            processCompareInfo(new CompareInfo(vehicles, ghostAD));

        } catch (Exception e) {
            onErrorResponse(new ParseError());
        }
    }

	/**
	 * An ad counts only if it exists and its adavailable flag parses true. For tracking, the
	 * compare summary gets the ad's YMM appended when there are ids and the YMM isn't blank. Mode
	 * choice: 3 ids plus an available ad gives mode 2, 1 or 2 ids plus an ad gives mode 1, and no
	 * usable ad gives mode 0.
	 */
	public void processCompareInfo(CompareInfo compareInfo) {
		List<ISSVehicle> vehicles = compareInfo.getVehicleList();
		ghostAd = compareInfo.getGhostAd();
		boolean isGhostAd = ghostAd != null && StringExtensionsKt.parseBoolean(ghostAd.getAdavailable());
		String compareSetSummary = CompareManager.getOmnitureCompareSetSummary();
		if (isGhostAd && compareVehicles.length != 0 && !TextCarsUtils.isNullOrBlank(ghostAd.getYMMString())) {
			compareSetSummary = String.format("%s | (Ghost: %s)", compareSetSummary, ghostAd.getYMMString());
		}
		SimpleLogger.log(this, "compare set = " + compareSetSummary);
		// One page view is tracked per processed response, carrying the compare set summary.
		trackPageView(getPageName(), OmnitureMap
				.forAdditionalData()
                .setMapValueWithKey(OmnitureMap.omnitureMapKeys.comparedVehicles, compareSetSummary));

		if (isGhostAd && compareVehicles.length == 3) {
			compareMode = COMPARE_MODE_VEHICLES_AD;
		} else if (isGhostAd && compareVehicles.length < 3) {
			compareMode = COMPARE_MODE_TITLES_VEHICLES_AD;
		} else {
			compareMode = COMPARE_MODE_TITLES_VEHICLES;
		}

		// Must follow the mode choice, because it picks the visible header containers and inserts
		// the headings column before any vehicle column is added.
		formatCompareTitles();
		// Vehicles are appended in response order, which fixes their column and title positions.
		for (ISSVehicle vehicle : vehicles) {
			compareList.add(vehicle.toVehicle());

		}
		bindView();
	}

	/**
	 * Starts over from an empty container and a fresh list. With no ids, it draws headings plus
	 * three blank columns without a network call; otherwise it fetches.
	 */
	private void loadCompares() {
        compareContainer.removeAllViews();

		compareVehicles = CompareManager.getCompareArray();
		compareList = new ArrayList<Vehicle>();

		if (compareVehicles.length == 0 && compareList.size() == 0) {
			compareMode = COMPARE_MODE_TITLES_VEHICLES;
			// Scrolls back to the top so the empty grid isn't shown part-way scrolled.
			resetScrollContainer();
			formatCompareTitles();
			bindView();
		} else {
			fetchCompare();
		}
	}

	/**
	 * Shows a progress dialog the user can't dismiss, then queues the request on the RequestQueue
	 * from Koin. Results arrive in onResponse or onErrorResponse, which remove the dialog.
	 */
	private void fetchCompare() {
        showNonCancelableProgressDialog(R.string.dialog_title_loading, R.string.dialog_message_getting_the_details);

		searchRequest = new CompareRequest()
                .getRequestBuilder()
				.listener(this)
				.errorListener(this)
				.build();
		KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(searchRequest);
	}

    /**
     * Returns early if the converted vehicles don't match the id count, leaving the container
     * short of four children so the next onResume reloads. Example for mode 0 with two vehicles:
     * headings + 2 = 3 children, so one blank column is added.
     */
    private void bindView() {
        dismissProgressDialog();

        if (compareList.size() != compareVehicles.length) {
        	//not all listings have been populated yet
        	return;
        }

        for (int i = 0; i < compareList.size(); i++) {
        	bindCompareColumn(i);
        }

        // Add blank columns if needed
        if (compareMode == COMPARE_MODE_TITLES_VEHICLES) {
        	while (compareContainer.getChildCount() < 4) {
        		addBlankColumn();
        	}
        } else {
        	while (compareContainer.getChildCount() < 3) {
        		addBlankColumn();
        	}
        	bindGhostAdColumn();
        }
    }

	/**
	 * The column is tagged with the listing id so the favorites callbacks can find it with
	 * findViewWithTag. Each binder fills one row, and the column is appended after any existing
	 * columns.
	 */
	private void bindCompareColumn(int index) {
		Vehicle compareVehicle = compareList.get(index);

		View column = getLayoutInflater().inflate(R.layout.compare_column, compareContainer, false);
		column.setTag(compareVehicle.getPaID());

		bindCompareColumnTitle(index, compareVehicle);
		bindCompareColumnThumbnail(column, compareVehicle);
		bindCompareColumnFavoritesIndicator(column, compareVehicle);
		bindCompareColumnPrice(column, compareVehicle);
		bindCompareColumnMileage(column, compareVehicle);

		bindCompareColumnExteriorColor(column, compareVehicle);
		bindCompareColumnInteriorColor(column, compareVehicle);

		bindCompareColumnBodyStyle(column, compareVehicle);
		bindCompareColumnEngine(column, compareVehicle);
		bindCompareColumnFuel(column, compareVehicle);
		bindCompareColumnTransmission(column, compareVehicle);

		bindCompareColumnCertified(column, compareVehicle);

		bindCompareColumnContactSellerPhone(column, compareVehicle);
		bindCompareColumnContactSellerEmail(column, compareVehicle);

		bindCompareColumnRemoveButton(column, compareVehicle);
		compareContainer.addView(column);
	}

	/**
	 * Clears old header text, then shows the header containers for the current mode. Mode 2 hides
	 * the logo container and skips the headings, so three vehicles and the ad fill four slots.
	 */
	private void formatCompareTitles() {
        emptyAllTitles();

		View titleLogoContainer = findViewById(R.id.title_logo_container);
		View title2Container = findViewById(R.id.title2_container);
		View titleAdContainer = findViewById(R.id.title_ad_container);

		boolean includeHeadings = true;

		switch (compareMode) {
			case COMPARE_MODE_TITLES_VEHICLES:
				titleLogoContainer.setVisibility(View.VISIBLE);
				title2Container.setVisibility(View.VISIBLE);
				titleAdContainer.setVisibility(View.GONE);
				break;
			case COMPARE_MODE_TITLES_VEHICLES_AD:
				titleLogoContainer.setVisibility(View.VISIBLE);
				title2Container.setVisibility(View.GONE);
				titleAdContainer.setVisibility(View.VISIBLE);
				break;
			case COMPARE_MODE_VEHICLES_AD:
				titleLogoContainer.setVisibility(View.GONE);
				title2Container.setVisibility(View.VISIBLE);
				titleAdContainer.setVisibility(View.VISIBLE);
				includeHeadings = false;
				break;
		}

		if (includeHeadings) {
			// Only add the column headings if they don't exist yet
			View headings = compareContainer.findViewWithTag("headings");
			if (headings == null) {
				headings = getLayoutInflater().inflate(R.layout.compare_headings, compareContainer, false);
				headings.setTag("headings");
				compareContainer.addView(headings);
			}
		}
	}

	/**
	 * Cleared before a reload so a removed vehicle's title doesn't stay in the header.
	 */
	private void emptyAllTitles() {
        title0.setText(null);
        title1.setText(null);
        title2.setText(null);
        titleAd.setText(null);
    }

	/**
	 * Uses the first gallery URL, or an empty string if there is none. The stock-photo flag
	 * controls the overlay.
	 */
	private void bindCompareColumnThumbnail(View column, Vehicle vehicle) {
		List<String> galleryPhotoUrls = StockPhotoUtilsKt.galleryPhotoUrls(vehicle);
        String thumbnailUrl = galleryPhotoUrls.isEmpty() ? "" : galleryPhotoUrls.get(0);
		bindCompareColumnThumbnail(column, vehicle.getPaID(), thumbnailUrl, StockPhotoUtilsKt.isDisplayingStockPhoto(vehicle));
	}

	/**
	 * A null or empty tag leaves the image without a click listener and uses the URL unchanged.
	 * For a listing tag, a URL without "http" is treated as relative and prefixed with a fixed
	 * preview image address. The ad column passes GHOST_AD_TAG, or null when its search count is
	 * zero.
	 */
	private void bindCompareColumnThumbnail(View column, final String tag, String url, boolean isStockPhoto) {

		ImageView thumbnail = (ImageView) column.findViewById(R.id.thumbnail);

		if (StringExtensionsKt.hasText(tag)) {
			thumbnail.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handleVehicleOrAdClick(tag);
				}
			});
			if (!tag.equalsIgnoreCase(GHOST_AD_TAG) && !url.contains("http")) {
				url = "http://images.vendor.example/preview/" + url;
			}
		}
		Glide.with(thumbnail).load(url)
                .apply(GlideUtils.getRequestOptions())
                .into(thumbnail);

		// The overlay is looked up with a null check because the inflated layout may not contain
		// it. It is shown only for stock photos, and the ad column always passes false.
		View overlay = column.findViewById(R.id.overlay);
		if (overlay != null) {
			if (isStockPhoto) {
				overlay.setVisibility(View.VISIBLE);
				overlay.invalidate();
			} else {
				overlay.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The star image comes from FavoriteManager's saved state for this listing id.
	 */
	private void bindCompareColumnFavoritesIndicator(View column, final Vehicle vehicle) {
		ImageView favoriteStar = (ImageView) column.findViewById(R.id.favorite_star);
		favoriteStar.setVisibility(View.VISIBLE);
		if (FavoriteManager.hasVehicle(vehicle.getPaID())) {
			favoriteStar.setImageResource(R.drawable.icon_star_saved);
		} else {
			favoriteStar.setImageResource(R.drawable.icon_star_save);
		}

		View starButton = column.findViewById(R.id.star_button);

		toggleFavoriteVehicleCallback = new ToggleFavoriteVehicleCallback() {
			@Override
			public void onSaveFailure(Vehicle vehicle, VolleyError error) {
				// Logs to Crashlytics if the toast can't be shown because its window token is
				// invalid.
				BadTokenListener callback = toast -> Crashlytics.logException(new Exception("BadTokenException"));

				// NoConnectionError gets a custom dialog with "vehicle" inserted into the message,
				// and ServerError gets a long toast. A null error or any other error gets the
				// not-saved dialog.
				if (error != null) {
					if (error instanceof NoConnectionError) {
						String message = String.format(getResources().getString(R.string.dialog_no_connection_save_error_message), "vehicle");
						Dialogs.INSTANCE.getNoConnectionCustomBuilder(CompareActivity.this, message, "No Connection Error Modal").show();
					} else if (error instanceof ServerError) {
						ToastCompat saveErrorBar = ToastCompat.makeText(CompareActivity.this, getString(R.string.profile_services_down_message_save_favorites), Toast.LENGTH_LONG);
						saveErrorBar.setBadTokenListener(callback);
						saveErrorBar.show();
					} else {
						Dialogs.INSTANCE.getNotSavedBuilder(CompareActivity.this, true).show();
					}
				} else {
					Dialogs.INSTANCE.getNotSavedBuilder(CompareActivity.this, true).show();
				}
			}

			@Override
			public void onRemoveFailure(String vehicleId, VolleyError error) {
				if (error instanceof NoConnectionError) {
					String message = String.format(getResources().getString(R.string.dialog_no_connection_remove_error_message), "vehicle");
					Dialogs.INSTANCE.getNoConnectionCustomBuilder(CompareActivity.this, message, "No Connection Error Modal").show();
				} else {
					ToastCompat toast = ToastCompat.makeText(CompareActivity.this, "Sorry, couldn't remove vehicle.", Toast.LENGTH_LONG);
					toast.show();
				}
			}

			// Finds the saved vehicle's column by its listing-id tag and rebinds its star, which
			// also installs a fresh callback.
			@Override
			public void onSaved(Vehicle vehicle) {
				for (int i = 0; i < compareList.size(); i++) {
					View column = compareContainer.findViewWithTag(vehicle.getPaID());
					bindCompareColumnFavoritesIndicator(column, vehicle);
				}
			}

			// Only an id is passed in, so every vehicle's star is rebound, and FavoriteManager now
			// reports the removed one as unsaved.
			@Override
			public void onRemove(String vehicleId) {
				for (int i = 0; i < compareList.size(); i++) {
					Vehicle vehicle = compareList.get(i);
					View column = compareContainer.findViewWithTag(vehicle.getPaID());
					bindCompareColumnFavoritesIndicator(column, vehicle);
				}
			}

			@Override
			public void onUserShownLoginPrompt() {
			}
		};

		// Click passes the vehicle, the compare page type and the page name, and reads the shared
		// callback field at click time.
		starButton.setTag(vehicle.getPaID());
		starButton.setOnClickListener((View v) -> CarsFragmentActivityExtensionsKt.handleFavoriteToggle(CompareActivity.this, vehicle, false, PageType.VEHICLE_COMPARE.name(), toggleFavoriteVehicleCallback, null, CompareActivity.this.getPageName()));

	}

	/**
	 * Formatted price; an empty value or "$0" shows as dashes.
	 */
	private void bindCompareColumnPrice(View column, Vehicle vehicle) {
		TextView priceText = (TextView) column.findViewById(R.id.compare_price);
		priceText.setText(dashesOrValue(TextCarsUtils.getFormattedPrice(vehicle.getPrice())));
	}

	private void bindCompareColumnMileage(View column, Vehicle vehicle) {
		TextView mileageText = (TextView) column.findViewById(R.id.compare_mileage);

		mileageText.setText(dashesOrValue(TextCarsUtils.getFormattedMiles(vehicle.getMileage())));
	}

	/**
	 * Removes the clicked listing id from CompareManager and reloads everything, which refetches
	 * the remaining listings or shows the empty grid.
	 */
	private void bindCompareColumnRemoveButton(View column, Vehicle vehicle) {
		TextView removeButton = (TextView) column.findViewById(R.id.btn_remove_from_compare);
		removeButton.setVisibility(View.VISIBLE);
		removeButton.setTag(vehicle.getPaID());
		removeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CompareManager.removeFromCompare((String)v.getTag());
				emptyAllTitles();
				loadCompares();
			}
		});
	}

	/**
	 * Picks the header view by column index 0 to 2. Newlines in the title become spaces so it
	 * stays on one line.
	 */
	private void bindCompareColumnTitle(int index, Vehicle vehicle) {
		TextView title = null;
		switch (index) {
			case 0:
				title = (TextView) findViewById(R.id.title0);
				break;
			case 1:
				title = (TextView) findViewById(R.id.title1);
				break;
			case 2:
				title = (TextView) findViewById(R.id.title2);
				break;
		}

		title.setText(vehicle.getTitle().replace("\n", " "));
	}

	/**
	 * In mode 2 there is no headings column, so the suffix tells the user which color row this is.
	 */
	private void bindCompareColumnExteriorColor(View column, Vehicle vehicle) {
		TextView extColor = (TextView) column.findViewById(R.id.compare_ext_color);
		String value = vehicle.getExteriorColor();
		if (TextCarsUtils.isNullOrBlank(value)) {
			extColor.setText(DASH);
		} else {
			value = (compareMode == COMPARE_MODE_VEHICLES_AD)
					? value.concat(" (exterior)") : value;
			extColor.setText(value);
		}
	}

	/**
	 * Same rule as the exterior color, with an " (interior)" suffix in mode 2.
	 */
	private void bindCompareColumnInteriorColor(View column, Vehicle vehicle) {
		TextView intColor = (TextView) column.findViewById(R.id.compare_int_color);
		String value = vehicle.getInteriorColor();
		if (TextCarsUtils.isNullOrBlank(value)) {
			intColor.setText("---");
		} else {
			value = (compareMode == COMPARE_MODE_VEHICLES_AD)
					? value.concat(" (interior)") : value;
			intColor.setText(value);
		}
	}

	/**
	 * Body style, engine, fuel and transmission all show dashes when empty.
	 */
	private void bindCompareColumnBodyStyle(View column, Vehicle vehicle) {
		TextView bodyStyle = (TextView) column.findViewById(R.id.compare_body_style);

		String value = vehicle.getBodyStyle();
		bodyStyle.setText(dashesOrValue(value));
	}

	private void bindCompareColumnEngine(View column, Vehicle vehicle) {
		TextView engine = (TextView) column.findViewById(R.id.compare_engine);

		String value = vehicle.getEngine();
		engine.setText(dashesOrValue(value));
	}

	private void bindCompareColumnFuel(View column, Vehicle vehicle) {
		TextView fuel = (TextView) column.findViewById(R.id.compare_fuel);

		String value = vehicle.getFuelType();
		fuel.setText(dashesOrValue(value));
	}

	private void bindCompareColumnTransmission(View column, Vehicle vehicle) {
		TextView transmission = (TextView) column.findViewById(R.id.compare_transmission);

		String value = vehicle.getTransmission();
		transmission.setText(dashesOrValue(value));
	}

	/**
	 * Order of choice for CPO vehicles: program name, then "<make> Certified", then the generic
	 * certified label. Non-CPO vehicles show "n/a".
	 */
	private void bindCompareColumnCertified(View column, Vehicle vehicle) {
		TextView certified = (TextView) column.findViewById(R.id.compare_certified);

		if (vehicle.isCpo()) {
			if (StringExtensionsKt.hasText(vehicle.getCpoProgramName())) {
				certified.setText(vehicle.getCpoProgramName());
			} else if (StringExtensionsKt.hasText(vehicle.getCpoMake())) {
				certified.setText(vehicle.getCpoMake() + " Certified");
			} else {
				certified.setText(getResources().getString(R.string.vehicle_stock_type_certified_label));
			}
		} else {
			certified.setText("n/a");
		}

	}

	/**
	 * With no seller, no primary number or an empty number, the call button is hidden and N_A is
	 * shown. Otherwise the branded button tracks a "Call" link and passes the captured number and
	 * title to handleCall.
	 */
	private void bindCompareColumnContactSellerPhone(View column, Vehicle vehicle) {
		TextView contactSellerPhone = (TextView) column.findViewById(R.id.compare_contact_seller_phone);
		Button btnCallSeller = (Button) column.findViewById(R.id.offers_call_seller_button);


		final Seller seller = vehicle.getSeller();

		SellerPhoneNumber primaryNumber = (seller == null) ? null : seller.getPrimaryPhoneNumber();

		if ((primaryNumber == null) || TextUtils.isEmpty(primaryNumber.getNumber())) {
			btnCallSeller.setVisibility(View.GONE);
			contactSellerPhone.setVisibility(View.VISIBLE);
			contactSellerPhone.setText(N_A);
		} else {
			btnCallSeller.setVisibility(View.VISIBLE);
			contactSellerPhone.setVisibility(View.GONE);

			btnCallSeller.setText(getString(R.string.compare_call_seller_button_title_branded, DealerBrandingUtil.getBrandedDealerStringOrDefaultText(vehicle, "Dealer")));


			final String fullPhoneNumber = primaryNumber.getNumber();
			final String phoneTitle = DealerBrandingUtil.getBrandedDealerStringInFormatOrDefaultText(vehicle, "Call %s", (seller != null) ? seller.getName() : null);

			btnCallSeller.setTag(vehicle);
			btnCallSeller.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					trackLink(CompareActivity.this.getPageName(), "Call");
					handleCall(phoneTitle, fullPhoneNumber, null);

				}
			});

		}

	}

	/**
	 * Only lead-enabled sellers get the email button. On click it looks up the vehicle by its
	 * tagged id in the current compareList and opens EmailDealerActivity for it.
	 */
	private void bindCompareColumnContactSellerEmail(View column, Vehicle vehicle) {
		TextView contactSellerEmail = (TextView) column.findViewById(R.id.compare_contact_seller_email);
		Button btnEmailSeller = (Button) column.findViewById(R.id.offers_email_seller_button);

		Seller seller = vehicle.getSeller();

		if ((seller != null) && seller.isLeadEnabled()) {
			btnEmailSeller.setVisibility(View.VISIBLE);
			contactSellerEmail.setVisibility(View.GONE);

			String sellerName = DealerBrandingUtil.getBrandedDealerStringOrDefaultText(vehicle, "Dealer");

			btnEmailSeller.setText(getString(R.string.compare_email_seller_button_title_branded, sellerName));


			btnEmailSeller.setTag(vehicle.getPaID());
			btnEmailSeller.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CompareActivity.this.trackLink(CompareActivity.this.getPageName(), "Email Dealer");

					String vehicleId = (String) v.getTag();
					Vehicle vehicle = getCompareVehicle(vehicleId);
					Intent start = EmailDealerActivity
							.getLaunchIntent(CompareActivity.this.getApplicationContext(), vehicle, null, null, null, null, CompareActivity.this.getPageName(), null);
					startActivity(start);

				}
			});

		} else {
			btnEmailSeller.setVisibility(View.GONE);
			contactSellerEmail.setVisibility(View.VISIBLE);
			contactSellerEmail.setText(N_A);
		}

	}

	/**
	 * An unbound, untagged column used as padding, so favorites lookups by tag never match it.
	 */
	private void addBlankColumn() {
		View column = getLayoutInflater().inflate(R.layout.compare_column, compareContainer, false);
		compareContainer.addView(column);
	}

	/**
	 * The search count is parsed with toIntOrZero; zero hides the listing-count link and leaves
	 * the image without a click. Fuel economy, engine and transmission entries become small text
	 * views, and each empty section is hidden. An impression is tracked each time the column is
	 * built.
	 */
	private void bindGhostAdColumn() {
		View column = getLayoutInflater().inflate(R.layout.compare_ad_column, compareContainer, false);

		TextView title = (TextView) findViewById(R.id.title_ad);
		TextView description = (TextView) column.findViewById(R.id.ghost_ad_description);
		TextView listingsCount = (TextView) column.findViewById(R.id.ghost_ad_listings_count);

		final int searchCount = StringUtils.toIntOrZero(ghostAd.getSearchCount());
		final String tag = (searchCount == 0) ? null : GHOST_AD_TAG;

		column.setTag(GHOST_AD_TAG);
		bindCompareColumnThumbnail(column, tag, ghostAd.getImageLocation(), false);

		title.setText(formatYMM(ghostAd));
		description.setText(ghostAd.getText());

		if (searchCount == 0) {
			listingsCount.setVisibility(View.GONE);
		} else {
			// The first format argument is empty and the second is the count as a string; the
			// result is shown as HTML.
			String listingsCountText = getString(R.string.compare_ghost_ad_listings_format, "", searchCount + "");
			listingsCount.setVisibility(View.VISIBLE);
			listingsCount.setTag(GHOST_AD_TAG);
			listingsCount.setText(StringExtensionsKt.formatWithHtml(listingsCountText));
			listingsCount.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handleVehicleOrAdClick(tag);
				}
			});
		}

		LinearLayout fuelEconomyContainer = (LinearLayout) column.findViewById(R.id.fuel_economy_container);
		FuelEconomy fuelEconomy;
		if (ghostAd.hasFuelEconomy()) {
			fuelEconomy = ghostAd.getFuelEconomy();
			if (fuelEconomy.getCityFuelEconomyString() != null) {
				addTextViewToLayout(fuelEconomyContainer, "City: " + fuelEconomy.getCityFuelEconomyString() + " mpg");
			}
			if (fuelEconomy.getHwyFuelEconomyString() != null) {
				addTextViewToLayout(fuelEconomyContainer, "Highway: " + fuelEconomy.getHwyFuelEconomyString() + " mpg");
			}
		} else {
			fuelEconomyContainer.setVisibility(View.GONE);
		}

		LinearLayout engineContainer = (LinearLayout) column.findViewById(R.id.engine_container);
		if (ghostAd.hasEngineList()) {
			for (String engine : ghostAd.getEngineList()) {
				addTextViewToLayout(engineContainer, engine);
			}
		} else {
			engineContainer.setVisibility(View.GONE);
		}

		LinearLayout transmissionContainer = (LinearLayout) column.findViewById(R.id.transmission_container);
		if (ghostAd.hasTransmissionList()) {
			for (String transmission : ghostAd.getTransmissionList()) {
				addTextViewToLayout(transmissionContainer, transmission);
			}
		} else {
			transmissionContainer.setVisibility(View.GONE);
		}

		performImpressionTracking();
		compareContainer.addView(column);

	}

	/**
	 * Blank parts become empty strings, so year "Y", a blank make and model "M" give "Y  M", with
	 * two spaces.
	 */
	private String formatYMM(GhostAd ghostAd) {
		String year = TextCarsUtils.isNullOrBlank(ghostAd.getYear()) ? "" : ghostAd.getYear();
		String make = TextCarsUtils.isNullOrBlank(ghostAd.getMake()) ? "" : ghostAd.getMake();
		String model = TextCarsUtils.isNullOrBlank(ghostAd.getModel()) ? "" : ghostAd.getModel();
		return String.format("%s %s %s", year, make, model);
	}

	/**
	 * Appends a plain text view at 10 scaled pixels to the given container.
	 */
	private void addTextViewToLayout(LinearLayout layout, String text) {
		TextView heading = new TextView(layout.getContext());
		heading.setText(text);
		heading.setTextSize(10); // size in scaled pixels
		layout.addView(heading);
	}

	/**
	 * Linear search by listing id over the current compareList; returns null if no vehicle
	 * matches.
	 */
	private Vehicle getCompareVehicle(String vehicleId) {
		for (Vehicle vehicle : compareList) {
			if (vehicle.getPaID().equals(vehicleId)) {
				return vehicle;
			}
		}
		return null;
	}

	/**
	 * Maps an empty value or "$0" (case-insensitive) to DASH, so a price formatted as "$0" shows
	 * "---".
	 */
	private String dashesOrValue(String value) {
		if (TextUtils.isEmpty(value)) {
			return DASH;
		}

		if (value.equalsIgnoreCase("$0")) {
			return DASH;
		}

		return value;
	}

	private void resetScrollContainer() {
		ScrollView scrollContainer = (ScrollView) findViewById(R.id.compare_scroll);
		if (scrollContainer != null) {
			scrollContainer.scrollTo(0, 0);
		}
	}

	/**
	 * A blank tag does nothing. The ad tag opens the ad's search, and any other tag is treated as
	 * a listing id and opens the vehicle detail page.
	 */
	private void handleVehicleOrAdClick(String tag) {
		if (!TextCarsUtils.isNullOrBlank(tag)) {
			if (tag.equalsIgnoreCase(GHOST_AD_TAG)) {
				handleCompareAdClick();
			} else {
				Intent start = VDPActivity
						.getStartIntent(CompareActivity.this, tag, null, null);
				startActivity(start);
			}
		}
	}

	/**
	 * Fires the ad click pixel, then clears the global vehicle search id so the results screen
	 * starts a new search built from the ad.
	 */
	private void handleCompareAdClick() {
		if (ghostAd != null) {
			performClickTracking();

			SimpleLogger.log(this, "Re-setting vehicle search id (new search from GhostCompare)");
			MainApplication.setVehicleSearchId(null);
			Intent start = VehicleSRPActivity
					.getStartIntent(CompareActivity.this, new VehicleSearch(ghostAd), false,
									null,null,null,null);
			startActivity(start);

		}
	}

	/**
	 * Logs the ad's YMM when the impression URL is blank; otherwise fires the impression pixel.
	 */
	private void performImpressionTracking() {
		String imptrackURL = ghostAd.getImptrackURL();
		if (TextCarsUtils.isNullOrBlank(imptrackURL)) {
			SimpleLogger.log(this, String.format("Missing impression tracking url for Ghost Ad [%s]", ghostAd.getYMMString()));
		} else {
			PixelTracker.track(imptrackURL, "Ghost Ad Impression");
		}
	}

	/**
	 * Same pattern as the impression tracking, using the click-tracking URL.
	 */
	private void performClickTracking() {
		String clicktrackURL = ghostAd.getClicktrackURL();
		if (TextCarsUtils.isNullOrBlank(clicktrackURL)) {
			SimpleLogger.log(this, String.format("Missing click tracking url for Ghost Ad [%s]", ghostAd.getYMMString()));
		} else {
			PixelTracker.track(clicktrackURL, "Ghost Ad Click");
		}
	}

    /**
     * Takes a View so it can serve as a click handler; it delegates to onBackPressed, which
     * finishes the activity.
     */
    public void onBackPressed(View view) {
        onBackPressed();
    }

}
