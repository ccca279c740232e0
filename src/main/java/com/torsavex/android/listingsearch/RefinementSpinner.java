/*
 * Shows one summary line for a search refinement and, when tapped, opens a list dialog instead of
 * the spinner's own dropdown. setCategory fills the item list, mode and labels; performClick
 * builds the dialog with this spinner as its callback; the onSelection callbacks store the chosen
 * positions, rebuild the summary and notify the listener; onCancel only rebuilds the summary.
 * Positions are kept in mSelected as indexes into mItemList. In single-choice mode the list starts
 * with an "Any ..." entry at index 0, so stored positions are one above the refinement index and
 * getSelected removes that offset.
 */
package com.torsavex.android.listingsearch;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.torsavex.android.R;
import com.torsavex.android.data.search.vehicle.model.Breadcrumb;
import com.torsavex.android.data.search.vehicle.model.BreadcrumbCategory;
import com.torsavex.android.data.search.vehicle.model.Refinement;
import com.torsavex.android.data.search.vehicle.model.RefinementCategory;
import com.torsavex.android.ui.Dialogs;

import java.util.ArrayList;
import java.util.List;

public class RefinementSpinner extends AppCompatSpinner implements DialogInterface.OnCancelListener, MaterialDialog.ListCallbackSingleChoice, MaterialDialog.ListCallbackMultiChoice {
    public boolean mIsMultiChoice = false;
    public boolean mBreadcrumbMode;
    public String mDefaultText;
    public List<String> mItemList;
    /**
     * Single-choice mode holds one element: null means nothing chosen and 0 means the "Any ..."
     * entry. Multi-choice mode holds the chosen indexes, or null when nothing has been chosen yet.
     */
    public Integer[] mSelected;
    public RefinementSpinnerListener mListener;
    public String mCategoryDisplayName;

    public String mManySelectedText;
    public String mAllSelectedText;
    public MaterialDialog mDialog;

    /**
     * Receives mSelected as stored, so in single-choice mode the index still includes the +1
     * offset that getSelected removes.
     */
    public interface RefinementSpinnerListener {
        void onItemsSelected(Integer[] selected);
    }

    public RefinementSpinner(Context context) {
        super(context);
    }

    public RefinementSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefinementSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RefinementSpinner(Context context, int mode) {
        super(context, mode);
    }

    public RefinementSpinner(Context context, AttributeSet attrs, int defStyle, int mode) {
        super(context, attrs, defStyle, mode);
    }

    public RefinementSpinner(Context context, AttributeSet attrs, int defStyle, int mode, Resources.Theme popupTheme) {
        super(context, attrs, defStyle, mode, popupTheme);
    }

    /**
     * Builds one summary string and installs a new single-item adapter, so the closed spinner
     * shows that text. With a null mSelected the text stays mDefaultText. Example: items [Red,
     * Blue, Green] with {0, 2} selected in multi-choice mode and category "Color" gives "Color
     * (Red, Green)".
     */
    private void refreshAdapter() {
        String adapterString = mDefaultText;
        String selectedText = adapterString; // used for Breadcrumb formatting, default to adapterString
        String selectedItemsText;
        StringBuilder selectedItems;
        if (mSelected != null) {
            // Breadcrumb mode lists every selected name whatever the count, unlike the
            // multi-choice branch.
            if (mBreadcrumbMode) {
                selectedItems = new StringBuilder();
                for (Integer selectedInteger : mSelected) {
                    selectedItems.append(mItemList.get(selectedInteger));
                    selectedItems.append(", ");
                }
                selectedItemsText = selectedItems.toString();
                // Only trims when something was appended. An empty selection leaves an empty
                // string, which falls back to the default text below.
                if (selectedItemsText.length() > 2)
                    selectedItemsText = selectedItemsText.substring(0, selectedItemsText.length() - 2);                // removes the trailing ", "
                if (selectedItemsText.length() == 0) {
                    selectedText = mDefaultText;
                } else {
                    selectedText = String.format("%s (%s)", mCategoryDisplayName, selectedItemsText);
                }
                adapterString = selectedText;
            } else if (mIsMultiChoice) {
                // The all-selected check comes first, so picking all of five items shows the "All
                // selected" text rather than "Many selected". Only one to three picks are listed
                // by name.
                if (mSelected.length == mItemList.size()) {
                    adapterString = mAllSelectedText;
                } else if (mSelected.length > 3) {
                    adapterString = mManySelectedText;
                } else {
                    selectedItems = new StringBuilder();
                    for (Integer selectedInteger : mSelected) {
                        selectedItems.append(mItemList.get(selectedInteger));
                        selectedItems.append(", ");
                    }
                    selectedItemsText = selectedItems.toString();
                    if (selectedItemsText.length() > 2)
                        selectedItemsText = selectedItemsText.substring(0, selectedItemsText.length() - 2);                // removes the trailing ", "
                    if (selectedItemsText.length() == 0) {
                        selectedText = mDefaultText;
                    } else {
                        selectedText = String.format("%s (%s)", mCategoryDisplayName, selectedItemsText);
                    }
                    adapterString = selectedText;
                }
            } else {
                // Index 0 is the "Any ..." entry, so both null and 0 show the default text.
                // Example: items [Any Make, Ford, Honda] with mSelected[0] = 2 gives "Make
                // (Honda)".
                if (mSelected[0] != null && mSelected[0] > 0) {
                    adapterString = String.format("%s (%s)", mCategoryDisplayName, mItemList.get(mSelected[0]));
                } else {
                    adapterString = mDefaultText;
                }
            }
        }
        ArrayAdapter<String> ad = new ArrayAdapter<>(getContext(), R.layout.cars_simple_spinner_item, new String[]{adapterString});
        setAdapter(ad);
    }

    /**
     * Multi-choice mode returns the stored array itself, not a copy. Single-choice mode returns
     * null for no choice or "Any ...". Otherwise it returns one index shifted down by one, so a
     * stored 3 becomes {2}, an index into the category's refinement list.
     */
    public Integer[] getSelected() {
        Integer[] returnList;
        if (mIsMultiChoice) {
            returnList = mSelected;
        } else {
            if (mSelected == null || mSelected[0] == null || mSelected[0] == 0) {
                returnList = null;
            } else {
                // offset for the "Any ..." entry at the top of the list in single choice mode
                returnList = new Integer[]{mSelected[0] - 1};
            }
        }
        return returnList;
    }

    public boolean isBreadcrumbMode() {
        return mBreadcrumbMode;
    }


    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Update the text to reflect current state
        refreshAdapter();
    }

    /**
     * which counts the "Any ..." entry as position 0. The value is written into the existing
     * one-element array, so setCategory must have created it first.
     */
    @Override
    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        // Single Choice item was selected. Don't bother marking as selected in the UI, refreshAdapter will do that.
        mSelected[0] = which;
        refreshAdapter();
        if (mListener != null) mListener.onItemsSelected(mSelected);
        return true;
    }

    /**
     * The dialog's array replaces mSelected outright, so the listener and getSelected see exactly
     * the confirmed set.
     */
    @Override
    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
        // Multiple Choice selections have been confirmed
        mSelected = which;
        refreshAdapter();
        if (mListener != null) mListener.onItemsSelected(mSelected);
        return true;
    }

    /**
     * Returns false and shows nothing while mItemList is null, for example after reset.
     */
    @Override
    public boolean performClick() {
        boolean handled = false;
        if (mItemList != null) {
            MaterialDialog.Builder builder = Dialogs.INSTANCE.getListBuilder(getContext());
            // populate list
            builder.items(mItemList);
            // The current mSelected array is handed to the dialog as the preselected items.
            if (mIsMultiChoice) {
                // enable multi choice spinner
                builder.itemsCallbackMultiChoice(mSelected, this);

                // "Done" button dismisses the dialog
                builder.positiveText("Done");
                builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                });
            } else {
                // enable single choice spinner
                int selPos = mSelected[0] == null ? -1 : mSelected[0];
                builder.itemsCallbackSingleChoice(selPos, this);
            }

            // required to update the adapter if the dialog is canceled
            builder.cancelListener(this);

            // The dialog is kept so that a later setCategory call can dismiss it before the item
            // list changes underneath it.
            mDialog = builder.build();
            mDialog.show();
            handled = true;
        }
        return handled;
    }

    /**
     * Clears the items and selection, so the spinner shows empty text and ignores taps until
     * setCategory is called again.
     */
    public void reset() {
        mDefaultText = "";
        mItemList = null;
        mSelected = null;
        refreshAdapter();
    }

    /**
     * A null category is ignored. Any open dialog is dismissed first because its positions would
     * no longer match the new items. Item order follows the refinement list. In single-choice mode
     * the "Any ..." entry is prepended, so list position equals refinement index + 1. Example:
     * display name "style" becomes "Trim", giving "Any Trim" and "Any Trim - Many selected".
     */
    public void setCategory(RefinementCategory refinementCategory) {
        if (refinementCategory != null) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            List<Refinement> refinementList = refinementCategory.getRefinements();
            List<String> items = new ArrayList<String>();
            for (Refinement refinement : refinementList) {
                items.add(refinement.getDisplayName());
            }
            mItemList = items;
            mIsMultiChoice = refinementCategory.getAllowMultiple();
            mCategoryDisplayName = refinementCategory.getDisplayName();
            if (mCategoryDisplayName.equalsIgnoreCase("style")) // "style" is displayed as "Trim"
                mCategoryDisplayName = "Trim";

            mDefaultText = "Any " + mCategoryDisplayName;
            if (!mIsMultiChoice) {
                mSelected = new Integer[1];
                // Put an "Any ..." entry at the top of the list
                items.add(0, mDefaultText);
            } else {
                // Multi-choice selection starts empty, so the summary shows the default text.
                mSelected = null;
            }

            // Built after mDefaultText so that both labels carry the "Any ..." prefix.
            mManySelectedText = String.format("%s - Many selected", mDefaultText);
            mAllSelectedText = String.format("%s - All selected", mDefaultText);

            mBreadcrumbMode = false;
            refreshAdapter();
        }
    }

    /**
     * Unlike the other overload, this one does not set mIsMultiChoice or mDefaultText. It uses the
     * values left by earlier calls. Single-choice mode preselects position 1, the first
     * breadcrumb, and multi-choice mode preselects every breadcrumb.
     */
    public void setCategory(BreadcrumbCategory breadcrumbCategory) {
        if (breadcrumbCategory != null) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            List<Breadcrumb> breadcrumbList = breadcrumbCategory.getBreadcrumbList();
            List<String> items = new ArrayList<String>();
            for (Breadcrumb breadcrumb : breadcrumbList) {
                items.add(breadcrumb.getDisplayName());
            }
            mItemList = items;

            if (!mIsMultiChoice) {
                // Put the default entry at the top of the list and select the first breadcrumb
                items.add(0, mDefaultText);
                mSelected = new Integer[1];
                mSelected[0] = 1; // 0 is the placeholder for the empty item
            } else {
                // No entry is prepended in this branch, so indexes 0 to size-1 cover every
                // breadcrumb.
                mSelected = new Integer[mItemList.size()];
                for (int i = 0; i < mItemList.size(); i++) {
                    mSelected[i] = i;
                }
            }
            mCategoryDisplayName = breadcrumbCategory.getDisplayName();
            if (mCategoryDisplayName.equalsIgnoreCase("style")) // "style" is displayed as "Trim"
                mCategoryDisplayName = "Trim";
            // Set before refreshAdapter so the summary uses the breadcrumb formatting branch.
            mBreadcrumbMode = true;
            refreshAdapter();
        }
    }

    public void setListener(RefinementSpinnerListener listener) {
        mListener = listener;
    }
}
