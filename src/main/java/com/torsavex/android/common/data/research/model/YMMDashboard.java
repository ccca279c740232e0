/*
 * Gathers the separately fetched research sections for one year, make and model (overview,
 * consumer reviews, primary use, features, expert reviews and price range status) and turns them
 * into flat values for display. Most accessors walk the overview response chain down to the
 * primary VehicleOverview inside a try block, so a NullPointerException from any missing link
 * becomes "", null, 0 or false. Consumer review summaries are split into the primary vehicle's
 * entry and the competitors' entries by matching make, model and year ids. getSimilarModelList
 * builds the competitor list once and caches it, and while doing so fills the rating bounds that
 * the chart methods read, so those methods call it first. Only the six sections are written to a
 * Parcel.
 */
package com.torsavex.android.common.data.research.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.StockType;
import com.torsavex.android.common.data.reference.model.ReferenceMake;
import com.torsavex.android.common.data.reference.model.ReferenceModel;
import com.torsavex.android.common.data.reference.model.ReferenceModelYear;
import com.torsavex.android.common.data.research.expertreviews.YMMExpertReviewsSection;
import com.torsavex.android.common.data.research.expertreviews.model.ExpertReviews;
import com.torsavex.android.common.data.research.features.YMMFeaturesSection;
import com.torsavex.android.common.data.research.overview.YMMOverviewSection;
import com.torsavex.android.common.data.research.overview.model.ModelInfo;
import com.torsavex.android.common.data.research.overview.model.VehicleOverview;
import com.torsavex.android.common.data.research.overview.model.YMMInfo;
import com.torsavex.android.common.data.research.overview.model.YMMTrim;
import com.torsavex.android.common.data.research.primaryuse.YMMPrimaryUseSection;
import com.torsavex.android.common.data.research.primaryuse.model.PrimaryUseCategory;
import com.torsavex.android.common.data.research.primaryuse.model.PrimaryUseData;
import com.torsavex.android.common.data.research.reviews.YMMReviewsResponse;
import com.torsavex.android.common.data.research.reviews.YMMReviewsSection;
import com.torsavex.android.common.data.research.reviews.model.ConsumerReviewSummaryItem;
import com.torsavex.android.common.data.research.similar.SimilarModel;
import com.torsavex.android.common.request.custom.VehicleSearch;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class YMMDashboard implements Parcelable {

	private YMMOverviewSection overviews;
	private YMMReviewsSection reviews;
	private YMMPrimaryUseSection primaryuse;
	private YMMFeaturesSection features;
	private YMMExpertReviewsSection ereviews;
	private YMMPriceRangeStatus priceRangeStatus;
	/**
	 * Highest positive competitor rating seen while building the similar model list; it stays 0
	 * until that list is built.
	 */
	private float highestSimilarRating;
	/**
	 * Starts at 99 so that the first positive rating passed to Math.min replaces it; if no
	 * competitor has a positive rating it stays 99.
	 */
	private float lowestSimilarRating = 99;
	/**
	 * Lazily built cache of competitors; null means it has not been built yet. It is not parceled,
	 * so a restored instance builds it again.
	 */
	private ArrayList<SimilarModel> similarModels;

	public YMMDashboard() {
	}

	public YMMDashboard(Parcel in) {


		// The read order must match the write order in writeToParcel, because Parcel values are
		// positional; each section's own class loader is passed so its Parcelable type can be
		// resolved.
		overviews = in.readParcelable(YMMOverviewSection.class.getClassLoader());
		reviews = in.readParcelable(YMMReviewsSection.class.getClassLoader());
		primaryuse = in.readParcelable(YMMPrimaryUseSection.class
				.getClassLoader());
		features = in.readParcelable(YMMFeaturesSection.class
				.getClassLoader());
		ereviews = in.readParcelable(YMMExpertReviewsSection.class
				.getClassLoader());
		priceRangeStatus = in.readParcelable(YMMPriceRangeStatus.class
				.getClassLoader());
	}

	public YMMOverviewSection getOverviews() {

		return overviews;
	}

	public void setOverviews(YMMOverviewSection overviews) {

		this.overviews = overviews;
	}

	public YMMReviewsSection getReviews() {

		return reviews;
	}

	public void setReviews(YMMReviewsSection reviews) {

		this.reviews = reviews;
	}

	public YMMPrimaryUseSection getPrimaryUse() {

		return primaryuse;
	}

	public void setPrimaryuse(YMMPrimaryUseSection primaryuse) {

		this.primaryuse = primaryuse;
	}

	public YMMFeaturesSection getFeatures() {

		return features;
	}

	public void setFeatures(YMMFeaturesSection features) {

		this.features = features;
	}

	public YMMExpertReviewsSection getEreviews() {

		return ereviews;
	}

	public void setEreviews(YMMExpertReviewsSection ereviews) {

		this.ereviews = ereviews;
	}

	public YMMPrimaryUseSection getPrimaryuse() {

		return primaryuse;
	}

	public YMMPriceRangeStatus getPriceRangeStatus() {

		return priceRangeStatus;
	}

	public void setPriceRangeStatus(YMMPriceRangeStatus priceRangeStatus) {

		this.priceRangeStatus = priceRangeStatus;
	}

	@Override
	public String toString() {

		return "YMMDashboard [overviews=" + overviews + ", reviews=" + reviews
				+ ", primaryuse=" + primaryuse + ", features=" + features
				+ ", priceRangeStatus=" + priceRangeStatus + "]";
	}

	@Override
	public int describeContents() {

		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {


		// Writes only the six sections in the order the Parcel constructor reads them; the cached
		// similar models and rating bounds are not written.
		dest.writeParcelable(overviews, flags);
		dest.writeParcelable(reviews, flags);
		dest.writeParcelable(primaryuse, flags);
		dest.writeParcelable(features, flags);
		dest.writeParcelable(ereviews, flags);
		dest.writeParcelable(priceRangeStatus, flags);

	}

	/**
	 * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
	 */
	public static final Creator<YMMDashboard> CREATOR = new Creator<YMMDashboard>() {

		public YMMDashboard createFromParcel(Parcel in) {

			return new YMMDashboard(in);
		}

		public YMMDashboard[] newArray(int size) {

			return new YMMDashboard[size];
		}
	};

	/**
	 * Follows the chain from the overview section to the primary vehicle's awards; a break
	 * anywhere in the chain counts as not a best bet.
	 */
	public boolean isBestBet() {
		try {
			return overviews.getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getAwards().isBestBet();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			return false;
		}
	}

	public String getBestBetImageUrl() {
		// Returns "" both when the vehicle is not a best bet and when the image cannot be reached,
		// so callers test for an empty string rather than null.
		if (this.isBestBet()) {
			try {
				return overviews.getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getAwards().getBestBetImage();
			} catch (NullPointerException npe) {
				npe.printStackTrace();
				return "";
			}
		}
		return "";
	} 

	@Deprecated
	public boolean hasKbbData() {
		try {
			return overviews.getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().hasKbbData();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			return false;
		}
	}

	@Deprecated
	public String getKbbPricingString() {
		// hasKbbData has already walked the same chain, so the direct call below only runs when
		// every link was present.
		if (!hasKbbData()) {
			return "";
		}
		return overviews.getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getKbbPricingString();
	}

	public String getMSRPPricingString() {

		try {
			return overviews.getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getMSRPPricingString();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			return "";
		}
	}

	public String getYMMString() { 
		try {
			// Also used as the vehicle label in log messages, such as those from
			// getFilteredPrimaryUseCategoryList.
			return getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getYMMString();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			return "";
		}
	}

	public String getModelName() {
		try {
			return getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getModelName();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			return "";
		}
	}

	public boolean hasConsumerReviewData() {
		// True only when a successful summary matching the primary vehicle's make, model and year
		// ids exists.
		return getConsumerReviewsSummary() != null;
	}

	/**
	 * Returns the successful consumer review summary entry matching the primary
	 * vehicle. Returns null when not available or on error
	 */
	public ConsumerReviewSummaryItem getConsumerReviewsSummary() {
		try {
			// Matches the primary vehicle's ids against every summary in the reviews response; the
			// first entry whose three ids match and whose success flag is set wins, and later
			// duplicates are ignored.
			YMMInfo info = getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getYMMInfo();
			List<ConsumerReviewSummaryItem> list = 
					((YMMReviewsResponse) getReviews().getResponse()).getConsumerReviewSummaryResponse();
			for (ConsumerReviewSummaryItem item : list) {
				if (info.getMakeId() == item.getMakeId() && info.getModelId() == item.getModelId() && info.getYearId() == (item.getYearId()) && item.isSuccess()) {
					return item;
				}
			}
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			return null;
		}

		return null;
	}

	public float getConsumerReviewOverallRating() {
		// Stays 0 when there is no matching summary, because the NullPointerException from the
		// null summary is swallowed.
		float overallRating = 0;
		try {
			overallRating = getConsumerReviewsSummary().getOverallTotalRate();
		} catch (NullPointerException npe) {
		}

		return overallRating;
	}

	public int getTotalConsumerReviewCount() {
		int reviewCount = 0;
		try {
			reviewCount = getConsumerReviewsSummary().getTotalRevNbr();
		} catch (NullPointerException npe) {
		}

		return reviewCount;
	}

	public String getConsumerReviewSummaryString() {
		try {
			// Example: an overall rating of 3.84 and 12 reviews give "(3.8) 12 Reviews"; with no
			// summary both values fall back to 0, giving "(0.0) 0 Reviews". Locale.US keeps the
			// decimal point a period.
			return String.format(Locale.US, "(%.1f) %d Reviews", getConsumerReviewOverallRating(), getTotalConsumerReviewCount());
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			return "";
		}
	}

	/**
	 * This returns only the consumer review summary items that are NOT part of the primary 
	 * vehicle specified in this particular dashboard.
	 */
	public List<ConsumerReviewSummaryItem> getSimilarModelConsumerReviewSummaries() {
		List<ConsumerReviewSummaryItem> filtered;
		
		try {
			// Unlike getConsumerReviewsSummary, the success flag is not checked here: every entry
			// except those matching the primary vehicle's three ids is kept, successful or not.
			filtered = new ArrayList<ConsumerReviewSummaryItem>();
			
			YMMInfo info = getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getYMMInfo();
			List<ConsumerReviewSummaryItem> list = 
					((YMMReviewsResponse) getReviews().getResponse()).getConsumerReviewSummaryResponse();
			for (ConsumerReviewSummaryItem item : list) {
				if (info.getMakeId() == item.getMakeId() && info.getModelId() == item.getModelId() && info.getYearId() == (item.getYearId())) {
					continue; // Filter
				}
				filtered.add(item);
			}
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			// Returns null when the primary vehicle or reviews response is missing, but an empty
			// list when every entry matched the primary vehicle.
			return null;
		}
		
		return filtered;
	}

	public float getSimilarModelsConsumerReviewOverallRating() {
		float overallRating = 0;
		try {
			int count = 0;
			float sum = 0;

			// Averages only non-zero ratings, so competitors without a rating do not pull the mean
			// down. Example: ratings 4.0, 0 and 3.0 give (4.0 + 3.0) / 2 = 3.5. A null list throws
			// inside the loop and leaves the result at 0.
			for (ConsumerReviewSummaryItem similarModelSummary : getSimilarModelConsumerReviewSummaries()) {
				if (similarModelSummary.getOverallTotalRate()!=0) {
					sum += similarModelSummary.getOverallTotalRate();
					count++;
				}
			}
			
			// Guards against dividing by zero when no competitor has a non-zero rating.
			if (count > 0) {
				overallRating = sum / count;
			}
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		}
		return overallRating;
	}

	public int getSimilarModelsConsumerReviewRatingCount() {
		int reviewCount = 0;
		try {
			// Sums review counts of all competitor summaries, including those whose rating is 0; a
			// null list leaves the total at 0.
			for (ConsumerReviewSummaryItem similarModelSummary : getSimilarModelConsumerReviewSummaries()) {
				reviewCount += similarModelSummary.getTotalRevNbr();
			}
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		}
		return reviewCount;
	}

	public String getSimilarModelsConsumerReviewOverallRatingText() {
		try {
			return String.format(Locale.US, "(%.1f)", getSimilarModelsConsumerReviewOverallRating());
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			return "";
		}
	}
	
	public List<VehicleOverview> getSimilarVehicleOverviews() {
		try {
			// These are the competitors' overviews, a separate list from the primary vehicle's own
			// overview.
			return getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getVehicleOverview();
		}
		catch (NullPointerException npe) {
			npe.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Returns the number of similar vehicle models that are distinguished as 'Best Bet'
	 */
	public int getNumberOfSimilarModelBestBets() {
		try {
			int numberOfBestBets = 0; 
			for (VehicleOverview vehicleOverview : getSimilarVehicleOverviews()) {
				// Competitors without an awards object are skipped rather than counted as not best
				// bet.
				if (vehicleOverview.getAwards() != null && vehicleOverview.getAwards().isBestBet()) {
					numberOfBestBets++;
				}
			}
			
			return numberOfBestBets;
		}
		catch (NullPointerException npe) {
			npe.printStackTrace();
			return 0;
		}
	}
	
	/**
	 * Finds the first available similar model's best bet image, in the event there
	 * are multiple similar models with Best Bets
	 */
	public String getSimilarModelsBestBetImageUrl() {
		try {
			for (VehicleOverview vehicleOverview : getSimilarVehicleOverviews()) {
				// Takes the first competitor with a non-empty image, whether or not isBestBet is
				// true for it; returns null rather than "" when none is found.
				if (vehicleOverview.getAwards() != null && !TextUtils.isEmpty(vehicleOverview.getAwards().getBestBetImage())) {
					return vehicleOverview.getAwards().getBestBetImage();
				}
			}
		}
		catch (NullPointerException npe) {
			npe.printStackTrace();
		}
		
		return null;
	}

	public boolean hasPrimaryUsageData() {
		return getPrimaryUseData() != null;
	}

	public ExpertReviews getExpertReviews() {
		// hasExpertReviewData checks every link of this chain, so the chain below cannot hit a
		// null link once it passes.
		if(hasExpertReviewData()) 
			return getEreviews().getResponse().getResult().getReviews();
		else
			return null;
	}

	/**
	 * Requires the whole chain to be present and the innermost review list to hold at least one
	 * entry; an empty list counts as no data.
	 */
	public boolean hasExpertReviewData() {
		// "if" with multiple clauses for safety
		if (getEreviews() != null &&
				getEreviews().getResponse() != null &&
				getEreviews().getResponse().getResult() != null &&
				getEreviews().getResponse().getResult().getReviews() != null &&
				getEreviews().getResponse().getResult().getReviews().getReviews() != null &&
				getEreviews().getResponse().getResult().getReviews().getReviews().size() > 0) {
			return true;
		} else {
			return false;
		}
	}

	public boolean hasReviews() {
		return hasExpertReviewData() || hasConsumerReviewData();
	}


	/**
	 * Returns null when there is no primary use data or no categories object, but an empty list
	 * when the categories object has no category list.
	 */
	public List<PrimaryUseCategory> getFilteredPrimaryUseCategoryList() {
		List<PrimaryUseCategory> filtered;
		PrimaryUseData data = getPrimaryUseData();
		
		// Some ugly, defensive code
		if (data != null && data.getCategories() != null) {
			List<PrimaryUseCategory> catList = data.getCategories().getCategoryList();
			filtered = new ArrayList<PrimaryUseCategory>();
			
			if (catList != null) {
				for (PrimaryUseCategory cat : catList) {
					String category = cat.getCategory();
					// Drops blank names and the placeholder "N/A" in any letter case, logging each
					// one dropped with the vehicle label.
					if (TextUtils.isEmpty(category) || category.equalsIgnoreCase("N/A")) {
						CarsLogger.logInfo(this, String.format("getPrimaryUseCategory - Filtering out invalid category with name [%s] for vehicle [%s]", category, getYMMString()));
					} else {
						filtered.add(cat);
					}
				}
			}
		} else {
			filtered = null;
		}
		return filtered;
	}

	/**
	 * @return the primary use data for the vehicle; null when not available
	 */
	public PrimaryUseData getPrimaryUseData() {
		
		
		// Both links are checked explicitly, so this method returns null instead of throwing.
		if (getPrimaryUse() == null ||
				getPrimaryUse().getResponse() == null) {            
			return null;
		}
		
		return this.getPrimaryUse().getResponse().getPrimaryUseData();
	}

	/**
	 * @return true if both pros and cons were returned from the API and
	 *         their first entries are not empty strings
	 */
	public boolean hasProsAndCons() {
		// Each getter returns null when its list is missing, empty or starts with a blank string,
		// so both must pass.
		if (getExpertPros() != null && getExpertCons() != null) {
			return true;
		} else {return false;}
	}
	
	public List<String> getExpertPros() {
		
		try {
			// Only getResult and getFeaturesProsCons are null-checked explicitly; a missing
			// features section, response or pros object throws and is caught below, also giving
			// null.
			if (getFeatures().getResponse().getResult() != null &&
					getFeatures().getResponse().getResult().getFeaturesProsCons() != null) {
				List<String> prosTextList = getFeatures().getResponse().getResult().getFeaturesProsCons().getPros().getText();
				// Only the first entry is checked for blank text; later entries are returned as
				// they are.
				if (prosTextList.size() > 0 && !TextUtils.isEmpty(prosTextList.get(0).trim())) {
					return prosTextList;
				}
			} 
		} catch (NullPointerException e) {
			
		}
		return null;
	}

	public List<String> getExpertCons() {
		
		try {
			if (getFeatures().getResponse().getResult() != null &&
					getFeatures().getResponse().getResult().getFeaturesProsCons() != null) {
				// Mirrors getExpertPros, reading the cons list instead.
				List<String> consTextList = getFeatures().getResponse().getResult().getFeaturesProsCons().getCons().getText();
				if (consTextList.size() > 0 && !TextUtils.isEmpty(consTextList.get(0).trim())) {
					return consTextList;
				}
			}
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		}
		return null;
	}
	
	public ArrayList<SimilarModel> getSimilarModelList() {
		// Built once; later changes to the overview or reviews sections do not rebuild this list.
		if (similarModels == null) {
			similarModels = new ArrayList<SimilarModel>();
			
			List<VehicleOverview> similarOverviewList = getSimilarVehicleOverviews();	
			List<ConsumerReviewSummaryItem> similarRevieSummaryList = getSimilarModelConsumerReviewSummaries();
			// A missing summary list is replaced with an empty one so competitors are still
			// listed, just without review summaries.
			if (similarRevieSummaryList == null) {
				similarRevieSummaryList = new ArrayList<ConsumerReviewSummaryItem>();
			}
			
			if (similarOverviewList != null) {
				
				for (VehicleOverview simOver : similarOverviewList) {
					SimilarModel simModel = new SimilarModel();
					simModel.setOverview(simOver);
					simModel.setSortMinMaxValue();
					// Every summary is checked for every competitor; the rating bounds are
					// therefore updated repeatedly, which gives the same result because min and
					// max do not change on repeated values.
					for (ConsumerReviewSummaryItem reviewSummary : similarRevieSummaryList ) {
						
						float currentRate = reviewSummary.getOverallTotalRate();
						
						// Ratings of 0 or less are left out so competitors without reviews do not
						// set the lowest bound.
						if(currentRate > 0 ){
							lowestSimilarRating = Math.min(lowestSimilarRating, currentRate);
							highestSimilarRating = Math.max(highestSimilarRating, currentRate);
						}
						
						// If several summaries match a competitor's three ids, the last one
						// assigned is the one kept.
						if(simOver.getYMMInfo().getMakeId() == reviewSummary.getMakeId() 
								&& simOver.getYMMInfo().getModelId() == reviewSummary.getModelId()
								&& simOver.getYMMInfo().getYearId() == (reviewSummary.getYearId())
								){
							simModel.setReviewSummary(reviewSummary);
						}
					}
					similarModels.add(simModel);
				}
			}
		}
		
		return similarModels;
	}

	
	public float getLowestSimilarRating() {
		
		// Building the list is what fills the rating bounds, so it must happen before they are
		// read.
		if (similarModels == null) {
			getSimilarModelList();
		}	
		
		// Includes the primary vehicle's own rating. Example: competitor ratings 3.5 and 4.2 with
		// a primary rating of 4.0 give a lowest of 3.5; a primary with no summary rates 0, which
		// makes the result 0.
		return Math.min(lowestSimilarRating, getConsumerReviewOverallRating());
	}

	public float getHighestSimilarRating() {
		
		if (similarModels == null) {
			getSimilarModelList();
		}
		
		// With the same example the highest is max(4.2, 4.0) = 4.2.
		return Math.max(highestSimilarRating, getConsumerReviewOverallRating());
	}
	
	public List<YMMTrim> getAvailableTrims() {
		try {
			return getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getTrimSummary();
		}
		catch (NullPointerException npe) {
			npe.printStackTrace();
			return null;
		}
	}
	
	public String getVehicleImageUrl() {
		try {
			// Asks the model info for a photo URL scaled with the argument 480.
			return getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getModelInfo().getScaledPhotoUrlString(480);
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			return "";
		}
	}
	
	public VehicleOverview getPrimaryVehicleOverview() {
		try {
			return getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			return null;
		}
	}
	
	public YMMInfo getPrimaryVehicleYMMInfo() {
		try {
			return getPrimaryVehicleOverview().getYMMInfo();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			return null;
		}
	}
	
	public ModelInfo getPrimaryVehicleModelInfo() {
		try {
			return getPrimaryVehicleOverview().getModelInfo();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			return null;
		}
	}

	public ReferenceMake getPrimaryVehicleReferenceMake() {
		try {
			// Takes the id from the YMM info and the display name from the model info; if either
			// is missing the whole result is null.
			ReferenceMake make = new ReferenceMake();
			make.setId(getPrimaryVehicleYMMInfo().getMakeId());
			make.setName(getPrimaryVehicleModelInfo().getMake());
			return make;
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			return null;
		}
	}
	
	public ReferenceModel getPrimaryVehicleReferenceModel() {
		try {
			ReferenceModel model = new ReferenceModel();
			model.setId(getPrimaryVehicleYMMInfo().getModelId());
			model.setName(getPrimaryVehicleModelInfo().getModel());
			return model;
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			return null;
		}
	}
	
	public ReferenceModelYear getPrimaryVehicleReferenceModelYear() {
		try {
			ReferenceModelYear year = new ReferenceModelYear();
			year.setId(getPrimaryVehicleYMMInfo().getYearId());
			year.setName(getPrimaryVehicleModelInfo().getYear());
			return year;
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			return null;
		}
	}
	
	public VehicleSearch getInventorySearchForPrimaryVehicle(String zip) {
		try {
			// Make and model come from the two helpers above, which return null on missing data;
			// the model year is added separately as the yrId parameter.
			VehicleSearch vSearch = new VehicleSearch(getPrimaryVehicleReferenceMake(), getPrimaryVehicleReferenceModel(), "0", "30", getStockTypeForInventorySearch(), zip, 0, null);
			// A missing model year throws here and makes the whole search null.
			vSearch.addParameter("yrId", Integer.toString(getPrimaryVehicleReferenceModelYear().getId()));
			return vSearch;
		} catch (NullPointerException npe) {
			npe.printStackTrace();
			return null;
		}
	}

	public String getPrimaryVehicleMyId() {
		String myId = null;
		try {
			myId = getPrimaryVehicleOverview().getYMMInfo().getMyId();
		}
		catch (NullPointerException npe) {
			npe.printStackTrace();
		}
		
		return myId;
	}

	/**
	 * @return true if many myIds associated and so offer version selection
	 * UI to user, false otherwise
	 */
	public boolean hasMultipleMyIds() {
		try { 
			// A missing list throws and is treated as not having multiple ids.
			if (getMyIdList().size() > 1) {
				return true;
			} else {
				return false;
			}
		} catch (NullPointerException npe) {
			return false;
		}
		
	}
	
	public List<YMMInfo> getMyIdList() {
		List<YMMInfo> myIdList = null;
		
		try {
			// Returns null when the primary overview or its available id list is missing.
			myIdList = getPrimaryVehicleOverview().getAvailMyIds().getYmmList();
		} catch (NullPointerException npe) {
		}
		
		return myIdList;
	}
	
	public int getYear() {
		int year = 0;
		try {
			// Returns 0 when the primary overview is missing.
			year = getPrimaryVehicleOverview().getYearFromOverView();
		}
		catch (NullPointerException npe) {
		}
		
		return year;
	}
	
	public String getYearMake() {
		StringBuilder yearMakeBuilder = new StringBuilder();
		
		String year = null;
		String make = null;
		
		try {
			// Year and make are read independently, so a missing year still allows "make" alone.
			// Example: year Y and make M give "Y M"; only M gives "M"; a missing make gives ""
			// even when the year is present.
			year = getPrimaryVehicleOverview().getModelInfo().getYear();
		}
		catch (NullPointerException npe) {
		}
		
		if (year != null) {
			yearMakeBuilder.append(year);
			yearMakeBuilder.append(" ");
		}
		
		try {
			make = getPrimaryVehicleOverview().getModelInfo().getMake();
		} catch (NullPointerException npe) {
		}
		
		if (make != null) {
			yearMakeBuilder.append(make);
			return yearMakeBuilder.toString();
		}
		
		return "";
	}
	
	/**
	 * @return true if an inventory search can be built for the primary vehicle
	 */
	public boolean hasValidInventorySearch() {
		// Builds a search with a fixed zip argument and only tests whether it could be built; the
		// search itself is discarded.
		return (getInventorySearchForPrimaryVehicle("60606") != null);
	}

	/**
	 * @return true if there is enough similar model data to display a chart
	 */
	public boolean hasValidSimilarModelChartData() {
		boolean hasValidCharts = true;
		// A chart needs at least two competitors and a rating spread above 0.1. Example: bounds
		// 3.5 and 4.2 give a spread of 0.7, which passes.
		if (getSimilarModelList() == null || 
				getSimilarModelList().size() <= 1 || 
				getSimilarModelRatingRange() <= .1f) {
			hasValidCharts = false;
		}
		return hasValidCharts;
	}

	private float getSimilarModelRatingRange() {
		// abs covers the case where no positive competitor rating was seen, leaving the lowest
		// bound at its starting 99 above the highest.
		return Math.abs(getHighestSimilarRating() - getLowestSimilarRating());
	}

	public String getPrimaryUseStockType() {
		// Expects primary use data to exist (see hasPrimaryUsageData), since getPrimaryUseData()
		// is dereferenced directly. Example: new "120" and used "80" give "NEW"; equal counts give
		// "USED".
		int totalNew = parseIntValue(getPrimaryUseData().getQtyNew());
		int totalUsed = parseIntValue(getPrimaryUseData().getQtyUsed());
		String stockType;

		if (totalNew > totalUsed) {
			stockType = "NEW";
		} else {
			stockType = "USED";
		}

		return stockType;
	}
	
	public String getPrimaryUseCategoryStockTypeWinnerQty() {
		
		// Returns the raw quantity string of whichever stock type getPrimaryUseStockType picked.
		return getPrimaryUseStockType().equals("NEW") ? getPrimaryUseData().getQtyNew() : getPrimaryUseData().getQtyUsed();
	}
	
	public boolean canShowPrimaryUseStockTypeInfo() {
		int dataQty = parseIntValue(this.getPrimaryUseCategoryStockTypeWinnerQty());
		int dataTotal = parseIntValue(getPrimaryUseData().getQtyTotal());
		// Example: a winning quantity of 120 with a total of 200 passes; a total of 100, or either
		// value missing or 0, fails.
		return (dataQty != 0 && dataTotal != 0 && dataQty <= dataTotal );
	}
	
	private int parseIntValue(String stringValue) {
		int temp = 0;
		// Null and unparseable strings both give 0.
		if (stringValue != null) {
			try {
				temp = Integer.parseInt(stringValue);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return temp;
	}

	// Vehicles more than one year away from the current year are searched as used stock
	private StockType getStockTypeForInventorySearch() {
		int yearNow = Calendar.getInstance(Locale.US).get(Calendar.YEAR);
		String year = getPrimaryVehicleOverview().getModelInfo().getYear();
		// Drops a fractional part before parsing, so "Y.0" is read as year Y.
		if (year.contains(".")) {
			year = year.substring(0, year.indexOf("."));
		}
		int ymmYear = Integer.parseInt(year);
		
		int diff = Math.abs(ymmYear - yearNow);
		
		// Example: with current year C, model years C - 1, C and C + 1 give NEW, while C - 2 or C
		// + 2 give USED.
		return (diff > 1) ? StockType.USED : StockType.NEW; 
	} 

}
