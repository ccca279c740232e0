/*
 * Shows a rating as a horizontal bar: the layout's background is the base colour, and a single
 * child filled with the rating colour takes displayValue out of a weight sum of maxValue. Values
 * come from XML attributes, defaulting to a maximum of 5 and a shown value of 0, and setRating
 * rebuilds the filled child.
 */
package com.torsavex.android.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torsavex.android.R;

public class PlainRatingBar extends LinearLayout {

    public LinearLayout ratingLayout;
    public LinearLayout.LayoutParams ratingParams;

    public int ratingColor;
    public float maxValue;
    public float displayValue;

    public PlainRatingBar(Context context) {
        super(context);
        init(null);
    }

    public PlainRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(attributeSet);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public PlainRatingBar(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        init(attrs);
    }

    public void setBaseColor(int color) {
        setBackgroundColor(color);
    }

    /**
     * The existing child keeps its weight, so the filled share becomes displayValue over the new
     * maximum after the layout request.
     */
    public void setMaxValue(float max) {
        maxValue = max;
        setWeightSum(max);
        requestLayout();
    }

    public void setRating(float rating) {
        // A rating above maxValue is ignored and the previous bar stays as it was.
        if (rating > maxValue) {
            return;
        }
        displayValue = rating;
        buildDisplay();
    }

    public void setRatingColor(int color) {
        ratingColor = color;
        // ratingLayout exists from construction on, because init always calls buildDisplay.
        ratingLayout.setBackgroundColor(ratingColor);
    }

    private void buildDisplay() {
        // Each rebuild drops all children first, so the one filled layout is the only child.
        removeAllViews();

        ratingLayout = new LinearLayout(getContext());
        // Zero width with a weight lets the weight alone set the width; e.g. rating 3.5 against a
        // weight sum of 5 fills 70% of the bar.
        ratingParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, displayValue);
        ratingLayout.setLayoutParams(ratingParams);
        ratingLayout.setBackgroundColor(ratingColor);
        addView(ratingLayout);
    }

    private void init(AttributeSet attrs) {
        // With a null attribute set, as from the one-argument constructor, every read below falls
        // back to its default.
        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.PlainRatingBar,
                0, 0);
        int color = a.getColor(
                R.styleable.PlainRatingBar_baseColor,
                getContext().getResources().getColor(R.color.background_very_light_gray));
        ratingColor = a.getColor(
                R.styleable.PlainRatingBar_ratingColor,
                getContext().getResources().getColor(R.color.background_lighter_gray));
        maxValue = a.getFloat(
                R.styleable.PlainRatingBar_maxValue,
                5f);
        displayValue = a.getFloat(
                R.styleable.PlainRatingBar_displayValue,
                0f);
        setWeightSum(maxValue);
        setBackgroundColor(color);
        buildDisplay();
        a.recycle();
    }
}
