/*
 * Lets the user pick a reference vehicle, ZIP code and mileage, fetch its Black Book values, and
 * then adjust mileage, condition and equipment on a details screen to see trade-in and
 * private-sale prices. A click on the get-values button queues a BlackBookChromeIdRequest. Volley
 * then calls back onResponse or onErrorResponse. A successful reply goes through
 * setDetailsAfterQuery, which builds a TradeInCalculator, binds the titles, equipment and prices,
 * and attaches the detail listeners once. After that, every edit calls calculatePrices and then
 * bindPrices. The shared state is car, calculator and conditionStatus; the input and details views
 * are shown one at a time.
 */
package com.torsavex.android.fragment.calculator;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.android.volley.VolleyError;
import com.torsavex.android.R;
import com.torsavex.android.activity.CalculatorActivity;
import com.torsavex.android.activity.CarsFragmentActivity;
import com.torsavex.android.calculators.TradeInCalculator;
import com.torsavex.android.data.blackbook.model.Add_deduct;
import com.torsavex.android.data.blackbook.model.BlackBook;
import com.torsavex.android.data.blackbook.model.Used_vehicle;
import com.torsavex.android.fragment.CarsFragment;
import com.torsavex.android.location.ZIPCodeEntryFragment;
import com.torsavex.android.mvis.dropdowndata.BookValueInput;
import com.torsavex.android.mvis.dropdowndata.model.Trim;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.volley.requestbuilder.vvis.BlackBookChromeIdRequest;

import me.drakeet.support.toast.ToastCompat;
import org.koin.java.KoinJavaComponent;
import java.text.DecimalFormat;
import java.util.List;

import org.droidparts.widget.ClearableEditText;

/**
 * Acts as the Volley success and error listener for its own value request and as the ZIP entry
 * listener, so the button state and the network result both come back here.
 */
public class TradeInFragment extends CarsFragment implements Response.Listener<String>,
    Response.ErrorListener, ZIPCodeEntryFragment.OnZIPCodeChangedListener {

  /**
   * The first used vehicle from the last successful reply; it stays null until then, and
   * bindEquipmentContainer does nothing while it is null.
   */
  public Used_vehicle car;

  public View inputView;
  public ZIPCodeEntryFragment mZIPCodeEntryFragment;
  public ClearableEditText mileageInput;
  public Button getValueButton;
  public BookValueInput referencePicker;
  /**
   * Set by onZIPCodeChangedListener and combined with the picker's validity, so the get-values
   * button is enabled only when both are valid.
   */
  public boolean validZIP;

  public View detailsView;
  public TextView mmyTitle;
  public TextView styleTitle;
  public ClearableEditText mileageInputDetails;
  public TextView changeCarText;
  public TextView tradeInPricesLabel;
  public TextView tradeInPricesText;
  public TextView privatePricesLabel;
  public TextView privatePricesText;
  public TextView conditionText;

  /**
   * Null means no condition has been chosen, and bindPrices then shows a rough-to-clean range;
   * setDetailsAfterQuery resets it to null for each new vehicle.
   */
  public TradeInCalculator.Condition conditionStatus;
  public TradeInCalculator calculator;
  public TextView equipmentTitleText;
  public LinearLayout equipmentContainer;
  public CharSequence[] conditionListItems;
  /**
   * Caps both mileage fields at six characters, so the largest enterable value is 999999, which
   * still fits in an int.
   */
  public InputFilter sixDigits = new InputFilter.LengthFilter(6);
  /**
   * Keeps configureDetailListeners from stacking a second TextWatcher and click listeners on each
   * new query; getDetailsView resets it so a freshly inflated view gets its listeners again.
   */
  private boolean detailListenersConfigured;

  public boolean isDetailsViewShowing() {
      return detailsView != null && detailsView.getVisibility() == View.VISIBLE;
  }

  /**
   * Rebuilds one checkbox per add/deduct item. Items whose auto flag is "y" start checked and are
   * added to the calculator, so it must already exist for the current car. With no items, the
   * section is cleared and hidden.
   */
  private void bindEquipmentContainer() {
    if (car == null) {
      return;
    }
    if (car.getAdd_deduct_list() != null && car.getAdd_deduct_list().size() != 0) {
      equipmentTitleText.setVisibility(View.VISIBLE);
      equipmentContainer.setVisibility(View.VISIBLE);
      equipmentContainer.removeAllViews();
      final List<Add_deduct> equipList = car.getAdd_deduct_list();
      for (int i = 0; i < equipList.size(); i++) {
        try {
          LayoutInflater inflater = (LayoutInflater) getActivity()
              .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

          CheckBox view = (CheckBox) inflater.inflate(R.layout.checkbox_right, null);

          // When we are populating the checkboxes we need to know the list index for these below functions
          // We will reference the id in the click listener for what to do (add to list or remove from list)
          view.setId(8000 + i);
          view.setText(equipList.get(i).getName());

          // auto is a string not boolean
          if (equipList.get(i).getAuto().equalsIgnoreCase("y")) {
            view.setChecked(true);
            calculator.addEquipmentToList(equipList.get(i));
          }

          /**
           * Click listener for all items
           */
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (v instanceof CheckBox) {
                // Recovers the list index from the view id, e.g. the third checkbox has id 8002,
                // and 8002 - 8000 gives index 2.
                Add_deduct pushed = equipList.get(v.getId() - 8000);
                boolean checked = ((CheckBox) v).isChecked();
                if (checked) {
                  calculator.addEquipmentToList(pushed);
                } else {
                  calculator.removeEquipmentFromList(pushed);
                }

                // Prices are recomputed before binding so the displayed values reflect the toggled
                // item.
                calculator.calculatePrices();
                bindPrices();

                if (getCarsFragmentActivity() instanceof CalculatorActivity) {
                  CalculatorActivity activity = (CalculatorActivity) getCarsFragmentActivity();
                  activity.trackLink(activity.getPageName(), "Equipment Update");
                }
              }
            }
          });

          equipmentContainer.addView(view);
        } catch (Exception e) {

        }
      }
      // Recomputes once after the loop so the auto-checked items are already counted in the first
      // prices shown.
      calculator.calculatePrices();
    } else {
      equipmentContainer.removeAllViews();
      equipmentTitleText.setVisibility(View.GONE);
      equipmentContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Shows either a rough-to-clean range for both prices (no condition chosen) or the single price
   * for the chosen condition. Only the second path passes the trade-in price to the host, which it
   * casts to CalculatorActivity.
   */
  private void bindPrices() {
    if (conditionStatus == null) {
      tradeInPricesText.setText(TradeInCalculator.formatDisplayRanges(calculator.tradeInPrices.roughTotalPrice, calculator.tradeInPrices.cleanTotalPrice));
      privatePricesText.setText(TradeInCalculator.formatDisplayRanges(calculator.privatePrices.roughTotalPrice, calculator.privatePrices.cleanTotalPrice));
      conditionText.setText(getResources().getString(R.string.calc_tradein_details_condition_value));
    } else {
      tradeInPricesText.setText(formatConditionPrice(calculator.tradeInPrices.getPrice()));
      privatePricesText.setText(formatConditionPrice(calculator.privatePrices.getPrice()));
      conditionText.setText(StringExtensionsKt.capitalizeFirstLetter(conditionStatus.name()));

      CalculatorActivity activity = (CalculatorActivity) getActivity();
      activity.setTradeInValueFromDetails(calculator.tradeInPrices.getPrice());
    }

    tradeInPricesText.invalidate();
    privatePricesText.invalidate();
    conditionText.invalidate();
  }

  /**
   * Groups digits by three with no decimals, e.g. 12345 becomes "$12,345" and 12345.6 rounds to
   * "$12,346".
   */
  private String formatConditionPrice(Number value) {
    DecimalFormat formatter = new DecimalFormat("###,###,###");

    return String.format("$%s", formatter.format(value));
  }

  /**
   * Looks up the ZIP and vehicle picker child fragments from the inflated layout, so it must run
   * from onCreateView after inflation, and then wires the input listeners.
   */
  private void getInputView(View bindView) {
    mZIPCodeEntryFragment = (ZIPCodeEntryFragment)getChildFragmentManager().findFragmentById(R.id.zipcode_entry_fragment);
    mZIPCodeEntryFragment.setListener( this );

    mileageInput = (ClearableEditText) bindView.findViewById(R.id.input_text_mileage);
    getValueButton = (Button) bindView.findViewById(R.id.button_tradein_get_values);
    referencePicker = (BookValueInput)getChildFragmentManager().findFragmentById(R.id.reference_vehicle_picker_calculator);
    // A null or false validity disables the button, and it is enabled only when the ZIP is also
    // valid.
    referencePicker.getValidEntry().observe( this, valid -> getValueButton.setEnabled(valid != null && valid && validZIP));

    configureInputListeners();
  }

  private void getDetailsView(View bindView) {
    mmyTitle = (TextView) bindView.findViewById(R.id.mmy_title_text);
    styleTitle = (TextView) bindView.findViewById(R.id.mmy_style_text);

    mileageInputDetails = (ClearableEditText) bindView.findViewById(R.id.input_text_mileage_details);

    changeCarText = (TextView) bindView.findViewById(R.id.mmy_changecar_text);

    tradeInPricesLabel = (TextView) bindView.findViewById(R.id.tradein_value_label);
    tradeInPricesText = (TextView) bindView.findViewById(R.id.tradein_value_text);
    privatePricesLabel = (TextView) bindView.findViewById(R.id.private_sale_value_label);
    privatePricesText = (TextView) bindView.findViewById(R.id.private_sale_value_text);
    conditionText = (TextView) bindView.findViewById(R.id.condition_text);

    equipmentTitleText = (TextView) bindView.findViewById(R.id.equipment_title_text);
    equipmentContainer = (LinearLayout) bindView.findViewById(R.id.equipment_container);
    detailListenersConfigured = false;

    // The list order is clean, average, rough. The dialog maps a list index to
    // Condition.values()[index + 1] and back with ordinal - 1, so this order must match the enum
    // constants starting at ordinal 1.
    conditionListItems = new CharSequence[] {
        StringExtensionsKt.formatWithHtml(getString(R.string.calc_tradein_condition_clean)),
        StringExtensionsKt.formatWithHtml(getString(R.string.calc_tradein_condition_average)),
        StringExtensionsKt.formatWithHtml(getString(R.string.calc_tradein_condition_rough))
    };
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    final View rootView = inflater.inflate(R.layout.fragment_tradein, container, false);

    inputView = rootView.findViewById(R.id.ll_calculator_main_tradein_view);
    detailsView = rootView.findViewById(R.id.ll_calculator_main_tradein_details);

    // Both halves are bound up front because the fragment switches between them only by
    // visibility, never by re-inflating.
    getInputView(rootView);
    getDetailsView(rootView);

    return rootView;
  }

  /**
   * Attaches the detail-screen listeners; setDetailsAfterQuery calls it only once per view,
   * because TextWatchers accumulate rather than replace each other.
   */
  private void configureDetailListeners() {
    mileageInputDetails.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
                                    int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Uses a smaller font while the field is empty and a larger one once digits are entered.
        if (s.toString().length() <= 0) {
          mileageInputDetails.setTextSize(14);
        } else {
          mileageInputDetails.setTextSize(18);
        }
        mileageInputDetails.setFilters(new InputFilter[]{sixDigits});

        int val;
        // An empty or non-numeric field counts as 0 miles, so the calculator always receives a
        // number.
        try {
          val = Integer.parseInt(mileageInputDetails.getText().toString());
        } catch (NumberFormatException e) {
          val = 0;
        }
        calculator.setMileage(val);
        calculator.calculatePrices();

        // When CLEAN is selected but the calculator's mileage range has no clean value for the new
        // mileage, the condition drops to AVERAGE and the user is told by a toast before prices
        // are rebound.
        if (conditionStatus == TradeInCalculator.Condition.CLEAN && calculator.mileageRange != null
            && calculator.mileageRange.getClean() == null) {
          conditionStatus = TradeInCalculator.Condition.AVERAGE;
          calculator.setCondition(conditionStatus);
          ToastCompat.makeText(getActivity(), R.string.calc_tradein_details_condition_changed_popup, Toast.LENGTH_LONG).show();
        }

        bindPrices();
      }
    });

    tradeInPricesLabel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (getCarsFragmentActivity() instanceof CalculatorActivity) {
          CalculatorActivity activity = (CalculatorActivity) getCarsFragmentActivity();
          activity.trackLink(activity.getPageName(), "Value Definitions");
        }
        MaterialDialog.Builder builder = Dialogs.INSTANCE.getBasicBuilder(getContext())
            .customView(R.layout.dialog_tradein_explained, true);

        builder.show();
      }
    });

    privatePricesLabel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (getCarsFragmentActivity() instanceof CalculatorActivity) {
          CalculatorActivity activity = (CalculatorActivity) getCarsFragmentActivity();
          activity.trackLink(activity.getPageName(), "Value Definitions");
        }
        MaterialDialog.Builder builder = Dialogs.INSTANCE.getBasicBuilder(getContext())
            .customView(R.layout.dialog_tradein_explained, true);
        builder.show();
      }
    });

    conditionText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (getCarsFragmentActivity() instanceof CalculatorActivity) {
          CalculatorActivity activity = (CalculatorActivity) getCarsFragmentActivity();
          activity.trackLink(activity.getPageName(), "Vehicle Condition");
        }
        // -1 opens the dialog with nothing preselected; otherwise ordinal - 1 turns the current
        // condition back into its list index.
        int selectedIndex = -1;
        if (calculator != null && calculator.getCondition() != null) {
          selectedIndex = (calculator.getCondition().ordinal() - 1);
        }

        MaterialDialog.Builder builder = Dialogs.INSTANCE.getListBuilder(getContext())
            .title(R.string.calc_tradein_details_condition_popup_title_value)
            .items(conditionListItems);
        builder.itemsCallbackSingleChoice(selectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
              @Override
              public boolean onSelection(MaterialDialog dialog, View itemView, int which,
                                         CharSequence text) {
                // The list index is shifted by one to reach the enum constant, e.g. choosing the
                // second row (which = 1) selects values()[2].
                conditionStatus = TradeInCalculator.Condition.values()[which + 1];
                calculator.setCondition(conditionStatus);
                calculator.calculatePrices();

                bindPrices();
                ((CarsFragmentActivity)getActivity()).trackLink("Tools/Trade-In Calculator/Condition Modal",
                        StringExtensionsKt.capitalizeFirstLetter(conditionStatus.name()));
                // Returning true lets the single-choice dialog accept the selection.
                return true;
              }
            });

        builder.show();
      }
    });

    changeCarText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (getCarsFragmentActivity() instanceof CalculatorActivity) {
          CalculatorActivity activity = (CalculatorActivity) getCarsFragmentActivity();
          activity.trackLink(activity.getPageName(), "Change Car");
        }
        // Only the visibility changes, so car and calculator keep their values until the next
        // successful query replaces them.
        inputView.setVisibility(View.VISIBLE);
        detailsView.setVisibility(View.GONE);
      }
    });
  }

  private void configureInputListeners() {
    getValueButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The button is enabled only while the picker reports a valid entry, which is what this
        // click relies on for a selected style.
        Trim vehicle = referencePicker.getSelectedStyle();

        // All fields are valid, perform the search request
        String zip = mZIPCodeEntryFragment.getZIP();

        // Show searching status to the user
        showProgressDialog(R.string.dialog_title_searching, R.string.dialog_search_vehicle_message, null);

        // Build and send request
        Request<String> blackBookChromeStyleId = new BlackBookChromeIdRequest(vehicle.getChromeStyleId(), zip).getRequestBuilder()
            .listener(TradeInFragment.this)
            .errorListener(TradeInFragment.this)
            .build();

        // The request goes on the RequestQueue supplied by Koin; both callbacks dismiss the
        // progress dialog shown above.
        KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(blackBookChromeStyleId);
      }
    });

    mileageInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (s.toString().length() <= 0) {
          mileageInput.setTextSize(14);
        } else {
          mileageInput.setTextSize(18);
        }
        // The length filter is set again on every change, replacing any filters the field had
        // before.
        mileageInput.setFilters(new InputFilter[]{sixDigits});

        try {
          Integer.parseInt(mileageInput.getText().toString());
        } catch (NumberFormatException e) {
        }
      }
    });

    mileageInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          if (getCarsFragmentActivity() instanceof CalculatorActivity) {
            CalculatorActivity activity = (CalculatorActivity) getCarsFragmentActivity();
            activity.trackLink(activity.getPageName(), "Approximate Mileage");
          }
        }
      }
    });
  }

  /**
   * With a response, it parses the JSON, takes the first used vehicle, and sets the titles and
   * range prices; with a null response, it keeps the current car and only rebuilds the calculator
   * for the new mileage. The style line uses the given trim title when present, or else the
   * vehicle's own style.
   */
  private void setDetailsAfterQuery(String response, int milage, String title) {
    if (response != null) {
      Gson gson = new Gson();
      BlackBook blackBook = gson.fromJson(response, BlackBook.class);
      car = blackBook.getUsed_vehicles().getUsed_vehicle_list().get(0);
      calculator = new TradeInCalculator(car, milage);

      mmyTitle.setText(car.getModel_year() + " " + car.getMake() + " " + car.getModel());
      if (title != null) {
        styleTitle.setText(title);
      } else {
        styleTitle.setText(car.getStyle());
      }

      tradeInPricesText.setText(TradeInCalculator.formatDisplayRanges(calculator.tradeInPrices.roughTotalPrice, calculator.tradeInPrices.cleanTotalPrice));
      privatePricesText.setText(TradeInCalculator.formatDisplayRanges(calculator.privatePrices.roughTotalPrice, calculator.privatePrices.cleanTotalPrice));
    } else {
      calculator = new TradeInCalculator(car, milage);
    }
    // A new vehicle or mileage starts with no condition, so the first prices shown are ranges.
    conditionStatus = null;
    // Mileage of 0 or less leaves the field empty. On later queries the detail TextWatcher is
    // already attached, so this setText also recomputes and rebinds prices.
    if (milage > 0) {
      mileageInputDetails.setText("" + milage);
    } else {
      mileageInputDetails.setText("");
    }
    // Equipment is bound before prices so auto-checked items are included in the first values
    // shown.
    bindEquipmentContainer();
    // Shows the prices with the equipment that starts ticked, and the condition link.
    bindPrices();
    if (!detailListenersConfigured) {
      configureDetailListeners();
      detailListenersConfigured = true;
    }
  }


  /**
   * Success means the reply parses and reports an error count of zero; any other reply shows the
   * no-value dialog and leaves the input view visible. Only on success are the details bound and
   * the view switched.
   */
  @Override
  public void onResponse(String response) {
    dismissProgressDialog();

    Gson gson = new Gson();
    BlackBook blackBook = gson.fromJson(response, BlackBook.class);
    if (blackBook != null && blackBook.getError_count().intValue() == 0) {
      int miles;
      try {
        // Mileage is read from the input screen field; an empty or non-numeric value is logged and
        // treated as 0.
        miles = Integer.parseInt(mileageInput.getText().toString());
      } catch (NumberFormatException e) {
        SimpleLogger.log(this,"Number format exception in onResponse of Tradein Input page.");
        miles = 0;
      }

      Trim vehicle = referencePicker.getSelectedStyle();
      String trim;
      // A null trim makes setDetailsAfterQuery fall back to the vehicle's style text.
      if (vehicle == null) {
        trim = null;
      } else {
        trim = vehicle.getChromeTrim();
      }

      setDetailsAfterQuery(response, miles, trim);

      inputView.setVisibility(View.GONE);
      detailsView.setVisibility(View.VISIBLE);

    } else {
      Dialogs.INSTANCE.getErrorBuilder(getCarsFragmentActivity(), R.string.calc_tradein_popup_novalue_title, R.string.calc_tradein_popup_novalue_message)
          .show();
    }
  }

  /**
   * A failed request shows the same no-value dialog as a reply with errors.
   */
  @Override
  public void onErrorResponse(VolleyError error) {
    dismissProgressDialog();
    Dialogs.INSTANCE.getErrorBuilder(getCarsFragmentActivity(), R.string.calc_tradein_popup_novalue_title, R.string.calc_tradein_popup_novalue_message)
        .show();
  }

  /**
   * Passing true hides the input view and shows the details view; false does the reverse.
   */
  public void setShowHideDetails( boolean hide ) {
    if( hide ) {
      inputView.setVisibility( View.GONE );
      detailsView.setVisibility( View.VISIBLE );
    } else {
      inputView.setVisibility( View.VISIBLE );
      detailsView.setVisibility( View.GONE );
    }
  }

  // Dismisses the dialog it is attached to
  public DialogInterface.OnDismissListener onDismissDialogListener = new DialogInterface.OnDismissListener() {
    @Override
    public void onDismiss(DialogInterface dialog) {
      dialog.dismiss();
    }
  };

  /**
   * Returns without showing anything once the activity is gone or finishing, so no dialog is
   * opened on a dying window.
   */
  private void displayNoNetworkDialog() {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }

    getCarsFragmentActivity().dismissProgressDialog();

    Dialogs.INSTANCE.getNoNetworkBuilder(getContext())
        .show();
  }

  /**
   * Uses the same early return as the no-network dialog, then dismisses progress and shows the
   * connection-trouble dialog.
   */
  private void displayConnectionTroubleDialog() {

    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }

    getCarsFragmentActivity().dismissProgressDialog();

    Dialogs.INSTANCE.getNoConnectionBuilder(getContext())
        .show();
  }

  @Override
  public void onZIPCodeChangedListener(String zip) {
    // Any non-null ZIP counts as valid, and null marks it invalid.
    validZIP = (zip != null);
    // Applies the same rule as the validity observer, reading the picker's current value directly,
    // so a ZIP change and a picker change each update the button.
    getValueButton.setEnabled(referencePicker.getValidEntry().getValue() != null && (Boolean) referencePicker.getValidEntry().getValue() && validZIP);
  }
}
