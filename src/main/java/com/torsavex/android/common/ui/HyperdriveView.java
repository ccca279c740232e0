/*
 * Builds a dealer promotion block from a HyperDrive object. The constructor inflates the container
 * layout, sets up a whole-dollar US currency formatter and an AQuery rooted at this view, then
 * binds everything once. The dealer name is bound first. The view then shows one of two layouts:
 * an inventory summary with up to two vehicle thumbnails when the inventory has listings, or a
 * rating, review count and call button otherwise. Click listeners record a tracking link on the
 * hosting CarsFragmentActivity, labelled with the ad style plus a fixed suffix, and then start the
 * dealer, vehicle or search-results activity.
 */
package com.torsavex.android.common.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.activity.CarsFragmentActivity;
import com.torsavex.android.common.activity.DealerDetailActivity;
import com.torsavex.android.common.activity.VehicleDetailActivity;
import com.torsavex.android.common.activity.VehicleSearchResultsActivity;
import com.torsavex.android.common.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.common.data.search.vehicle.HyperDrive;
import com.torsavex.android.common.data.search.vehicle.Listing;
import com.torsavex.android.common.tracking.omniture.OmnitureService;
import com.torsavex.android.common.util.ViewUtils;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * The context must be a CarsFragmentActivity, because every click handler here casts getContext()
 * to it.
 */
public class HyperdriveView extends LinearLayout {
    private HyperDrive hyperDrive;
    private NumberFormat nf;
    private AQuery aq;
    private static final String TRACK_VEHICLES_IN_STOCK_SUFFIX = "Vehicles In Stock";
    private static final String TRACK_VEHICLES_DETAILS_SUFFIX = "Vehicle Details";
    private static final String TRACK_DEALER_DETAILS_SUFFIX = "Dealer Details";

    /**
     * Joins the ad style and the suffix with one space; for example, an ad style "S" with
     * TRACK_DEALER_DETAILS_SUFFIX gives "S Dealer Details".
     */
    private String getFullTrackingString(String suffix) {
        return String.format("%s %s", hyperDrive.getAdStyle(), suffix);
    }


    public HyperdriveView(Context context, HyperDrive hyperDrive) {
        super(context);
        this.hyperDrive = hyperDrive;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.container_premier_new, this);
        this.setTag(R.layout.container_premier_new);
        // With fraction digits capped at 0, a price of 15995 formats as $15,995.
        nf = NumberFormat.getCurrencyInstance(Locale.US);
        nf.setMaximumFractionDigits(0);
        // Each aq.id(...) lookup below searches this view's children, so the layout has to be
        // inflated before this line.
        aq = new AQuery(this);
        // Binding runs only here; hyperDrive is assigned only in the constructor, so the view is
        // never rebound.
        bindView();
    }
	
    private void bindView() {
    	bindDealerName();
        // A NullPointerException from missing HyperDrive data in either branch is caught and
        // printed, and whatever was already bound stays in place.
        try {
        	  // if there is inventory:
            if(hyperDrive.getInventory() != null && hyperDrive.getInventory().getListings().size() != 0) {
                // Visibility is switched before the bind steps, so the correct sections are shown
                // even if a later bind step throws.
                configureForInventory();
                bindInventorySummary();
                bindThumbnails();
            // if there is no inventory:
            }
            else {
                configureNoInventory();
                bindReviews();
                bindCallButton();
            }
        }
        catch (NullPointerException npe) {
      	  npe.printStackTrace();
        }
    }
    
    private void bindDealerName() {
    	// This runs outside the try in bindView, so a null dealer here propagates out of the
    	// constructor.
    	aq.id(R.id.dealer_name).text(hyperDrive.getDealer().getName());
    	aq.id(R.id.dealer_name).clicked(dealerProfileListener);
    }
    
    private void bindReviews() {
        // The value stays -1 when the rating string is not a number, and the label then reads
        // (N/A); a parsed 4.25 shows as (4.3) with one decimal.
        float rating = -1;
        try {
            rating = Float.parseFloat(hyperDrive.getDealer().getOverallRating());
        } catch (NumberFormatException e) {
            // the default
        }
        aq.id(R.id.rating).rating(rating);
        if(rating > 0.0f) {
      		aq.id(R.id.review_average).text(String.format("(%.1f)", rating));
      	}
      	else {
      		aq.id(R.id.review_average).text("(N/A)");
      	}
        Resources res = getContext().getResources();
        // The count both selects the plural form and fills the format argument, so in English 1
        // gives the singular string and 12 the plural one.
        int reviews = Integer.parseInt(hyperDrive.getDealer().getTotalReviewCount());
        aq.id(R.id.review_count).text(res.getQuantityString(R.plurals.numberOfReviews, reviews, reviews));
    }
    
    private void bindCallButton() {
    	String temp;
    	// A stock type of "N" picks the dealer's new-vehicle phone number; any other value uses
    	// the used-vehicle number.
    	if(hyperDrive.getCriteria().getStkType().equals("N")) {
    		temp = PhoneNumberUtils.formatNumber(hyperDrive.getDealer().getNewPhoneNumber());
    	}
    	else {
    		temp = PhoneNumberUtils.formatNumber(hyperDrive.getDealer().getUsedPhoneNumber());
    	}
    	// Copied into a final local so the anonymous listener can capture it.
    	final String number = temp;
        aq.id(R.id.hyperdrive_call_button).text(number).clicked(new OnClickListener() {
			@Override
			public void onClick(View v) {
				CarsFragmentActivity act = (CarsFragmentActivity)getContext();
				Bundle eVars;
				// A search-results host supplies its own eVar bundle from getSRPEvarBundle, and
				// any other host starts with an empty Bundle; the call details are added in both
				// cases.
				if (act instanceof VehicleSearchResultsActivity) {
					eVars = ((VehicleSearchResultsActivity)act).getSRPEvarBundle();
				} else {
					eVars = new Bundle();
				}	
				eVars.putString(OmnitureService.extras.vdpCallDetails.name(), hyperDrive.getOmitureCallDetails());
				act.trackCustomLink("Call");
				// handleCall gets the same formatted number that is shown on the button.
				act.handleCall(hyperDrive.getDealer().getName(), number, eVars);
			}
        });
    }
    
    private void bindInventorySummary() {
        aq.id(R.id.inventory_summary).text(hyperDrive.getInventory().getInventorySummary());
    }
    
    private void bindThumbnails() {
        List<Listing> listings = hyperDrive.getInventory().getListings();
        // There are exactly two slots; with one listing, slot 0 is filled and slot 1 hidden, and
        // with three or more listings only the first two appear.
        for(int i = 0; i < 2; ++i) {
            int currentLayoutId = getIdForThumbnailLayout(i);
            if(i > listings.size() - 1) {
                // INVISIBLE rather than GONE keeps the empty slot's space in the row.
                aq.id(currentLayoutId).invisible();
            }
            else {
                aq.id(currentLayoutId).visible();
                Listing currentListing = listings.get(i);
                // The actual photo is preferred, and the color photo is used as a fallback with
                // the stock overlay shown. With neither URL, the slot keeps whatever image its
                // layout already holds.
                if(listings.get(i).getActualPhotoImageLocation() != null) {
                    setImageInThumbnailLayout(currentLayoutId, currentListing.getActualPhotoImageLocation(), false);
                }
                else if(listings.get(i).getAdmsColorPhotoLocation() != null) {
                    setImageInThumbnailLayout(currentLayoutId, currentListing.getAdmsColorPhotoLocation(), true);
                }
                // The price must be a whole-number string, because the caption parses it as an int
                // before formatting.
                setCaptionInThumbnailLayout(currentLayoutId, currentListing.getPrice(), currentListing.getMakeName() + " " + currentListing.getModelName());
                setClickActionForThumbnailLayout(currentLayoutId, currentListing.getId());
            }
        }
    }
    
    private void setImageInThumbnailLayout(int layoutId, String url, boolean showStockOverlay) {
        // Loads into the slot's R.id.image child, with R.id.image_progress and ic_empty_small
        // passed alongside; the remaining arguments go through unchanged to ViewUtils.
        ViewUtils photoHelper = new ViewUtils(getContext());
        View base = findViewById(layoutId);
        AQuery photoFetcher = new AQuery(base);
        photoHelper.bindImageViewWithProgress(photoFetcher,
                                              url,
                                              R.id.image,
                                              R.drawable.ic_empty_small,
                                              R.id.image_progress,
                                              200, 
                                              true,
                                              true);
        // The overlay is set in both branches, so each call decides its visibility explicitly.
        if(showStockOverlay) {
            photoFetcher.id(R.id.overlay).visible();
        }
        else {
        	photoFetcher.id(R.id.overlay).gone();
        }
    }
    
    private void setCaptionInThumbnailLayout(int layoutId, String captionText, String makeModelText) {
    	// Text views are found by tag within the given slot, so each slot updates only its own
    	// children.
    	TextView makemodel = (TextView)aq.id(layoutId).getView().findViewWithTag("makemodel");
    	makemodel.setText(makeModelText);
    	TextView caption = (TextView)aq.id(layoutId).getView().findViewWithTag("price");
        // For example, "15995" is shown as $15,995.
        caption.setText(nf.format(Integer.parseInt(captionText)));
    }
    
    private void setClickActionForThumbnailLayout(int layoutId, String vehicleId) {
        aq.id(layoutId).clicked(getVehicleDetailClickListenerForVehicle(vehicleId));
    }
    
    /**
     * Each listener captures its own vehicle id, so the two slots open different detail screens.
     */
    private OnClickListener getVehicleDetailClickListenerForVehicle(final String vehicleId) {
        return new OnClickListener() {
            public void onClick(View v) {
                ((CarsFragmentActivity)getContext()).trackCustomLink(getFullTrackingString(TRACK_VEHICLES_DETAILS_SUFFIX));
                Intent data = new Intent(getContext().getApplicationContext(), VehicleDetailActivity.class);
                data.putExtra("vehicleId", vehicleId);
                // This passes hyperDrive's search source, while the inventory listener puts the ad
                // style under the same key.
                data.putExtra("searchSource", hyperDrive.getSearchSource());

                getContext().startActivity(data);
            }
        };
    }
    
    /**
     * Maps slot 0 and slot 1 to the two thumbnail layouts; any other index returns 0, and
     * bindThumbnails never asks for one.
     */
    private int getIdForThumbnailLayout(int i) {
        int id = 0;
        switch(i) {
            case 0:
                id = R.id.hd_thumb1;
                break;
            case 1:
                id = R.id.hd_thumb2;
                break;
            default:
                break;
        }
        return id;
    }
    
    private void configureForInventory() {
        aq.id(R.id.dealer_no_inventory_layout).gone();
        aq.id(R.id.rating_container).gone();
        aq.id(R.id.call_container).gone();
        aq.id(R.id.dealer_has_inventory_layout).visible();
        aq.id(R.id.inventory_summary).visible();
        // The summary becomes clickable only when there is an inventory search to open.
        if (hyperDrive.getInventorySearch() != null) {
            aq.id(R.id.inventory_summary).clicked(inventoryClickListener);
        }
        aq.id(R.id.thumbnail_container).visible();
    }
    
    private void configureNoInventory() {
        aq.id(R.id.dealer_has_inventory_layout).gone();
        aq.id(R.id.inventory_summary).gone();
        aq.id(R.id.thumbnail_container).gone();
        aq.id(R.id.dealer_no_inventory_layout).visible();
        aq.id(R.id.rating_container).visible();
        // In this mode the header opens the dealer profile too, in addition to the dealer name.
        aq.id(R.id.hd_header).clicked(dealerProfileListener);
        aq.id(R.id.call_container).visible();
    }
    
    /**
     * Field initialisers run before the constructor body, so both listeners already exist when
     * bindView attaches them.
     */
    private OnClickListener dealerProfileListener = new OnClickListener() {
        public void onClick(View v) {
        	((CarsFragmentActivity)getContext()).trackCustomLink(getFullTrackingString(TRACK_DEALER_DETAILS_SUFFIX));
            Intent data = new Intent(getContext().getApplicationContext(), DealerDetailActivity.class);
            // refSourceId is the dealer's customer id, and makeId comes from the search criteria.
            data.putExtra("refSourceId", hyperDrive.getDealer().getCustomerId());
            data.putExtra("makeId", hyperDrive.getCriteria().getMakeId());
            data.putExtra("searchSource", hyperDrive.getSearchSource());
			getContext().startActivity(data);
        }
    };
    
    private OnClickListener inventoryClickListener = new OnClickListener() {
        public void onClick(View v) {
        	((CarsFragmentActivity)getContext()).trackCustomLink(getFullTrackingString(TRACK_VEHICLES_IN_STOCK_SUFFIX));
        	CarsLogger.logIds(this, "Re-setting vehicle search id (HD Search)");
        	// Resets the application-wide vehicle search id to null before the results activity is
        	// started.
        	MainApplication.setVehicleSearchId(null);
            Intent data = new Intent(getContext().getApplicationContext(), VehicleSearchResultsActivity.class);	
        	data.putExtra("search", hyperDrive.getInventorySearch());
        	// The dealer is wrapped in a CSSDealer to be carried as an intent extra.
        	data.putExtra("dealer", new CSSDealer(hyperDrive.getDealer()));
			data.putExtra("refSourceId", hyperDrive.getDealer().getCustomerId());
			data.putExtra("searchSource", hyperDrive.getAdStyle());
            getContext().startActivity(data);
        }
    };

}
