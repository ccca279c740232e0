/*
 * Shows the reviews of one dealer: onCreate reads the dealer's name, address, refSourceId and a
 * parcelled review search from the Intent, shows a progress dialog and queues the search.
 * onResponse parses the JSON into a DRMSResponseContent, builds a summary header and the review
 * adapter once, and shows the list sorted newest first. The header's sort button opens a dialog
 * whose choice comes back through onClick to respondToSortDialog. That method re-sorts the shared
 * responseContent in place and notifies the adapter. isLoading, currentSort, responseContent and
 * adapter are the state shared across these callbacks.
 */
package com.torsavex.android.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.data.search.dealer.DealerReviewsResultsAdapter;
import com.torsavex.android.common.data.search.dealer.drms.client.DRMSResponseGsonBuilder;
import com.torsavex.android.common.data.search.dealer.drms.model.DRMSResponse;
import com.torsavex.android.common.data.search.dealer.drms.model.DRMSResponseContent;
import com.torsavex.android.common.data.sort.DealerSort;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.request.custom.DRMSDealerReviewSearch;
import com.torsavex.android.common.tracking.omniture.OmnitureService;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.common.volley.VolleyManager;
import com.torsavex.android.common.widget.PlainRatingBar;

import java.util.ArrayList;

import org.json.JSONObject;

public class DealerReviewsActivity extends CarsFragmentActivity implements 
	                                                                       DialogInterface.OnClickListener,
	                                                                       DialogInterface.OnCancelListener,
	                                                                       Response.Listener<JSONObject>{

	private DealerReviewsResultsAdapter adapter = null;
	private String dealerName;
	private String dealerAddress;
	private String refSourceId;
	private DRMSDealerReviewSearch search;
	private Request searchRequest;
	private ListView list;

	/**
	 * Opens the shared sort dialog with this activity as both its click and cancel listener,
	 * pre-checking the option whose index is currentSort's ordinal, so the dialog's order must
	 * match DealerSort's.
	 */
	private View.OnClickListener sortButtonListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			showDialogFragment(DialogFragmentFactory.getSharedSortDialog(DealerReviewsActivity.this, DealerReviewsActivity.this,
			                                                             currentSort.ordinal(),
			                                                             R.array.dealer_reviews_sort_options), "SortDialogTag");
		}
	};
	/**
	 * Starts as MOST_RECENT in onCreate, matching the date-descending sort onResponse applies
	 * first, so choosing Most Recent right away does nothing.
	 */
	private DealerSort currentSort;
	private DRMSResponseContent responseContent;

	/**
	 * True from launchSearch until onResponse runs; while true, respondToSortDialog ignores every
	 * choice.
	 */
	boolean isLoading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dealer_reviews);
		
		currentSort = DealerSort.MOST_RECENT;
		navBar = new NavigatorBar(this);

		navBar.setTitle(R.string.title_dealer_reviews);

		search = (DRMSDealerReviewSearch)getIntent().getParcelableExtra("search");		
        
        dealerName = getIntent().getStringExtra("dealerName");
        refSourceId = getIntent().getStringExtra("refSourceId");
        dealerAddress = getIntent().getStringExtra("dealerAddress");
        
        showNonCancelableProgressDialog(R.string.dialog_title_loading, R.string.dialog_message_getting_the_details);
        
        list = (ListView) findViewById(android.R.id.list);
        
		launchSearch();
	}
	
	private ListView getListView(){
		return list;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void launchSearch() {
		isLoading = true;
		// The activity is passed as the listener, so a successful reply arrives in onResponse.
		searchRequest = search.getRequest(this, this);
		VolleyManager.addRequest(searchRequest);
	}

	@Override
	public void trackPageView () {
		Bundle eVars = new Bundle();
		// The page view carries the dealer's refSourceId as the seller ID eVar.
		eVars.putString(OmnitureService.extras.sellerID.name(), this.refSourceId);
		trackPageViewWithEVars(eVars);
	}

	@Override
	public String getPageName() {
		return "Dealer Reviews/Dealer Review Page";
	}

    @Override
    public void onClick(DialogInterface dialogInterface, int sortOption) {
        dialogInterface.dismiss();
        
        // The dialog reports the chosen row index, which DealerSort.convert maps back to a sort
        // option.
        respondToSortDialog(DealerSort.convert(sortOption));
     }
    

    @Override
    public void onCancel(DialogInterface dialog) {
    	//user hit back  on button press, or cancelable dialog was touched outside the dialog
        trackCustomLink("Sort|Cancel");
    }
    
    /**
     * The header is built once per screen, from the first parsed response, and holds the dealer
     * details, recommendation summary, ratings and sort button.
     */
    private View getHeader(DRMSResponseContent result) {
    	View header = getLayoutInflater().inflate(R.layout.listheader_dealer_review, null); 

    	bindDealerNameAddress(header);
    	bindRecommend(result, header);
    	bindOverallRating(result, header);
    	bindCategoryRatings(result, header);

		Button reviewSort = (Button) header.findViewById(R.id.btn_review_sort);
		reviewSort.setOnClickListener(this.sortButtonListener);		    	

    	return header;
    }

	private void bindCategoryRatings(DRMSResponseContent result, View header) {
		PlainRatingBar customerServiceRating = (PlainRatingBar) header.findViewById(R.id.rating_customer_service);
		// Each rating arrives as a string; Float.parseFloat throws on null or non-numeric text,
		// and the exception reaches the catch in onResponse, which reports a ParseError.
		customerServiceRating.setRating(Float.parseFloat(result.getCustomerService()));

		PlainRatingBar buyingProcessRating = (PlainRatingBar) header.findViewById(R.id.rating_buying_process);
		buyingProcessRating.setRating(Float.parseFloat(result.getBuyingProcess()));

		PlainRatingBar qualityOfRepairRating = (PlainRatingBar) header.findViewById(R.id.rating_quality_of_repair);
		qualityOfRepairRating.setRating(Float.parseFloat(result.getQualityOfRepair()));

		PlainRatingBar overallFacilitiesRating = (PlainRatingBar) header.findViewById(R.id.rating_overall_facilities);
		overallFacilitiesRating.setRating(Float.parseFloat(result.getOverallFacilities()));
	}

	private void bindOverallRating(DRMSResponseContent result, View header) {
		RatingBar overallRating = (RatingBar) header.findViewById(R.id.rating_overall);
		overallRating.setRating(Float.parseFloat(result.getOverallDealershipRating()));
	}

	private void bindRecommend(DRMSResponseContent result, View header) {
		TextView recommendSummary = (TextView) header.findViewById(R.id.recommend_summary);
		
		int numberRecommend = Integer.parseInt(result.getTotalRecommendedNumber());
		int numberOfReviews = Integer.parseInt(result.getTotalApprovedNumber());
		// The resource string takes the recommending count and then the total approved reviews,
		// e.g. 8 and 10. Html.fromHtml then renders any markup in it.
		String text = String.format(getResources().getString(R.string.recommend_dealer_message), numberRecommend, numberOfReviews);
		CharSequence styledText = Html.fromHtml(text);
		recommendSummary.setText(styledText);
	}

	private void bindDealerNameAddress(View header) {
		TextView dealerNameText = (TextView) header.findViewById(R.id.title);
    	dealerNameText.setText(dealerName);
    	
    	TextView dealerAddressText = (TextView) header.findViewById(R.id.address);
    	dealerAddressText.setText(dealerAddress);
    	
		RelativeLayout detailRow = (RelativeLayout) header.findViewById(R.id.dealer_detail_row);

		// When the row has text, it opens the dealer detail screen. Without a refSourceId there is
		// nothing to open, so the arrow is hidden and the background cleared so the row does not
		// look tappable.
		if (detailRow != null) {
			if (StringUtils.hasText(refSourceId)) {
				detailRow.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						handleDealerDetailClick();
					}
				});
			} else {
				detailRow.findViewById(R.id.dealer_detail_more_indicator).setVisibility(View.GONE);
				detailRow.setBackgroundResource(android.R.color.transparent);
			}
		}
	}
    
    public void respondToSortDialog( DealerSort sortOption ){
    	// With no adapter yet, the first response failed to load, so a sort choice retries the
    	// search instead. Choosing the current option again changes nothing.
    	if(!this.isLoading){
	        if( adapter == null ){
	    		launchSearch();
	    		return;
	    	}
	        if(this.currentSort != sortOption ){
	            this.currentSort = sortOption;
	            
	            switch( sortOption ){
	            case MOST_RECENT:
	                sortReviewsDateDesc();
	            	trackCustomLink("Sort|Date-DES");
	                break;
	            case HIGHEST_RATED:
	                sortRatingDescending();
	            	trackCustomLink("Sort|Rating-DESC");
	                break;
	            case LOWEST_RATED:
	                sortRatingAscending();
	            	trackCustomLink("Sort|Rating-ASC");
	                break;
	            default:
	            	break;
	            }
	        }
    	}
    }
    
    private void sortReviewsDateDesc(){
    	this.responseContent.sortReviewsDateDesc();
    	adapter.notifyDataSetChanged();
    }
    
    private void sortRatingDescending(){
    	// Sorting by date first and then by rating relies on the rating sort keeping the order of
    	// equal ratings, so ties show oldest first here.
    	this.responseContent.sortReviewsDateAsc(); //secondary sort
    	this.responseContent.sortRatingsDesc();
    	adapter.notifyDataSetChanged();
    }
    
    private void sortRatingAscending(){
    	// Here the ties show newest first. For example, two 3-star reviews from different days
    	// appear newer one first.
    	this.responseContent.sortReviewsDateDesc(); //secondary sort
    	this.responseContent.sortRatingsAsc();
    	adapter.notifyDataSetChanged();
    }
    
	private void handleDealerDetailClick () {
		// Any failure while opening the detail screen is logged and the user stays on this screen.
		try {
			CarsLogger.logInfo(this, "handleSellerDetailClick() - refSourceId [%s]", this.refSourceId);
			Intent dealerDetail = new Intent(getApplication(), DealerDetailActivity.class);

			dealerDetail.putExtra("refSourceId", this.refSourceId);
			startActivity(dealerDetail);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		} catch (Exception e) {
			CarsLogger.logError(this, "handleSellerDetailClick() - Unexpected exception", e);
		}
	}

	@Override
	public void onResponse(JSONObject response) {
		// Cleared before parsing, so a failed parse still lets a later sort choice retry the
		// search.
		this.isLoading = false;
		
		dismissProgressDialogFragment();
		
		try {
			DRMSResponseContent content = DRMSResponseGsonBuilder.getGson().fromJson(response.toString(), DRMSResponse.class).getContent();
			
			// After setAdapter the list reports an adapter, so any later response leaves the
			// header and adapter as they are rather than adding a second header.
			if (getListView().getAdapter() == null) {
				responseContent = content;
				// The header is added before setAdapter, which older Android versions require for
				// ListView headers.
				getListView().addHeaderView(getHeader(responseContent), null, true);
				adapter = new DealerReviewsResultsAdapter(this, R.layout.listrow_dealer_review, (ArrayList) responseContent.getDealerReviews(), dealerName);
				sortReviewsDateDesc();
				getListView().setAdapter(adapter);
				getListView().setVisibility(View.VISIBLE);
			}
					
		}catch(Exception jse){
			jse.printStackTrace();
			// The cached reply is dropped so a retry fetches fresh data instead of reparsing the
			// same bad payload.
			VolleyManager.removeCachedResponse(searchRequest);
			onErrorResponse(new ParseError());
		}
	}
}
