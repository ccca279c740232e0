/*
 * Base activity for dealer lead email forms, shared by concrete screens that supply their own
 * EmailData through initEmailData. It binds the contact fields, validates them into that
 * EmailData, and asks for Black Book equipment when the year, make, model and style picker reports
 * a valid entry. onResponse turns that equipment into checkboxes whose ids are tracked in
 * equipmentId. Validation methods share the goodToGo flag and the firstError id, so the result of
 * a group of checks depends on the order in which they run. After a lead succeeds,
 * handleLeadPathSuccess logs it and starts the matching thank-you activity. Contact details and
 * trade-in fields are kept in SharedPreferences between visits through saveState and rebuildState.
 */
package com.torsavex.android.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.torsavex.android.R;
import com.torsavex.android.data.blackbook.model.Add_deduct;
import com.torsavex.android.data.blackbook.model.BlackBook;
import com.torsavex.android.data.blackbook.model.Used_vehicle;
import com.torsavex.android.data.email.EmailData;
import com.torsavex.android.data.email.model.EmailComment;
import com.torsavex.android.data.reference.model.MVISObject;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.search.drv.Drv;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTracker;
import com.torsavex.android.leadpath.LeadPathHandler;
import com.torsavex.android.location.LocationController;
import com.torsavex.android.mvis.dropdowndata.BookValueInput;
import com.torsavex.android.mvis.dropdowndata.model.Trim;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.tracking.als.css.CSSLogger;
import com.torsavex.android.tracking.als.css.model.DealerLeadType;
import com.torsavex.android.tracking.als.iss.model.PageType;
import com.torsavex.android.tracking.omniture.OmnitureMap;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.ui.validators.EmailValidator;
import com.torsavex.android.utils.TextCarsUtils;
import com.torsavex.android.volley.requestbuilder.research.MMYStockPhotoRequest;
import com.torsavex.android.volley.requestbuilder.vvis.BlackBookChromeIdRequest;

import org.koin.java.KoinJavaComponent;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class AbstractEmailFormActivity extends CarsFragmentActivity
        implements Response.Listener<String>, LeadPathHandler {
    /**
     * Preference key for the trade-in color; it is written by saveFormState and read by
     * rebuildState.
     */
    public static final String COLOR_KEY = "email.form.color";

    /**
     * Preference keys for the saved trade-in vehicle; rebuildState reads all of them, and it
     * restores the vehicle only when YEAR_KEY holds a value, unless the screen is an
     * EmailAppraisalActivity.
     */
    public static final String MAKE_KEY = "email.form.make";
    public static final String MODEL_KEY = "email.form.model";
    public static final String YEAR_KEY = "email.form.year";
    public static final String MILEAGE_KEY = "email.form.mileage";
    public static final String VIN_KEY = "email.form.vin";
    /**
     * Preference key for data.tradeInSwitch; when no value has been saved, rebuildState reads it
     * as true.
     */
    public static final String SELL_TRADE_CHECKED_KEY = "email.form.sellortrade";
    public static final String TRADE_IN_YES_NO_MAYBE = "email.form.sell_trade_yes_no_maybe";

    /**
     * Keys shared by the launching intent, built in prepareLeadPathIntent, and by the saved
     * instance state, written in onSaveInstanceState.
     */
    public static final String ARG_VEHICLE = "vehicle";
    public static final String ARG_DEALER_LIST = "dealerList";
    public static final String ARG_SEARCH_ID = "searchId";
    public static final String ARG_DRV = "drv";
    public static final String ARG_SOURCE_PAGE_ID = "sourcePageId";
    public static final String ARG_CHECK_AVAILABILITY_PAGE_NAME_PREFIX = "checkAvailabilityPageNameSearchPrefix";

    public ScrollView formScroll;
    public TextView dealerNameText;
    public TextView dealerAdddressText;
    public LinearLayout errorBase;
    public EditText emailFirstName;
    public EditText emailLastName;
    public EditText emailAddress;
    public EditText emailZip;
    public EditText emailPhone;
    public TextView errorFirstName;
    public TextView errorLastName;
    public TextView errorPhone;
    public TextView errorZip;
    public TextView errorEmail;
    public TextView legalDisclaimer;

    public Button submitButton;
    public Button callButton;

    /**
     * Fragment for picking year, make, model and style; its valid-entry LiveData drives the Black
     * Book request in initialize.
     */
    public BookValueInput referencePicker;
    /**
     * Form model filled in by setEmailData and the check methods; initialize makes sure it is not
     * null.
     */
    public EmailData data;
    public ArrayList<CSSDealer> dealers;
    /**
     * Result of the last validation check only; every check overwrites it, so callers that run
     * several checks must combine the results themselves, as validateSellTrade does.
     */
    public boolean goodToGo;
    /**
     * Raw JSON of the last Black Book response, passed unchanged to the appraisal thank-you
     * screen.
     */
    public String blackBookStringResponse;
    public LinearLayout equipmentContainerSection;
    public LinearLayout equipment;
    public SwitchCompat binSwitch;
    /**
     * Ids of the checked equipment checkboxes; each id is the index of an add-deduct entry, so
     * these are positions in the Black Book list.
     */
    public LinkedList<Integer> equipmentId;
    /**
     * Preferences obtained from the Koin container when the activity instance is created.
     */
    public SharedPreferences sharedPrefs = KoinJavaComponent.get(SharedPreferences.class);

    public Vehicle vehicle;
    public String mileage;

    public List<EmailComment> emailComments;
    public String searchId;
    public String checkAvailabilityPageNameSearchPrefix;
    public Drv drv;
    public RelativeLayout scanVinButton;

    /**
     * Dialog button listener that closes this activity.
     */
    public DialogInterface.OnClickListener closeActivityClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    };

    /**
     * Cancel listener that closes the activity when a dialog is cancelled, for example with the
     * back key.
     */
    public DialogInterface.OnCancelListener closeListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            finish();
        }
    };

    /**
     * Dismiss listener with an empty body, used where a listener is required but dismissing needs
     * no action.
     */
    public DialogInterface.OnDismissListener onDismissDialogListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
        }
    };
    public String sourcePageId;


    /**
     * Subclasses return the EmailData this form fills; initialize throws if it is null.
     */
    public abstract EmailData initEmailData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A saved bundle takes priority over the intent, so values survive recreation such as
        // rotation; without a bundle the launching extras are read.
        if (savedInstanceState != null) {
            vehicle = savedInstanceState.getParcelable(ARG_VEHICLE);
            dealers = savedInstanceState.getParcelableArrayList(ARG_DEALER_LIST);
            searchId = savedInstanceState.getString(ARG_SEARCH_ID);
            checkAvailabilityPageNameSearchPrefix = savedInstanceState.getString(
                    ARG_CHECK_AVAILABILITY_PAGE_NAME_PREFIX);
            drv = savedInstanceState.getParcelable(ARG_DRV);
        } else {
            vehicle = getIntent().getParcelableExtra(ARG_VEHICLE);
            dealers = getIntent().getParcelableArrayListExtra(ARG_DEALER_LIST);
            searchId = getIntent().getStringExtra(ARG_SEARCH_ID);
            checkAvailabilityPageNameSearchPrefix = getIntent().getStringExtra(ARG_CHECK_AVAILABILITY_PAGE_NAME_PREFIX);
            drv = getIntent().getParcelableExtra(ARG_DRV);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Mirrors the keys read in onCreate, so the restore branch there finds the same values.
        outState.putParcelable(ARG_VEHICLE, vehicle);
        outState.putParcelableArrayList(ARG_DEALER_LIST, dealers);
        outState.putString(ARG_SEARCH_ID, searchId);
        outState.putString(ARG_CHECK_AVAILABILITY_PAGE_NAME_PREFIX, checkAvailabilityPageNameSearchPrefix);
        outState.putParcelable(ARG_DRV, drv);
    }

    /**
     * The null check comes first, so a missing source page id counts as not ESO instead of
     * throwing.
     */
    public boolean leadIsFromESO() {
        return sourcePageId != null && sourcePageId.equals(PageType.ESO_MODULE.getId());
    }

    /**
     * Must run after the content view is set, because every field is looked up by id, and before
     * rebuildState or any check method, which use these fields and data.
     */
    public void initialize() {
        emailFirstName = (EditText) findViewById(R.id.email_first_name);
        // The next-focus ids give the keyboard order first name, last name, email, phone, zip,
        // then the additional comments field, which differs from the declaration order below.
        emailFirstName.setNextFocusDownId(R.id.email_last_name);

        emailLastName = (EditText) findViewById(R.id.email_last_name);
        emailLastName.setNextFocusDownId(R.id.email_address);

        emailAddress = (EditText) findViewById(R.id.email_address);
        emailAddress.setNextFocusDownId(R.id.email_phone);

        emailZip = (EditText) findViewById(R.id.email_zip);
        emailZip.setNextFocusDownId(R.id.email_additional);

        emailPhone = (EditText) findViewById(R.id.email_phone);
        emailPhone.setNextFocusDownId(R.id.email_zip);

        dealerNameText = (TextView) findViewById(R.id.dealer_name);
        dealerAdddressText = (TextView) findViewById(R.id.dealer_address);

        errorBase = (LinearLayout) findViewById(R.id.ll_email_appraisal_error_text_container);

        errorFirstName = (TextView) findViewById(R.id.email_error_first_name);
        errorLastName = (TextView) findViewById(R.id.email_error_last_name);
        errorPhone = (TextView) findViewById(R.id.email_error_phone);
        errorZip = (TextView) findViewById(R.id.email_error_zip);
        errorEmail = (TextView) findViewById(R.id.email_error_email);

        formScroll = (ScrollView) findViewById(R.id.formScroll);
        binSwitch = (SwitchCompat) findViewById(R.id.bin_switch);
        submitButton = (Button) findViewById(R.id.email_submit_button);

        legalDisclaimer = (TextView) findViewById(R.id.legal_disclaimer);

        referencePicker = (BookValueInput) getSupportFragmentManager().findFragmentById(R.id.reference_vehicle_picker);

        // Each time the picker reports a valid selection, a Black Book request is sent for the
        // selected style's Chrome id and the zip typed so far; the response arrives in onResponse.
        referencePicker.getValidEntry().observe(this, valid -> {
            if (valid != null && valid) {
                Trim trim = referencePicker.getSelectedStyle();

                String zip = emailZip.getText().toString();

                Request<String> request = new BlackBookChromeIdRequest(
                        trim.getChromeStyleId(),
                        zip
                ).getRequestBuilder()
                        .listener(AbstractEmailFormActivity.this)
                        .errorListener(AbstractEmailFormActivity.this)
                        .build();

                KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(request);
            } else {
                // When the selection becomes invalid, the equipment list from an earlier style is
                // cleared and hidden, so no stale options stay on screen.
                if (equipment != null) {
                    equipment.removeAllViews();
                    equipmentContainerSection.setVisibility(View.GONE);
                }
            }
        });

        // Data is created after the observer is registered, but before any response can arrive,
        // since the request runs asynchronously.
        data = initEmailData();
        if (data == null) {
            throw new IllegalStateException("initEmailData() should not return null");
        }

        // Filters are set after the fields are bound, because createInputFilters uses them
        // directly.
        createInputFilters();

        setPrivacyStatementLink();
    }

    /**
     * Parses the Black Book JSON and rebuilds the equipment checkboxes; the selected year, make,
     * model and style are copied into data even when the response reports errors.
     */
    @Override
    public void onResponse(String response) {
        blackBookStringResponse = response;
        Gson gson = new Gson();
        BlackBook blackBook = gson.fromJson(response, BlackBook.class);

        data.make = referencePicker.getSelectedMake().getName();
        data.model = referencePicker.getSelectedModel().getName();
        data.year = referencePicker.getSelectedYear().getName();
        data.style = referencePicker.getSelectedStyle().getChromeTrim();

        // Equipment is built only when the response parsed and reports zero errors; otherwise the
        // current checkboxes stay as they are.
        if (blackBook != null && blackBook.getError_count().intValue() == 0) {
            if (equipment != null) {
                equipment.removeAllViews();

                try {
                    List<Used_vehicle> usedVehicleList = blackBook.getUsed_vehicles().getUsed_vehicle_list();
                    // Only the first used-vehicle entry supplies equipment; an empty list hides
                    // the section.
                    Used_vehicle usedVehicle = usedVehicleList.isEmpty() ? null : usedVehicleList.get(0);

                    if (usedVehicle == null) {
                        equipmentContainerSection.setVisibility(View.GONE);
                    } else {
                        List<Add_deduct> addDeductList = usedVehicle.getAdd_deduct_list();

                        if (usedVehicle.getAdd_deduct_list() == null || usedVehicle.getAdd_deduct_list().size() == 0) {
                            equipmentContainerSection.setVisibility(View.GONE);
                        } else {
                            equipmentContainerSection.setVisibility(View.VISIBLE);
                            // The list is replaced on each response, so selections from an earlier
                            // style are dropped.
                            equipmentId = new LinkedList<>();

                            for (int j = 0; j < addDeductList.size(); j++) {
                                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                CheckBox boxChecked = (CheckBox) inflater.inflate(R.layout.checkbox_right_blue, null);
                                // The checkbox id is the loop index j, which ties equipmentId
                                // values to positions in addDeductList; for example, the third
                                // entry gets id 2.
                                boxChecked.setId(j);
                                boxChecked.setText(addDeductList.get(j).getName());

                                // Entries whose auto flag equals "y", in any case, start checked
                                // and are recorded at once.
                                if (addDeductList.get(j).getAuto().equalsIgnoreCase("y")) {
                                    boxChecked.setChecked(true);
                                    equipmentId.add(new Integer(boxChecked.getId()));
                                }

                                boxChecked.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (v instanceof CheckBox) {
                                            CheckBox check = (CheckBox) v;

                                            // Is the view now checked?
                                            boolean checked = check.isChecked();

                                            if (checked) {
                                                equipmentId.add(new Integer(v.getId()));
                                            } else {
                                                // Passing an Integer object selects remove(Object),
                                                // so the id value is removed and not the element at
                                                // that index.
                                                equipmentId.remove(new Integer(v.getId()));
                                            }
                                        }
                                    }
                                });

                                equipment.addView(boxChecked);
                            }
                        }
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    /**
     * Validates one field by id, requiring non-empty text of at least minLength characters, and
     * sets goodToGo and the field's error view to match. For example, a color of "R" with
     * minLength 2 fails and records the field id as a first error.
     */
    public void checkFormField(int id, int errorText, int minLength) {
        View field = findViewById(id);
        TextView error = (TextView) findViewById(errorText);

        // EditText is a subclass of TextView, so it must be tested first; only editable fields are
        // copied into data through setEmailData, before their validity is known.
        if (field != null && field instanceof EditText) {
            EditText editText = (EditText) field;
            setEmailData(editText, id);

            if (!TextUtils.isEmpty(editText.getText().toString()) && (editText.getText().toString().length() >= minLength)) {
                goodToGo = true;
                error.setVisibility(View.GONE);
            } else {
                goodToGo = false;
                error.setVisibility(View.VISIBLE);
                checkFirstError(id);
            }
        } else if (field != null && field instanceof TextView) {
            // A plain TextView is validated the same way, but its text is not stored in data.
            TextView textField = (TextView) findViewById(id);

            if (!TextUtils.isEmpty(textField.getText().toString()) && (textField.getText().toString().length() >= minLength)) {
                goodToGo = true;
                error.setVisibility(View.GONE);
            } else {
                goodToGo = false;
                error.setVisibility(View.VISIBLE);
                checkFirstError(id);
            }
        }
    }

    /**
     * Checks if a Radio Group has a value selected.
     *
     * @param id        check the value of this group
     * @param errorText if there is no value selected, show error message
     * @return The +text+ of the {@link RadioButton} with id +id+ that has been selected
     * or null if no button is selected
     */
    public String checkRadioGroup(int id, int errorText) {
        RadioGroup radioGroup = (RadioGroup) findViewById(id);
        TextView error = (TextView) findViewById(errorText);

        // A value of -1 from getCheckedRadioButtonId means no button in the group is checked.
        int selectedId = radioGroup.getCheckedRadioButtonId();

        if (selectedId != -1) {
            RadioButton radioButton = (RadioButton) radioGroup.findViewById(selectedId);
            goodToGo = true;
            error.setVisibility(View.GONE);
            return radioButton.getText().toString();
        } else {
            goodToGo = false;
            error.setVisibility(View.VISIBLE);
            checkFirstError(id);
            return null;
        }
    }

    /**
     * Id of the first view that failed validation; 0 means none has been recorded yet.
     */
    public int firstError;

    /**
     * Keeps the earliest failure: once firstError is nonzero, later failures are ignored, so the
     * focus target is the first check that failed in call order.
     */
    public void checkFirstError(int erroredID) {
        if (firstError != 0) {
            return;
        }
        firstError = erroredID;
    }

    public void checkEmail() {
        // Validation runs on the untrimmed text, but the trimmed address is stored in data.
        if (!TextUtils.isEmpty(emailAddress.getText().toString()) && EmailValidator.isValidEmail(emailAddress.getText().toString())) {
            data.email = emailAddress.getText().toString().trim();
            goodToGo = true;
            errorEmail.setVisibility(View.GONE);
        } else {
            goodToGo = false;
            errorEmail.setVisibility(View.VISIBLE);
            checkFirstError(R.id.email_address);
        }
    }

    /**
     * Returns the id of a picker selection, or defaultId when nothing is selected.
     */
    private int getSelectedId(MVISObject pull, int defaultId) {
        return pull != null ? pull.getId() : defaultId;
    }

    /**
     * Passes only when the picker LiveData holds true; a null value, meaning no state yet, counts
     * as not selected.
     */
    public void checkYMMStyleSelected() {
        boolean selected = false;

        if (
                referencePicker.getValidEntry().getValue() != null && referencePicker.getValidEntry().getValue()
        ) {
            selected = true;
        }

        TextView error = (TextView) findViewById(R.id.email_error_ymm_style);
        goodToGo = selected;

        if (goodToGo) {
            error.setVisibility(View.GONE);

            // Copies the picker names into data only when the selection is valid, so the getters
            // are not called while nothing is selected.
            data.make = referencePicker.getSelectedMake().getName();
            data.model = referencePicker.getSelectedModel().getName();
            data.year = referencePicker.getSelectedYear().getName();
            data.style = referencePicker.getSelectedStyle().getChromeTrim();
        } else {
            error.setVisibility(View.VISIBLE);
            checkFirstError(R.id.email_error_ymm_style);
        }
    }

    /**
     * Appends a fixed appraisal request to the existing comments, built from data. With color
     * "Blue", year "2015" and mileage "40000" the sentence reads "a Blue 2015 make model with
     * 40000 miles."; with blank mileage it ends in ". ". A non-blank VIN adds "  VIN:" and the
     * VIN.
     */
    public void appendTradeInComments() {
        StringBuilder tradeInData = new StringBuilder();
        tradeInData.append(data.comments);
        tradeInData.append("\n\nHello! I’m interested in scheduling an appraisal for a ");
        tradeInData.append(data.color);
        tradeInData.append(" ");
        tradeInData.append(data.year);
        tradeInData.append(" ");
        tradeInData.append(data.make);
        tradeInData.append(" ");
        tradeInData.append(data.model);
        if (!TextCarsUtils.isNullOrBlank(data.mileage)) {
            tradeInData.append(" with ");
            tradeInData.append(data.mileage);
            tradeInData.append(" miles.");
        } else {
            tradeInData.append(". ");
        }
        if (!TextCarsUtils.isNullOrBlank(data.vin)) {
            tradeInData.append("  VIN:");
            tradeInData.append(data.vin);
            tradeInData.append(" ");
        }

        if (data.tradeInSwitch) {
            tradeInData.append("I am trading in this car");
        }
        data.comments = tradeInData.toString();
    }

    public void validateSellTrade() {
        // Each checkFormField call overwrites goodToGo, so the color result is saved before the
        // mileage check runs.
        checkFormField(R.id.email_sell_trade_color, R.id.email_error_sell_trade_color, 2);
        boolean fieldsValid = goodToGo;
        checkFormField(R.id.email_sell_trade_mileage, R.id.email_error_sell_trade_mileage, 1);
        fieldsValid = fieldsValid && goodToGo;
        // The VIN is optional, so it is copied into data without being validated.
        setEmailData((EditText) findViewById(R.id.email_sell_trade_vin), R.id.email_sell_trade_vin);

        // Runs last; its result is combined with the color and mileage checks above.
        checkYMMStyleSelected();
        // Gives true only when the color, mileage and picker checks all passed.
        goodToGo = goodToGo && fieldsValid;

        if (!goodToGo) {
            errorBase.setVisibility(View.VISIBLE);
            int firstError = this.firstError;

            // Focus goes to the earliest failed view recorded in firstError; for the picker, that
            // is its error text view.
            if (firstError == R.id.email_error_ymm_style) {
                findViewById(R.id.email_error_ymm_style).requestFocus();
            } else if (firstError == R.id.email_sell_trade_color) {
                findViewById(R.id.email_sell_trade_color).requestFocus();
            } else if (firstError == R.id.email_sell_trade_mileage) {
                findViewById(R.id.email_sell_trade_mileage).requestFocus();
            }

            // The scroll is posted so that it runs after the layout has handled the newly visible
            // error views; otherwise submitButton.getTop() could be read from the old layout.
            formScroll.post(new Runnable() {
                @Override
                public void run() {
                    formScroll.scrollTo(0, submitButton.getTop());
                }
            });
        }
    }

    /**
     * The flag tells the thank-you screen whether to offer the sell-to-dealer path; the remaining
     * arguments are passed through from this activity's state.
     */
    private Intent getCheckAvailabilityThankYouIntent(boolean shouldShowThankYouToSellId) {
        return ThankYouActivity.getStartIntent(this, dealers, vehicle,
                checkAvailabilityPageNameSearchPrefix, shouldShowThankYouToSellId, searchId, drv, sourcePageId);
    }

    /**
     * Finishing after the start removes the form from the back stack, so Back from the thank-you
     * screen does not reopen it.
     */
    private void showSellAndTradeCheckAvailabiltyThankYou(boolean shouldShowThankYouToSellUrl) {
        startActivity(getCheckAvailabilityThankYouIntent(shouldShowThankYouToSellUrl));
        finish();
    }

    public void showCheckAvailabilityThankYou() {
        startActivity(getCheckAvailabilityThankYouIntent(false));
        finish();
    }

    /**
     * Ids default to -1 when a picker level has no selection. The stock photo request is only
     * built to read its URL; it is never queued.
     */
    private void showSellAndTradeThankYouActivity() {
        int make = getSelectedId(referencePicker.getSelectedMake(), -1);
        int model = getSelectedId(referencePicker.getSelectedModel(), -1);
        int year = getSelectedId(referencePicker.getSelectedYear(), -1);
        MMYStockPhotoRequest request = new MMYStockPhotoRequest(make, model, year);
        String photoUrl = request.getRequestBuilder().build().getUrl();

        // Copies equipmentId into an ArrayList for the intent; it stays null when no equipment
        // response was received.
        ArrayList equipmentList = null;
        if (equipmentId != null) {
            equipmentList = new ArrayList<>(equipmentId);
        }

        Intent intent = ThankYouActivity.getAppraisalStartIntent(this, dealers, photoUrl, blackBookStringResponse, mileage, sourcePageId, equipmentList);

        trackPageView(
                "Sell/Dealer Appraisal Thank You Modal",
                OmnitureMap.forAdditionalData().setMapValueWithKey(
                        OmnitureMap.omnitureMapKeys.tradeInLead,
                        "Dealer Appraisal Lead"
                )
        );

        startActivity(intent);
        finish();
    }

    /**
     * Inventory, connection email and ESO leads open the check-availability thank you, but only
     * when a vehicle is present; otherwise no screen is started. Sell leads open the appraisal
     * thank you.
     */
    private void selectThankYouDialogPath(boolean shouldShowThankYouToSellId, EmailData.LeadType leadType) {
        if (leadType == EmailData.LeadType.INVTY_SRCH || leadType == EmailData.LeadType.CONN_EMAIL || leadIsFromESO()) {
            if (vehicle != null) {
                // Leads from ESO always get the check-availability thank you page.
                if (leadIsFromESO()) {
                    showCheckAvailabilityThankYou();
                } else if (dealers != null && dealers.size() == 1) {
                    CSSDealer dealer = dealers.get(0);
                    if (dealer.hasAnySellTradeProduct()) {
                        showSellAndTradeCheckAvailabiltyThankYou(shouldShowThankYouToSellId);
                    } else {
                        showCheckAvailabilityThankYou();
                    }

                } else {
                    showCheckAvailabilityThankYou();
                }
            }
        } else if (leadType == EmailData.LeadType.SELL_LEAD) {
            showSellAndTradeThankYouActivity();
        }
    }

    @Override
    public void handleLeadPathSuccess(String nonDeviceId, String leadServiceId, String srpImpId, Boolean shouldShowThankYouToSellId, EmailData.LeadType leadType) {

        // Analytics for LeadPath success are sent only from the appraisal subclass, using its page
        // name.
        if (this instanceof EmailAppraisalActivity) {
            EmailAppraisalActivity activity = (EmailAppraisalActivity) this;
            trackLink(activity.getPageName(), "LeadPath Success");
            KoinJavaComponent.<FirebaseAnalyticsTracker>get(FirebaseAnalyticsTracker.class).trackLeadPathSuccess(activity.getPageName());
        }

        // The lead is logged to CSS only when the vehicle, srpImpId and leadServiceId are all
        // present; new vehicles are logged as a new-car inventory quote, used ones as a used-car
        // quote.
        if (leadType == EmailData.LeadType.INVTY_SRCH || leadType == EmailData.LeadType.CONN_EMAIL) {
            if (vehicle != null) {
                if (srpImpId != null && leadServiceId != null) {
                    String dealerLeadType = vehicle.isNew() ?
                            DealerLeadType.NEW_CAR_EMAIL_QUOTE_INVENTORY.name() :
                            DealerLeadType.USED_CAR_EMAIL_QUOTE.name();

                    KoinJavaComponent.<CSSLogger>get(CSSLogger.class).logLead(
                            vehicle.getSeller().getOdsCustomerId(),
                            vehicle.getPaID(),
                            leadServiceId,
                            dealerLeadType,
                            nonDeviceId,
                            srpImpId);
                }
            }
        } else if (leadType == EmailData.LeadType.SELL_LEAD && dealers != null) {
            for (CSSDealer dealer : dealers) {
                KoinJavaComponent.<CSSLogger>get(CSSLogger.class).logLead(
                        dealer.getPartyId(),
                        null,
                        leadServiceId,
                        DealerLeadType.SELL_AND_TRADE_QUOTE.name(),
                        nonDeviceId,
                        srpImpId);
            }
        } else if (leadIsFromESO()) {
            if (vehicle != null && srpImpId != null) {
                String dealerLeadType = vehicle.isNew() ?
                        DealerLeadType.NEW_CAR_EMAIL_QUOTE_INVENTORY.name() :
                        null;

                KoinJavaComponent.<CSSLogger>get(CSSLogger.class).logLead(
                        vehicle.getSeller().getOdsCustomerId(),
                        vehicle.getPaID(),
                        leadServiceId,
                        dealerLeadType,
                        nonDeviceId,
                        srpImpId);
            }
        }
        // Navigation runs after logging for every lead type; selectThankYouDialogPath decides
        // whether a screen is started at all.
        selectThankYouDialogPath(shouldShowThankYouToSellId, leadType);
    }

    /**
     * Restores saved contact details into data and the fields; the zip comes from the location
     * cache and not from preferences.
     */
    public void rebuildState() {
        data.firstName = sharedPrefs.getString("email.form.firstName", null);
        data.lastName = sharedPrefs.getString("email.form.lastName", null);
        data.email = sharedPrefs.getString("email.form.email", null);
        data.phone = sharedPrefs.getString("email.form.phone", null);
        data.zip = LocationController.getCachedZIP();
        // Defaults to true when nothing has been saved, so on first use the saved-vehicle
        // condition below depends only on YEAR_KEY.
        data.tradeInSwitch =
                sharedPrefs.getBoolean(SELL_TRADE_CHECKED_KEY, true);
        emailFirstName.setText(data.firstName);
        emailLastName.setText(data.lastName);
        emailAddress.setText(data.email);
        emailPhone.setText(data.phone);
        emailZip.setText(data.zip);

        // Because && binds tighter than ||, the appraisal subclass always restores vehicle data,
        // and other forms restore it only when a year is saved and the trade-in switch is on.
        if (this instanceof EmailAppraisalActivity
                || sharedPrefs.getString(YEAR_KEY, null) != null && data.tradeInSwitch) {
            data.setVehicleData(
                    sharedPrefs.getString(YEAR_KEY, null),
                    sharedPrefs.getString(MAKE_KEY, null),
                    sharedPrefs.getString(MODEL_KEY, null),
                    sharedPrefs.getString(COLOR_KEY, null),
                    sharedPrefs.getString(MILEAGE_KEY, null),
                    sharedPrefs.getString(VIN_KEY, null));

            ((EditText) findViewById(R.id.email_sell_trade_color)).setText(data.color);
            ((EditText) findViewById(R.id.email_sell_trade_mileage)).setText(data.mileage);
            ((EditText) findViewById(R.id.email_sell_trade_vin)).setText(data.vin);
        }
    }

    /**
     * Copies one field's text into the matching EmailData property, chosen by view id; ids not
     * listed are ignored.
     */
    public void setEmailData(EditText editText, int id) {
        switch (id) {
            case R.id.email_first_name:
                data.firstName = editText.getText().toString();
                break;
            case R.id.email_last_name:
                data.lastName = editText.getText().toString();
                break;
            case R.id.email_address:
                data.email = editText.getText().toString();
                break;
            case R.id.email_phone:
                data.phone = editText.getText().toString();
                break;
            case R.id.email_additional:
                data.comments = editText.getText().toString();
                break;
            case R.id.email_zip:
                // Only a zip of exactly five characters is stored; for example, "9021" leaves the
                // previous data.zip in place.
                if (editText.getText().toString().length() == 5) {
                    data.zip = editText.getText().toString();
                }
                break;
            case R.id.email_sell_trade_color:
                data.color = editText.getText().toString();
                break;
            case R.id.email_sell_trade_mileage:
                data.mileage = editText.getText().toString();
                break;
            case R.id.email_sell_trade_vin:
                data.vin = editText.getText().toString();
                break;
        }
    }

    /**
     * Writes the contact fields, the trade-in switch and the trade-in text fields. apply() saves
     * asynchronously, so the values may not yet be on disk when this returns.
     */
    public void saveState() {
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("email.form.firstName", emailFirstName.getText().toString());
        editor.putString("email.form.lastName", emailLastName.getText().toString());
        editor.putString("email.form.email", emailAddress.getText().toString());
        editor.putString("email.form.phone", emailPhone.getText().toString());
        editor.putBoolean(SELL_TRADE_CHECKED_KEY, data.tradeInSwitch);
        saveFormState(editor, R.id.email_sell_trade_color);
        saveFormState(editor, R.id.email_sell_trade_mileage);
        saveFormState(editor, R.id.email_sell_trade_vin);
        editor.apply();
    }

    /**
     * A missing view is skipped, so forms without trade-in fields can call this safely; the switch
     * on the view's own id picks the preference key.
     */
    public void saveFormState(SharedPreferences.Editor editor, int id) {
        EditText editText = (EditText) findViewById(id);
        if (editText != null) {
            String value = editText.getText().toString();
            switch (editText.getId()) {
                case R.id.email_sell_trade_color:
                    editor.putString(COLOR_KEY, value);
                    break;
                case R.id.email_sell_trade_mileage:
                    editor.putString(MILEAGE_KEY, value);
                    break;
                case R.id.email_sell_trade_vin:
                    editor.putString(VIN_KEY, value);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Makes a fixed character range of the disclaimer string clickable and opens the privacy page
     * in a browser.
     */
    private void setPrivacyStatementLink() {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Uri privacyUri = Uri.parse("https://www.torsavex.com/about/privacy/");
                Intent intent = new Intent(Intent.ACTION_VIEW, privacyUri);
                startActivity(intent);
            }
        };

        SpannableString spanableText = new SpannableString(getString(R.string.lead_appraisal_legal_disclaimer));
        // The offsets 195 to 212 are character positions in the disclaimer text; if that string
        // resource changes, the link range must be moved to match, or setSpan can fail on a
        // shorter text.
        spanableText.setSpan(clickableSpan, 195, 212, 33);
        legalDisclaimer.setText(spanableText);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        legalDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void createInputFilters() {
        // Rejects the whole inserted text if any character is not a digit; for example, pasting
        // "12-34" inserts nothing. Returning null keeps the input unchanged.
        InputFilter digitFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isDigit(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        InputFilter lengthFilterZip = new InputFilter.LengthFilter(5);
        InputFilter lengthFilterPhone = new InputFilter.LengthFilter(10);
        InputFilter lengthFilterName = new InputFilter.LengthFilter(50);

        emailFirstName.setFilters(new InputFilter[]{lengthFilterName});
        emailLastName.setFilters(new InputFilter[]{lengthFilterName});
        // The digit filter runs before the length cap, so phone numbers are limited to 10 digits
        // and zip codes to 5.
        emailPhone.setFilters(new InputFilter[]{digitFilter, lengthFilterPhone});
        emailZip.setFilters(new InputFilter[]{digitFilter, lengthFilterZip});
    }

    /**
     * Adds the extras that onCreate reads, plus the source page id. The dealers are copied into an
     * ArrayList because putParcelableArrayListExtra requires that type; null dealers or drv are
     * simply left out.
     */
    public static Intent prepareLeadPathIntent(Intent intent, Vehicle vehicle, String searchId, List<CSSDealer> dealers, Drv drv, String sourcePageId,
                                               String checkAvailabilityPageNameSearchPrefix) {
        intent.putExtra(ARG_VEHICLE, vehicle);
        intent.putExtra(ARG_SEARCH_ID, searchId);

        if (dealers != null) {
            ArrayList<CSSDealer> newDealersList = new ArrayList<>();
            newDealersList.addAll(dealers);
            intent.putParcelableArrayListExtra(ARG_DEALER_LIST, newDealersList);
        }
        intent.putExtra(ARG_SOURCE_PAGE_ID, sourcePageId);
        if (drv != null) {
            intent.putExtra(ARG_DRV, drv);
        }
        intent.putExtra(ARG_CHECK_AVAILABILITY_PAGE_NAME_PREFIX, checkAvailabilityPageNameSearchPrefix);
        return intent;
    }

    /**
     * Error listener for style requests; a missing connection shows the no-network dialog, and any
     * other error shows the connection-trouble dialog.
     */
    public Response.ErrorListener styleErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();

            SimpleLogger.INSTANCE.log(this, "Received error for TradeIn Style request : "
                    + error.getMessage());

            if (error instanceof NoConnectionError) {
                displayNoNetworkDialog();
            } else {
                displayConnectionTroubleDialog();
            }
        }
    };

    private void displayConnectionTroubleDialog() {
        // Each dialog helper skips showing when the activity is finishing, and first dismisses any
        // progress dialog so the two are not both on screen.
        if (!isFinishing()) {
            dismissProgressDialog();
            com.torsavex.android.ui.Dialogs.INSTANCE.getNoConnectionBuilder(this).show();
        }
    }

    private void displayNoNetworkDialog() {
        if (!isFinishing()) {
            dismissProgressDialog();
            Dialogs.INSTANCE.getNoNetworkBuilder(this).show();
        }
    }

    /**
     * Shows the no-vehicle-results error dialog in the same way as the connection dialogs.
     */
    private void displayNoStyles() {
        if (!isFinishing()) {
            dismissProgressDialog();
            Dialogs.INSTANCE.getNoVehicleResultsError(this).show();
        }
    }
}
