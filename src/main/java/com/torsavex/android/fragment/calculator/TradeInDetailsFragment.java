/*
 * Shows trade-in and private-sale values for one used vehicle and recalculates them as the user
 * edits mileage, picks a condition or toggles equipment. onCreateView reads the "blackbook" JSON,
 * mileage and optional style name from the arguments. It builds a TradeInCalculator for the first
 * listed vehicle, shows price ranges and creates equipment checkboxes. Each later change calls
 * calculatePrices and then bindPrices. The chosen condition is saved to SharedPreferences in
 * onPause and restored in onResume. While a condition is set, bindPrices shows single prices and
 * passes the trade-in price to the hosting CalculatorActivity.
 */
package com.torsavex.android.fragment.calculator;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.torsavex.android.R;
import com.torsavex.android.activity.CalculatorActivity;
import com.torsavex.android.activity.CarsFragmentActivity;
import com.torsavex.android.calculators.TradeInCalculator;
import com.torsavex.android.data.blackbook.model.Add_deduct;
import com.torsavex.android.data.blackbook.model.BlackBook;
import com.torsavex.android.data.blackbook.model.Used_vehicle;
import com.torsavex.android.fragment.CarsFragment;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.utils.StringExtensionsKt;

import me.drakeet.support.toast.ToastCompat;

import org.koin.java.KoinJavaComponent;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import org.droidparts.widget.ClearableEditText;

/**
 * TradeInDetailsFragment
 * 
 * Used by the Trade-In Calculator to collect various vehicle details used to calculate trade-in prices.
 * 
 */
public class TradeInDetailsFragment extends CarsFragment {
	// The input filter places a limit on the amount of user input
	public InputFilter sixDigits = new InputFilter.LengthFilter(6);

	/**
	 * Resolved from Koin when the fragment object is constructed; stores the chosen condition name
	 * under a fixed key.
	 */
	public SharedPreferences sharedPreferences = KoinJavaComponent.get(SharedPreferences.class);

	/**
	 * Created in every onCreateView; all listeners and bindPrices dereference it.
	 */
	public TradeInCalculator calculator;

	/**
	 * Set only when a "blackbook" argument is present; if it stays null, the equipment list is
	 * skipped.
	 */
	public Used_vehicle car;
	/**
	 * Null means no condition is chosen, and bindPrices then shows rough-to-clean ranges instead
	 * of single prices.
	 */
	public TradeInCalculator.Condition conditionStatus;

	// Views
	public ClearableEditText mileageInput;
	public TextView mmyTitle;
	public TextView styleTitle;
	public TextView tradeInPricesLabel;
	public TextView tradeInPricesText;
	public TextView privatePricesText;
	public TextView conditionText;
	public TextView changeCarText;
	public TextView privatePricesLabel;
	public TextView equipmentTitleText;
	public LinearLayout equipmentContainer;

	/**
	 * Dialog position i maps to Condition ordinal i + 1, so these labels are correct only if
	 * ordinals 1, 2 and 3 are clean, average and rough.
	 */
	public CharSequence[] conditionListItems;

	/**
	 * onAttach
	 * 
	 * Tracks the results page view.
	 */
	@Override
	public void onAttach(final Context activity) {
		// Tracks the results page through the host; requires a CarsFragmentActivity host, since
		// getCarsFragmentActivity returns null otherwise.
		CarsFragmentActivity activityInfo = getCarsFragmentActivity();
		activityInfo.trackPageView("Tools/Trade-In Calculator/Results");
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View returnView = inflater.inflate(R.layout.fragment_tradein_details, container, false);

		this.mmyTitle = returnView.findViewById(R.id.mmy_title_text);
		this.styleTitle = returnView.findViewById(R.id.mmy_style_text);
		this.mileageInput = returnView.findViewById(R.id.input_text_mileage_details);
		this.changeCarText = returnView.findViewById(R.id.mmy_changecar_text);
		this.tradeInPricesLabel = returnView.findViewById(R.id.tradein_value_label);
		this.tradeInPricesText = returnView.findViewById(R.id.tradein_value_text);
		this.privatePricesLabel = returnView.findViewById(R.id.private_sale_value_label);
		this.privatePricesText = returnView.findViewById(R.id.private_sale_value_text);
		this.conditionText = returnView.findViewById(R.id.condition_text);
		this.equipmentTitleText = returnView.findViewById(R.id.equipment_title_text);
		this.equipmentContainer = returnView.findViewById(R.id.equipment_container);

		this.conditionListItems = new CharSequence[] {
				StringExtensionsKt.formatWithHtml(getString(R.string.calc_tradein_condition_clean)),
				StringExtensionsKt.formatWithHtml(getString(R.string.calc_tradein_condition_average)),
				StringExtensionsKt.formatWithHtml(getString(R.string.calc_tradein_condition_rough)) };

		// Obtain car details from the arguments
		String blackbookJSON = null;
		// Stays 0 when there are no arguments; Bundle.getInt also returns 0 when the "miles" key
		// is absent.
		int miles = 0;
		String styleName = null;
		if (getArguments() != null) {
			blackbookJSON = getArguments().getString("blackbook");
			miles = getArguments().getInt("miles");
			styleName = getArguments().getString("styleName");
		}

		// Attempt to build blackbook car
		if (blackbookJSON != null) {
			Gson gson = new Gson();
			BlackBook myBlackbook = gson.fromJson(blackbookJSON, BlackBook.class);
			// Only the first vehicle in the parsed list is priced.
			car = myBlackbook.getUsed_vehicles().getUsed_vehicle_list().get(0);
			calculator = new TradeInCalculator(car, miles);

			// Populate labels that have data does not get set during onResume
			mmyTitle.setText(car.getModel_year() + " " + car.getMake() + " " + car.getModel());
			// A style name passed in the arguments takes precedence over the style in the vehicle
			// data.
			if (styleName != null) {
				styleTitle.setText(styleName);
			} else {
				styleTitle.setText(car.getStyle());
			}

			// Display price
			tradeInPricesText.setText(TradeInCalculator.formatDisplayRanges(calculator.tradeInPrices.roughTotalPrice,
					calculator.tradeInPrices.cleanTotalPrice));
			privatePricesText.setText(TradeInCalculator.formatDisplayRanges(calculator.privatePrices.roughTotalPrice,
					calculator.privatePrices.cleanTotalPrice));
		} else {
			// Uses whatever the car field already holds, which is null unless an earlier
			// onCreateView set it.
			calculator = new TradeInCalculator(car, miles);
		}

		// Prepare inputs
		if (miles > 0) {
			// Only positive mileage is prefilled, so 0 leaves the field empty; the text watcher is
			// added later, so this setText does not trigger a recalculation.
			mileageInput.setText("" + miles);
		}

		// Display equipment list
		bindEquipmentContainer();

		// Wire up listeners
		configureListeners();

		return returnView;
	}

	/**
	 * configureListeners
	 * 
	 * Controls listeners for the fragment
	 */
	private void configureListeners() {
		mileageInput.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				// Text size is 14 while the field is empty and 18 once it holds digits.
				if (s.toString().length() <= 0) {
					mileageInput.setTextSize(14);
				} else {
					mileageInput.setTextSize(18);
				}

				// Queue mileage calculation
				mileageInput.setFilters(new InputFilter[] { sixDigits });
				int mileage;
				try {
					// Empty or non-numeric text parses as 0. For example, clearing the field sets
					// the calculator's mileage to 0.
					mileage = Integer.parseInt(mileageInput.getText().toString());
				} catch (NumberFormatException e) {
					mileage = 0;
				}
				calculator.setMileage(mileage);
				calculator.calculatePrices();

				// If the new mileage yields a range with no clean value while CLEAN is selected,
				// the selection drops to AVERAGE and a toast tells the user.
				if (conditionStatus == TradeInCalculator.Condition.CLEAN && calculator.mileageRange != null
						&& calculator.mileageRange.getClean() == null) {
					conditionStatus = TradeInCalculator.Condition.AVERAGE;
					calculator.setCondition(conditionStatus);
					ToastCompat.makeText(getActivity(), R.string.calc_tradein_details_condition_changed_popup,
							Toast.LENGTH_LONG).show();
				}

				bindPrices();
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});

		mileageInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Tracking fires only when the field gains focus, not when it loses it.
				if (hasFocus) {
					CarsFragmentActivity activityInfo = getCarsFragmentActivity();
					if (activityInfo instanceof CalculatorActivity) {
						CalculatorActivity clActivity = (CalculatorActivity) activityInfo;
						clActivity.trackLink(clActivity.getPageName(), "Approximate Mileage");
					}
				}
			}
		});

		// Trade-in value label
		tradeInPricesLabel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CarsFragmentActivity activityInfo = getCarsFragmentActivity();
				if (activityInfo instanceof CalculatorActivity) {
					CalculatorActivity clActivity = (CalculatorActivity) activityInfo;
					clActivity.trackLink(clActivity.getPageName(), "Value Definitions");
				}
				// Both value labels open this same explanation dialog.
				MaterialDialog.Builder updateDialogBuilder = Dialogs.INSTANCE.getBasicBuilder(getContext());
				updateDialogBuilder.customView(R.layout.dialog_tradein_explained, true);
				updateDialogBuilder.show();
			}
		});

		// Private value label
		privatePricesLabel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CarsFragmentActivity activityInfo = getCarsFragmentActivity();
				if (activityInfo instanceof CalculatorActivity) {
					CalculatorActivity clActivity = (CalculatorActivity) activityInfo;
					clActivity.trackLink(clActivity.getPageName(), "Value Definitions");
				}
				MaterialDialog.Builder updateDialogBuilder = Dialogs.INSTANCE.getBasicBuilder(getContext());
				updateDialogBuilder.customView(R.layout.dialog_tradein_explained, true);
				updateDialogBuilder.show();
			}
		});

		conditionText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CarsFragmentActivity activityInfo = getCarsFragmentActivity();
				if (activityInfo instanceof CalculatorActivity) {
					CalculatorActivity clActivity = (CalculatorActivity) activityInfo;
					clActivity.trackLink(clActivity.getPageName(), "Vehicle Condition");
				}

				// -1 means no item is preselected; a condition with ordinal n preselects position
				// n - 1.
				int selectedPosition = -1;
				if (calculator != null && calculator.getCondition() != null) {
					selectedPosition = calculator.getCondition().ordinal() - 1;
				}

				MaterialDialog.Builder updateDialogBuilder = Dialogs.INSTANCE.getListBuilder(getContext());
				updateDialogBuilder.title(R.string.calc_tradein_details_condition_popup_title_value);
				updateDialogBuilder.items(conditionListItems);
				updateDialogBuilder.itemsCallbackSingleChoice(selectedPosition, new MaterialDialog.ListCallbackSingleChoice() {
					@Override
					public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
						// Reverses the offset used for preselection, so tapping position 0 selects
						// Condition.values()[1].
						conditionStatus = TradeInCalculator.Condition.values()[which + 1];
						calculator.setCondition(conditionStatus);
						calculator.calculatePrices();
						bindPrices();

						// Track the event
						((CarsFragmentActivity) getActivity()).trackLink("Tools/Trade-In Calculator/Condition Modal",
								StringExtensionsKt.capitalizeFirstLetter(conditionStatus.name()));
						return true;
					}
				});
				updateDialogBuilder.show();
			}
		});

		changeCarText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CarsFragmentActivity activityInfo = getCarsFragmentActivity();
				if (activityInfo instanceof CalculatorActivity) {
					CalculatorActivity clActivity = (CalculatorActivity) activityInfo;
					clActivity.trackLink(clActivity.getPageName(), "Change Car");
				}
				((CalculatorActivity) getActivity()).onBackPressed();
			}
		});
	}

	/**
	 * bindPrices()
	 * 
	 * Update the fragment display to reflect updated prices
	 */
	private void bindPrices() {
		// With no condition, prices show as ranges and the condition text shows the default prompt
		// string.
		if (conditionStatus == null) {
			tradeInPricesText.setText(TradeInCalculator.formatDisplayRanges(calculator.tradeInPrices.roughTotalPrice,
					calculator.tradeInPrices.cleanTotalPrice));
			privatePricesText.setText(TradeInCalculator.formatDisplayRanges(calculator.privatePrices.roughTotalPrice,
					calculator.privatePrices.cleanTotalPrice));
			conditionText.setText(getResources().getString(R.string.calc_tradein_details_condition_value));
		} else {
			tradeInPricesText.setText(formatConditionPrice(calculator.tradeInPrices.getPrice()));
			privatePricesText.setText(formatConditionPrice(calculator.privatePrices.getPrice()));
			conditionText.setText(StringExtensionsKt.capitalizeFirstLetter(conditionStatus.name()));

			// Pass the trade-in value on to the activity
			((CalculatorActivity) getActivity()).setTradeInValueFromDetails(calculator.tradeInPrices.getPrice());
		}

		// Requests a redraw of the three updated views.
		tradeInPricesText.invalidate();
		privatePricesText.invalidate();
		conditionText.invalidate();
	}

	/**
	 * bindEquipmentContainer()
	 * 
	 * build list of equipment check boxes
	 */
	private void bindEquipmentContainer() {
		if (car == null) {
			return;
		}
		// Visibility is only ever switched to VISIBLE here, so with a null or empty list the
		// section keeps its layout visibility.
		if (car.getAdd_deduct_list() != null && car.getAdd_deduct_list().size() != 0) {
			equipmentTitleText.setVisibility(View.VISIBLE);
			equipmentContainer.setVisibility(View.VISIBLE);
			final List<Add_deduct> equipList = car.getAdd_deduct_list();

			for (int i = 0; i < equipList.size(); i++) {
				LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				final CheckBox checkBox = (CheckBox) inflater.inflate(R.layout.checkbox_right, null);
				// The 8000 offset lets the click listener recover the list index from the view id:
				// item 2 gets id 8002, and 8002 - 8000 = 2.
				checkBox.setId(i + 8000);
				checkBox.setText(equipList.get(i).getName());
				// Set checkboxes if necessary
				if (equipList.get(i).getAuto().equalsIgnoreCase("y")) {
					checkBox.setChecked(true);
					calculator.addEquipmentToList(equipList.get(i));
				}
				checkBox.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (v instanceof CheckBox) {
							Add_deduct equip = equipList.get(v.getId() - 8000);
							CheckBox cb = ((CheckBox) v);
							// Add to or remove from equipment selection from
							// calculator
							if (cb.isChecked()) {
								calculator.addEquipmentToList(equip);
							} else {
								calculator.removeEquipmentFromList(equip);
							}

							// Rebuild calculation
							calculator.calculatePrices();
							bindPrices();

							CarsFragmentActivity activityInfo = getCarsFragmentActivity();
							if (activityInfo instanceof CalculatorActivity) {
								CalculatorActivity clActivity = (CalculatorActivity) activityInfo;
								clActivity.trackLink(clActivity.getPageName(), "Equipment Update");
							}
						}
					}
				});
				equipmentContainer.addView(checkBox);
			}
			// An initial round of calculation after the equipment loads.
			calculator.calculatePrices();
		}
	}

	/**
	 * persistConditionState()
	 * 
	 * Saves the selected condition to shared preferences, replacing the previous entry.
	 */
	private void persistConditionState() {
		// With no condition chosen nothing is written, so a previously saved name stays in
		// preferences.
		if (conditionStatus != null) {
			sharedPreferences.edit().putString("com.torsavex.calculator.tradein.condition", conditionStatus.name())
					.apply();

			SimpleLogger.log(getActivity(),
					" Adding condition state [" + conditionStatus.name() + "]");
		}
	}

	/**
	 * rebuildConditionState
	 * 
	 * Loads the saved condition (where possible) and populates UI
	 */
	private void rebuildConditionState() {
		// Null when no condition has been saved yet.
		String conditionName = sharedPreferences.getString("com.torsavex.calculator.tradein.condition", null);

		// Set calculator condition state if possible.
		conditionStatus = null;
		if (conditionName != null) {
			// Try to set calculator with condition status (may fail) and update UI
			try {
				// valueOf throws IllegalArgumentException for a saved name that is not a Condition
				// constant; the exception is caught and conditionStatus stays null.
				conditionStatus = TradeInCalculator.Condition.valueOf(conditionName);
				calculator.setCondition(conditionStatus);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
		// Runs whether or not a condition was restored, so the price text always matches
		// conditionStatus after resume.
		bindPrices();
	}

	/**
	 * formatConditionPrice(Number)
	 * 
	 * Formats a price for display as a comma-grouped dollar amount.
	 * 
	 * @param input
	 * @return String
	 */
	private String formatConditionPrice(Number input) {
		// The pattern has no fraction digits, so the value is rounded to a whole number: 12345.6
		// becomes "12,346" and is returned as "$12,346".
		NumberFormat outputFormat = new DecimalFormat("###,###,###");
		return String.format("$%s", outputFormat.format(input));
	}

	/**
	 * onResume()
	 * 
	 * Restores the saved condition state.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// onResume follows onCreateView, so the calculator exists when the saved condition is
		// applied.
		rebuildConditionState();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	/**
	 * onPause()
	 * 
	 * Saves the condition state.
	 */
	@Override
	public void onPause() {
		super.onPause();
		// Saved on every pause so the condition survives leaving and reopening the screen.
		persistConditionState();
	}

	@Override
	public View getView() {
		return super.getView();
	}
}
