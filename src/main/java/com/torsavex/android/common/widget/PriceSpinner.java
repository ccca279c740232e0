/*
 * A Spinner that shows price labels from a string-array resource. When an item is chosen, it
 * stores the matching number from a parallel int-array resource as a string, which
 * getSelectedPrice returns. In the layout editor no adapter or listener is set up.
 */
package com.torsavex.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.torsavex.android.R;

public class PriceSpinner extends Spinner {
	private String[] priceItems;
	private int[] priceValues;
	ArrayAdapter<String> adapter;
	private String selectedPrice;
	
	public PriceSpinner(Context context) {
		super(context);
		init();
	}

	public PriceSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		if(!isInEditMode()) {
			priceItems = getResources().getStringArray(R.array.search_max_price_labels);
			// The labels and values are matched by index, so this array needs at least as many
			// entries as the labels.
			priceValues = getResources().getIntArray(R.array.search_max_price_values);
			adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, priceItems);
			adapter.setDropDownViewResource(R.layout.listrow_select_singlechoice);
			setAdapter(adapter);
			
			setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
		        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		            // For example, if position 2 maps to the value 15000, this stores "15000".
		            selectedPrice = Integer.toString(priceValues[position]);
		        }

				@Override
		        public void onNothingSelected(AdapterView<?> parent) {
		        }
		    });
		}
	}

	/**
	 * @return the selectedPrice
	 */
	public String getSelectedPrice() {
		// This is null until the listener first fires.
		return selectedPrice;
	}

	/**
	 * This is always 0, which is the first label.
	 */
	public int getDefaultPosition() {
		return 0;
	}
}
