/*
 * Shows a research dashboard for one vehicle, read as a parcelable from the launching intent, in
 * one of two modes. Review binds the gallery, the price header, the expert pros and cons, the
 * consumer ratings chart and the similar models. Trim binds the gallery and header and then lists
 * the trims in place of the review sections. Both onCreate and onNewIntent go through
 * loadDashboard, which sets the title and calls bindView only when a dashboard exists; bindView
 * then calls the section binders in a fixed order, because later binders read the visibility that
 * earlier ones set on the chart views. onResume sends a page view and an impression request built
 * from the same dashboard, and taps hand off to other activities, with the gallery opened for a
 * result so the pager can return to the image last viewed.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.data.research.expertreviews.model.ExpertReviews;
import com.torsavex.android.data.research.model.YMMDashboard;
import com.torsavex.android.data.research.overview.model.ModelInfo;
import com.torsavex.android.data.research.overview.model.VehicleOverview;
import com.torsavex.android.data.research.overview.model.YMMInfo;
import com.torsavex.android.data.research.overview.model.YMMTrim;
import com.torsavex.android.data.research.reviews.model.ConsumerReviewSummaryItem;
import com.torsavex.android.data.research.similar.SimilarModel;
import com.torsavex.android.gallery.GalleryItemUtilsKt;
import com.torsavex.android.location.LocationController;
import com.torsavex.android.location.ZIPCodeEntryFragment;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.tracking.als.iss.ISSLogger;
import com.torsavex.android.tracking.als.iss.model.ImpressionRequest;
import com.torsavex.android.tracking.als.iss.model.PageId;
import com.torsavex.android.tracking.omniture.OmnitureMap;
import com.torsavex.android.ui.CustomViewPager;
import com.torsavex.android.ui.ImagePagerAdapter;
import com.torsavex.android.ui.SimilarModelsChart;
import com.torsavex.android.util.DateTimeUtils;
import com.torsavex.android.util.ViewUtils;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;

import me.drakeet.support.toast.ToastCompat;
import java.util.ArrayList;
import java.util.List;

public class ResearchBrowserActivity extends CarsFragmentActivity implements ZIPCodeEntryFragment.OnZIPCodeChangedListener {
    /**
     * Request code for the gallery; onActivityResult matches it to restore the image index.
     */
    public static final int GALLERY_IMAGE_INDEX_REQUEST = 1;
    /**
     * Set by loadDashboard from the "dashboard" extra. When the extra is missing this is null:
     * nothing is bound, and both trackers still send their events without vehicle data.
     */
    public YMMDashboard dashboardContent;
    /**
     * -1 means no image has been picked yet. bindGallery applies this value only when it lies
     * within the adapter's range, and otherwise starts at the first image.
     */
    public int currentVehicleImageIndex = -1;
    /**
     * Assigned in bindGallery; onActivityResult and the tap handlers read or move it after the
     * gallery has been bound.
     */
    public CustomViewPager pager;
    /**
     * Read once in onCreate from the "mode" extra and not read again in onNewIntent, so a new
     * intent keeps the earlier mode. It chooses the title, which sections are bound and the page
     * name.
     */
    public ResearchDashboardMode mode;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_research_browser);

        addDefaultAdController(R.string.ad_unit_research_results);

        // The mode must be read before loadDashboard, because both the title and bindView depend
        // on it.
        mode = (ResearchDashboardMode) getIntent().getSerializableExtra("mode");

        loadDashboard(getIntent());

    }

    @Override public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);

        // setIntent keeps getIntent in step with the newest intent; only the dashboard is
        // reloaded, and the mode stays as it was.
        setIntent(newIntent);
        loadDashboard(newIntent);
    }

    private void loadDashboard(final Intent intent) {

        dashboardContent= intent.getParcelableExtra("dashboard");

        // Any mode other than Review, including a null one, gets the specifications title.
        if (mode == ResearchDashboardMode.Review) {
            getSupportActionBar().setTitle(getResources().getString(R.string.research_dashboard_title_research));
        } else {
            getSupportActionBar().setTitle(getResources().getString(R.string.research_dashboard_title_specifications));
        }

        if (dashboardContent != null) {
            bindView();
        }
    }

    @Override public void onResume() {
        super.onResume();

        // Both trackers run on every resume, not only the first, and both handle a null dashboard.
        trackPage();

        trackALS();
    }

    private void trackALS() {


        // The page id is always set, so an impression is logged even when there is no dashboard.
        ImpressionRequest request = new ImpressionRequest();
        request.setWebPageId(PageId.RESEARCH.getId());

        if (dashboardContent != null) {
            YMMInfo ymmInfo = null;
            Long makeId = null;
            Long modelId = null;
            Long yearId = null;
            // An exception at any step leaves the later ids null. For example, if getYearId
            // throws, the make and model ids are kept and the year id stays null. Each int value
            // is widened to long.
            try {
                ymmInfo = dashboardContent.getPrimaryVehicleYMMInfo();
                makeId = (long) ymmInfo.getMakeId();
                modelId = (long) ymmInfo.getModelId();
                yearId = (long) ymmInfo.getYearId();
            } catch (Exception ignored) {}

            // makeId may be null and is passed as it is. The model and year lists are set only
            // when their id exists, and each is a one-element list.
            request.setMakeId(makeId);

            if (modelId != null) {
                ArrayList<Long> modelIds = new ArrayList<>();
                modelIds.add(modelId);
                request.setModelIds(modelIds);
            }

            if (yearId != null) {
                ArrayList<Long> yearIds = new ArrayList<>();
                yearIds.add(yearId);
                request.setYearIds(yearIds);
            }

            // The stock type is set to "N" only when the model year parses as an integer and the
            // year helper treats it as new. A non-numeric year throws NumberFormatException, which
            // is caught here, and the stock type stays unset.
            try {
                ModelInfo info = dashboardContent.getPrimaryVehicleModelInfo();
                int year = Integer.parseInt(info.getYear());

                if (DateTimeUtils.INSTANCE.treatYearAsNewInResearch(year)) {
                    request.setStkType("N");
                }
            } catch (Exception ignored) {}

        }

        // The logger is fetched from Koin on each call rather than kept in a field.
        KoinJavaComponent.<ISSLogger>get(ISSLogger.class).logImpression(request);
    }


    private void trackPage() {
        // Make, model and year are added only when the overview and its model info resolve. Any
        // exception leaves them out of the map, but the page view is still tracked.
        OmnitureMap map = OmnitureMap.forAdditionalData();

        if (dashboardContent != null) {
            try {
                ModelInfo modelInfo = dashboardContent.getPrimaryVehicleOverview().getModelInfo();

                map.setMakeAndModel(modelInfo.getMake(), modelInfo.getModel())
                        .setMapValueWithKey(OmnitureMap.omnitureMapKeys.year, modelInfo.getYear());
            } catch (Exception ignored) {}
        }

        // The page name follows the mode, so Trim views are tracked as the styles page.
        trackPageView(getPageName(), map);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the gallery request is handled here; every other request code goes to the
        // superclass.
        switch (requestCode) {
            case GALLERY_IMAGE_INDEX_REQUEST: {
                if (data != null) {
                    // A result without the key yields 0, which goes back to the first image, and a
                    // negative value keeps the previous index. The pager is moved to the returned
                    // index as well.
                    final int resultIndex = data.getIntExtra(HybridGalleryActivity.getActivityResultKey(), 0);

                    if (resultIndex >= 0) {
                        currentVehicleImageIndex = resultIndex;
                        pager.setCurrentItem(resultIndex);
                    }
                }

                break;
            }
            default: {
                super.onActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }

    @Override public void onZIPCodeChangedListener(String zipCode) {
        // The manual ZIP button may be absent from the layout, so it is null-checked. It is
        // enabled while a ZIP code is present and disabled when the code is null.
        final View manualZipButton = findViewById(R.id.manual_zip_ymm_inventory);

        if (manualZipButton != null) manualZipButton.setEnabled(zipCode != null);
    }

    private void bindConsumerChart(
        float minimumRating,
        float maximumRating,
        float modelOverallRating,
        int similarVehicleCount,
        String specificModelNameText,
        View.OnClickListener summaryClickListener,
        int captionQuantityResource
        ) {
        // Pushes every value into the single ratings chart view. Callers pass either the similar
        // model count or the review count as similarVehicleCount, together with the plurals
        // resource that matches it.
        final SimilarModelsChart similarModelsChart = (SimilarModelsChart) findViewById(R.id.consumer_ratings_chart);

        similarModelsChart.setLowValue(minimumRating);
        similarModelsChart.setHighValue(maximumRating);
        similarModelsChart.setChartItemDecription(specificModelNameText);
        similarModelsChart.setDisplayValue(modelOverallRating, similarVehicleCount);
        similarModelsChart.setSummaryClickListener(summaryClickListener);
        similarModelsChart.setCaptionQuantityResource(captionQuantityResource);
    }

    private void bindConsumerRatings() {
        // A null summary means this vehicle has no consumer reviews; it selects which of the two
        // branches below fills the chart.
        ConsumerReviewSummaryItem summaryItem = dashboardContent.getConsumerReviewsSummary();

        final TextView consumerRatingsPreambleTextView = (TextView) findViewById(R.id.consumer_ratings_preamble);
        final LinearLayout similarModelsClickLayout = (LinearLayout) findViewById(R.id.ymm_similar_models_clickable);
        final ArrayList<SimilarModel> similarModels = dashboardContent.getSimilarModelList();

        // If ZERO consumer reviews for this ymm or trim
        if (summaryItem == null) {
            // The no-reviews message is formatted with the YMM string and shown in the tertiary
            // text color.
            consumerRatingsPreambleTextView.setText(StringExtensionsKt.formatWithHtml(String.format(getString(R.string.research_consumer_ratings_no_reviews_format), dashboardContent.getYMMString())));
            consumerRatingsPreambleTextView.setTextColor(getResources().getColor(R.color.tertiary_text_default));

            // With no reviews of its own, the chart falls back to similar models. It uses a fixed
            // 1 to 5 scale with their overall rating and their count, and a tap opens the similar
            // models list.
            if (dashboardContent.hasValidSimilarModelChartData()) {
                bindConsumerChart(
                        1.0f,
                        5.0f,
                        dashboardContent.getSimilarModelsConsumerReviewOverallRating(),
                        similarModels.size(),
                        "Similar Models",
                        getSimilarModelsClickListenerForList(similarModels),
                        R.plurals.numberOfSimilarModels
                );

                // hide existing "other" similar model module since we've now treated the similar
                // models chart as the main chart
                similarModelsClickLayout.setVisibility(View.GONE);
            } else {
                // Only the chart view is hidden here, not its container; the later binders check
                // both views.
                findViewById(R.id.consumer_ratings_chart).setVisibility(View.GONE);
            }
        } else {
            // If SOME reviews for this ymm or trim

            if (dashboardContent.hasValidSimilarModelChartData()) {
                // If there is sufficient similar data
                final int similarModelCount = similarModels.size();
                // The preamble names the YMM string and the number of similar models it is
                // compared with.
                final String preambleText = String.format(
                        getString(R.string.research_consumer_ratings_preamble_format),
                        dashboardContent.getYMMString(),
                        similarModelCount
                );
                final SpannableString preambleSpannable = new SpannableString(StringExtensionsKt.formatWithHtml(preambleText));

                // Colors the characters from index 14 for the length of the YMM string, so the
                // color covers that string only when the formatted preamble places it at offset
                // 14. For example, a 20-character YMM string colors characters 14 through 33.
                preambleSpannable.setSpan(
                        new ForegroundColorSpan(getResources().getColor(R.color.text_purple)),
                        14, // start
                        14 + dashboardContent.getYMMString().length(), // end
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // spanning flags
                );

                consumerRatingsPreambleTextView.setText(preambleSpannable);

                // The chart spans the lowest to the highest similar rating and marks this
                // vehicle's own overall rating and review count. A tap on it opens the consumer
                // reviews.
                bindConsumerChart(
                        dashboardContent.getLowestSimilarRating(),
                        dashboardContent.getHighestSimilarRating(),
                        summaryItem.getOverallTotalRate(),
                        summaryItem.getTotalRevNbr(),
                        dashboardContent.getYMMString(),
                        proceedToConsumerReviews,
                        R.plurals.numberOfReviews
                );
            } else {
                // drop in the element for overall consumer ratings since we don't have enough similar
                // model data to populate the chart

                findViewById(R.id.consumer_chart_container).setVisibility(View.GONE);
            }
        }

        // Must run after the chart visibility above is settled, because the overview panel stays
        // visible only when the chart container is hidden.
        bindConsumerReviewOverviewSection();

        // With no similar models, the clickable similar models row is hidden. Otherwise it is
        // bound, and that binding reads the chart visibility set above.
        if (similarModels == null || similarModels.size() == 0) {
            similarModelsClickLayout.setVisibility(View.GONE);
        } else {
            bindSimilarModelSection(similarModels);
        }
    }

    private void bindConsumerReviewOverviewSection() {
        final LinearLayout consumerReviewsClickLayout = (LinearLayout) findViewById(R.id.ymm_consumer_reviews_clickable);
        final TextView fallbackYMMTextView = (TextView) findViewById(R.id.consumer_ratings_fallback_ymm);
        final RatingBar ymmRatingStars = (RatingBar) findViewById(R.id.ymm_rating);
        final TextView consumerReviewCaptionText = (TextView) findViewById(R.id.ymm_rating_text);
        final TextView totalConsumerReviewCountText = (TextView) findViewById(R.id.ymm_rating_count_text);

        // Only show this panel when there are reviews and the chart is hidden
        if (dashboardContent.getConsumerReviewsSummary() == null || findViewById(R.id.consumer_chart_container).getVisibility() != View.GONE) {
            consumerReviewsClickLayout.setVisibility(View.GONE);
        }

        // The listener and texts below are filled even when the panel was hidden above.
        consumerReviewsClickLayout.setOnClickListener(proceedToConsumerReviews);

        fallbackYMMTextView.setText(dashboardContent.getYMMString());
        ymmRatingStars.setRating(dashboardContent.getConsumerReviewOverallRating());
        // Shows the rating with one decimal place inside brackets, using the default locale; for
        // example, 4.26 becomes "(4.3)".
        consumerReviewCaptionText.setText(String.format("(%.1f)", dashboardContent.getConsumerReviewOverallRating()));
        final int totalReviewCount = dashboardContent.getTotalConsumerReviewCount();
        // The count is passed twice: once to choose the plural form and once as the format
        // argument.
        totalConsumerReviewCountText.setText(getResources().getQuantityString(R.plurals.numberOfReviews, totalReviewCount, totalReviewCount));

        // With zero reviews the panel stops responding to taps: the arrow is hidden, the click
        // listener removed and the background cleared.
        if (dashboardContent.getTotalConsumerReviewCount() == 0) {
            consumerReviewsClickLayout.findViewById(R.id.image_more).setVisibility(View.GONE);
            consumerReviewsClickLayout.setOnClickListener(null);
            consumerReviewsClickLayout.setBackgroundResource(R.drawable.transparent_rectangle);
        } else {
            consumerReviewsClickLayout.findViewById(R.id.image_more).setVisibility(View.VISIBLE);
        }
    }

    private void bindExpertReviewsSection() {
        // The listener reads the dashboard when tapped, not when bound, so it uses whichever
        // dashboard is current at that moment.
        findViewById(R.id.ymm_expert_reviews_container).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                trackLink(getPageName(), "Expert Reviews");

                ExpertReviews expertReviews = dashboardContent.getExpertReviews();
                VehicleOverview overview = dashboardContent.getPrimaryVehicleOverview();

                // The next screen needs both the reviews and the overview; if either is missing, a
                // toast is shown instead.
                if (expertReviews != null && overview != null) {
                    Intent intent = new Intent(getApplicationContext(), ExpertReviewsBrowserActivity.class);
                    intent.putExtra("expertReviews", expertReviews);
                    intent.putExtra("overview", overview);
                    startActivity(intent);
                } else {
                    ToastCompat.makeText(ResearchBrowserActivity.this, "Unable to fetch expert reviews at this time.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void handleGalleryClick(int index) {
        // Appends "/Photos" to this page's name, e.g. "YMMDashboard/Photos" in Review mode.
        final String galleryPageName = getPageName() + "/Photos";

        // Started for a result so that onActivityResult can move the pager to the image the user
        // ended on. index is the image the gallery opens at.
        startActivityForResult(
                HybridGalleryActivity.getStartIntent(
                        this,
                        GalleryItemUtilsKt.galleryItems(dashboardContent),
                        index,
                        null,
                        null,
                        galleryPageName,
                        null,
                        null
                ),
                GALLERY_IMAGE_INDEX_REQUEST
        );

    }
    /**
     * A single tap confirmed as not part of a double tap opens the gallery at the page currently
     * shown.
     */
    private class GalleryTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override public boolean onSingleTapConfirmed(final MotionEvent event) {
            handleGalleryClick(pager.getCurrentItem());

            // Returning true marks the tap as handled.
            return true;
        }
    }

    private void bindGallery(final List<String> images) {
        // The thumbnail view is always swapped for the gallery container, whether or not any
        // images exist.
        findViewById(R.id.thumbnail_container).setVisibility(View.GONE);
        findViewById(R.id.gallery_container).setVisibility(View.VISIBLE);

        pager = (CustomViewPager) findViewById(R.id.image_pager);
        // Gap in pixels between neighbouring pager pages.
        pager.setPageMargin(25);
        final TextView imageTracker = (TextView) findViewById(R.id.image_tracker);
        final ImageView noImagePlaceholder = (ImageView) findViewById(R.id.no_images);

        // A null or empty list shows the placeholder and hides both the pager and the photo count.
        if (images == null || images.size() == 0) {
            pager.setVisibility(View.GONE);
            noImagePlaceholder.setVisibility(View.VISIBLE);
            imageTracker.setVisibility(View.GONE);
        } else {
            imageTracker.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(final View view) {
                    handleGalleryClick(pager.getCurrentItem());
                }
            });

            noImagePlaceholder.setVisibility(View.GONE);
            pager.setVisibility(View.VISIBLE);

            final ImagePagerAdapter adapter = new ImagePagerAdapter(this, images, false);

            pager.setAdapter(adapter);

            final GestureDetector tapListener = new GestureDetector(this, new GalleryTapListener());
            // The touch listener returns the detector's result, so events the detector does not
            // consume, such as swipes, still reach the pager.
            pager.setOnTouchListener(new View.OnTouchListener() {
                @Override public boolean onTouch(View view, MotionEvent motionEvent) {
                    return tapListener.onTouchEvent(motionEvent);
                }
            });

            // Applies the index from the gallery result only when it is in range. For example,
            // with 8 images an index of 5 is shown, while 9 or -1 falls back to 0.
            if (currentVehicleImageIndex >= 0 && currentVehicleImageIndex < adapter.getCount()) {
                pager.setCurrentItem(currentVehicleImageIndex);
            } else {
                pager.setCurrentItem(0);
            }

            // The photo count is passed twice: once to choose the plural form and once as the
            // format argument.
            imageTracker.setText(getResources().getQuantityString(R.plurals.numberOfPhotos, images.size(), images.size()));
        }
    }

    private void bindProConSection() {
        final List<String> pros = dashboardContent.getExpertPros();
        final List<String> cons = dashboardContent.getExpertCons();
        final LinearLayout proTable = (LinearLayout) findViewById(R.id.ymm_expert_reviews_pros_table);
        final LinearLayout conTable = (LinearLayout) findViewById(R.id.ymm_expert_reviews_cons_table);

        // Each entry gets its own inflated bullet row appended to its table; rows are added, never
        // replaced.
        for (String pro : pros) {
            // Inflated without a parent, so the row's root layout attributes are dropped and the
            // table's default layout params apply once it is added.
            final LinearLayout listItemView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.bullet_list_row, null);

            ((TextView) listItemView.findViewById(R.id.item_text)).setText(pro);
            proTable.addView(listItemView);
        }

        for (String con : cons) {
            final LinearLayout listItemView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.bullet_list_row, null);

            ((TextView) listItemView.findViewById(R.id.item_text)).setText(con);
            conTable.addView(listItemView);
        }
    }

    private void bindSimilarModelSection(ArrayList<SimilarModel> similarModels) {
        LinearLayout similarModelsClickableSection = (LinearLayout) findViewById(R.id.ymm_similar_models_clickable);

        // The row opens the similar models list whichever layout below is shown.
        similarModelsClickableSection.setOnClickListener(getSimilarModelsClickListenerForList(similarModels));

        TextView similarVehicleCountText = (TextView) findViewById(R.id.ymm_similar_rating_vehicle_count_text);
        View similarModelsPlainLayout = findViewById(R.id.ymm_similar_models_plain);

        // True when bindConsumerRatings hid either the chart container or the chart itself; the
        // similar models rating bar and count are then shown here in its place.
        final boolean canDisplayChart = findViewById(R.id.consumer_chart_container).getVisibility() == View.GONE ||
                findViewById(R.id.consumer_ratings_chart).getVisibility() == View.GONE;

        if (canDisplayChart) {
            // chart is hidden, so use expanded sub-element view
            final RatingBar similarModelsOverallRatingBar = (RatingBar) findViewById(R.id.ymm_similar_rating);
            final TextView similarModelsOverallRatingText = (TextView) findViewById(R.id.ymm_similar_rating_text);

            // Fills the expanded view with the similar models' overall rating, shown both as stars
            // and as text.
            similarModelsOverallRatingBar.setRating(dashboardContent.getSimilarModelsConsumerReviewOverallRating());
            similarModelsOverallRatingText.setText(dashboardContent.getSimilarModelsConsumerReviewOverallRatingText());

            // Update similar models count
            final int similarModelCount = similarModels.size();
            similarVehicleCountText.setText(getResources().getQuantityString(R.plurals.numberOfSimilarModels, similarModelCount, similarModelCount));

            similarModelsPlainLayout.setVisibility(View.GONE);
        } else {
            // use plain element view and hide sub-elements
            final LinearLayout similarRatingsSection = (LinearLayout) findViewById(R.id.similar_ratings_container);
            // While the chart is visible, only the plain row is shown and the rating sub-section
            // is hidden.
            similarRatingsSection.setVisibility(View.GONE);
            similarModelsPlainLayout.setVisibility(View.VISIBLE);
        }

    }

    private VehicleSearch getInventorySearchForYMM(String zipCode) {
        // Both inventory buttons build their search for a ZIP code through this call.
        return dashboardContent.getInventorySearchForPrimaryVehicle(zipCode);
    }

    private void bindSummary(boolean hasAvailableTrims) {

        final View summaryHeader = findViewById(R.id.ymm_header);

        // The header loses its background when there are no trims or the mode is not Review.
        if (!hasAvailableTrims || mode != ResearchDashboardMode.Review) {
            summaryHeader.setBackgroundResource(android.R.color.transparent);
        }

        // Binds the gallery first, using the dashboard's large image URLs.
        bindGallery(dashboardContent.getLargeImageUrlList());

        final TextView ymmText = (TextView) findViewById(R.id.ymm_text);
        ymmText.setText(dashboardContent.getYMMString());

        // Fills the price area of the header from the primary vehicle overview.
        ViewUtils.setViewsForPriceHeader(this, summaryHeader, dashboardContent.getPrimaryVehicleOverview());

        final TextView bestBetText = (TextView) findViewById(R.id.best_bet_tag);

        if (dashboardContent.isBestBet()) {
            bestBetText.setVisibility(View.VISIBLE);
        } else {
            bestBetText.setVisibility(View.GONE);
        }

    }

    private void bindView() {

        List<YMMTrim> availableTrims = dashboardContent.getAvailableTrims();
        // A null trim list and an empty one are treated alike.
        boolean hasAvailableTrims = availableTrims != null && availableTrims.size() > 0;

        bindSummary(hasAvailableTrims);

        final View stylesTextView = findViewById(R.id.ymm_choose_styles);
        final LinearLayout stylesView = (LinearLayout) findViewById(R.id.ymm_choose_styles);

        // The styles entry appears only in Review mode with trims. A tap on it opens this same
        // activity again, in Trim mode with the same dashboard and with the new-task flag.
        if (hasAvailableTrims && mode == ResearchDashboardMode.Review) {
            stylesView.setVisibility(View.VISIBLE);
            stylesTextView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(final View view) {
                    trackLink(getPageName(), "Styles");

                    Intent intent = new Intent(getApplicationContext(), ResearchBrowserActivity.class);
                    intent.putExtra("dashboard", dashboardContent);
                    intent.putExtra("mode", ResearchDashboardMode.Trim);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
        } else {
            stylesView.setVisibility(View.GONE);
        }

        final LinearLayout inventorySection = (LinearLayout) findViewById(R.id.ymm_view_inventory_section);
        final LinearLayout inventoryNoLocationSection = (LinearLayout) findViewById(R.id.ymm_view_inventory_no_location_section);

        // Inventory rows appear only in Review mode with a valid search. The located section is
        // shown when a ZIP code is known; otherwise the section that asks for a ZIP code is shown.
        if (dashboardContent.hasValidInventorySearch() && mode == ResearchDashboardMode.Review) {
            if (LocationController.getZIP() != null) {
                inventorySection.setVisibility(View.VISIBLE);
                inventoryNoLocationSection.setVisibility(View.GONE);
            }
            else {
                inventorySection.setVisibility(View.GONE);
                inventoryNoLocationSection.setVisibility(View.VISIBLE);
            }
        } else {
            inventorySection.setVisibility(View.GONE);
            inventoryNoLocationSection.setVisibility(View.GONE);
        }


        // Trim mode stops here: it hides inventory and similar models and shows the trim list, so
        // the expert and consumer sections below are not bound.
        if (mode == ResearchDashboardMode.Trim) {
            inventorySection.setVisibility(View.GONE);
            findViewById(R.id.ymm_similar_models_clickable).setVisibility(View.GONE);

            displayTrimList(availableTrims);

            return;
        }

        // When only one expert part is missing, just its own container is hidden; when both are
        // missing, the whole expert section is hidden.
        boolean proConPresent = dashboardContent.hasProsAndCons();
        boolean expertPresent = dashboardContent.hasExpertReviewData();

        if (proConPresent || expertPresent) {
            if (proConPresent) {
                bindProConSection();
            } else {
                findViewById(R.id.ymm_expert_reviews_pros_cons_container).setVisibility(View.GONE);
            }

            if (expertPresent) {
                bindExpertReviewsSection();
            } else {
                findViewById(R.id.ymm_expert_reviews_container).setVisibility(View.GONE);
            }

        } else {
            findViewById(R.id.ymm_expert_reviews_section).setVisibility(View.GONE);
        }

        // Consumer ratings are bound last, and their binders read the chart visibility that they
        // set themselves.
        bindConsumerRatings();
    }

    private View.OnClickListener getSimilarModelsClickListenerForList(final ArrayList<SimilarModel> similarModels) {
        return new View.OnClickListener() {
            @Override public void onClick(final View view) {
                trackLink(getPageName(), "Similar Models");
                // The stock type is derived from the model year at tap time and passed on together
                // with the list and the YMM name.
                String stockType = TextCarsUtils.getStockTypeSearch(dashboardContent.getPrimaryVehicleOverview().getModelInfo().getYear());

                Intent launchSimilarModelListIntent = new Intent(getApplicationContext(), SimilarModelsActivity.class);
                launchSimilarModelListIntent.putExtra("modelList", similarModels);
                launchSimilarModelListIntent.putExtra("ymmName", dashboardContent.getYMMString());
                launchSimilarModelListIntent.putExtra("stockType", stockType);

                startActivity(launchSimilarModelListIntent);
            }
        };
    }

    private void displayTrimList(final List<YMMTrim> trimList) {

        // The dashboard section is made visible and filled with the trim count and the model name.
        LinearLayout dashboardSection = (LinearLayout) findViewById(R.id.ymm_dashboard_section);

        dashboardSection.setVisibility(View.VISIBLE);

        final TextView trimCount = (TextView) findViewById(R.id.ymm_trim_count_text);
        // force visible
        trimCount.setVisibility(View.VISIBLE);

        trimCount.setText(String.format(
                getString(R.string.research_dashboard_trims_count_format),
                trimList.size(),
                dashboardContent.getModelName()
        ));

        // The tag check keeps the trim list from being added a second time when this runs again on
        // the same views, as after onNewIntent. Each trim row's tag holds its YMMTrim, which the
        // listener reads to open that trim's details.
        if (dashboardSection.findViewWithTag("trimView") == null) {
            final View trimView = ViewUtils.getTrimContainerView(this, trimList, true, new View.OnClickListener() {
                @Override public void onClick(final View view) {
                    trackLink(getPageName(), "View Trim Detail");
                    VehicleOverview overview = dashboardContent.getPrimaryVehicleOverview();

                    Intent detailIntent = new Intent(getApplicationContext(), NewCarStyleDetailsActivity.class);
                    detailIntent.putExtra("ymmtrim", (YMMTrim) view.getTag());
                    detailIntent.putExtra("overview", overview);
                    detailIntent.putExtra("pageViewPrefix", getPageName());

                    startActivity(detailIntent);
                }
            });

            trimView.setTag("trimView");
            dashboardSection.addView(trimView);
        }

        // The review sections are hidden because Trim mode shows only the trim list.
        findViewById(R.id.ymm_expert_reviews_section).setVisibility(View.GONE);
        findViewById(R.id.ymm_consumer_ratings_section).setVisibility(View.GONE);
    }

    private void launchInventorySearch(VehicleSearch vehicleSearch) {
        SimpleLogger.log(
                this,
                "Re-setting vehicle search id (new search from YMMDashboard)"
        );
        // The stored search id is cleared before the results screen is started.
        MainApplication.setVehicleSearchId(null);

        trackLink(getPageName(), "Inventory");

        startActivity(
                VehicleSRPActivity.getStartIntent(
                        this,
                        vehicleSearch,
                        false,
                        null,
                        null,
                        null,
                        null
                )
        );
    }

    /**
     * Public field used by both the ratings chart and the consumer reviews panel. It needs a
     * summary and an overview, and shows a toast if either is missing.
     */
    public View.OnClickListener proceedToConsumerReviews = new View.OnClickListener() {
        @Override public void onClick(View v) {
            trackLink(getPageName(), "Consumer Reviews");

            ConsumerReviewSummaryItem summaryItem = dashboardContent.getConsumerReviewsSummary();
            VehicleOverview overview = dashboardContent.getPrimaryVehicleOverview();

            if (summaryItem != null && overview != null) {
                Integer makeId = summaryItem.getMakeId();
                Integer modelId = summaryItem.getModelId();
                Integer yearId = summaryItem.getYearId();

                startActivity(ConsumerReviewsActivity.getStartIntent(ResearchBrowserActivity.this, overview, null, makeId, modelId, yearId));
            } else {
                ToastCompat.makeText(ResearchBrowserActivity.this, "Unable to fetch consumer reviews at this time.", Toast.LENGTH_LONG).show();
            }
        }
    };

    public void handleTradeInClick(View view) {
        trackLink(getPageName(), "Calculate Trade-In Value");
        // The calculator is launched with the "tradein" action and no extras.
        Intent tradeIntent = new Intent(this, CalculatorActivity.class);
        tradeIntent.setAction("tradein");
        startActivity(tradeIntent);
    }

    public void handleYMMInventory(View view) {
        // Tells the two inventory buttons apart by view id. The location button does nothing
        // without a known ZIP code, while the manual button reads the ZIP from the entry fragment.
        if (view.getId() == R.id.my_location_ymm_inventory) {
            if (LocationController.getZIP() != null) {
                launchInventorySearch(getInventorySearchForYMM(LocationController.getZIP()));
            }
        } else if (view.getId() == R.id.manual_zip_ymm_inventory) {
            ZIPCodeEntryFragment zipFragment = (ZIPCodeEntryFragment) getSupportFragmentManager().findFragmentById(R.id.zipcode_entry_fragment);

            launchInventorySearch(getInventorySearchForYMM(zipFragment.getZIP()));
        }
    }

    public String getPageName() {
        // Review and any other mode share the base name. Trim adds "/Styles", which then also
        // prefixes the gallery and link tracking names.
        switch (mode) {
            case Trim:
                return "YMMDashboard/Styles";
            case Review:
            default:
                return "YMMDashboard";
        }
    }

    /**
     * Review shows the full research dashboard; Trim shows the trim list for the same vehicle.
     */
    public enum ResearchDashboardMode {
        Review,
        Trim
    }
}
