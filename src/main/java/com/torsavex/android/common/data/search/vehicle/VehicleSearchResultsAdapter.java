/*
 * Feeds a list of vehicle search results, placing an optional hyperdrive row, an optional liner or
 * banner ad row and a "loading" footer among the vehicle rows. The count, item lookup, view type,
 * enabled state and view building all use the same position map: the hyperdrive row sits at
 * position 1, the liner row at position 5 (6 when the hyperdrive row exists), and the footer
 * follows everything else. The vehicle list is shared with the base ArrayAdapter and grows through
 * addNextPage until it reaches totalResults. Each vehicle row is filled by a fixed chain of bind
 * helpers. Its compare button toggles membership in CompareManager through CompareListener, which
 * hands the tapped vehicle to CompareDialogListener through the tempVehicle field.
 */
package com.torsavex.android.common.data.search.vehicle;

import com.torsavex.android.data.search.vehicle.HyperDrive;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.TestAdsConfig;
import com.torsavex.android.activity.CarsFragmentActivity;
import com.torsavex.android.activity.VehicleDetailAdviceActivity;
import com.torsavex.android.common.ad.AdController;
import com.torsavex.android.common.ad.linerad.LinerAd;
import com.torsavex.android.compare.CompareManager;
import com.torsavex.android.data.search.vehicle.model.SpecialOffers;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.profiles.FavoriteManager;
import com.torsavex.android.ui.HyperdriveView;
import com.torsavex.android.common.ui.LinerAdView;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VehicleSearchResultsAdapter extends ArrayAdapter<Vehicle>
{
    /**
     * Adapter position of the hyperdrive row, the second row of the list; vehicles at adapter
     * positions above it shift down by one.
     */
    private static final int HD_AD_POSITION = 1;
    /**
     * Position of the liner row when there is no hyperdrive row, and also the minimum number of
     * loaded vehicles before hasLinerAd reports a liner row at all.
     */
    private static final int LINER_AD_POSITION_ONLY = 5;

    /**
     * Kept for the string lookup in displayCompareState; everything else goes through
     * getContext().
     */
    private Context context;
    /**
     * The same list object given to super, so addAll in addNextPage grows the data the base
     * adapter sees as well.
     */
    private ArrayList<Vehicle> vehicleList;
    /**
     * Total number of matches reported by the search; hasMore compares the loaded size against it.
     */
    private int totalResults;
    private LayoutInflater vi;
    private boolean fromDealer;
    private int layoutId;
    private ViewUtils viewUtil;
    /**
     * Ad data for the liner row; it may be null, including when the test flag forces a banner.
     */
    private LinerAd linerAdData;
    /**
     * Either an inflated banner layout or a LinerAdView, built once in the constructor and
     * returned as the same instance for every bind of the liner row; null means no liner row.
     */
    private View linerAdView;
    private HyperdriveView hyperdriveView;
    /**
     * Only set on the banner path; notifyResume uses it to ask for a fresh ad.
     */
    private AdController adController;
    /**
     * Vehicle from the most recent compare-add tap, kept so that the dialog listener, which has no
     * row reference, can retry the add.
     */
    private Vehicle tempVehicle;

    /**
     * For this adapter, it takes the context, a resource id, the list of
     * vehicles, and with it we can determine how many more items we need to
     * load.
     * 
     * It requires the total number of search results returned so it can
     * determine how many results are left.
     * 
     * It requires the dataset is an ArrayList so new items can be added in once
     * we load additional items.
     * 
     * @param context
     * @param layoutResourceId
     * @param objects
     * @param totalResults
     * @param fromDealer
     * @param hyperdriveData
     * @param linerAdData
     */
    public VehicleSearchResultsAdapter( Context context, int layoutResourceId, ArrayList<Vehicle> objects, int totalResults, boolean fromDealer, HyperDrive hyperdriveData,
            LinerAd linerAdData )
    {
        super(context, layoutResourceId, objects);
        this.context = context;

        this.layoutId = layoutResourceId;
        this.vehicleList = objects;
        this.totalResults = totalResults;

        this.vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.fromDealer = fromDealer;

        this.viewUtil = new ViewUtils(context);

        this.linerAdData = linerAdData;

        // The hyperdrive view is built only when data exists and reports that it should proceed;
        // otherwise hasHyperDrive stays false and no position is reserved for it.
        if (hyperdriveData != null && hyperdriveData.viewShouldProceed())
        {
            hyperdriveView = new HyperdriveView(context, hyperdriveData);
        }

        // The test flag builds a banner row even when linerAdData is null or declines to show.
        if (TestAdsConfig.SHOW_TEST_BANNER_LINER_ADS || (linerAdData != null && linerAdData.viewShouldProceed()))
        {
            // Banner ads go through an inflated layout and AdController; any other liner type
            // becomes a LinerAdView.
            if (TestAdsConfig.SHOW_TEST_BANNER_LINER_ADS || linerAdData.isBannerType())
            {
                linerAdView = (LinearLayout) vi.inflate(R.layout.advertisement, null);
                if (linerAdView != null)
                {
                    // AdController fills the inflated LinearLayout with the requested ad.
                    adController = new AdController(getContext(), (LinearLayout) linerAdView);
                    if (adController != null)
                    {
                        // Guarded because the test-flag path can reach here with null linerAdData;
                        // the ad is then requested without an ad unit name from data.
                        if (linerAdData != null)
                        {
                            adController.setAdUnitName(linerAdData.getAdUnitID());
                        }
                        adController.requestNewAd();
                        ((CarsFragmentActivity) getContext()).manageAdController(adController);
                    }
                }
            }
            else
            {
                // Native liner ad, built straight from the ad data.
                linerAdView = new LinerAdView(context, linerAdData);
            }
        }
    }

    private boolean hasHyperDrive()
    {
        return hyperdriveView != null;
    }

    /**
     * True when either a banner or a liner ad view was built and enough vehicles are loaded to
     * reach its row.
     */
    private boolean hasLinerAd()
    {
        // For example, with the view built but only 4 vehicles loaded, no liner row is counted,
        // mapped or shown; with 5 vehicles it appears.
        return linerAdView != null && vehicleList.size() >= LINER_AD_POSITION_ONLY;
    }

    @Override
    public int getCount()
    {
        // The row count includes the ad rows and the footer, so it is larger than the vehicle list
        // whenever any of them is present.
        return getExtraCount();
    }

    private int getExtraCount()
    {
        int count = 0;
        if (hasLinerAd())
        {
            count++;
        }
        if (hasHyperDrive())
        {
            count++;
        }
        if (hasMore())
        {
            count++;
        }
        // Example: 20 of 100 results loaded with both ads gives 20 + 1 + 1 + 1 = 23 rows; with all
        // 100 loaded and no ads it gives just 100.
        return vehicleList.size() + count;
    }

    private int getLinerAdPosition()
    {
        // The liner row moves from 5 to 6 when the hyperdrive row takes position 1, so it always
        // has five vehicle rows above it.
        int pos = LINER_AD_POSITION_ONLY;
        if (hasHyperDrive())
        {
            pos++;
        }

        return pos;
    }

    @Override
    public Vehicle getItem( int position )
    {
        // Converts an adapter position to a list index by subtracting each special row above it.
        // With both ads, position 3 gives index 2, and position 8 gives index 6. Positions of the
        // ad rows or the footer are not meant to be passed here.
        int offset = 0;
        if (hasHyperDrive() && position > HD_AD_POSITION)
        {
            offset++;
        }
        if (hasLinerAd() && position > getLinerAdPosition())
        {
            offset++;
        }
        return vehicleList.get(position - offset);
    }

    @Override
    public int getItemViewType( int position )
    {
        // Ad rows and the footer report IGNORE_ITEM_VIEW_TYPE, so the list never hands their views
        // back as convertView for a vehicle row, and vehicle views are never offered for them.
        if (isLoadingPosition(position) || (hasHyperDrive() && position == HD_AD_POSITION) || (hasLinerAd() && position == getLinerAdPosition()))
        {
            return IGNORE_ITEM_VIEW_TYPE;
        }
        else
        {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getViewTypeCount()
    {
        // Fixed at four types; the base adapter reports a single type for vehicle rows, and the
        // rest are ignored types.
        return 4;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent )
    {
        View view;
        // The footer is inflated fresh each time rather than reused, since it has an ignored view
        // type.
        if (hasMore() && isLoadingPosition(position))
        {
            view = vi.inflate(R.layout.list_loading_status_view, parent, false);
            TextView status = (TextView) view.findViewById(R.id.status);
            // The count in the text is fixed at 50 and does not depend on how many results
            // addNextPage later adds.
            status.setText(String.format("Loading next %d results...", Integer.valueOf(50)));
            // Tags the footer view with its layout id.
            view.setTag(Integer.valueOf(R.layout.list_loading_status_view));
        }
        else
        {
            // The hyperdrive check runs first and removes its row from the position count, so the
            // liner check below can compare against the plain constant.
            if (hasHyperDrive())
            {
                if (position == HD_AD_POSITION)
                {
                    return getHyperdriveView();
                }
                else if (position > HD_AD_POSITION)
                {
                    // Example: with the hyperdrive row present, adapter position 6 becomes 5 here
                    // and is then matched as the liner row, agreeing with getLinerAdPosition.
                    position--;
                }
            }
            if (hasLinerAd())
            {
                if (position == LINER_AD_POSITION_ONLY)
                {
                    return linerAdView;
                }
                else if (position > LINER_AD_POSITION_ONLY)
                {
                    // After both shifts, position is the index into vehicleList.
                    position--;
                }
            }
            // Vehicle rows reuse a recycled view when the list offers one; every bind helper
            // resets both shown and hidden states for this reason.
            if (convertView == null)
            {
                // new row view
                convertView = vi.inflate(layoutId, parent, false);
            }
            // An empty list leaves the freshly inflated or recycled row unbound.
            if (vehicleList != null && !vehicleList.isEmpty())
            {
                final Vehicle vehicle = vehicleList.get(position);
                bindView(convertView, vehicle);
            }
            // Every vehicle row in this list has its unavailable indicator hidden, whether or not
            // the layout was recycled.
            if ( convertView.findViewById(R.id.unavailable_indicator) != null )
            {
                convertView.findViewById( R.id.unavailable_indicator ).setVisibility( View.GONE );
            }
            view = convertView;
        }

        return view;
    }

    private View getHyperdriveView()
    {
        return hyperdriveView;
    }

    /**
     * Use this to add on the next page of results once we finish retrieving it.
     * We should re-display the list once we obtain this.
     * 
     * @param mergeNextPage
     */
    public void addNextPage( Collection<? extends Vehicle> mergeNextPage )
    {
        // Appends into the shared list. notifyDataSetChanged makes the list re-ask getCount, so
        // the footer disappears once the size reaches totalResults and the liner row appears once
        // five vehicles exist.
        vehicleList.addAll(mergeNextPage);
        notifyDataSetChanged();
    }

    /**
     * Returns whether there are more search results left to load.
     * 
     * @return
     */
    public boolean hasMore()
    {
        // Example: 50 of 120 loaded gives true; 120 of 120 gives false; a totalResults of 0 gives
        // false for any list.
        return vehicleList != null && vehicleList.size() < totalResults;
    }

    /**
     * Returns whether the given position is the "Loading status" footer
     * position, right after all vehicles and ads.
     * 
     * @param position
     * @return
     */
    private boolean isLoadingPosition( int position )
    {
        boolean isLoadingPos = false;
        if (vehicleList != null)
        {
            // The footer follows every vehicle and ad row, so its position is the vehicle count
            // plus the number of ad rows.
            int offset = 0;
            if (hasHyperDrive())
            {
                offset++;
            }
            if (hasLinerAd())
            {
                offset++;
            }

            // Example: 20 vehicles with both ad rows puts the footer at position 22, the last of
            // 23 rows.
            if (position == vehicleList.size() + offset)
            {
                isLoadingPos = true;
            }
        }

        return isLoadingPos;
    }

    /**
     * An inner class that handles the click event of the compare button.
     */
    private class CompareListener implements View.OnClickListener
    {

        private Vehicle vehicle;
        /**
         * The button's tag holds the current state, "compare" or "added", as last set by
         * displayCompareState.
         */
        private TextView compare;

        public CompareListener( Vehicle vehicle, TextView compareButton )
        {
            this.vehicle = vehicle;
            this.compare = compareButton;
        }

        @Override
        public void onClick( View v )
        {

            // The tag is always set by bindCompare before this listener is attached, so one of the
            // two branches runs on every tap.
            if (compare.getTag().equals("compare"))
            {
                processCompare();
            }
            else if (compare.getTag().equals("added"))
            {
                processAdded();
            }
        }

        private void processCompare()
        {
            // Stored before the add attempt so that CompareDialogListener can retry with the same
            // vehicle if the add fails.
            tempVehicle = vehicle;
            // A false return leads to the "fourth car" dialog instead of a state change on this
            // row.
            if (CompareManager.addToCompare(vehicle.getCompareData()))
            {
                Activity temp = (Activity) getContext();
                View compareHeader = temp.findViewById(R.id.compare_header);

                TextView compareText = (TextView) temp.findViewById(R.id.compare_header_text);

                // The header and its text are looked up in the hosting activity; when the header
                // is absent, only the button changes.
                if (compareHeader != null)
                {
                    // The header text shows the current number of vehicles in the compare set.
                    compareText.setText(CompareManager.formatCompareHeaderText(temp.getResources().getString(R.string.rotate_message), CompareManager.getCompareArray().length));

                    // Fades in only when the header is hidden, so adding a second or third vehicle
                    // only updates the text.
                    if (compareHeader.getVisibility() == View.GONE)
                    {
                        compareHeader.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
                        compareHeader.setVisibility(View.VISIBLE);
                    }
                }

                // Flips the button to the "added" look and tag, so the next tap takes the remove
                // path.
                displayCompareState(compare, true);

            }
            else
            {
                CarsFragmentActivity temp = (CarsFragmentActivity) getContext();
                // The dialog is only shown while the activity is still running.
                if ((temp != null) && !temp.isFinishing())
                {
                    temp.showDialogFragment(DialogFragmentFactory.getCompareFourthCarDialog(new CompareDialogListener()), "CompareFourthCarTag");
                }

            }
        }

        private void processAdded()
        {
            // Nothing on screen changes if removal reports failure.
            if (CompareManager.removeFromCompare(vehicle.getPaID()))
            {
                Activity temp = (Activity) getContext();
                View compareHeader = temp.findViewById(R.id.compare_header);

                // Removing the last vehicle hides the header and shows the spacer line above the
                // list; otherwise only the count text is refreshed.
                if (CompareManager.isCompareEmpty())
                {
                    if (compareHeader != null)
                    {
                        if (compareHeader.getVisibility() == View.VISIBLE)
                        {
                            compareHeader.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
                            compareHeader.setVisibility(View.GONE);

                            // Shown only when the header was visible and is being hidden.
                            temp.findViewById(R.id.srp_line_spacing_2_top).setVisibility(View.VISIBLE);
                        }
                    }
                }
                else
                {
                    if (compareHeader != null)
                    {
                        TextView compareText = (TextView) temp.findViewById(R.id.compare_header_text);
                        compareText.setText(CompareManager.formatCompareHeaderText(temp.getResources().getString(R.string.rotate_message), CompareManager.getCompareArray().length));
                    }
                }

                // Flips the button back to "Compare" so the next tap tries to add again.
                displayCompareState(compare, false);
            }
        }
    }

    /**
     * Handles a button press in the fourth-car dialog; no check is made of which button was
     * pressed.
     */
    private class CompareDialogListener implements DialogInterface.OnClickListener
    {

        @Override
        public void onClick( DialogInterface dialog, int which )
        {
            // Retries the add with tempVehicle; on success notifyDataSetChanged rebinds the
            // visible rows, and bindCompare then shows the new state on that vehicle's button.
            if (CompareManager.addToCompare(tempVehicle.getCompareData()))
            {
                notifyDataSetChanged();

            }
        }

    }

    /**
     * Takes a view for a single list item in the ListView and binds any
     * relevant data to the view.
     * 
     * @param view
     *            The view used as a single list item.
     * @param vehicle
     *            The vehicle whose data needs to be bound to the
     *            view passed in.
     */
    private void bindView( View view, Vehicle vehicle )
    {
        // One AQuery wraps the row, so every helper below resolves ids inside this row only.
        AQuery aq = new AQuery(view);

        if (vehicle != null)
        {
            // The order matters: bindMiles must run before bindStockDescription, which reads the
            // visibility of the miles text.
            bindRecentlyViewed(aq, vehicle);
            bindFavorite(aq, vehicle);
            bindPriceAdvice(aq, vehicle);
            bindThumbnail(aq, vehicle);
            bindYear(aq, vehicle);
            bindMMT(aq, vehicle);
            bindDistance(aq, vehicle);
            bindPrice(aq, vehicle);
            bindNewlyListed(aq, vehicle);
            // Sets miles_text visibility for the current vehicle, which bindStockDescription
            // relies on next.
            bindMiles(aq, vehicle);
            bindStockDescription(aq, vehicle);
            bindSellerLocation(aq, vehicle);
            bindSellerTitle(aq, vehicle);
            bindSpecialOffers(aq, vehicle);
            bindExteriorPaintColor(aq, vehicle);
            bindCompare(view, vehicle);
        }
    }

    /**
     * Given the price, get the payment advice
     * 
     * @param aq
     * @param vehicle
     */
    private void bindPriceAdvice( AQuery aq, Vehicle vehicle )
    {
        if (vehicle != null && StringUtils.hasText(vehicle.getPrice()))
        {
            // The monthly payment comes from a static session helper in
            // VehicleDetailAdviceActivity; an empty result means no advice.
            String priceInString = VehicleDetailAdviceActivity.getCurrentSessionPaymentForPrice(vehicle.getPrice());

            if (!priceInString.equals(""))
            {
                // Example: a helper result of X is shown as "- X est/mon".
                priceInString = String.format("- %s est/mon", priceInString);
                aq.id(R.id.price_advice).text(priceInString);
                aq.id(R.id.price_advice).visible();
            }
            else
            {
                aq.id(R.id.price_advice).gone();
            }
        }
        else
        {
            aq.id(R.id.price_advice).gone();
        }

    }

    /**
     * Assigns favorite to the list view
     * 
     * @param aq
     * @param vehicle
     */
    private void bindFavorite( AQuery aq, Vehicle vehicle )
    {

        // The star is hidden rather than swapped when the vehicle is not a favourite, so recycled
        // rows lose a previous star.
        if (FavoriteManager.hasVehicle(vehicle.getPaID()))
        {
            aq.id(R.id.fav_star).image(R.drawable.icon_star_saved);
            aq.id(R.id.fav_star).visible();

        }
        else
        {
            aq.id(R.id.fav_star).gone();
        }
    }

    /**
     * Assigns recently viewed to the list view
     * 
     * @param aq
     * @param vehicle
     */
    private void bindRecentlyViewed( AQuery aq, Vehicle vehicle )
    {

        // Both branches set the text colours and background, because a recycled row may still
        // carry the colours of a viewed vehicle.
        if (MainApplication.vehicleHasBeenViewedRecently(vehicle.getPaID()))
        {
            int color = getContext().getResources().getColor(R.color.srp_mmy_text_viewed);
            int backgroundColor = getContext().getResources().getColor(R.color.indicator_background);

            aq.id(R.id.year_text).textColor(color);
            aq.id(R.id.make_model_text).textColor(color);
            aq.id(R.id.vehicle_card_layout).backgroundColor(backgroundColor);
        }
        else
        {
            int color = getContext().getResources().getColor(R.color.srp_mmy_text_unviewed);
            int backgroundColor = getContext().getResources().getColor(R.color.transparent);

            aq.id(R.id.year_text).textColor(color);
            aq.id(R.id.make_model_text).textColor(color);

            aq.id(R.id.vehicle_card_layout).backgroundColor(backgroundColor);
        }

    }

    /**
     * If the listing is newly added, show the "Newly Added"
     * 
     * @param aq
     * @param vehicle
     */
    private void bindNewlyListed( AQuery aq, Vehicle vehicle )
    {
        // Both states are set explicitly so a recycled row does not keep a previous vehicle's
        // badge.
        if (vehicle.isNewlyListed())
        {
            aq.id(R.id.newly_listed).visible();
        }
        else
        {
            aq.id(R.id.newly_listed).gone();
        }
    }

    /**
     * Assigns compare to the list view
     * 
     * @param view
     * @param vehicle
     */
    private void bindCompare( View view, Vehicle vehicle )
    {
        // Store the compare button so we can batch set the attributes later.
        TextView compare = (TextView) view.findViewById(R.id.compare_button);

        // Batch up all the attributes that require a compare button.
        if (compare != null)
        {
            compare.setClickable(true);

            // Check if the list view item is in the compare list. If so,
            // indicate to user that it's been added.
            if (CompareManager.isInCompare(vehicle.getPaID()))
            {
                displayCompareState(compare, true);
            }
            else
            {
                displayCompareState(compare, false);
            }

            // Set click listener
            compare.setOnClickListener(new CompareListener(vehicle, compare));
        }
    }

    /**
     * Assigns Thumbnail to the list view
     * 
     * @param aq
     * @param vehicle
     */
    private void bindThumbnail( AQuery aq, Vehicle vehicle )
    {
        // Single-element array used as an out-parameter; the call sets ret[0], which decides
        // whether the overlay is shown.
        boolean[] ret = new boolean[]
        { false };
        List<String> photos = vehicle.getPhotoUrlFromDealerOrStock(ret);

        // add a blank string so unavailable cars still load
        if (photos != null && photos.size() == 0)
        {
            photos.add("");
        }
        try
        {
            // bind the image to the URL
            viewUtil.bindImageViewWithProgress(aq, photos.get(0), R.id.image, R.drawable.image_no_result_small, R.id.image_progress, 150,
                    true, true);

            View overlay = aq.find(R.id.overlay).getView();

            // Both branches set the overlay, so a recycled row does not keep the previous
            // vehicle's overlay.
            if (ret[0])
            {
                overlay.setVisibility(View.VISIBLE);
                overlay.invalidate();
            }
            else
            {
                overlay.setVisibility(View.GONE);
            }

        }
        catch (Exception e)
        {
            CarsLogger.logError(this, "bindThumbnail() - Unexpected exception", e);
        }
    }

    /**
     * Assigns Year to the list view
     * 
     * @param aq
     * @param vehicle
     */
    private void bindYear( AQuery aq, Vehicle vehicle )
    {
        try
        {
            // Errors while reading the year are logged and leave the year view as it was.
            String yearText = vehicle.getYear().getYearText();
            if (StringUtils.hasText(yearText))
            {
                aq.id(R.id.year_text).text(yearText);
                aq.id(R.id.year_text).visible();
            }
            else
            {
                CarsLogger.logInfo(this, "bindYear() - Missing year for vehicle [%s]", vehicle.getPaID());
                aq.id(R.id.year_text).gone();
            }
        }
        catch (Exception e)
        {
            CarsLogger.logError(this, "bindYear() - Unexpected exception", e);
        }
    }

    /**
     * Assigns Make Model Trim to the list view
     * 
     * @param aq
     * @param vehicle
     */
    private void bindMMT( AQuery aq, Vehicle vehicle )
    {
        try
        {
            String mmtText = vehicle.getMMT();
            if (StringUtils.hasText(mmtText))
            {
                aq.id(R.id.make_model_text).text(mmtText);
                aq.id(R.id.make_model_text).visible();
            }
            else
            {
                CarsLogger.logInfo(this, "bindMMT() - Missing valid make/model/trim for vehicle [%s]", vehicle.getPaID());
                aq.id(R.id.make_model_text).gone();
            }
        }
        catch (Exception e)
        {
            CarsLogger.logError(this, "bindMMT() - Unexpected exception", e);
        }
    }

    private void bindDistance( AQuery aq, Vehicle vehicle )
    {
        // Dealer listings never show distance; other listings show it only when text is present.
        if (fromDealer)
        {
            aq.id(R.id.distance_text).gone();
        }
        else
        {
            try
            {
                String distanceText = vehicle.getDistanceText();
                if (StringUtils.hasText(distanceText))
                {
                    aq.id(R.id.distance_text).text(distanceText);
                    aq.id(R.id.distance_text).visible();
                }
                else
                {
                    CarsLogger.logInfo(this, "bindDistance() - Missing valid distance for vehicle [%s]", vehicle.getPaID());
                    aq.id(R.id.distance_text).gone();
                }
            }
            catch (Exception e)
            {
                CarsLogger.logError(this, "bindDistance() - Unexpected exception", e);
            }
        }
    }

    /**
     * Assigns Price to the list view
     * 
     * @param aq
     * @param vehicle
     */
    private void bindPrice( AQuery aq, Vehicle vehicle )
    {
        try
        {
            // Always shown; the helper name implies a default text when no price is known.
            String priceText = vehicle.getFormattedPriceWithDefaultUnknown();
            aq.id(R.id.price_text).text(priceText);
            aq.id(R.id.price_text).visible();
        }
        catch (Exception e)
        {
            CarsLogger.logError(this, "bindPrice() - Unexpected exception", e);
        }
    }

    private void bindMiles( AQuery aq, Vehicle vehicle )
    {
        // Starts empty, so new vehicles skip the lookup and always hide the miles text.
        String milesText = "";
        try
        {
            if (!vehicle.isNew())
            {
                milesText = vehicle.getFormattedMiles();
            }
            if (StringUtils.isNullOrEmpty(milesText))
            {
                aq.id(R.id.miles_text).gone();
            }
            else
            {
                aq.id(R.id.miles_text).text(milesText);
                aq.id(R.id.miles_text).visible();
            }
        }
        catch (Exception e)
        {
            CarsLogger.logError(this, "bindMiles() - Unexpected exception", e);
        }
    }

    private void bindStockDescription( AQuery aq, Vehicle vehicle )
    {
        String stockText = "";
        // New vehicles show "New"; certified ones get the certified label; anything else hides the
        // stock text.
        if (vehicle.isNew())
        {
            stockText = "New";
        }

        else if (vehicle.isCpo())
        {
            String certifiedText = getString(R.string.vehicle_result_certified_label);

            // Reads the visibility just set by bindMiles: visible miles get a separator before the
            // certified label.
            if (aq.id(R.id.miles_text).getTextView().getVisibility() == View.VISIBLE)
            {
                String separatorText = getString(R.string.vehicle_result_stock_type_separator_label);
                // stockText is still empty here, so the result is the separator followed by the
                // certified label.
                stockText += separatorText.concat(certifiedText);
            }
            else
            {
                stockText = certifiedText;
            }
        }
        if (StringUtils.isNullOrEmpty(stockText))
        {
            aq.id(R.id.stock_text).gone();
        }
        else
        {
            aq.id(R.id.stock_text).text(stockText);
            aq.id(R.id.stock_text).visible();
        }
    }

    private void bindSellerLocation( AQuery aq, Vehicle vehicle )
    {
        try
        {
            String locationText = vehicle.getFormattedSellerLocation();
            if (StringUtils.hasText(locationText))
            {
                aq.id(R.id.seller_location_or_favorite_date_text).text(locationText);
                aq.id(R.id.seller_location_or_favorite_date_text).visible();
            }
            else
            {
                CarsLogger.logInfo(this, "bindSellerLocation() - No seller location for vehicle [%s]", vehicle.getPaID());
                aq.id(R.id.seller_location_or_favorite_date_text).gone();
            }
        }
        catch (Exception e)
        {
            CarsLogger.logError(this, "bindSellerLocation() - Unexpected exception", e);
        }
    }

    private void bindSellerTitle( AQuery aq, Vehicle vehicle )
    {
        try
        {
            // A null seller gives null text, which takes the hidden branch below.
            String titleText = vehicle.getSeller() == null ? null : vehicle.getSeller().getName();
            if (StringUtils.hasText(titleText))
            {
                // The seller icon appears only when the seller label is "contact", compared
                // ignoring case.
                if (vehicle.getSeller().getSellerLabel().equalsIgnoreCase("contact"))
                {
                    aq.id(R.id.seller_icon).visible();
                }
                else
                {
                    aq.id(R.id.seller_icon).gone();
                }
                aq.id(R.id.seller_title_text).visible();
                aq.id(R.id.seller_title_text).text(titleText);
            }
            else
            {
                CarsLogger.logInfo(this, "bindSellerTitle() - No seller title for vehicle [%s]", vehicle.getPaID());
                aq.id(R.id.seller_icon).gone();
                aq.id(R.id.seller_title_text).gone();
            }
        }
        catch (Exception e)
        {
            CarsLogger.logError(this, "bindSellerTitle() - Unexpected exception", e);
        }
    }

    private void bindSpecialOffers( AQuery aq, Vehicle vehicle )
    {
        try
        {
            SpecialOffers offersText = vehicle.getSpecialOffers();
            // Missing offers data is logged and the row hidden; present data shows the row only
            // when it has offers.
            if (offersText != null)
            {
                if (vehicle.getSpecialOffers().hasOffers())
                    aq.id(R.id.special_offers_row).visible();
                else
                    aq.id(R.id.special_offers_row).gone();
            }
            else
            {
                CarsLogger.logInfo(this, "bindSpecialOffers() - " + "Missing special offers information for vehicle [%s]", vehicle.getPaID());
                aq.id(R.id.special_offers_row).gone();
            }
        }
        catch (Exception e)
        {
            CarsLogger.logError(this, "bindSpecialOffers() - Unexpected exception", e);
        }
    }

    private void bindExteriorPaintColor( AQuery aq, Vehicle vehicle )
    {
        try
        {
            String colorText = vehicle.getExteriorColor();
            // Only logs a missing colour; no view is set by this helper.
            if (!StringUtils.hasText(colorText))
            {
                CarsLogger.logInfo(this, "bindExteriorPaintColor() - No exterior color specified for vehicle [%s]", vehicle.getPaID());

            }
        }
        catch (Exception e)
        {
            CarsLogger.logError(this, "bindExteriorPaintColor() - Unexpected exception", e);
        }
    }

    private String getString( int stringResourceId )
    {
        return getContext().getString(stringResourceId);
    }

    /**
     * changes the compare text and icon depending on if the vehicle is in the compare list
     * 
     * @param compare
     *            The button you want to change
     * @param added
     *            True if the the vehicle is added to the compare list
     */
    private void displayCompareState( TextView compare, boolean added )
    {

        Drawable drawable;

        // Sets text, tag and icon together; the tag string is what CompareListener reads to choose
        // add or remove.
        if (added)
        {
            drawable = getContext().getResources().getDrawable(R.drawable.icon_compare_on);
            compare.setText(context.getResources().getString(R.string.remove_btn_label).toString());
            compare.setTag("added");
        }
        else
        {
            drawable = getContext().getResources().getDrawable(R.drawable.icon_compare_off);
            compare.setText("Compare");
            compare.setTag("compare");

        }

        if (drawable != null)
        {
            // setCompoundDrawables draws nothing useful without bounds, so the drawable gets its
            // intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            compare.setCompoundDrawables(drawable, null, null, null);

        }

    }

    /*
     * (non-Javadoc)
     * @see android.widget.ArrayAdapter#isEnabled(int)
     */
    @Override
    public boolean isEnabled( int position )
    {
        // Ad rows are not clickable; vehicle rows and the footer fall back to the base adapter.
        if (position == HD_AD_POSITION && hasHyperDrive())
        {
            return false;
        }
        else if (position == getLinerAdPosition() && hasLinerAd())
        {
            return false;
        }
        return super.isEnabled(position);
    }

    public void notifyResume()
    {
        // Needs both a built view and ad data; under the test flag with null data nothing happens.
        if ( (linerAdView != null) && (linerAdData != null) )
        {
            // Only banner ads request a fresh ad on resume.
            if (linerAdData.isBannerType() && adController != null)
                adController.requestNewAd();

            // An impression is recorded for both banner and native liner ads.
            linerAdData.trackImpression();
        }
    }

    class ViewHolder
    {
    }

}
