/*
 * Inflates a chart layout into this frame and places a vertical marker and a summary box along a
 * horizontal bar according to a rating clamped to [lowValue, highValue]. The pixel widths of the
 * marker, the summary, the bar and its two end anchors are read only in onWindowFocusChanged,
 * which then replays the stored value and count. Until then every width is zero, so a value set
 * earlier puts both views at margin zero. setDisplayValue also fills the rating bar, the rating
 * text and a plural review-count caption. Range setters and the caption resource affect only later
 * setDisplayValue calls.
 */
package com.torsavex.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.torsavex.android.R;

/**
 * Horizontal chart to display similar consumer ratings and reviews
 * 
 */
public class SimilarModelsChart extends FrameLayout {
	private LinearLayout verticalIndicator;
	private LinearLayout currentVehicleSummary;
	
	/**
	 * Default rating range used until setLowValue or setHighValue is called.
	 */
	private static double LOW_VALUE = 0;
	private static double HIGH_VALUE = 5.0d;
	private double lowValue = LOW_VALUE;
	private double highValue = HIGH_VALUE;
	private int chartCount;
	private String chartItemDescription;
	private int quantityStringResource;
	
	private int totalWidth;
	private int leftChartMargin;
	private int rightChartMargin;
	private int chartWidth;
	private int indicatorWidth;
	private int summaryWidth;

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
	    final LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    inflater.inflate(R.layout.ymm_similar_chart, this);
	    
	    quantityStringResource = R.plurals.numberOfReviews;
	    verticalIndicator = (LinearLayout) findViewById(R.id.vertical_indicator);
	    currentVehicleSummary = (LinearLayout) findViewById(R.id.current_summary);
	}

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);

    indicatorWidth = findViewById(R.id.vertical_indicator).getWidth();
    summaryWidth = findViewById(R.id.current_summary).getWidth();
    totalWidth = findViewById(R.id.horizontal_indicator).getWidth();
    leftChartMargin = findViewById(R.id.left_chart_anchor).getWidth();
    rightChartMargin = findViewById(R.id.right_chart_anchor).getWidth();
    // The usable track is the bar width minus both end anchors; the marker is placed within this
    // span.
    chartWidth = totalWidth - leftChartMargin - rightChartMargin;

    // Replays the last value now that real widths are known; displayValue is already rounded, so
    // it is rounded again without change.
    setDisplayValue(displayValue, chartCount);
  }

	public void setDisplayValue(double value, int countUnderLimit) {
	    // The stored value is rounded to one decimal (3.46 gives round(34.6)=35, so 3.5) but is
	    // stored before clamping, so it can lie outside the range shown.
	    this.displayValue = Math.round(value * 10) / 10.0d;
	    this.chartCount = countUnderLimit;
	    
	    if (value >= highValue) {
	    	value = highValue;
	    }
	    
	    if (value <= lowValue) {
	    	value = lowValue;
	    }
	    
	    RatingBar bar = (RatingBar) findViewById(R.id.rating_overall);
	    bar.setRating((float)value);
	    TextView rating = (TextView) findViewById(R.id.rating_text);
	    rating.setText(String.format("(%.1f)", value));

	    TextView captionText = (TextView) findViewById(R.id.review_count);
        // The plural form is chosen by chartCount, and chartCount is also the format argument
        // inserted into the text.
        String caption = this.getResources().getQuantityString(quantityStringResource, chartCount, chartCount);
        captionText.setText(caption);
	    
	    double range = highValue - lowValue;
	    double relativeValue = value - lowValue;	    
	    // If low and high are equal, this is 0/0, which is NaN, and the int cast below turns it
	    // into 0, leaving the marker at the left anchor.
	    double ratio = relativeValue / range;
	    
        // Example: range 0 to 5, value 3.5, chartWidth 200, left margin 20, marker width 10: ratio
        // 0.7, proportional 140, margin 20+140-5=155, which centres the marker on the point.
        int proportional = (int)(chartWidth * ratio);
	    int indicatorMargin = leftChartMargin + proportional
	        - (indicatorWidth / 2);
	    
	    // These two checks keep the marker's left edge within half a marker width of either end of
	    // the track.
	    if (indicatorMargin > leftChartMargin + chartWidth
	        + (indicatorWidth / 2)) {
	      indicatorMargin = leftChartMargin + chartWidth + (indicatorWidth / 2);
	    }
	    if (indicatorMargin < leftChartMargin - (indicatorWidth / 2)) {
	      indicatorMargin = leftChartMargin - (indicatorWidth / 2);
	    }
	    
	    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
		        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		    // Layout margins are in raw pixels, so the fixed offsets here and below do not scale
		    // with screen density.
		    params.setMargins(indicatorMargin, 25, 0, 0);
		    params.gravity = Gravity.TOP;
		    verticalIndicator.setLayoutParams(params);
	    
	    // Centres the summary over the marker: with the numbers above and a summary width of 80,
	    // 155-40+5 gives 120, which is then clamped into [0, totalWidth - summaryWidth].
	    int summaryMargin = indicatorMargin - (summaryWidth / 2)
	        + (indicatorWidth / 2);
	    
	    if (summaryMargin > totalWidth - summaryWidth) {
	      summaryMargin = totalWidth - summaryWidth;
	    }
	    
	    if (summaryMargin < 0) {
	      summaryMargin = 0;
	    }
	    
	    FrameLayout.LayoutParams currentVehicleSummaryParams = new FrameLayout.LayoutParams(
	        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	    currentVehicleSummaryParams.gravity = Gravity.BOTTOM;
	    currentVehicleSummaryParams.setMargins(summaryMargin, 100, 0, 10);
	    
	    currentVehicleSummary.setLayoutParams(currentVehicleSummaryParams);
	    requestLayout();
	}

	private double displayValue;
	public double getDisplayValue()
	{
		return displayValue;
	}

	public void setLowValue(double value)
	{
		// Only the bound and its label change; the marker moves on the next setDisplayValue call.
		lowValue = Math.round(value * 10) / 10.0d;
		TextView tx = (TextView) findViewById(R.id.low_rating);
		tx.setText(String.format("%.1f", lowValue));
	}

	public void setHighValue(double value)
	{
		highValue = Math.round(value * 10) / 10.0d;
		TextView tx = (TextView) findViewById(R.id.high_rating);
		tx.setText(String.format("%.1f", highValue));
	}

	public void setChartItemDecription(String description)
	{
		this.chartItemDescription = description;
		TextView tx = (TextView) findViewById(R.id.consumer_chart_ymm_label);
		tx.setText(chartItemDescription);
	}
	
	public void setSummaryClickListener(OnClickListener listener)
	{
		this.currentVehicleSummary.setOnClickListener(listener);
	}

	public void setCaptionQuantityResource(int resource)
	{
		this.quantityStringResource = resource;
	}
}
