/*
 * Shows and submits an appraisal-request email form for a trade-in vehicle, sent either to the
 * seller of one vehicle or to a list of dealers. onCreate wires the buttons and calls bindDealers,
 * which lists the chosen dealers or finishes the activity at once when there are none. Submitting
 * runs validate, then submit, which fills the shared EmailData and starts an EmailTask. Trade-in
 * fields (mileage, colour, VIN, yes/no/maybe choice) are kept in SharedPreferences by saveState
 * and restored by rebuildState, so they survive trips to the dealer picker and the VIN scanner.
 */
package com.torsavex.android.activity;

import com.google.android.gms.vision.barcode.Barcode;
import org.koin.java.KoinJavaComponent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.data.email.EmailData;
import com.torsavex.android.data.email.EmailTask;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.search.drv.Drv;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.koin.interfaces.ApptentiveInterface;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.tracking.als.css.CSSLogger;
import com.torsavex.android.tracking.als.iss.model.PageType;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.util.VinValidator;
import com.torsavex.android.utils.StringExtensionsKt;

import me.drakeet.support.toast.ToastCompat;
import java.util.ArrayList;
import java.util.List;

/**
 * Leadpath appraisal email activity.
 */
public class EmailAppraisalActivity extends AbstractEmailFormActivity {

    /**
     * Request code for SelectedDealerActivity; onActivityResult reloads the dealer list when this
     * code comes back.
     */
    public static final int RC_SELECTED_DEALER = 0;
    /**
     * Request code for VinBarCodeScannerActivity; onActivityResult handles it by result code, 0
     * for a scan and 8 for no back camera.
     */
    public static final int RC_BARCODE_CAPTURE = 900;

    /**
     * SharedPreferences keys used by saveState and rebuildState for the trade-in text fields.
     */
    public static final String TRADE_IN_COLOR = "email.form.sell_trade_color";
    public static final String TRADE_IN_MILEAGE = "email.form.sell_trade_mileage";
    public static final String TRADE_IN_VIN = "email.form.sell_trade_vin";

    /**
     * True only when the launch intent's sourcePageId equals the sell-and-trade appraisal page id;
     * it makes the dealer text clickable.
     */
    public boolean fromSellTradeLocator;
    /**
     * When true, onPause finishes the activity. It is false until the user returns from the dealer
     * picker, and clicking the dealer text sets it false again.
     */
    public boolean shouldFinishActivity;

    public ApptentiveInterface apptentiveInterface = KoinJavaComponent.get(ApptentiveInterface.class);

    /**
     * Builds the dealer text. A single named dealer shows its name and logs a CSS impression.
     * Several dealers are joined with "<br>", so A, B, C gives "A<br>B<br>C". A single dealer with
     * a null name falls to the count string. A null or empty list ends the activity with RESULT_OK
     * instead.
     */
    private void bindDealers() {
        if (dealers != null && dealers.size() > 0) {
            String dealerText = null;

            // Sell Appraisal
            if (dealers.size() == 1 && dealers.get(0).getName() != null) {
                dealerText = dealers.get(0).getName();

                KoinJavaComponent.<CSSLogger>get(CSSLogger.class)
                        .logImpression(
                                dealers.get(0).getPartyId(),
                                MainApplication.getDealerSearchId(),
                                PageType.SELL_AND_TRADE_DEALER_APPRAISAL_WEBPAGE_ID.getId()
                        );

            } else if (dealers.size() > 1) {
                // Index 0 always runs before the last index here because size is at least 2, so
                // dealerText is set before any += and never begins with "null".
                for (int i = 0; i < dealers.size(); i++) {
                    if (i == dealers.size() - 1) {
                        dealerText += dealers.get(i).getName();

                    } else if (i == 0) {
                        dealerText = dealers.get(i).getName() + "<br>";

                    } else {
                        dealerText += dealers.get(i).getName() + "<br>";
                    }
                }
            } else {
                dealerText = String.format(
                        getString(R.string.email_sell_appraisal_dealer_selected_amount),
                        dealers.size() + ""
                );
            }

            final TextView tvSelectedDealers = findViewById(R.id.tv_selected_dealers);
            tvSelectedDealers.setText(StringExtensionsKt.formatWithHtml(dealerText));

            // Only the locator flow lets the user reopen the dealer picker; shouldFinishActivity
            // is cleared first so the onPause caused by the new activity does not finish this one.
            if (fromSellTradeLocator) {
                tvSelectedDealers.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shouldFinishActivity = false;
                        Intent i = new Intent(getApplicationContext(), SelectedDealerActivity.class);
                        i.putParcelableArrayListExtra("selectedDealers", dealers);
                        startActivityForResult(i, RC_SELECTED_DEALER);
                    }
                });

            } else {
                // Outside the locator flow the text cannot be clicked, so its indicator drawables
                // are removed.
                tvSelectedDealers.setCompoundDrawables(null, null, null, null);
            }
        } else {
            // With no dealers left there is nothing to send to, so the activity closes and reports
            // OK.
            setResult(Activity.RESULT_OK, null);
            apptentiveInterface.engage(this, "action_book_appraisal_email_sent");
            finish();
        }
    }

    /**
     * Delegates all extras to prepareLeadPathIntent, so the vehicle, dealers and ids are read back
     * by the base class rather than here.
     */
    public static Intent getLaunchIntent(Context startingContext, Vehicle vehicle,
            String sourcePageId, List<CSSDealer> dealers, Drv drv, String searchId, String sourceId
    ) {
        Intent intent = new Intent(startingContext, EmailAppraisalActivity.class);
        prepareLeadPathIntent(intent, vehicle, sourcePageId, dealers, drv, searchId, sourceId);
        return intent;
    }

    /**
     * A vehicle takes priority: its single seller gets the lead. Otherwise every dealer's customer
     * id is collected into one request. If neither exists, no task starts, but the form is still
     * saved.
     */
    private void submit() {
        trackLink(getPageName(), "Submit Dealer Appraisal Request");
        data.customerId = new ArrayList<>();

        data.pageActivityLoggingId = sourcePageId;

        // Put searchId to emailData
        data.searchId = searchId;

        if (vehicle != null) {
            data.vehiclePaId = vehicle.getPaID();
            data.customerId.add(vehicle.getSeller().getCustomerId());
            new EmailTask(this, this).execute(data);
            showNonCancelableProgressDialog(R.string.title_send_appraisal_progress,
                    R.string.dialog_message_lead_sending);

        } else if (dealers != null && dealers.size() > 0) {

            appendTradeInComments();

            // sellerName is overwritten on each pass, so it ends as the last dealer's name, while
            // customerId gathers one id per dealer.
            for (CSSDealer dealer : dealers) {
                data.sellerName = dealer.getName();
                data.customerId.add(dealer.getDealerInfo().getCustomerId());
            }

            new EmailTask(this, this).execute(data);
            showNonCancelableProgressDialog(R.string.title_send_appraisal_progress,
                    R.string.dialog_message_lead_sending);
        }

        saveState();
    }

    @Override
    public void onBackPressed() {
        // An open nav drawer consumes the first back press. Otherwise the current dealer list is
        // returned so the caller sees any changes made in the picker.
        if (getNavDrawer() != null && getNavDrawer().isDrawerOpen(Gravity.START)) {
            getNavDrawer().closeDrawer(Gravity.START);
        } else {
            Intent lReturnIntent = new Intent();
            lReturnIntent.putParcelableArrayListExtra("selectedDealers", dealers);
            setResult(Activity.RESULT_OK, lReturnIntent);
            super.onBackPressed();
        }
    }

    /**
     * Runs every field check and records the first failing field in firstError. It submits only
     * when goodToGo is true and no field was flagged. Otherwise it shows the error banner and
     * scrolls to the first failing field.
     */
    private void validate() {
        firstError = 0;

        checkFormField(R.id.email_first_name, R.id.email_error_first_name, 2);
        checkFormField(R.id.email_last_name, R.id.email_error_last_name, 2);
        checkFormField(R.id.email_phone, R.id.email_error_phone, 10);
        checkFormField(R.id.email_zip, R.id.email_error_zip, 5);
        checkEmail();

        validateSellTrade();

        checkRadioGroup(R.id.rg_tradein, R.id.email_error_sell_trade_yesnomaybe);

        // checkVin assigns goodToGo on both of its branches.
        checkVin(R.id.email_sell_trade_vin, R.id.email_error_sell_trade_vin);

        setEmailData((EditText) findViewById(R.id.email_additional), R.id.email_additional);

        if (goodToGo && firstError == 0) {
            errorBase.setVisibility(View.GONE);
            trackLink(getPageName(), "LeadPath Send");
            submit();

        } else {
            errorBase.setVisibility(View.VISIBLE);

            if (firstError == R.id.email_first_name) {
                formScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        // The post defers the scroll until layout is done, so getTop is valid; the
                        // 15 px leaves a margin above the field.
                        formScroll.scrollTo(0, emailFirstName.getTop() - 15);
                    }
                });
                emailFirstName.requestFocus();

            } else if (firstError == R.id.email_last_name) {
                formScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        formScroll.scrollTo(0, emailLastName.getTop() - 15);
                    }
                });
                emailLastName.requestFocus();

            } else if (firstError == R.id.email_address) {
                formScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        formScroll.scrollTo(0, emailAddress.getTop() - 15);
                    }
                });
                emailAddress.requestFocus();

            } else if (firstError == R.id.email_phone) {
                formScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        formScroll.scrollTo(0, emailPhone.getTop() - 15);
                    }
                });
                emailPhone.requestFocus();

            } else if (firstError == R.id.email_zip) {
                formScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        formScroll.scrollTo(0, emailZip.getTop() - 15);
                    }
                });
                emailZip.requestFocus();
            }
        }
    }

    /**
     * An empty VIN passes, since the field is optional; a non-empty one must have at least 17
     * characters, so a 16-character entry fails. The view is always looked up by the fixed VIN id,
     * while lField is used only for checkFirstError.
     */
    public void checkVin(int lField, int lError) {
        EditText field = findViewById(R.id.email_sell_trade_vin);
        TextView error = findViewById(lError);

        if (!TextUtils.isEmpty(field.getText().toString()) && field.getText().toString().length() < 17) {
            goodToGo = false;
            error.setVisibility(View.VISIBLE);
            checkFirstError(lField);

        } else {
            goodToGo = true;
            error.setVisibility(View.GONE);
        }
    }

    public String getPageName() {
        return getString(R.string.omniture_pagename_activity_email_appraisal);
    }

    /**
     * Flips the selected state of a LinearLayout on each tap; any other view type is ignored.
     */
    public void handleCheckClick(View view) {
        if (view instanceof LinearLayout) {
            LinearLayout parent = (LinearLayout) view;
            boolean selected = parent.isSelected();

            // toggle the selected state
            selected = !selected;
            parent.setSelected(selected);
        }
    }

    @Override
    public EmailData initEmailData() {
        return new EmailData(EmailData.LeadType.SELL_LEAD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Returning from the dealer picker re-arms finishing on pause. A null result becomes an
        // empty list, which makes bindDealers close the activity.
        if (requestCode == RC_SELECTED_DEALER) {
            shouldFinishActivity = true;

            if (data != null) {
                dealers = data.getParcelableArrayListExtra("selectedDealers");
            } else {
                dealers = new ArrayList<>();
            }

            bindDealers();

        } else if (requestCode == RC_BARCODE_CAPTURE && resultCode == 0) {
            if (data != null) {
                Barcode barcode = data.getParcelableExtra("Barcode");
                SimpleLogger.INSTANCE.log(this, "Barcode read: " + barcode.displayValue);

                final EditText vinField = findViewById(R.id.email_sell_trade_vin);

                vinField.setText(barcode.displayValue);
                // Saving right away matters because onResume runs rebuildState after this
                // callback, and that would otherwise replace the scanned VIN with the earlier
                // stored value.
                saveState();

                if (vinField.getText() != null) {
                    int checkVin = VinValidator.validate(vinField.getText().toString());

                    // Any non-zero code from VinValidator counts as invalid; the scanned text
                    // stays in the field, and only a dialog is shown.
                    if (checkVin != 0) {
                        Dialogs.INSTANCE.getErrorBuilder(EmailAppraisalActivity.this)
                                .title(R.string.dialog_VIN_not_valid_title)
                                .content(R.string.dialog_VIN_not_valid_message)
                                .show();
                    }

                } else {
                    SimpleLogger.INSTANCE.log(this, "No barcode captured, intent data is null");
                }
            }
        } else if (requestCode == RC_BARCODE_CAPTURE && resultCode == 8) {
            // Scanner reports that no back camera is available
            ToastCompat.makeText(EmailAppraisalActivity.this,
                    "Back Camera Not Detected.",
                    Toast.LENGTH_LONG
            ).show();

        }
    }

    public void onClickVinInfo(View v) {
        Dialogs.INSTANCE.getBasicBuilder(EmailAppraisalActivity.this)
                .title( R.string.email_sell_trade_vin_popup_title)
                .customView(R.layout.dialog_info_vin, true)
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_appraisal);
        useBackButtonInToolbar();
        initialize();

        // These views are assigned to inherited fields, so they must be set after initialize and
        // before any base-class code that uses them.
        equipmentContainerSection = findViewById(R.id.ll_details_options);
        equipment = findViewById(R.id.equipment_container);

        scanVinButton = findViewById(R.id.appraisal_scan_vin_button);
        scanVinButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                trackPageView("VIN Scanner");
                trackLink("VIN Scanner", "VIN Barcode Scan");
                Intent intent = new Intent(EmailAppraisalActivity.this, VinBarCodeScannerActivity.class);
                intent.putExtra("AutoFocus", true);
                intent.putExtra("UseFlash", true);
                intent.putExtra("searchSource", "SCANNED_VIN");
                startActivityForResult(intent, RC_BARCODE_CAPTURE);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validate();
            }
        });

        // fromSellTradeLocator keeps its default of false when the extra is missing.
        sourcePageId = getIntent().getStringExtra("sourcePageId");

        if(sourcePageId != null)
            fromSellTradeLocator = PageType.SELL_AND_TRADE_DEALER_APPRAISAL_WEBPAGE_ID.getId().equals(sourcePageId);

        // Called last, after the views are bound, because it may finish the activity at once when
        // no dealers were passed.
        bindDealers();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause lets rebuildState restore the form after the picker or the scanner
        // returns.
        saveState();
        if (shouldFinishActivity) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        rebuildState();
        trackPageView(getPageName());
    }

    @Override
    public void rebuildState() {
        super.rebuildState();

        // mileage is an inherited field kept in step with the stored value.
        mileage = sharedPrefs.getString(TRADE_IN_MILEAGE, "");

        ((RadioGroup) findViewById(R.id.rg_tradein)).check(
                sharedPrefs.getInt("email.form.sell_trade_yes_no_maybe", -1)
        );

        ((EditText) findViewById(R.id.email_sell_trade_mileage)).setText(mileage);

        ((EditText) findViewById(R.id.email_sell_trade_color)).setText(
                sharedPrefs.getString(TRADE_IN_COLOR, "")
        );

        ((EditText) findViewById(R.id.email_sell_trade_vin)).setText(
                sharedPrefs.getString(TRADE_IN_VIN, "")
        );
    }

    @Override
    public void saveState() {
        super.saveState();

        // Reads the fields and writes them in one editor; apply writes asynchronously, so the
        // values are already in memory for the rebuildState that follows.
        mileage = ((EditText) findViewById(R.id.email_sell_trade_mileage)).getText().toString();

        SharedPreferences.Editor lEditor = sharedPrefs.edit();

        lEditor.putInt("email.form.sell_trade_yes_no_maybe", ((RadioGroup) findViewById(R.id.rg_tradein))
                .getCheckedRadioButtonId());
        lEditor.putString(TRADE_IN_MILEAGE, mileage);
        lEditor.putString(TRADE_IN_COLOR,
                ((EditText) findViewById(R.id.email_sell_trade_color)).getText().toString());
        lEditor.putString(TRADE_IN_VIN,
                ((EditText) findViewById(R.id.email_sell_trade_vin)).getText().toString());
        lEditor.apply();
    }
}
