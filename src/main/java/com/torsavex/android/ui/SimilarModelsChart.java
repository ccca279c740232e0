/*
 * Places a rating on a horizontal scale between a low and a high bound: it shows the value in a
 * RatingBar and as text, moves a vertical indicator to the matching point and centres a summary
 * box on it. Pixel positions depend on child widths read in onWindowFocusChanged, which then
 * reapplies the stored value, so placement from an earlier setDisplayValue uses zero widths until
 * focus arrives. The bounds start at 0.0 and 5.0, and setLowValue and setHighValue change them,
 * rounded to one decimal.
 */
package com.torsavex.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.torsavex.android.R;

public class SimilarModelsChart extends FrameLayout {
	public int quantityStringResource;
	public double displayValue;
	public int chartCount;
	public String chartItemDescription;
	public LinearLayout currentVehicleSummary;
	public int summaryWidth;
	public LinearLayout verticalIndicator;
	public int indicatorWidth;
	public int totalWidth;
	public int rightChartMargin;
	public int leftChartMargin;
	public int chartWidth;
	public double lowValue = LOW_VALUE;
	public double highValue = HIGH_VALUE;
	/**
	 * LOW_VALUE has no initializer, so it starts at 0.0; both statics only seed each instance's
	 * bounds.
	 */
	public static double LOW_VALUE;
	public static double HIGH_VALUE = 5.0;

	public SimilarModelsChart(Context context) {
		super(context);
		init(context);
	}

	public SimilarModelsChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SimilarModelsChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.ymm_similar_chart, SimilarModelsChart.this);
		// The review-count caption uses the numberOfReviews plural resource until
		// setCaptionQuantityResource swaps it.
		quantityStringResource = R.plurals.numberOfReviews;
		verticalIndicator = (LinearLayout) findViewById(R.id.vertical_indicator);
		currentVehicleSummary = (LinearLayout) findViewById(R.id.current_summary);
	}

	public double getDisplayValue() {
		return displayValue;
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);

		// Widths are read again on each focus change because they stay zero until the views have
		// been laid out; the chart width excludes the two side anchor views.
		indicatorWidth = findViewById(R.id.vertical_indicator).getWidth();
		summaryWidth = findViewById(R.id.current_summary).getWidth();
		totalWidth = findViewById(R.id.horizontal_indicator).getWidth();
		leftChartMargin = findViewById(R.id.left_chart_anchor).getWidth();
		rightChartMargin = findViewById(R.id.right_chart_anchor).getWidth();
		chartWidth = totalWidth - leftChartMargin - rightChartMargin;

		// Re-runs placement with the stored value, which is the rounded one, and the stored count.
		setDisplayValue(displayValue, chartCount);
	}

	public void setCaptionQuantityResource(int quantityResource) {
		quantityStringResource = quantityResource;
	}

	public void setChartItemDecription(String decription) {
		chartItemDescription = decription;
		((TextView) findViewById(R.id.consumer_chart_ymm_label)).setText(chartItemDescription);
	}

	public void setDisplayValue(double value, int count) {

		// One decimal point precision
		displayValue = (double) Math.round(value * 10) / 10;
		// Only the stored displayValue is rounded; the unrounded value is what gets clamped, shown
		// and positioned, e.g. 3.46 is stored as 3.5 but placed at 3.46.
		chartCount = count;

		// Values outside the bounds are pinned to the nearer bound for display and placement.
		if (value >= highValue)
			value = highValue;
		if (value <= lowValue)
			value = lowValue;

		((RatingBar) findViewById(R.id.rating_overall)).setRating((float) value);
		((TextView) findViewById(R.id.rating_text)).setText(String.format("(%.1f)", value));
		((TextView) findViewById(R.id.numberOfReviews)).setText(getResources().getQuantityString(
				quantityStringResource, chartCount, chartCount));

		// If the bounds are equal, the value is clamped to them, the ratio is 0/0 = NaN, and the
		// int cast turns it into 0, so the indicator sits at the left margin.
		double valueDiff = highValue - lowValue;

		// Make adjustments for the left and right chart indent
		// (chartWidth = total width of chart - left and right indentions)
		double valueRatio = (value - lowValue) / valueDiff;
		// E.g. bounds 0 and 5, value 2.5, chartWidth 400, left margin 20, indicator width 10:
		// ratio 0.5, offset 20 + 200 = 220, and the indicator's left edge goes to 215 so it is
		// centred on the point.
		int indicatorOffset = leftChartMargin + (int) (chartWidth * valueRatio);
		int indicatorPosition = indicatorOffset - indicatorWidth / 2;

		// Constrain the indicator on to the chart
		if (indicatorPosition > leftChartMargin + chartWidth + indicatorWidth / 2)
			indicatorPosition = leftChartMargin + chartWidth + indicatorWidth / 2;
		if (indicatorPosition < leftChartMargin - indicatorWidth / 2)
			indicatorPosition = leftChartMargin - indicatorWidth / 2;

		FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// setMargins takes pixels; the computed position becomes the left margin and the indicator
		// sits 25 px below the top.
		indicatorParams.setMargins(indicatorPosition, 25, 0, 0);
		indicatorParams.gravity = Gravity.TOP;
		verticalIndicator.setLayoutParams(indicatorParams);

		// Calculate the box position for the summary label
		int summaryPosition = indicatorPosition - summaryWidth / 2 + indicatorWidth / 2;

		// Constrain the summary label within the window and chart boundaries
		if (summaryPosition > totalWidth - summaryWidth)
			summaryPosition = totalWidth - summaryWidth;
		// Continuing the example with a 120 px summary box: 215 - 60 + 5 = 160, which lies within
		// 0 and totalWidth - 120, so no clamp applies; near the ends the box is pinned to the edge
		// while the indicator keeps moving.
		if (summaryPosition < 0)
			summaryPosition = 0;

		FrameLayout.LayoutParams summaryParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		summaryParams.gravity = Gravity.BOTTOM;
		summaryParams.setMargins(summaryPosition, 100, 0, 10);
		currentVehicleSummary.setLayoutParams(summaryParams);
		// The new layout params take effect only in the next layout pass.
		requestLayout();
	}

	/**
	 * Changing a bound updates its label only; the indicator moves on the next setDisplayValue
	 * call or focus change.
	 */
	public void setHighValue(double value) {
		// Limit to one decimal
		highValue = (double) Math.round(value * 10) / 10;
		((TextView) findViewById(R.id.high_rating)).setText(String.format("%.1f", highValue));
	}

	/**
	 * Rounds like setHighValue, e.g. 1.25 becomes 12.5, which Math.round makes 13, giving 1.3.
	 */
	public void setLowValue(double value) {
		// Limit to one decimal
		lowValue = (double) Math.round(value * 10) / 10;
		((TextView) findViewById(R.id.low_rating)).setText(String.format("%.1f", lowValue));
	}

	public void setSummaryClickListener(View.OnClickListener listener) {
		currentVehicleSummary.setOnClickListener(listener);
	}

}
