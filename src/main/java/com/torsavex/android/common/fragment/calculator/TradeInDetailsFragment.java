/*
 * Shows trade-in and private-sale values for one used vehicle decoded from a JSON argument, and
 * recalculates them as the user edits mileage, ticks equipment and picks a condition. onCreateView
 * decodes the vehicle, builds a TradeInCalculator, fills the header and equipment checkboxes, and
 * then wires the listeners. Each listener updates the calculator, calls calculatePrices and
 * redraws through bindPrices. The chosen condition is saved to the host's shared preferences on
 * pause and restored on resume. While a condition is set, the trade-in price is also pushed to the
 * host, which must then be a CalculatorActivity.
 */
package com.torsavex.android.common.fragment.calculator;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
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

import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.activity.CalculatorActivity;
import com.torsavex.android.common.activity.CarsFragmentActivity;
import com.torsavex.android.common.calculators.TradeInCalculator;
import com.torsavex.android.common.data.blackbook.model.Add_deduct;
import com.torsavex.android.common.data.blackbook.model.BlackBook;
import com.torsavex.android.common.data.blackbook.model.Used_vehicle;
import com.torsavex.android.common.fragment.CarsFragment;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.util.StringUtils;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.droidparts.widget.ClearableEditText;

public class TradeInDetailsFragment extends CarsFragment {
    //header stuff
    private TextView mmyTitle;
    private TextView styleTitle;
    private ClearableEditText mileageInput;
    private TextView changeCarText;

    //linear line 1
    private TextView tradeInPricesLabel;
    private TextView tradeInPricesText;

    //linear line 2
    private TextView privatePricesLabel;
    private TextView privatePricesText;

    //linear line 3
    private TextView conditionText;

    //Equipment container
    private TextView equipmentTitleText;
    private LinearLayout equipmentContainer;

    //state
    private Used_vehicle car;
    /**
     * Holds mileage, equipment and condition and exposes the price groups shown here; every
     * listener changes it before bindPrices reads it.
     */
    private TradeInCalculator calculator;
    /**
     * Null means no condition has been picked, and prices then show as rough-to-clean ranges
     * instead of single values.
     */
    private TradeInCalculator.Condition conditionStatus;
    /**
     * Caps the mileage field at six characters, so at most 999999 miles can be entered.
     */
    private InputFilter sixDigits = new InputFilter.LengthFilter(6);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View thisView = inflater.inflate(R.layout.fragment_tradein_details, container, false);

        mmyTitle = (TextView) thisView.findViewById(R.id.mmy_title_text);
        styleTitle = (TextView) thisView.findViewById(R.id.mmy_style_text);
        mileageInput = (ClearableEditText) thisView.findViewById(R.id.input_text_mileage);
        changeCarText = (TextView) thisView.findViewById(R.id.mmy_changecar_text);
        tradeInPricesLabel = (TextView) thisView.findViewById(R.id.tradein_value_label);
        tradeInPricesText = (TextView) thisView.findViewById(R.id.tradein_value_text);
        privatePricesLabel = (TextView) thisView.findViewById(R.id.private_sale_value_label);
        privatePricesText = (TextView) thisView.findViewById(R.id.private_sale_value_text);
        conditionText = (TextView) thisView.findViewById(R.id.condition_text);
        equipmentTitleText = (TextView) thisView.findViewById(R.id.equipment_title_text);
        equipmentContainer = (LinearLayout) thisView.findViewById(R.id.equipment_container);

        String blackBookString = null;
        int miles = 0;
        String styleName = null;
        // The expected keys are "blackbook" (JSON text), "miles" and "styleName"; without
        // arguments miles stays 0 and both strings stay null.
        if (getArguments() != null) {
            blackBookString = getArguments().getString("blackbook");
            miles = getArguments().getInt("miles");
            styleName = getArguments().getString("styleName");
        }
        if (blackBookString != null) {
            BlackBook blackBook = new Gson().fromJson(blackBookString, BlackBook.class);
            // Only the first used vehicle in the decoded list is shown.
            car = blackBook.getUsed_vehicles().getUsed_vehicle_list().get(0);
            calculator = new TradeInCalculator(car, miles);
            mmyTitle.setText(car.getModel_year() + " " + car.getMake() + " " + car.getModel());
            // A supplied style name takes priority over the style stored on the vehicle.
            if (styleName != null) {
                styleTitle.setText(styleName);
            } else {
                styleTitle.setText(car.getStyle());
            }
            tradeInPricesText.setText(formatDisplayRanges(calculator.tradeInPrices.roughTotalPrice, calculator.tradeInPrices.cleanTotalPrice));
            privatePricesText.setText(formatDisplayRanges(calculator.privatePrices.roughTotalPrice, calculator.privatePrices.cleanTotalPrice));
        } else {

            //something has gone wrong with the object passing
            calculator = new TradeInCalculator(car, miles);
        }
        // Zero, the value used when no miles argument is given, leaves the field empty.
        if(miles > 0){
            // This runs before configureListeners, so filling the field here does not fire the
            // mileage watcher.
            mileageInput.setText("" + miles);
        }
        // Auto-included equipment is added and prices are recalculated here, before any listener
        // can run.
        bindEquipmentContainer();
        configureListeners();

        return thisView;
    }

    @Override
    public View getView() {
        return super.getView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on pause and restoring on resume lets the chosen condition survive leaving and
        // returning to this screen.
        persistConditionState();
    }

    @Override
    public void onResume() {
        super.onResume();
        rebuildConditionState();
    }

    @Override
    public void onAttach(final Activity activity) {
        // Reports a page view for the results screen each time the fragment attaches.
        this.getCarsFragmentActivity().trackPageView("Tools/Trade-In Calculator/Results");
        super.onAttach(activity);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void persistConditionState() {
        // With no condition nothing is written, so a value stored earlier stays in the
        // preferences.
        if (conditionStatus != null) {
            SharedPreferences.Editor ed = getCarsFragmentActivity().getSharedPreferences().edit();
            // rebuildConditionState reads the same key, so changing one without the other loses
            // the saved condition.
            ed.putString("com.torsavex.calculator.tradein.condition", conditionStatus.name());
            // commit writes synchronously, so the value is stored before onPause returns.
            ed.commit();
            CarsLogger.logInfo(getActivity(), " Adding condition state [" + conditionStatus.name() + "]");
        }
    }

    private void rebuildConditionState() {
        String condition = getCarsFragmentActivity().getSharedPreferences().getString("com.torsavex.calculator.tradein.condition", null);
        // Resetting first means a missing or unknown stored name leaves the screen in range mode.
        conditionStatus = null;
        if (condition != null) {
            try {

                // valueOf throws IllegalArgumentException for a name that is not a Condition
                // constant; that is logged and the status stays null. A valid name is also applied
                // to the calculator before the redraw.
                conditionStatus = TradeInCalculator.Condition.valueOf(condition);
                calculator.setCondition(conditionStatus);
            } catch (IllegalArgumentException iae) {
                iae.printStackTrace();
            }
        }
        // Prices are redrawn on every resume, whether or not a condition was restored.
        bindPrices();
    }

    private String formatDisplayRanges(final Number lowValue, final Number highValue) {
        // The pattern adds thousands grouping; in a US locale, 12500 and 15750 become "$12,500 -
        // $15,750".
        DecimalFormat formatter = new DecimalFormat("###,###,###");

        String priceFormat = "$%s - $%s";
        String price = String.format(priceFormat, formatter.format(lowValue), formatter.format(highValue));

        return price;

    }

    /**
     * Uses the same grouping for a single value, so 14200 becomes "$14,200".
     */
    private String formatConditionPrice(final Number value) {
        DecimalFormat formatter = new DecimalFormat("###,###,###");
        String priceFormat = "$%s";
        String price = String.format(priceFormat, formatter.format(value));
        return price;
    }

    private void bindPrices() {
        // Without a condition, both values span rough to clean and the condition text shows its
        // default string.
        if (conditionStatus == null) {
            tradeInPricesText.setText(formatDisplayRanges(calculator.tradeInPrices.roughTotalPrice, calculator.tradeInPrices.cleanTotalPrice));
            privatePricesText.setText(formatDisplayRanges(calculator.privatePrices.roughTotalPrice, calculator.privatePrices.cleanTotalPrice));
            conditionText.setText(getResources().getString(R.string.calc_tradein_details_condition_value));
        } else {
            // With a condition, each group's getPrice supplies one value, and the trade-in value
            // is also handed to the host activity.
            tradeInPricesText.setText(formatConditionPrice(calculator.tradeInPrices.getPrice()));
            privatePricesText.setText(formatConditionPrice(calculator.privatePrices.getPrice()));
            conditionText.setText(StringUtils.capitalize(conditionStatus.name()));

            ((CalculatorActivity) getActivity()).setTradeInValueFromDetails(calculator.tradeInPrices.getPrice());

        }
        tradeInPricesText.invalidate();
        privatePricesText.invalidate();
        conditionText.invalidate();
    }

    /**
     * Adds one checkbox per add/deduct item when the vehicle has any; otherwise the equipment
     * title and container keep the visibility the layout gave them.
     */
    private void bindEquipmentContainer() {
        //we need to build our equipment container
        if (car == null || car.getAdd_deduct_list() == null || car.getAdd_deduct_list().size() == 0) {
            return; //ok no equipment or car, so just return.
        }

        equipmentTitleText.setVisibility(View.VISIBLE);
        equipmentContainer.setVisibility(View.VISIBLE);

        final List<Add_deduct> equipList = car.getAdd_deduct_list();

        for (int i = 0; i < equipList.size(); i++) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            CheckBox cb = (CheckBox) inflater.inflate(R.layout.checkbox_right, null);
            // The id encodes the list index: the third item (i = 2) gets id 8002, and the click
            // listener subtracts 8000 to find it again.
            cb.setId(8000 + i);//offset so we have handle on the array
            cb.setText(equipList.get(i).getName());
            // Items flagged auto "y" start checked and are counted in the calculator from the
            // start.
            if (equipList.get(i).getAuto().equalsIgnoreCase("y")) {
                cb.setChecked(true);
                calculator.addEquipmentToList(equipList.get(i));
            }
            cb.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (v instanceof CheckBox) {
                        Add_deduct equipment = equipList.get(v.getId() - 8000);
                        if (((CheckBox) v).isChecked()) {
                            calculator.addEquipmentToList(equipment);
                        } else {
                            calculator.removeEquipmentFromList(equipment);
                        }

                        // Each toggle recalculates and redraws at once, then records the equipment
                        // change.
                        calculator.calculatePrices();
                        bindPrices();
                        getCarsFragmentActivity().trackCustomLink("Equipment Update");
                    }

                }
            });
            // Checkboxes are appended in list order, so the on-screen order matches the equipList
            // indices.
            equipmentContainer.addView(cb);
        }
        //ensure our calculator gets updated
        calculator.calculatePrices();
    }

    private void configureListeners() {
        mileageInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty field uses the smaller 14 sp text size; any input uses 18 sp.
                if (s.toString().length() <= 0) {
                    mileageInput.setTextSize(14.0f);
                } else {
                    mileageInput.setTextSize(18.0f);
                }
                mileageInput.setFilters(new InputFilter[]{sixDigits});

                int miles = 0;
                try {
                    // Empty or non-numeric text counts as 0 miles.
                    miles = Integer.parseInt(mileageInput.getText().toString());
                } catch (NumberFormatException nfe) {
                    miles = 0;
                }

                // The condition check below runs after prices have been recalculated for the new
                // mileage.
                calculator.setMileage(miles);
                calculator.calculatePrices();
                //this is a special case, where we've set it to clean
                //but the mileage no longer has a clean value,
                //so fall back to average and show a popup letting them know the value has fallen.
                if (conditionStatus == TradeInCalculator.Condition.CLEAN) {
                    // When mileageRange is null the fallback is skipped and the condition stays
                    // clean.
                    if (calculator.mileageRange != null && calculator.mileageRange.getClean() == null) {
                        conditionStatus = TradeInCalculator.Condition.AVERAGE;
                        calculator.setCondition(TradeInCalculator.Condition.AVERAGE);
                        Toast.makeText(getActivity(), R.string.calc_tradein_details_condition_changed_popup, Toast.LENGTH_LONG).show();
                    }
                }
                // The redraw happens on every edit, including when the field is cleared.
                bindPrices();

            }
        });

        mileageInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus records the tracking link; losing focus does nothing.
                if (hasFocus) {
                    ((CarsFragmentActivity) getActivity()).trackCustomLink("Approximate Mileage");
                }
            }
        });


        // Both price labels open the same value-definitions dialog under the same tag.
        tradeInPricesLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CarsFragmentActivity) getActivity()).trackCustomLink("Value Definitions");
                DialogFragment explain = DialogFragmentFactory.getTradeInExplainedDialogFragment(null, null);
                showDialogFragment(explain, "TradeInCalculatorExplanations");
            }
        });

        privatePricesLabel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((CarsFragmentActivity) getActivity()).trackCustomLink("Value Definitions");
                DialogFragment explain = DialogFragmentFactory.getTradeInExplainedDialogFragment(null, null);
                showDialogFragment(explain, "TradeInCalculatorExplanations");

            }

        });

        conditionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CarsFragmentActivity) getActivity()).trackCustomLink("Vehicle Condition");
                DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dialog rows count from 0 while conditions are taken from values()
                        // starting at index 1, so picking row 0 sets values()[1].
                        conditionStatus = TradeInCalculator.Condition.values()[which + 1]; // offset for enum value
                        calculator.setCondition(conditionStatus);
                        calculator.calculatePrices();
                        // Recalculating after setCondition and before bindPrices keeps the
                        // displayed prices and the value pushed to the host in step with the pick.
                        bindPrices();
                        ((CarsFragmentActivity) getActivity()).trackCustomLinkWithPageName("Tools/Trade-In Calculator/Condition Modal", StringUtils.capitalize(conditionStatus.name()));
                    }
                };

                // LinkedHashMap keeps insertion order, so the map iterates Clean, Average, Rough
                // in that order.
                Map<String, String[]> map = new LinkedHashMap<String, String[]>(3);

                map.put("Clean", getResources().getStringArray(R.array.calc_tradein_details_clean_items));
                map.put("Average", getResources().getStringArray(R.array.calc_tradein_details_average_items));
                map.put("Rough", getResources().getStringArray(R.array.calc_tradein_details_rough_items));
                int selectedCondition = -1;

                if(calculator != null && calculator.getCondition() != null){
                    // This reverses the offset above: a condition with ordinal 2 preselects row 1,
                    // and with no condition the value stays -1.
                    selectedCondition = calculator.getCondition().ordinal() -1;
                }

                /* Create the dialog and show it */
                final DialogFragment list = DialogFragmentFactory.getTradeInConditionListDialogFragment(getResources().getString(R.string.calc_tradein_details_condition_popup_title_value), null, map, click, selectedCondition);
                showDialogFragment(list, "TradeInCalculatorConditionSelect");
            }
        });

        // After recording the tap, Change car goes back to the previous screen through the host's
        // back handling.
        changeCarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CarsFragmentActivity) getActivity()).trackCustomLink("Change Car");
                ((CalculatorActivity) getActivity()).onBackPressed();
            }
        });
    }
}
