/*
 * Shows a research dashboard for one year, make and model, taken from a parcelable YMMDashboard in
 * the launching intent, in one of two modes read from the intent's "mode" extra. Both onCreate and
 * onNewIntent go through loadDashboard, which stores the dashboard in a shared field and, when it
 * is present, has bindView fill the header and then either the trim list (Trim mode) or the expert
 * review, consumer rating, similar model and primary use sections (Review mode). Several bind
 * steps read view visibility left by earlier steps, so the order of calls in bindView and
 * bindConsumerRatings matters. Click handlers read the shared dashboard field at click time and
 * start other activities with extras built from it.
 */
package com.torsavex.android.common.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.data.research.expertreviews.model.ExpertReviews;
import com.torsavex.android.common.data.research.model.YMMDashboard;
import com.torsavex.android.common.data.research.overview.model.ModelInfo;
import com.torsavex.android.common.data.research.overview.model.VehicleOverview;
import com.torsavex.android.common.data.research.overview.model.YMMTrim;
import com.torsavex.android.common.data.research.primaryuse.model.PrimaryUseCategory;
import com.torsavex.android.common.data.research.reviews.model.ConsumerReviewSummaryItem;
import com.torsavex.android.common.data.research.similar.SimilarModel;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.request.custom.VehicleSearch;
import com.torsavex.android.common.tracking.omniture.OmnitureService;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.common.util.ViewUtils;
import com.torsavex.android.common.widget.PieChart;
import com.torsavex.android.common.widget.SimilarModelsChart;
import com.torsavex.android.common.widget.ZipCodeAutoText;

import java.util.ArrayList;
import java.util.List;

public class ResearchBrowserActivity extends CarsFragmentActivity {
	
	// This activity can be in two modes: Review mode or
	// Trim mode. Review mode shows the Research -> Reviews page.
	// Trim mode displays a list of YMM styles available. 
	
	public enum ResearchDashboardMode { Review, Trim }; 
	
	/**
	 * Set once in onCreate from the "mode" extra; onNewIntent does not read it again, so a later
	 * intent keeps the first mode.
	 */
	private ResearchDashboardMode mode;
	
	private ViewUtils viewUtil;
	
	/**
	 * Replaced on every loadDashboard; null when the intent has no "dashboard" extra, in which
	 * case nothing is bound and trackPageView sends nothing.
	 */
	private YMMDashboard dashboardContent;
	/**
	 * Initializes and instantiates the ResearchBrowserActivity if being launched for the
	 * first time.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// The content view must be set before the nav bar is built and before any findViewById or
		// AQuery lookup in the bind methods.
		setContentView(R.layout.activity_research_browser);
		
		addDefaultAdController(R.string.ad_unit_research_results);
		
		navBar = new NavigatorBar(this, NavigatorBar.NavBarState.NORMAL);
		
		// The extra is a Serializable enum value, so it is read back with getSerializableExtra and
		// cast.
		mode = (ResearchDashboardMode)this.getIntent().getSerializableExtra("mode");
		
		viewUtil = new ViewUtils(this);
		
		loadDashboard(this.getIntent());
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Rebinds the views already on screen with the new intent's dashboard; the mode field is
		// left as it was.
		loadDashboard(intent);
	}
	
	@Override
	public void trackPageView() {
		// The make, model and year all come from the primary vehicle overview, so tracking only
		// runs once a dashboard has been loaded.
		if (dashboardContent != null) {
			
			ModelInfo info = dashboardContent.getPrimaryVehicleOverview().getModelInfo();
			
			Bundle eVars = new Bundle();
			eVars.putString(OmnitureService.extras.make.name(), info.getMake());
			eVars.putString(OmnitureService.extras.model.name(), info.getModel());
			// The combined value joins the two with one space, so make "Ford" and model "Focus"
			// give "Ford Focus".
			eVars.putString(OmnitureService.extras.makeAndModel.name(),
					info.getMake() + " " + info.getModel());
			eVars.putString(OmnitureService.extras.year.name(), info.getYear());
			
			trackPageViewWithEVars(eVars);
			
		}
	}
	
	/**
	 * @return "YMMDashboard", or "YMMDashboard/Styles" depending on the dashboard mode
	 */
	@Override
	public String getPageName() {
		
		// Only Trim gets the "Styles" suffix; Review falls to the default branch.
		switch (mode) {
		case Trim:
			return "YMMDashboard/Styles";
		default:
			return "YMMDashboard";
		}
		
	}
	
	/**
	 * Loads the dashboard data contained in the intent, sets the title and binds the view
	 * if the data is present.
	 * @param i - Current Intent used to load the activity
	 */
	private void loadDashboard(Intent i) {
		
		dashboardContent = (YMMDashboard)i.getParcelableExtra("dashboard");
		
		// Review mode gets the research title and any other mode gets the specifications title.
		if (mode == ResearchDashboardMode.Review) {
			navBar.setTitle(getResources().getString(R.string.research_dashboard_title_research));
		} else {
			navBar.setTitle(getResources().getString(R.string.research_dashboard_title_specifications));
		}
		
		if (dashboardContent != null) {
			bindView();
		}
	}
	
	private void bindView() {
		AQuery aq = new AQuery(this);
		List<YMMTrim> trims = dashboardContent.getAvailableTrims();
		
		// False for both a null and an empty trim list, so later checks need no null test of their
		// own.
		boolean hasTrims = (trims != null && trims.size() > 0);
		
		bindSummary(aq, hasTrims);
		
		View chooseStyleSection = aq.id(R.id.ymm_choose_styles).getView();

		// The styles row is shown only in Review mode when trims exist; tapping it reopens this
		// activity in Trim mode with the same dashboard.
		if (hasTrims && mode == ResearchDashboardMode.Review) {
			aq.id(R.id.ymm_choose_styles).visible();
		
			chooseStyleSection.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					trackCustomLink("Styles");
					
					Intent i = new Intent(getApplicationContext(), ResearchBrowserActivity.class);
					i.putExtra("dashboard",dashboardContent);
					i.putExtra("mode", ResearchDashboardMode.Trim);
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(i);
				}
				
			});
		} else {
			aq.id(R.id.ymm_choose_styles).gone();
		}
		
		// The inventory area appears only in Review mode with a valid search; a known service zip
		// shows the location section, otherwise the section without location is shown so a zip can
		// be entered.
		if (dashboardContent.hasValidInventorySearch() && mode == ResearchDashboardMode.Review) {
			
			boolean locationEnabled = MainApplication.getServiceZipCodeOrNull() != null;
			
			if (locationEnabled) {
				aq.id(R.id.ymm_view_inventory_section).visible();
				aq.id(R.id.ymm_view_inventory_no_location_section).gone();
			} else {
				aq.id(R.id.ymm_view_inventory_section).gone();
				aq.id(R.id.ymm_view_inventory_no_location_section).visible();
			}
			
		} else {
			
			aq.id(R.id.ymm_view_inventory_section).gone();
			aq.id(R.id.ymm_view_inventory_no_location_section).gone();
			
		}

		// Trim mode hides the Review-only rows and shows the trim list, which in turn hides the
		// review sections.
		if (mode == ResearchDashboardMode.Trim) {

			aq.id(R.id.ymm_view_inventory_section).gone();
			aq.id(R.id.ymm_similar_models_clickable).gone();
			aq.id(R.id.primary_use_summary).gone();
			aq.id(R.id.primary_use_line_separator).gone();
			
			
			displayTrimList(aq, trims);
			
		} else {
			boolean showExpertPros = dashboardContent.hasProsAndCons();
			boolean showExpertReviews = dashboardContent.hasExpertReviewData();
			
			// With neither pros/cons nor review data the whole expert section is hidden; otherwise
			// each missing part is hidden along with the shared separator.
			if (!showExpertPros && !showExpertReviews) {
				aq.id(R.id.ymm_expert_reviews_section).gone();
			} else {
				if (showExpertPros) {
					bindProConSection();
				} else {
					aq.id(R.id.ymm_expert_reviews_container_separator).gone();
					aq.id(R.id.ymm_expert_reviews_pros_cons_container).gone();
				}
				
				if (showExpertReviews) {
					bindExpertReviewsSection(aq);
				} else {
					aq.id(R.id.ymm_expert_reviews_container_separator).gone();
					aq.id(R.id.ymm_expert_reviews_container).gone();
				}
			}
			

			
			// Consumer ratings are bound before primary use so the chart and overview visibility
			// is settled within its own section first.
			bindConsumerRatings(aq);
			
			if (dashboardContent.hasPrimaryUsageData()) {
				bindPrimaryUsageSection(aq);
			} else {
				aq.id(R.id.ymm_consumer_facts_section).gone();
			}
		}
	}

	/**
	 * Binds consumer rating section to UI. The consumer chart is shown when
	 * the dashboard has valid similar model chart data.
	 * 
	 * The consumer review overview shows only if there is a consumer review
	 * summary and the consumer chart container is hidden.
	 * 
	 * The similar models section is bound if there are similar models.
	 * 
	 * @param aq - Input AQuery object to assist in data binding.
	 * 
	 */
	private void bindConsumerRatings(AQuery aq) {

		ConsumerReviewSummaryItem reviewSummary = dashboardContent.getConsumerReviewsSummary();
		ArrayList<SimilarModel> similarModelList = dashboardContent.getSimilarModelList();
		
		// No consumer summary: the preamble uses the no-reviews format in a light colour, and the
		// chart, if shown, plots the similar models' overall rating.
		if (reviewSummary == null) {
			// No reviews
			String preamble = getString(R.string.ymm_consumer_ratings_no_reviews_format);
			preamble = String.format(preamble, dashboardContent.getYMMString());
			aq.id(R.id.consumer_ratings_preamble).text(Html.fromHtml(preamble)).textColor(getResources().getColor(R.color.light_text_color));
			
			if (dashboardContent.hasValidSimilarModelChartData()) {
				// Display with SimilarModelChart
				
				bindConsumerChart(1.0f, 5.0f, 
						dashboardContent.getSimilarModelsConsumerReviewOverallRating(), 
						similarModelList.size(),
						"Similar Models",
						getSimilarModelsClickListenerForList(similarModelList),
						R.plurals.numberOfSimilarModels);
				
				// The chart already links to the similar models list here, so the separate similar
				// models row is hidden.
				aq.id(R.id.ymm_similar_models_clickable).gone();
			} else {
				// There are not enough similar models with data,
				// so hide the SimilarModelChart
				aq.id(R.id.consumer_ratings_chart).gone();
			}
		} else {
			// With a summary, the chart spans the lowest to highest similar rating and places this
			// vehicle's overall rate among them; tapping it opens consumer reviews.
			if (dashboardContent.hasValidSimilarModelChartData()) {
				// We have the overall consumer report data and a valid chart
				String preamble = getString(R.string.ymm_consumer_ratings_preamble_format);
				preamble = String.format(preamble, dashboardContent.getYMMString(), similarModelList.size());
				SpannableString ss = new SpannableString(Html.fromHtml(preamble));
				// Colours the YMM string on the assumption that it begins at character 14 of the
				// rendered preamble; for a 15-character YMM string the span covers offsets 14 to
				// 29.
				ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.rebrand_purple)), 
						14, dashboardContent.getYMMString().length() + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				aq.id(R.id.consumer_ratings_preamble).text(ss);
				
				bindConsumerChart(dashboardContent.getLowestSimilarRating(), dashboardContent.getHighestSimilarRating(),
						reviewSummary.getOverallTotalRate(), reviewSummary.getTotalRevNbr(),
								dashboardContent.getYMMString(),
								proceedToConsumerReviews,
								R.plurals.numberOfReviews);
				
				
			} else {
				// Not enough similar models to display chart
				aq.id(R.id.consumer_chart_container).gone();
			}
		}
		
		// Must run after the chart visibility above is settled, because the overview row is shown
		// only when the chart container is gone.
		bindConsumerReviewOverviewSection(aq);
		
		// Null or empty list hides the similar models row; otherwise bindSimilarModelSection reads
		// the chart visibility set above.
		if (similarModelList == null || similarModelList.size() == 0) {
			aq.id(R.id.ymm_similar_models_clickable).gone();
		} else {
			bindSimilarModelSection(aq, similarModelList);
		}
	}
	
	/**
	 * Builds a listener capturing the given list; the chart and the similar models row each get
	 * one from here.
	 */
	private OnClickListener getSimilarModelsClickListenerForList(final ArrayList<SimilarModel> similarModelList) {
		return new OnClickListener() {

			@Override
			public void onClick(View v) {
				trackCustomLink("Similar Models");
				
				// If anything fails while deriving the stock type from the model year, the initial
				// value is sent unchanged.
				String stock = ""; 
				
				try {
					stock = StringUtils.getStockTypeSearch(dashboardContent.getPrimaryVehicleOverview().getModelInfo().getYear());
				} catch (Exception ex) { }
				
				Intent i = new Intent(getApplicationContext(), SimilarModelsActivity.class);
				i.putExtra("modelList", similarModelList);
				i.putExtra("ymmName", dashboardContent.getYMMString());
				i.putExtra("stockType", stock);
				startActivity(i);
			}
			
		};
	}

	private void bindConsumerChart(float lowValue, float highValue, float chartValue, int numberOfReviews, 
			String chartCaption, OnClickListener clickListener, int quantityStringResource) {
		// Configures the chart view in place; the quantity resource picks the plural wording used
		// for the review or model count.
		SimilarModelsChart simChart = (SimilarModelsChart)findViewById(R.id.consumer_ratings_chart);
		
		simChart.setLowValue(lowValue);
		simChart.setHighValue(highValue);
		simChart.setChartItemDecription(chartCaption);
		simChart.setDisplayValue(chartValue, numberOfReviews);
		simChart.setSummaryClickListener(clickListener);
		simChart.setCaptionQuantityResource(quantityStringResource);
	}

	private void bindSummary(AQuery aq, boolean hasTrims) {
		
		// Finds the YMMHeader view, and binds everything that the user needs at a glance.
		
		View ymmHeader = findViewById(R.id.ymm_header);
		// Same condition as the styles row in bindView: unless that row is shown, the header
		// background is made transparent.
		if (!(hasTrims && mode == ResearchDashboardMode.Review)) {
			ymmHeader.setBackgroundResource(android.R.color.transparent);
		}
		
		bindThumbnail(aq, dashboardContent.getVehicleImageUrl());
		
		aq.id(R.id.ymm_string).text(dashboardContent.getYMMString());
		
		ViewUtils.setViewsForPriceHeader(this, aq, dashboardContent.getPrimaryVehicleOverview());
		
		if (dashboardContent.isBestBet()) {
			aq.id(R.id.ymm_best_bet).visible();
		} else {
			aq.id(R.id.ymm_best_bet).gone();
		}
	}
	
	private void bindThumbnail(AQuery aq, String url) { 
		try {
			// Any exception while binding the image is logged and swallowed so the remaining
			// sections still bind.
			viewUtil.bindImageViewWithProgress(aq, url, R.id.ymm_thumbnail, R.drawable.image_no_result_small, R.id.progress, 480, true, true);
		} catch (Exception e) {
			CarsLogger.logError(this, "bindThumbnail() - Unexpected exception", e);
		} 
	}
	
	private void bindConsumerReviewOverviewSection(AQuery aq) {
		
		LinearLayout consumerReviewsClickable;
		
		// The overview row stays visible only when a summary exists and the chart container was
		// hidden; it is still filled in below either way.
		if (dashboardContent.getConsumerReviewsSummary() == null || findViewById(R.id.consumer_chart_container).getVisibility() != View.GONE) {
			
			aq.id(R.id.ymm_consumer_reviews_clickable).gone();
		}
		
		consumerReviewsClickable = (LinearLayout) findViewById(R.id.ymm_consumer_reviews_clickable);
		// Set before the zero-count check, which may remove it again.
		consumerReviewsClickable.setOnClickListener(proceedToConsumerReviews);
		
		aq.id(R.id.consumer_ratings_fallback_ymm).text(dashboardContent.getYMMString());
		aq.id(R.id.ymm_rating).rating(dashboardContent.getConsumerReviewOverallRating());
		// Formatted with one decimal place, so a rating of 3.96 displays as "(4.0)".
		aq.id(R.id.ymm_rating_text).text("(" + String.format("%.1f", dashboardContent.getConsumerReviewOverallRating()) + ")");
		int consumerCount = dashboardContent.getTotalConsumerReviewCount();
		// getQuantityString picks the plural form for the count and also substitutes the count
		// into it.
		String consumerReviewsText = getResources().getQuantityString(R.plurals.numberOfReviews, consumerCount, consumerCount); 
		aq.id(R.id.ymm_rating_count_text).text(consumerReviewsText);
		
		// With zero reviews the row loses its arrow, its click listener and its background, so it
		// no longer appears tappable.
		if (dashboardContent.getTotalConsumerReviewCount() == 0) {
			consumerReviewsClickable.findViewById(R.id.image_more).setVisibility(View.GONE);
			consumerReviewsClickable.setOnClickListener(null);
			consumerReviewsClickable.setBackgroundResource(R.drawable.transparent_rectangle);
		} else {
			consumerReviewsClickable.findViewById(R.id.image_more).setVisibility(View.VISIBLE);
		}
		
	}
	
	/**
	 * Binds the pros and cons view together. Assumes in the YMMDashboard that there are
	 * both pros and cons that are loaded.
	 * 
	 */
	private void bindProConSection() {
		
		// Rows are appended to the tables without clearing them first; each item gets its own
		// inflated bullet row.
		List<String> pros; 
		List<String> cons;
		
		pros = dashboardContent.getExpertPros();
		cons = dashboardContent.getExpertCons();
		
		LinearLayout prosTable = (LinearLayout)findViewById(R.id.ymm_expert_reviews_pros_table);
		LinearLayout consTable = (LinearLayout)findViewById(R.id.ymm_expert_reviews_cons_table);
		
		for (String item : pros) {
			LinearLayout row = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.bullet_list_row, null);
			TextView itemText = (TextView)row.findViewById(R.id.item_text);
			itemText.setText(item);
			prosTable.addView(row);
		}
		
		for (String item : cons) {
			LinearLayout row = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.bullet_list_row, null);
			TextView itemText = (TextView)row.findViewById(R.id.item_text);
			itemText.setText(item);
			consTable.addView(row);
		}
	}
	
	/**
	 * Sets the click listener for expert reviews.
	 * @param aq - AQuery object for binding
	 */
	private void bindExpertReviewsSection(AQuery aq) {
		// The listener checks for review and overview data at click time and shows a toast instead
		// of navigating when either is null.
		TextView textView = aq.id(R.id.ymm_expert_reviews_textview).getTextView();
		textView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				trackCustomLink("Expert Reviews");
				
				ExpertReviews expertReviews = dashboardContent.getExpertReviews();
				VehicleOverview overview = dashboardContent.getPrimaryVehicleOverview();
				
				if (expertReviews != null && overview != null) {
					
					Intent expertReviewBrowser = new Intent(getApplicationContext(), ExpertReviewsBrowserActivity.class);
					
					expertReviewBrowser.putExtra("expertReviews", expertReviews);
					expertReviewBrowser.putExtra("overview", overview);
					
					startActivity(expertReviewBrowser);
				} else {
					Toast.makeText(ResearchBrowserActivity.this, "Unable to fetch expert reviews at this time.", Toast.LENGTH_LONG).show();
				}
			}
			
		});
	}
	
	/**
	 * Shared by the consumer chart and the overview row; it reads dashboardContent only when
	 * clicked, so it always uses the latest loaded dashboard.
	 */
	private OnClickListener proceedToConsumerReviews = new OnClickListener() {
		
		@Override
		public void onClick(View v) {

			trackCustomLink("Consumer Reviews");

			ConsumerReviewSummaryItem crsi = dashboardContent.getConsumerReviewsSummary();
			VehicleOverview overview = dashboardContent.getPrimaryVehicleOverview();

			if (crsi != null && overview != null) {
				
				Intent cr = new Intent(getApplicationContext(), ConsumerReviewsActivity.class);
				
				// The consumer reviews screen gets the make, model and year ids from the summary
				// plus the overview object.
				cr.putExtra("makeId", crsi.getMakeId());
				cr.putExtra("modelId", crsi.getModelId());
				cr.putExtra("yearId", crsi.getYearId());

				cr.putExtra("overview", overview);
				
				startActivity(cr);
			} else {
				Toast.makeText(ResearchBrowserActivity.this, "Unable to fetch consumer reviews at this time.", Toast.LENGTH_LONG).show();
			}
		}
	};
	
	private void bindSimilarModelSection(AQuery aq, ArrayList<SimilarModel> similarModelList) {
		LinearLayout similarRegion = (LinearLayout)findViewById(R.id.ymm_similar_models_clickable);
		
		similarRegion.setOnClickListener(getSimilarModelsClickListenerForList(similarModelList));
		
		// While the chart and its container are both visible, the row drops to its plain form;
		// otherwise it carries the similar models' rating and count.
		if (findViewById(R.id.consumer_chart_container).getVisibility() != View.GONE &&
			findViewById(R.id.consumer_ratings_chart).getVisibility() != View.GONE) {
		
			aq.id(R.id.similar_ratings_container).gone();
			aq.id(R.id.ymm_similar_models_plain).visible();
		} else {

			aq.id(R.id.ymm_similar_rating).rating(dashboardContent.getSimilarModelsConsumerReviewOverallRating());
			aq.id(R.id.ymm_similar_rating_text).text(dashboardContent.getSimilarModelsConsumerReviewOverallRatingText());
			
			int similarCount = similarModelList.size();
			String similar = getResources().getQuantityString(R.plurals.numberOfSimilarModels, similarCount, similarCount); 
			aq.id(R.id.ymm_similar_rating_vehicle_count_text).text(similar);
			aq.id(R.id.ymm_similar_models_plain).gone();
		}
	}
	
	private void bindPrimaryUsageSection(AQuery aq) {
		// Repeats the caller's check so the method also hides the facts section when called
		// without data.
		if (!dashboardContent.hasPrimaryUsageData()) {
			aq.id(R.id.ymm_consumer_facts_section).gone();
		} else {
			
			List<PrimaryUseCategory> filteredPrimaryUse = dashboardContent.getFilteredPrimaryUseCategoryList();
			if (filteredPrimaryUse != null && filteredPrimaryUse.size() > 0) {
			
				Resources resources = this.getResources();
				
				PieChart pieChart = (PieChart)findViewById(R.id.pie_chart);
				
				String[] pieColors = resources.getStringArray(R.array.pie_colors);
				int colorCount = 0;
				// Only categories with a positive total become slices; the colour index advances
				// only for those, so with three colours the fourth slice reuses the first.
				for (PrimaryUseCategory category: filteredPrimaryUse) {
					if (category.getCategoryTotal() > 0) {
						String catName = category.getCategory();
						// Any category name starting with "Outdoor" is shown as "Outdoor sports".
						if (catName.startsWith("Outdoor")) catName = "Outdoor sports"; 
						pieChart.addItem(catName, category.getCategoryTotal(), Color.parseColor((pieColors[colorCount])));
						
						// Cycle through the available pie colors
						if (colorCount == pieColors.length - 1) {
							colorCount = 0;
						} else {
							colorCount++;
						}
					}
				}

				if (pieChart.getItemCount() > 0) {
					aq.id(R.id.pie_chart_container).visible();
					
					// A single slice needs no tap prompt; two or more show it.
					if (pieChart.getItemCount() == 1) {
						aq.id(R.id.chart_tap_prompt).gone();
					} else {
						aq.id(R.id.chart_tap_prompt).visible();
					}
				} else {
					aq.id(R.id.pie_chart_container).gone();
				}
			
			} else {
				// No data points for Primary Use, so hide chart
				aq.id(R.id.pie_chart_container).gone();
			}
			
			// The separator only makes sense beneath a visible chart.
			if (findViewById(R.id.pie_chart_container).getVisibility() != View.VISIBLE) {
				aq.id(R.id.primary_use_line_separator).gone();
			}
			// Stock type figures are shown when available; otherwise the summary and separator go,
			// and the whole facts section goes too if the chart is not visible.
			if (dashboardContent.canShowPrimaryUseStockTypeInfo()) {
				aq.id(R.id.primary_use_winner).
					text(dashboardContent.getPrimaryUseCategoryStockTypeWinnerQty());
				aq.id(R.id.primary_use_total).text(dashboardContent.getPrimaryUseData().getQtyTotal());
				aq.id(R.id.primary_use_stock_type).text(dashboardContent.getPrimaryUseStockType());
			} else {
				
				aq.id(R.id.primary_use_line_separator).gone();
				aq.id(R.id.primary_use_summary).gone();
				if (findViewById(R.id.pie_chart_container).getVisibility() != View.VISIBLE) {
					aq.id(R.id.ymm_consumer_facts_section).gone();
				}
				
			}
		}
	}
	
	private void displayTrimList(AQuery aq, List<YMMTrim> trimList) {
		
		LinearLayout trimTable = (LinearLayout)findViewById(R.id.ymm_dashboard_section);
		// Trim mode reveals this section and appends the trim container to it.
		trimTable.setVisibility(View.VISIBLE);
		
		aq.id(R.id.ymm_trim_count_text).visible();
		// The count text combines the trim count with the model name from the dashboard.
		aq.id(R.id.ymm_trim_count_text).text(String.format(
				getString(R.string.research_dashboard_trims_count_format), 
				trimList.size(), 
				dashboardContent.getModelName()));
		
		ViewUtils trimBuilder = new ViewUtils(this);
		View trimContainer = trimBuilder.getTrimContainerView(trimList, true,
				new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						trackCustomLink("View Trim Detail");
						
						VehicleOverview ov = dashboardContent.getPrimaryVehicleOverview();
						
						// Each trim row carries its YMMTrim as the view tag, which this shared
						// listener reads to know which trim was tapped.
						YMMTrim ymmTrim = (YMMTrim) v.getTag();
						Intent viewDetail = new Intent(getApplicationContext(), NewCarStyleDetailsActivity.class);
						
						viewDetail.putExtra("ymmtrim", ymmTrim);
						viewDetail.putExtra("overview", ov);
						
						startActivity(viewDetail);
						
					}
				});
		
		trimTable.addView(trimContainer);

		// The review sections are hidden so Trim mode shows only the header and trim list.
		aq.id(R.id.ymm_expert_reviews_section).gone();
		aq.id(R.id.ymm_consumer_ratings_section).gone();
		aq.id(R.id.ymm_consumer_facts_section).gone();
		
	}
	
	/**
	 * Handles the inventory clicking functionality, if the relevant inventory data has been loaded
	 * into the page.
	 * 
	 * @param ymmXmlButton - Clicked button; determines whether to pull from current location
	 * or the entered zip code to build the search on.
	 */
	public void handleYMMInventory(View ymmXmlButton) {
		
		// Stays null if the clicked view is neither inventory button, and the search is then built
		// with a null zip.
		String zip = null;
		
		if (ymmXmlButton.getId() == R.id.my_location_ymm_inventory) {
			// Pull from current location
			zip = MainApplication.getServiceZipCodeOrNull();
		} else if (ymmXmlButton.getId() == R.id.manual_zip_ymm_inventory) {
			// Pull from manually entered zip code
			ZipCodeAutoText box = (ZipCodeAutoText)findViewById(R.id.auto_zip_box);
			// An invalid manual zip ends the handler without searching or saving it.
			if (!box.validateInput()) {
				return;
			}
			zip = box.getText().toString();
			// A valid manual zip is saved as the last zip before the search is built.
			MainApplication.setLastZipCode(zip);
		}
		
		VehicleSearch search = getInventorySearchForYMM(zip);
		
		// A null search means the dashboard could not build one for this zip, and the user gets a
		// toast.
		if (search != null) {
			CarsLogger.logIds(this, "Re-setting vehicle search id (new search from YMMDashboard)");
			// Reset current vehicle id
			MainApplication.setVehicleSearchId(null);

			trackCustomLink("Inventory");
			Intent i = new Intent(getApplicationContext(), VehicleSearchResultsActivity.class);
			i.putExtra("search", search);
			startActivity(i);
		} else {
			Toast.makeText(this, "Sorry, unable to search for inventory.", Toast.LENGTH_LONG).show();
		}
	}
	
	public void handleTradeInClick(View v) {
		
		trackCustomLink("Calculate Trade-In Value");
		
		// The calculator screen is started with the "tradein" action.
		Intent i = new Intent(this, CalculatorActivity.class);
		i.setAction("tradein");
		startActivity(i);
		
	}
	
	private VehicleSearch getInventorySearchForYMM(String zip) {
		// Delegates to the dashboard, which builds the search for the primary vehicle and the
		// given zip.
		return dashboardContent.getInventorySearchForPrimaryVehicle(zip);
	}
}
