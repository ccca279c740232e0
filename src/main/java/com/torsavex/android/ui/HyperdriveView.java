/*
 * Builds a promotional dealer block from a HyperDrive result. The constructor picks one of two
 * layouts by whether the inventory has any listings. With listings it fills a horizontal container
 * with vehicle tiles. Without them it shows dealer reviews, a call button and the dealer name.
 * Click listeners open the dealer detail, dealer reviews, vehicle detail or dealer inventory
 * screens, and they record tracking links only when the view's context is a VehicleSRPActivity.
 * The binding methods read the dealer captured at construction and the shared currency format.
 */
package com.torsavex.android.ui;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.activity.DealerDetailActivity;
import com.torsavex.android.activity.DealerReviewsActivity;
import com.torsavex.android.activity.VDPActivity;
import com.torsavex.android.activity.VehicleSRPActivity;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.search.vehicle.HDDealer;
import com.torsavex.android.data.search.vehicle.HyperDrive;
import com.torsavex.android.data.search.vehicle.Inventory;
import com.torsavex.android.data.search.vehicle.Listing;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.util.DealerBrandingUtil;
import com.torsavex.android.utils.GlideUtils;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.volley.requestbuilder.drms.DRMSGetReviewsRequest;

import java.text.NumberFormat;
import java.util.Locale;

public class HyperdriveView extends RelativeLayout {
    /**
     * These suffixes go after the ad style through getFullTrackingString to form the link names
     * that are tracked.
     */
    public static final String TRACK_DEALER_DETAILS_SUFFIX = "Dealer Details";
    public static final String TRACK_VEHICLES_DETAILS_SUFFIX = "Vehicle Details";
    public static final String TRACK_VEHICLES_IN_STOCK_SUFFIX = "Vehicles In Stock";

    public HyperDrive hyperDrive;

    /**
     * Captured once in the constructor. When it is null, the dealer name view and the reviews
     * block are hidden.
     */
    public HDDealer hdDealer;

    /**
     * US currency format with no fraction digits, used for listing prices, so a price of 25000
     * shows as $25,000.
     */
    public NumberFormat nf;

    public HyperdriveView(Context context, HyperDrive hyperDrive) {
        super(context);
        this.hyperDrive = hyperDrive;
        this.hdDealer = hyperDrive.getDealer();
        nf = NumberFormat.getCurrencyInstance(Locale.US);
        nf.setMaximumFractionDigits(0);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is chosen before any binding, because each bind method looks up views by id
        // in the inflated layout.
        if (hasInventory()) {
            inflater.inflate(R.layout.premier_new, this);
            bindInventoryAndDealerName(inflater);
        } else {
            inflater.inflate(R.layout.premier_new_no_inventory, this);
            bindReviews(this);
            bindCallButton();
            bindDealerName((TextView) findViewById(R.id.action_dealerName));
        }
    }

    private void bindCallButton() {
        try {
            // A stock type of "N" selects the dealer's new-vehicle phone number, and any other
            // value selects the used-vehicle number.
            final String stockType = hyperDrive.getCriteria().getStkType();
            String phoneNumber;
            if (stockType.equals("N")) {
                phoneNumber = PhoneNumberUtils.formatNumber(hyperDrive.getDealer().getNewPhoneNumber());
            } else {
                phoneNumber = PhoneNumberUtils.formatNumber(hyperDrive.getDealer().getUsedPhoneNumber());
            }

            TextView callView = (TextView) findViewById(R.id.action_call);
            callView.setText(phoneNumber);
            final String number = phoneNumber;
            callView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The call is handled only inside a VehicleSRPActivity. In any other context
                    // the tap does nothing.
                    if (getContext() instanceof VehicleSRPActivity) {
                        VehicleSRPActivity activity = (VehicleSRPActivity) getContext();
                        activity.trackLink(activity.getPageName(), "Call");
                        activity.handleCall(hyperDrive.getDealer().getName(), number, activity.getPageName());
                    }
                }
            });
        } catch (Exception e) {
            // Any exception, such as missing criteria or a missing call view, is logged, and the
            // call view stays without text or click handling.
            SimpleLogger.log(this, "bindCallButton() - Unexpected exception", e);
        }
    }

    /**
     * A null dealer hides the name view. Otherwise the name opens the dealer profile through
     * dealerProfileListener.
     */
    private void bindDealerName(TextView dealerName) {
        if (hdDealer == null) {
            dealerName.setVisibility(View.GONE);
        } else {
            dealerName.setText(hdDealer.getName());
            dealerName.setOnClickListener(dealerProfileListener);
        }
    }

    /**
     * Joins the ad style and a suffix with one space, so an ad style S and the dealer suffix give
     * "S Dealer Details".
     */
    private String getFullTrackingString(String suffix) {
        return String.format("%s %s", hyperDrive.getAdStyle(), suffix);
    }

    private void bindInventoryAndDealerName(LayoutInflater inflater) {
        Inventory inventory = hyperDrive.getInventory();
        // With no listings the method returns early and the container stays empty.
        if (inventory == null || inventory.getListings() == null || inventory.getListings().isEmpty()) {
            return;
        }

        LinearLayout carContainer = (LinearLayout) findViewById(R.id.horizontal_scroll_container);

        // A single listing gets a contact panel first, holding the dealer name, reviews and
        // summary, and then its one vehicle tile.
        if (inventory.getListings().size() == 1) {
            carContainer.addView(createSingleListingContactView(inflater, inventory));
            Listing listing = inventory.getListings().get(0);
            carContainer.addView(createListingView(inflater, listing));
        } else {
            // With several listings the top-level dealer name is bound and every listing gets its
            // own tile.
            bindDealerName((TextView) findViewById(R.id.action_dealerName));
            for (Listing listing : inventory.getListings()) {
                carContainer.addView(createListingView(inflater, listing));
            }
            // A summary tile is added last. Tapping it opens the dealer's full inventory search.
            LinearLayout summaryLayout = (LinearLayout) inflater.inflate(R.layout.premier_ad_inventory_matches, this, false);
            TextView inventorySummary = (TextView) summaryLayout.findViewById(R.id.inventory_summary);
            setInventorySummary(inventorySummary, inventory);
            carContainer.addView(summaryLayout);
        }
    }

    private void setInventorySummary(TextView inventorySummary, Inventory inventory) {
        String inventorySummaryText = inventory.getInventorySummary();
        // A null summary hides the view, so no empty, clickable text is left behind.
        if (inventorySummaryText != null) {
            inventorySummary.setText(inventorySummaryText);
            inventorySummary.setOnClickListener(inventoryClickListener);
        } else {
            inventorySummary.setVisibility(View.GONE);
        }
    }

    private void bindReviews(View view) {
        float rating;
        View reviews = view.findViewById(R.id.action_dealer_reviews);

        if (hdDealer != null) {
            int reviewCount;
            // bind dealer rating
            rating = -1;
            if (hdDealer.getOverallRating() != null) {
                try {
                    rating = Float.parseFloat(hyperDrive.getDealer().getOverallRating());
                } catch (NumberFormatException e) {
                    // the default
                }
            }

            RatingBar ratingBar = (RatingBar) reviews.findViewById(R.id.rating);
            ratingBar.setRating(rating);

            TextView ratingText = (TextView) reviews.findViewById(R.id.review_average);
            // A parsed rating of 3.0 shows as "(3.0)". A zero, negative or unparsed rating shows
            // "(N/A)".
            if (rating > 0) {
                ratingText.setText(String.format(Locale.US, "(%.1f)", rating));
            } else {
                ratingText.setText("(N/A)");
            }

            // bind dealer review count
            TextView reviewText = (TextView) reviews.findViewById(R.id.review_count);

            // -1 marks an unknown count. A null or non-numeric total stays -1 and shows "N/A".
            reviewCount = -1;
            try {
                reviewCount = Integer.parseInt(hdDealer.getTotalReviewCount());
            } catch (NumberFormatException e) {
                // the default
            }

            if (reviewCount > 0) {
                // The count is passed twice: once to pick the plural form and once as the format
                // argument.
                reviewText.setText(getContext().getResources().getQuantityString(R.plurals.numberOfReviews, reviewCount, reviewCount));
            } else {
                reviewText.setText("N/A");
            }

            // bind click event
            reviews.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any failure while building or starting the reviews screen is only logged, so
                    // the tap then does nothing.
                    try {
                        // A CSSDealer is built from the cached dealer to supply the ref source id,
                        // name, display address and party id passed to the reviews screen.
                        CSSDealer dealer = new CSSDealer(hdDealer);
                        DRMSGetReviewsRequest search = new DRMSGetReviewsRequest(MainApplication.getVehicleSearchId(),
                                dealer.getRefSourceID());
                        Intent intent = new Intent(getContext().getApplicationContext(), DealerReviewsActivity.class);
                        intent.putExtra("search", search);
                        intent.putExtra("refSourceId", dealer.getRefSourceID());
                        intent.putExtra("dealerName", dealer.getName());
                        intent.putExtra("dealerAddress", dealer.getDisplayAddress());
                        intent.putExtra("dealerId", dealer.getPartyId());
                        intent.putExtra("dealerBrandedText", DealerBrandingUtil.getBrandedDealerStringOrEmpty(dealer));

                        getContext().startActivity(intent);
                    } catch (Exception e) {
                        SimpleLogger.log(HyperdriveView.this, "bindReviews() - Unable to open dealer reviews", e);
                    }
                }
            });
        } else {
            reviews.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the click listener that opens the detail page of a vehicle
     * @param vehicleId
     * @return
     */
    private OnClickListener getVehicleDetailClickListenerForVehicle(final String vehicleId) {
        return new OnClickListener() {
            @Override
            public void onClick(View listingView) {
                Context context = getContext();
                // Tracking happens only in a VehicleSRPActivity, but the detail page opens from
                // any non-null context.
                if (context != null) {
                    if (getContext() instanceof VehicleSRPActivity) {
                        VehicleSRPActivity activity = (VehicleSRPActivity) getContext();
                        activity.trackLink(activity.getPageName(), getFullTrackingString(TRACK_VEHICLES_DETAILS_SUFFIX));
                    }

                    context.startActivity(VDPActivity.getStartIntent(context, vehicleId, null, hyperDrive.getSearchSource()));
                }
            }
        };
    }

    private View createListingView(LayoutInflater inflater, Listing listing) {
        LinearLayout inventoryListing = (LinearLayout) inflater.inflate(R.layout.premier_ad_vehicle, this, false);

        // bind the image

        ImageView photo = (ImageView) inventoryListing.findViewById(R.id.photo);

        // An actual photo is preferred over a stock color photo. The label marks a stock photo,
        // and with neither the URL stays null.
        String photoURL = null;
        boolean isStockPhoto = false;
        if (listing != null) {
            if (StringExtensionsKt.hasText(listing.getActualPhotoImageLocation())) {
                //we have an actual, show that
                photoURL = listing.getActualPhotoImageLocation();
            } else if (StringExtensionsKt.hasText(listing.getAdmsColorPhotoLocation())) {
                //show stock photo
                photoURL = listing.getAdmsColorPhotoLocation();
                isStockPhoto = true;
            } else {
                //no photo
            }
        }

        // The URL is passed on even when it is null.
        Glide.with(photo).load(photoURL).apply(GlideUtils.getRequestOptions()).into(photo);

        TextView label = (TextView) inventoryListing.findViewById(R.id.label);
        label.setVisibility(isStockPhoto ? VISIBLE : GONE);

        // bind the short desc

        TextView model = (TextView) inventoryListing.findViewById(R.id.description);
        model.setText(getDescription(listing));

        // bind the price

        TextView price = (TextView) inventoryListing.findViewById(R.id.price);
        try {
            // A price that does not parse as an integer leaves the price view as the layout set
            // it.
            price.setText(nf.format(Integer.parseInt(listing.getPrice())));
        } catch (NumberFormatException e) {
            //do nothing
        }

        // bind the click

        inventoryListing.setOnClickListener(getVehicleDetailClickListenerForVehicle(listing.getId()));

        return inventoryListing;
    }

    private View createSingleListingContactView(LayoutInflater inflater, Inventory inventory) {
        LinearLayout contactInfo = (LinearLayout) inflater.inflate(R.layout.premier_ad_single_listing_contact_info, this, false);
        bindDealerName((TextView) contactInfo.findViewById(R.id.action_dealerName));
        // The top-level dealer name would repeat the name shown in the contact panel, so it is
        // hidden.
        findViewById(R.id.action_dealerName).setVisibility(View.GONE); // hide the duplicate dealer name outside this view
        bindReviews(contactInfo);
        inventory.getInventorySummary();
        TextView inventorySummary = (TextView) contactInfo.findViewById(R.id.inventory_summary);
        // The summary inside the contact panel follows the same rules as the multi-listing tile:
        // hidden when null, clickable otherwise.
        setInventorySummary(inventorySummary, inventory);

        return contactInfo;
    }

    private String getDescription(Listing listing) {
        // Null parts are dropped. Make "Ford", a null model and trim "XLT" give "Ford XLT".
        String makeName = listing.getMakeName() == null ? "" : (listing.getMakeName() + " ");
        String modelName = listing.getModelName() == null ? "" : (listing.getModelName() + " ");
        String trimName = "" + (listing.getTrimName() != null ? listing.getTrimName() : "");
        return makeName + modelName + trimName;
    }

    private boolean hasInventory() {
        // True only when the HyperDrive, its inventory and its listing list all exist and the list
        // has at least one entry.
        return !(hyperDrive == null || hyperDrive.getInventory() == null ||
                hyperDrive.getInventory().getListings() == null ||
                hyperDrive.getInventory().getListings().size() == 0);
    }

    public OnClickListener dealerProfileListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getContext() instanceof VehicleSRPActivity) {
                VehicleSRPActivity activity = (VehicleSRPActivity) getContext();
                activity.trackLink(activity.getPageName(), getFullTrackingString(TRACK_DEALER_DETAILS_SUFFIX));
            }

            Intent intent = new Intent(getContext().getApplicationContext(), DealerDetailActivity.class);

            // The dealer's customer id is passed as the ref source id, together with the search
            // make id and source.
            intent.putExtra("refSourceId", hyperDrive.getDealer().getCustomerId());
            intent.putExtra("makeId", hyperDrive.getCriteria().getMakeId());
            intent.putExtra("searchSource", hyperDrive.getSearchSource());

            getContext().startActivity(intent);

        }
    };

    public OnClickListener inventoryClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getContext() instanceof VehicleSRPActivity) {
                VehicleSRPActivity activity = (VehicleSRPActivity) getContext();
                activity.trackLink(activity.getPageName(), getFullTrackingString(TRACK_VEHICLES_IN_STOCK_SUFFIX));
            }
            // Tracking is recorded before this check, so a tap with no dealer is still tracked but
            // opens nothing.
            if (hyperDrive.getDealer() == null) {
                return;
            }
            SimpleLogger.log(this, "Re-setting vehicle search id (HD Search)");
            // The stored vehicle search id is cleared before the dealer inventory search starts.
            MainApplication.setVehicleSearchId(null);
            getContext().startActivity(
                    VehicleSRPActivity.getStartIntent(
                            getContext().getApplicationContext(), hyperDrive.getInventorySearch(),
                            false, hyperDrive.getDealer().getCustomerId(),
                            new CSSDealer(hyperDrive.getDealer()), null, null
                    )
            );
        }
    };
}
