/*
 * Hosts three calculator tabs (payment, trade-in and affordability), chosen by a radio group, by
 * horizontal swipes on the scroll view, or at start by the launching intent's action. onCreate
 * makes sure Black Book reference data is present, wires the calculator and bank rate fragments,
 * and adds the trade-in input fragment under a tag. The calcType field drives the page name, which
 * button onResume checks and which ad unit is requested. On the trade-in tab, a click on the input
 * fragment adds a details fragment on top. Back, or leaving the tab, removes that details
 * fragment.
 */
package com.torsavex.android.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.StockType;
import com.torsavex.android.common.ad.AdController;
import com.torsavex.android.common.data.reference.ReferenceDataHelper;
import com.torsavex.android.common.fragment.ReferenceVehiclePickerFragment;
import com.torsavex.android.common.fragment.calculator.BankRateFragment;
import com.torsavex.android.common.fragment.calculator.CalculatorFragment;
import com.torsavex.android.common.fragment.calculator.OnTradeInFragmentClickListener;
import com.torsavex.android.common.fragment.calculator.TradeInDetailsFragment;
import com.torsavex.android.common.fragment.calculator.TradeInFragment;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.ui.UrlSpanNoUnderline;
import com.torsavex.android.common.widget.SynchronizedScrollView;

public class CalculatorActivity extends CarsFragmentActivity implements BankRateFragment.BankRateClickHandler, CalculatorFragment.CalculatorResultHandler, OnTradeInFragmentClickListener {
    private AdController adController;
    public static final String PAYMENT_CALC = "payment";
    public static final String AFFORD_CALC = "afford";
    public static final String TRADE_IN_CALC = "tradein";
    /**
     * Fragment manager tags. isShowingTradeInDetails and removeDetailFragment find the details
     * fragment only through TRADEIN_DETAILS.
     */
    private static final String TRADEIN_INPUT = "tradein_input";
    private static final String TRADEIN_DETAILS = "tradein_details";
    /**
     * Holds one of the three calculator constants, or whatever action string launched the
     * activity.
     */
    private String calcType;
    private BankRateFragment bankRateFragment;
    private CalculatorFragment calculatorFragment;
    private TradeInFragment tradeInFragment;
    private TradeInDetailsFragment tradeInDetailsFragment;
    private SynchronizedScrollView mainView;
    private RadioGroup calcSelector;
    private TextView calcPaymentLabel;
    private LinearLayout calcPaymentLayout;
    /**
     * Set on every tab or detail change and passed to adController just before requestNewAd.
     */
    private String adUnitName;
    /**
     * Makes the first checked change of the radio group skip trackPageView. Every later change
     * tracks a page view.
     */
    private boolean createdViewsFirstTime = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        try {
        	ReferenceDataHelper dataHelper = new ReferenceDataHelper(this);
			// A count of zero means no Black Book rows are stored locally. The picker is flagged
			// that data is absent and a fetch is requested. Any exception here is only logged, and
			// the screen still builds.
			long blackBookValuesCount = dataHelper.countStockType(StockType.BLACKBOOK);
			if (blackBookValuesCount == 0) {
				ReferenceVehiclePickerFragment.dataIsPresent = false;
				MainApplication.getInstance().obtainBlackBookReferenceData();
            }
        } catch (Exception e) {
            CarsLogger.logError(this, "Error obtaining Black Book reference data.");
        }
        
        this.adController = new AdController(this);
        manageAdController(adController);
        navBar = new NavigatorBar(this);
        navBar.setTitle(R.string.title_calc);
        
        // receive passed intent for setting calculator type
        final Intent startIntent = getIntent();
        // A null action falls back to the payment calculator. Any other action that matches no
        // constant leaves onResume checking no button.
        this.calcType = (startIntent.getAction() != null ? startIntent.getAction() : PAYMENT_CALC);
        
        // locate calculator view references
        this.calcSelector = (RadioGroup) this.findViewById(R.id.custom_radio_group);
        mainView = (SynchronizedScrollView) findViewById(R.id.scroller);
        // Swipes on the scroller move the radio selection, which in turn runs the checked-change
        // listener below.
        mainView.setOnTouchListener(new SwipeListener(this)); 

        // create callback for receiving result of calculated monthly payment
        this.calculatorFragment = (CalculatorFragment) this.getSupportFragmentManager()
                .findFragmentById(R.id.advice_calc_fields);
        calculatorFragment.setSession(MainApplication.getSessionStorage(), false);
        calculatorFragment.setHandler(this);
        calculatorFragment.setCalculatorType(this.calcType);
        this.calcPaymentLabel = (TextView) this.findViewById(R.id.calculated_payment_text);
        this.calcPaymentLayout = (LinearLayout) this.findViewById(R.id.ll_calculated_fields);

        // locate reference to bankrate fragment
        this.bankRateFragment = (BankRateFragment) this.getSupportFragmentManager()
                .findFragmentById(R.id.bank_rate_fragment);
        
        final FragmentManager fm = this.getSupportFragmentManager();
        this.tradeInFragment = (TradeInFragment) fm.findFragmentByTag(TRADEIN_INPUT);
        // The trade-in input fragment is added under TRADEIN_INPUT unless one was restored. Its view is
        // then shown or hidden by setTabFragments instead of being replaced.
        if (this.tradeInFragment == null) {
            final FragmentTransaction ft = fm.beginTransaction();
            this.tradeInFragment = new TradeInFragment();
            ft.add(R.id.anchor_view, tradeInFragment, TRADEIN_INPUT);
            ft.commit();
        }
   
        calcSelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Bolding runs before the null guard, so the selection style updates even when the
                // fragments are not ready.
                setBoldRadioSelection(group);
                if (calculatorFragment == null || tradeInFragment == null) {
                    return;
                }
                if (checkedId == R.id.custom_radio_btn_0) {
                    setTabFragments(false);
                    setCalculatorType(PAYMENT_CALC);
                    calcPaymentLabel.setText("Your Monthly Payment");
                    calcPaymentLayout.setVisibility(View.VISIBLE);
                    adUnitName = CalculatorActivity.this.getResources().getString(R.string.ad_unit_calc_payment);
                } else if (checkedId == R.id.custom_radio_btn_1) {
                    setCalculatorType(TRADE_IN_CALC);
                    setTabFragments(true);
                    setAdUnitForTradeInTab();
                } else if (checkedId == R.id.custom_radio_btn_2) {
                    setTabFragments(false);
                    setCalculatorType(AFFORD_CALC);
                    calcPaymentLabel.setText("Your Vehicle Price");
                    calcPaymentLayout.setVisibility(View.VISIBLE);
                    adUnitName = CalculatorActivity.this.getResources().getString(R.string.ad_unit_calc_afford);
                }
                adController.setAdUnitName(adUnitName);
                adController.requestNewAd();
                // The first change only sets the flag. Later changes call getPageName, which reads
                // the calcType just set above.
                if (!createdViewsFirstTime) {
                	createdViewsFirstTime = true;
                } else {
                	trackPageView(getPageName());
                }
            }
        });
        this.bindRoadLoans();
    }

    @Override
    protected void onResume() {
        super.onResume();

        setBoldRadioSelection(calcSelector);
        // Checking a button fires the group listener only if its state changes. The explicit
        // setTabFragments and ad-unit calls here cover the case where the button was already
        // checked, for example on a return to this screen.
        if (this.calcType.equals(PAYMENT_CALC)) {
            RadioButton ab = (RadioButton)calcSelector.findViewById(R.id.custom_radio_btn_0);
            ab.setChecked(true);
            setTabFragments(false);
            adUnitName = getResources().getString(R.string.ad_unit_calc_payment);
        } else if (this.calcType.equals(TRADE_IN_CALC)) {
            RadioButton ab = (RadioButton)calcSelector.findViewById(R.id.custom_radio_btn_1);
            ab.setChecked(true);
            setTabFragments(true);
            setAdUnitForTradeInTab();
        } else if (this.calcType.equals(AFFORD_CALC)) {
            RadioButton ab = (RadioButton)calcSelector.findViewById(R.id.custom_radio_btn_2);
            ab.setChecked(true);
            setTabFragments(false);
            adUnitName = getResources().getString(R.string.ad_unit_calc_afford);
        }
        adController.setAdUnitName(adUnitName);
        adController.requestNewAd();
    }

    /**
     * Returns the name of this page for tracking purposes
     */
    @Override
    public String getPageName() {
    	// Example: calcType "tradein" with a details fragment tagged TRADEIN_DETAILS gives
    	// "Tools/Trade-In Calculator/Results". Without that fragment, it gives ".../Search
    	// Widget". An unknown calcType also ends in the Search Widget name.
    	return this.calcType.equals(PAYMENT_CALC) ? "Tools/Payment Calculator"
               : this.calcType.equals(AFFORD_CALC) ? "Tools/Affordability Calculator"
               : isShowingTradeInDetails() ? "Tools/Trade-In Calculator/Results"
               : "Tools/Trade-In Calculator/Search Widget";
    }

    @Override
    public void handleBankRateClick() {
    	trackCustomLink("Bankrate");
    	attemptToViewExternalUrl(getString(R.string.bankrate_url));
    }

    @Override
    public void handleCalculatorResult(String currencyFormattedResult) {
        TextView calcPayment = (TextView) this.findViewById(R.id.calculated_payment);
        calcPayment.setText(currencyFormattedResult);
    }

    /**
     * Binds external links from roadloans into link view
     */
    private void bindRoadLoans() {
        String webText = this.getResources().getString(R.string.calc_roadloans_hyperlink_text);
        final TextView tv = (TextView) findViewById(R.id.tv_vdp_roadloans);
        if (tv != null) {
            // The HTML resource is parsed into spans, and its link underlines are stripped. The
            // result is appended after the text the view already holds rather than replacing it.
            Spannable span = (Spannable) Spannable.Factory.getInstance().newSpannable(Html.fromHtml(webText));
            Spannable text = UrlSpanNoUnderline.removeUnderlines(span);
            CharSequence newText = TextUtils.concat(tv.getText(), text);
            tv.setText(newText);
            // LinkMovementMethod makes the embedded links clickable and moves the selection onto a
            // touched link.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setOnClickListener(new View.OnClickListener(){
            	@Override
            	public void onClick(View v) {
            		int selectionStart = tv.getSelectionStart();
            		int selectionEnd = tv.getSelectionEnd();
            		// The view's selection stays at -1 unless a link was touched. So only clicks
            		// that hit a link are tracked as RoadLoans.
            		if(selectionStart >= 0 && selectionEnd >= 0){
            			trackCustomLink("RoadLoans");
            		}
            	}
            });
        }
    }
    
    private boolean isShowingTradeInDetails() {
    	// Only the tag is used, so this is true while a details fragment is added and not yet
    	// removed.
    	Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(TRADEIN_DETAILS);
    	return (currentFragment != null && currentFragment instanceof TradeInDetailsFragment);
    }
    
    /**
     * Keeps the activity's field and the calculator fragment's type in step. The fragment is
     * updated only when it is present.
     */
    public void setCalculatorType(String calcType) {
        this.calcType = calcType;
        if (this.calculatorFragment != null) {
            this.calculatorFragment.setCalculatorType(calcType);
        }
    }
   
    /**
     * Requires each fragment's view to exist, since getView is dereferenced without a check. True
     * shows the trade-in input or leaves the details in place. False restores the calculator views
     * and discards any details fragment.
     */
    private void setTabFragments(boolean bTradeIn) { 
        if (bTradeIn) {
            findViewById(R.id.calculated_payment).setVisibility(View.GONE);
            findViewById(R.id.tv_vdp_roadloans).setVisibility(View.GONE);
            findViewById(R.id.textview_calc_payment_disclaimer).setVisibility(View.GONE);
            calculatorFragment.getView().setVisibility(View.GONE);
            bankRateFragment.getView().setVisibility(View.GONE);
            
            // While details are shown, the input stays hidden and the payment header row is hidden
            // too, matching what onTradeInFragmentClicked set.
            if (!isShowingTradeInDetails()) {
            	this.tradeInFragment.getView().setVisibility(View.VISIBLE);
            	calcPaymentLabel.setText(R.string.calc_tradein_input_fragment_title);
            	calcPaymentLayout.setVisibility(View.VISIBLE);
            } else {
            	calcPaymentLayout.setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.calculated_payment).setVisibility(View.VISIBLE);
            calculatorFragment.getView().setVisibility(View.VISIBLE);
            // A stored trade-in value is copied into the calculator field, rounded by "%.0f". For
            // example, 4500.6 becomes "4501". A value of zero or less leaves the field as it is.
            if (MainApplication.getSessionStorage().tradeInValue > 0) {
                calculatorFragment.tradeInField
                        .setText(String.format("%.0f", MainApplication.getSessionStorage().tradeInValue));
                calculatorFragment.tradeInField.invalidate();
            }
            calcPaymentLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.tv_vdp_roadloans).setVisibility(View.VISIBLE);
            findViewById(R.id.textview_calc_payment_disclaimer).setVisibility(View.VISIBLE);
            bankRateFragment.getView().setVisibility(View.VISIBLE);
            
            this.tradeInFragment.getView().setVisibility(View.GONE);
            
            removeDetailFragment();
        } 
    }

    @Override
    public void onTradeInFragmentClicked(String result, int mileage, String styleName) {
        final Bundle extras = new Bundle();
        extras.putString("blackbook", result);
        extras.putInt("miles", mileage);
        extras.putString("styleName", styleName);

        this.tradeInFragment.getView().setVisibility(View.GONE);
        
        tradeInDetailsFragment = new TradeInDetailsFragment();
        tradeInDetailsFragment.setArguments(extras);
        final FragmentManager fm = this.getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.anchor_view, tradeInDetailsFragment, TRADEIN_DETAILS);
        this.calcPaymentLayout.setVisibility(View.GONE);
        // commitAllowingStateLoss lets this commit run even after the activity state has been
        // saved, where commit would throw.
        ft.commitAllowingStateLoss();

        trackCustomLink("Get Values");
        // The ad unit switches to the result unit once details are shown.
        adUnitName = getResources().getString(R.string.ad_unit_calc_trade_in_result);
        adController.setAdUnitName(adUnitName);
        adController.requestNewAd();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves the details view. Only when no details fragment is showing does it
        // finish the activity.
        if (isShowingTradeInDetails()) {
            this.tradeInFragment.getView().setVisibility(View.VISIBLE);
            removeDetailFragment();
            // This runs after removeDetailFragment has executed the removal, so it picks the
            // trade-in input ad unit rather than the result unit.
            this.setAdUnitForTradeInTab();
            adController.setAdUnitName(adUnitName);
            adController.requestNewAd();
            this.calcPaymentLayout.setVisibility(View.VISIBLE);
        } else {
            this.finish();
        }
    }
    
    private void removeDetailFragment() {
        final Fragment previousFragment = getSupportFragmentManager().findFragmentByTag(TRADEIN_DETAILS);
        if (previousFragment != null) {
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();   	
            ft.remove(previousFragment);
            // commit() is asynchronous, so findFragmentByTag can still return the removed fragment
            // until the transaction has run, so pending transactions are run right away.
            ft.commit();           
            getSupportFragmentManager().executePendingTransactions();
        }
    }
    
    private void setAdUnitForTradeInTab() {
        // Gives the result unit while details are shown, and the input unit otherwise. Callers
        // must still pass adUnitName to adController themselves.
        if (isShowingTradeInDetails()) {
            adUnitName = getResources().getString(R.string.ad_unit_calc_trade_in_result);
        } else {
            adUnitName = getResources().getString(R.string.ad_unit_calc_trade_in);
        }
    }
    
    /**
     * Stores the chosen price in shared session storage and reloads the calculator fragment from
     * it. setTabFragments(false) later writes the same value into the trade-in field.
     */
    public void setTradeInValueFromDetails(int price) {
        MainApplication.getSessionStorage().tradeInValue = price;
        calculatorFragment.setSession(MainApplication.getSessionStorage(), false);
    }
    
    /**
     * Detects horizontal swipes and switches between the calculator tabs
     */
    class SwipeListener implements View.OnTouchListener{   
         private CalculatorActivity activity;
        static final String logTag = "ActivitySwipeDetector";
        /**
         * Distances come from MotionEvent.getX and getY, so they are in view pixels.
         */
        static final int MIN_DISTANCE = 200;
        private float downX, downY, upX, upY;
       
        public SwipeListener(CalculatorActivity mainActivity){
            this.activity = mainActivity;
        }

     
        public void onRightToLeftSwipe(){          
            int radioButtonID = calcSelector.getCheckedRadioButtonId();
            View radioButton = calcSelector.findViewById(radioButtonID);
            // The mapping assumes the three buttons are the group's children at positions 0, 1 and
            // 2. With no checked button found, the index is -1 and the default case leaves the
            // tabs as they are.
            int idx = calcSelector.indexOfChild(radioButton);                      
            // A right-to-left swipe moves to the next tab and wraps: 0 to 1, 1 to 2, 2 to 0.
            switch(idx){ 
            case 0:
                //check second radiobutton
                RadioButton ab = (RadioButton)calcSelector.findViewById(R.id.custom_radio_btn_1);
                ab.setChecked(true);
                break;
            case 1:
                //check third radiobutton
                RadioButton ac = (RadioButton)calcSelector.findViewById(R.id.custom_radio_btn_2);
                ac.setChecked(true);
                break;
            case 2:
                // check first radiobutton
                RadioButton aa = (RadioButton)calcSelector.findViewById(R.id.custom_radio_btn_0);
                aa.setChecked(true);
                break;
            default:
                // do nothing
                break;
            }                  
        }
     
        public void onLeftToRightSwipe(){       
            int radioButtonID = calcSelector.getCheckedRadioButtonId();
            View radioButton = calcSelector.findViewById(radioButtonID);
            int idx = calcSelector.indexOfChild(radioButton);
            // A left-to-right swipe moves to the previous tab and wraps: 0 to 2, 1 to 0, 2 to 1.
            switch(idx){ 
                case 0:
                    // check third radiobutton
                    RadioButton ac = (RadioButton)calcSelector.findViewById(R.id.custom_radio_btn_2);
                    ac.setChecked(true);
                    break;
                case 1:
                    // check first radiobutton
                    RadioButton ab = (RadioButton)calcSelector.findViewById(R.id.custom_radio_btn_0);
                    ab.setChecked(true);
                    break;
                case 2:
                    // check second radiobutton
                    RadioButton aa = (RadioButton)calcSelector.findViewById(R.id.custom_radio_btn_1);
                    aa.setChecked(true);
                    break;
                default:
                    // do nothing 
                    break;
                }               
        }

        /**
         * Top to bottom swipe event
         */
        public void onTopToBottomSwipe(){  
        }

        /**
         * Bottom to top swipe event
         */
        public void onBottomToTopSwipe(){  
        }
        

        @Override
        public boolean onTouch(View v, MotionEvent event) {          
            // Stays false unless a horizontal swipe is handled. Returning false lets the scroll
            // view handle the event as usual.
            boolean processed = false;
            
            switch(event.getAction()){
            case MotionEvent.ACTION_DOWN: {
                // The down position is kept in fields until the matching ACTION_UP arrives.
                downX = event.getX();
                downY = event.getY();
                break;
            }
           
            case MotionEvent.ACTION_UP: {
                upX = event.getX();
                upY = event.getY();
 
                float deltaX = downX - upX;
                float deltaY = downY - upY;
               
                // horizontal swipe detection
                if(Math.abs(deltaY) > MIN_DISTANCE || !(Math.abs(deltaX) > MIN_DISTANCE)){                   
                    break;
                }
               
                // left or right
               
                if(deltaX < -MIN_DISTANCE && deltaY < 100 && deltaY > -100){
                    this.onLeftToRightSwipe();
                    processed = true;
                }
                else if(deltaX > MIN_DISTANCE && deltaY < 100 && deltaY > -100){
                    this.onRightToLeftSwipe();
                    processed = true;
                }
                break;
            }
          }
          
          return processed;
                  
        }
    }
  }
