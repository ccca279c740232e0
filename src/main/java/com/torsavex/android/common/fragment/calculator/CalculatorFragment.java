/*
 * An Android fragment that lets the user edit a car-loan calculation held in a shared
 * CalculatorSessionStorage, and passes the formatted result to a CalculatorResultHandler. Each
 * text field writes its parsed number into the session on every edit. Leaving a field, clearing
 * it, choosing a term or a public setter then runs calculate(). That method validates the session,
 * builds a PaymentCalculator or AffordabilityCalculator, stores the result back and reports it.
 * setSession must be called before the fragment resumes, because onResume and every listener read
 * the session. The calculator type decides whether the top field edits the vehicle price or the
 * monthly payment.
 */
package com.torsavex.android.common.fragment.calculator;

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
import com.torsavex.android.common.calculators.AffordabilityCalculator;
import com.torsavex.android.common.calculators.CarsCalculator;
import com.torsavex.android.common.calculators.PaymentCalculator;
import com.torsavex.android.common.fragment.CarsFragment;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.util.CalculatorSessionStorage;
import com.torsavex.android.common.widget.SameSelectionSpinner;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

import org.droidparts.widget.ClearableEditText;

public class CalculatorFragment extends CarsFragment {

	/**
	 * Mode keys for setCalculatorType. calculate() treats any value other than PAYMENT_CALC as
	 * affordability mode.
	 */
	public static final String AFFORD_CALC = "afford";
	public static final String PAYMENT_CALC = "payment";
	public static final String VDP_RESPONSE_FORMAT = "%s estimated per month";
	/**
	 * Text reported in place of a number when the result is not finite, or when the user has not
	 * yet engaged with the calculator.
	 */
	public static final String DISENGAGED_CALC_RESPONSE = "estimate";
	public static final String DISENGAGED_VDP_RESPONSE = "Estimate Monthly Payment";
	private static final String SHOW_CALC_ERROR_DIALOG = "showCalcErrorDialog";

	/**
	 * Defaults to payment mode, where the top field holds the vehicle price.
	 */
	private String calcType = PAYMENT_CALC;
	/**
	 * Term labels loaded from resources. getTermIndexForTerm matches the decimal string of
	 * loanTerm against these labels, while onItemSelected derives loanTerm from the position. So
	 * entry i is expected to read (i+1)*12; for example, index 2 is "36".
	 */
	private String termArray[];
	public ClearableEditText tradeInField;
	/**
	 * Dollar fields accept six characters, which caps entry at 999999. Percent fields accept four,
	 * such as "7.25".
	 */
	private InputFilter sixDigits = new InputFilter.LengthFilter(6);
	private InputFilter percentFilter = new InputFilter.LengthFilter(4);
	private ClearableEditText calcTopField;
	private TextView calcTopFieldLabel;
	private ClearableEditText interestRateField;
	private SameSelectionSpinner termInMonthsSpinner;
	private ClearableEditText salesTaxField;
	private ClearableEditText downPaymentField;
	/**
	 * Receives every reported result. While it is null, results are computed but dropped.
	 */
	private CalculatorResultHandler handler;
	/**
	 * Currency formatter without cents, used to show dollar fields once they lose focus.
	 */
	private NumberFormat nf;
	private ArrayAdapter<String> termAdapter;
	private boolean fromVDP;
	/**
	 * Lets the spinner's selection listener tell a user's pick from a programmatic setSelection.
	 */
	private boolean spinnerTouched = false;
	private CalculatorSessionStorage sessionStorage;

	public void setHandler(CalculatorResultHandler handler) {
		this.handler = handler;
	}

	private void setShowTopField(boolean shouldShow) {
		if (shouldShow) {
			calcTopFieldLabel.setVisibility(View.VISIBLE);
			calcTopField.setVisibility(View.VISIBLE);
		} else {
			calcTopFieldLabel.setVisibility(View.GONE);
			calcTopField.setVisibility(View.GONE);
		}
	}

	/**
	 * Needs the views created and the session set, because configure() reads both. It refreshes
	 * the fields and then recalculates.
	 */
	public void setCalculatorType(String calcType) {
		this.calcType = calcType;
		configure();
		calculate();
	}

	/**
	 * Float.parseFloat throws NumberFormatException for text that is not a number, so the caller
	 * must pass a plain numeric string.
	 */
	public void setRequestedPrice(String price) {
		sessionStorage.vehiclePrice = Float.parseFloat(price);
		configure();
		calculate();
	}

	/**
	 * Builds the views, the term adapter and the formatter, and installs the listeners. Field
	 * values are filled in later by configure() and the focus listeners, not here.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// get UI references
		termArray = getActivity().getResources().getStringArray(
				R.array.calculator_initial_term_values);
		View thisView = inflater.inflate(R.layout.fragment_calculator,
				container, false);
		calcTopFieldLabel = (TextView) thisView
				.findViewById(R.id.calctopfieldlabel);
		calcTopField = (ClearableEditText) thisView
				.findViewById(R.id.calctopfield);
		tradeInField = (ClearableEditText) thisView.findViewById(R.id.tradein);
		interestRateField = (ClearableEditText) thisView
				.findViewById(R.id.interest_rate);
		termInMonthsSpinner = (SameSelectionSpinner) thisView
				.findViewById(R.id.terminmonths);
		initTermAdapter(termArray);
		termInMonthsSpinner.setAdapter(termAdapter);
		salesTaxField = (ClearableEditText) thisView
				.findViewById(R.id.salestax);
		downPaymentField = (ClearableEditText) thisView
				.findViewById(R.id.downpayment);
		nf = NumberFormat.getCurrencyInstance();
		nf.setMaximumFractionDigits(0);
		addListeners();

		return thisView;
	}

	/**
	 * A null array falls back to the same resource list that onCreateView loads.
	 */
	private void initTermAdapter(String termItems[]) {
		if (termItems == null)
			termAdapter = new ArrayAdapter<String>(getActivity(),
					R.layout.simple_rignt_justified_spinner_item,
					getActivity().getResources().getStringArray(
							R.array.calculator_initial_term_values));
		else {
			termAdapter = new ArrayAdapter<String>(getActivity(),
					R.layout.simple_rignt_justified_spinner_item, termItems);

		}

		termAdapter.setDropDownViewResource(R.layout.listrow_select_singlechoice);
	}

	/**
	 * Does nothing when validation fails, after validate() has shown its dialog. It also does
	 * nothing when no session is set.
	 */
	public void calculate() {
		if (validate()) {
			if (sessionStorage != null) {
				// Rounds tax and interest to three significant digits, half-even, and writes them
				// back to the session. For example, 0.072499 becomes 0.0725.
				sessionStorage.salesTaxValue = new BigDecimal(
						sessionStorage.salesTaxValue, new MathContext(3,
								RoundingMode.HALF_EVEN)).floatValue();
				sessionStorage.interestValue = new BigDecimal(
						sessionStorage.interestValue, new MathContext(3,
								RoundingMode.HALF_EVEN)).floatValue();
				CarsCalculator calc;
				// Payment mode derives the monthly payment from the price. Affordability mode
				// derives a price from the payment and may adopt it as the session's vehicle
				// price.
				if (calcType.equals(PAYMENT_CALC)) {
					calc = new PaymentCalculator(sessionStorage.vehiclePrice, sessionStorage.downPaymentValue, sessionStorage.tradeInValue, sessionStorage.salesTaxValue, sessionStorage.interestValue, sessionStorage.loanTerm);
					sessionStorage.monthlyPayment = (float) (((PaymentCalculator)calc).getMonthlyPayment());
				} else {
					calc = new AffordabilityCalculator(sessionStorage.monthlyPayment,sessionStorage.downPaymentValue,sessionStorage.tradeInValue,sessionStorage.salesTaxValue, sessionStorage.interestValue,sessionStorage.loanTerm);
					sessionStorage.vehiclePriceCalculated = (float) (((AffordabilityCalculator)calc).getVehiclePrice());
					setVehiclePrice();
				}
				reportResult(getDisplayedResult(calc,false));
			}
		}
	}
	
	/**
	 * Adopts the calculated price only when a price is already set and the two differ by at least
	 * 0.095% of it. For example, with a price of 20000 the threshold is 19, so 20010 is ignored
	 * and 20019 replaces it. A zero price is never replaced.
	 */
	private void setVehiclePrice() {
		if (sessionStorage.vehiclePrice != 0f) {
			double difference = Math.abs(sessionStorage.vehiclePrice - sessionStorage.vehiclePriceCalculated);
			if (difference >= Math.abs(sessionStorage.vehiclePrice * .00095)) {
				sessionStorage.vehiclePrice = sessionStorage.vehiclePriceCalculated;
			}
		}
	}

	
	/**
	 * Calls calc.calculate() again for each check and for the value it prints. NaN or infinite
	 * results yield DISENGAGED_CALC_RESPONSE. Values at or below 0.005, negatives included, print
	 * as zero, so -12.3 shows as $0.00 in a US locale. Currency symbol and grouping follow the
	 * default locale.
	 */
	public static String getDisplayedResult(CarsCalculator calc,boolean wholeDollars) {
		NumberFormat output = NumberFormat.getCurrencyInstance();
		String s = DISENGAGED_CALC_RESPONSE;
		if (!Double.isNaN(calc.calculate()) && calc.calculate()!=Double.POSITIVE_INFINITY && calc.calculate()!=Double.NEGATIVE_INFINITY) {
			try {
				if (wholeDollars)
					output.setMaximumFractionDigits(0);
				double toPrint = calc.calculate();
				if (toPrint <= .005)
					toPrint = 0;
				s = output.format(toPrint);
			} catch (NumberFormatException e) {
				s = DISENGAGED_CALC_RESPONSE;
			}
		}
		return s;
	}

	private void reportResult(String result) {
		// Until the user engages, the handler sees only the placeholder, although calculate() has
		// already updated the session values.
		if (!sessionStorage.isUserEngaged())
			result = DISENGAGED_CALC_RESPONSE;
		if (handler==null) return;
		handler.handleCalculatorResult(result);
	}

	@Override
	public void onResume() {
		super.onResume();
		// don't launch keyboard
		calcTopField.requestFocus();
		// Each hand-off of focus runs the focus listener of the field that loses it. That blur
		// branch reformats the field from the session and calls calculate(), so resuming can
		// recompute and report a result.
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
		if (sessionStorage != null && sessionStorage.isUserEngaged()) {
			// Restores the spinner to the stored term. A selection event caused here leaves
			// engagement unchanged unless the spinner was touched earlier.
			termInMonthsSpinner.setSelection(getTermIndexForTerm(Integer
					.toString(sessionStorage.loanTerm)));
		} else {
			termInMonthsSpinner.setSelection(getTermIndexForTerm(Integer
					.toString(sessionStorage.loanTerm)));
		}
	}

	private int getTermIndexForTerm(String loanTerm) {
		// Returns -1 when no label equals the term string.
		return (Arrays.asList(termArray)).indexOf(loanTerm);
	}

	/**
	 * Checks the rules in order. The first one that fails shows a single error dialog and returns
	 * false.
	 */
	private boolean validate() {
		boolean flag = true;

		// Price and down-payment checks apply only in payment mode. Affordability mode checks only
		// tax and interest.
		if (calcType.equals(PAYMENT_CALC)
				&& sessionStorage.vehiclePrice >= 1000000) {
			showDialogFragment(DialogFragmentFactory
					.getGenericErrorDialog(R.string.calc_error_alert_title,
							R.string.calc_error_alert_price_high_prompt, null),
					SHOW_CALC_ERROR_DIALOG);
			flag = false;
		} else if (calcType.equals(PAYMENT_CALC) && ((sessionStorage.downPaymentValue > (sessionStorage.vehiclePrice - sessionStorage.tradeInValue) || (sessionStorage.tradeInValue > (sessionStorage.vehiclePrice - sessionStorage.downPaymentValue))))) {
			showDialogFragment(DialogFragmentFactory
					.getGenericErrorDialog(R.string.calc_error_alert_title,
							R.string.calc_error_alert_down_payment_trade_in_prompt, null),
					SHOW_CALC_ERROR_DIALOG);
			flag = false;
		} else if (sessionStorage.salesTaxValue > 1.0f) {
			showDialogFragment(DialogFragmentFactory
					.getGenericErrorDialog(R.string.calc_error_alert_title,
							R.string.calc_error_alert_tax_prompt, null),
					SHOW_CALC_ERROR_DIALOG);
			flag = false;
		} else if (sessionStorage.interestValue > 0.5) {
			showDialogFragment(DialogFragmentFactory
					.getGenericErrorDialog(R.string.calc_error_alert_title,
							R.string.calc_error_alert_interest_prompt, null),
					SHOW_CALC_ERROR_DIALOG);
			flag = false;
		} else {
			flag = true;
		}

		return flag;
	}

	/**
	 * Setting the top field's text fires its TextWatcher, which parses the digits back into the
	 * same session value.
	 */
	private void configure() {
		if (calcType.equals(PAYMENT_CALC) || calcType.equals(AFFORD_CALC)) {
			calcTopFieldLabel.setText(getString(R.string.calc_label_price));
			calcTopField.setHint(getString(R.string.calc_prompt_dollar_sign));
			downPaymentField
					.setHint(getString(R.string.calc_prompt_dollar_sign));
			tradeInField.setHint(getString(R.string.calc_prompt_dollar_sign));
			salesTaxField
					.setHint(getString(R.string.calc_prompt_percent_sign));
			interestRateField
					.setHint(getString(R.string.calc_prompt_percent_sign));
			setShowTopField(true);
			if (calcType.equals(PAYMENT_CALC)) {
				// Clamps to 999999, the largest value six digits allow, so validate() will not
				// reject the price.
				if (sessionStorage.vehiclePrice >= 1000000)
					sessionStorage.vehiclePrice = 999999f;
				calcTopField.setText(String.format("%.0f",
						sessionStorage.vehiclePrice));
			} else if (calcType.equals(AFFORD_CALC)) {
				// Replaces the price label set above with the payment label. A zero payment leaves
				// the field showing a hint instead of "0".
				calcTopFieldLabel.setText(R.string.calc_label_payment);
				if (sessionStorage.monthlyPayment == 0) {
					calcTopField.setHint(R.string.calc_prompt_payment);
				} else {
					calcTopField.setText(String.format("%.0f",
							sessionStorage.monthlyPayment));
				}
			}
		}
	}

	private void addListeners() {

		// Writes the top field into the price or the payment, depending on mode. Empty text means
		// zero. Formatted text such as "$20,000" fails to parse and leaves the session value
		// unchanged. Unlike the other fields, this one never marks the user engaged.
		calcTopField.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
				// The length limit is reinstalled after each change, because the focus listener
				// removes it before setting formatted text.
				calcTopField.setFilters(new InputFilter[] { sixDigits });
				if (calcTopField.getText().length() == 0) {
					if (calcType.equals(PAYMENT_CALC))
						sessionStorage.vehiclePrice = 0;
					else
						sessionStorage.monthlyPayment = 0;
				} else {
					try {
						if (calcType.equals(PAYMENT_CALC))
							sessionStorage.vehiclePrice = Float
									.valueOf(calcTopField.getText().toString());
						else
							sessionStorage.monthlyPayment = Float
									.valueOf(calcTopField.getText().toString());
					} catch (NumberFormatException xc) {
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

		});

		// On focus the field shows the raw whole-number value for editing; a zero price shows
		// empty, while a zero payment shows "0". On blur it shows the value as currency, for
		// example 20000 as "$20,000" in a US locale, then recalculates.
		calcTopField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Without this, the six-character filter would cut formatted text such as
				// "$999,999" on setText.
				calcTopField.setFilters(new InputFilter[] {});
				try {
					if (hasFocus) {
						if (calcType.equals(PAYMENT_CALC)) {
							if (sessionStorage.vehiclePrice == 0) {
								calcTopField.setText(null);
							} else {
								calcTopField.setText(String.format("%.0f",
										sessionStorage.vehiclePrice));
							}
						} else {
							calcTopField.setText(String.format("%.0f",
									sessionStorage.monthlyPayment));
						}
					} else {
						String out;
						if (calcType.equals(PAYMENT_CALC)) {
							if (sessionStorage.vehiclePrice >= 1000000)
								sessionStorage.vehiclePrice = 999999f;
							out = nf.format(sessionStorage.vehiclePrice);
						} else
							out = nf.format(sessionStorage.monthlyPayment);
						calcTopField.setText(out);
						calculate();
					}
				} catch (NumberFormatException e) {
				}
			}
		});

		calcTopField.setOnEditorActionListener(userListener);

		// Empty text sets zero, and then parsing "" throws and is ignored, so the zero stands.
		// Only a successful parse marks the user engaged, so clearing the field does not engage
		// the user.
		downPaymentField.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
				downPaymentField.setFilters(new InputFilter[] { sixDigits });
				if (downPaymentField.getText().length() == 0) {
					sessionStorage.downPaymentValue = 0;
				}
				try {
					sessionStorage.downPaymentValue = Float
							.valueOf(downPaymentField.getText().toString());
					sessionStorage.setUserEngaged(true, fromVDP);
				} catch (NumberFormatException xc) {
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

		});

		downPaymentField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				downPaymentField.setFilters(new InputFilter[] {});
				try {
					if (hasFocus) {
						if (sessionStorage.downPaymentValue == 0) {
							downPaymentField.setText(null);
						} else {
							downPaymentField.setText(String.format("%.0f",
									sessionStorage.downPaymentValue));
						}
					} else {
						String out = nf.format(sessionStorage.downPaymentValue);
						downPaymentField.setText(out);
						calculate();
					}
				} catch (NumberFormatException e) {
				}
			}
		});

		downPaymentField.setOnEditorActionListener(userListener);

		// Clearing recalculates only once the user is engaged, which avoids reporting for an
		// untouched form.
		downPaymentField.setListener(new ClearableEditText.Listener() {

			@Override
			public void didClearText() {
				if (sessionStorage.isUserEngaged()) {
					calculate();
				}
			}

		});

		tradeInField.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
				tradeInField.setFilters(new InputFilter[] { sixDigits });
				if (tradeInField.getText().length() == 0) {
					sessionStorage.tradeInValue = 0;
				}
				try {
					sessionStorage.tradeInValue = Float.valueOf(tradeInField
							.getText().toString());
					sessionStorage.setUserEngaged(true, fromVDP);
				} catch (NumberFormatException xc) {
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

		});

		tradeInField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				tradeInField.setFilters(new InputFilter[] {});
				try {
					if (hasFocus) {
						if (sessionStorage.tradeInValue == 0) {
							tradeInField.setText(null);
						} else {
							tradeInField.setText(String.format("%.0f",
									sessionStorage.tradeInValue));
						}
					} else {
						String out = nf.format(sessionStorage.tradeInValue);
						tradeInField.setText(out);
						calculate();
					}
				} catch (NumberFormatException e) {
				}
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

		// Converts the typed percentage to a fraction, so "7.25" is stored as 0.0725. The
		// formatted "7.25%" shown after blur fails to parse and keeps the stored value.
		interestRateField.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
				interestRateField
						.setFilters(new InputFilter[] { percentFilter });
				if (interestRateField.getText().length() == 0) {
					sessionStorage.interestValue = 0;
				}
				try {
					sessionStorage.interestValue = Float
							.valueOf(interestRateField.getText().toString())
							/ 100.0f;
					sessionStorage.setUserEngaged(true, fromVDP);
				} catch (NumberFormatException xc) {
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

		});

		interestRateField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				interestRateField.setFilters(new InputFilter[] {});
				try {
					if (hasFocus) {
						if (sessionStorage.interestValue == 0) {
							interestRateField.setText(null);
						} else {
							// Uses Locale.US so the decimal point is '.', which Float.valueOf
							// accepts when the text is parsed back. For example, 0.0725 shows as
							// "7.25".
							interestRateField.setText(String.format(Locale.US, "%.2f",
									sessionStorage.interestValue * 100));
						}
					} else {
						// Caps interest at 50% before display, matching validate(), so a too-high
						// entry is clamped rather than rejected.
						if (sessionStorage.interestValue > 0.5) {
							sessionStorage.interestValue = (0.5f);
						}
						// This local percent formatter shadows the currency field nf. 0.0725
						// formats as "7.25%" in a US locale.
						NumberFormat nf = NumberFormat.getPercentInstance();
						nf.setMinimumFractionDigits(2);
						String out = nf.format(sessionStorage.interestValue);
						interestRateField.setText(out);
						calculate();
					}
				} catch (NumberFormatException e) {
				}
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

		// Same conversion as the interest field. "8.5" is stored as 0.085.
		salesTaxField.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
				salesTaxField.setFilters(new InputFilter[] { percentFilter });
				if (salesTaxField.getText().length() == 0) {
					sessionStorage.salesTaxValue = 0;
				}
				try {
					sessionStorage.salesTaxValue = Float.valueOf(salesTaxField
							.getText().toString()) / 100.0f;
					sessionStorage.setUserEngaged(true, fromVDP);
				} catch (NumberFormatException xc) {
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

		});

		salesTaxField.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				salesTaxField.setFilters(new InputFilter[] {});
				try {
					if (hasFocus) {
						if (sessionStorage.salesTaxValue == 0) {
							salesTaxField.setText(null);
						} else {
							salesTaxField.setText(String.format(Locale.US, "%.2f",
									sessionStorage.salesTaxValue * 100));
						}
					} else {
						// Caps tax at 100%, the bound validate() enforces.
						if (sessionStorage.salesTaxValue > 1.0f) {
							sessionStorage.salesTaxValue = (1f);
						}
						NumberFormat nf = NumberFormat.getPercentInstance();
						nf.setMinimumFractionDigits(2);
						String out = nf.format(sessionStorage.salesTaxValue);
						salesTaxField.setText(out);
						calculate();
					}
				} catch (NumberFormatException e) {
				}
			}
		});

		salesTaxField.setOnEditorActionListener(userListener);

		salesTaxField.setListener(new ClearableEditText.Listener() {

			@Override
			public void didClearText() {
				if (sessionStorage.isUserEngaged())
					calculate();
			}

		});

		termInMonthsSpinner.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// One touch counts for the rest of this instance, and it is never reset to false.
				spinnerTouched = true;
				return false;
			}
		});

		termInMonthsSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// Engagement stays true once set. Otherwise it turns true only after a
						// real touch, so selections made from onResume do not engage the user.
						sessionStorage.setUserEngaged(
								sessionStorage.isUserEngaged() ? true
										: spinnerTouched, fromVDP);
						// terms are listed in whole years, starting at one
						sessionStorage.loanTerm = (position + 1) * 12;
						calculate();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

	}

	/**
	 * fromVDP is passed along on every setUserEngaged call made by the listeners.
	 */
	public void setSession(CalculatorSessionStorage session, boolean fromVDPActivity) {
		this.sessionStorage = session;
		fromVDP = fromVDPActivity;
	}

	/**
	 * Shared by all five text fields. Any editor action engages the user. Done also hides the
	 * keyboard and clears focus, which triggers the blur branch that formats the field and
	 * recalculates. Returning false leaves default IME handling in place.
	 */
	TextView.OnEditorActionListener userListener = new TextView.OnEditorActionListener() {

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			sessionStorage.setUserEngaged(true, fromVDP);
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				v.clearFocus();
			}
			return false;
		}

	};

	/**
	 * Receives either a currency string or DISENGAGED_CALC_RESPONSE.
	 */
	public interface CalculatorResultHandler {
		public void handleCalculatorResult(String result);

	};
}
