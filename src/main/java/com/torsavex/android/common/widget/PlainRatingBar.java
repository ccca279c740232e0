package com.torsavex.android.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torsavex.android.R;

/**
 * A simple LinearLayout based rating bar used for our indicator visualizations.
 */
public class PlainRatingBar extends LinearLayout {

  private LinearLayout ratingLayout;
  private LinearLayout.LayoutParams ratingParams;
  private int ratingColor;
  private float maxValue;
  private float displayValue;

  public PlainRatingBar(Context context) {
    super(context);
    init(null);
  }

  public PlainRatingBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  @TargetApi(11)
  public PlainRatingBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  /**
   * Initializes the PlainRatingBar.
   *
   * @param attrs The attribute set.
   */
  private void init(AttributeSet attrs) {
    // Any init from attributes from the XML
    final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.PlainRatingBar, 0, 0);
    int baseColor = ta.getColor(0,
        getContext().getResources().getColor(R.color.indicator_background));
    ratingColor = ta.getColor(1,
        getContext().getResources().getColor(R.color.indicator_foreground));
    maxValue = ta.getFloat(2, 5);
    displayValue = ta.getFloat(3, 0);

    // The weight sum is the max value and the child's weight is the rating, so the filled width is
    // rating over max. For example, max 5 and rating 3 fills 60%.
    setWeightSum(maxValue);
    setBackgroundColor(baseColor);

    // Build the display
    buildDisplay();
    // Recycled only after every attribute has been read.
    ta.recycle();
  }

  /**
   * Builds the display.
   */
  private void buildDisplay() {
    // Keeps exactly one child, so repeated ratings don't stack bars.
    removeAllViews();

    ratingLayout = new LinearLayout(getContext());
    ratingParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, displayValue);
    ratingLayout.setLayoutParams(ratingParams);
    ratingLayout.setBackgroundColor(ratingColor);
    addView(ratingLayout);
  }

  /**
   * Set the rating value.
   *
   * @param value The value.
   */
  public void setRating(float value) {
    // Values above the max are ignored and the previous rating stays shown.
    if (value > maxValue) {
      return;
    }

    displayValue = value;
    buildDisplay();
  }

  /**
   * Set the max value for the ratingbar.
   *
   * @param value The value.
   */
  public void setMaxValue(float value) {
    maxValue = value;
    setWeightSum(maxValue);

    // Trigger layout
    requestLayout();
  }

  /**
   * Set the "max" ratingbar color.
   *
   * @param color The color.
   */
  public void setBaseColor(int color) {
    setBackgroundColor(color);
  }

  /**
   * Set the ratingColor.
   *
   * @param color The color.
   */
  public void setRatingColor(int color) {
    ratingColor = color;
    // ratingLayout always exists because init builds it in every constructor.
    ratingLayout.setBackgroundColor(ratingColor);
  }
}
