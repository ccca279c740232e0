/*
 * Collects dealer search criteria: a make from the reference vehicle picker, a zip code, a radius
 * and optional keywords. The search button stays disabled until the picker reports it has loaded;
 * then the saved radius is restored. A click with a valid zip builds a CSSDealerSearch sorted by
 * distance and then name, shows a progress dialog and queues the request. onResponse stores the
 * parsed result and ids in shared holders. Depending on the result count, it then reports a parse
 * error, shows a no-results dialog, or opens the results screen with the static currentSearch.
 * Radius position and zip are saved on every pause.
 */
package com.torsavex.android.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.StockType;
import com.torsavex.android.common.data.search.dealer.CSSDealerSearch;
import com.torsavex.android.common.data.search.dealer.CustomerSearchResultBank;
import com.torsavex.android.common.data.search.dealer.json.model.CustomerSearchResult;
import com.torsavex.android.common.data.search.dealer.json.request.CustomerSearchPostRequestBody;
import com.torsavex.android.common.fragment.ReferenceVehiclePickerFragment;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.common.volley.VolleyManager;
import com.torsavex.android.common.widget.RadiusSpinner;
import com.torsavex.android.common.widget.ZipCodeAutoText;
import com.google.gson.Gson;

import org.json.JSONObject;

public class DealerSearchInputActivity extends CarsFragmentActivity implements 
																			   Response.Listener<JSONObject> {


	private RadiusSpinner radiusSpinner;
	private ZipCodeAutoText autoZipBox;
	private Button searchButton;
	private EditText keyWords;
	private Request searchRequest;
	/**
	 * Static, so it is shared by every instance of this activity. cssProceed passes it to the
	 * results screen.
	 */
	private static CSSDealerSearch currentSearch;
	private ReferenceVehiclePickerFragment referencePicker;
	/**
	 * A flag indicating the search request was explicitly cancelled during the waiting period.
	 */
	private boolean searchCancelled;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dealer_search_input);

		this.navBar = new NavigatorBar(this, false);
		this.navBar.setTitle(R.string.title_dealer_search);

		this.referencePicker = ((ReferenceVehiclePickerFragment) getSupportFragmentManager().findFragmentById(R.id.reference_vehicle_picker));
		this.autoZipBox = ((ZipCodeAutoText) findViewById(R.id.auto_zip_box));
		this.radiusSpinner = ((RadiusSpinner) findViewById(R.id.search_radius));
		this.keyWords = ((EditText) findViewById(R.id.keyword_entry));
		this.searchButton = ((Button) findViewById(R.id.search_button));
		// Enabled only by displaySearch once the picker has loaded, so a search always has makes
		// to choose from.
		this.searchButton.setEnabled(false);
		this.searchButton.setOnClickListener(new SearchClickListener());
	}

	@Override
	public String getPageName() {
		return "Dealer Search/Search Widget";
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Saving on every pause lets rebuildState restore the radius the next time the picker
		// loads.
		this.referencePicker.pause();
		persistState();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The picker is set up in make mode for new stock, with ReferencePickerHandler receiving
		// its load events.
		this.referencePicker.initPicker(new ReferencePickerHandler(), ReferenceVehiclePickerFragment.ReferenceVehiclePickerMode.MAKE, false, StockType.NEW);
		this.autoZipBox.configure();
	}

	private void persistState() {
		SharedPreferences.Editor ed = getSharedPreferences().edit();
		ed.putInt("com.torsavex.vehicle.search.vehicle.search.radius", this.radiusSpinner.getSelectedItemPosition());

		ed.putString("com.torsavex.vehicle.search.vehicle.search.manual.zip", this.autoZipBox.getSearchZip());
		ed.commit();
	}

	private void displaySearch() {
		this.searchButton.setEnabled(true);
		rebuildState();
	}

	private void rebuildState() {
		int radiusPosition = -1;
		try {
			// When no radius has been saved, the spinner's default position is used. Any failure
			// is logged and the spinner keeps its current selection.
			radiusPosition = getSharedPreferences().getInt("com.torsavex.vehicle.search.vehicle.search.radius", this.radiusSpinner.getDefaultPosition());
			this.radiusSpinner.setSelection(radiusPosition);
		} catch (Exception e) {
			CarsLogger.logError(this, e, "rebuildState() - Exception caught for radius position [%s]", String.valueOf(radiusPosition));
		}
	}

	private String getKeywordString() {
		String keywords = this.keyWords.getText().toString();

		// Blank input becomes null so the search carries no keywords; otherwise the text is
		// normalised by StringUtils.formatKeywords.
		if ((keywords == null) || (TextUtils.isEmpty(keywords))) {
			keywords = null;
		} else {
			keywords = StringUtils.formatKeywords(keywords);
		}

		return keywords;
	}

	private CSSDealerSearch getCSSDealerSearch() {

		CSSDealerSearch dealerSearch = null;

		try {
			CarsLogger.logIds(this, "Re-setting vehicle search id (new search - input)");
			// The dealer search id is cleared so that onResponse, which sets the id only while it
			// is null, records the id of this new search.
			MainApplication.setDealerSearchId(null);

			String radius = this.radiusSpinner.getSelectedRadius();
			MainApplication.setLastRadius(radius);
			String zip = this.autoZipBox.getSearchZip();
			MainApplication.setLastZipCode(zip);

			// Any exception here, including one from reading the selected make, is logged and
			// leaves dealerSearch null, which launchCSSDealerSearch treats as nothing to search.
			dealerSearch = new CSSDealerSearch(this.referencePicker.getSelectedMake().getId(), radius, zip, getKeywordString(), 0);
			dealerSearch.setMakeName(this.referencePicker.getSelectedMake().getName());

		} catch (Exception e) {
			CarsLogger.logError(this, "getDealerSearch() - Unexpected exception", e);
		}

		return dealerSearch;
	}

	private void launchCSSDealerSearch() {
		// Cleared for each launch so an earlier dismissal cannot suppress navigation for this
		// search.
		this.searchCancelled = false;

		currentSearch = getCSSDealerSearch();
		if (currentSearch == null) {
			return;
		}
		// Results are sorted by distance ascending, and dealers at the same distance by name
		// ascending.
		currentSearch.setSortColumns(CustomerSearchPostRequestBody.SortColumns.DISTANCE.name(), CustomerSearchPostRequestBody.SortDirection.ASC.name(),
		                             CustomerSearchPostRequestBody.SortColumns.NAME.name(), CustomerSearchPostRequestBody.SortDirection.ASC.name());
		searchRequest = currentSearch.getRequest(this, this);

		showProgressDialog(R.string.dialog_title_searching, R.string.dialog_search_dealer_message, this.searchCancelDismissListener);
		trackCustomLink("Search Button");

		VolleyManager.addRequest(searchRequest);
	}

	/**
	 * Sets the flag that makes onResponse skip opening the results screen once.
	 */
	private DialogInterface.OnDismissListener searchCancelDismissListener = new DialogInterface.OnDismissListener() {
		@Override
		public void onDismiss(DialogInterface dialogInterface) {
			CarsLogger.logInfo(DealerSearchInputActivity.this, "dialog cancelled");
			DealerSearchInputActivity.this.searchCancelled = true;
		}
	};

	private void cssProceed() {
		Intent vsr = new Intent(this, DealerSearchResultsActivity.class);
		vsr.putExtra("search", currentSearch);
		startActivity(vsr);

		CarsLogger.logInfo(this, "proceed() - slide_in_right");
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	@Override
	public void onResponse(JSONObject response) {
		int count;
		dismissProgressDialogFragment();

		try {
			CustomerSearchResult cssSearchResult = new Gson().fromJson(response.toString(), CustomerSearchResult.class);
			count = cssSearchResult.getSearchResultCount();
			String searchId = cssSearchResult.getSearchId();
			String userId = cssSearchResult.getSessionId();
			// The session id is stored from every parsed response, while the search id is kept
			// only if none is set yet.
			MainApplication.setSessionId(userId);
			if ((MainApplication.getDealerSearchId() == null) && (searchId != null)) {
				CarsLogger.logIds(this, "Setting dealer search id : " + searchId);
				MainApplication.setDealerSearchId(searchId);
			}
			CustomerSearchResultBank.setResultFromWidget(cssSearchResult);
		} catch (Exception jse) {
			CarsLogger.logInfo(this, "Error parsing CSS response : " + jse.getMessage());
			// A parse failure is mapped to the -1 case below and clears the shared result and
			// search id.
			count = -1;
			CustomerSearchResultBank.setResultFromWidget(null);
			MainApplication.setDealerSearchId(null);
		}

		// For example, a count of 12 with no dismissal opens the results screen, a count of 0
		// shows the no-results dialog, and -1 reports a ParseError. After a skipped navigation the
		// flag is cleared so the next search proceeds.
		switch (count) {
			case -1:
				// The cached reply is removed so a repeated search does not reparse the same
				// failing payload.
				VolleyManager.removeCachedResponse(searchRequest);
				onErrorResponse(new ParseError());
				break;
			case 0:
				showDialogFragment(DialogFragmentFactory.getNoDealerResultsDialog(), "NoDealerResultsTag");
				break;
			default:
				if (!this.searchCancelled) {
					cssProceed();
				} else {
					this.searchCancelled = false;
				}
		}
	}

	private class SearchClickListener implements View.OnClickListener {
		SearchClickListener() {}

		@Override
		public void onClick(View v) {
			// A search is launched only when the zip box accepts its input.
			if (DealerSearchInputActivity.this.autoZipBox.validateInput()) {
				DealerSearchInputActivity.this.launchCSSDealerSearch();
			}
		}
	}

	private class ReferencePickerHandler implements ReferenceVehiclePickerFragment.ReferenceVehiclePickerFragmentHandler {
		ReferencePickerHandler() {}

		@Override
		public void onSelectionChanged() {}

		@Override
		public void onLoaded() {
			// Only a successful load enables searching; a failed load leaves the button disabled.
			DealerSearchInputActivity.this.displaySearch();
		}

		@Override
		public void onFailedLoad() {}

	}
}
