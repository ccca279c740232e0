/*
 * Builds the research screen's trim list and price header from trim and overview data.
 * getTrimContainerView returns a vertical LinearLayout with one inflated row per trim, each tagged
 * with its YMMTrim and forwarding clicks to the caller's listener. setViewsForPriceHeader chooses
 * between the MSRP and the regular price, with a title to match, and fills or hides the two header
 * views under the given root.
 */
package com.torsavex.android.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.data.research.overview.model.VehicleOverview;
import com.torsavex.android.data.research.overview.model.YMMTrim;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.utils.StringExtensionsKt;

import java.util.Collections;
import java.util.List;

public class ViewUtils {
    public static View getTrimContainerView(Context context, List<YMMTrim> trims, boolean displayLastListItem, final View.OnClickListener acodeHandler) {
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout trimContainerView = new LinearLayout(context);

        // The container was just created, so the logged view count is always zero here.
        SimpleLogger.log(context, String.format("getTrimContainerView() - view count [%s] trim count [%s]", trimContainerView.getChildCount(), trims.size()));
        trimContainerView.removeAllViews();

        // With no trims, an empty plain View is returned instead of the container, so callers
        // always get a non-null view.
        if(trims.size() == 0) {
            return new View(context);
        }

        // Sorts the caller's list in place by YMMTrim's natural order, so the rows and the list's
        // own order both change.
        Collections.sort(trims);

        trimContainerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        trimContainerView.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < trims.size(); i++) {
            View trimRowView;
            YMMTrim trim = trims.get(i);


            // The row is inflated against the container without being attached, which applies the
            // container's layout params; it is attached by addView at the end of the loop.
            trimRowView = inflater.inflate(R.layout.new_car_trim_row, trimContainerView, false /* attachToRoot */);
            // The click listener gets this row as its view, so the handler can read the trim back
            // from the tag.
            trimRowView.setTag(trim);

            String trimDescription;
            TextView trimDescTextView = (TextView) trimRowView.findViewById(R.id.trimDescription);
            // The main description comes first, with the extended one appended after a space when
            // both have text; with no main description, only the extended one is shown.
            if (StringExtensionsKt.hasText(trim.getTrimDesc())) {
                trimDescription = trim.getTrimDesc();
                if (StringExtensionsKt.hasText(trim.getTrimExtendedDesc())) {
                    trimDescription = trimDescription + " " + trim.getTrimExtendedDesc();
                }
            } else {
                trimDescription = trim.getTrimExtendedDesc();
            }
            trimDescTextView.setText(trimDescription);

            TextView trimMSRPTextView = (TextView) trimRowView.findViewById(R.id.trimMSRP);
            trimMSRPTextView.setText("MSRP: " + trim.getMSRPString());

            // Only the last row's bottom line is changed; every other row keeps the layout's own
            // visibility for that line.
            if (i == trims.size() - 1) {
                View bottomLine = trimRowView.findViewById(R.id.bottomLine);
                if (displayLastListItem == true) {
                    bottomLine.setVisibility(View.VISIBLE);
                } else {
                    bottomLine.setVisibility(View.GONE);
                }
            }

            trimRowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    acodeHandler.onClick(v);
                }
            });

            trimContainerView.addView(trimRowView);
        }

        return trimContainerView;
    }

    public static void setViewsForPriceHeader(Context context, View view, VehicleOverview vehicleOverview) {
        String price = "";
        String title = "";
        if(vehicleOverview != null) {

            // For years where MSRP should be shown, MSRP is used outright; otherwise the regular
            // price is used, falling back to MSRP when it is empty. For example, an empty price
            // string with a non-empty MSRP gives the MSRP header title.
            if(DateTimeUtils.INSTANCE.shouldShowMsrpForYear(vehicleOverview.getYearFromOverView())) {
                price = vehicleOverview.getMSRPPricingString();
                title = context.getResources().getString(R.string.research_dashboard_price_header_msrp);
            } else {
                price = vehicleOverview.getPriceString();
                if (TextUtils.isEmpty(price)) {
                    price = vehicleOverview.getMSRPPricingString();
                    title = context.getResources().getString(R.string.research_dashboard_price_header_msrp);
                } else {
                    title = context.getResources().getString(R.string.research_dashboard_price_header);
                }
            }
        }

        View priceHeader = view.findViewById(R.id.ymm_price_header);
        View priceString = view.findViewById(R.id.price_string);

        // INVISIBLE rather than GONE keeps the header's space in the layout while no price is
        // shown.
        if(vehicleOverview == null || TextUtils.isEmpty(price)) {
            if(priceHeader != null) {
                priceHeader.setVisibility(View.INVISIBLE);
            }

            if(priceString != null) {
                priceString.setVisibility(View.INVISIBLE);
            }
        } else {
            if(priceHeader != null) {
                priceHeader.setVisibility(View.VISIBLE);
                ((TextView)priceHeader).setText(title);
            }

            if(priceString != null) {
                priceString.setVisibility(View.VISIBLE);
                ((TextView)priceString).setText(price);
            }
        }


    }
}
