package com.torsavex.android.common.fragment.calculator;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.StockType;
import com.torsavex.android.common.activity.CarsFragmentActivity;
import com.torsavex.android.common.data.blackbook.model.BlackBook;
import com.torsavex.android.common.data.reference.ReferenceStyleAdapter;
import com.torsavex.android.common.data.reference.model.ReferenceMake;
import com.torsavex.android.common.data.reference.model.ReferenceModel;
import com.torsavex.android.common.data.reference.model.ReferenceModelYear;
import com.torsavex.android.common.data.reference.model.ReferenceResponse;
import com.torsavex.android.common.data.reference.model.ReferenceStyle;
import com.torsavex.android.common.data.reference.model.ReferenceTrimCalculator;
import com.torsavex.android.common.fragment.CarsFragment;
import com.torsavex.android.common.fragment.ReferenceVehiclePickerFragment;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.request.custom.BlackBookChromeIdSearch;
import com.torsavex.android.common.request.custom.ResearchStyleValidationSearch;
import com.torsavex.android.common.volley.VolleyManager;
import com.torsavex.android.common.widget.CascadingSpinner;
import com.torsavex.android.common.widget.ZipCodeAutoText;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import org.droidparts.widget.ClearableEditText;

/**
 * A fragment for the Car Tradein Value feature
 * 
 */
public class TradeInFragment extends CarsFragment implements Response.Listener<String>, Response.ErrorListener {

    private CascadingSpinner styleSpinner;
    private ZipCodeAutoText autoZipBox;
    private ClearableEditText mileageInput;
    private Button getValueButton;

    private OnTradeInFragmentClickListener onTradeInFragmentClickedListener;
    private ReferenceVehiclePickerFragment referencePicker;
    private boolean searchCancelled;
    private Request<?> searchRequest;
    private ReferenceStyleAdapter styleAdapter;
    private ArrayList<ReferenceStyle> styles;

    // Limit mileage entered to a max of six digits
    private InputFilter sixDigits = new InputFilter.LengthFilter(6);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // inflate the view
        View thisView = inflater.inflate(R.layout.fragment_tradein, container, false);

        styleSpinner = (CascadingSpinner) thisView.findViewById(R.id.style_spinner);
        autoZipBox = (ZipCodeAutoText) thisView.findViewById(R.id.auto_zip_box);
        mileageInput = (ClearableEditText) thisView.findViewById(R.id.input_text_mileage);
        getValueButton = (Button) thisView.findViewById(R.id.button_tradein_get_values);
        getValueButton.setOnClickListener(getValueButtonOnclick);
        // set generic listener for style
        CascadingSpinner.SpinnerCascadeHandler spinnerHandler = new CascadingSpinner.SpinnerCascadeHandler() {
            // Callback when cascadingSpinner has changed selection.
            @Override
            public void onSelectionChanged(int position) {
                // Position 0 is always the "Select a Style" placeholder, so only positions above 0
                // are real styles that can be valued.
                if (position > 0) {
                    getValueButton.setEnabled(true);
                } else {
                    getValueButton.setEnabled(false);
                }
            }
        };
        // pass handler to cascadingSpinner
        styleSpinner.setHandler(spinnerHandler);

        // init 3 spinner picker (make / model / year)
        referencePicker = (ReferenceVehiclePickerFragment) getChildFragmentManager().findFragmentById(
                R.id.reference_vehicle_picker_calculator);

        mileageInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows the hint at 14sp. Any entered text is shown at 18sp.
                if (s.toString().length() <= 0) {
                    mileageInput.setTextSize(14);
                } else {
                    mileageInput.setTextSize(18);
                }
                // The six-character filter is applied on every change. This caps the mileage at
                // 999999, which fits in an int.
                mileageInput.setFilters(new InputFilter[]{sixDigits});

                try {
                    Integer.parseInt(mileageInput.getText().toString());
                } catch (NumberFormatException e) {
                    // nothing needs to be done here
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // nothing
            }
        });

        mileageInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Tracking fires only when the field gains focus, not when it loses it.
                    getCarsFragmentActivity().trackCustomLink("Approximate Mileage");
                }
            }
        });

        return thisView;
    }


    @Override
    public void onPause() {
        // pause any made request if necessary (picker requests)
        super.onPause();

        if (referencePicker != null) {
            referencePicker.pause();

            // persist style selection if needed
            persistStyle();
        }

    }

    @Override
    public void onResume() {
        // resume any paused request (picker requests)
        super.onResume();

        // The picker is initialised only while it is not visible, so an already shown picker keeps
        // its current selections.
        if (referencePicker != null && !referencePicker.isVisible()) {
            referencePicker.initPicker(new ReferencePickerHandler(),
                    ReferenceVehiclePickerFragment.ReferenceVehiclePickerMode.MAKE_MODEL_YEAR, true,
                    StockType.BLACKBOOK);
        }

        // configure zipcode
        if (autoZipBox != null) {
            autoZipBox.configure();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        if (!hidden) {
            // If our selection was persisted but not yet configured (i.e. we've
            // been relaunched), check to see if we need to configure
            if (getSelectedStyle() != null && getSelectedStyle().getId() != 0) {

                // If our picker is not currently built, build it.
                // If it's partially built, it'll make no changes.

                if (referencePicker != null) {
                    referencePicker.initPicker(new ReferencePickerHandler(),
                            ReferenceVehiclePickerFragment.ReferenceVehiclePickerMode.MAKE_MODEL_YEAR,
                            true, StockType.BLACKBOOK);
                }

                // then re-build the style picker
                validateButtonState();

            }
        }
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (referencePicker != null) {
            referencePicker.initPicker(new ReferencePickerHandler(),
                    ReferenceVehiclePickerFragment.ReferenceVehiclePickerMode.MAKE_MODEL_YEAR, true,
                    StockType.BLACKBOOK);
        }
        try {
            // If the activity does not implement OnTradeInFragmentClickListener, the stack trace
            // is printed and the listener stays null.
            onTradeInFragmentClickedListener = (OnTradeInFragmentClickListener) activity;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onDetach() {
        // The style is saved before detaching, because persistStyle needs getActivity() for the
        // preferences.
        persistStyle();
        super.onDetach();
    }


    /**
     * A Reference Picker Fragment Handler, which also controls the Style Picker Spinner state
     * 
     */
    private class ReferencePickerHandler implements ReferenceVehiclePickerFragment.ReferenceVehiclePickerFragmentHandler {

        @Override
        public void onSelectionChanged() {
            // attempt to build style download
            validateButtonState();
        }

        @Override
        public void onLoaded() {

            // Order matters here. The spinner needs an adapter before validateButtonState, and
            // rebuildStyle can only find a saved id once the list exists.
            initStyleSpinner();
            // attempt to build style download
            validateButtonState();

            // rebuild state from persisted preferences saved in
            // onPause()
            rebuildStyle();

        }

        @Override
        public void onFailedLoad() {
        }
    }

    // Button Click Listener
    View.OnClickListener getValueButtonOnclick = new View.OnClickListener() {
        private Request<?> blackBookSearch;

        @Override
        public void onClick(View v) {

            // validate zip
            if (autoZipBox.validateInput()) {
                // get current style selection
                ReferenceStyle style = getSelectedStyle();
                String zip = autoZipBox.getSearchZip();

                // show value loading dialog
                showProgressDialog(R.string.dialog_title_searching, R.string.dialog_search_vehicle_message, null);

                // save style for current session
                persistStyle();

                // The style id is concatenated with "" to turn the int into the string the search
                // expects, for example 12345 becomes "12345".
                blackBookSearch = new BlackBookChromeIdSearch("" + style.getId(), zip).getRequest(TradeInFragment.this,
                        TradeInFragment.this);

                VolleyManager.addRequest(blackBookSearch);
            }
        }
    };

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.android.volley.Response.Listener#onResponse(java.lang
     * .Object)
     */
    @Override
    public void onResponse(String response) {

        dismissProgressDialogFragment();

        BlackBook result = new Gson().fromJson(response, BlackBook.class);
        // A null result or a non-zero error count both mean no value was found, and the no-value
        // dialog is shown.
        if (result == null || result.getError_count() != 0) {
            getCarsFragmentActivity().showDialogFragment(
                    DialogFragmentFactory.getGenericErrorDialog(R.string.calc_tradein_popup_novalue_title,
                            R.string.calc_tradein_popup_novalue_message, null), "ERROR_IN_SEARCH_PARAMS");
        } else {

            int mileage = 0;
            try {
                // An empty or non-numeric field leaves the mileage at 0.
                mileage = Integer.parseInt(mileageInput.getText().toString());
            } catch (NumberFormatException e) {
                // nothing needs to be done here
            }

            onTradeInFragmentClickedListener.onTradeInFragmentClicked(response, mileage, getSelectedStyle().getName());

        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error instanceof NoConnectionError) {
            displayNoNetworkDialog();
        } else {
            displayConnectionTroubleDialog();
        }
    }

    /** Removes the persisted trade-in condition preference */
    private void clearConditionPreference() {
        SharedPreferences pref = getCarsFragmentActivity().getSharedPreferences();
        SharedPreferences.Editor ed = pref.edit();
        // This is the condition key that is removed whenever the vehicle choice becomes
        // incomplete.
        ed.remove("com.torsavex.calculator.tradein.condition");
        ed.commit();
    }

    /** Validates the current state of the content and the "get values" button */
    private void validateButtonState() {
        // A missing year, or one with id 0, means the make/model/year choice is incomplete. The
        // style list is reset to just the placeholder, the spinner is disabled, and the saved
        // condition is dropped.
        if (referencePicker == null || referencePicker.getSelectedYear() == null
                || referencePicker.getSelectedYear().getId() == 0) {

            if (styles != null)
                styles.clear();

            initStyleSpinner();

            // Disable style spinner.
            setStyleEnabledState(false);

            clearConditionPreference();
        } else {

            // A new list and adapter holding only the placeholder are built first.
            // launchTrimSearch then fills the list once the response arrives.
            initStylesList();
            initStyleAdapter();
            // Enable style spinner manually, and then in handler, selectively
            // enable/disable, depending on if there is a selection.
            setStyleEnabledState(true);

            launchTrimSearch();
        }
    }

    /** Obtain current style selection from the Spinner view */
    private ReferenceStyle getSelectedStyle() {
        ReferenceStyle style = null;
        // Casting getSelectedItem covers a missing adapter or an empty spinner. Either case ends
        // in a null return instead of an exception.
        try {
            style = (ReferenceStyle) styleSpinner.getSelectedItem();
        } catch (NullPointerException e) {
            // nothing just return null
        } catch (IndexOutOfBoundsException e) {

        }

        return style;
    }

    /** Initializes the style spinner and adapter */
    private void initStyleSpinner() {
        initStylesList();
        initStyleAdapter();
        if (styleSpinner != null) {
            styleSpinner.setAdapter(styleAdapter);
        }
    }

    /** Initializes the styles list property */
    private void initStylesList() {
        styles = new ArrayList<ReferenceStyle>();
        insertPlaceholderStyle();
    }

    /** places a non-actionable listpicker element into the styles object for placeholding */
    private void insertPlaceholderStyle() {
        ReferenceStyle placeholder = new ReferenceStyle();
        // Id 0 marks the placeholder. persistStyle never saves it, and onHiddenChanged treats a
        // selection with id 0 as no selection.
        placeholder.setId(0);
        placeholder.setName("Select a Style");
        styles.add(0, placeholder);
    }

    /** Initializes the style adapter property */
    private void initStyleAdapter() {
        styleAdapter = new ReferenceStyleAdapter(getActivity(), styles);
        styleAdapter.setDropDownViewResource(R.layout.listrow_select_singlechoice);
    }

    /**
     * Sets the enable state of the style spinner and it's associated adapter
     * 
     * @param enable
     */
    private void setStyleEnabledState(boolean enable) {
        styleSpinner.setEnabled(enable);
        styleAdapter.setEnabled(enable);
    }

    /**
     * Persists a selected style from the Style Picker object
     */
    private void persistStyle() {
        // If our style has been selected, save state to shared prefs
        int style = (getSelectedStyle() == null) ? 0 : getSelectedStyle().getId();

        // Only a real style id (above 0) is written. A missing selection or the placeholder leaves
        // any previously saved id in place.
        if (style > 0) {

            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity()
                    .getApplicationContext());
            SharedPreferences.Editor ed = sharedPrefs.edit();
            ed.putInt("com.torsavex.calculator.tradein.style", style);
            ed.commit();

        }
    }

    /**
     * A utility method that rebuild the state of the picker based on persisted shared-preference values
     */
    private void rebuildStyle() {

        try {
            // Get preferences
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity()
                    .getApplicationContext());

            // -1 means nothing has been saved yet, and the lookup is skipped.
            int savedStyleId = pref.getInt("com.torsavex.calculator.tradein.style", -1);

            ReferenceStyle savedStyle = null;
            if (savedStyleId != -1) {
                savedStyle = ReferenceStyle.findByStyleId(styles, savedStyleId);
            }

            // Rebuild style selection
            if (savedStyle != null) {
                // The index is taken from styles, which still holds the placeholder at 0, so it
                // matches the spinner position directly.
                int position = styles.indexOf(savedStyle);
                styleSpinner.setSelectedItem(position);
                getValueButton.setEnabled(true);
            } else {
                // With no saved style found among the current trims, the button stays disabled
                // until the user picks one.
                getValueButton.setEnabled(false);
            }
        } catch (Exception e) {
            CarsLogger.logError(this, "rebuildState() - Unexpected exception", e);
        }
    }

    // Requests the trim list for the selected make, model and year
    public void launchTrimSearch() {
        // The flag is reset before each trim search so that a dismissal from an earlier search
        // does not suppress this one.
        searchCancelled = false;
        ((CarsFragmentActivity) getActivity()).showProgressDialog(R.string.dialog_title_searching,
                R.string.dialog_search_research_message, onDismissDialogListener);

        searchRequest = new ResearchStyleValidationSearch(referencePicker.getSelectedMake().getName(),
                referencePicker.getSelectedModel().getName(), referencePicker.getSelectedYear().getName()).getRequest(
                styleListener, styleErrorListener);

        VolleyManager.addRequest(searchRequest);

    }

    private DialogInterface.OnDismissListener onDismissDialogListener = new DialogInterface.OnDismissListener() {

        @Override
        public void onDismiss(DialogInterface dialog) {
            searchCancelled = true;
        }
    };

    private Response.ErrorListener styleErrorListener = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            // Error Response Codes and Responses
            error.printStackTrace();

            CarsLogger.logInfo(this, "Received error for TradeIn Style request : " + error.getMessage());

            // A NoConnectionError shows the no-network dialog. Every other Volley error shows the
            // connection-trouble dialog.
            if (error instanceof NoConnectionError) {
                displayNoNetworkDialog();
            } else {
                displayConnectionTroubleDialog();
            }
        }
    };

    private Response.Listener<String> styleListener = new Response.Listener<String>() {

        @Override
        public void onResponse(String res) {
            dismissProgressDialogFragment();

            // The dismiss listener sets searchCancelled when the progress dialog is dismissed, and
            // then this response leaves the style list untouched.
            if (!searchCancelled) {
                try {
                    ReferenceResponse response = new Gson().fromJson(res, ReferenceResponse.class);

                    // Any empty makes, models or years list throws IndexOutOfBoundsException here,
                    // which is caught below. In that case styles is left as it was before this
                    // response.
                    ReferenceMake responseMake = response.getMakes().get(0);
                    ReferenceModel responseModel = responseMake.getModels().get(0);
                    ReferenceModelYear responseYear = responseModel.getCalculatorYears().get(0);

                    // clear options to fill again with fresh server data
                    styles.clear();

                    // initStylesList swaps in a new list that starts with the placeholder, so
                    // trims land at positions 1 to n and line up with the spinner positions.
                    initStylesList();

                    // iterate style list and create list picker
                    for (ReferenceTrimCalculator trim : responseYear.getTrims()) {
                        // create new list picker item, add to list
                        styles.add(new ReferenceStyle(trim.getChromeStyleId(), trim.getChromeTrim()));
                    }

                    // now that we have our style options, notify the status
                    // adapter that our data is now loaded

                    styleAdapter = new ReferenceStyleAdapter(getActivity(), styles);
                    styleSpinner.setAdapter(styleAdapter);
                    styleAdapter.notifyDataSetChanged();

                } catch (JsonSyntaxException jse) {

                    jse.printStackTrace();
                    CarsLogger.logInfo(this, "Error parsing MVIS service response :" + jse.getMessage());

                } catch (IndexOutOfBoundsException e) {

                    e.printStackTrace();
                    CarsLogger.logInfo(this, "Error bad/no data in response : " + e.getMessage());
                }

                // More than one entry means at least one trim besides the placeholder. Otherwise
                // the cached response is dropped so a later search for the same vehicle goes back
                // to the server instead of reusing an empty result.
                if (styles.size() > 1) {

                    rebuildStyle();

                } else {
                    VolleyManager.removeCachedResponse(searchRequest);
                }
            }
        }
    };

    private void displayConnectionTroubleDialog() {
        // Dialogs are shown only while the activity exists and is not finishing. A late error
        // after leaving the screen does nothing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getCarsFragmentActivity().dismissProgressDialogFragment();

            getCarsFragmentActivity().showDialogFragment(DialogFragmentFactory.getNoConnectionDialog(),
                    "NoConnectionTag");
        }
    }

    private void displayNoNetworkDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getCarsFragmentActivity().dismissProgressDialogFragment();

            getCarsFragmentActivity().showDialogFragment(DialogFragmentFactory.getNoNetworkDialog(), "NoNetworkTag");
        }
    }


}
