/*
 * Collects vehicle search criteria (stock type, make and model from a picker fragment, maximum
 * price, radius and zip code), sends them as a Volley request, and opens
 * VehicleSearchResultsActivity when results come back. onResume selects a stock type radio button,
 * from a pending suggested search or from shared preferences, and then initializes the picker. The
 * picker's onLoaded callback enables the search button and restores the saved radius and price
 * selections. A click validates the zip code and builds the static currentSearch while a
 * cancellable progress dialog is shown. onResponse parses the JSON and, based on the vehicle
 * count, shows an error dialog, a no-results dialog or the results screen.
 */
package com.torsavex.android.common.activity;

import com.torsavex.android.activity.CarsFragmentActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.StockType;
import com.torsavex.android.common.ad.SuggestedSearchController;
import com.torsavex.android.common.data.search.vehicle.VehicleSearchResultBank;
import com.torsavex.android.common.data.search.vehicle.json.VehicleSearchResultModeler;
import com.torsavex.android.data.search.vehicle.model.VehicleSearchResult;
import com.torsavex.android.common.fragment.ReferenceVehiclePickerFragment;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.common.volley.VolleyManager;
import com.torsavex.android.common.widget.PriceSpinner;
import com.torsavex.android.common.widget.RadiusSpinner;
import com.torsavex.android.common.widget.ZipCodeAutoText;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Vehicle Search input activity
 */
public class VehicleSearchInputActivity extends CarsFragmentActivity implements Response.Listener<JSONObject> {
  private ZipCodeAutoText autoZipBox;
  private PriceSpinner priceSpinner;
  private RadiusSpinner radiusSpinner;
  /**
   * Found through the fragment manager rather than findViewById; it reports back through
   * ReferencePickerFragmentHandler once initPicker has been called.
   */
  private ReferenceVehiclePickerFragment referencePicker;

  private Button searchButton;
  private RadioGroup stockTypeRadioGroup;
  /**
   * Set when the progress dialog is dismissed; onResponse reads it to stay on this screen instead
   * of opening results, and both launchVehicleSearch and onResponse reset it.
   */
  private boolean searchCancelled;
  /**
   * Kept so that a response which fails to parse can have its cached copy removed from
   * VolleyManager.
   */
  private Request searchRequest;
  /**
   * Static, so it is shared by all instances; proceed hands it to the results screen as the
   * "search" extra.
   */
  private static VehicleSearch currentSearch;

  private DialogInterface.OnDismissListener searchCancelDismissListener = new DialogInterface.OnDismissListener() {
    @Override
    public void onDismiss(DialogInterface dialog) {
      CarsLogger.logInfo(VehicleSearchInputActivity.this, "dialog cancelled");
      searchCancelled = true;
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_vehicle_search_input);
    addDefaultAdController(R.string.ad_unit_vehicle_search_input);

    navBar = new NavigatorBar(this, false);
    navBar.setTitle(R.string.title_vehicle_search);

    priceSpinner = (PriceSpinner) findViewById(R.id.search_max_price);
    referencePicker =
        (ReferenceVehiclePickerFragment) getSupportFragmentManager().findFragmentById(R.id.reference_vehicle_picker);
    autoZipBox = (ZipCodeAutoText) findViewById(R.id.auto_zip_box);
    stockTypeRadioGroup = (RadioGroup) findViewById(R.id.custom_radio_group);
    radiusSpinner = (RadiusSpinner) findViewById(R.id.search_radius);

    searchButton = (Button) findViewById(R.id.search_button);
    // Stays disabled until the picker calls onLoaded, which goes through displaySearch; this
    // prevents a search with an unloaded make and model.
    searchButton.setEnabled(false);
    searchButton.setOnClickListener(new SearchOnClickListener());
  }

  @Override
  public void onPause() {
    super.onPause();
    referencePicker.pause();
    // Saving here means that rebuildState, which runs after the next picker load, sees the latest
    // selections.
    persistState();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // A pending suggested search always forces the new label; otherwise the stored value is used,
    // defaulting to the used label.
    String stock = getString(R.string.vehicle_stock_type_used_label);

    if (SuggestedSearchController.hasSuggestedSearch()) {
      stock = getString(R.string.vehicle_stock_type_new_label);

    } else {
      stock = getSharedPreferences().getString("com.torsavex.vehicle.search.stock.type",
          getString(R.string.vehicle_stock_type_used_label));
    }
    // The comparison ignores case, so both button text and the enum name "USED" written by
    // persistState match; any other value selects the third button.
    if (stock.equalsIgnoreCase(getString(R.string.vehicle_stock_type_new_label))) {
      stockTypeRadioGroup.check(R.id.custom_radio_btn_0);
    } else if (stock.equalsIgnoreCase(getString(R.string.vehicle_stock_type_used_label))) {
      stockTypeRadioGroup.check(R.id.custom_radio_btn_1);
    } else {
      stockTypeRadioGroup.check(R.id.custom_radio_btn_2);
    }
    // Upper-cases the label with Locale.US so device locale rules cannot change the letters; the
    // result must equal a StockType constant name or valueOf throws IllegalArgumentException.
    StockType stockType = StockType.valueOf(stock.toUpperCase(Locale.US));

    CarsLogger.logInfo(this, "onResume() - stock [%s] stockType [%s]", stock, stockType);
    referencePicker.initPicker(new ReferencePickerFragmentHandler(),
        ReferenceVehiclePickerFragment.ReferenceVehiclePickerMode.MAKE_MODEL, false, stockType);
    // Attached after the check and initPicker calls above, so a stock type chosen by the user
    // reaches the picker through performSetStockType.
    stockTypeRadioGroup.setOnCheckedChangeListener(new StockTypeRadioGroupListener());

    autoZipBox.configure();
    setBoldRadioSelection(stockTypeRadioGroup);

  }

  private void persistState() {
    SharedPreferences.Editor ed = getSharedPreferences().edit();

    RadioButton checked = (RadioButton) findViewById(stockTypeRadioGroup.getCheckedRadioButtonId());
    // The button's visible text is what gets saved, and onResume and rebuildState compare it with
    // the labels later; empty text is saved as the enum name USED instead.
    String stockTypeString = checked.getText().toString();

    if (StringUtils.isNullOrEmpty(stockTypeString)) {
      ed.putString("com.torsavex.vehicle.search.stock.type", StockType.USED.name());
    } else {
      ed.putString("com.torsavex.vehicle.search.stock.type", stockTypeString);
    }

    ed.putInt("com.torsavex.vehicle.search.vehicle.search.price", priceSpinner.getSelectedItemPosition());
    ed.putInt("com.torsavex.vehicle.search.vehicle.search.radius", radiusSpinner.getSelectedItemPosition());
    ed.putString("com.torsavex.vehicle.search.vehicle.search.manual.zip", autoZipBox.getSearchZip());
    // commit writes synchronously, so the values are stored before the activity goes further into
    // the background.
    ed.commit();

    CarsLogger.logInfo(this, "persistState() - stock type [%s] price position [%s] radius position [%s] zip [%s]",
        stockTypeString, priceSpinner.getSelectedItemPosition(), radiusSpinner.getSelectedItemPosition(),
        autoZipBox.getSearchZip());
  }

  @Override
  public String getPageName() {
    return "Search/Search Widget";
  }

  private void launchVehicleSearch() {
    // Cleared before the dialog appears, so a dismissal from an earlier search cannot suppress
    // this one's result.
    searchCancelled = false;
    // getVehicleSearch also clears the application's search id and records the last radius and zip
    // code on MainApplication.
    currentSearch = getVehicleSearch();
    showProgressDialog(R.string.dialog_title_searching, R.string.dialog_search_vehicle_message,
        searchCancelDismissListener);
    trackCustomLink("Search Button");

    // This activity is passed as the response listener, so a successful reply arrives in
    // onResponse.
    searchRequest = currentSearch.getRequest(this, this);
    VolleyManager.addRequest(searchRequest);
  }

  private void proceed() {
    Intent vsr = new Intent(this, VehicleSearchResultsActivity.class);
    vsr.putExtra("search", currentSearch);
    startActivity(vsr);
    CarsLogger.logInfo(this, "proceed() - slide_in_right");
    // Called right after startActivity so the slide animation applies to this transition.
    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
  }

  public VehicleSearch getVehicleSearch() {

    CarsLogger.logIds(this, "getVehicleSearch() - Re-setting vehicle search id (new search - input)");
    MainApplication.setVehicleSearchId(null);

    String radius = radiusSpinner.getSelectedRadius();
    MainApplication.setLastRadius(radius);
    String zip = autoZipBox.getSearchZip();
    MainApplication.setLastZipCode(zip);

    // Model ids are requested for the currently checked stock type, so the ids match the same
    // stock type that is passed in the search.
    return new VehicleSearch(referencePicker.getSelectedMake(), referencePicker.getSelectedModel(),
        referencePicker.getModelIds(getSelectedStockType()), priceSpinner.getSelectedPrice(), radius,
        getSelectedStockType(), zip, 0, null);
  }

  private void displaySearch() {
    searchButton.setEnabled(true);
    rebuildState();
  }

  /**
   * Runs only after the picker has loaded, so the restored stock type can be passed on through
   * performSetStockType.
   */
  private void rebuildState() {
    String stockTypeTag = getString(R.string.vehicle_stock_type_used_label);

    SharedPreferences sharedPrefs = getSharedPreferences();

    String stock = sharedPrefs.getString("com.torsavex.vehicle.search.stock.type", stockTypeTag);
    // As in onResume, a suggested search overrides the saved stock type.
    if (SuggestedSearchController.hasSuggestedSearch()) {
      stock = getString(R.string.vehicle_stock_type_new_label);
    }
    if (stock.equalsIgnoreCase(getString(R.string.vehicle_stock_type_new_label))) {
      stockTypeRadioGroup.check(R.id.custom_radio_btn_0);
    } else if (stock.equalsIgnoreCase(getString(R.string.vehicle_stock_type_used_label))) {
      stockTypeRadioGroup.check(R.id.custom_radio_btn_1);
    } else {
      stockTypeRadioGroup.check(R.id.custom_radio_btn_2);
    }

    StockType stockType = getSelectedStockType();
    // When nothing has been saved yet, each spinner's own default position is used.
    int radiusPosition =
        sharedPrefs.getInt("com.torsavex.vehicle.search.vehicle.search.radius", radiusSpinner.getDefaultPosition());
    int pricePosition =
        sharedPrefs.getInt("com.torsavex.vehicle.search.vehicle.search.price", priceSpinner.getDefaultPosition());
    String zip = sharedPrefs.getString("com.torsavex.vehicle.search.vehicle.search.manual.zip", null);

    CarsLogger.logInfo(this,
        "rebuildState() - stock type [%s] price position [%s] radius position [%s] zip [%s]", stockType, pricePosition,
        radiusPosition, zip);

    referencePicker.performSetStockType(stockType);

    radiusSpinner.setSelection(radiusPosition);
    priceSpinner.setSelection(pricePosition);

  }

  /**
   * Maps the checked button's text to a StockType by comparing it with the three labels while
   * ignoring case; empty text, text that matches no label, or an exception all leave the result as
   * USED.
   */
  private StockType getSelectedStockType() {
    RadioButton checked = (RadioButton) findViewById(stockTypeRadioGroup.getCheckedRadioButtonId());
    String stockTypeString = checked.getText().toString();
    StockType stockType = StockType.USED;

    try {
      if (StringUtils.hasText(stockTypeString)) {
        if (stockTypeString.equalsIgnoreCase((getResources().getString(R.string.vehicle_stock_type_new_label)))) {
          stockType = StockType.NEW;
        } else if (stockTypeString.equalsIgnoreCase(getResources().getString(R.string.vehicle_stock_type_used_label))) {
          stockType = StockType.USED;
        } else if (stockTypeString.equalsIgnoreCase(getResources()
            .getString(R.string.vehicle_stock_type_certified_label))) {
          stockType = StockType.CERTIFIED;
        }
      }
    } catch (Exception e) {
      // Default to USED
      CarsLogger.logError(this, "getSelectedStockType() - Unexpected exception", e);
    }
    return stockType;

  }

  @Override
  public void onResponse(JSONObject response) {
    dismissProgressDialogFragment();
    int count;

    try {
      VehicleSearchResultModeler modeler = new VehicleSearchResultModeler();
      VehicleSearchResult result = modeler.modelResult(response);

      // see if we have a bad zip code error
      String vehicleCount = result.getVehicleCount();
      // A blank count, such as "  ", together with a zip error means the zip code was rejected;
      // the method returns early, so no result is stored and no navigation happens. A blank count
      // without a zip error reaches parseInt and becomes -1.
      if (vehicleCount != null && vehicleCount.trim().length() == 0 && result.getZipError() != null) {
        showDialogFragment(DialogFragmentFactory.getInvalidZipDialog(), "InvalidZipTag");
        return;
      }

      // get number of vehicles found
      count = Integer.parseInt(vehicleCount);
      // Reached only when parsing succeeded, so the results screen reads a complete result from
      // VehicleSearchResultBank.
      VehicleSearchResultBank.setResultFromWidget(result);
    } catch (Exception e) {
      CarsLogger.logInfo(this, "Error parsing search response : " + e.getMessage());
      count = -1;
    }

    switch (count) {
      case -1:
        // Parse error
        VolleyManager.removeCachedResponse(searchRequest);
        onErrorResponse(new ParseError());
        break;
      case 0:
        showDialogFragment(DialogFragmentFactory.getNoVehicleResultsDialog(), "NoVehicleResultsTag");
        break;
      default:
        // A search the user cancelled still completes, but the user stays on this screen, and the
        // flag is cleared for the next search.
        if (searchCancelled) {
          searchCancelled = false;
        } else {
          proceed();
        }
        break;
    }
  }

  private class SearchOnClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      // Nothing is sent unless the zip code passes validation; the suggested search controller is
      // notified before the request starts.
      if (autoZipBox.validateInput()) {
        SuggestedSearchController.notifySearch();
        launchVehicleSearch();
      }
    }
  }

  private class StockTypeRadioGroupListener implements RadioGroup.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
      // Stays null if checkedId matches none of the three buttons, and it is passed to the picker
      // as it is.
      StockType stockType = null;
      setBoldRadioSelection(group);
      if (checkedId == R.id.custom_radio_btn_0) {
        stockType = StockType.NEW;
      } else if (checkedId == R.id.custom_radio_btn_1) {
        stockType = StockType.USED;
      } else if (checkedId == R.id.custom_radio_btn_2) {
        stockType = StockType.CERTIFIED;
      }
      CarsLogger.logInfo(VehicleSearchInputActivity.this,
          "StockTypeRadioGroupListener.onCheckedChanged() - stockType changed to [%s]", stockType);
      referencePicker.performSetStockType(stockType);
    }
  }

  private class ReferencePickerFragmentHandler
      implements ReferenceVehiclePickerFragment.ReferenceVehiclePickerFragmentHandler {
    @Override
    public void onSelectionChanged() {
    }

    @Override
    public void onLoaded() {
      // Enables the search button and restores the saved selections now that the picker's data is
      // available.
      displaySearch();
    }

    @Override
    public void onFailedLoad() {
    }
  }

}
