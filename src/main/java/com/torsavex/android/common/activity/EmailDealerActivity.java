/*
 * Collects a shopper's contact details for one vehicle, passed in the intent, sends them as an XML
 * lead to a web service, and finishes with a result for the caller. The submit button runs
 * validate. It runs five field checks that record the first failing field, and only a fully valid
 * form starts EmailTask, which posts in the background while a non-cancelable progress dialog
 * shows. EmailTask's onPostExecute dismisses the dialog. It then either records the vehicle and
 * returns RESULT_OK with any lead id, or shows an error dialog and leaves the form open. Name,
 * email and phone are saved to the default shared preferences on every pause and written back on
 * every resume, and a call button is offered when the seller has a phone number.
 */
package com.torsavex.android.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.data.email.EmailHelper;
import com.torsavex.android.common.data.search.vehicle.model.Vehicle;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.leadpath.LeadPathPayload;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.util.HttpUtils;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.common.util.profiles.EmailValidator;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.droidparts.widget.ClearableEditText;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class EmailDealerActivity extends CarsFragmentActivity {
    private Vehicle vehicle;
    private ClearableEditText emailAdditional;
    private EditText emailFirstName, emailLastName, emailAddress, emailZip, emailPhone;
    private TextView dealerNameText, dealerAdddressText, vehicleText, errorFirstName, errorLastName, errorZip, errorPhone, errorEmail, errorBase;
    private ScrollView formScroll;
    /**
     * Every check overwrites this, so after validate it holds only the result of the last check
     * run, checkZipCode; failures in earlier checks are caught through firstError instead.
     */
    private boolean goodToGo;
    /**
     * Layout id of the first field that failed in the current validate pass, or 0 when none
     * failed; checks run first name, last name, email, phone, zip, so it names the earliest bad
     * field in that order.
     */
    private int firstError;
    private Button callButton, submitButton;
    private SharedPreferences sharedPrefs;
    /**
     * Preference keys for the saved contact fields; the zip and the comments box are not saved
     * under these keys.
     */
    private static final String FIRST_NAME_KEY = "firstName";
    private static final String LAST_NAME_KEY = "lastName";
    private static final String EMAIL_ADDR_KEY = "email";
    private static final String PHONE_KEY = "phone";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_dealer);
        // The vehicle extra is required: it is dereferenced right below for the comment text and
        // again in setUp, bindCallButton and getPageName.
        vehicle = (Vehicle) getIntent().getParcelableExtra("vehicle");
        navBar = new NavigatorBar(this, NavigatorBar.NavBarState.NORMAL);
        navBar.setTitle(R.string.title_email_dealer);
        
        emailFirstName = (EditText) findViewById(R.id.email_first_name);
        // Focus moves first name, last name, email, phone, zip, then the comments box, which
        // differs from the order the fields are looked up here.
        emailFirstName.setNextFocusDownId(R.id.email_last_name);
        emailLastName = (EditText) findViewById(R.id.email_last_name);
        emailLastName.setNextFocusDownId(R.id.email_email);
        emailAddress = (EditText) findViewById(R.id.email_email);
        emailAddress.setNextFocusDownId(R.id.email_phone);
        emailZip = (EditText) findViewById(R.id.email_zip);
        emailZip.setNextFocusDownId(R.id.email_additional);
        emailPhone = (EditText) findViewById(R.id.email_phone);
        emailPhone.setNextFocusDownId(R.id.email_zip);
        emailAdditional = (ClearableEditText) findViewById(R.id.email_additional);
        // Pre-fills the comments box with a formatted string built from the vehicle's getYMM()
        // value; the user can edit or clear it.
        emailAdditional.setText(getString(R.string.email_pre_populated_comment_format, vehicle.getYMM()));
        dealerNameText = (TextView) findViewById(R.id.dealer_name);
        dealerAdddressText = (TextView) findViewById(R.id.dealer_address);
        vehicleText = (TextView) findViewById(R.id.vehicle_description);

        errorBase = (TextView) findViewById(R.id.email_error_base);
        errorFirstName = (TextView) findViewById(R.id.email_error_first_name);
        errorLastName = (TextView) findViewById(R.id.email_error_last_name);
        errorPhone = (TextView) findViewById(R.id.email_error_phone);
        errorZip = (TextView) findViewById(R.id.email_error_zip);
        errorEmail = (TextView) findViewById(R.id.email_error_email);
        formScroll = (ScrollView) findViewById(R.id.formScroll);

        callButton = (Button)findViewById(R.id.call_dealer_button);
        // callButton must be assigned before this call, because bindCallButton does nothing when
        // it is null.
        bindCallButton();

        submitButton = (Button) findViewById(R.id.submit_button);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validate();
            }
        });

        InputFilter numbersOnly = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String s;
                for (int i = start; i < end; i++) {
                    if (!Character.isDigit(source.charAt(i))) {
                        s = "";
                        return s; //Reject everything
                    }
                }
                s = null; // Do not do anything
                return s;
            }
        };
        // The caps match the validation rules: the phone must be exactly 10 digits and the zip
        // exactly 5, while names are capped at 50 characters.
        InputFilter fiveChars = new InputFilter.LengthFilter(5);
        InputFilter fiftyChars = new InputFilter.LengthFilter(50);
        InputFilter tenChars = new InputFilter.LengthFilter(10);
        emailFirstName.setFilters(new InputFilter[]{fiftyChars});
        emailLastName.setFilters(new InputFilter[]{fiftyChars});
        emailPhone.setFilters(new InputFilter[]{numbersOnly, tenChars});
        emailZip.setFilters(new InputFilter[]{numbersOnly, fiveChars});
        // Must be set here, before onResume, whose rebuildState reads from it.
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        setUp();
    }

    @Override
    public String getPageName() {
        StringBuilder pageName = new StringBuilder("Search/");
        // isNew is tested before isCpo. Example: a vehicle that is not new but is CPO gives
        // "Search/CPO Search/Vehicle Details/Check Availability".
        if (vehicle.isNew()) {
            pageName.append("New Search/");
        } else if (vehicle.isCpo()) {
            pageName.append("CPO Search/");
        } else {
            pageName.append("Used Search/");
        }
        pageName.append("Vehicle Details/Check Availability");
        return pageName.toString();
    }

    private void bindCallButton() {
        try {
            if (callButton != null) {
                // Determine the default state of the call button.
                boolean canCall = MainApplication.deviceCanCall(this);
                String phoneNumber = vehicle.getSeller().getPrimaryPhoneNumber().getNumber();
                // With no seller number the button is hidden and no listener is attached.
                if (StringUtils.isNullOrEmpty(phoneNumber)) {
                    callButton.setVisibility(View.GONE);
                } else {
                    final String sellerPhoneNumber = phoneNumber;
                    final String sellerName = vehicle.getSellerName();
                    String callButtonText = getString(R.string.email_call_button_format, StringUtils.formatPhoneNumber(phoneNumber));
                    callButton.setText(callButtonText);
                    callButton.setVisibility(View.VISIBLE);

                    // Set the default state.
                    if (canCall) {
                        callButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                String appTabLocation = "Check Availability";
                                handleCallDealerButtonClick(sellerName, sellerPhoneNumber, null, appTabLocation);
                            }
                        });
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception while reading the seller's phone data, such as a missing phone record,
            // is only logged, and the button keeps whatever state it had reached.
            CarsLogger.logError(this, "bindCallButton() - Unexpected exception", ex);
        }
    }

    public void handleCallDealerButtonClick(String sellerName, String sellerPhoneNumber, String pageName, String tabLocation) {
        try {
            // The "Call" link is tracked before the call is started; the pageName argument is not
            // used here.
            trackCustomLink("Call");
            handleCall(sellerName, sellerPhoneNumber, vehicle.getOmnitureCallDetailBundleForAppLocation(tabLocation));
        } catch (Exception e) {
            CarsLogger.logError(this, "handleCallDealerButtonClick() - Unexpected exception", e);
        }
    }

    private void validate() {
        // firstError is cleared before the checks so that each pass picks its own first failing
        // field.
        firstError = 0;
        checkFirstName();
        checkLastName();
        checkEmail();
        checkPhone();
        checkZipCode();
        // Both tests are needed, because goodToGo reflects only the zip check while firstError
        // stays 0 only if no check failed.
        if (goodToGo && firstError == 0) {
            errorBase.setVisibility(View.GONE);
            trackCustomLink("LeadPath Send");
            submit();
        } else {
            // The summary error is shown, and only the first failing field is scrolled to and
            // focused; other failing fields just show their own error text.
            errorBase.setVisibility(View.VISIBLE);
            if (firstError == R.id.email_first_name) {
                // The scroll is posted so that it runs after pending layout, when getTop holds a
                // laid-out value; subtracting 15 stops the scroll 15 pixels above the field's top.
                formScroll.post(new Runnable() {
                    public void run() {
                        formScroll.scrollTo(0, emailFirstName.getTop() - 15);
                    }
                });
                emailFirstName.requestFocus();
            } else if (firstError == R.id.email_last_name) {
                formScroll.post(new Runnable() {
                    public void run() {
                        formScroll.scrollTo(0, emailLastName.getTop() - 15);
                    }
                });
                emailLastName.requestFocus();
            } else if (firstError == R.id.email_email) {
                formScroll.post(new Runnable() {
                    public void run() {
                        formScroll.scrollTo(0, emailAddress.getTop() - 15);
                    }
                });
                emailAddress.requestFocus();
            } else if (firstError == R.id.email_phone) {
                formScroll.post(new Runnable() {
                    public void run() {
                        formScroll.scrollTo(0, emailPhone.getTop() - 15);
                    }
                });
                emailPhone.requestFocus();
            } else if (firstError == R.id.email_zip) {
                formScroll.post(new Runnable() {
                    public void run() {
                        formScroll.scrollTo(0, emailZip.getTop() - 15);
                    }
                });
                emailZip.requestFocus();
            }
        }
    }

    private void checkFirstError(int field) {
        // Later checks call this too, so only the first failure of a pass is kept.
        if (firstError == 0) {
            firstError = field;
        }      
    }
 
    private void submit() {
        // A fresh task is created for each submit, since one AsyncTask instance can be executed
        // only once.
        EmailTask emailSubmit = new EmailTask();
        emailSubmit.execute();
        // The user cannot dismiss this dialog, so it stays until onPostExecute dismisses it.
        showNonCancelableProgressDialog(R.string.dialog_title_lead_sending, R.string.dialog_message_lead_sending);
    }

    private void checkZipCode() {
        // Only the length is tested, because the digits-only filter already keeps other characters
        // out.
        if (emailZip.getText().toString().length() == 5) {
            goodToGo = true;
            errorZip.setVisibility(View.GONE);
        } else {
            goodToGo = false;
            errorZip.setVisibility(View.VISIBLE);
            checkFirstError(R.id.email_zip);
        }
    }

    private void checkPhone() {
        String p = emailPhone.getText().toString();
        if (p.length() == 10) {
            goodToGo = true;
            errorPhone.setVisibility(View.GONE);
        } else {
            goodToGo = false;
            errorPhone.setVisibility(View.VISIBLE);
            checkFirstError(R.id.email_phone);
        }
    }

    private void checkEmail() {
        // The field must be non-empty, pass EmailValidator, and then have at least two characters
        // after its last dot.
        if (!TextUtils.isEmpty(emailAddress.getText().toString()) && EmailValidator.isValidEmail(emailAddress.getText().toString())) {
             String email = emailAddress.getText().toString();
            int lastDot = email.lastIndexOf(".");
            int totalLength = email.length() -1;
            if (totalLength - lastDot < 2) {
                goodToGo = false;
                errorEmail.setVisibility(View.VISIBLE);
                checkFirstError(R.id.email_email);
            }else{
                goodToGo = true;
                errorEmail.setVisibility(View.GONE);
            }
           
        } else {
            goodToGo = false;
            errorEmail.setVisibility(View.VISIBLE);
            checkFirstError(R.id.email_email);
        }
    }

    private void checkFirstName() {
        // Text is not trimmed, so two spaces pass and any single character fails.
        if ((!TextUtils.isEmpty(emailFirstName.getText().toString())) && (emailFirstName.getText().toString().length() >= 2)) {
            goodToGo = true;
            errorFirstName.setVisibility(View.GONE);
        } else {
            goodToGo = false;
            errorFirstName.setVisibility(View.VISIBLE);
            checkFirstError(R.id.email_first_name);
        }
    }

    private void checkLastName() {
        if ((!TextUtils.isEmpty(emailLastName.getText().toString())) && (emailLastName.getText().toString().length() >= 2)) {
            goodToGo = true;
            errorLastName.setVisibility(View.GONE);
        } else {
            goodToGo = false;
            errorLastName.setVisibility(View.VISIBLE);
            checkFirstError(R.id.email_last_name);
        }
    }

    
    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause keeps name, email and phone across leaving the screen;
        // rebuildState writes them back on resume.
        saveState();
    }
    
    private void saveState() {
        SharedPreferences.Editor ed = sharedPrefs.edit();
        ed.putString(FIRST_NAME_KEY, emailFirstName.getText().toString());
        ed.putString(LAST_NAME_KEY, emailLastName.getText().toString());
        ed.putString(EMAIL_ADDR_KEY, emailAddress.getText().toString());
        ed.putString(PHONE_KEY, emailPhone.getText().toString());
        // commit writes the values to storage before returning, so they are in place for the next
        // onResume.
        ed.commit();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onCreate, so stored values replace whatever the fields hold
        // each time the activity comes back.
        rebuildState();
    }
    
    /**
     * This runs on every resume, including the first one after onCreate, and replaces the field
     * contents with the stored values. Missing keys yield null. The zip comes from a separate
     * preference key that this class only reads, and is filled in only while the field is empty.
     */
    private void rebuildState() {
        emailFirstName.setText(sharedPrefs.getString(FIRST_NAME_KEY, null));
        emailLastName.setText(sharedPrefs.getString(LAST_NAME_KEY, null));
        emailAddress.setText(sharedPrefs.getString(EMAIL_ADDR_KEY, null));
        emailPhone.setText(sharedPrefs.getString(PHONE_KEY, null));
        if (emailZip.getText().length() == 0) {
            emailZip.setText(sharedPrefs.getString("com.torsavex.vehicle.search.vehicle.search.manual.zip", null));
        }
    }

    private void setUp() {
        // Fills the dealer header; the seller and its address must be non-null, since this runs
        // outside any try.
        dealerNameText.setText(vehicle.getSeller().getName());
        dealerAdddressText.setText(vehicle.getSeller().getAddress().getFullAddress());
        vehicleText.setText(vehicle.getTitle());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reports a cancelled lead path to the caller with RESULT_CANCELED.
        reportLeadPathCancelled();
    }

    private void reportLeadPathCancelled() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private void reportLeadPathSuccess(String leadEventIdentifier) {
        // With a null identifier, RESULT_OK is sent with no data intent, so callers must handle
        // null data.
        Intent leadIdIntent = null;
        if (leadEventIdentifier != null) {
            leadIdIntent = new Intent();
            leadIdIntent.putExtra("leadEventIdentifier", leadEventIdentifier);
        }

        setResult(Activity.RESULT_OK, leadIdIntent);
        finish();
    }

    /**
     * Runs the lead post off the UI thread and hands an EmailResponse to onPostExecute; the
     * handled exception types and non-200 replies become a failed response instead of propagating.
     */
    private class EmailTask extends AsyncTask<Void, Void, EmailResponse> {
        private String postUrl;
        private final String SUCCESS_ROOT_NODE = "ld:inventoryLead";
        private final String FAILURE_ROOT_NODE = "lcs:RejectedLead";
        /**
         * VEHICLE_NOT_FOUND is compared with the server's reject reason code, and CONN_PROB marks
         * transport, status and parse failures.
         */
        private final String VEHICLE_NOT_FOUND = "vehicle_not_found";
        private final String CONN_PROB = "connection_problem";

        @Override
        protected EmailResponse doInBackground(Void... params) {          
        
            postUrl = UrlSettings.getEmailProductionUrl();

            String firstName = emailFirstName.getText().toString();
            String lastname = emailLastName.getText().toString();
            String email = emailAddress.getText().toString();

            String phone = emailPhone.getText().toString();
            String zip = emailZip.getText().toString();
            String comments = emailAdditional.getText().toString();

            LeadPathPayload lpp;
            // Sellers labelled "Dealer" (case ignored) add the seller's customer id to the
            // payload, while any other label uses the constructor without it; a null label would
            // throw here.
            if (vehicle.getSeller().getSellerLabel().equalsIgnoreCase("Dealer")) {
                lpp = new LeadPathPayload(firstName, lastname, email, zip, phone, vehicle.getSeller().getCustomerId(), vehicle.getPaID(), comments, getResources().getString(R.string.affiliatename));
            } else {
                lpp = new LeadPathPayload(firstName, lastname, email, zip, phone, vehicle.getPaID(), comments, getResources().getString(R.string.affiliatename));
            }
                        
             // Starts unsuccessful with a null reason, so if execute returns null it is returned
             // that way and shown as the generic failure.
             EmailResponse emr = new EmailResponse();

            try {
                HttpParams httpParameters = new BasicHttpParams();
                // Both the connect and the read timeout are 30 seconds, given in milliseconds.
                int timeoutConnection = 30000;
                int timeoutSocket = 30000;
                HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
                HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
                HttpClient client = new DefaultHttpClient(httpParameters);
                HttpPost post = new HttpPost(postUrl);
 
                 // The payload's XML is the POST body, sent with content type text/xml.
                 StringEntity se = new StringEntity(lpp.getXml());
                se.setContentType("text/xml");
                post.setEntity(se);
                CarsLogger.logHttp(EmailDealerActivity.this, postUrl);
                HttpResponse response = client.execute(post);
                                
                if (response != null) {
                    int responseCode = response.getStatusLine().getStatusCode();
                    // The body is read in full before the status check, so it is logged whatever
                    // the status.
                    String responseString = HttpUtils.inputStreamToString(response.getEntity().getContent());
                    CarsLogger.logInfo(this, "LeadPath response = " + responseString);
                    // Only HTTP 200 is parsed; any other status is reported as CONN_PROB.
                    if (responseCode == HttpStatus.SC_OK) {
                        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                        // Refuse DOCTYPE declarations where the parser supports it
                        try {
                            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                        } catch (ParserConfigurationException ignored) {
                        }
                        factory.setExpandEntityReferences(false);
                        DocumentBuilder builder = factory.newDocumentBuilder();
                        // The logged string is turned back into bytes with the platform default
                        // charset for the parser.
                        Document doc = builder.parse(new ByteArrayInputStream(responseString.getBytes()));
                        String root = doc.getDocumentElement().getNodeName();

                        // Success is decided only by the root element's name, and any other root
                        // counts as a failure.
                        if (root.equals(SUCCESS_ROOT_NODE)) {
                            // A missing lead id element throws inside this try and is swallowed,
                            // so the lead still counts as sent, with a null identifier.
                            try {
                                NodeList leadId = doc.getElementsByTagName("ld:leadEventIdentifier");
                                emr.setLeadEventIdentifier(leadId.item(0).getFirstChild().getNodeValue());
                            } catch (Exception e) {
                                // Continue normal processing on failure.
                                e.printStackTrace();
                            }
                            emr.setEmailSuccess(true);
                        } else {
                            NodeList reject = doc.getElementsByTagName("rejectReasonCode");
                            String rejectReason = null;
                            // The reason stays null when there is no rejectReasonCode element or
                            // it has no text, and that leads to the generic failure dialog.
                            if (reject.getLength() > 0 && reject.item(0).getFirstChild() != null) {
                                rejectReason = reject.item(0).getFirstChild().getNodeValue();
                            }
                            emr.setEmailSuccess(false);
                            emr.setReason(rejectReason);
                        }
                    } else {
                        emr.setEmailSuccess(false);
                        emr.setReason(CONN_PROB);
                    }
                }
            } catch (IllegalStateException e) {
                // Stream, parse, I/O and parser setup failures all map to CONN_PROB, so the user
                // sees the generic failure dialog.
                emr.setEmailSuccess(false);
                emr.setReason(CONN_PROB);
                e.printStackTrace();
            } catch (SAXException e) {
                emr.setEmailSuccess(false);
                emr.setReason(CONN_PROB);
                e.printStackTrace();
            } catch (IOException e) {
                emr.setEmailSuccess(false);
                emr.setReason(CONN_PROB);
                e.printStackTrace();
            } catch (ParserConfigurationException e) {
                emr.setEmailSuccess(false);
                emr.setReason(CONN_PROB);
                e.printStackTrace();
            }
            return emr;
        }

        @Override
        protected void onPostExecute(EmailResponse result) {
            super.onPostExecute(result);
            // Any case, we need to dismiss the progress dialog here.
            dismissProgressDialogFragment();
            if (result.isEmailSuccess()) {
                trackCustomLinkWithEVars("LeadPath Success", vehicle.getVehicleDataEvarBundle());
                trackHasOffersEvent("Leadpath Success");

                EmailHelper emailList = new EmailHelper(EmailDealerActivity.this);
                emailList.addVehicle(vehicle.getPaID());
                emailList.close();
                reportLeadPathSuccess(result.getLeadEventIdentifier());
            } else {
                // Only the exact "vehicle_not_found" code gets its own message; in either case the
                // activity stays open so the user can submit again.
                if (result.getReason() != null && result.getReason().equals(VEHICLE_NOT_FOUND)) {
                    showDialogFragment(DialogFragmentFactory.getGenericErrorDialog(R.string.dialog_title_err_email, R.string.dialog_msg_err_email_vehicle_not_found, null), "LeadFailErrorTag");
                } else {
                    showDialogFragment(DialogFragmentFactory.getGenericErrorDialog(R.string.dialog_title_err_email, R.string.dialog_msg_err_email_failure, null), "LeadFailErrorTag");
                }
            }
        }
    }

    /**
     * Result holder passed from doInBackground to onPostExecute; its fields stay false and null
     * until set.
     */
    private class EmailResponse {
        private boolean emailSuccess;
        private String leadEventIdentifier;
        private String reason;

        public boolean isEmailSuccess() {
            return emailSuccess;
        }

        public void setEmailSuccess(boolean emailSuccess) {
            this.emailSuccess = emailSuccess;
        }

        public String getLeadEventIdentifier() {
            return leadEventIdentifier;
        }

        public void setLeadEventIdentifier(String leadEventIdentifier) {
            this.leadEventIdentifier = leadEventIdentifier;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        @Override
        public String toString() {
            return "EmailResponse [emailSuccess=" + emailSuccess + ", reason="
                    + reason + "]";
        }

    }
}
