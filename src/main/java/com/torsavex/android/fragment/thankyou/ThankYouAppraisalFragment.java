/*
 * Shows a post-appraisal thank-you screen: a stock photo of the appraised car, one row per dealer,
 * and a trade-in price section when vehicle data is present. newInstance packs a photo URL, a
 * dealer list, a blackbook JSON string, equipment indices and a mileage string into the arguments
 * bundle. onCreate unpacks them and uses Gson to take the first used vehicle out of the JSON.
 * onCreateView then queues a string request for the photo, whose reply onResponse turns into a
 * Glide image load. It also inflates and binds each dealer row, and builds a TradeInCalculator
 * from the mileage for bindBlackBook. onDestroyView cancels the photo request, so the request's
 * lifetime follows the view created in onCreateView.
 */
package com.torsavex.android.fragment.thankyou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.activity.DealerDetailActivity;
import com.torsavex.android.activity.DealerReviewsActivity;
import com.torsavex.android.activity.ThankYouActivity;
import com.torsavex.android.activity.VehicleSRPActivity;
import com.torsavex.android.calculators.TradeInCalculator;
import com.torsavex.android.data.blackbook.model.Add_deduct;
import com.torsavex.android.data.blackbook.model.BlackBook;
import com.torsavex.android.data.blackbook.model.Used_vehicle;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.fragment.CarsFragment;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.ui.TextViewHtmlStyled;
import com.torsavex.android.util.DealerBrandingUtil;
import com.torsavex.android.utils.GlideUtils;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;
import com.torsavex.android.volley.StringResponseRequestBuilder;
import com.torsavex.android.volley.requestbuilder.drms.DRMSGetReviewsRequest;

import org.koin.java.KoinJavaComponent;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ThankYouAppraisalFragment extends CarsFragment implements Response.Listener<String>
{

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back; the static block below assigns their values.
     */
    private static final String ARG_BLACKBOOK;

    private static final String ARG_DEALERS;

    private static final String ARG_EQUIPMENT_ID;

    private static final String ARG_MILEAGE;

    private static final String ARG_STOCK_PHOTO_URL;

    /**
     * Positions into the vehicle's add/deduct list rather than identifiers of their own:
     * bindBlackBook and showMoreLessString both call finalEquipList.get(equipmentId.get(i)).
     */
    public ArrayList<Integer> equipmentId;

    public ArrayList<CSSDealer> dealers;

    /**
     * First used vehicle parsed from the blackbook JSON; it stays null when the string is absent
     * or parsing fails, and onCreateView then hides the whole trade-in section.
     */
    public Used_vehicle car;

    public Vehicle vehicle;

    /**
     * Kept as text from the arguments and converted with Integer.parseInt in onCreateView only
     * when it is not null or blank.
     */
    public String mileage;

    public String stockPhotoUrl;

    public ImageView stockPhotoView;

    /**
     * Held so onDestroyView can cancel a request still in flight once the view that would show its
     * image is gone.
     */
    private Request<String> stockPhotoRequest;

    static
    {
        ARG_STOCK_PHOTO_URL = "stockPhotoUrl";
        ARG_BLACKBOOK = "blackbook";
        ARG_MILEAGE = "mileage";
        ARG_EQUIPMENT_ID = "equipmentId";
        ARG_DEALERS = "dealers";
    }

    /**
     * Fills the trade-in section from car and the calculator, with equipment applied. Prices are
     * recalculated only when at least one equipment index and a non-empty add/deduct list are both
     * present; otherwise the range shows whatever the calculator already holds.
     */
    private void bindBlackBook(View rootView, TradeInCalculator kbbCalculator)
    {

        if (car == null)
        {
            return;
        }

        List<Integer> addDeductListEquip = new ArrayList<>();
        List<Add_deduct> finalEquipList = car.getAdd_deduct_list();

        // car label (ymm)
        TextView tvCarYearMakeModel = rootView.findViewById(R.id.tv_black_book_car_ymm);
        String carYearMake = car.getModel_year() + " " + car.getMake() + " " + car.getModel();
        tvCarYearMakeModel.setText(carYearMake);

        // car label (style)
        TextView tvCarStyle = rootView.findViewById(R.id.tv_black_book_car_style);
        tvCarStyle.setText(car.getStyle());

        // car equipment options
        final TextViewHtmlStyled tvCarOptions = rootView.findViewById(R.id.tv_black_book_car_options);
        // Options title and text start hidden and are shown again only inside the branch that has
        // both selected indices and an add/deduct list to look them up in.
        rootView.findViewById(R.id.tv_black_book_car_options_title).setVisibility(View.GONE);
        tvCarOptions.setVisibility(View.GONE);

        if (equipmentId != null && !equipmentId.isEmpty())
        {
            if (finalEquipList != null && !finalEquipList.isEmpty())
            {
                for (int i = 0; i < equipmentId.size(); i++)
                {
                    // Each stored index picks one entry; for example, equipmentId [0, 4] adds the
                    // entries at positions 0 and 4 of the vehicle's add/deduct list to the
                    // calculator.
                    Add_deduct addDeduct = finalEquipList.get(equipmentId.get(i));
                    kbbCalculator.addEquipmentToList(addDeduct);
                }
                // Runs once after every selected item is added, so the totals read below include
                // all of them.
                kbbCalculator.calculatePrices();

                final List<Add_deduct> finalEquipList2 = finalEquipList;
                // The options text starts collapsed; the final copy of the list lets the click
                // listener reuse it.
                tvCarOptions.setText(showMoreLessString(finalEquipList2, true));
                rootView.findViewById(R.id.tv_black_book_car_options_title).setVisibility(View.VISIBLE);
                tvCarOptions.setVisibility(View.VISIBLE);
                tvCarOptions.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Toggles by inspecting the current text: if it shows "Show more", passing
                        // false expands to the full list; otherwise passing true collapses it.
                        // With three or fewer items no link is appended, so each click re-renders
                        // the same full list.
                        tvCarOptions.setText(showMoreLessString(finalEquipList2, !tvCarOptions.getText().toString().contains("Show more")));
                    }
                });

            }
        }

        // trade-in price
        String tradeInPriceRange = TradeInCalculator.formatDisplayRanges(kbbCalculator.tradeInPrices.roughTotalPrice,
                kbbCalculator.tradeInPrices.cleanTotalPrice);
        // The displayed range runs from the rough-condition total to the clean-condition total,
        // formatted by TradeInCalculator.formatDisplayRanges.
        TextView tvTradeInPrice = rootView.findViewById(R.id.tv_black_book_car_price_range);
        tvTradeInPrice.setText(tradeInPriceRange);

        // trade-in price info (conditions)
        rootView.findViewById(R.id.tvhs_black_book_info_conditions).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The conditions dialog is built fresh on every click from the layout resource, so
                // nothing is kept between openings.
                MaterialDialog.Builder builder = Dialogs.INSTANCE.getBasicBuilder(getContext());
                builder.title(R.string.dialog_thank_you_info_conditions_title);
                builder.customView(R.layout.dialog_thank_you_info_conditions, true);
                builder.show();
            }
        });

        // trade-in price info (learn more)
        rootView.findViewById(R.id.tv_black_book_info_learn_more).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MaterialDialog.Builder builder = Dialogs.INSTANCE.getBasicBuilder(getContext());
                builder.title(R.string.learn_more);
                builder.customView(R.layout.dialog_thank_you_info_learnmore, true);
                builder.show();
            }
        });

    }

    /**
     * Treats a missing formatted city/state/zip as no address at all and hides all three address
     * lines, even when street values exist. Any exception is logged and swallowed, so one bad
     * dealer does not stop the row loop in onCreateView.
     */
    private void bindDealerAddress(View rootView, CSSDealer dealer)
    {

        try
        {

            if (dealer.getFormattedCityStateZip() == null)
            {
                rootView.findViewById(R.id.tv_dealer_address_street_1).setVisibility(View.GONE);
                rootView.findViewById(R.id.tv_dealer_address_street_2).setVisibility(View.GONE);
                rootView.findViewById(R.id.tv_dealer_address_city_state_zip).setVisibility(View.GONE);

            }
            else
            {

                TextView tvStreet1 = (TextView) rootView.findViewById(R.id.tv_dealer_address_street_1);
                tvStreet1.setText(dealer.getStreet1());

                // Second street line is hidden when null or blank, leaving the layout's first and
                // last address lines in place.
                if (TextCarsUtils.isNullOrBlank(dealer.getStreet2()))
                {
                    rootView.findViewById(R.id.tv_dealer_address_street_2).setVisibility(View.GONE);

                }
                else
                {
                    TextView tvStreet2 = (TextView) rootView.findViewById(R.id.tv_dealer_address_street_2);
                    tvStreet2.setText(dealer.getStreet2());
                }

                TextView tvCSZ = (TextView) rootView.findViewById(R.id.tv_dealer_address_city_state_zip);
                tvCSZ.setText(dealer.getFormattedCityStateZip());

            }

        }
        catch (Exception e)
        {
            SimpleLogger.log(this, "bindDealerAddress() - Unexpected exception", e);
        }

    }

    /**
     * Shows the inventory links only for paid dealers with at least one link. Each visible link
     * carries its VehicleSearch as the view tag, which DealerInventoryOnClickListener reads back
     * on click.
     */
    private void bindDealerInventory(View rootView, CSSDealer dealer)
    {

        // Unpaid dealers, or dealers with neither link, lose the whole link container and bind
        // nothing further.
        if (!dealer.isPaid() || (!dealer.hasNewInventoryLink() && !dealer.hasUsedInventoryLink()))
        {
            rootView.findViewById(R.id.ll_dealer_inventory_link_container).setVisibility(View.GONE);
            return;
        }

        TextView newInventoryLink = (TextView) rootView.findViewById(R.id.tv_dealer_new_inventory_link);
        TextView usedInventoryLink = (TextView) rootView.findViewById(R.id.tv_dealer_used_inventory_link);

        if (dealer.hasNewInventoryLink() && dealer.hasUsedInventoryLink())
        {
            newInventoryLink.setVisibility(View.VISIBLE);
            newInventoryLink.setTag(dealer.getNewInventorySearch());
            newInventoryLink.setOnClickListener(new DealerInventoryOnClickListener(dealer));
            // The divider is made visible only in this branch, where both links sit side by side.
            rootView.findViewById(R.id.tv_dealer_inventory_divider).setVisibility(View.VISIBLE);
            usedInventoryLink.setVisibility(View.VISIBLE);
            usedInventoryLink.setTag(dealer.getUsedInventorySearch());
            usedInventoryLink.setOnClickListener(new DealerInventoryOnClickListener(dealer));

        }
        else
        {
            if (dealer.hasNewInventoryLink() && !dealer.hasUsedInventoryLink())
            {
                newInventoryLink.setVisibility(View.VISIBLE);
                newInventoryLink.setTag(dealer.getNewInventorySearch());
                newInventoryLink.setTag(dealer.getNewInventorySearch());
                newInventoryLink.setOnClickListener(new DealerInventoryOnClickListener(dealer));

            }
            else
            {
                if (!dealer.hasNewInventoryLink() && dealer.hasUsedInventoryLink())
                {
                    usedInventoryLink.setVisibility(View.VISIBLE);
                    usedInventoryLink.setTag(dealer.getUsedInventorySearch());
                    usedInventoryLink.setTag(dealer.getUsedInventorySearch());
                    usedInventoryLink.setOnClickListener(new DealerInventoryOnClickListener(dealer));
                }
            }
        }

    }

    /**
     * Rating and review count default to zero and are read from the dealer only when it reports at
     * least one review; negative values are clamped to zero. For example, a count of 0 with a
     * stored rating of 4.5 still shows 0 stars and a count of 0.
     */
    private void bindDealerRating(View rootView, CSSDealer dealer)
    {

        try
        {

            final RatingBar ratingBar = (RatingBar) rootView.findViewById(R.id.rb_dealer_rating);

            int numberOfReviews = 0;
            float dealerRating = 0;

            if (dealer.getNumberOfReviews() >= 1)
            {
                dealerRating = dealer.getDealerRating() < 0 ? 0 : dealer.getDealerRating();
                numberOfReviews = dealer.getNumberOfReviews() < 0 ? 0 : dealer.getNumberOfReviews();
            }

            ratingBar.setRating(dealerRating); //update the ratings on the object

            final TextView tvAverageRating = (TextView) rootView.findViewById(R.id.tv_dealer_review_average);
            tvAverageRating.setText(String.format(getResources().getString(R.string.vehicle_detail_average_rating_format), dealerRating));

            TextView tvReviewCount = (TextView) rootView.findViewById(R.id.tv_review_count);
            tvReviewCount.setText(String.format(getResources().getString(R.string.vehicle_detail_review_count_format), numberOfReviews));

            // The review count becomes clickable only when there are reviews to open; otherwise it
            // stays plain text.
            if (numberOfReviews > 0)
            {
                View.OnClickListener clickListener = new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {
                        handleReviewsClick(dealer);
                    }

                };

                rootView.findViewById(R.id.tv_review_count).setOnClickListener(clickListener);
            }

        }
        catch (Exception e)
        {
            SimpleLogger.log(this, "bindDealerRating() - Unexpected exception", e);
        }

    }

    /**
     * Opens the dealer detail screen, which receives only the dealer's refSourceId extra.
     */
    private void handleDealerNameClick(CSSDealer dealer)
    {

        Intent dealerDetailIntent = new Intent(getActivity(), DealerDetailActivity.class);
        dealerDetailIntent.putExtra("refSourceId", dealer.getRefSourceID());
        startActivity(dealerDetailIntent);

    }

    /**
     * Starts the reviews screen with a DRMSGetReviewsRequest built from the application-wide
     * vehicle search id and the dealer's refSourceId, plus display fields for the header. Failures
     * are logged without the exception itself.
     */
    private void handleReviewsClick(CSSDealer dealer)
    {

        try
        {

            String vehicleSearchId = MainApplication.getVehicleSearchId();
            DRMSGetReviewsRequest search = new DRMSGetReviewsRequest(vehicleSearchId, dealer.getRefSourceID());
            Intent dealerReviewsIntent = new Intent(getActivity(), DealerReviewsActivity.class);
            dealerReviewsIntent.putExtra("search", search);
            dealerReviewsIntent.putExtra("refSourceId", dealer.getRefSourceID());
            dealerReviewsIntent.putExtra("dealerName", dealer.getName());
            dealerReviewsIntent.putExtra("dealerAddress", dealer.getDisplayAddress());
            dealerReviewsIntent.putExtra("dealerBrandedText", DealerBrandingUtil.getBrandedDealerStringOrEmpty(dealer));
            startActivity(dealerReviewsIntent);

        }
        catch (Exception e)
        {
            SimpleLogger.log(this, "handleReviewsClick()- Unexpected exception");
        }

    }

    /**
     * Only supported way to pass data in: every value goes into the arguments bundle so onCreate
     * can read it back after the framework recreates the fragment. init() currently does nothing.
     */
    public static ThankYouAppraisalFragment newInstance(String stockPhotoUrl, ArrayList<CSSDealer> dealers, String blackbook, ArrayList<Integer> equipmentId,
            String mileage)
    {
        ThankYouAppraisalFragment fragment = new ThankYouAppraisalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STOCK_PHOTO_URL, stockPhotoUrl);
        args.putParcelableArrayList(ARG_DEALERS, dealers);
        args.putString(ARG_BLACKBOOK, blackbook);
        args.putString(ARG_MILEAGE, mileage);
        args.putIntegerArrayList(ARG_EQUIPMENT_ID, equipmentId);
        fragment.setArguments(args);
        fragment.init();
        return fragment;
    }

    /**
     * private helper method to replace "Show more" html with text that says "Show less". These 2 links switch from one to the other depending on the value of
     * "isShowMore".
     *
     * @param finalEquipList The list of equipment
     * @param isShowMore     If true, the text will show "Show more" other wise, it will show "Show less"
     * @return A spanned object.
     */
    private Spanned showMoreLessString(List<Add_deduct> finalEquipList, boolean isShowMore)
    {
        // Collapsed output stops after the third name (index 2); expanded output lists every
        // selected item. With five indices, collapsed shows names 0 to 2 plus "+Show more" and
        // expanded shows all five plus "+Show less".
        StringBuilder sb = new StringBuilder();
        sb.append("<![CDATA[");
        for (int i = 0; i < equipmentId.size(); i++)
        {
            sb.append(finalEquipList.get(equipmentId.get(i)).getName()).append("<br>");
            if (isShowMore && i == 2)
            {
                break;
            }
        }

        // The toggle link is appended only when more than three items are selected, since up to
        // three already fit in the collapsed view.
        if (equipmentId.size() > 3)
        {
            if (isShowMore)
            {
                sb.append("<b><font color=\"#0C92FF\">+Show more</font></b>");
            }
            else
            {
                sb.append("<b><font color=\"#0C92FF\">+Show less</font></b>");
            }

        }
        // The text is wrapped in CDATA markers before StringExtensionsKt.formatWithHtml converts
        // the markup into a Spanned.
        sb.append("]]>");
        return StringExtensionsKt.formatWithHtml(sb.toString());
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Empty default for when no arguments exist; the bundle's list replaces it below and may
        // itself be null when none was passed, which bindBlackBook checks for.
        equipmentId = new ArrayList<>();

        if (getArguments() != null)
        {

            stockPhotoUrl = getArguments().getString(ARG_STOCK_PHOTO_URL);
            String blackbookString = getArguments().getString(ARG_BLACKBOOK);
            mileage = getArguments().getString(ARG_MILEAGE);
            equipmentId = getArguments().getIntegerArrayList(ARG_EQUIPMENT_ID);

            dealers = getArguments().getParcelableArrayList(ARG_DEALERS);

            if (blackbookString != null)
            {
                //GET BLACKBOOK JSON OBJECT
                Gson gson = new Gson();
                // The blackbook string is JSON deserialised into BlackBook; only its first used
                // vehicle is kept.
                BlackBook bookObject = gson.fromJson(blackbookString, BlackBook.class);
                try
                {
                    // Any failure here, such as a missing nested object, an empty list or a failed
                    // cast, is swallowed and leaves car null, so the trade-in section is hidden
                    // instead of crashing.
                    car = (Used_vehicle) bookObject.getUsed_vehicles().getUsed_vehicle_list().get(0);
                }
                catch (Exception exception)
                {
                    // unused
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching, because the fragment framework adds the returned view to the
        // container.
        View rootView = inflater.inflate(R.layout.fragment_appraisal_thankyou, container, false);

        ViewGroup dealerContainer = (ViewGroup) rootView.findViewById(R.id.ll_appraisal_thank_you_dealer_container);

        // get the car's stock image
        stockPhotoView = (ImageView) rootView.findViewById(R.id.iv_black_book_car_stock);
        // The reply to the stock photo URL goes to this fragment's onResponse, and errors go to
        // the host activity, which acts as the error listener.
        Request<String> request = new StringResponseRequestBuilder(stockPhotoUrl)
                .listener(this)
                .errorListener(getCarsFragmentActivity())
                .build();
        // The shared request queue comes from Koin rather than being created here.
        RequestQueue queue = KoinJavaComponent.get(RequestQueue.class);
        queue.add(request);
        stockPhotoRequest = request;

        // loop through and create views for each dealer from getArguments()
        for (int i = 0; i < dealers.size(); i++)
        {
            final CSSDealer dealer = dealers.get(i);
            // Each dealer row is inflated with no parent and added to the dealer container at the
            // end of the loop body.
            View dealerLayout = inflater.inflate(R.layout.layout_appraisal_thank_you_dealer, null);

            // dealer name
            TextView tvName = (TextView) dealerLayout.findViewById(R.id.tv_dealer_name);
            tvName.setText(dealer.getName());
            tvName.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    handleDealerNameClick(dealer);
                }
            });

            // dealer logo
            ImageView imageView = dealerLayout.findViewById(R.id.iv_dealer_logo);
            // The same drawable serves as placeholder and error image, so a dealer with no
            // loadable logo shows the no-logo image.
            Glide.with(imageView)
                    .load(dealer.getDealerLogoUrl())
                    .apply(GlideUtils.getRequestOptions(
                            R.drawable.image_no_dealer_logo,
                            R.drawable.image_no_dealer_logo,
                            null
                    ))
                    .into(imageView);

            // address
            bindDealerAddress(dealerLayout, dealer);

            // dealer ratings
            bindDealerRating(dealerLayout, dealer);

            // phone number
            if (dealer.hasPhoneNumber())
            {
                // The phone view's visibility follows the dealer's phone flag; its text is not set
                // here.
                dealerLayout.findViewById(R.id.tv_dealer_phone_number).setVisibility(View.VISIBLE);
            }
            else
            {
                dealerLayout.findViewById(R.id.tv_dealer_phone_number).setVisibility(View.GONE);
            }

            // add new/used inventory links if applicable
            bindDealerInventory(dealerLayout, dealer);

            // remove bottom line separator if it's the last item
            if (i == dealers.size() - 1)
            {
                // Separator lines sit between rows, so the last row's line is hidden to avoid a
                // trailing divider.
                dealerLayout.findViewById(R.id.layout_line_separator).setVisibility(View.GONE);
            }

            dealerContainer.addView(dealerLayout);

        }

        // The calculator is built only when a vehicle was parsed; otherwise the trade-in container
        // is hidden and bindBlackBook is never called.
        if (car != null)
        {
            TradeInCalculator kbbCalculator;

            if (!TextCarsUtils.isNullOrBlank(mileage))
            {//if NOT NULL
                // Mileage must be a plain decimal integer string here; null or blank mileage takes
                // the zero-miles branch below.
                int blackBookMiles = Integer.parseInt(mileage);
                kbbCalculator = new TradeInCalculator(car, blackBookMiles);
            }
            else
            { //IF NULL OR BLANK USE 0 MILES
                kbbCalculator = new TradeInCalculator(car, 0);
            }

            bindBlackBook(rootView, kbbCalculator);

        }
        else
        {
            //HIDE BlackBook if null
            rootView.findViewById(R.id.ll_container_black_book_car_detail).setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onDestroyView()
    {
        // Volley's cancel stops the response from being delivered, so onResponse never loads into
        // an ImageView whose view hierarchy is destroyed; nulling the field makes a second call a
        // no-op.
        if (stockPhotoRequest != null)
        {
            stockPhotoRequest.cancel();
            stockPhotoRequest = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    private void init()
    {
    }

    /**
     * Click handler for a dealer's new or used inventory link. It reads the VehicleSearch stored
     * in the clicked view's tag and opens the vehicle results screen scoped to this dealer.
     */
    class DealerInventoryOnClickListener implements View.OnClickListener
    {

        public CSSDealer dealer;

        public DealerInventoryOnClickListener(CSSDealer dealer)
        {
            this.dealer = dealer;
        }

        @Override
        public void onClick(View v)
        {

            VehicleSearch search = (VehicleSearch) v.getTag();

            try
            {

                SimpleLogger.log(this, "Re-setting vehicle search id (dealer detail view inventory)");
                // The application-wide vehicle search id is cleared before the results screen
                // starts, so that screen does not reuse the id from the earlier search.
                MainApplication.setVehicleSearchId(null);

                // Link tracking happens only when the host is a ThankYouActivity; other hosts go
                // straight to the results screen.
                if (getCarsFragmentActivity() instanceof ThankYouActivity)
                {
                    ThankYouActivity activity = (ThankYouActivity) getCarsFragmentActivity();
                    activity.trackLink(activity.getPageName(), "View Dealers Inventory");
                }

                startActivity(VehicleSRPActivity.getStartIntent(getCarsFragmentActivity().getApplicationContext(), search, false, dealer.getRefSourceID(), dealer, null, null));

            }
            catch (Exception e)
            {
                SimpleLogger.log(ThankYouAppraisalFragment.this, "handleNewInventoryClick()- Unexpected exception");
            }

        }

    }

    /**
     * Expects a JSON object holding VehicleResearchResult with a status and a result image URL;
     * the image loads only when status equals SUCCESS, ignoring case. Malformed JSON or a missing
     * key is printed and leaves the ImageView unchanged.
     */
    @Override
    public void onResponse(String response)
    {
        //DECODE JSON
        JSONObject mainObject = null;
        try
        {
            mainObject = new JSONObject(response);
            JSONObject mainVehicleObject = mainObject.getJSONObject("VehicleResearchResult");
            if (mainVehicleObject.getString("status").equalsIgnoreCase("SUCCESS"))
            {
                Glide.with(stockPhotoView).load(mainVehicleObject.getString("result")).apply(GlideUtils.getRequestOptions()).into(stockPhotoView);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
