/*
 * Runs a three-tab vehicle calculator (payment, trade-in, affordability) and keeps the visible
 * fragments, the ad unit, the analytics page name and the Firebase app-index entry matched to the
 * current mode. The mode lives in calcType: onCreate sets it from a deep-link path or the intent
 * action, tab selection changes it, and onResume, getPageName and updateAppIndexStrings read it.
 * The trade-in tab has an input state and a details state; TradeInFragment owns that state, the
 * details state hides the payment layout, and Back returns to input. A touch listener on the
 * scroll view turns horizontal swipes into tab changes.
 */
package com.torsavex.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.ad.dfp.PublisherAdViewController;
import com.torsavex.android.firebase.FirebaseUtils;
import com.torsavex.android.fragment.calculator.BankRateFragment;
import com.torsavex.android.fragment.calculator.CalculatorFragment;
import com.torsavex.android.fragment.calculator.OnTradeInFragmentClickListener;
import com.torsavex.android.fragment.calculator.TradeInFragment;
import com.torsavex.android.koin.interfaces.ApptentiveInterface;
import com.torsavex.android.tracking.omniture.OmnitureMap;
import com.torsavex.android.ui.UrlSpanNoUnderline;
import com.torsavex.android.utils.StringExtensionsKt;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;

import org.koin.java.KoinJavaComponent;

public class CalculatorActivity extends CarsFragmentActivity implements
    BankRateFragment.BankRateClickHandler,
    CalculatorFragment.CalculatorResultHandler,
    CalculatorFragment.FireNewAdHandler,
    OnTradeInFragmentClickListener {
    /**
     * These three values are the only ones the tab, resume, page-name and index code match on.
     * onCreate also copies a non-deep-link intent action straight into calcType, so callers can
     * pass one of them as the action.
     */
    public static final String PAYMENT_CALC = "payment";
    public static final String AFFORD_CALC = "afford";
    public static final String TRADE_IN_CALC = "tradein";
    /**
     * These page addresses are used only as app-index URLs, chosen by updateAppIndexStrings.
     */
    public static final String WEB_PAYMENT_URL = "https://www.autosite.example/car-loan-calculator/";
    public static final String WEB_AFFORDABILITY_URL = "https://www.autosite.example/car-affordability-calculator/";
    public static final String WEB_BOOK_VALUE_URL = "https://www.autosite.example/sell/book-value";

    /**
     * The app-index strings are refreshed by updateAppIndexStrings at the start of each
     * startIndexing. stopIndexing ends the view using whatever values are current at that moment.
     */
    public String mTitle;
    public String mDescription;
    public String mUrl;

    public String calcType;
    /**
     * Set for each mode and passed to adController before every requestNewAd.
     */
    public String adUnitName;

    public TradeInFragment tradeInFragment;
    public CalculatorFragment calculatorFragment;
    public BankRateFragment bankRateFragment;

    public TabLayout calcSelector;
    public ScrollView mainView;
    public TextView calcPaymentLabel;
    public LinearLayout calcPaymentLayout;

    public PublisherAdViewController adController;

    /**
     * Resolved from Koin once, when the activity instance is constructed.
     */
    public ApptentiveInterface apptentiveInterface = KoinJavaComponent.get(ApptentiveInterface.class); //NOSONAR

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);

        adController = new PublisherAdViewController(this);
        manageAdController(adController);

        String action = getIntent().getAction();
        String dataString = getIntent().getDataString();

        // For a deep link, the last path segment picks the mode. For example,
        // ".../sell/book-value" gives "book-value", which selects trade-in. Any segment other than
        // the two checked falls back to payment.
        if (Intent.ACTION_VIEW.equals(action) && dataString != null) {
            String path = getIntent().getData().getLastPathSegment();

            if (path.equals("book-value")) {
                calcType = TRADE_IN_CALC;
            } else if (path.equals("car-affordability-calculator")) {
                calcType = AFFORD_CALC;
            } else {
                calcType = PAYMENT_CALC;
            }
        } else {
            // Without a deep link, the intent action itself becomes the mode, and a null action
            // means payment.
            calcType = action;
            if (calcType == null) {
                calcType = PAYMENT_CALC;
            }
        }

        calcSelector = (TabLayout) findViewById(R.id.tab_layout_main);
        mainView = (ScrollView) findViewById(R.id.scroller);
        mainView.setOnTouchListener(new SwipeListener());

        // The fragments are declared in the layout and found by id. The calculator is told the
        // starting mode right away, so its fields match calcType before any tab is selected.
        calculatorFragment = (CalculatorFragment) getSupportFragmentManager().findFragmentById(R.id.advice_calc_fields);
        calculatorFragment.setSession(MainApplication.getSessionStorage(), false);
        calculatorFragment.setHandler(this);
        calculatorFragment.setFireNewAdHandler(this);
        calculatorFragment.setCalculatorType(calcType);

        tradeInFragment = (TradeInFragment) getSupportFragmentManager().findFragmentById(R.id.tradein_input);
        calcPaymentLabel = (TextView) findViewById(R.id.calculated_payment_text);
        calcPaymentLayout = (LinearLayout) findViewById(R.id.ll_calculated_fields);

        bankRateFragment = (BankRateFragment) getSupportFragmentManager().findFragmentById(R.id.bank_rate_fragment);

        bindTabs();
        bindRoadLoans();

        // The label is read from calcType at click time, so it reflects the current tab. For
        // example, "tradein" is tracked as "Trade-In: Sell on AutoSite".
        findViewById(R.id.ll_calculator_sellcar_row).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(getString(R.string.calc_sell_your_car_url));
                String label;
                if (calcType.equalsIgnoreCase(AFFORD_CALC)) {
                    label = "Affordability";
                } else if (calcType.equalsIgnoreCase(TRADE_IN_CALC)) {
                    label = "Trade-In";
                } else {
                    label = "Payments";
                }
                trackLink(getPageName(), label + ": Sell on AutoSite");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        apptentiveInterface.engage(this, "page_calculator");
    }

    private void bindRoadLoans() {
        String ad = getResources().getString(R.string.calc_new_hyperlink_ad);
        final TextView tv = (TextView) findViewById(R.id.tv_vdp_roadloans);

        if (tv != null) {
            // The HTML-formatted ad text is appended to the view's existing text, and
            // LinkMovementMethod makes its links tappable.
            Spannable roadloans = Spannable.Factory.getInstance().newSpannable(StringExtensionsKt.formatWithHtml(ad));
            UrlSpanNoUnderline.removeUnderlines(roadloans);
            tv.setText(TextUtils.concat(tv.getText(), roadloans));
            tv.setMovementMethod(LinkMovementMethod.getInstance());

            tv.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // A click is tracked only when the view reports a selection; selection offsets
                    // are -1 when there is none.
                    int start = tv.getSelectionStart();
                    int end = tv.getSelectionEnd();

                    if ((start >= 0) && (end >= 0)) {
                        trackLink(getPageName(), "RoadLoans");
                    }
                }
            });
        }

    }

    private void bindTabs() {
        // The layout supplies tabs 0 and 1, and affordability is added at index 2. The tab
        // listener, onResume and SwipeListener all rely on these positions.
        calcSelector.getTabAt(0).setText(R.string.calculator_tab_payments);
        calcSelector.getTabAt(1).setText(R.string.calculator_tab_trade_in);
        TabLayout.Tab affordTab = calcSelector.newTab();
        affordTab.setText(R.string.calculator_tab_affordability);
        calcSelector.addTab(affordTab, 2);

        calcSelector.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                // Returns before any ad request or tracking if the layout fragments were not
                // found.
                if (calculatorFragment == null || tradeInFragment == null) {
                    return;
                }

                switch (position) {
                    case 0:
                        setTabFragments(false);
                        setCalculatorType(PAYMENT_CALC);
                        calcPaymentLabel.setText("Your Monthly Payment");
                        calcPaymentLayout.setVisibility(View.VISIBLE);
                        adUnitName = getResources().getString(R.string.ad_unit_calc_payment);
                        break;
                    case 1:
                        // The mode is set before setAdUnitForTradeInTab, which picks input or
                        // result ad unit from the details state.
                        setCalculatorType(TRADE_IN_CALC);

                        setTabFragments(true);

                        setAdUnitForTradeInTab();
                        break;
                    case 2:
                        setTabFragments(false);
                        setCalculatorType(AFFORD_CALC);
                        calcPaymentLabel.setText("Your Vehicle Price");
                        calcPaymentLayout.setVisibility(View.VISIBLE);
                        adUnitName = getResources().getString(R.string.ad_unit_calc_afford);
                        break;
                }

                // Every tab change sends the current session vehicle price with the new ad unit.
                adController.setAdUnitName(adUnitName);
                adController.setPrice(String.valueOf(MainApplication.getSessionStorage().vehiclePrice), false);

                // Stop runs before start, so the old view ends with the old strings. startIndexing
                // then rebuilds the strings from the new calcType.
                stopIndexing();
                startIndexing();

                adController.requestNewAd();

                trackPageView(getPageName());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void handleFireNewAdDueToPriceChange(float newPrice) {
        if (adController != null) {
            adController.setPrice(String.valueOf(newPrice), false);
            adController.requestNewAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reselects the tab for calcType. Selecting a different tab also runs the tab listener,
        // which requests its own ad; the request below runs in every case.
        if (calcType.equals(PAYMENT_CALC)) {
            calcSelector.getTabAt(0).select();
            setTabFragments(false);
            adUnitName = getResources().getString(R.string.ad_unit_calc_payment);
        } else if (calcType.equals(TRADE_IN_CALC)) {
            calcSelector.getTabAt(1).select();
            setTabFragments(true);
            setAdUnitForTradeInTab();
        } else if (calcType.equals(AFFORD_CALC)) {
            calcSelector.getTabAt(2).select();
            setTabFragments(false);
            adUnitName = getResources().getString(R.string.ad_unit_calc_afford);
        }

        adController.setAdUnitName(adUnitName);
        adController.setPrice(String.valueOf(MainApplication.getSessionStorage().vehiclePrice), false);
        adController.requestNewAd();

        OmnitureMap additionalData = OmnitureMap.forAdditionalData();

        // The deep link is attached to the page-view data only for ACTION_VIEW intents that carry
        // data.
        if (getIntent() != null && getIntent().getData() != null) {
            String action = getIntent().getAction();
            Uri data = getIntent().getData();
            if (Intent.ACTION_VIEW.equals(action)) {
                additionalData.setDeepLink(data);
            }
        }

        trackPageView(getPageName(), additionalData);
    }

    private void setAdUnitForTradeInTab() {
        adUnitName = isShowingTradeInDetails()
            ? getResources().getString(R.string.ad_unit_calc_trade_in_result)
            : getResources().getString(R.string.ad_unit_calc_trade_in);
    }

    /**
     * Keeps the activity's mode and the calculator fragment's mode in step.
     */
    public void setCalculatorType(String type) {
        calcType = type;

        if (calculatorFragment != null) {
            calculatorFragment.setCalculatorType(type);
        }
    }

    /**
     * Each show or hide is committed as its own transaction on the support fragment manager.
     */
    private void setTabFragments(boolean tradeIn) {
        FragmentManager mgr;
        if (tradeIn) {
            findViewById(R.id.calculated_payment).setVisibility(View.GONE);
            findViewById(R.id.tv_vdp_roadloans).setVisibility(View.GONE);
            findViewById(R.id.textview_calc_payment_disclaimer).setVisibility(View.GONE);

            mgr = getSupportFragmentManager();
            mgr.beginTransaction().hide(calculatorFragment).commit();
            mgr.beginTransaction().hide(bankRateFragment).commit();

            // Only the input state shows the trade-in fragment and the payment layout. In the
            // details state both stay hidden.
            if (!isShowingTradeInDetails()) {
                mgr.beginTransaction().show(tradeInFragment).commit();
                calcPaymentLabel.setText(R.string.calc_tradein_input_fragment_title);
                calcPaymentLayout.setVisibility(View.VISIBLE);
            } else {
                calcPaymentLayout.setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.calculated_payment).setVisibility(View.VISIBLE);
            mgr = getSupportFragmentManager();
            mgr.beginTransaction().show(calculatorFragment).commit();
            // A stored trade-in value is copied into the calculator with no decimals; for example,
            // 4250.6 becomes "4251". A value of zero or less leaves the field as it is.
            if (MainApplication.getSessionStorage().tradeInValue > 0) {
                calculatorFragment.tradeInField.setText(String.format("%.0f", MainApplication.getSessionStorage().tradeInValue));
                calculatorFragment.tradeInField.invalidate();
            }
            calcPaymentLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.tv_vdp_roadloans).setVisibility(View.VISIBLE);
            findViewById(R.id.textview_calc_payment_disclaimer).setVisibility(View.VISIBLE);

            mgr.beginTransaction().show(bankRateFragment).commit();
            mgr.beginTransaction().hide(tradeInFragment).commit();

            // Leaving the trade-in tab clears the details state, so returning to that tab starts
            // on the input screen.
            showHideDetailFragment(false);
        }
    }

    /**
     * Any calcType other than payment or affordability takes the trade-in branch, which is split
     * by the details state.
     */
    public String getPageName() {
        if (calcType.equals(PAYMENT_CALC)) {
            return getString(R.string.omniture_pagename_activity_calculator_payment);
        } else if (calcType.equals(AFFORD_CALC)) {
            return getString(R.string.omniture_pagename_activity_calculator_afford);
        } else {
            return isShowingTradeInDetails()
                ? getString(R.string.omniture_pagename_activity_calculator_tradein_details)
                : getString(R.string.omniture_pagename_activity_calculator_tradein_input);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Then, if trade-in details are showing, it returns to
        // the trade-in input screen and restores its ad unit, price, layout and page view. Only
        // after that does it fall through to the default behaviour.
        if (getNavDrawer() != null && getNavDrawer().isDrawerOpen(Gravity.START)) {
            getNavDrawer().closeDrawer(Gravity.START);
        } else if (isShowingTradeInDetails()) {
            showHideDetailFragment(false);
            getSupportFragmentManager().beginTransaction().show(tradeInFragment).commit();

            setAdUnitForTradeInTab();

            adController.setAdUnitName(adUnitName);
            adController.setPrice(String.valueOf(MainApplication.getSessionStorage().vehiclePrice), false);
            adController.requestNewAd();

            calcPaymentLayout.setVisibility(View.VISIBLE);

            trackPageView(getPageName());
        } else {
            super.onBackPressed();
        }
    }

    private void showHideDetailFragment(boolean show) {
        tradeInFragment.setShowHideDetails(show);
    }

    /**
     * The details state is held by TradeInFragment, not by this activity.
     */
    private boolean isShowingTradeInDetails() {
        return tradeInFragment.isDetailsViewShowing();
    }

    @Override
    public void handleBankRateClick() {
        trackLink(getPageName(), "Bankrate");

        attemptToViewExternalUrl(getString(R.string.bankrate_url));
    }

    @Override
    public void handleCalculatorResult(String payment) {
        // Shows the calculator's formatted result in the result view that setTabFragments toggles.
        TextView paymentTextView = (TextView) findViewById(R.id.calculated_payment);
        paymentTextView.setText(payment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The indexed view runs from onStart to onStop, and tab changes restart it in between.
        startIndexing();
    }

    @Override
    public void onStop() {
        // Ends the view before the superclass stops the activity.
        stopIndexing();

        super.onStop();
    }

    private void startIndexing() {
        updateAppIndexStrings();
        // Both Firebase objects are fetched from Koin on each call.
        KoinJavaComponent.<FirebaseAppIndex>get(FirebaseAppIndex.class).update(FirebaseUtils.indexablePage(mTitle, mUrl, mDescription));
        KoinJavaComponent.<FirebaseUserActions>get(FirebaseUserActions.class).start(Actions.newView(mTitle, mUrl));
    }

    public void stopIndexing() {
        KoinJavaComponent.<FirebaseUserActions>get(FirebaseUserActions.class).end(Actions.newView(mTitle, mUrl));
    }


    public void updateAppIndexStrings() {
        // Any unmatched calcType is indexed as the payment calculator.
        switch (calcType) {
            case AFFORD_CALC:
                mTitle = getString(R.string.affordability_calc_title);
                mUrl = WEB_AFFORDABILITY_URL;
                mDescription = getString(R.string.affordability_calc_desc);
                break;
            case TRADE_IN_CALC:
                mTitle = getString(R.string.tradein_calc_title);
                mUrl = WEB_BOOK_VALUE_URL;
                mDescription = getString(R.string.tradein_calc_desc);
                break;
            case PAYMENT_CALC:
            default:
                mTitle = getString(R.string.loan_calc_title);
                mUrl = WEB_PAYMENT_URL;
                mDescription = getString(R.string.loan_calc_desc);
                break;
        }
    }


    /*
     * TradeIn implementation
     */
    @Override
    public void onTradeInFragmentClicked(String blackBookValue, int noOfMiles, String style) {
        Bundle args = new Bundle();
        args.putString("blackbook", blackBookValue);
        args.putInt("miles", noOfMiles);
        args.putString("styleName", style);

        FragmentManager mgr = getSupportFragmentManager();
        // Moving to the result screen hides the input fragment and the payment layout and switches
        // to the result ad unit. Unlike tab changes, it keeps the price already set on
        // adController.
        mgr.beginTransaction().hide(tradeInFragment).commit();

        calcPaymentLayout.setVisibility(View.GONE);

        trackLink(getPageName(), "Get Values");

        adUnitName = getResources().getString(R.string.ad_unit_calc_trade_in_result);

        adController.setAdUnitName(adUnitName);
        adController.requestNewAd();
    }

    /**
     * The value is stored in the session and the session is pushed back to the calculator.
     * setTabFragments(false) later copies it into the trade-in field when it is above zero.
     */
    public void setTradeInValueFromDetails(int blackBookValue) {
        MainApplication.getSessionStorage().tradeInValue = blackBookValue;
        calculatorFragment.setSession(MainApplication.getSessionStorage(), false);
    }

    class SwipeListener implements View.OnTouchListener {
        /**
         * The threshold is compared with MotionEvent coordinates, which are in pixels.
         */
        public static final int MIN_DISTANCE = 200;
        public float downX, downY, upX, upY;

        /**
         * Advances one tab and wraps from 2 back to 0.
         */
        public void onRightToLeftSwipe() {
            int selectedTab = calcSelector.getSelectedTabPosition();
            switch (selectedTab) {
                case 0:
                    calcSelector.getTabAt(1).select();
                    break;
                case 1:
                    calcSelector.getTabAt(2).select();
                    break;
                case 2:
                    calcSelector.getTabAt(0).select();
                    break;
            }
        }

        /**
         * Moves back one tab and wraps from 0 to 2.
         */
        public void onLeftToRightSwipe() {
            int selectedTab = calcSelector.getSelectedTabPosition();
            switch (selectedTab) {
                case 0:
                    calcSelector.getTabAt(2).select();
                    break;
                case 1:
                    calcSelector.getTabAt(0).select();
                    break;
                case 2:
                    calcSelector.getTabAt(1).select();
                    break;
            }
        }

        /**
         * Returning false on the down event lets the scroll view keep handling the gesture. For
         * example, a down at (500, 300) and an up at (200, 350) gives deltaX 300 and deltaY -50,
         * which counts as a right-to-left swipe, so the next tab is selected and the event is
         * consumed. A deltaY of 150 passes the first check but fails the ±100 band, so the event
         * is not consumed.
         */
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    return false;
                case MotionEvent.ACTION_UP: {
                    upX = event.getX();
                    upY = event.getY();

                    float deltaX = downX - upX;
                    float deltaY = downY - upY;

                    if (Math.abs(deltaY) > MIN_DISTANCE) {
                        // Ignore mostly vertical swipes
                        return false;
                    }

                    if (Math.abs(deltaX) > MIN_DISTANCE) {
                        // left or right
                        if (deltaX < -MIN_DISTANCE && deltaY < 100 && deltaY > -100) {
                            onLeftToRightSwipe();
                            return true;
                        }

                        if (deltaX > MIN_DISTANCE && deltaY < 100 && deltaY > -100) {
                            onRightToLeftSwipe();
                            return true;
                        }
                    }
                }
            }

            return false;

        }
    }
}
