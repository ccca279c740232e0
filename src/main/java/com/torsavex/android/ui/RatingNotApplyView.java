/*
 * Pairs a RatingBar with a "not apply" CheckBox from an inflated layout; checking the box clears
 * the rating to zero and disables the bar until it is unchecked. The view saves and restores both
 * values itself through a CategoryState parcel and keeps its children from saving their own state,
 * so the rating and the check mark come back only through this view's state. The showCheckBox
 * attribute, true by default, decides whether the box is shown.
 */
package com.torsavex.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.torsavex.android.R;

public class RatingNotApplyView extends RelativeLayout {

    public CheckBox notApply;
    public RatingBar rating;
    public boolean showCheckBox;

    public RatingNotApplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_rating_category_view, this, true);
        setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        // Children are found by position, not by id: the first two direct children must be the
        // RatingBar and the CheckBox in that order, or these casts fail.
        rating = (RatingBar) getChildAt(0);
        notApply = (CheckBox) getChildAt(1);
        notApply.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking re-enables the bar but does not bring back the rating it had before
                // it was cleared.
                if (isChecked) {
                    rating.setRating(0f);
                }
                rating.setEnabled(!isChecked);
            }
        });

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.RatingNotApplyView,
                0, 0);
        try {
            setShowCheckBox(a.getBoolean(R.styleable.RatingNotApplyView_showCheckBox, true));
        } finally {
            a.recycle();
        }
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Only this view's own entry is thawed, not its children's; several instances inflate the
        // same child ids, which would otherwise share saved entries, so onRestoreInstanceState
        // sets the children instead.
        super.dispatchThawSelfOnly(container);
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchFreezeSelfOnly(container);
    }

    public float getRating() {
        return rating.getRating();
    }

    public RatingBar.OnRatingBarChangeListener getRatingBarChangeListener() {
        return rating.getOnRatingBarChangeListener();
    }

    public boolean isNotApply() {
        return notApply.isChecked();
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state built by onSaveInstanceState below, and the super state has
        // to go back to View before the children are set.
        CategoryState savedState = (CategoryState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Setting the check mark after the rating fires the checked-change listener, so a restored
        // checked box leaves the rating at zero and the bar disabled.
        rating.setRating(savedState.getRating());
        notApply.setChecked(savedState.isChecked());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        CategoryState state = new CategoryState(
                superState,
                rating.getRating(),
                notApply.isChecked());
        return state;
    }

    public void setOnRatingBarChangeListener(RatingBar.OnRatingBarChangeListener listener) {
        this.rating.setOnRatingBarChangeListener(listener);
    }

    /**
     * GONE removes the box from layout entirely, so the remaining views can use its space.
     */
    public void setShowCheckBox(boolean flag) {
        if (flag) {
            notApply.setVisibility(VISIBLE);
        } else {
            notApply.setVisibility(GONE);
        }
        invalidate();
        requestLayout();
        showCheckBox = flag;
    }


    /**
     * Container class for saving state.
     */
    protected static class CategoryState extends View.BaseSavedState {

        /**
         * The platform uses CREATOR to rebuild the saved state from a parcel and to size arrays of
         * it.
         */
        public static final Parcelable.Creator<CategoryState> CREATOR = new Parcelable.Creator<CategoryState>() {
            @Override
            public CategoryState createFromParcel(Parcel in) {
                return new CategoryState(in);
            }

            @Override
            public CategoryState[] newArray(int size) {
                return new CategoryState[size];
            }
        };
        public final boolean checked;
        public final float rating;

        private CategoryState(Parcelable superState, float rating, boolean checked) {
            super(superState);
            this.rating = rating;
            this.checked = checked;
        }

        /**
         * Fields are read in the same order writeToParcel writes them: the float rating first,
         * then the checked flag as a string.
         */
        private CategoryState(Parcel in) {
            super(in);
            this.rating = in.readFloat();
            this.checked = Boolean.parseBoolean(in.readString());
        }

        public float getRating() {
            return rating;
        }

        public boolean isChecked() {
            return checked;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeFloat(rating);
            // The boolean is written as the text "true" or "false" and read back with
            // Boolean.parseBoolean.
            dest.writeString(String.valueOf(checked));
        }
    }
}
