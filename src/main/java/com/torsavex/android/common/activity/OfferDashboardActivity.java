/*
 * Shows the special-offer details of a vehicle received as the parcelable "vehicle" intent extra.
 * onCreate reads the extra, then init looks up the views. If there is no vehicle, init shows an
 * error dialog that finishes the activity; otherwise it binds the header text, the offer rows and
 * the seller contact buttons, in that order. Offers are sorted by type, split into OEM and seller
 * groups, and each offer is inflated as a row appended to its group's section. The disclaimer
 * counter and the two section counters are shared across all rows, so asterisk markers grow with
 * each disclaimer and only the first row of each section drops its separator.
 */
package com.torsavex.android.common.activity;

import com.torsavex.android.activity.CarsFragmentActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.data.email.EmailHelper;
import com.torsavex.android.common.data.search.localoffers.model.AbstractOffer;
import com.torsavex.android.common.data.search.localoffers.model.LocalOffer;
import com.torsavex.android.common.data.search.localoffers.model.OfferType;
import com.torsavex.android.common.data.search.localoffers.model.SortOfferByOrdinal;
import com.torsavex.android.common.data.search.localoffers.model.SortOfferByType;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.tracking.ActivityLogger;
import com.torsavex.android.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OfferDashboardActivity extends CarsFragmentActivity {

    private Vehicle vehicle;
    /**
     * Number of disclaimers added so far. Each new disclaimer's marker is this many asterisks, so
     * the third disclaimer found gets "***". Only addOfferTypeRow increments it.
     */
    private int disclaimerIndicatorCount = 0;
    private LinearLayout oemSection;
    private LinearLayout sellerSection;
    private LinearLayout contactSellerSection;
    private TextView vehicleYmmTextView;
    private TextView vehicleSellerNameTextView;
    private LinearLayout disclaimerContainer;
    private TextView vehiclePriceTextView;
    private Button callSellerButton;
    private Button emailSellerButton;

    /**
     * Rows already appended to the OEM section and to the seller section. A value of zero means
     * the next row is that section's first, so its separator is hidden.
     */
    private int oemSectionCount = 0;
    private int sellerSectionCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_dashboard);
        navBar = new NavigatorBar(this);
        navBar.setTitle(R.string.title_offer_dashboard);

        // A failure reading the extra is logged instead of thrown. vehicle then stays null, and
        // init shows the error dialog.
        try {
            vehicle = getIntent().getParcelableExtra("vehicle");
        } catch (Exception e) {
            CarsLogger.logError(this, "Unexpected error retrieving vehicle extra", e);
        }

        // init must run after setContentView, because it looks up every view from that layout.
        init();
    }

    @Override
    public String getPageName() {
        return "Offer Details";
    }

    @Override
    protected void onResume() {

        super.onResume();

        // onResume runs each time the activity returns to the foreground, so an impression is
        // logged on every return, not once per creation.
        if (vehicle != null) {
            // if we get here automatically log an impression on the special offers details for this vehicle
            ActivityLogger.logSpecialOffersImpression(vehicle);
        }

    }

    private void init() {

        oemSection = (LinearLayout) findViewById(R.id.offers_oem_section);
        sellerSection = (LinearLayout) findViewById(R.id.offers_seller_section);
        contactSellerSection = (LinearLayout) findViewById(R.id.offers_contact_seller_section);
        disclaimerContainer = (LinearLayout) findViewById(R.id.offers_disclaimer_container);
        vehicleYmmTextView = (TextView) findViewById(R.id.offers_vehicle_ymm_string);
        vehiclePriceTextView = (TextView) findViewById(R.id.offers_vehicle_price_string);
        vehicleSellerNameTextView = (TextView) findViewById(R.id.offers_seller_name_string);
        callSellerButton = (Button) findViewById(R.id.offers_call_seller_button);
        emailSellerButton = (Button) findViewById(R.id.offers_email_seller_button);

        // The counters are reset before binding, so the first row bound into each section is
        // treated as that section's first row.
        oemSectionCount = 0;
        sellerSectionCount = 0;

        // Without a vehicle none of the bind methods run, since each of them dereferences vehicle.
        if (vehicle == null) {
            CarsLogger.logError(this, "Missing vehicle. Unable to render activity.");
            displayErrorAlert();
        }
        else {
            bindYMMSection();
            bindOffers();
            bindSellerContactSection();
        }

    }

    private void bindYMMSection() {

        vehicleYmmTextView.setText(vehicle.getYMMT());
        vehiclePriceTextView.setText(vehicle.getFormattedPrice());

        // The seller name is preferred. When it is empty, the about label is shown instead, and
        // when both are empty the text view is removed from the layout.
        if (StringUtils.isNullOrEmpty(vehicle.getSeller().getName())) {
            if (!StringUtils.isNullOrEmpty(vehicle.getSeller().getSellerAboutLabel())) {
                vehicleSellerNameTextView.setText(vehicle.getSeller().getSellerAboutLabel());
            }
            else {
                vehicleSellerNameTextView.setVisibility(View.GONE);
            }
        }
        else {
            vehicleSellerNameTextView.setText(vehicle.getSeller().getName());
        }

    }

    private void bindOffers() {

        // Collections.sort below reorders this list in place, so the vehicle's own list ends up in
        // type order.
        List<LocalOffer> offerDetailList = vehicle.getOfferDetailList();
        List<LocalOffer> oemList = new ArrayList<LocalOffer>();
        List<LocalOffer> sellerList = new ArrayList<LocalOffer>();

        // A null or empty offer list is treated as an error: the dialog is shown and the activity
        // finishes when it is dismissed.
        if (offerDetailList != null && offerDetailList.size() != 0) {

            // sort by priority type
            Collections.sort(offerDetailList, new SortOfferByType());

            // Iterating the sorted list keeps the type order within each group.
            for (LocalOffer offer : offerDetailList) {
                if (offer.isOEM()) {
                    oemList.add(offer);
                }
                else {
                    sellerList.add(offer);
                }
            }

            // A group with no offers hides its whole section, heading included.
            if (oemList.size() == 0) {
                oemSection.setVisibility(View.GONE);
            }
            else {
                oemSection.setVisibility(View.VISIBLE);
                bindOfferDetails(oemList);
            }

            if (sellerList.size() == 0) {
                sellerSection.setVisibility(View.GONE);
            }
            else {
                sellerSection.setVisibility(View.VISIBLE);
                bindOfferDetails(sellerList);
            }

        }
        else {

            // something is wrong. halt the view and throw error notice
            displayErrorAlert();

        }

    }

    private void bindSellerContactSection() {

        bindCallSellerButton();
        bindEmailSellerButton();

        // if seller section is gone then hide entire contact seller section
        if (callSellerButton.getVisibility() == View.GONE && emailSellerButton.getVisibility() == View.GONE) {
            contactSellerSection.setVisibility(View.GONE);
        }
        else {
            contactSellerSection.setVisibility(View.VISIBLE);
        }

    }

    private void bindCallSellerButton() {

        // The call button keeps a click listener only when the seller has a non-empty primary
        // number and the device can place calls. In every other case it is set to GONE.
        if(vehicle.getSeller().getPrimaryPhoneNumber() != null && !StringUtils.isNullOrEmpty(vehicle.getSeller().getPrimaryPhoneNumber().getNumber())) {

            if(MainApplication.deviceCanCall(this)) {
                callSellerButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        handleCallSellerClick();
                    }
                });
            }
            else {
                CarsLogger.logInfo(this, "Device unable to dial. No mechanism found to perform a call.");
                callSellerButton.setVisibility(View.GONE);
            }

        }
        else {
            callSellerButton.setVisibility(View.GONE);
        }

    }

    private void handleCallSellerClick() {

        try {

            // The same chain of values is re-checked at click time. With any part missing the
            // click does nothing, and any exception from tracking or dialing is logged and
            // swallowed.
            if(vehicle != null && vehicle.getSeller() != null && vehicle.getSeller().getPrimaryPhoneNumber() != null && !StringUtils.isNullOrEmpty(vehicle.getSeller().getPrimaryPhoneNumber().getNumber())) {

                trackCustomLink("Call");

                String sellerPhone = vehicle.getSeller().getPrimaryPhoneNumber().getNumber();
                String sellerName = vehicle.getSeller().getName();

                // Place the call with the tracking details for the offers location
                handleCall(sellerName, sellerPhone, vehicle.getOmnitureCallDetailBundleForAppLocation("Offers"));

            }

        } catch (Exception e) {
            CarsLogger.logError(this, "handleCallSellerClick() - Unexpected exception", e);
        }

    }

    private void bindEmailSellerButton() {

        // The email button is shown only for sellers whose isLeadEnabled returns true.
        if (vehicle.getSeller().isLeadEnabled()) {

            emailSellerButton.setVisibility(View.VISIBLE);
            EmailHelper emailList = new EmailHelper(this);

            // If an email was already recorded for this vehicle's getPaID value, the button stays
            // visible but disabled and reads "Email Sent". No click listener is set in that case.
            if (emailList.hasEmailBeenSent(vehicle.getPaID())) {

                emailSellerButton.setEnabled(false);
                emailSellerButton.setText("Email Sent");

            }
            else {

                emailSellerButton.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {

                        trackCustomLink("Email Dealer");

                        // The vehicle is passed on under the same "vehicle" key that this activity
                        // reads in onCreate.
                        Intent leadPath = new Intent(getApplication(), EmailDealerActivity.class);
                        leadPath.putExtra("vehicle", vehicle);
                        startActivity(leadPath);

                    }

                });

            }

            // The helper is closed after the lookup in both branches, and the click listener does
            // not use it.
            emailList.close();

        }
        else {
            emailSellerButton.setVisibility(View.GONE);
        }

    }

    /**
     * Each offer is dispatched by the numeric id of its type code to the matching detail list. An
     * id outside 1 to 5 produces no row at all.
     */
    private void bindOfferDetails(List<LocalOffer> offerList) {

        for (LocalOffer offer : offerList) {

            // ids: 1 cash, 2 financing, 3 lease, 4 service, 5 add-on
            switch (OfferType.toId(offer.getType().getCode())) {

                case 1:
                    bindOfferDetails(offer, offer.getCash());
                    break;

                case 2:
                    bindOfferDetails(offer, offer.getFinancing());
                    break;

                case 3:
                    bindOfferDetails(offer, offer.getLease());
                    break;

                case 4:
                    bindOfferDetails(offer, offer.getService());
                    break;

                case 5:
                    bindOfferDetails(offer, offer.getAddOn());
                    break;

                default:
                	break;

            }

        }

    }

    private void bindOfferDetails(LocalOffer localOffer, List<? extends AbstractOffer> offers) {

        // A null or empty detail list still produces a row, which then shows the type title alone.
        if (offers == null || offers.size() == 0) {
            addOfferTypeRow(localOffer, null);
            return;
        }

        // The details are sorted in place by SortOfferByOrdinal, and their formatted strings are
        // passed on in that order.
        List<String> offerDetailTitles = new ArrayList<String>();

        // sort offers
        Collections.sort(offers, new SortOfferByOrdinal());

        for (AbstractOffer offer : offers) {
            offerDetailTitles.add(offer.getFormattedOffer());
        }

        addOfferTypeRow(localOffer, offerDetailTitles);

    }

    private void addOfferTypeRow(LocalOffer localOffer, List<String> offerDetailTitles) {

        // Builds one inflated summary row and appends it to the OEM or seller section, depending
        // on isOEM.
        String offerDisclaimer = localOffer.getOfferDisclaimer();
        String disclaimerIndicator = "";

        LinearLayout row = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.offer_summary_layout, null);

        LinearLayout offerItem = (LinearLayout) row.findViewById(R.id.offer_item_container);
        TextView offerTypeTitleView = (TextView) row.findViewById(R.id.offer_type_title);

        // Worked example: if two earlier rows had disclaimers, this one becomes "***" followed by
        // its text. "***" is also appended to the row title, so the title and the footer entry
        // carry the same marker.
        if (!StringUtils.isNullOrEmpty(offerDisclaimer)) {
            disclaimerIndicatorCount++;
            disclaimerIndicator = StringUtils.repeat("*", disclaimerIndicatorCount);
            offerDisclaimer = disclaimerIndicator.concat(offerDisclaimer);
        }

        String offerTitle;

        // some types (finance and lease) require additional line items
        if (localOffer.getType().getCode().equalsIgnoreCase("FINANCE") || localOffer.getType().getCode().equalsIgnoreCase("LEASE")) {
            offerTitle = localOffer.getType().getTitle();
            if (offerDetailTitles == null || offerDetailTitles.size() == 0) {
                offerItem.setVisibility(View.GONE);
            }
            else {
                for (String offerDetailTitle : offerDetailTitles) {
                    TextView offerTextView = new TextView(this);
                    offerTextView.setText(offerDetailTitle);
                    offerItem.addView(offerTextView);
                }
            }
        }
        else {
            // all other offers types have only one line item
            offerItem.setVisibility(View.GONE);
            // Other types show the first detail string as the row title itself, falling back to
            // the type title. Any details beyond the first are only logged, not shown.
            if (offerDetailTitles == null || offerDetailTitles.size() == 0) {
                offerTitle = localOffer.getType().getTitle();
            }
            else {
                if (offerDetailTitles.size() > 1) {
                    CarsLogger.logInfo(this, "TOO MANY? " + offerDetailTitles.toString());
                }
                offerTitle = offerDetailTitles.get(0);
            }
        }

        // A footer entry is added only when a marker was made here, so footer order matches marker
        // order.
        if (StringUtils.isNullOrEmpty(disclaimerIndicator)) {
            offerTypeTitleView.setText(offerTitle);
        }
        else {
            offerTypeTitleView.setText(offerTitle.concat(disclaimerIndicator));
            addDisclaimerView(offerDisclaimer);
        }

        // The end date is placed into the offer_dashboard_offer_end_format string resource.
        String endDateDescription = getString(R.string.offer_dashboard_offer_end_format, localOffer.getFormattedEndDate());
        TextView endDateTextView = (TextView) row.findViewById(R.id.offer_end_date);
        endDateTextView.setText(endDateDescription);

        if (localOffer.isOEM()) {

            // hide the separator on the first row of a section
            if (oemSectionCount == 0) {
                TextView offerSectionSeparator = (TextView) row.findViewById(R.id.offer_separator);
                offerSectionSeparator.setVisibility(View.GONE);
            }

            // The counter is incremented after the check, so only the very first row in each
            // section loses its separator.
            oemSectionCount++;
            oemSection.addView(row);

        }
        else {

            // hide the separator on the first row of a section
            if (sellerSectionCount == 0) {
                TextView offerSectionSeparator = (TextView) row.findViewById(R.id.offer_separator);
                offerSectionSeparator.setVisibility(View.GONE);
            }

            sellerSectionCount++;
            sellerSection.addView(row);

        }

    }

    private void addDisclaimerView(String offerDisclaimer) {

        // The layout is inflated without a parent, and its root must be a TextView for this cast
        // to succeed.
        TextView disclaimerView = (TextView) LayoutInflater.from(this).inflate(R.layout.offer_disclaimer_layout, null);
        disclaimerView.setText(offerDisclaimer);

        // add a disclaimer row view to the container
        disclaimerContainer.addView(disclaimerView);

    }

    private void displayErrorAlert() {

        // when we get some type of error we want to prevent the user from interacting with the view behind the alert we're going to
        // throw here.

        // find container view
        View view = findViewById(R.id.frame_container);
        // Setting INVISIBLE hides the content but keeps its layout space. If no frame_container is
        // found, this step is skipped.
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }

        // The dialog's dismiss listener finishes the activity, so every path that reaches here
        // ends the screen.
        showDialogFragment(DialogFragmentFactory.getSpecialOffersErrorDialog(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        // when the alert is dismissed kill the calling activity
                        finish();

                    }
                }), "SpecialOffersErrorTag");

    }

}
