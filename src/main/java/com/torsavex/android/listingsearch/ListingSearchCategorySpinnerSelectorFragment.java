/*
 * Offers every ListingSearchCategory in a Spinner, with labels such as the certified wording for
 * CPO, and maps the choice to a StockType. Each selection goes first to the optional listener and
 * then to categoryData. onResume picks the selection either from a suggested search, which forces
 * NEW, or from a stock-type string in SharedPreferences. onPause writes the selected constant's
 * name back under the same key. The spinner exists only after onCreateView, so getCategory,
 * getStockType and setSelection need the view to be created.
 */
package com.torsavex.android.listingsearch;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.torsavex.android.R;
import com.torsavex.android.StockType;
import com.torsavex.android.ad.suggestedsearch.SuggestedSearchManager;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;

import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.List;

public class ListingSearchCategorySpinnerSelectorFragment extends Fragment {
	/**
	 * Set by onAttach when the host implements the interface, or by setListener; cleared in
	 * onDetach, so callbacks stop once detached.
	 */
	public OnCategoryChangedListener mListener;
	public Spinner mSpinner;
	public ArrayAdapter<ListingSearchCategory> mAdapter;
	/**
	 * Filled in enum declaration order, so positions are ALL 0, NEW 1, USED 2, CPO 3; setSelection
	 * and indexOf rely on that.
	 */
	public List<ListingSearchCategory> mCategories;
	public SuggestedSearchManager suggestedSearchManager;

	/**
	 * Updated on every spinner selection and again in onResume.
	 */
	public MutableLiveData<ListingSearchCategory> categoryData = new MutableLiveData<>();

	public SharedPreferences sharedPreferences;

	/**
	 * Gets the {@link ListingSearchCategory} as selected by the spinner
	 *
	 * @return The {@link ListingSearchCategory} for the current selection
	 */
	public ListingSearchCategory getCategory() {
		return (ListingSearchCategory) mSpinner.getSelectedItem();
	}

	public StockType getStockType() {
		// CPO maps to CERTIFIED and ALL to BLENDED; the other two keep their names.
		switch (getCategory()) {
			case ALL:
				return StockType.BLENDED;
			case NEW:
				return StockType.NEW;
			case USED:
				return StockType.USED;
			case CPO:
				return StockType.CERTIFIED;
			default:
				throw new RuntimeException("Unreachable code executed");
		}
	}

	public void setSelection(int selection) {
		mSpinner.setSelection(selection);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof ListingSearchCategorySpinnerSelectorFragment.OnCategoryChangedListener) {
			mListener = (ListingSearchCategorySpinnerSelectorFragment.OnCategoryChangedListener) context;
		}
	}

	public ListingSearchCategorySpinnerSelectorFragment() {
		mCategories = new ArrayList<>();
		// Resolved through Koin at construction, so both must be registered before the fragment is
		// created, including when the system recreates it.
		suggestedSearchManager = KoinJavaComponent.get(SuggestedSearchManager.class);
		sharedPreferences = KoinJavaComponent.get(SharedPreferences.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		//Get spinner
		mSpinner = (Spinner) inflater.inflate(R.layout.spinner, container, false);

		// the view may be recreated for the same fragment; avoid duplicate entries
		mCategories.clear();
		for (ListingSearchCategory category : ListingSearchCategory.values()) {
			mCategories.add(category);
		}

		mAdapter = new ArrayAdapter<ListingSearchCategory>(getContext(), android.R.layout.simple_spinner_item, mCategories) {

			/**
			 * Return the string version of the ENUM using the name()
			 *
			 * @param category The category to describe.
			 * @return The formatted string.
			 */
			private String getDisplayText(ListingSearchCategory category) {
				// CPO is passed on as the word certified instead of its constant name, and the
				// capitalized word gets a Cars suffix.
				return String.format(
						"%s Cars",
						StringExtensionsKt.capitalizeFirstLetter(
								category == ListingSearchCategory.CPO ? "certified" : category.name()
						)
				);
			}

			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				// A recycled view is reused, and its text is always rewritten because it may still
				// show another position's label.
				if (null == convertView) {
					convertView = super.getDropDownView(position, convertView, parent);
				}
				((TextView) convertView.findViewById(android.R.id.text1)).setText(getDisplayText(getItem(position)));
				return convertView;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (null == convertView) {
					convertView = super.getView(position, convertView, parent);
				}
				((TextView) convertView.findViewById(android.R.id.text1)).setText(getDisplayText(getItem(position)));
				return convertView;
			}
		};
		mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mSpinner.setAdapter(mAdapter);

		// Set listener
		mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (mListener != null) {
					// The listener sees the change before categoryData does.
					mListener.onCategoryChanged(mCategories.get(position));
				}
				categoryData.setValue(mCategories.get(position));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		return mSpinner;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}

	@Override
	public void onResume() {
		super.onResume();

		//Suggested Search should contain New category
		//Without Suggested Search user preference should persist if set

		// check to see if Suggested Search gets priority over user preference
		if (suggestedSearchManager.hasSuggestedSearch()) {
			// Unless the user changes it, onPause then saves NEW, replacing the earlier stored
			// preference.
			mSpinner.setSelection(mCategories.indexOf(ListingSearchCategory.NEW));
			categoryData.setValue(ListingSearchCategory.NEW);
		} else {
			// Without a stored value, USED's name is the default; the stored string is compared
			// case-insensitively with the three label resources, and a value matching none of them
			// selects CPO.
			String stockType = sharedPreferences.getString("com.torsavex.vehicle.search.stock.type", StockType.USED.name());
			if (stockType.equalsIgnoreCase(getString(R.string.vehicle_stock_type_all_label))) {
				mSpinner.setSelection(mCategories.indexOf(ListingSearchCategory.ALL));
				categoryData.setValue(ListingSearchCategory.ALL);
			} else if (stockType.equalsIgnoreCase(getString(R.string.vehicle_stock_type_new_label))) {
				mSpinner.setSelection(mCategories.indexOf(ListingSearchCategory.NEW));
				categoryData.setValue(ListingSearchCategory.NEW);
			} else if (stockType.equalsIgnoreCase(getString(R.string.vehicle_stock_type_used_label))) {
				mSpinner.setSelection(mCategories.indexOf(ListingSearchCategory.USED));
				categoryData.setValue(ListingSearchCategory.USED);
			} else {
				mSpinner.setSelection(mCategories.indexOf(ListingSearchCategory.CPO));
				categoryData.setValue(ListingSearchCategory.CPO);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		SharedPreferences.Editor editor = sharedPreferences.edit();
		// The constant's name is stored, and onResume compares it with the label resources on the
		// next resume.
		String stockType = ((ListingSearchCategory) mSpinner.getSelectedItem()).name();
		if(TextCarsUtils.isNullOrBlank(stockType)) {
			editor.putString("com.torsavex.vehicle.search.stock.type", ListingSearchCategory.USED.name());
		} else {
			editor.putString("com.torsavex.vehicle.search.stock.type", stockType);
		}
		// apply queues the write without blocking the main thread.
		editor.apply();
	}

	/**
	 * A listener set here is replaced by onAttach if the host implements the interface, and
	 * cleared by onDetach.
	 */
	public void setListener(OnCategoryChangedListener listener) {
		this.mListener = listener;
	}

	public interface OnCategoryChangedListener {
		void onCategoryChanged(ListingSearchCategory category);
	}


}
