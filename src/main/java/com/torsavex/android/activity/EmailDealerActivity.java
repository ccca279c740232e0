/*
 * Shows a contact-seller form for one vehicle, checks the entered names, email and optional phone,
 * and sends them as a lead through EmailTask. Launch arguments arrive in an Intent built by
 * getLaunchIntent and survive recreation through onSaveInstanceState. The contact fields persist
 * in SharedPreferences: onResume refills them with rebuildState, and onPause and submitTask store
 * them with saveState. A spinner of comment templates fills the message box with the vehicle's
 * details. When EmailTask reports success through the LeadPathHandler callback, the activity logs
 * the lead, opens ThankYouActivity and finishes.
 */
package com.torsavex.android.activity;

import android.content.Context;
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.components.ErrorAwareHintTextInputLayout;
import com.torsavex.android.data.email.EmailCommentListBuilder;
import com.torsavex.android.data.email.EmailCommentsAdapter;
import com.torsavex.android.data.email.EmailData;
import com.torsavex.android.data.email.EmailTask;
import com.torsavex.android.data.email.model.EmailComment;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.search.drv.Drv;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTracker;
import com.torsavex.android.leadpath.LeadPathHandler;
import com.torsavex.android.listingsearch.detail.model.VehicleExtensionsKt;
import com.torsavex.android.location.LocationController;
import com.torsavex.android.profiles.ProfileManager;
import com.torsavex.android.salespersonconnect.SalesPersonConnectFragment;
import com.torsavex.android.tracking.als.css.CSSLogger;
import com.torsavex.android.tracking.als.css.model.DealerLeadType;
import com.torsavex.android.tracking.als.iss.model.PageType;
import com.torsavex.android.ui.CascadingSpinner;
import com.torsavex.android.ui.validators.EmailValidator;
import com.torsavex.android.utils.ContactUtilsKt;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.droidparts.widget.ClearableEditText;
import org.koin.java.KoinJavaComponent;

public class EmailDealerActivity extends CarsFragmentActivity implements LeadPathHandler {

    public static final String ARG_VEHICLE = "vehicle";
    public static final String ARG_DEALER_LIST = "dealerList";
    public static final String ARG_SEARCH_ID = "searchId";
    public static final String ARG_SOURCE_PAGE_ID = "sourcePageId";
    public static final String ARG_CHECK_AVAILABILITY_PAGE_NAME_PREFIX = "checkAvailabilityPageNameSearchPrefix";
    public static final String ARG_DRV = "drv";
    public static final String ARG_DEALER_HAS_SELL_TRADE = "dealerSellTradeProduct";
    public static final String ARG_REQUEST_MORE_PHOTOS = "RequestMorePhotos";

    public Vehicle vehicle;
    public ArrayList<CSSDealer> dealers;
    public String searchId;
    public Drv drv;
    public EditText emailFirstName;
    public EditText emailLastName;
    public EditText emailAddress;
    public EditText emailPhone;
    public boolean dealerHasAnySellTradeProduct;

    /**
     * Holds the result of whichever field check ran last, because every validate* call overwrites
     * it; firstError is what records whether any earlier field failed.
     */
    public boolean goodToGo;
    public EmailCommentsAdapter emailCommentAdapter;
    public List<EmailComment> emailComments;
    public CascadingSpinner emailAdditionalSpinner;
    public ClearableEditText emailAdditional;
    public boolean requestMorePhotos = false;
    /**
     * View id of the first field that failed in the current validate pass, or 0 while none has;
     * validate resets it at the start of each pass.
     */
    public int firstError;
    public ScrollView formScroll;
    public String sourcePageId;

    public Button submitButton;
    public String checkAvailabilityPageNameSearchPrefix;
    /**
     * Resolved from Koin when the activity is constructed; it stores the form fields under the
     * email.form.* keys written by saveState and read by rebuildState.
     */
    public SharedPreferences sharedPreferences = KoinJavaComponent.get(SharedPreferences.class);

    /**
     * Packs every launch argument into one Intent for this activity; onCreate reads them back
     * under the same ARG_* keys.
     */
    public static Intent getLaunchIntent(Context context, Vehicle vehicle, String searchId, CSSDealer cssDealer,
                                         Drv drv, String sourcePageId, String checkAvailabilityPageNameSearchPrefix,
                                         Boolean requestMorePhotos) {
        Intent launchIntent = new Intent(context, EmailDealerActivity.class);

        ArrayList<CSSDealer> dealerList = null;
        boolean dealerHasAnySellTradeProduct = false;

        // With no dealer the list extra stays null, so dealers is null in the launched activity
        // and selectThankYouDialogPath falls back to the plain thank-you screen.
        if (cssDealer != null) {
            dealerList = new ArrayList<>();
            dealerList.add(cssDealer);

            // Sell and trade products are only considered when the seller is a dealer.
            if (VehicleExtensionsKt.sellerIsDealer(vehicle)) {
                dealerHasAnySellTradeProduct = cssDealer.hasAnySellTradeProduct();
            }
        }

        launchIntent.putParcelableArrayListExtra(ARG_DEALER_LIST, dealerList);
        launchIntent.putExtra(ARG_VEHICLE, vehicle);
        launchIntent.putExtra(ARG_SEARCH_ID, searchId);
        launchIntent.putExtra(ARG_SOURCE_PAGE_ID, sourcePageId);
        // The drv extra is written only when present; onCreate then reads a missing extra as null.
        if (drv != null) {
            launchIntent.putExtra(ARG_DRV, drv);
        }
        launchIntent.putExtra(ARG_CHECK_AVAILABILITY_PAGE_NAME_PREFIX, checkAvailabilityPageNameSearchPrefix);

        // Stays false unless a dealer was passed and the vehicle's seller is a dealer.
        launchIntent.putExtra(ARG_DEALER_HAS_SELL_TRADE, dealerHasAnySellTradeProduct);
        launchIntent.putExtra(ARG_REQUEST_MORE_PHOTOS, requestMorePhotos);

        return launchIntent;
    }

    /**
     * Appends a fixed suffix to the launch prefix, so a prefix of "SRP" yields "SRP/Check
     * Availability"; the same name is used for page views and every link event.
     */
    public String getPageName() {
        return new StringBuilder(checkAvailabilityPageNameSearchPrefix).append("/Check Availability").toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_dealer);
        // A saved bundle wins over the launch Intent, so state written in onSaveInstanceState is
        // restored after recreation instead of the original arguments.
        if (savedInstanceState != null) {
            vehicle = savedInstanceState.getParcelable(ARG_VEHICLE);
            dealers = savedInstanceState.getParcelableArrayList(ARG_DEALER_LIST);
            searchId = savedInstanceState.getString(ARG_SEARCH_ID);
            checkAvailabilityPageNameSearchPrefix = savedInstanceState.getString(ARG_CHECK_AVAILABILITY_PAGE_NAME_PREFIX);
            drv = savedInstanceState.getParcelable(ARG_DRV);
            dealerHasAnySellTradeProduct = savedInstanceState.getBoolean(ARG_DEALER_HAS_SELL_TRADE);
            requestMorePhotos = savedInstanceState.getBoolean(ARG_REQUEST_MORE_PHOTOS, false);
            sourcePageId = savedInstanceState.getString(EmailDealerActivity.ARG_SOURCE_PAGE_ID);
        } else {
            vehicle = getIntent().getParcelableExtra(ARG_VEHICLE);
            dealers = getIntent().getParcelableArrayListExtra(ARG_DEALER_LIST);
            searchId = getIntent().getStringExtra(ARG_SEARCH_ID);
            checkAvailabilityPageNameSearchPrefix = getIntent().getStringExtra(ARG_CHECK_AVAILABILITY_PAGE_NAME_PREFIX);
            drv = getIntent().getParcelableExtra(ARG_DRV);
            dealerHasAnySellTradeProduct = getIntent().getBooleanExtra(ARG_DEALER_HAS_SELL_TRADE, false);
            requestMorePhotos = getIntent().getBooleanExtra(ARG_REQUEST_MORE_PHOTOS, false);
            sourcePageId = getIntent().getStringExtra(EmailDealerActivity.ARG_SOURCE_PAGE_ID);
        }

        useBackButtonInToolbar();
        getSupportActionBar().setTitle(R.string.title_contact_seller);

        // Must run before the dealer name and submit button are bound, because it looks up the
        // form fields that rebuildState and validate later read.
        initForm();

        TextView emailDealerName = findViewById(R.id.dealerName);
        emailDealerName.setText(vehicle.getSeller().getName());

        submitButton = findViewById(R.id.submitButton);
        submitButton.setOnClickListener(view -> validate());

        setPrivacyStatementLink();

        SalesPersonConnectFragment cssFragment =
                (SalesPersonConnectFragment) getSupportFragmentManager().findFragmentById(R.id.sales);

        // Passes the seller's customer id to the sales-person fragment as a Long so it can show
        // that dealer's staff.
        if (cssFragment != null && vehicle != null && vehicle.getSeller() != null) {
            try {
                cssFragment.getDealerId().setValue(Long.valueOf(vehicle.getSeller().getCustomerId()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_VEHICLE, vehicle);
        outState.putParcelableArrayList(ARG_DEALER_LIST, dealers);
        outState.putString(ARG_SEARCH_ID, searchId);
        outState.putString(ARG_CHECK_AVAILABILITY_PAGE_NAME_PREFIX, checkAvailabilityPageNameSearchPrefix);
        outState.putParcelable(ARG_DRV, drv);
        outState.putBoolean(ARG_DEALER_HAS_SELL_TRADE, dealerHasAnySellTradeProduct);
        outState.putBoolean(ARG_REQUEST_MORE_PHOTOS, requestMorePhotos);
        outState.putString(ARG_SOURCE_PAGE_ID, sourcePageId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refills the form from stored values each time the screen returns, which replaces
        // whatever the fields held before.
        rebuildState();
        trackPageView(getPageName());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the current field text so another visit to this form starts with it.
        saveState();
    }

    private void initForm() {
        formScroll = findViewById(R.id.formScroll);

        emailFirstName = findViewById(R.id.emailFirstName);
        // Chains keyboard focus first name, last name, email, phone, then the comment box.
        emailFirstName.setNextFocusDownId(R.id.emailLastName);
        emailLastName = findViewById(R.id.emailLastName);
        emailLastName.setNextFocusDownId(R.id.emailAddress);
        emailAddress = findViewById(R.id.emailAddress);
        emailAddress.setNextFocusDownId(R.id.emailPhone);
        emailPhone = findViewById(R.id.emailPhone);
        emailPhone.setNextFocusDownId(R.id.email_additional);

        // Runs after the fields are looked up, since it sets filters on them.
        applyInputFilters();

        emailAdditional = findViewById(R.id.email_additional);
        initEmailAdditionalSpinner();
    }

    private void applyInputFilters() {
        // Rejects a whole insertion if any of its characters is not a digit by returning an empty
        // replacement; returning null keeps the input as typed. Pasting "12a" therefore inserts
        // nothing.
        final InputFilter numbersOnlyInputFilter = new InputFilter() {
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

        // Phone input is capped at 10 characters, and with the filter above these can only be
        // digits.
        int maxPhoneNumberLength = 10;
        InputFilter phoneNumberMaxLengthInputFilter =
                new InputFilter.LengthFilter(maxPhoneNumberLength);

        int maxNameLength = 50;
        InputFilter nameMaxLengthInputFilter = new InputFilter.LengthFilter(maxNameLength);

        emailFirstName.setFilters(new InputFilter[]{nameMaxLengthInputFilter});
        emailLastName.setFilters(new InputFilter[]{nameMaxLengthInputFilter});
        // Both filters apply to the phone field in turn, so input must pass the digit check and
        // the length cap.
        emailPhone.setFilters(new InputFilter[]{numbersOnlyInputFilter,
                phoneNumberMaxLengthInputFilter});
    }

    /**
     * Builds the comment list from the seller's state, binds it to the spinner, and preselects the
     * check-availability template, or the more-photos one when that was requested.
     */
    public void initEmailAdditionalSpinner() {
        emailAdditionalSpinner = findViewById(R.id.email_additional_question_spinner);

        EmailCommentListBuilder emailCommentListBuilder = new EmailCommentListBuilder();
        String state = null;
        // The state is used only when the whole seller-address chain is present; otherwise the
        // builder gets null.
        if (vehicle != null && vehicle.getSeller() != null && vehicle.getSeller().getAddress() != null
                && vehicle.getSeller().getAddress().getState() != null) {
            state = vehicle.getSeller().getAddress().getState();
        }
        emailComments = emailCommentListBuilder.build(this, state);

        emailCommentAdapter = new EmailCommentsAdapter(EmailDealerActivity.this, emailComments);
        emailAdditionalSpinner.setAdapter(emailCommentAdapter);

        emailAdditionalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                EmailComment emailComment = emailComments.get(position);
                updateComment(emailComment.getComment());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        String commentType = EmailComment.EmailCommentType.CHECK_AVAILABILITY.toString();
        if (requestMorePhotos) {
            commentType = EmailComment.EmailCommentType.REQUEST_MORE_PHOTOS.toString();
        }

        // The lookup key is a fresh EmailComment of the wanted type, so indexOf finds the match
        // through EmailComment's equals.
        EmailComment emailComment = new EmailComment(EmailComment.EmailCommentType.toEmailCommentType(commentType));
        int selectedIndex = emailComments.indexOf(emailComment);
        emailAdditionalSpinner.setSelectedItem(selectedIndex);
    }

    // Fills the comment template with the vehicle's details
    private void updateComment(String comment) {
        // Without a vehicle the comment box keeps its previous text.
        if (vehicle == null) {
            return;
        }

        String vehiclePrice = TextCarsUtils.getFormattedPriceWithDefaultUnknown(vehicle.getPrice());
        // The formatter's "Not Priced" text is compared case-insensitively; an unpriced vehicle
        // drops the price phrase entirely, while a priced one becomes "for " plus the formatted
        // price.
        boolean vehicleIsPriced = !vehiclePrice.equalsIgnoreCase("Not Priced");
        if (vehicleIsPriced) {
            vehiclePrice = "for " + vehiclePrice;
        } else {
            vehiclePrice = "";
        }

        // Only stock type "U" adds " Used"; any other value, or null, leaves the placeholder
        // empty.
        String stock = vehicle.getStockTypeNOrU() != null && vehicle.getStockTypeNOrU().equals("U") ? " Used" : "";

        // Each part carries its own leading space, so template placeholders written with no space
        // between them still come out separated, and a missing part leaves no double space;
        // "[Stock][Model]" with stock "U" and model "M" gives " Used M".
        String year = vehicle.getYear() != null && vehicle.getYear().getYearText() != null ?
                " " + vehicle.getYear().getYearText() : "";

        String make = vehicle.getMake() != null && vehicle.getMake().getName() != null ?
                " " + vehicle.getMake().getName() : "";

        String model = vehicle.getModel() != null && vehicle.getModel().getName() != null ?
                " " + vehicle.getModel().getName() : "";

        String trim = vehicle.getTrim() != null ? " " + vehicle.getTrim() : "";

        // replace comment text values of template
        comment = comment.replace("[Stock]", stock)
                .replace("[Year]", year)
                .replace("[Make]", make)
                .replace("[Model]", model)
                .replace("[Trim]", trim)
                .replace("[Price]", vehiclePrice);
        emailAdditional.setText(comment);
    }

    private void setPrivacyStatementLink() {
        ClickableSpan privacyStatement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Uri uri = Uri.parse("https://www.autodealer.example/about/privacy/");
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(launchBrowser);
            }
        };
        TextView appraisalDisclaimerTextView = findViewById(R.id.legalDisclaimer);
        SpannableString appraisalDisclaimerSpannableString = new SpannableString(getString(R.string.lead_appraisal_legal_disclaimer));
        // The clickable span covers fixed character offsets in the disclaimer string resource, so
        // changing that text means moving the range to match.
        appraisalDisclaimerSpannableString.setSpan(privacyStatement, 195, 212, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        appraisalDisclaimerTextView.setText(appraisalDisclaimerSpannableString);
        // LinkMovementMethod is needed for taps on the span to reach its onClick.
        appraisalDisclaimerTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Checks every field in form order so each one shows its own error, then either sends the lead
     * or scrolls to the first failing field.
     */
    private void validate() {
        firstError = 0;
        validateEditText(R.id.emailFirstName, R.id.emailFirstNameInputLayout, 2,
                getString(R.string.email_error_first_name));
        validateEditText(R.id.emailLastName, R.id.emailLastNameInputLayout, 2,
                getString(R.string.email_error_last_name));
        validateEmailField();

        // Phone is optional: it is checked only when something was typed, and then needs at least
        // 2 digits.
        if (!TextUtils.isEmpty(emailPhone.getText().toString())) {
            validateEditText(R.id.emailPhone, R.id.emailPhoneInputLayout, 2,
                    getString(R.string.email_error_phone));
        }

        // firstError being 0 means no field failed in this pass, which goodToGo alone cannot show
        // because it holds only the last check's result.
        if (goodToGo && firstError == 0 && vehicle != null) {
            trackLink(getPageName(), "LeadPath Send",
                    ContactUtilsKt.addOmnitureValues(vehicle, emailFirstName.getText().toString(),
                            emailLastName.getText().toString(), "modal"));
            submit();
        } else {
            if (firstError == R.id.emailFirstName) {
                // Posting defers the scroll until the scroll view processes its queued work; the
                // offset leaves 15 pixels above the field.
                formScroll.post(() -> {
                    formScroll.scrollTo(0, emailFirstName.getTop() - 15);
                });
                emailFirstName.requestFocus();
            } else if (firstError == R.id.emailLastName) {
                formScroll.post(() -> {
                    formScroll.scrollTo(0, emailLastName.getTop() - 15);
                });
                emailLastName.requestFocus();
            } else if (firstError == R.id.emailAddress) {
                formScroll.post(() -> {
                    formScroll.scrollTo(0, emailAddress.getTop() - 15);
                });
                emailAddress.requestFocus();
            } else if (firstError == R.id.emailPhone) {
                formScroll.post(() -> {
                    formScroll.scrollTo(0, emailPhone.getTop() - 15);
                });
                emailPhone.requestFocus();
            }
        }
    }

    /**
     * Marks a field as failed when its text is shorter than minLength, which includes empty,
     * showing the error on the layout with id parentId and recording the field via
     * checkFirstError; otherwise it clears that error.
     */
    public void validateEditText(int id, int parentId, int minLength, String error) {
        EditText editText = findViewById(id);
        ErrorAwareHintTextInputLayout hintText = findViewById(parentId);

        if (editText != null) {
            if (TextUtils.isEmpty(editText.getText().toString())
                    || editText.getText().toString().length() < minLength) {
                goodToGo = false;
                hintText.setError(error);
                checkFirstError(id);
            } else {
                goodToGo = true;
                if (hintText != null && error != null) {
                    hintText.setError(null);
                }
            }
        }
    }

    /**
     * Fails on empty text or an address rejected by EmailValidator, turns on and shows the error
     * on the email layout when it is found, and records the email field via checkFirstError.
     */
    public void validateEmailField() {
        TextInputLayout hintEmail = findViewById(R.id.email_address_hint);
        if (TextUtils.isEmpty(emailAddress.getText().toString())
                || !EmailValidator.isValidEmail(emailAddress.getText().toString())) {
            goodToGo = false;
            if (hintEmail != null) {
                hintEmail.setErrorEnabled(true);
                hintEmail.setError(getString(R.string.email_error_email));
            }
            checkFirstError(R.id.emailAddress);
        } else {
            goodToGo = true;
            if (hintEmail != null) {
                hintEmail.setError(null);
            }
        }
    }

    /**
     * Keeps only the first failure of a pass: later calls leave the id alone until validate resets
     * it to 0.
     */
    public void checkFirstError(int id) {
        if (firstError != 0) {
            return;
        }
        firstError = id;
    }

    /**
     * Copies the seller, vehicle, tracking ids and form text into an EmailData marked as an
     * inventory-search lead, then hands it to submitTask.
     */
    private void submit() {
        EmailData emailData = new EmailData(EmailData.LeadType.INVTY_SRCH);
        emailData.customerId = new ArrayList<>();
        emailData.customerId.add(vehicle.getSeller().getCustomerId());
        emailData.sellerName = vehicle.getSeller().getName();
        emailData.vehiclePaId = vehicle.getPaID();
        emailData.tradeInSwitch = false;
        emailData.pageActivityLoggingId = sourcePageId;
        emailData.searchId = searchId;
        emailData.firstName = emailFirstName.getText().toString();
        emailData.lastName = emailLastName.getText().toString();
        // Email and phone are trimmed while names and the comment are sent as typed; an empty
        // phone is sent as null rather than an empty string.
        emailData.email = emailAddress.getText().toString().trim();
        if (!TextUtils.isEmpty(emailPhone.getText().toString())) {
            emailData.phone = emailPhone.getText().toString().trim();
        } else {
            emailData.phone = null;
        }
        emailData.comments = emailAdditional.getText().toString();

        SalesPersonConnectFragment cssFragment =
                (SalesPersonConnectFragment) getSupportFragmentManager().findFragmentById(R.id.sales);
        if (cssFragment != null) {
            // The sales person chosen in the embedded fragment, if there is one, travels with the
            // lead.
            emailData.salesPerson = cssFragment.getSalesPerson();
        }

        // The ZIP falls back in order: any value EmailData already holds, the cached location ZIP,
        // the seller's ZIP, then a default string resource.
        if (emailData.zip == null || emailData.zip.isEmpty()) {
            emailData.zip = LocationController.getCachedZIP();
        }
        if (emailData.zip == null || emailData.zip.isEmpty()) {
            emailData.zip = vehicle.getSeller().getAddress().getZipcode();
        }
        if (emailData.zip == null || emailData.zip.isEmpty()) {
            emailData.zip = getString(R.string.dialog_zipcode_hint_default);
        }

        submitTask(emailData);
    }

    private void submitTask(EmailData emailData) {
        // The non-cancelable dialog stops further taps until EmailTask reports back.
        showNonCancelableProgressDialog(R.string.title_and_button_email_dealer, R.string.dialog_message_lead_sending);
        // Form text is stored before sending, so it is kept whether the lead succeeds or not.
        saveState();
        // This activity is passed as both the context and the LeadPathHandler that receives the
        // success callback.
        new EmailTask(this, this).execute(emailData);
    }

    /**
     * Reads the stored contact fields; for a logged-in user, profile values fill any of first
     * name, last name or email that has no stored text. Phone comes only from storage.
     */
    public void rebuildState() {
        String firstName = sharedPreferences.getString("email.form.firstName", null);
        String lastName = sharedPreferences.getString("email.form.lastName", null);
        String email = sharedPreferences.getString("email.form.email", null);
        String phone = sharedPreferences.getString("email.form.phone", null);
        if (ProfileManager.isLoggedIn()) {
            if (!StringExtensionsKt.hasText(firstName)) {
                firstName = ProfileManager.getUserFirstName();
            }
            if (!StringExtensionsKt.hasText(lastName)) {
                lastName = ProfileManager.getUserLastName();
            }
            if (!StringExtensionsKt.hasText(email)) {
                email = ProfileManager.getUserEmailAddress();
            }
        }

        emailFirstName.setText(firstName);
        emailLastName.setText(lastName);
        emailAddress.setText(email);
        emailPhone.setText(phone);
    }

    public void saveState() {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("email.form.firstName", emailFirstName.getText().toString());
        edit.putString("email.form.lastName", emailLastName.getText().toString());
        edit.putString("email.form.email", emailAddress.getText().toString());
        edit.putString("email.form.phone", emailPhone.getText().toString());
        // apply writes in the background, so saving from onPause does not block the UI thread.
        edit.apply();
    }

    @Override
    public void handleLeadPathSuccess(String leadId, String srpId, String dealerCustomerId,
                                      Boolean tradeInValue, EmailData.LeadType leadType) {
        trackLink(getPageName(), "LeadPath Success");
        // Success is reported both as a link event and to the Firebase tracker under the same page
        // name.
        KoinJavaComponent.<FirebaseAnalyticsTracker>get(FirebaseAnalyticsTracker.class).trackLeadPathSuccess(getPageName());

        // The lead log is written only when the vehicle, dealer customer id and results-page id
        // are all present.
        if (vehicle != null && dealerCustomerId != null && srpId != null) {
            String dealerLeadType;
            // New vehicles are logged as a new-car inventory quote and all others as a used-car
            // quote.
            if (vehicle.isNew()) {
                dealerLeadType = DealerLeadType.NEW_CAR_EMAIL_QUOTE_INVENTORY.name();
            } else {
                dealerLeadType = DealerLeadType.USED_CAR_EMAIL_QUOTE.name();
            }
            KoinJavaComponent.<CSSLogger>get(CSSLogger.class).logLead(vehicle.getSeller().getOdsCustomerId(),
                    vehicle.getPaID(), srpId, dealerLeadType, leadId, dealerCustomerId);
        }
        selectThankYouDialogPath(tradeInValue, leadType);
    }

    /**
     * Picks which thank-you screen to open; both routes use the same intent builder and differ
     * only in the trade-in value they pass.
     */
    private void selectThankYouDialogPath(boolean tradeInValue, EmailData.LeadType leadType) {
        if (vehicle == null) {
            return;
        }

        // Leads from the ESO module, or with anything other than exactly one dealer, always get
        // the plain screen, which sends false as the trade-in value.
        if (leadIsFromESO() || dealers == null || dealers.size() != 1) {
            showCheckAvailabilityThankYou();
        } else if (dealerHasAnySellTradeProduct) {
            showSellAndTradeCheckAvailabilityThankYou(tradeInValue);
        } else {
            showCheckAvailabilityThankYou();
        }
    }

    /**
     * Launch the {@link ThankYouActivity} activity using the checkAvailabilityPageNamePrefix
     */
    public void showCheckAvailabilityThankYou() {
        startActivity(getCheckAvailabilityThankYouIntent(false));
        finish();
    }

    /**
     * Launch the {@link ThankYouActivity} activity, passing the trade-in value.
     */
    private void showSellAndTradeCheckAvailabilityThankYou(boolean tradeInValue) {
        startActivity(getCheckAvailabilityThankYouIntent(tradeInValue));
        finish();
    }

    /**
     * Builds the intent for {@link ThankYouActivity} with the checkAvailabilityPageNamePrefix
     * and the details of this lead.
     */
    private Intent getCheckAvailabilityThankYouIntent(boolean tradeInValue) {
        Intent checkAvailabilityThankYouActivity = ThankYouActivity.getStartIntent(this, dealers, vehicle,
                checkAvailabilityPageNameSearchPrefix, tradeInValue, searchId, drv, sourcePageId);
        // Forwarding the result lets ThankYouActivity return its result to whoever started this
        // activity, which matters because this activity finishes right after.
        checkAvailabilityThankYouActivity.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        return checkAvailabilityThankYouActivity;
    }

    /**
     * Compares the launch source page id with the ESO module's page id; a null source id is never
     * treated as ESO.
     */
    public boolean leadIsFromESO() {
        return sourcePageId != null && sourcePageId.equals(PageType.ESO_MODULE.getId());
    }
}
