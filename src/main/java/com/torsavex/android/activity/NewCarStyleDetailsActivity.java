/*
 * Shows the details of one new-car trim. Prices and the photo come from the trim and overview
 * passed in the intent; the overview labels and specification categories come from a trim detail
 * response fetched by the trim's acode. onCreate reads the extras, finds the views and calls
 * refresh, which shows a blocking progress dialog and queues the request with this activity as
 * both listener and error listener. onResponse parses the JSON with Gson into response and calls
 * bindView, which fills the page and then runs bindOverviewData and bindAdditionalDetails;
 * failures go to onErrorResponse, and tapping a category opens NewCarCategoryActivity with that
 * group.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.torsavex.android.R;
import com.torsavex.android.data.newcar.json.NewCarSpecificationGroup;
import com.torsavex.android.data.newcar.json.NewCarTrimDetailResponse;
import com.torsavex.android.data.research.overview.model.VehicleOverview;
import com.torsavex.android.data.research.overview.model.YMMTrim;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.ui.LinearNavigationRow;
import com.torsavex.android.ui.TextViewHtmlStyled;
import com.torsavex.android.utils.GlideUtils;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.volley.requestbuilder.research.NewCarTrimRequest;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONObject;

public class NewCarStyleDetailsActivity extends CarsFragmentActivity implements Response.Listener<JSONObject> {

    public Request searchRequest;
    public ScrollView scrollView;
    public TextView modelInfo;
    public TextView secondaryInfo;
    public TextView photoCaption;
    public LinearLayout additionalInfoContainer;

    public YMMTrim targetTrim;
    public VehicleOverview overview;
    /**
     * Null until onResponse parses the trim detail JSON; bindView and its helpers read it, so they
     * only run after a successful parse.
     */
    public NewCarTrimDetailResponse response;

    public TextView msrp;
    public TextView destCharge;
    public TextView invoice;
    public TextView safetyInfo;
    public TextView driveTypeInfo;
    public TextView seatingInfo;
    /**
     * US currency format with no fraction digits, set up in onCreate before any price is shown.
     */
    public NumberFormat formatter;
    public String pageViewPrefix;

    private void bindAdditionalDetails() {
        additionalInfoContainer.removeAllViews();
        // Rows appear in the fixed order of ADDITIONAL_INFO_ORDER, and categories the response has
        // no group for are skipped, so the container may end up empty.
        for (String category : NewCarTrimDetailResponse.ADDITIONAL_INFO_ORDER) {
            NewCarSpecificationGroup group = response.getGroupWithDescription(category);
            if (group != null) {
                LinearNavigationRow row = (LinearNavigationRow) this.getLayoutInflater().inflate(R.layout.new_car_trim_additional_info_category, null);
                // Get default row height from theme and apply it to layout params
                TypedArray typedArray = obtainStyledAttributes(new int[]{android.R.attr.listPreferredItemHeightSmall});
                // getDimension returns pixels; the fallback 48 is used as a raw pixel value only
                // when the theme lacks the attribute.
                float defHeight = typedArray.getDimension(0, 48);
                typedArray.recycle();
                row.setLayoutParams(new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) defHeight));

                row.setTextPrimary(category);
                // The category is stored as the tag so the click handler can look the group up
                // again by its description.
                row.setTag(category);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The group is fetched from response at click time, using the tag set
                        // above.
                        handleStyleCategory(category, response.getGroupWithDescription(v.getTag().toString()));
                    }
                });

                additionalInfoContainer.addView(row);
            }
        }
    }

    private void bindOverviewData() {
        // Each label below follows the same rule: a non-null value is formatted into its string
        // resource and shown, and a null value hides the label.
        if (response.getMaxSeating() != null) {
            ((TextViewHtmlStyled) findViewById(R.id.seats_label)).setText(String.format(getString(R.string.ncsd_label_seats), response.getMaxSeating()));
            findViewById(R.id.seats_label).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.seats_label).setVisibility(View.GONE);
        }


        if (response.getDoorCount() != null) {
            ((TextViewHtmlStyled) findViewById(R.id.doors_label)).setText(String.format(getString(R.string.ncsd_label_doors), response.getDoorCount()));
            findViewById(R.id.doors_label).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.doors_label).setVisibility(View.GONE);
        }


        if (response.getEngine() != null) {
            ((TextViewHtmlStyled) findViewById(R.id.engine_label)).setText(String.format(getString(R.string.ncsd_label_engine), response.getEngine()));
            findViewById(R.id.engine_label).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.engine_label).setVisibility(View.GONE);
        }


        if (response.getTransmission() != null) {
            ((TextViewHtmlStyled) findViewById(R.id.trans_label)).setText(String.format(getString(R.string.ncsd_label_transmission), response.getTransmission()));
            findViewById(R.id.trans_label).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.trans_label).setVisibility(View.GONE);
        }

        if (response.getDriveTrain() != null) {
            ((TextViewHtmlStyled) findViewById(R.id.drivetrain_label)).setText(String.format(getString(R.string.ncsd_label_drive), response.getDriveTrain()));
            findViewById(R.id.drivetrain_label).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.drivetrain_label).setVisibility(View.GONE);
        }

        // Looked up by fixed descriptions; each value is expected in a form such as "22 mpg",
        // which the combined average below relies on.
        String cityMPG = response.getFuel("Fuel economy city");
        String highMPG = response.getFuel("Fuel economy highway");

        if (cityMPG != null) {
            ((TextViewHtmlStyled) findViewById(R.id.city_mpg_label)).setText(String.format(getString(R.string.ncsd_label_city_mpg), cityMPG));
            findViewById(R.id.city_mpg_label).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.city_mpg_label).setVisibility(View.GONE);
        }

        if (highMPG != null) {
            ((TextViewHtmlStyled) findViewById(R.id.highway_mpg_label)).setText(String.format(getString(R.string.ncsd_label_highway_mpg), highMPG));
            findViewById(R.id.highway_mpg_label).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.highway_mpg_label).setVisibility(View.GONE);
        }

        // Hidden first so it stays hidden unless both values parse below.
        findViewById(R.id.combine_mpg_label).setVisibility(View.GONE);
        if (cityMPG != null && highMPG != null) {
            // If either string holds anything other than digits once the unit is removed, parseInt
            // throws and the combined label stays hidden.
            try {
                // The unit is stripped before parsing, e.g. "22 mpg" and "30 mpg" give (22 + 30) /
                // 2 = 26; integer division truncates, so 23 and 30 also give 26.
                cityMPG = cityMPG.replace(" mpg", "");
                highMPG = highMPG.replace(" mpg", "");
                int averageMPG = (Integer.parseInt(cityMPG) + Integer.parseInt(highMPG)) / 2;

                ((TextViewHtmlStyled) findViewById(R.id.combine_mpg_label)).setText(String.format(getString(R.string.ncsd_label_combined_mpg), averageMPG + " mpg"));
                findViewById(R.id.combine_mpg_label).setVisibility(View.VISIBLE);
            } catch (NumberFormatException e) {

            }
        }


    }

    private void bindView() {
        // Made visible here, once there is data to fill it.
        scrollView.setVisibility(View.VISIBLE);
        modelInfo.setText(overview.getYMMString());
        secondaryInfo.setText(targetTrim.getTrimExtendedDesc());
        ImageView imageView = (ImageView) findViewById(R.id.vehicle_image);

        // load the image
        Glide.with(imageView)
                .load(overview.getModelInfo().getDefaultPhoto())
                .apply(GlideUtils.getRequestOptions())
                .into(imageView);

        // Get the caption of this image
        photoCaption.setText(getSafeResult(overview.getModelInfo().getDefaultPhotoDesc(), false));

        // A price of 0 is shown as "N/A"; other amounts are whole dollars, e.g. 25999.6 becomes
        // "$26,000".
        msrp.setText(getDollarAmount(targetTrim.getMsrp(), true));
        destCharge.setText(getDollarAmount(targetTrim.getDestinationCharge(), true));
        invoice.setText(getDollarAmount(targetTrim.getInvoice(), true));

        // Missing overviews show "N/A", while a missing photo caption above shows nothing.
        safetyInfo.setText(getSafeResult(response.getSafetyOverview(), true));
        driveTypeInfo.setText(getSafeResult(response.getDriveTypeOverview(), true));
        seatingInfo.setText(getSafeResult(response.getSeatingOverview(), true));

        // These two read response, so bindView must only be called after onResponse has set it.
        bindOverviewData();
        bindAdditionalDetails();
    }

    /**
     * Treats 0 as missing, and showNA picks between "N/A" and an empty string; any other amount,
     * including a negative one, goes through formatter.
     */
    private String getDollarAmount(double amount, boolean showNA) {
        if (amount == 0 && showNA) {
            return "N/A";
        } else if (amount == 0 && !showNA) {
            return "";
        }

        return formatter.format(amount);
    }

    /**
     * Null means missing and maps to "N/A" or "" depending on showNA; otherwise the text is
     * trimmed of surrounding whitespace.
     */
    private String getSafeResult(String result, boolean showNA) {
        if (result == null && showNA) {
            return "N/A";
        } else if (result == null && !showNA) {
            return "";
        }

        return result.trim();
    }

    /**
     * Passes the group under the "group" extra, the key NewCarCategoryActivity reads in onCreate.
     */
    public void handleStyleCategory(String description, NewCarSpecificationGroup group){
        Intent intent = new Intent(this, NewCarCategoryActivity.class);
        intent.putExtra("group", group);
        startActivity(intent);
    }

    private void refresh() {
        // Without a trim or acode no request is sent, no dialog appears and bindView never runs.
        if (targetTrim != null && targetTrim.getAcode() != null) {
            // The dialog cannot be cancelled and is dismissed in onResponse or onErrorResponse.
            showNonCancelableProgressDialog(R.string.dialog_title_loading, R.string.dialog_message_getting_the_details);
            NewCarTrimRequest mNewCarRequest = new NewCarTrimRequest(targetTrim.getAcode().trim());
            // This activity serves as both success and error listener, so the reply arrives in
            // onResponse or onErrorResponse.
            searchRequest = mNewCarRequest.getRequestBuilder().listener(this).errorListener(this).build();
            KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(searchRequest);
        }
    }

    public String getPageName() {
        // With a prefix such as "Research" the name becomes "Research/Style Details".
        if (StringExtensionsKt.hasText(pageViewPrefix)) {
            return String.format("%s/Style Details", pageViewPrefix);

        } else {
            return "Style Details";

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatter = NumberFormat.getCurrencyInstance(Locale.US);
        formatter.setMaximumFractionDigits(0);
        // Extras are read before the layout is set; targetTrim may be null, which refresh checks
        // before requesting.
        targetTrim = getIntent().getParcelableExtra("ymmtrim");
        overview = getIntent().getParcelableExtra("overview");
        pageViewPrefix = getIntent().getStringExtra("pageViewPrefix");

        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_new_car_trim_detail);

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
                // Opens the same category screen as a row in the additional info list, for the
                // fixed "Safety and Security" group.
                handleStyleCategory("Safety and Security", response.getGroupWithDescription("Safety and Security"));
            }
        });
        driveTypeInfo = (TextView) findViewById(R.id.drive_type_info);
        seatingInfo = (TextView) findViewById(R.id.seating_info);
        seatingInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleStyleCategory("Seats and Trim", response.getGroupWithDescription("Seats and Trim"));
            }
        });
        additionalInfoContainer = (LinearLayout) findViewById(R.id.category_holder);


        // Called last so every view field is assigned before a response can be bound.
        refresh();
    }

    /**
     * Every error dialog finishes the activity when it is dismissed. Among network errors,
     * NoConnectionError shows the no-network dialog and the others show the general one.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // Closes the blocking dialog from refresh before any error dialog is shown.
        dismissProgressDialog();

        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }

        };
        if (error instanceof NetworkError) {
            // Error connecting to server
            if (error instanceof NoConnectionError) {
                MaterialDialog.Builder builder = Dialogs.INSTANCE.getNoNetworkBuilder(this);
                builder.dismissListener(dismissListener);
                builder.show();
            } else {
                MaterialDialog.Builder builder = Dialogs.INSTANCE.getNoConnectionBuilder(this);
                builder.dismissListener(dismissListener);
                builder.show();
            }
        } else {
            // Other error
            MaterialDialog.Builder builder = Dialogs.INSTANCE.getNoConnectionBuilder(this);
            builder.dismissListener(dismissListener);
            builder.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only tracks the page view; the data is fetched once in onCreate, not on each resume.
        trackPageView(getPageName());
    }

    @Override
    public void onResponse(JSONObject j) {
        // Dismissed first so the progress dialog is gone whether parsing succeeds or fails.
        dismissProgressDialog();

        try {
            // Parsing errors are swallowed; response then keeps its earlier value, which is null
            // on the first load.
            Gson gson = new Gson();
            response = gson.fromJson(j.toString(), NewCarTrimDetailResponse.class);
        } catch (Exception e) {
        }

        if (response == null) {
            // A missing parse result is reported as a ParseError, which is not a NetworkError, so
            // it gets the general connection dialog.
            onErrorResponse(new ParseError());
        } else {
            bindView();
        }
    }
}
