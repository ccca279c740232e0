/*
 * Feeds a list view with rows for saved vehicles and lets the user pick vehicles for comparison.
 * getView reuses each row's VehicleViewHolder and runs a fixed series of bind steps that fill
 * text, images, badges and buttons from one ApigeeSavedVehicle. Most steps catch and log their own
 * errors, so one bad field still leaves the rest of the row drawn. setSortedList reorders the
 * shared vehicleList in place. The compare checkbox's tag, set during binding, tells
 * CompareListener whether a click adds the vehicle to CompareManager or removes it, and a full
 * compare list opens a dialog to swap one out.
 */
package com.torsavex.android.profiles.api;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;

import com.torsavex.android.R;
import com.torsavex.android.activity.CarsFragmentActivity;
import com.torsavex.android.activity.FavoritesActivity;
import com.torsavex.android.compare.CompareDataClickListener;
import com.torsavex.android.compare.CompareDialogAdapter;
import com.torsavex.android.compare.CompareManager;
import com.torsavex.android.data.search.vehicle.model.CompareData;
import com.torsavex.android.data.sort.SortByMileage;
import com.torsavex.android.data.sort.SortByMinMaxPrice;
import com.torsavex.android.data.sort.SortByName;
import com.torsavex.android.data.sorting.SortByDate;
import com.torsavex.android.listingsearch.detail.model.PriceBadge;
import com.torsavex.android.listingsearch.detail.model.PriceBadgeKt;
import com.torsavex.android.saved.VehicleViewHolder;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.utils.GlideUtils;
import com.torsavex.android.utils.ScaleType;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Populates the saved vehicles list.
 */
public class ApigeeSavedVehicleAdapter extends ArrayAdapter<ApigeeSavedVehicle> {
    /**
     * The same list object handed to ArrayAdapter; getView, getCount and setSortedList all work on
     * it, so what the rows show after a refresh is this list's current order and content.
     */
    public ArrayList<ApigeeSavedVehicle> vehicleList;
    /**
     * Vehicle waiting to enter the compare list; kept on the adapter because the swap dialog's
     * item callback reads it after processCompare has returned.
     */
    public ApigeeSavedVehicle tempCompareFav;
    /**
     * Last swap dialog shown, kept so the item callback can dismiss it once the swap succeeds.
     */
    public MaterialDialog materialDialog;
    /**
     * Rebuilt each time an add is refused because the compare list is full.
     */
    public MaterialDialog.Builder dialogBuilder;

    public ApigeeSavedVehicleAdapter(Context context, ArrayList<ApigeeSavedVehicle> vehicleList) {
        super(context, R.layout.listrow_saved_vehicle, vehicleList);
        this.vehicleList = vehicleList;
    }

    /**
     * Shows the make followed by " Certified" only when the vehicle is certified and its make has
     * text; otherwise the view is hidden so a recycled row keeps no label from an earlier vehicle.
     */
    private void bindCertified(VehicleViewHolder holder, ApigeeSavedVehicle vehicle) {
        try {
            TextView certifiedIndicator = holder.getCertifiedIndicator();

            if (vehicle != null
                    && vehicle.isCertified()
                    && vehicle.getMake() != null
                    && StringExtensionsKt.hasText(vehicle.getMake())) {
                certifiedIndicator.setText(String.format("%s Certified", vehicle.getMake()));
                certifiedIndicator.setVisibility(View.VISIBLE);
            } else {
                certifiedIndicator.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            SimpleLogger.log(this, "bindCertified() - Unexpected exception", e);
        }
    }

    /**
     * A fresh listener is set on every bind because a recycled checkbox may now stand for a
     * different vehicle and position. The checked state comes from CompareManager rather than the
     * checkbox, and the tag "added" or "compare" mirrors it; CompareListener.onClick reads that
     * tag to choose between removing and adding.
     */
    private void bindCompare(VehicleViewHolder holder, ApigeeSavedVehicle vehicle, int position) {
        CheckBox compareCheckBox = holder.getCompareCheckBox();
        compareCheckBox.setOnClickListener(new CompareListener(vehicle, compareCheckBox, position));
        holder.getCompareCheckBox().setChecked(CompareManager.isInCompare(vehicle.getListingId()));

        if (holder.getCompareCheckBox().isChecked()) {
            holder.getCompareCheckBox().setTag("added");
        } else {
            compareCheckBox.setTag("compare");
        }
    }

    /**
     * The hot icon shows only when the optimal-time value is exactly "HOT". The predicted-days
     * string is parsed to an int that both picks the plural form and fills it, so "1" gives the
     * singular tagline and "5" the plural one with 5.
     */
    private void bindHotCar(VehicleViewHolder holder, ApigeeSavedVehicle vehicle) {
        if (vehicle.getOptimalTimeToBuy() != null && vehicle.getOptimalTimeToBuy().equals("HOT")) {
            holder.getHotCarImage().setVisibility(View.VISIBLE);
        } else {
            holder.getHotCarImage().setVisibility(View.GONE);
        }

        if (vehicle.getPredictedDaysTilSale() != null && !vehicle.getPredictedDaysTilSale().equals("")) {
            int days = Integer.parseInt(vehicle.getPredictedDaysTilSale());
            holder.getHotCarTagline().setText(getContext().getResources().getQuantityString(R.plurals.hotcar_badge_tagline_text, days, days));
            holder.getHotCarTagline().setVisibility(View.VISIBLE);
        } else {
            holder.getHotCarTagline().setVisibility(View.GONE);
        }
    }

    private void bindLeadButtons(VehicleViewHolder holder, ApigeeSavedVehicle vehicle) {
        // With no seller there is no one to contact, so both buttons are hidden.
        if (vehicle.getSeller() == null) {
            holder.getButtonPhone().setTag(vehicle);
            holder.getButtonPhone().setVisibility(View.GONE);
            holder.getButtonCheck().setVisibility(View.GONE);
        } else {
            // The phone button shows the formatted number and carries the vehicle in its tag; a
            // null or blank number hides the button.
            if (!TextCarsUtils.isNullOrBlank(vehicle.getSeller().getPhoneNumber())) {
                holder.getButtonPhone().setVisibility(View.VISIBLE);
                holder.getButtonPhone().setText(TextCarsUtils.formatPhoneNumber(vehicle.getSeller().getPhoneNumber()));
                holder.getButtonPhone().setTag(vehicle);
            } else {
                holder.getButtonPhone().setVisibility(View.GONE);
            }

            // The email lead button appears only when the seller has email leads enabled.
            if (vehicle.getSeller().isEmailLeadEnabled()) {
                holder.getButtonCheck().setVisibility(View.VISIBLE);
                holder.getButtonCheck().setTag(vehicle);
            } else {
                holder.getButtonCheck().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the full vehicle label when it has text; otherwise logs the listing id and hides the
     * view.
     */
    private void bindMMT(VehicleViewHolder holder, ApigeeSavedVehicle vehicle) {
        try {
            String fullVehicleLabel = vehicle.getFullVehicleLabel();
            if (StringExtensionsKt.hasText(fullVehicleLabel)) {
                holder.getYearMakeModelText().setText(fullVehicleLabel);
                holder.getYearMakeModelText().setVisibility(View.VISIBLE);
            } else {
                SimpleLogger.log(this, String.format("bindMMT() - Missing valid make/model/trim for vehicle [%s]", vehicle.getListingId()));
                holder.getYearMakeModelText().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            SimpleLogger.log(this, "bindMMT() - Unexpected exception", e);
        }
    }

    /**
     * Hides the miles text when the formatted value is null or blank.
     */
    private void bindMiles(VehicleViewHolder holder, ApigeeSavedVehicle vehicle) {
        try {
            String formattedMiles = vehicle.getFormattedMiles();
            if (TextCarsUtils.isNullOrBlank(formattedMiles)) {
                holder.getMilesOrMsrpText().setVisibility(View.GONE);
            } else {
                holder.getMilesOrMsrpText().setText(formattedMiles);
                holder.getMilesOrMsrpText().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            SimpleLogger.log(this, "bindMiles() - Unexpected exception", e);
        }
    }

    /**
     * The price text is always made visible; whatever getFormattedPriceWithDefaultUnknown returns
     * for a missing price is shown as is.
     */
    private void bindPrice(VehicleViewHolder holder, ApigeeSavedVehicle vehicle) {
        try {
            String formattedPrice = TextCarsUtils.getFormattedPriceWithDefaultUnknown(vehicle.getPrice());
            TextView priceText = holder.getPriceText();
            priceText.setText(formattedPrice);
            priceText.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            SimpleLogger.log(this, "bindPrice() - Unexpected exception", e);
        }
    }

    /**
     * Maps the vehicle to a PriceBadge and uses the badge's enum name to look up the image
     * resource.
     */
    private void bindPriceBadge(VehicleViewHolder holder, ApigeeSavedVehicle vehicle) {
        PriceBadge badge = PriceBadgeKt.priceBadge(vehicle);
        holder.getPriceBadgeImage().setImageResource(PriceBadgeKt.getImageResource(badge.name()));
    }

    //Goal: Show price drop badge that is relevant to the actual days time descrepency.
    private void bindPriceDrop(VehicleViewHolder holder, ApigeeSavedVehicle vehicle) {
        // The banner needs a drop record with a create date, a detail and an amount; any missing
        // piece hides it.
        ApigeeSavedVehicle.PriceDrop priceDrop = vehicle.getPriceDrop();
        if (null != priceDrop && null != priceDrop.getCreateDate() && null != priceDrop.getDetail() && null != priceDrop.getDetail().getPriceDropAmount()) {
            try {
                // The create date must match yyyy-MM-dd HH:mm:ss; a string that fails to parse
                // lands in the catch and hides the banner.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                Date createdDate = format.parse(priceDrop.getCreateDate());
                Calendar expirationCal = Calendar.getInstance();
                expirationCal.setTime(createdDate);
                // The banner stays for 14 days after the drop, judged against the device clock: a
                // drop made 10 days ago shows, one made 15 days ago is hidden.
                expirationCal.add(Calendar.DAY_OF_MONTH, 14);

                Date expirationDate = expirationCal.getTime();
                Date currentDate = new Date();

                if (currentDate.before(expirationDate)) {
                    String formattedPrice = TextCarsUtils.getFormattedPrice(priceDrop.getDetail().getPriceDropAmount());
                    // Printed with the month and day as numbers and a two-digit year, the month
                    // without a leading zero.
                    String pattern = "M/dd/yy";
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
                    String date = simpleDateFormat.format(createdDate);

                    holder.getPriceBadgeBanner().setText(String.format("Price Dropped by %s on %s", formattedPrice, date));
                    holder.getPriceBadgeBanner().setVisibility(View.VISIBLE);
                } else {
                    holder.getPriceBadgeBanner().setVisibility(View.GONE);
                }
            } catch (Exception e) {
                holder.getPriceBadgeBanner().setVisibility(View.GONE);
            }
        } else {
            holder.getPriceBadgeBanner().setVisibility(View.GONE);
        }
    }

    /**
     * A seller with a blank name hides the title and logs the listing id; a null seller throws
     * inside the try and is only logged.
     */
    private void bindSellerTitle(VehicleViewHolder holder, ApigeeSavedVehicle vehicle) {
        try {
            String sellerTitle = vehicle.getSeller().getName();
            if (StringExtensionsKt.hasText(sellerTitle)) {
                TextView sellerTitleView = holder.getSellerTitleText();
                sellerTitleView.setVisibility(View.VISIBLE);
                sellerTitleView.setText(sellerTitle);
            } else {
                SimpleLogger.log(this, String.format("bindSellerTitle() - No seller title for vehicle [%s]", vehicle.getListingId()));
                holder.getSellerTitleText().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            SimpleLogger.log(this, "bindSellerTitle() - Unexpected exception", e);
        }
    }

    private void bindThumbnail(VehicleViewHolder holder, ApigeeSavedVehicle vehicle) {
        try {
            // A null URL becomes the literal text "null", so Glide is always handed a string;
            // photo_not_found is passed for both drawable options of the request.
            String photoUrl = vehicle.getPhotoUrl() == null ? "null" : vehicle.getPhotoUrl();

            Glide.with(holder.getThumbnail())
                    .load(photoUrl)
                    .apply(GlideUtils.getRequestOptions(R.drawable.photo_not_found, R.drawable.photo_not_found, ScaleType.CENTER_CROP))
                    .into(holder.getThumbnail());

            TextView stockPhotoOverlay = holder.getStockPhotoOverlay();
            if (vehicle.isStockPhotoAvailable()) {
                stockPhotoOverlay.setVisibility(View.VISIBLE);
                stockPhotoOverlay.setText(getContext().getString(R.string.stock_photo_allcaps));
                stockPhotoOverlay.invalidate();
            } else {
                stockPhotoOverlay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            SimpleLogger.log(this, "bindThumbnail() - Unexpected exception", e);
        }
    }

    /**
     * Reads vehicleList directly, so the row count follows any change made to that list.
     */
    @Override
    public int getCount() {
        return vehicleList.size();
    }

    /**
     * Inflates a row only when no recycled view is offered, storing its VehicleViewHolder in the
     * view's tag; a recycled view reuses the holder it carries. A null entry gets no binding and
     * its view is returned as it is.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ApigeeSavedVehicle vehicle = vehicleList.get(position);
        VehicleViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listrow_saved_vehicle, parent, false);
            holder = new VehicleViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (VehicleViewHolder) convertView.getTag();
        }

        if (vehicle != null) {
            bindMMT(holder, vehicle);
            bindThumbnail(holder, vehicle);
            bindMiles(holder, vehicle);
            bindPrice(holder, vehicle);
            bindSellerTitle(holder, vehicle);
            bindCompare(holder, vehicle, position);
            bindCertified(holder, vehicle);
            bindLeadButtons(holder, vehicle);
            bindPriceBadge(holder, vehicle);
            bindHotCar(holder, vehicle);
            bindPriceDrop(holder, vehicle);
            // The position tag is set again on each bind because recycling moves this icon between
            // rows.
            holder.getSavedImageView().setTag(position);
        }

        return convertView;
    }

    /**
     * Sorts vehicleList in place by code: 0 by date descending, 1 by name ascending, 2 by name
     * descending, 3 by price low to high, 4 high to low, 5 by mileage; any other code leaves the
     * order unchanged. The descending name and price orders are the ascending sort reversed.
     * Nothing is redrawn here, so callers must call notifyDataSetChanged afterwards.
     */
    public void setSortedList(int sortList) {
        switch (sortList) {
            case 0:
                //date
                Collections.sort(vehicleList, SortByDate.getApigeeSavedVehicleDesc());
                break;
            case 1:
                //alpha asc
                Collections.sort(vehicleList, new SortByName());
                break;
            case 2:
                //alpha desc
                Collections.sort(vehicleList, new SortByName());
                Collections.reverse(vehicleList);
                break;
            case 3:
                //low price
                Collections.sort(vehicleList, new SortByMinMaxPrice(false));
                break;
            case 4:
                //high price
                Collections.sort(vehicleList, new SortByMinMaxPrice(false));
                Collections.reverse(vehicleList);
                break;
            case 5:
                //mileage
                Collections.sort(vehicleList, new SortByMileage());
                break;
            default:
                break;
        }
    }

    /**
     * Click handler for one row's compare checkbox, holding the vehicle, checkbox and position
     * that bindCompare passed in.
     */
    private class CompareListener implements View.OnClickListener {
        public CheckBox compare;
        public int position;
        public ApigeeSavedVehicle vehicle;

        public CompareListener(ApigeeSavedVehicle vehicle, CheckBox compare, int position) {
            this.vehicle = vehicle;
            this.compare = compare;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // The checkbox has already toggled its own checked state when onClick runs, so the tag
            // set during binding, not isChecked, gives the state before the click.
            if (compare.getTag().equals("compare")) {
                processCompare();
            } else if (compare.getTag().equals("added")) {
                processAdded();
            }
        }

        /**
         * Removes the listing from CompareManager and, only if that succeeds, hides the compare
         * buttons when the list is now empty or refreshes the header text otherwise. The adapter's
         * context must be an Activity for the cast to work.
         */
        private void processAdded() {
            if (CompareManager.removeFromCompare(vehicle.getListingId())) {
                Activity activity = (Activity) getContext();
                View compareButtons = activity.findViewById(R.id.compare_buttons);
                if (CompareManager.isCompareEmpty()) {
                    if (compareButtons != null) {
                        compareButtons.setVisibility(View.GONE);
                    }
                } else {
                    if (compareButtons != null) {
                        TextView compareTextView = (TextView) activity.findViewById(R.id.compare_text);
                        compareTextView.setText(CompareManager.formatCompareHeaderText());
                    }
                }

                // Rebinding every row resets the checkboxes and tags from CompareManager's new
                // state.
                notifyDataSetChanged();
            }
        }

        /**
         * Adds the vehicle if CompareManager accepts it, showing the compare buttons and
         * refreshing the header; otherwise opens a dialog listing the current compare items so the
         * user can pick one to replace. The context must be a CarsFragmentActivity for the cast to
         * succeed.
         */
        private void processCompare() {
            tempCompareFav = vehicle;
            CarsFragmentActivity activity = (CarsFragmentActivity) getContext();
            //add it if there is room in the compare list, otherwise ask to replace one
            if (CompareManager.addToCompare(vehicle.getCompareData())) {
                View compareButtons = activity.findViewById(R.id.compare_buttons);
                TextView compareTextView = (TextView) activity.findViewById(R.id.compare_text);

                if (compareButtons != null) {
                    compareButtons.setVisibility(View.VISIBLE);
                    compareTextView.setText(CompareManager.formatCompareHeaderText());
                }

                // Rebinding turns this row's tag to "added", so the next click removes the
                // vehicle.
                notifyDataSetChanged();
                if (activity instanceof FavoritesActivity) {
                    FavoritesActivity favActivity = (FavoritesActivity) activity;
                    favActivity.trackLink(favActivity.getPageName(), "Add to Compare");
                }
            } else {
                // The dialog adapter gets the compare array as it is now; the item callback
                // fetches the array again and reads the entry at the clicked position.
                final CompareDialogAdapter compareDialogAdapter = new CompareDialogAdapter(getContext(), R.layout.listrow_compare_remove_dialog, CompareManager.getCompareDialogArray(), new CompareDataClickListener() {
                    @Override
                    public void onCompareItemClicked(CompareData compareData, int position) {
                        CompareData[] cData = CompareManager.getCompareDialogArray();
                        String listingId = cData[position].getPaID();
                        //remove the item from the compare list
                        CompareManager.removeFromCompare(listingId);
                        // The tracked position is one-based: clicking the first item, position 0,
                        // records "Exited:1".
                        String position1 = "Exited:" + (position + 1);
                        HashMap<String, String> values = new HashMap<String, String>();
                        values.put("Linkposition", position1);
                        if (activity instanceof FavoritesActivity) {
                            FavoritesActivity favActivity = (FavoritesActivity) activity;
                            favActivity.trackLink(favActivity.getPageName(), "Exit Too Many Vehicles", values);
                        }

                        // The pending vehicle comes from tempCompareFav; the dialog is dismissed
                        // and rows rebound only if this add succeeds, otherwise the dialog stays
                        // open.
                        if (CompareManager.addToCompare(tempCompareFav.getCompareData())) {
                            if (materialDialog != null) {
                                materialDialog.dismiss();
                            }

                            notifyDataSetChanged();
                        }
                    }
                });

                dialogBuilder = Dialogs.INSTANCE.getListBuilder(getContext());
                dialogBuilder.title(R.string.compare_remove_dialog_heading);
                dialogBuilder.content(R.string.compare_fourth_car_warning);
                dialogBuilder.negativeText(R.string.cancel);
                // Cancelling adds nothing but still rebinds, which unchecks the checkbox the click
                // had toggled on.
                dialogBuilder.onNegative((dialog, which) -> {
                    notifyDataSetChanged();
                    if (activity instanceof FavoritesActivity) {
                        FavoritesActivity favActivity = (FavoritesActivity) activity;
                        favActivity.trackLink(favActivity.getPageName(), "Cancel too many compare");
                    }
                });
                dialogBuilder.adapter(compareDialogAdapter, null);
                // show() returns the dialog, kept in materialDialog so the item callback can
                // dismiss it.
                materialDialog = dialogBuilder.show();
            }
        }
    }
}
