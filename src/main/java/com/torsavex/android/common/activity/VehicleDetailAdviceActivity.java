/*
 * Shows price advice for one vehicle along with a payment calculator that expands and collapses.
 * The vehicle and page name come from the intent on first launch and from the saved bundle after
 * recreation. The calculator fragment and the static payment helpers share the session storage
 * held by MainApplication, and both the helpers and onCreate write the vehicle price into it. A
 * scroll listener changes the calculator header's background once the anchor view scrolls off the
 * top. The fragment reports each computed payment back through handleCalculatorResult.
 */
package com.torsavex.android.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.torsavex.android.R;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.calculators.CarsCalculator;
import com.torsavex.android.common.calculators.PaymentCalculator;
import com.torsavex.android.common.data.search.vehicle.model.Vehicle;
import com.torsavex.android.common.fragment.calculator.BankRateFragment;
import com.torsavex.android.common.fragment.calculator.CalculatorFragment;
import com.torsavex.android.common.ui.UrlSpanNoUnderline;
import com.torsavex.android.common.util.CalculatorSessionStorage;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.common.widget.SynchronizedScrollView;
import com.tekle.oss.android.animation.AnimationFactory;

public class VehicleDetailAdviceActivity extends CarsFragmentActivity implements CalculatorFragment.CalculatorResultHandler, BankRateFragment.BankRateClickHandler {
    /**
     * Written to the bundle in onSaveInstanceState and read back in onCreate under the same
     * "vehicle" key.
     */
    private Vehicle vehicle;
    private CalculatorFragment calculatorFragment;
    private Button adviceDone;
    private String pageName;
    private ImageView calcArrow;
    private LinearLayout calcContainer;
    private SynchronizedScrollView ssv;

    /**
     * Wraps the session payment in a label; an empty payment falls back to the call to action. For
     * example, a payment string P gives "P estimated per month".
     */
    public static String getPaymentDisplayStringForPrice(String price) {
        String payment = getCurrentSessionPaymentForPrice(price);

        if (!payment.equals(""))
            return String.format("%s estimated per month", payment);
        else
            return "Estimate Monthly Payment";
    }

    /**
     * Computes a payment only when session storage exists and the user has engaged from the
     * vehicle page; otherwise it returns "". As a side effect, it writes the parsed price into the
     * shared session. A price such as "25000" parses, while "$25,000" throws and returns ""
     * without changing the session.
     */
    public static String getCurrentSessionPaymentForPrice(String price) {
        String result = "";

        CalculatorSessionStorage store = MainApplication.getSessionStorage();

        if (store != null && store.isUserEngagedFromVDP()) {
            try {
                float tempprice = Float.parseFloat(price);
                store.vehiclePrice = tempprice;
            }
            catch (NumberFormatException e) {
                // invalid price, return an empty string
                return result;
            }

            // The loan inputs are read from the session that the user last set, and only the price
            // comes from the argument.
            CarsCalculator calc = new PaymentCalculator(
                    store.vehiclePrice,
                    store.downPaymentValue,
                    store.tradeInValue,
                    store.salesTaxValue,
                    store.interestValue,
                    store.loanTerm
                    );

            result = String.format("%s", CalculatorFragment.getDisplayedResult(calc, true));
        }

        return result;

    }

    /**
     * Compares the scroll offset with the anchor's top. For example, with the anchor top at 400, a
     * scrollY of 401 turns the header white and shows the bottom line, while a scrollY of 400
     * keeps it transparent.
     */
    final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // the anchor's top is above the current top of the screen; now's the time to set the background to be white
            if (ssv.getScrollY() > findViewById(R.id.anchor_view).getTop()) {
                calcContainer.setBackgroundColor(getResources().getColor(R.color.white));
                findViewById(R.id.bottom_line).setVisibility(View.VISIBLE);
            }
            else {
                calcContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                findViewById(R.id.bottom_line).setVisibility(View.GONE);
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vdp_advice);

        ssv = (SynchronizedScrollView)findViewById(R.id.scroll_container);
        ssv.setAnchorView(findViewById(R.id.anchor_view));

        // A fresh launch reads the intent extras; a recreated activity reads the keys that
        // onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            vehicle = getIntent().getParcelableExtra("vehicle");
            pageName = getIntent().getStringExtra("page_name");
        }
        else {
            vehicle = savedInstanceState.getParcelable("vehicle");
            pageName = savedInstanceState.getString("page_name");
        }

        adviceDone = (Button) findViewById(R.id.doneButton);

        adviceDone.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        calcContainer = (LinearLayout)findViewById(R.id.advice_calc_container);

        ssv.setSynchronizedView(calcContainer);
        // Returning false consumes nothing, so the scroll view keeps its normal touch handling.
        ssv.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }});

        // Registers the header background listener, so it runs on every scroll of this view tree.
        ViewTreeObserver observer = ssv.getViewTreeObserver();
        observer.addOnScrollChangedListener(onScrollChangedListener);

        // The container and the arrow share one toggle, so tapping either one expands or collapses
        // the calculator.
        calcContainer.setOnClickListener(showOrHideCalc);

        calcArrow = (ImageView)findViewById(R.id.advice_calc_arrow);
        calcArrow.setOnClickListener(showOrHideCalc);

        // Must run after vehicle is set above. A price that does not parse as a float leaves the
        // session price in place. The session price is written before setSession hands the same
        // storage to the fragment.
        boolean hasPrice = false;
        try {
            MainApplication.getSessionStorage().vehiclePrice = Float.parseFloat(vehicle.getPrice());
            hasPrice = true;
        } catch (NumberFormatException | NullPointerException e) {
            // ignore
        }

        calculatorFragment = (CalculatorFragment)getSupportFragmentManager().findFragmentById(
                R.id.advice_calc_fields);
        // Starting hidden matches the GONE check in showOrHideCalc, so the first tap expands the
        // calculator.
        calculatorFragment.getView().setVisibility(View.GONE);
        calculatorFragment.setSession(MainApplication.getSessionStorage(), true);
        calculatorFragment.setHandler(this);
        calculatorFragment.setCalculatorType("payment");
        // Uses the vehicle's own price string when it parsed; otherwise it uses the session's
        // float as text. For example, a session price of 18500 is passed as "18500.0".
        calculatorFragment.setRequestedPrice(hasPrice ? vehicle.getPrice() : "" + MainApplication.getSessionStorage().vehiclePrice);

        bindTopContainer();
    }

    View.OnClickListener showOrHideCalc = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            // Only expanding is tracked; collapsing just swaps the arrow icon.
            if (calculatorFragment.getView().getVisibility() == View.GONE)
            {
                AnimationFactory.expand(calculatorFragment.getView());
                calcArrow.setImageResource(R.drawable.icon_arrow_up);
                trackCustomLink("Price Advice Expand");
            }
            else
            {
                AnimationFactory.collapse(calculatorFragment.getView());
                calcArrow.setImageResource(R.drawable.icon_arrow_down);
            }
        }
    };

    /**
     * Fills the top area with the title, then the price, then the loan link.
     */
    private void bindTopContainer() {
        AQuery aq = new AQuery(this);

        bindMMT(aq);
        bindPrice(aq);
        bindRoadLoans();
    }

    private void bindMMT(AQuery aq) {
        String year = "";

        // The year stays empty when the vehicle or its year is missing. The text is then joined as
        // year + " " + mmt, so "2015" and "X" give "2015 X", and a missing year leaves a leading
        // space.
        if (vehicle != null && vehicle.getYear() != null)
            year = vehicle.getYear().getYearText();

        String mmt = "";

        if (vehicle != null) {
            mmt = vehicle.getMMT();
        }

        final String ymmt = year + " " + mmt;

        final TextView adviceMmtTextView = aq.find(R.id.advice_make_model_text).getTextView();

        // The title is shown only when the model text is present. Tapping it flips its selected
        // state each time.
        if (StringUtils.hasText(mmt)) {
            adviceMmtTextView.setText(ymmt);
            adviceMmtTextView.setSelected(false);
            adviceMmtTextView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (adviceMmtTextView.isSelected()) {
                        adviceMmtTextView.setSelected(false);
                    }
                    else {
                        adviceMmtTextView.setSelected(true);
                    }
                }
            });
        }
        else {
            adviceMmtTextView.setVisibility(View.GONE);
        }
    }

    private void bindPrice(AQuery aq) {
        String price = "";
        if (vehicle != null)
            price = vehicle.getFormattedPrice();
        // The price view is hidden rather than left blank when there is no formatted price.
        if (StringUtils.hasText(price)) {
            aq.find(R.id.advice_price_text).visible().text(price);
        }
        else {
            aq.find(R.id.advice_price_text).gone();
        }
    }

    private void bindRoadLoans() {
        String webText = getResources().getString(R.string.calc_roadloans_hyperlink_text);

        // Inserts the VIN after every "&vin=" in the resource text. For example, "...&vin=&x" with
        // VIN V becomes "...&vin=V&x".
        webText = webText.replace("&vin=", "&vin=" + vehicle.getVin());

        final TextView tv = (TextView)findViewById(R.id.tv_vdp_roadloans);
        if (tv != null)
        {
            Spannable spannedText = Spannable.Factory.getInstance().newSpannable(Html.fromHtml(webText));

            Spannable newText = UrlSpanNoUnderline.removeUnderlines(spannedText);

            // Appends the link to the text already in the view rather than replacing it.
            // LinkMovementMethod makes the spans clickable.
            tv.setText(TextUtils.concat(tv.getText(), newText));
            tv.setMovementMethod(LinkMovementMethod.getInstance());

            tv.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    // this 'if' check is needed, since the 'onClick' needs to be set on a 'TextView',
                    // to click hyperlink within 'TextView' text.
                    // so the URLSpan launching will log separate, need to sub-track the link-clicks within a textview
                    if ((tv.getSelectionStart() > 0) && (tv.getSelectionEnd() > 0))
                    {
                        trackCustomLink("RoadLoans");
                    }
                }
            });
        }

    }

    /**
     * Starts the calculator screen with the "tradein" action after logging the click.
     */
    public void OnClickTradeIn(View view) {
        trackCustomLink("Calculate Trade-In Value");
        Intent intent = new Intent(this, CalculatorActivity.class);
        intent.setAction("tradein");
        startActivity(intent);
    }

    /**
     * Called by the calculator fragment with a currency-formatted result, which it shows in the
     * payment label.
     */
    @Override
    public void handleCalculatorResult(String currencyFormattedResult) {
        TextView calcPayment = (TextView)findViewById(R.id.advice_calculated_payment);
        calcPayment.setText(currencyFormattedResult);
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the values under the same keys that onCreate reads when savedInstanceState is not
        // null.
        outState.putParcelable("vehicle", vehicle);
        outState.putString("page_name", pageName);
    }

    /**
     * Logs the click, then tries to open the Bankrate URL from resources outside the app.
     */
    @Override
    public void handleBankRateClick() {
        trackCustomLink("Bankrate");
        attemptToViewExternalUrl(getString(R.string.bankrate_url));
    }
}
