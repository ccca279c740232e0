/*
 * Wraps a RefinementSpinner for one refinement or breadcrumb category and turns its selected
 * indexes into search parameters. The spinner is created in onCreateView; the category setters
 * always store the category but configure the spinner only if it already exists. Selection changes
 * are passed on to a RefinementSelectorListener, which is either set directly or taken from the
 * attaching Context when that Context implements it.
 */
package com.torsavex.android.listingsearch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torsavex.android.data.search.vehicle.model.BreadcrumbCategory;
import com.torsavex.android.data.search.vehicle.model.RefinementCategory;
import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListingSearchRefinementSelectorFragment extends Fragment implements RefinementSpinner.RefinementSpinnerListener {
    public RefinementCategory mRefinementCategory;
    public BreadcrumbCategory mBreadcrumbCategory;
    public RefinementSpinner mSpinner;
    public RefinementSelectorListener mListener;

    /**
     * Builds at most one entry, keyed by the refinement category name, or returns an empty map
     * when no refinement category is set; in breadcrumb mode the values come from the breadcrumb
     * list but the key is still the refinement name. For example, selected indexes 0 and 2 add the
     * values of items 0 and 2, and an index out of range is logged to Crashlytics and skipped, so
     * the list can be shorter than the selection.
     */
    public Map<String, List<String>> getParameterMap() {
        Map<String, List<String>>  map = new HashMap<>();
        List<String>        valueList = new ArrayList<>();
        Integer[]        selectedItems = null;

        if (mSpinner != null) {
            selectedItems = mSpinner.getSelected();
        }
        if (selectedItems != null) {
            if (mSpinner != null && mSpinner.isBreadcrumbMode()) {
                for (Integer item : selectedItems) {
                    try {
                        valueList.add(mBreadcrumbCategory.getBreadcrumbList().get(item).getValue());
                    } catch (IndexOutOfBoundsException | NullPointerException e) {
                        if (mBreadcrumbCategory != null && mBreadcrumbCategory.getDisplayName() != null) {
                            Crashlytics.log("getParameterMap(): Unable to obtain breadcrumb in category " + mBreadcrumbCategory.getDisplayName());
                        }
                        Crashlytics.logException(e);
                    }
                }
            } else {
                for (Integer item : selectedItems) {
                    try {
                        valueList.add(mRefinementCategory.getRefinements().get(item).getValue());
                    } catch (IndexOutOfBoundsException | NullPointerException e) {
                        if (mRefinementCategory != null && mRefinementCategory.getDisplayName() != null) {
                            Crashlytics.log("getParameterMap(): Unable to obtain refinement in category " + mRefinementCategory.getDisplayName());
                        }
                        Crashlytics.logException(e);
                    }
                }
            }
        }
        if (mRefinementCategory != null) {
            map.put(mRefinementCategory.getName(), valueList);
        }

        return map;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Context becomes the listener only if it implements the interface; otherwise any
        // listener set through setListener is kept.
        if (context instanceof RefinementSelectorListener) {
            mListener = (RefinementSelectorListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mSpinner = new RefinementSpinner(getContext());
        return this.mSpinner;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so selection changes after detachment notify no one.
        this.mListener = null;
    }

    @Override
    public void onItemsSelected(Integer[] list) {
        // The selected indexes are not passed on; the listener reads them again through
        // getParameterMap.
        if (this.mListener != null) {
            this.mListener.onCategorySelectionChanged();
        }
    }

    public void reset() {
        if (mSpinner != null) {
            mSpinner.reset();
        }
    }

    public void setBreadcrumbCategory(BreadcrumbCategory category) {
        this.mBreadcrumbCategory = category;
        if (this.mSpinner != null) {
            // Registers this fragment as the spinner listener each time a category is applied.
            this.mSpinner.setCategory(category);
            this.mSpinner.setListener(this);
        }
    }

    public void setEnabled(Boolean enabled) {
        if (mSpinner != null) {
            mSpinner.setEnabled(enabled);
        }
    }

    public void setListener(RefinementSelectorListener listener) {
        this.mListener = listener;
    }

    public void setRefinementCategory(RefinementCategory category) {
        // Stored even before the view exists, so getParameterMap can still key its map by this
        // category's name.
        this.mRefinementCategory = category;
        if (this.mSpinner != null) {
            this.mSpinner.setCategory(category);
            this.mSpinner.setListener(this);
        }
    }

    /**
     * RefinementSelectorListener defines what classes are required to implement
     * in order to receive alerts about mutating categories.
     */
    public interface RefinementSelectorListener {
        void onCategorySelectionChanged();
    }
}
