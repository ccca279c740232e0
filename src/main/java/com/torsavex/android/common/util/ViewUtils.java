/*
 * Builds and binds research-screen views through a stored Context and AQuery. getTrimContainerView
 * inflates one clickable row per trim into a vertical LinearLayout. bindImageViewWithProgress
 * loads an image while a progress view is shown and hides it in the load callback.
 * setViewsForPriceHeader chooses between an MSRP and a regular price and shows or hides the two
 * price views together.
 */
package com.torsavex.android.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.data.research.overview.model.VehicleOverview;
import com.torsavex.android.common.data.research.overview.model.YMMTrim;

import java.util.Collections;
import java.util.List;

public class ViewUtils {

	private Context context = null;

	public ViewUtils(Context context) {
		this.context = context;
	}

	/**
	 * Builds a vertical container with one clickable row per trim, sorted.
	 */
	public View getTrimContainerView(final List<YMMTrim> trimList, final boolean displayDivider, final View.OnClickListener acodeHandler) {
		// Only the inflater and the new layout depend on the stored context; the trim list is
		// sorted in place, so the caller's list order changes.
		LayoutInflater inflater = LayoutInflater.from(this.context);
		LinearLayout view = new LinearLayout(this.context);
		CarsLogger.logInfo(this, "getTrimContainerView() - view count [%s] trim count [%s]", view.getChildCount(), trimList.size());
		view.removeAllViews(); // get rid of container, this seems to stay
								// around...???
		// if no acodes, just return a view, we might use this later...
		if (trimList.size() == 0) {
			// An empty list yields a blank View rather than the LinearLayout, so callers should
			// not cast the result.
			return new View(this.context);
		}
		// Collections.sort uses YMMTrim's natural ordering, so rows appear in compareTo order.
		Collections.sort(trimList);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(lp);
		view.setOrientation(LinearLayout.VERTICAL);
		for (int count = 0; count < trimList.size(); count++) {
			YMMTrim trim = trimList.get(count);
			View trimView = inflater.inflate(R.layout.new_car_trim_row, view, false);
			trimView.setBackgroundResource(R.drawable.row_selector_background);
			// The trim is stored as the row's tag, so acodeHandler can read it back from the
			// clicked view.
			trimView.setTag(trim);
			// set trim description
			TextView descView = (TextView) trimView.findViewById(R.id.trimDescription);
			String desc;
			// Description is "desc extended" when both have text, just desc when only it does,
			// otherwise the extended description alone.
			if (StringUtils.hasText(trim.getTrimDesc())) {
				desc = trim.getTrimDesc();
				if (StringUtils.hasText(trim.getTrimExtendedDesc())) {
					desc += (" " + trim.getTrimExtendedDesc());
				}
			} else {
				desc = trim.getTrimExtendedDesc();
			}
			descView.setText(desc);
			// set the price
			TextView priceView = (TextView) trimView.findViewById(R.id.trimMSRP);

			priceView.setText("MSRP: " + trim.getMSRPString());
			// hide bottom if required
			if (count == trimList.size() - 1) {
				View bottomLine = trimView.findViewById(R.id.bottomLine);
				if (displayDivider) {
					bottomLine.setVisibility(View.VISIBLE);
				} else {
					bottomLine.setVisibility(View.GONE);
				}

			}
			trimView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					acodeHandler.onClick(v);

				}

			});
			view.addView(trimView);
		}
		return view;
	}
	
	public void bindImageViewWithProgress(AQuery aq, 
								String imageUrl, 
								int imageViewId, 
								int defaultResourceId, 
								int progressBarId, 
								int targetWidth, 
								boolean memCache,
								boolean fileCache) {
			// The progress view is looked up before the call so the callback can hide it; a
			// missing view is tolerated by the null check below.
			final View progress = aq.find(progressBarId).getView();
			AQuery imageQuery = aq.id(imageViewId).progress(progressBarId);
			
			BitmapAjaxCallback callback = new BitmapAjaxCallback() {
				@Override
				public void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
					// The image view is made visible and the progress hidden on every completion,
					// whatever the HTTP status.
					iv.setImageBitmap(bm);
					iv.setVisibility(View.VISIBLE);
					if(progress != null) progress.setVisibility(View.GONE);
					// Non-200 results are only logged, not reported to the caller.
					if (status.getCode() != 200) {
						CarsLogger.logInfo(ViewUtils.this.context, "ViewUtils.bindImageViewWithProgress() - [%s] url [%s]", HttpUtils.ajaxStatusToString(status), url);
					}

				}
			};
			// defaultResourceId is passed as AQuery's fallback image and targetWidth as the
			// downsampling width, together with the caller's cache flags.
			imageQuery.image(imageUrl, memCache, fileCache, targetWidth, defaultResourceId, callback);
	}
	
	
	/*
	 * Set the priceHeader and priceString 
	 */
	public static void setViewsForPriceHeader(Context context, AQuery aq, VehicleOverview vo) {
		String priceString = "";
		String priceHeader = "";

		if (vo != null) {
			
			// For years where isShowMsrp holds, the MSRP is always used; otherwise the regular
			// price is preferred and MSRP is the fallback when it is empty.
			if (DateTimeUtils.getInstance().isShowMsrp(vo.getYearFromOverView())) {
				priceString = vo.getMSRPPricingString();
				priceHeader = context.getResources().getString(R.string.research_dashboard_price_header_msrp);
			} else {
				priceString = vo.getPriceString();
				if (TextUtils.isEmpty(priceString)) {
					priceString = vo.getMSRPPricingString();
					priceHeader = context.getResources().getString(R.string.research_dashboard_price_header_msrp);
				} else {
					priceHeader = context.getResources().getString(R.string.research_dashboard_price_header);
				}
			}
		}

		// Both views are set invisible rather than gone, so they keep their layout space when
		// there is no overview or no price text.
		if (vo != null && !TextUtils.isEmpty(priceString)) {
			// Only show a price if we have one
			aq.id(R.id.ymm_price_header).visible().text(priceHeader);
			aq.id(R.id.price_string).visible().text(priceString);
		} else {
			aq.id(R.id.ymm_price_header).invisible();
			aq.id(R.id.price_string).invisible();
		}
	}
}
