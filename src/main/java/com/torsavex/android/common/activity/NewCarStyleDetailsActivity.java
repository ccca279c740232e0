/*
 * Shows details for one new-car trim from a YMMTrim and a VehicleOverview in the launching Intent.
 * refresh sends a NewCarTrimSearch for the trim's acode through VolleyManager, with this activity
 * as both success and error listener. onResponse parses the JSON with Gson. On success, bindView
 * fills in the header, photo, prices, overview lines and one row per available additional
 * category. A failed parse evicts the cached response and is reported as a ParseError, and every
 * error dialog closes the screen when dismissed. Tapping safety, seating or a category row opens
 * NewCarCategoryActivity with that specification group.
 */
package com.torsavex.android.common.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torsavex.android.R;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.data.newcar.json.NewCarSpecificationGroup;
import com.torsavex.android.common.data.newcar.json.NewCarTrimDetailResponse;
import com.torsavex.android.common.data.research.overview.model.VehicleOverview;
import com.torsavex.android.common.data.research.overview.model.YMMTrim;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.request.custom.NewCarTrimSearch;
import com.torsavex.android.common.volley.VolleyManager;
import com.google.gson.Gson;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONObject;

public class NewCarStyleDetailsActivity extends CarsFragmentActivity implements Response.Listener<JSONObject> {

    private YMMTrim targetTrim;
    private VehicleOverview overview;
    private Request searchRequest;
    private ScrollView scrollView;
    private NewCarTrimDetailResponse response;
    private TextView modelInfo;
    private TextView secondaryInfo;
    private TextView photoCaption;
    private TextView msrp;
    private TextView destCharge;
    private TextView invoice;
    private TextView safetyInfo;
    private TextView driveTypeInfo;
    private TextView seatingInfo;
    private LinearLayout additionalInfoContainer;
    private NumberFormat formatter;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // US dollar format with the fraction digits dropped below; for example 32450.75 prints as
        // $32,451 under the formatter's default half-even rounding.
        formatter = NumberFormat.getCurrencyInstance(Locale.US);

        // Remove the decimal portion
        formatter.setMaximumFractionDigits(0);

        targetTrim = getIntent().getParcelableExtra("ymmtrim");
        overview = getIntent().getParcelableExtra("overview");

        setContentView(R.layout.activity_new_car_trim_detail);
        navBar = new NavigatorBar(this);
        navBar.setTitle(R.string.title_new_car_style_details);

        scrollView = (ScrollView) findViewById(R.id.style_scroller);

        modelInfo = (TextView) findViewById(R.id.modelInfo);
        secondaryInfo = (TextView) findViewById(R.id.secondaryInfo);
        photoCaption = (TextView) findViewById(R.id.photo_caption);

        msrp = (TextView) findViewById(R.id.trim_msrp);
        destCharge = (TextView) findViewById(R.id.trim_dest);
        invoice = (TextView) findViewById(R.id.trim_invoice);

        safetyInfo = (TextView) findViewById(R.id.safety_info);
        safetyInfo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the group whose description is "Safety and Security" in the parsed
                // response.
                handleStyleCategory("Safety and Security",
                        response.getGroupWithDescription("Safety and Security"));
            }
        });
        driveTypeInfo = (TextView) findViewById(R.id.drive_type_info);
        seatingInfo = (TextView) findViewById(R.id.seating_info);
        seatingInfo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                handleStyleCategory("Seats and Trim",
                        response.getGroupWithDescription("Seats and Trim"));
            }
        });

        additionalInfoContainer = (LinearLayout) findViewById(R.id.category_holder);

        refresh();
    }

    /**
     * Sends the group as the "group" parcelable extra that NewCarCategoryActivity reads; a null
     * group still starts that screen, which then shows an empty list.
     */
    public void handleStyleCategory(String title, final NewCarSpecificationGroup feature) {
        Intent category = new Intent(this, NewCarCategoryActivity.class);
        category.putExtra("group", feature);
        startActivity(category);
    }

    @Override
    public String getPageName() {
        return "Style Details";
    }

    @SuppressLint("InflateParams")
    private void refresh() {
        // Without a trim or acode no request goes out, so bindView never runs and the details are
        // not filled in.
        if (targetTrim != null && targetTrim.getAcode() != null) {
            // Ensure we have an acode value
            showNonCancelableProgressDialog(R.string.dialog_title_loading, R.string.dialog_message_getting_the_details);
            // The acode is trimmed before the search is built, and this activity is passed twice,
            // as the response and the error listener.
            searchRequest = new NewCarTrimSearch(targetTrim.getAcode().trim()).getRequest(this, this);
            VolleyManager.addRequest(searchRequest);
        }
    }

    private void bindView() {
        // Set up main content for view
        scrollView.setVisibility(View.VISIBLE);
        modelInfo.setTypeface(MainApplication.getEffraFont(this));
        modelInfo.setText(overview.getYMMString());

        secondaryInfo.setTypeface(MainApplication.getEffraFont(this));
        secondaryInfo.setText(targetTrim.getTrimExtendedDesc());
        ImageView thumb = (ImageView) findViewById(R.id.vehicle_image);
        VolleyManager.loadVehicleImage(thumb, overview.getModelInfo().getDefaultPhoto());
        // A missing caption becomes empty text rather than N/A.
        photoCaption.setText(getSafeResult(overview.getModelInfo().getDefaultPhotoDesc(), false));

        // A price of exactly 0 shows as N/A; for example an MSRP of 28995 shows as $28,995 and 0
        // shows as N/A.
        msrp.setText(getDollarAmount(targetTrim.getMsrp(), true));
        destCharge.setText(getDollarAmount(targetTrim.getDestinationCharge(), true));
        invoice.setText(getDollarAmount(targetTrim.getInvoice(), true));

        safetyInfo.setText(getSafeResult(response.getSafetyOverview(), true));
        driveTypeInfo.setText(getSafeResult(response.getDriveTypeOverview(), true));
        seatingInfo.setText(getSafeResult(response.getSeatingOverview(), true));

        bindAdditionalDetails();
    }

    private void bindAdditionalDetails() {
        // Rebuilds the rows in the fixed ADDITIONAL_INFO_ORDER, skipping categories without a
        // group in the response, so row order never depends on the JSON.
        additionalInfoContainer.removeAllViews();

        for (final String category : NewCarTrimDetailResponse.ADDITIONAL_INFO_ORDER) {
            if (response.getGroupWithDescription(category) != null) {

                @SuppressLint("InflateParams")
                View view = getLayoutInflater().inflate(R.layout.new_car_trim_additional_info_category, null);
                TextView title = (TextView) view.findViewById(R.id.category_name);
                title.setText(category);
                // The tag holds the category text so the click handler looks the group up again
                // from the tapped view.
                title.setTag(category);
                title.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        handleStyleCategory(category,
                                response.getGroupWithDescription(v.getTag().toString()));
                    }
                });

                additionalInfoContainer.addView(view);
            }
        }
    }

    private String getSafeResult(String target, boolean NAOK) {
        // A null with NAOK gives "N/A" and a null without it gives an empty string; anything else
        // is trimmed, so " AWD " becomes "AWD".
        return target == null && NAOK ? "N/A" : target == null && !NAOK ? "" : target.trim();
    }

    private String getDollarAmount(double value, boolean NAOK) {
        // Zero counts as missing in the same way; any other value, including a negative one, goes
        // through the currency formatter.
        return value == 0 && NAOK ? "N/A" : value == 0 && !NAOK ? ""
                : formatter.format(value);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        dismissProgressDialogFragment();
        // Shared by all three dialogs below, so dismissing any error dialog finishes the activity.
        DialogInterface.OnDismissListener errorDismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        };

        // In Volley NoConnectionError is a kind of NetworkError, so it gets the no-network dialog.
        // Other network errors and every non-network error, such as the ParseError raised in
        // onResponse, get the no-connection dialog.
        if (error instanceof NetworkError) {
            if (error instanceof NoConnectionError) {
                showDialogFragment(
                        DialogFragmentFactory.getNoNetworkDialogWithDismissListener(errorDismissListener),
                        "NoNetworkTag");
            } else {
                showDialogFragment(DialogFragmentFactory.getNoConnectionDialogWithDismissListener(errorDismissListener),
                        "NoConnectionTag");
            }
        } else {
            showDialogFragment(DialogFragmentFactory.getNoConnectionDialogWithDismissListener(errorDismissListener),
                    "NoConnectionTag");
        }
    }

    @Override
    public void onResponse(JSONObject networkResponse) {
        dismissProgressDialogFragment();

        // Any exception during parsing is swallowed; response then keeps its earlier value, which
        // is null on the first load.
        try {
            response = new Gson().fromJson(networkResponse.toString(),
                    NewCarTrimDetailResponse.class);
        } catch (Exception e) {}
        if (response == null) {
            // Something's wrong with the response, likely we can't parse
            // it. Report a parse error and remove it from the cache
            VolleyManager.removeCachedResponse(searchRequest);
            // Routing through onErrorResponse makes a bad payload end the same way as a network
            // failure, with a dialog that finishes the activity.
            onErrorResponse(new ParseError());
        } else {
            bindView();
        }
    }
}
