/*
 * Shows payment advice for one vehicle: a heading with year, make/model and price, a payment
 * calculator that collapses and is pinned by a synchronized scroll view, an optional sell/trade
 * section, and links. getStartIntent packs the vehicle, the page name and an optional one-dealer
 * list. onCreate reads these from the intent on first launch or from saved state after recreation,
 * then fills the views through bindTopContainer. The calculator and the static helpers both use
 * the CalculatorSessionStorage held by MainApplication. onCreate writes the vehicle price into it,
 * and getCurrentSessionPaymentForPrice overwrites that price each time it runs. Calculator results
 * return through handleCalculatorResult, and BankRate clicks return through handleBankRateClick.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tekle.oss.android.animation.ViewAnimator;

import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.calculators.PaymentCalculator;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.fragment.calculator.BankRateFragment;
import com.torsavex.android.fragment.calculator.CalculatorFragment;
import com.torsavex.android.listingsearch.detail.model.VehicleExtensionsKt;
import com.torsavex.android.tracking.als.iss.ISSLogger;
import com.torsavex.android.tracking.als.iss.model.PageType;
import com.torsavex.android.ui.SynchronizedScrollView;
import com.torsavex.android.ui.UrlSpanNoUnderline;
import com.torsavex.android.common.util.CalculatorSessionStorage;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;

import java.util.ArrayList;

public class VehicleDetailAdviceActivity extends CarsFragmentActivity implements
        CalculatorFragment.CalculatorResultHandler, BankRateFragment.BankRateClickHandler {

    public static final String ARG_DEALER_LIST = "dealerList";
    public static final String ARG_VEHICLE = "vehicle";
    public static final String ARG_PAGE_NAME = "pageName";
    public static final String ARG_DEALER_SELL_TRADE_PRODUCT = "dealerSellTradeProduct";

    public SynchronizedScrollView ssv;
    public LinearLayout calcContainer;
    public Button adviceDone;
    public ImageView calcArrow;

    /**
     * Static, so one reference is shared by every instance; each onCreate replaces it, and
     * showOrHideCalc reads whichever was set last.
     */
    public static CalculatorFragment calculatorFragment;

    public ArrayList<CSSDealer> dealers;
    public Vehicle vehicle;
    public String pageName;

    /**
     * Opens the email appraisal to sell or trade to the dealer.
     */
    public void OnClickSchedule(View view) {
        // dealers is non-null only when getStartIntent received a dealer and the seller is a
        // dealer; otherwise the click does nothing.
        if (dealers != null) {
            trackLink(getPageName(), getString(R.string.omniture_action_sell_or_trade_to_this_dealer));

            ISSLogger issLogger = KoinJavaComponent.get(ISSLogger.class);
            issLogger.logClickThru(vehicle, PageType.CALCULATE_PAYMENT_WEBPAGE_ID.name(),
                    PageType.SELL_AND_TRADE_DEALER_APPRAISAL_WEBPAGE_ID.name());

            // The appraisal is tagged with the calculate-payment page as its source page.
            Intent intent = EmailAppraisalActivity.getLaunchIntent(
                    this
                    , vehicle
                    , null
                    , dealers
                    , null
                    , PageType.CALCULATE_PAYMENT_WEBPAGE_ID.getId()
                    , null
                    );
            startActivity(intent);
        }
    }

    /**
     * Opens the trade-in calculator.
     */
    public void OnClickTradeIn(View view) {
        trackLink(getPageName(), "Calculate Trade-In Value");

        Intent intent = new Intent(this, CalculatorActivity.class);
        // The action string is the only data sent; no vehicle or price goes with it.
        intent.setAction("tradein");
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vdp_advice);

        useBackButtonInToolbar();

        ssv = (SynchronizedScrollView) findViewById(R.id.scroll_container);
        ssv.setAnchorView(findViewById(R.id.anchor_view));

        // On first launch the values come from the intent; after recreation they come from the
        // bundle that onSaveInstanceState fills under the same keys.
        if (savedInstanceState == null) {
            vehicle = getIntent().getParcelableExtra(ARG_VEHICLE);
            dealers = getIntent().getParcelableArrayListExtra(ARG_DEALER_LIST);
            pageName = getIntent().getStringExtra(ARG_PAGE_NAME);
        } else {
            vehicle = savedInstanceState.getParcelable(ARG_VEHICLE);
            dealers = savedInstanceState.getParcelableArrayList(ARG_DEALER_LIST);
            pageName = savedInstanceState.getString(ARG_PAGE_NAME);
        }

        calcContainer = (LinearLayout) findViewById(R.id.advice_calc_container);
        ssv.setSynchronizedView(calcContainer);
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls normally.
        ssv.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        ssv.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
        calcContainer.setOnClickListener(showOrHideCalc);
        calcArrow = (ImageView) findViewById(R.id.advice_calc_arrow);
        calcArrow.setOnClickListener(showOrHideCalc);

        // Initialize the calculator with the car
        boolean hasPrice = false;
        try {
            // hasPrice becomes true only when the price parses as a float; a value such as
            // "$20,000" throws NumberFormatException and leaves the stored session price as it
            // was.
            if (vehicle != null && !TextCarsUtils.isNullOrBlank(vehicle.getPrice())) {
                CalculatorSessionStorage storage = MainApplication.getSessionStorage();
                storage.vehiclePrice = Float.parseFloat(vehicle.getPrice());
                hasPrice = true;
            }
        } catch (NumberFormatException | NullPointerException e) {
            // ignore
        }

        calculatorFragment = (CalculatorFragment) getSupportFragmentManager().findFragmentById(R.id.advice_calc_fields);
        // Starting hidden means the first tap in showOrHideCalc takes the expand branch.
        calculatorFragment.getView().setVisibility(View.GONE); //Start hidden.
        calculatorFragment.setSession(MainApplication.getSessionStorage(), true);
        calculatorFragment.setHandler(this);
        calculatorFragment.setCalculatorType("payment");
        // Without a numeric price, the session price is used as text. A stored 20000.0f is passed
        // as "20000.0".
        if (!hasPrice) {
            calculatorFragment.setRequestedPrice("" +MainApplication.getSessionStorage().vehiclePrice);
        }
        else {
            // The vehicle's own price string is passed unchanged, not the parsed float.
            calculatorFragment.setRequestedPrice(vehicle.getPrice());
        }
        bindTopContainer();
    }

    /**
     * Fills the heading, price, RoadLoans link and sell/trade section from the fields set in
     * onCreate, so it must run after they are read.
     */
    private void bindTopContainer() {
        bindMMT();

        bindPrice();

        bindRoadLoans();

        bindSellerSellTrade();
    }

    private void bindSellerSellTrade() {
        // Only the first dealer decides whether the divider and the appraisal container appear;
        // with no dealers both stay hidden.
        if(dealers != null && dealers.size() > 0 ) {
            if (dealers.get(0).hasAnySellTradeProduct()) {
                findViewById(R.id.line_above_sell_trade).setVisibility(View.VISIBLE);
                findViewById(R.id.advice_appraisal_container).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.line_above_sell_trade).setVisibility(View.GONE);
                findViewById(R.id.advice_appraisal_container).setVisibility(View.GONE);
            }
        }
        else {
            findViewById(R.id.line_above_sell_trade).setVisibility(View.GONE);
            findViewById(R.id.advice_appraisal_container).setVisibility(View.GONE);
        }
    }

    private void bindPrice() {
        // Starts empty so that a missing vehicle, or a price that formats to no text, hides the
        // price view.
        String price = "";

        if(vehicle != null) {
            price = TextCarsUtils.getFormattedPrice(vehicle.getPrice());
        }

        TextView adviceMmtPrice = (TextView) findViewById(R.id.advice_price_text);
        if (StringExtensionsKt.hasText(price)) {
            adviceMmtPrice.setVisibility(View.VISIBLE);
            adviceMmtPrice.setText(price);
        }
        else
        {
            adviceMmtPrice.setVisibility(View.GONE);
        }
    }

    private void bindRoadLoans() {
        String roadLoansText = getResources().getString(R.string.calc_new_hyperlink_ad);

        final TextView tv = (TextView) findViewById(R.id.tv_vdp_roadloans);
        if(tv != null) {
            // The HTML resource text is appended after the view's existing text, with underlines
            // removed, and LinkMovementMethod makes its links tappable.
            Spannable span = Spannable.Factory.getInstance().newSpannable(StringExtensionsKt.formatWithHtml(roadLoansText));
            UrlSpanNoUnderline.removeUnderlines(span);
            CharSequence text = TextUtils.concat(tv.getText(), span);
            tv.setText(text);
            tv.setMovementMethod(LinkMovementMethod.getInstance());

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tracked only when both selection bounds are above zero; a click with the
                    // selection at position 0 is not reported.
                    if (tv.getSelectionStart() > 0 && tv.getSelectionEnd() > 0)
                        trackLink(getPageName(), "RoadLoans");
                }
            });
        }
    }

    private void bindMMT() {
        String year = "";
        if(vehicle != null && vehicle.getYear() != null) {
            year = vehicle.getYear().getYearText();
        }

        String mmt = "";
        if(vehicle != null) {
            mmt = vehicle.getMMT();
        }

        // Year "2018" and make/model "Honda Civic" give "2018 Honda Civic"; with no year the
        // result has a leading space.
        final String mmtAndYear = year + ' ' + mmt;
        final TextView adviceMmtTextView = (TextView) findViewById(R.id.advice_make_model_text);
        // The heading is hidden when make/model has no text, even if a year exists.
        if (StringExtensionsKt.hasText(mmt)) {
            adviceMmtTextView.setText(mmtAndYear);

            // Starts unselected; each tap on the heading flips the selected state.
            adviceMmtTextView.setSelected(false);

            adviceMmtTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adviceMmtTextView.isSelected())
                        adviceMmtTextView.setSelected(false);
                    else
                        adviceMmtTextView.setSelected(true);

                }
            });
        }
        else
        {
            adviceMmtTextView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        trackPageView(getPageName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the three fields that onCreate restores when savedInstanceState is non-null.
        outState.putParcelable(ARG_VEHICLE, vehicle);
        outState.putString(ARG_PAGE_NAME, pageName);
        outState.putParcelableArrayList(ARG_DEALER_LIST, dealers);
    }

    public String getPageName() {
        return pageName;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are inflated, so the menu stays empty.
        return true;
    }

    public final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener =
        new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                //If farther below anchor view, shade.
                if (ssv.getScrollY() > findViewById(R.id.anchor_view).getTop()) {
                    // For example, with the anchor's top at 300, a scrollY of 301 gives a white
                    // background and shows the bottom line, while 300 keeps it transparent with no
                    // line.
                    calcContainer.setBackgroundColor(getResources().getColor(android.R.color.white));
                    findViewById(R.id.bottom_line).setVisibility(View.VISIBLE);
                }
                else {
                    calcContainer.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    findViewById(R.id.bottom_line).setVisibility(View.GONE);
                }
            }
        };

    public View.OnClickListener showOrHideCalc = new View.OnClickListener() {
       @Override
        public void onClick(View v) {
        //If hidden open calculator.
        if (calculatorFragment.getView().getVisibility() == View.GONE) {
            // Expanding also flips the arrow and is the only toggle that gets tracked; collapsing
            // is not tracked.
            ViewAnimator.expand(calculatorFragment.getView());
            calcArrow.setImageResource(R.drawable.icon_chevron_black_inverted);

            trackLink(getPageName(), "Price Advice Expand");
        }
        else { // else if open, hide calculator
           ViewAnimator.collapse(calculatorFragment.getView());
            calcArrow.setImageResource(R.drawable.icon_chevron_black);
        }
       }
    };

    @Override
    public void handleCalculatorResult(String result) {
        //Update advice text
        ((TextView) findViewById(R.id.advice_calculated_payment)).setText(result);
    }

    /**
     * Returns "" when there is no session storage, when the user has not engaged from the vehicle
     * detail page, or when the price is null or not a float. Otherwise it writes the parsed price
     * into the shared session, builds a PaymentCalculator from the stored down payment, trade-in,
     * tax, interest and term, and returns the calculator fragment's displayed text for it.
     */
    public static String getCurrentSessionPaymentForPrice(String price) {
        CalculatorSessionStorage storage = MainApplication.getSessionStorage();

        if (storage == null || !storage.isUserEngagedFromVDP()) {
            return "";
        }
        PaymentCalculator pc;
        try {
            // This write changes the shared session price that the calculator on screen also uses.
            storage.vehiclePrice = Float.parseFloat(price);
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
        pc = new PaymentCalculator(
                storage.vehiclePrice
                ,storage.downPaymentValue
                ,storage.tradeInValue
                ,storage.salesTaxValue
                , storage.interestValue
                , storage.loanTerm
                );
        String payment = CalculatorFragment.getDisplayedResult(pc, true);

        return String.format("%s", payment);
    }

    /**
     * A payment of "$350" gives "$350 est/mo"; an empty payment gives the fixed "Est. payments".
     */
    public static String getPriceAdviceString(String price) {
        String payment = getCurrentSessionPaymentForPrice(price);

        if (payment.equals(""))
            return "Est. payments";
        return String.format("%s est/mo", payment);
    }

    /*
     * Called by CalculatorFragment when the BankRate link is clicked.
     */
    @Override
    public void handleBankRateClick() {
        trackLink(getPageName(), "Bankrate");
        attemptToViewExternalUrl(getString(R.string.bankrate_url));
    }

    /**
     * @return an Intent to launch VehicleDetailAdviceActivity
     */
    public static Intent getStartIntent(
            Context context
            , Vehicle vehicle
            , String pageName
            , CSSDealer defaultSellTradeDealer
            ) {
        // The application context is used so the intent does not hold the caller's activity.
        Intent intent = new Intent(context.getApplicationContext(), VehicleDetailAdviceActivity.class);
        intent.putExtra(ARG_VEHICLE, vehicle);
        intent.putExtra(ARG_PAGE_NAME, pageName);

        // A one-element dealer list is attached only when a dealer is given and the vehicle's
        // seller is a dealer; without it the sell/trade section stays hidden and OnClickSchedule
        // does nothing.
        if (defaultSellTradeDealer != null
            && VehicleExtensionsKt.sellerIsDealer(vehicle)) {
            ArrayList<CSSDealer> sellDealerList = new ArrayList<>();
            sellDealerList.add(defaultSellTradeDealer);
            intent.putParcelableArrayListExtra(ARG_DEALER_LIST, sellDealerList);
            intent.putExtra(ARG_DEALER_SELL_TRADE_PRODUCT
                    , defaultSellTradeDealer.hasAnySellTradeProduct());
        }
        return intent;
    }

}
