/*
 * Shows a vehicle's consumer reviews in a paged list, with a header of overall and per-category
 * ratings and a sort button. onCreate builds a ConsumerReviewsSearch from the year, make and model
 * ids in the intent's overview and launches the first request. The activity itself receives the
 * Volley response, parses it with Gson and hands it to processSearchResult, which adds the header
 * on the first page and either replaces or extends the adapter. Scrolling to the end requests the
 * next page, and choosing a sort option runs the search again. The isLoading flag is set in
 * launchSearch and cleared on success or error, and paging and sorting both check it so they start
 * no request while one is in flight.
 */
package com.torsavex.android.common.activity;

import com.torsavex.android.activity.CarsFragmentActivity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.androidquery.AQuery;
import com.torsavex.android.R;
import com.torsavex.android.data.research.client.ResearchClient;
import com.torsavex.android.common.data.research.consumerreviews.ConsumerReviewsResultsAdapter;
import com.torsavex.android.common.data.research.consumerreviews.model.ConsumerReviewsResult;
import com.torsavex.android.data.research.overview.model.ModelInfo;
import com.torsavex.android.data.research.overview.model.VehicleOverview;
import com.torsavex.android.data.research.overview.model.YMMInfo;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.request.custom.ConsumerReviewsSearch;
import com.torsavex.android.common.tracking.omniture.OmnitureService;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.util.ViewUtils;
import com.torsavex.android.common.volley.VolleyManager;
import com.torsavex.android.common.widget.PlainRatingBar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONObject;

public class ConsumerReviewsActivity extends CarsFragmentActivity implements
   DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Response.Listener<JSONObject> {
   
   public static final String MAKE_ID_KEY = "makeId";
   public static final String MODEL_ID_KEY = "modelId";
   public static final String YEAR_ID_KEY = "yearId";
   public static final String OVERVIEW_KEY = "overview";
   public static final String FROM_VDP_KEY = "fromVDP";
   
   //Ivars
   private ConsumerReviewsSearch search;
   /**
    * Created for each first-page result; later pages are appended to it through the list's header
    * wrapper instead.
    */
   private ConsumerReviewsResultsAdapter adapter = null;
   /**
    * Total number of reviews reported by the last response, used to decide whether another page
    * exists.
    */
   private int resultCount = 0;
   /**
    * Index of the last chosen sort option, passed to the sort dialog so it opens with that option
    * selected.
    */
   private int currentSort = 0;
   /**
    * True from launchSearch until the response or error arrives; scroll paging, sort changes and
    * the error handler's index step-back all check it.
    */
   private boolean isLoading;
   private ListView list;
   private boolean fromVDP;
   private VehicleOverview overview;
   /**
    * Kept so that a response that fails to parse can have its cached copy removed.
    */
   private Request searchRequest;
   
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_consumer_reviews);
      
      // Set up Nav Bar
      navBar = new NavigatorBar(this);
      navBar.setTitle("Consumer Reviews");
      
      // The overview is dereferenced right away, so callers must put a VehicleOverview under
      // OVERVIEW_KEY.
      overview = getIntent().getParcelableExtra(OVERVIEW_KEY);
      YMMInfo mInfo = overview.getYMMInfo();
      
      // When false, the header's dashboard link is hidden.
      fromVDP = getIntent().getBooleanExtra(FROM_VDP_KEY, false);
      
      search = new ConsumerReviewsSearch(mInfo.getMakeId(), mInfo.getModelId(), mInfo.getYearId());
      
      list = (ListView)findViewById(android.R.id.list);
      
      // The first load is not paging, so it shows the blocking progress dialog.
      launchSearch(false);
   }
   
   private ListView getListView() {
      return list;
   }
   
   @Override
   public String getPageName() {
      return "Consumer Reviews";
   }
   
   /**
    * Called with the index of the option picked in the sort dialog; the dialog is closed before
    * the new search starts.
    */
   public void onClick(DialogInterface dialogInterface, int i) {
      dialogInterface.dismiss();
      respondToSortDialog(i);
   }
   
   /**
    * Dismissing the sort dialog without a choice only records a tracking link and leaves the
    * search unchanged.
    */
   public void onCancel(DialogInterface dialogInterface) {
      trackCustomLink("Sort|Cancel");
   }
   
   @Override
   public void onPause() {
      super.onPause();
   }
   
   @Override
   public void onResume() {
      super.onResume();
      // Setup our Scroll Listener on the ListView
      this.getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
         
         public void onScrollStateChanged(AbsListView view, int scrollState) {}
         
         // Fires on every scroll step. The end is reached when the last visible position meets the
         // adapter's item count, which includes the header row. The listener is installed on each
         // resume and replaces any earlier one.
         public void onScroll(AbsListView view, int firstVisible, int visible, int total) {
            // Load the next page when the user has scrolled to the end of the
            // results
            if ((firstVisible + visible) >= total) {
               if (!isLoading) {
                  // Requests another page only if reviews remain past the current one. With a page
                  // size of 10, starting index 10 and 25 total gives 25 > 20, so the next page
                  // loads; with 20 total, 20 > 20 fails and paging stops.
                  if (resultCount > Integer.parseInt(search.getStartingIndex()) +
                  ConsumerReviewsResult.PAGE_QTY) {
                     ConsumerReviewsActivity.this.search.nextPage();
                     ConsumerReviewsActivity.this.launchSearch(true);
                  }
               }
            }
         }
      });
   }

   /**
    * Starts a request for the search's current index and sort, with this activity passed as both
    * listeners. Paging requests load silently below the list, while fresh searches block the
    * screen with a non-cancelable progress dialog.
    */
   private void launchSearch(boolean isPaging) {
      // isLoading is cleared in processSearchResult and onErrorResponse.
      this.isLoading = true;
      if (!isPaging)
         showNonCancelableProgressDialog(R.string.dialog_title_loading, R.string.research_input_searching_message );
      
      searchRequest = search.getRequest(this, this);
      VolleyManager.addRequest(searchRequest);
   }
   
   /**
    * Applies one parsed page and records the total. The ratings header is added only for the first
    * page and only if none exists yet, so the header built from the first load stays after
    * re-sorting. The adapter is then replaced or extended.
    */
   private void processSearchResult(ConsumerReviewsResult result) {
      // Dismissed on every result, including pages that were loaded without a dialog.
      dismissProgressDialogFragment();
      
      // Update the result count
      this.resultCount = result.getTotalRevNbr();
      
      // Set up the header view
      if (Integer.parseInt(search.getStartingIndex()) == 0 && getListView().getHeaderViewsCount() == 0)
         getListView().addHeaderView(getHeader(result));
      
      // Set up the list view adapter
      if (getListView().getAdapter() == null || Integer.parseInt(search.getStartingIndex()) == 0) {
         // A new adapter is built when none is set or the starting index is 0, as after a re-sort,
         // so the list restarts with this page. Otherwise the page is appended: once a header is
         // added, the ListView wraps the adapter in a HeaderViewListAdapter, which must be
         // unwrapped to reach it.
         adapter = new ConsumerReviewsResultsAdapter(this, R.layout.listrow_consumer_review, result.getConsumerReviews(), resultCount);
         getListView().setAdapter(adapter);
         getListView().setVisibility(View.VISIBLE);
      } else {
         ((ConsumerReviewsResultsAdapter)(((HeaderViewListAdapter)getListView().getAdapter()).getWrappedAdapter())).addNextPage(result.getConsumerReviews());
      }
      this.isLoading = false;
   }
   
   /**
    * Inflates the list header and fills it from two sources. The vehicle name, photo, price and
    * best-bet badge come from the intent's overview, while the overall and per-category ratings
    * and the recommendation text come from the review result.
    */
   private View getHeader(final ConsumerReviewsResult result) {
      // View setup
      View header = getLayoutInflater().inflate(R.layout.listheader_consumer_reviews, null);
      View dashBoardLink = header.findViewById(R.id.dashboard_link_section);
      // The dashboard link appears only when the screen is opened with fromVDP set. It launches a
      // research search using the result's make, model and year ids together with values from the
      // overview.
      if (fromVDP) {
         dashBoardLink.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               new ResearchClient(ConsumerReviewsActivity.this, result.getMakeId(), result.getModelId(),
               result.getYearId(), overview.getYMMInfo().getMyId(),
               StringUtils.getStockTypeSearch(""+overview.getYearFromOverView())).launchResearchSearch();

            }
         });  
      } else {
         dashBoardLink.setVisibility(View.GONE);
      }
      // Set up the vehicle name title
      TextView vehicleName = (TextView)header.findViewById(R.id.ymm_string);
      vehicleName.setText(overview.getYMMString());
      
      AQuery aq = new AQuery(header);
      if (overview.getModelInfo() != null) {
         String photoUrl = overview.getModelInfo().getDefaultPhoto();
         // AQuery loads the default photo with memory and file caching at a target width of 150,
         // falling back to ic_empty; without model info only the placeholder is shown.
         aq.id(R.id.ymm_thumbnail).image(photoUrl, true, true, 150, R.drawable.ic_empty);
      } else {
         aq.id(R.id.ymm_thumbnail).image(R.drawable.ic_empty);
      }
      
      ViewUtils.setViewsForPriceHeader(this, aq, overview);
      if(overview.getAwards().isBestBet()) {
         aq.id(R.id.ymm_best_bet).visible();
      } else {
         aq.id(R.id.ymm_best_bet).gone();
      }
      
      // Set up the rating drilldown
      RatingBar overallRating = (RatingBar)header.findViewById(R.id.rating_overall);
      overallRating.setRating(result.getOverallTotalRate());
      TextView overallRatingText = (TextView)header.findViewById(R.id.overall_rating_text);
      overallRatingText.setText(result.getOverallTotalRateText());
      
      // Each category below fills its bar and its label from the same RatingCategory value held in
      // rc.
      ConsumerReviewsResult.RatingCategory rc = ConsumerReviewsResult.RatingCategory.Comfort;
      PlainRatingBar comfortRating = (PlainRatingBar)header.findViewById(R.id.rating_comfort);
      comfortRating.setRating(result.getRatingForCategory(rc));
      TextView comfortRatingText = (TextView)header.findViewById(R.id.comfort_rating_text);
      comfortRatingText.setText(result.getRatingStringForCategory(rc));
      
      rc = ConsumerReviewsResult.RatingCategory.Performance;
      PlainRatingBar performanceRating = (PlainRatingBar)header.findViewById(R.id.rating_performance);
      performanceRating.setRating(result.getRatingForCategory(rc));
      TextView performanceRatingText = (TextView)header.findViewById(R.id.performance_rating_text);
      performanceRatingText.setText(result.getRatingStringForCategory(rc));
      
      rc = ConsumerReviewsResult.RatingCategory.ExteriorStyling;
      PlainRatingBar exteriorStyleRating = (PlainRatingBar)header.findViewById(R.id.rating_exterior_styling);
      exteriorStyleRating.setRating(result.getRatingForCategory(rc));
      TextView exteriorStyleRatingText = (TextView)header.findViewById(R.id.exterior_styling_rating_text);
      exteriorStyleRatingText.setText(result.getRatingStringForCategory(rc));

      rc = ConsumerReviewsResult.RatingCategory.InteriorDesign;
      PlainRatingBar interiorDesignRating = (PlainRatingBar)header.findViewById(R.id.rating_interior_design);
      interiorDesignRating.setRating(result.getRatingForCategory(rc));
      TextView interiorDesignRatingText = (TextView)header.findViewById(R.id.interior_design_rating_text);
      interiorDesignRatingText.setText(result.getRatingStringForCategory(rc));

      rc = ConsumerReviewsResult.RatingCategory.ValuefortheMoney;
      PlainRatingBar valueRating = (PlainRatingBar)header.findViewById(R.id.rating_value);
      valueRating.setRating(result.getRatingForCategory(rc));
      TextView valueRatingText = (TextView)header.findViewById(R.id.value_rating_text);
      valueRatingText.setText(result.getRatingStringForCategory(rc));

      rc = ConsumerReviewsResult.RatingCategory.Reliability;
      PlainRatingBar reliabilityRating = (PlainRatingBar)header.findViewById(R.id.rating_reliability);
      reliabilityRating.setRating(result.getRatingForCategory(rc));
      TextView reliabilityRatingText = (TextView)header.findViewById(R.id.reliability_rating_text);
      reliabilityRatingText.setText(result.getRatingStringForCategory(rc));
      
      TextView recommendSummary = (TextView)header.findViewById(R.id.recommend_summary);
      recommendSummary.setText(result.getOverviewRecommendStyledText());
      
      Button reviewSort = (Button)header.findViewById(R.id.btn_review_sort);
      reviewSort.setOnClickListener(sortButtonListener);
      
      return header;
   }
   
   /**
    * Opens the shared sort dialog with currentSort preselected and the options from
    * consumer_reviews_sort_dialog_options; this activity receives its clicks and cancels.
    */
   private View.OnClickListener sortButtonListener = new View.OnClickListener() {
      public void onClick(View v) {
         showDialogFragment(DialogFragmentFactory.getSharedSortDialog(
               ConsumerReviewsActivity.this, ConsumerReviewsActivity.this,
               ConsumerReviewsActivity.this.currentSort,
               R.array.consumer_reviews_sort_dialog_options),
               "SortDialogTag");
      }
   };
   
   /**
    * Ignored while a request is loading. Options 0 to 3 set the sort order and record a tracking
    * link, and any other index only updates currentSort. Either way a fresh, non-paging search
    * follows, with its progress dialog.
    */
   public void respondToSortDialog(int sortOption) {
      if (!isLoading) {
         currentSort = sortOption;
         switch (sortOption) {
            case 0:
               search.sortDateAscending();
               trackCustomLink("Sort|Date-ASC");
               break;
            case 1:
               search.sortDateDescending();
               trackCustomLink("Sort|Date-DESC");
               break;
            case 2:
               search.sortRatingDescending();
               trackCustomLink("Sort|Rating-DESC");
               break;
            case 3:
               search.sortRatingAscending();
               trackCustomLink("Sort|Rating-ASC");
               break;
            default:
               break;
         }
         this.launchSearch(false);
      }
   }
   
   /**
    * When model info exists, make, model, a make-and-model string joined by a space, and year are
    * sent as extra variables.
    */
   @Override
   public void trackPageView() {
      // Without an overview or its model info, only the plain page view is tracked.
      if (overview == null || overview.getModelInfo() == null) {
         super.trackPageView();
      } else {
         ModelInfo info = overview.getModelInfo();
         Bundle eVars = new Bundle();
         eVars.putString(OmnitureService.extras.make.name(), info.getMake());
         eVars.putString(OmnitureService.extras.model.name(), info.getModel());
         eVars.putString(OmnitureService.extras.makeAndModel.name(), info.getMake() + " " + info.getModel());
         eVars.putString(OmnitureService.extras.year.name(), info.getYear());
         trackPageViewWithEVars(eVars);
      }
   }

   /**
    * A failed next page steps the index back, so the next scroll asks for the same page again.
    */
   @Override
   public void onErrorResponse(VolleyError error) {
      // The isLoading check skips the step-back for errors that arrive after loading has finished.
      // Requiring an index above 0 keeps a failed first page at 0. With a page size of 10, a
      // starting index of 20 becomes 10.
      if (isLoading && Integer.parseInt(search.getStartingIndex()) > 0) {
         search.setStartingIndex(Integer.toString(Integer.parseInt(search.getStartingIndex()) - ConsumerReviewsSearch.PAGE_QTY));
      }
      // Cleared before the superclass handles the error, so a later scroll can retry.
      this.isLoading = false;
      super.onErrorResponse(error);
   }

   /**
    * Parses the JSON with Gson. A syntax error yields null, which is routed to the error path as a
    * ParseError.
    */
   public void onResponse(JSONObject response) {
   ConsumerReviewsResult result;
   try {
      result = new Gson().fromJson(response.toString(), ConsumerReviewsResult.class);
   } catch (JsonSyntaxException jse) {
      result = null;
      jse.printStackTrace();
   }
   if (result != null)  {
      processSearchResult(result);
   } else {
      // Drops this request's cached response before reporting the failure, so a retry is not
      // answered with the same unparseable body.
      VolleyManager.removeCachedResponse(searchRequest);
      this.onErrorResponse(new ParseError());
   }
 }

}
