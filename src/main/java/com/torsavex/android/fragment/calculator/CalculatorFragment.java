/*
 * Keeps a car-loan calculator's inputs in a shared CalculatorSessionStorage and shows a result in
 * one of two modes: monthly payment from a price ("payment") or affordable price from a payment
 * ("afford"). Text watchers parse each field into the session as the user types. Focus listeners
 * swap between raw digits while editing and formatted currency or percent text afterward, then
 * call calculate. calculate validates, runs a PaymentCalculator or AffordabilityCalculator, writes
 * the result back into the session and passes display text to the result handler. setSession must
 * be called before any field is edited, because the listeners read sessionStorage without a null
 * check.
 */
package com.torsavex.android.fragment.calculator;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.calculators.AffordabilityCalculator;
import com.torsavex.android.calculators.CarsCalculator;
import com.torsavex.android.calculators.PaymentCalculator;
import com.torsavex.android.components.LiveStateSpinner;
import com.torsavex.android.fragment.CarsFragment;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.common.util.CalculatorSessionStorage;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

import org.droidparts.widget.ClearableEditText;

/**
 * <p>
 *     A fragment that contains calculator fields and controls
 * </p>
 */
public class CalculatorFragment extends CarsFragment {
    
    /**
     * Built by initTermAdapter from termArray, or from the default term resource when termArray is
     * null.
     */
    public ArrayAdapter<String> termAdapter;
    
    /**
     * Currency formatter with no fraction digits, used for the money fields' unfocused text; in a
     * US locale 25000 formats as "$25,000".
     */
    public NumberFormat nf;
    
    public TextView calcTopFieldLabel;
    
    public ClearableEditText calcTopField;
    
    public ClearableEditText downPaymentField;
    
    public ClearableEditText tradeInField;
    
    public ClearableEditText salesTaxField;
    
    public ClearableEditText interestRateField;
    
    public LiveStateSpinner termInMonthsSpinner;
    
    /**
     * Term strings from resources; getTermIndexForTerm searches this array, not the adapter, to
     * turn a stored loan term into a spinner position.
     */
    public String[] termArray;
    
    /**
     * Mode switch read by the watchers, configure, validate and calculate; the code compares
     * against the "payment" literal, and any other value is treated as affordability mode in
     * calculate.
     */
    public String calcType = "payment";

    /**
     * Shared state that every listener reads and writes; it holds rates as fractions, so 5.25% is
     * stored as 0.0525.
     */
    public CalculatorSessionStorage sessionStorage;
    
    public static final String PAYMENT_CALC = "payment";
    
    public static final String AFFORD_CALC = "afford";

    public static final String PRICE_ADVICE_FORMAT = "%s est/mo";
    
    public static final String SHOW_CALC_ERROR_DIALOG = "showCalcErrorDialog";

    // InputFilter to limit number of digits in price and other money fields
    public InputFilter sixDigits = new InputFilter.LengthFilter(6);

    // InputFilter to limit number of digits in percentage fields
    public InputFilter percentFilter = new InputFilter.LengthFilter(4);
    
    /**
     * Passed unchanged with every setUserEngaged call so the session can record where engagement
     * came from.
     */
    public boolean fromVDP;
    
    /**
     * One touch on this instance's spinner counts for the rest of this instance. This class only
     * ever sets it to true. It lets onItemSelected tell a user's selection from a programmatic one.
     */
    public boolean spinnerTouched = false;
    
    /**
     * Shared by every text field; any editor action marks the user engaged, and Done also hides
     * the keyboard and clears focus, which runs that field's focus-loss branch (formatting plus
     * calculate).
     */
    public TextView.OnEditorActionListener userListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            sessionStorage.setUserEngaged(true, fromVDP);
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(),0);
                v.clearFocus();
            }
            // Returning false leaves the action to the default handling as well.
            return false;
        }
    };
    
    /**
     * Receives the display text from reportResult; while it is null, results are computed but
     * dropped.
     */
    public CalculatorResultHandler handler;
    
    /**
     * Told about a new price only when the top field loses focus in payment mode.
     */
    public FireNewAdHandler handlerNewAd;
    
    /**
     * Shown instead of an amount when the user is not engaged or when the calculator yields NaN or
     * infinity.
     */
    public static final String DISENGAGED_CALC_RESPONSE = "estimate";
    
    public static final String DISENGAGED_VDP_RESPONSE = "Est. payments";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Loaded before the spinner is set up so getTermIndexForTerm can map stored terms to
        // positions.
        termArray = getActivity().getResources().getStringArray(R.array.calculator_initial_term_values);
        View view = inflater.inflate(R.layout.fragment_calculator, container, false);

        calcTopFieldLabel = (TextView) (view.findViewById(R.id.calctopfieldlabel));
        calcTopField     = (ClearableEditText) view.findViewById(R.id.calctopfield);
        tradeInField     = (ClearableEditText) (view.findViewById(R.id.tradein));
        interestRateField  = (ClearableEditText) (view.findViewById(R.id.interest_rate));
        
        termInMonthsSpinner = (LiveStateSpinner) (view.findViewById(R.id.terminmonths));
        termInMonthsSpinner.setAlwaysReportToSelectionListener(true);
        initTermAdapter(termArray);
        termInMonthsSpinner.setAdapter(termAdapter);
        
        salesTaxField = (ClearableEditText) (view.findViewById(R.id.salestax));
        downPaymentField = (ClearableEditText) view.findViewById(R.id.downpayment);
        
        // The formatter is configured before addListeners so the focus listeners can use it.
        nf = NumberFormat.getCurrencyInstance();
        nf.setMaximumFractionDigits(0);
        addListeners();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Moving focus through every field and then clearing it fires each field's focus listener,
        // which rewrites its text from the session values and recalculates.
        calcTopField.requestFocus();
        downPaymentField.requestFocus();
        tradeInField.requestFocus();
        salesTaxField.requestFocus();
        interestRateField.requestFocus();
        termInMonthsSpinner.requestFocus();
        
        calcTopField.clearFocus();
        downPaymentField.clearFocus();
        tradeInField.clearFocus();
        salesTaxField.clearFocus();
        interestRateField.clearFocus();
        termInMonthsSpinner.clearFocus();
        
        // Either branch selects the spinner entry whose text equals the stored loan term; indexOf
        // yields -1 when no entry matches.
        if(sessionStorage!=null && sessionStorage.isUserEngaged()){
            termInMonthsSpinner.setSelection(getTermIndexForTerm(Integer.toString(sessionStorage.loanTerm)));
        }   else {
            termInMonthsSpinner.setSelection(getTermIndexForTerm(Integer.toString(sessionStorage.loanTerm)));
        }
    }
    
    /**
     *  Adds listeners to the Top (either price or payment), trade-in, interest rate, sales tax, and down payment fields
     *      as well as the term spinner
     */
    private void addListeners() {
        // Listener for the top field
        calcTopField.addTextChangedListener(new TextWatcher() {
            @Override public void afterTextChanged(Editable s) {
                // Reinstalls the six-character limit after each edit; the focus listener removes
                // it before writing formatted text, which is longer than six characters.
                calcTopField.setFilters(new InputFilter[]{sixDigits});
                
                // Which session field receives the text depends on the mode: the price in payment
                // mode, the monthly payment otherwise.
                if (calcTopField.getText().length() == 0) {
                    if (calcType.equals("payment")) {
                        sessionStorage.vehiclePrice = 0;
                    } else {
                        sessionStorage.monthlyPayment = 0 ;
                    }
                } else {
                    // Formatted text such as "$25,000" fails Float.valueOf and is ignored, so
                    // writing display text back into the field leaves the stored value unchanged.
                    try {
                        if (calcType.equals("payment")) {
                            sessionStorage.vehiclePrice = Float.valueOf(calcTopField.getText().toString());
                        } else {
                            sessionStorage.monthlyPayment = Float.valueOf(calcTopField.getText().toString());
                        }
                    } catch (NumberFormatException ignored) {}
                }
            }
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        
        calcTopField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                // Filters are cleared first because TextView.setText passes text through the
                // installed filters, and "$999,999" would be cut to six characters.
                calcTopField.setFilters(new InputFilter[]{});
                try {
                    if (hasFocus) {
                        if (calcType.equals("payment")) {
                            // A zero price blanks the field so its hint shows.
                            if (sessionStorage.vehiclePrice == 0) {
                                calcTopField.setText(null);
                            } else {
                                calcTopField.setText(String.format("%.0f", sessionStorage.vehiclePrice));
                            }
                        } else {
                            // In afford mode the payment is written even when zero, so the field
                            // shows 0 rather than a blank.
                            calcTopField.setText(String.format("%.0f", sessionStorage.monthlyPayment));
                        }
                    } else {
                        String formattedPrice;
                        if (calcType.equals("payment")) {
                            // Prevents inputted price over 999,999
                            if(sessionStorage.vehiclePrice >= 1000000) {
                                sessionStorage.vehiclePrice = 999999;
                            }
                            formattedPrice = nf.format(sessionStorage.vehiclePrice);
                            
                            // Notify the ad handler of the edited price
                            if (sessionStorage != null && handlerNewAd != null){
                                handlerNewAd.handleFireNewAdDueToPriceChange(sessionStorage.vehiclePrice);
                            }
                            
                        } else {
                            formattedPrice = nf.format(sessionStorage.monthlyPayment);
                        }
                        calcTopField.setText(formattedPrice);
                        
                        // Recalculate when the field loses focus
                        calculate();
                    }
                } catch (NumberFormatException ignored) {}
            }
        });
        
        calcTopField.setOnEditorActionListener(userListener);
    
        // Listener for the down payment field
        downPaymentField.addTextChangedListener(new TextWatcher() {
            // A cleared field first sets the value to 0; Float.valueOf("") then throws, so the
            // value stays 0 and the user is not marked engaged by an empty field.
            @Override public void afterTextChanged(Editable s) {
                downPaymentField.setFilters(new InputFilter[]{sixDigits});
                
                if (downPaymentField.getText().length() == 0) {
                    sessionStorage.downPaymentValue = 0;
                }
                try {
                    sessionStorage.downPaymentValue = Float.valueOf(downPaymentField.getText().toString());
                    sessionStorage.setUserEngaged(true, fromVDP);
                } catch (NumberFormatException ignored) {}
            }
    
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
    
        downPaymentField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                downPaymentField.setFilters(new InputFilter[]{});
                try {
                    if(hasFocus){
                        if(sessionStorage.downPaymentValue == 0){
                            // Allows the hint to appear instead of showing ".00"
                            downPaymentField.setText(null);
                        } else {
                            // Allows the textfield to display the actual value
                            downPaymentField.setText(String.format("%.0f", sessionStorage.downPaymentValue));
                        }
                    } else {
                        // Display the formatted price
                        String formattedDownPayment = nf.format(sessionStorage.downPaymentValue);
                        downPaymentField.setText(formattedDownPayment);
                        
                        // Recalculate when the field loses focus
                        calculate();
                    }
                } catch (NumberFormatException ignored) {}
            }
        });
    
        downPaymentField.setOnEditorActionListener(userListener);
        
        // Clearing with the clear control recalculates only for an engaged user; the watcher has
        // already set the value to 0.
        downPaymentField.setListener(new ClearableEditText.Listener() {
            @Override
            public void didClearText() {
                if (sessionStorage.isUserEngaged()) {
                    calculate();
                }
            }
        });
        
        // Listener for the trade in field
        tradeInField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern as the down payment field: empty text leaves the trade-in at 0, and
                // a parse failure leaves engagement unchanged.
                tradeInField.setFilters(new InputFilter[]{sixDigits});
                if (tradeInField.getText().length() == 0) {
                    sessionStorage.tradeInValue = 0;
                }
                try {
                    sessionStorage.tradeInValue = Float.valueOf(tradeInField.getText().toString());
                    sessionStorage.setUserEngaged(true, fromVDP);
                } catch (NumberFormatException ignored) {}
            }
    
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        
        tradeInField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                tradeInField.setFilters(new InputFilter[]{});
                try {
                    if(hasFocus) {
                        if (sessionStorage.tradeInValue == 0) {
                            // Allows the hint to appear instead of showing ".00"
                            tradeInField.setText(null);
                        } else {
                            // Allows the textfield to display the actual value
                            tradeInField.setText(String.format("%.0f", sessionStorage.tradeInValue));
                        }
                    } else {
                        // Display the formatted price
                        String formattedTradeIn = nf.format(sessionStorage.tradeInValue);
                        tradeInField.setText(formattedTradeIn);
                        
                        // Recalculate when the field loses focus
                        calculate();
                    }
                } catch (NumberFormatException ignored) {}
            }
        });
        
        tradeInField.setOnEditorActionListener(userListener);
        
        tradeInField.setListener(new ClearableEditText.Listener() {
            @Override
            public void didClearText() {
                if (sessionStorage.isUserEngaged()) {
                    calculate();
                }
            }
        });
    
        // Listener for the interest rate field
        interestRateField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The four-character limit allows entries such as "5.25" or "12.5"; the entered
                // percent is divided by 100, so "5.25" is stored as 0.0525.
                interestRateField.setFilters(new InputFilter[]{percentFilter});
                if (interestRateField.getText().length() == 0) {
                    sessionStorage.interestValue = 0;
                }
                try {
                    sessionStorage.interestValue = Float.valueOf(interestRateField.getText().toString())/100;
                    sessionStorage.setUserEngaged(true, fromVDP);
                } catch (NumberFormatException ignored) {}
            }
    
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        
        interestRateField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                interestRateField.setFilters(new InputFilter[]{});
                try {
                    if(hasFocus) {
                        // Editing shows the stored fraction back as a percent with two decimals in
                        // US form, so 0.0525 becomes "5.25" regardless of device locale.
                        if (sessionStorage.interestValue == 0) {
                            // Allows the hint to appear instead of showing ".00"
                            interestRateField.setText(null);
                        } else {
                            // Allows the textfield to display the actual value
                            interestRateField.setText(String.format(Locale.US, "%.2f", sessionStorage.interestValue*100));
                        }
                    } else {
                        // Prevent > 50% interest rate
                        if(sessionStorage.interestValue > 0.5) {
                            sessionStorage.interestValue = 0.5f;
                        }
                        
                        // Display the formatted interest rate as a %
                        NumberFormat percentFormat = NumberFormat.getPercentInstance();
                        // With two minimum fraction digits, 0.0525 displays as "5.25%" in a US
                        // locale.
                        percentFormat.setMinimumFractionDigits(2);
                        String formattedinterestRate = percentFormat.format(sessionStorage.interestValue);
                        interestRateField.setText(formattedinterestRate);
                        
                        // Recalculate when the field loses focus
                        calculate();
                    }
                } catch (NumberFormatException ignored) {}
            }
        });
    
        interestRateField.setOnEditorActionListener(userListener);
        
        interestRateField.setListener(new ClearableEditText.Listener() {
            @Override
            public void didClearText() {
                if (sessionStorage.isUserEngaged()) {
                    calculate();
                }
            }
        });
        
        // Listener for the sales tax field
        salesTaxField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Uses the same four-character limit as the interest field; "7.25" is stored as
                // 0.0725.
                salesTaxField.setFilters(new InputFilter[]{percentFilter});
                if (salesTaxField.getText().length() == 0) {
                    sessionStorage.salesTaxValue = 0;
                }
                try {
                    sessionStorage.salesTaxValue = Float.valueOf(salesTaxField.getText().toString())/100;
                    sessionStorage.setUserEngaged(true, fromVDP);
                } catch (NumberFormatException ignored) {}
            }
    
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
    
        salesTaxField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                salesTaxField.setFilters(new InputFilter[]{});
                try {
                    if(hasFocus) {
                        if (sessionStorage.salesTaxValue == 0) {
                            // Allows the hint to appear instead of showing ".00"
                            salesTaxField.setText(null);
                        } else {
                            // Allows the textfield to display the actual value
                            salesTaxField.setText(String.format(Locale.US, "%.2f", sessionStorage.salesTaxValue*100));
                        }
                    } else {
                        // Prevent > 100% sales tax
                        if(sessionStorage.salesTaxValue > 1) {
                            sessionStorage.salesTaxValue = 1f;
                        }
                        
                        // Display the formatted sales tax as a %
                        NumberFormat percentFormat = NumberFormat.getPercentInstance();
                        percentFormat.setMinimumFractionDigits(2);
                        String formattedSalesTax = percentFormat.format(sessionStorage.salesTaxValue);
                        salesTaxField.setText(formattedSalesTax);
                        
                        // Recalculate when the field loses focus
                        calculate();
                    }
                } catch (NumberFormatException ignored) {}
            }
        });
    
        salesTaxField.setOnEditorActionListener(userListener);
        
        salesTaxField.setListener(new ClearableEditText.Listener() {
            @Override
            public void didClearText() {
                if (sessionStorage.isUserEngaged()) {
                    calculate();
                }
            }
        });
        
        // Listener for the term spinner
        termInMonthsSpinner.setOnTouchListener(new View.OnTouchListener() {   
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouched = true;
                return false;
            }
        });
        
        // Listener for the term spinner
        termInMonthsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
            
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Loan term is responsible for engaging non-engaged user
                sessionStorage.setUserEngaged(sessionStorage.isUserEngaged() ? true : spinnerTouched, fromVDP);
                // Maps position to months as 12 per step: position 0 gives 12 and position 4 gives
                // 60.
                sessionStorage.loanTerm = 12 * (position + 1);
                calculate();
            }
        });
    }

    /**
     * Sets calculator type (payment calculator OR affordability calculator) and makes some UI enhancements.
     *
     * @param calcType the calculator type
     */
    public void setCalculatorType(String calcType) {
        // The type is stored before configure and calculate because both, and the text watchers
        // fired by configure's setText calls, branch on calcType.
        this.calcType = calcType;
        configure();
        calculate();
    }

    /**
     * Configures some UI elements based on the current calculation mode
     */
    private void configure() {
        // Any type other than the two known values leaves the UI untouched.
        if (!calcType.equals("payment") && !calcType.equals("afford")) {
            return;
        }
    
        // Defaults are set for payment mode first; afford mode then overrides the label and
        // possibly the hint.
        calcTopFieldLabel.setText(getString(R.string.calc_label_price));
        calcTopField.setHint(getString(R.string.calc_prompt_dollar_sign));
        downPaymentField.setHint(getString(R.string.calc_prompt_dollar_sign));
        tradeInField.setHint(getString(R.string.calc_prompt_dollar_sign));
        salesTaxField.setHint(getString(R.string.calc_prompt_percent_sign));
        interestRateField.setHint(getString(R.string.calc_prompt_percent_sign));

        setShowTopField(true);

        if (calcType.equals("payment")) {
            // If price exceeds 6-digit limit, caps price at 999,999
            if(sessionStorage.vehiclePrice >= 1000000) {
                sessionStorage.vehiclePrice = 999999;
            }
            
            // setText fires the top field's watcher, which parses this text back into
            // vehiclePrice; 0 is shown as "0".
            calcTopField.setText(String.format("%.0f", sessionStorage.vehiclePrice));
        } else if (calcType.equals("afford")) {
            calcTopFieldLabel.setText(R.string.calc_label_payment);

            if(sessionStorage.monthlyPayment == 0) {
                calcTopField.setHint(R.string.calc_prompt_payment);
            } else {
                calcTopField.setText(String.format("%.0f", sessionStorage.monthlyPayment));
            }
        }
    }

    /**
     * Runs the calculation engine and reports the result
     */
    public void calculate() {
        // validate shows its own error dialog and is run before the session null check, so it
        // reads sessionStorage directly.
        if (!validate()) {
            return;
        }
        if (sessionStorage == null) {
            return;
        }

        // Round tax and interest rates to three significant digits
        sessionStorage.salesTaxValue = new BigDecimal(sessionStorage.salesTaxValue, new MathContext(3, RoundingMode.HALF_EVEN)).floatValue();
        sessionStorage.interestValue = new BigDecimal(sessionStorage.interestValue, new MathContext(3, RoundingMode.HALF_EVEN)).floatValue();

        CarsCalculator cc;
        if (calcType.equals("payment")) {

            cc = new PaymentCalculator(sessionStorage.vehiclePrice,
                    sessionStorage.downPaymentValue,
                    sessionStorage.tradeInValue,
                    sessionStorage.salesTaxValue,
                    sessionStorage.interestValue,
                    sessionStorage.loanTerm);

            // In payment mode the computed payment is stored so afford mode can later start from
            // it.
            sessionStorage.monthlyPayment = (float) ((PaymentCalculator) cc).getMonthlyPayment();
        }
        // AFFORD_CALC
        else {
            cc = new AffordabilityCalculator(sessionStorage.monthlyPayment,
                    sessionStorage.downPaymentValue,
                    sessionStorage.tradeInValue,
                    sessionStorage.salesTaxValue,
                    sessionStorage.interestValue,
                    sessionStorage.loanTerm);

            // The computed price is kept separately; setVehiclePrice decides whether it replaces
            // the entered price.
            sessionStorage.vehiclePriceCalculated = (float) ((AffordabilityCalculator) cc).getVehiclePrice();
            setVehiclePrice();
        }

        // Display text always uses cents here; the static helper's short format is for other
        // callers.
        reportResult(getDisplayedResult(cc, false));
    }
    
    /**
     * Turns a calculator's result into currency text; shortFormat drops the fraction digits, and
     * NaN or infinite results produce the "estimate" text instead.
     */
    public static String getDisplayedResult(CarsCalculator cc, boolean shortFormat) {
        NumberFormat currency = NumberFormat.getCurrencyInstance();
        if (Double.isNaN(cc.calculate()) || Double.isInfinite(cc.calculate())) {
            return DISENGAGED_CALC_RESPONSE;
        }
        else {
            try {
                if (shortFormat)
                    currency.setMaximumFractionDigits(0);
                double newPrice = cc.calculate();
                // Rounds near-zero responses to $0
                newPrice = newPrice > 0.005 ? newPrice : 0;
                return currency.format(newPrice);
            } catch (NumberFormatException e){
                return DISENGAGED_CALC_RESPONSE;
            }
        }
    }
    
    /**
     * Inits the layout Termadapter with the array .
     *
     * @param termValues the new term array
     */
    private void initTermAdapter(String[] termValues) {
        // A null array falls back to the same term resource loaded in onCreateView.
        if (termValues==null) {
            termAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_rignt_justified_spinner_item,
                    getActivity().getResources().getStringArray(R.array.calculator_initial_term_values));
        } else {
            termAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_rignt_justified_spinner_item, termValues);
        }
        // The closed spinner uses the right-justified item layout, while the dropdown uses the
        // platform's standard item.
        termAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
    * Returns term list index for term value .
    *
    * @param value the term value
    * @return the index in terms adapter int
    */
	private int getTermIndexForTerm(String value) {
        // Exact string match against termArray; for example "48" finds its entry, while "48.0" or
        // an absent term gives -1.
        return Arrays.asList(termArray).indexOf(value);
    }

    private void reportResult(String result) {
        // A disengaged user always sees the "estimate" text, whatever was calculated.
        if (!sessionStorage.isUserEngaged()) {
            result = DISENGAGED_CALC_RESPONSE;
        }
        if (handler != null) {
            handler.handleCalculatorResult(result);
        }
    }
    /**
     * Shows or hides the top field based on the boolean value
     *
     * @param show a boolean value indicating whether the top field should be shown
     */
    private void setShowTopField(boolean show) {
        if (show) {
            calcTopFieldLabel.setVisibility(View.VISIBLE);
            calcTopField.setVisibility(View.VISIBLE);
        } else {
            calcTopFieldLabel.setVisibility(View.GONE);
            calcTopField.setVisibility(View.GONE);
        }
    }

    /**
     * Adopts the calculated vehicle price when the current price is set and differs
     * from it by at least 0.095 percent.
     */    
    private void setVehiclePrice() {
        // The threshold scales with the current price: at 20,000 it is 19, so a calculated 20,010
        // is ignored and 20,030 replaces it; a zero price is never replaced.
        if ((sessionStorage.vehiclePrice != 0) && (Math.abs(sessionStorage.vehiclePrice - sessionStorage.vehiclePriceCalculated) >= Math.abs(sessionStorage.vehiclePrice * 0.00095))) {
            sessionStorage.vehiclePrice = sessionStorage.vehiclePriceCalculated;
        }
    }

    private boolean validate() {
        // Checks run in order and stop at the first failure, so only one dialog is shown per call.
        if (calcType.equals("payment")) {
            // Utilize R.string.calc_error_alert_price_high_prompt
            if(sessionStorage.vehiclePrice >= 1000000) {
                Dialogs.INSTANCE.getErrorWithDismissBuilder(getActivity(), R.string.calc_error_alert_title, R.string.calc_error_alert_price_high_prompt).show();
                return false;   
            }
        }
        if (calcType.equals("payment")) {
            // Both sides reduce to down payment plus trade-in exceeding the price, e.g. price
            // 20,000 with 15,000 down and 6,000 trade-in fails.
            if (sessionStorage.downPaymentValue > (sessionStorage.vehiclePrice - sessionStorage.tradeInValue) ||
                    sessionStorage.tradeInValue > (sessionStorage.vehiclePrice - sessionStorage.downPaymentValue)) {
                // Utilize R.string.calc_error_alert_down_payment_trade_in_prompt
                Dialogs.INSTANCE.getErrorWithDismissBuilder(getActivity(), R.string.calc_error_alert_title, R.string.calc_error_alert_down_payment_trade_in_prompt).show();
                return false;
            }
        }
        // The tax and rate limits apply in both modes and match the clamps applied on focus loss.
        if (sessionStorage.salesTaxValue > 1f) {
            // Utilize R.string.calc_error_alert_tax_prompt
            Dialogs.INSTANCE.getErrorWithDismissBuilder(getActivity(), R.string.calc_error_alert_title, R.string.calc_error_alert_tax_prompt).show();
            return false;
        }
        if(sessionStorage.interestValue > 0.5)  {
            // Utilize R.string.calc_error_alert_interest_prompt
            Dialogs.INSTANCE.getErrorWithDismissBuilder(getActivity(), R.string.calc_error_alert_title, R.string.calc_error_alert_interest_prompt).show();
            return false;
        }
        return true;
    }
    
    public void setRequestedPrice(String price) {
        // A null price is treated as 0; any other text that Float.parseFloat cannot read throws
        // NumberFormatException out of this method.
        if (price == null) {
            price = "0";
        }
        sessionStorage.vehiclePrice = Float.parseFloat(price);
        // configure rewrites the top field from the new price before calculate uses it.
        configure();
        calculate();
    }

    public void setSession(CalculatorSessionStorage sessionStorage, boolean isVDP) {
        // Must run before the user edits any field, since every listener dereferences
        // sessionStorage.
        this.sessionStorage = sessionStorage;
        fromVDP = isVDP;
    }
    
    /**
    * Set the calculator handler (which handles the results)
    *
    * @param handler the handlers
    */
    public void setHandler(CalculatorResultHandler handler) {
        this.handler = handler;
    }
    
    public void setFireNewAdHandler(FireNewAdHandler handlerNewAd) {
        this.handlerNewAd = handlerNewAd;
    }

    /**
    * The interface Calculator result handler.
    */
    public interface CalculatorResultHandler {
        /**
         * Receives either formatted currency or the "estimate" text.
         */
        void handleCalculatorResult(String result);
    }

    public interface FireNewAdHandler {
        /**
         * Called with the price after it has been clamped to 999,999.
         */
        void handleFireNewAdDueToPriceChange(float price);
    }
    
}
