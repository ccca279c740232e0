/*
 * Gathers the research sections for one year, make and model (overview, consumer reviews, primary
 * use, features, expert reviews, media, price range status) and derives display strings, flags,
 * image URL lists and an inventory search from them. Most getters walk a deep chain of nested
 * responses and turn a NullPointerException anywhere in it into an empty string, zero, false or
 * null. The primary vehicle's overview is the anchor: its make, model and year ids pick out its
 * own consumer review summary, and every summary that does not match is treated as a similar
 * model. getSimilarModelList builds the similar-model list once, caches it, and while doing so
 * sets the lowest and highest similar ratings that the rating-range getters read. Only the seven
 * section fields cross a Parcel, in a fixed order that the Parcel constructor reads back.
 */
package com.torsavex.android.data.research.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.android.StockType;
import com.torsavex.android.data.reference.model.MVISObject;
import com.torsavex.android.data.research.expertreviews.YMMExpertReviewsSection;
import com.torsavex.android.data.research.expertreviews.model.ExpertReviews;
import com.torsavex.android.data.research.features.YMMFeaturesSection;
import com.torsavex.android.data.research.media.YMMMediaSection;
import com.torsavex.android.data.research.media.model.MediaImageCategory;
import com.torsavex.android.data.research.media.model.MediaImageContainer;
import com.torsavex.android.data.research.media.model.MediaImageInfo;
import com.torsavex.android.data.research.overview.YMMOverviewSection;
import com.torsavex.android.data.research.overview.model.ModelInfo;
import com.torsavex.android.data.research.overview.model.VehicleOverview;
import com.torsavex.android.data.research.overview.model.YMMInfo;
import com.torsavex.android.data.research.overview.model.YMMTrim;
import com.torsavex.android.data.research.primaryuse.YMMPrimaryUseSection;
import com.torsavex.android.data.research.primaryuse.model.PrimaryUseData;
import com.torsavex.android.data.research.reviews.YMMReviewsResponse;
import com.torsavex.android.data.research.reviews.YMMReviewsSection;
import com.torsavex.android.data.research.reviews.model.ConsumerReviewSummaryItem;
import com.torsavex.android.data.research.similar.SimilarModel;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.utils.StringExtensionsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class YMMDashboard implements Parcelable {
    // Consumer Review data
    public float lowestSimilarRating = 99;
    /**
     * Starts at 0, while lowestSimilarRating starts at 99, so any real score replaces them; both
     * are changed only inside getSimilarModelList and only by scores above zero.
     */
    public float highestSimilarRating;

    // Not written to the parcel; rebuilt on demand
    public ArrayList<SimilarModel> similarModels;

    // Standard POJO
    public YMMOverviewSection overviews;
    public YMMReviewsSection reviews;
    public YMMPrimaryUseSection primaryuse;
    public YMMFeaturesSection features;
    public YMMExpertReviewsSection ereviews;
    public YMMMediaSection media;

    public YMMPriceRangeStatus priceRangeStatus;

    public YMMDashboard() {}

    @Nullable
    private MediaImageContainer getMediaImageContainer() {
        try {
            return this.getMedia().getResponse().getVehicleResearchMediaResult().getResult().getMedia().getMediaImage();
        } catch (NullPointerException e) {
            return null;
        }
    }

    // The URL will contain the parameter that requests an image that is a predetermined width
    @NonNull
    private String getScaledVehicleImageUrlForWidth( int desiredWidth) {
        String url = "";
        if (desiredWidth > 0) {
            try {
                url = this.getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getModelInfo().getScaledPhotoUrlString(desiredWidth);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return url;
    }

    /**
     * Both ends already include the primary vehicle's overall rating. For example, similar ratings
     * from 3.8 to 4.6 and a primary rating of 4.9 give 4.9 - 3.8 = 1.1. If no similar score was
     * positive, lowest is min(99, r) and highest is max(0, r) for primary rating r, so the range
     * is 0.
     */
    private float getSimilarModelRatingRange() {
        return Math.abs(this.getHighestSimilarRating() - this.getLowestSimilarRating());
    }

    /**
     * Compares the model year with the current calendar year. A difference of -1, 0 or 1 gives
     * NEW; a difference of 2 or more in either direction gives USED. Anything from the first '.'
     * on is cut before parsing, so a year stored as 19.0 parses as 19. A missing overview throws a
     * NullPointerException, which the inventory-search caller catches.
     */
    @NonNull
    private StockType getStockTypeForInventorySearch(){
        // Determines whether to search for new or used stock
        StockType toReturn = StockType.USED;
        Calendar calendar = Calendar.getInstance(Locale.US);
        int currentYear = calendar.get(Calendar.YEAR);
        String vehicleYearString = this.getPrimaryVehicleOverview().getModelInfo().getYear();
        String yearWithoutDecimal = vehicleYearString.contains(".") ? vehicleYearString.substring(0, vehicleYearString.indexOf(".")) : vehicleYearString;
        int vehicleYear = Integer.parseInt(yearWithoutDecimal);
        int yearDifference = currentYear - vehicleYear;
        if(Math.abs(yearDifference) <= 1){
            toReturn = StockType.NEW;
        }
        return toReturn;
    }

    /**
     * Returns the primary overview's trim summary, or null when the overview chain is incomplete.
     */
    @Nullable
    public List<YMMTrim> getAvailableTrims() {
        try {
            return this.getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getTrimSummary();
        } catch (NullPointerException r) {
            r.printStackTrace();
        }
        return null;
    }

    /**
     * Looks up the award image only when isBestBet is true; otherwise, or when the award data is
     * missing, returns the empty string.
     */
    @NonNull
    public String getBestBetImageUrl() {
        String bestBetImageUrl = "";
        if (this.isBestBet()) {
            try {
                bestBetImageUrl = this.getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getAwards().getBestBetImage();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return bestBetImageUrl;
    }

    /**
     * Gets its value from the primary vehicle's matched review summary. When no summary matches,
     * getConsumerReviewsSummary returns null, the call throws, and the result is 0.
     */
    public float getConsumerReviewOverallRating() {
        try {
            return this.getConsumerReviewsSummary().getOverallTotalRate();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    @NonNull
    public String getConsumerReviewSummaryString() {
        try {

            float overallTotalRate = this.getConsumerReviewOverallRating();
            int totalReviews = this.getTotalConsumerReviewCount();

            // Both inputs fall back to 0, so a vehicle without a matched summary shows "(0.0) 0
            // Reviews". A rating of 4.5 with 120 reviews gives "(4.5) 120 Reviews".
            return String.format(Locale.US, "(%.1f) %d Reviews", overallTotalRate, totalReviews);
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Nullable
    public ConsumerReviewSummaryItem getConsumerReviewsSummary() {
        try {
            YMMInfo ymmInfo = this.getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getYMMInfo();

            // find YMM within YMMReviews
            List<ConsumerReviewSummaryItem> consumerReviewSummaryItems = ((YMMReviewsResponse)this.getReviews().getResponse()).getConsumerReviewSummaryResponse();
            // The loop returns on the first match, so a later summary with the same ids is never
            // used.
            for (ConsumerReviewSummaryItem item : consumerReviewSummaryItems) {
                if (ymmInfo.getMakeId() == item.getMakeId() && ymmInfo.getModelId() == item.getModelId() && ymmInfo.getYearId() == item.getYearId() && item.isSuccess()) {
                    return item;
                }
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    public YMMExpertReviewsSection getEreviews() {
        return ereviews;
    }

    @Nullable
    public List<String> getExpertCons() {
        try {
            if (this.getFeatures().getResponse().getResult() != null && this.getFeatures().getResponse().getResult().getFeaturesProsCons() != null ) {
                List<String> cons = this.getFeatures().getResponse().getResult().getFeaturesProsCons().getCons().getText();
                if ( cons.size() > 0 && StringExtensionsKt.hasText(cons.get(0).trim()) ) {
                    return cons;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public List<String> getExpertPros() {
        try {
            if (this.getFeatures().getResponse().getResult() != null && this.getFeatures().getResponse().getResult().getFeaturesProsCons() != null ) {
                List<String> pros = this.getFeatures().getResponse().getResult().getFeaturesProsCons().getPros().getText();
                if ( pros.size() > 0 && StringExtensionsKt.hasText(pros.get(0).trim()) ) {
                    return pros;
                }
            }
        } catch (NullPointerException ignored) { }
        return null;
    }

    @Nullable
    public ExpertReviews getExpertReviews() {
        // hasExpertReviewData has already checked every link of this chain and that at least one
        // review exists, so the chain below cannot hit null.
        if (hasExpertReviewData()) {
            return this.getEreviews().getResponse().getResult().getReviews();
        }
        return null;
    }

    public YMMFeaturesSection getFeatures() {
        return features;
    }

    /**
     * Calls getSimilarModelList first because highestSimilarRating is only filled in while that
     * list is built. The primary rating then joins the comparison: a similar maximum of 4.6 and a
     * primary rating of 4.9 give 4.9.
     */
    public float getHighestSimilarRating() {

        // Ensure that we have similar models set
        if (this.similarModels == null) {
            this.getSimilarModelList();
        }

        // Return either max between similar models and primary vehicle
        return Math.max(this.highestSimilarRating, this.getConsumerReviewOverallRating());
    }

    @Nullable
    public VehicleSearch getInventorySearchForPrimaryVehicle(String zip) {
        try {
            VehicleSearch inventorySearch = new VehicleSearch(this.getPrimaryVehicleReferenceMake(), this.getPrimaryVehicleReferenceModel(), "0", "30", this.getStockTypeForInventorySearch(), zip, 0, null);
            // Request the exact year as well.
            inventorySearch.addParameter("yrId", Integer.toString(this.getPrimaryVehicleYMMInfo().getYearId()));
            return inventorySearch;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    @NonNull
    @Deprecated // use getMSRPPricingString
    public String getKbbPricingString() {
        // hasKbbData guards the chain, so a missing overview gives the empty string instead of an
        // exception.
        return !this.hasKbbData() ? "" : this.getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getKbbPricingString();
    }

    @Nullable
    public ArrayList<String> getLargeImageUrlList() {
        ArrayList<String> imageArrayList = null;

        MediaImageContainer mediaImageContainer = getMediaImageContainer();
        if (mediaImageContainer != null && StringExtensionsKt.hasText(mediaImageContainer.getBaseLocation()) && mediaImageContainer.getLarge() != null) {
            String baseLocation = mediaImageContainer.getBaseLocation();
            MediaImageCategory mediaImageCategory = mediaImageContainer.getLarge();
            if (StringExtensionsKt.hasText(mediaImageCategory.getCategoryPrefix()) && mediaImageCategory.getImage() != null && mediaImageCategory.getImage().size() > 0) {
                String categoryPrefix = mediaImageCategory.getCategoryPrefix();
                StringBuilder stringBuilder = new StringBuilder(categoryPrefix);
                String desiredWidth = stringBuilder.substring(0, stringBuilder.indexOf("x"));
                int desiredWidthInt = Integer.valueOf(desiredWidth);

                imageArrayList = new ArrayList<>();
                String sizeVehicleImageUrl = this.getScaledVehicleImageUrlForWidth(desiredWidthInt);
                imageArrayList.add(sizeVehicleImageUrl);
                for (MediaImageInfo mediaImageInfo : mediaImageCategory.getImage()) {
                    if (StringExtensionsKt.hasText(mediaImageInfo.getLocation())) {
                        imageArrayList.add(String.format("%s%s%s", baseLocation, categoryPrefix, mediaImageInfo.getLocation()));
                    }
                }
            }
        } else {
            imageArrayList = new ArrayList<>();
            String sizeVehicleImageUrl = this.getScaledVehicleImageUrlForWidth(640);
            imageArrayList.add(sizeVehicleImageUrl);
        }
        return imageArrayList;
    }

    /**
     * Mirrors getHighestSimilarRating. The cached list build updates lowestSimilarRating, then the
     * primary rating is folded in with min. If no similar model has a score and the primary rating
     * is 0, this returns 0.
     */
    public float getLowestSimilarRating() {
        // Ensure that we have similar models set
        if (this.similarModels == null) {
            this.getSimilarModelList();
        }

        // Return min between similar models and primary vehicle
        return Math.min(this.lowestSimilarRating, this.getConsumerReviewOverallRating());
    }

    @NonNull
    public String getMSRPPricingString() {
        try {
            return this.getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getMSRPPricingString();
        } catch (NullPointerException r) {
            r.printStackTrace();
        }

        return "";
    }

    public YMMMediaSection getMedia() {
        return media;
    }

    @NonNull
    public String getModelName() {
        try {
            return this.getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getModelName();
        } catch (NullPointerException r) {
            r.printStackTrace();
        }

        return "";
    }

    /**
     * Returns null, without printing, when the primary overview or its available ids are missing;
     * hasMultipleMyIds relies on this.
     */
    public List<YMMInfo> getMyIdList() {
        try {
            return this.getPrimaryVehicleOverview().getAvailMyIds().getYmmList();
        } catch (NullPointerException r) {
            return null;
        }
    }

    /**
     * Counts similar overviews whose awards exist and are flagged best bet. A missing list makes
     * the loop throw, and the result is then 0.
     */
    public int getNumberOfSimilarModelBestBets() {
        try {
            int numBestBets = 0;
            List<VehicleOverview> similarVehicleOverviews = this.getSimilarVehicleOverviews();
            for (VehicleOverview vehicleOverview : similarVehicleOverviews) {
                if (vehicleOverview.getAwards() != null && vehicleOverview.getAwards().isBestBet()) {
                    numBestBets++;
                }
            }
            return numBestBets;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return 0;
    }

    public YMMOverviewSection getOverviews() {
        return overviews;
    }

    public YMMPriceRangeStatus getPriceRangeStatus() {
        return priceRangeStatus;
    }

    public YMMPrimaryUseSection getPrimaryUse() {
        return primaryuse;
    }

    @Nullable
    public PrimaryUseData getPrimaryUseData() {
        if (this.getPrimaryUse() != null && this.getPrimaryUse().getResponse() != null) {
            return this.getPrimaryUse().getResponse().getPrimaryUseData();
        }
        return null;
    }

    @Nullable
    public ModelInfo getPrimaryVehicleModelInfo() {
        try {
            return this.getPrimaryVehicleOverview().getModelInfo();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    public String getPrimaryVehicleMyId() {
        try {
            return getPrimaryVehicleOverview().getYMMInfo().getMyId();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    public VehicleOverview getPrimaryVehicleOverview() {
        try {
            return this.getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    public MVISObject getPrimaryVehicleReferenceMake() {
        try {
            MVISObject makeReference = new MVISObject();
            makeReference.setId(this.getPrimaryVehicleYMMInfo().getMakeId());
            makeReference.setName(this.getPrimaryVehicleModelInfo().getMake());
            return makeReference;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public MVISObject getPrimaryVehicleReferenceModel() {
        try {
            MVISObject modelReference = new MVISObject();
            modelReference.setId(getPrimaryVehicleYMMInfo().getModelId());
            modelReference.setName(getPrimaryVehicleModelInfo().getModel());
            return modelReference;
        } catch (NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    public MVISObject getPrimaryVehicleReferenceModelYear() {
        try {
            MVISObject yearReference = new MVISObject();
            yearReference.setId(getPrimaryVehicleYMMInfo().getYearId());
            yearReference.setName(getPrimaryVehicleModelInfo().getYear());
            return yearReference;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public YMMInfo getPrimaryVehicleYMMInfo() {
        try {
            return getPrimaryVehicleOverview().getYMMInfo();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    public YMMPrimaryUseSection getPrimaryuse() {
        return primaryuse;
    }

    public YMMReviewsSection getReviews() {
        return reviews;
    }

    @Nullable
    public List<ConsumerReviewSummaryItem> getSimilarModelConsumerReviewSummaries() {
        try {
            List<ConsumerReviewSummaryItem> reviews = new ArrayList<>();
            YMMOverviewSection vehicleOverviews = this.getOverviews();
            YMMInfo overviewYMMInfo = vehicleOverviews.getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getYMMInfo();
            List<ConsumerReviewSummaryItem> reviewsSummary = ((YMMReviewsResponse)this.getReviews().getResponse()).getConsumerReviewSummaryResponse();
            for (ConsumerReviewSummaryItem reviewSummary : reviewsSummary) {
                if (!(overviewYMMInfo.getMakeId() == reviewSummary.getMakeId() && overviewYMMInfo.getModelId() == reviewSummary.getModelId() && overviewYMMInfo.getYearId() == reviewSummary.getYearId())) {
                    reviews.add(reviewSummary);
                }
            }

            return reviews;

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    @NonNull
    public ArrayList<SimilarModel> getSimilarModelList() {
        if (this.similarModels == null) {
            this.similarModels = new ArrayList<>();

            List<VehicleOverview> similarVehicleOverviews = this.getSimilarVehicleOverviews();
            List<ConsumerReviewSummaryItem> similarReviewItems = this.getSimilarModelConsumerReviewSummaries();

            if (similarVehicleOverviews != null && similarReviewItems != null) {
                for (VehicleOverview vehicleOverview : similarVehicleOverviews) {
                    SimilarModel similarModel = new SimilarModel();
                    similarModel.setOverview(vehicleOverview);
                    similarModel.setSortMinMaxValue();
                    // Every summary is visited once per similar overview. The rating bounds are
                    // therefore updated repeatedly with the same scores, which does not change
                    // them; if there are no overviews, the bounds are never touched.
                    for (ConsumerReviewSummaryItem consumerReviewItem : similarReviewItems) {
                        float similarScore = consumerReviewItem.getOverallTotalRate();
                        // Scores of zero or below are left out of the bounds, so unrated models do
                        // not pull lowestSimilarRating down to 0.
                        if (similarScore > 0) {
                            this.lowestSimilarRating = Math.min(this.lowestSimilarRating, similarScore);
                            this.highestSimilarRating = Math.max(this.highestSimilarRating, similarScore);
                        }
                        // Matches on all three ids. If several summaries match, the last one
                        // assigned wins.
                        if (vehicleOverview.getYMMInfo().getMakeId() == consumerReviewItem.getMakeId() && vehicleOverview.getYMMInfo().getModelId() == consumerReviewItem.getModelId() && vehicleOverview.getYMMInfo().getYearId() == consumerReviewItem.getYearId()) {
                            similarModel.setReviewSummary(consumerReviewItem);
                        }
                    }
                    this.similarModels.add(similarModel);
                }
            }
        }
        return this.similarModels;
    }

    public float getSimilarModelsConsumerReviewOverallRating() {
        // Averages the similar-model ratings, skipping exactly-zero ratings. For example, ratings
        // 4.0, 0 and 3.0 give 7.0 / 2 = 3.5. Returns 0 when nothing is counted or when the summary
        // list is null.
        try {
            float totalRating = 0;
            int numValidReviews = 0;
            List<ConsumerReviewSummaryItem> similarModelConsumerReviewSummaryItems = this.getSimilarModelConsumerReviewSummaries();
            for (ConsumerReviewSummaryItem similarModelConsumerReviewSummaryItem : similarModelConsumerReviewSummaryItems) {
                if (similarModelConsumerReviewSummaryItem.getOverallTotalRate() == 0)
                    continue;
                totalRating += similarModelConsumerReviewSummaryItem.getOverallTotalRate();
                numValidReviews++;
            }

            return numValidReviews > 0 ? totalRating/numValidReviews : 0;

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @NonNull
    public String getSimilarModelsConsumerReviewOverallRatingText() {
        try {
            return String.format(Locale.US, "(%.1f)", this.getSimilarModelsConsumerReviewOverallRating());
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Nullable
    public List<VehicleOverview> getSimilarVehicleOverviews() {
        try {
            return this.getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getVehicleOverview();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the total review count of the matched primary summary, or 0 when there is none.
     */
    public int getTotalConsumerReviewCount() {
        try {
            return this.getConsumerReviewsSummary().getTotalRevNbr();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    @NonNull
    public String getYMMString() {
        try {
            return this.getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getYMMString();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns 0 when the primary overview is missing.
     */
    public int getYear() {
        try {
            return this.getPrimaryVehicleOverview().getYearFromOverView();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    @NonNull
    public String getYearMake() {
        String vehicleOverview = null;
        StringBuilder text = new StringBuilder();
        try {
            vehicleOverview = this.getPrimaryVehicleOverview().getModelInfo().getYear();
        } catch (NullPointerException ignored) { }
        if (vehicleOverview != null) {
            text.append(vehicleOverview);
            text.append(" ");
        }

        try {
            vehicleOverview = this.getPrimaryVehicleOverview().getModelInfo().getMake();
        } catch (NullPointerException ignored) { }
        if (vehicleOverview != null) {
            text.append(vehicleOverview);
            return text.toString();
        }
        return "";
    }

    public boolean hasConsumerReviewData() {
        return getConsumerReviewsSummary() != null;
    }

    /**
     * True only when the whole expert-review chain exists and holds at least one review.
     */
    public boolean hasExpertReviewData() {
        return this.getEreviews() != null
                && this.getEreviews().getResponse() != null
                && this.getEreviews().getResponse().getResult() != null
                && this.getEreviews().getResponse().getResult().getReviews() != null
                && this.getEreviews().getResponse().getResult().getReviews().getReviews() != null
                && this.getEreviews().getResponse().getResult().getReviews().getReviews().size() > 0;
    }

    @Deprecated
    public boolean hasKbbData() {
        boolean hasKbbData = false;
        try {
            hasKbbData = this.getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().hasKbbData();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return hasKbbData;
    }

    /**
     * True only when the id list has more than one entry; a missing list counts as false.
     */
    public boolean hasMultipleMyIds() {
        boolean multipleMyIds = false;
        try {
            if (this.getMyIdList().size() > 1) {
                multipleMyIds = true;
            }
        } catch (NullPointerException ignored) {}
        return multipleMyIds;
    }

    /**
     * Both lists must pass the first-entry text check in getExpertPros and getExpertCons.
     */
    public boolean hasProsAndCons() {
        return getExpertPros() != null && getExpertCons() != null;
    }

    public boolean hasReviews() {
        return hasExpertReviewData() || hasConsumerReviewData();
    }

    /**
     * Builds a throwaway search with a fixed zip string only to test that the primary vehicle has
     * every field the search needs.
     */
    public boolean hasValidInventorySearch(){
        return this.getInventorySearchForPrimaryVehicle("60606") != null;
    }

    /**
     * getSimilarModelList never returns null, so the real tests are at least two similar models
     * and a rating range above 0.1. Ratings of 4.0 and 4.05 give 0.05, which fails.
     */
    public boolean hasValidSimilarModelChartData() {
        return this.getSimilarModelList() != null && this.getSimilarModelList().size() > 1 && this.getSimilarModelRatingRange() > 0.1f;
    }

    /**
     * Returns false when the awards or any earlier link is missing.
     */
    public boolean isBestBet() {
        try {
            return this.getOverviews().getResponse().getVehicleResearchResult().getResult().getVehicleCompetitors().getOverview().getAwards().isBestBet();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }


    public void setEreviews(YMMExpertReviewsSection ereviews) {
        this.ereviews = ereviews;
    }

    public void setFeatures(YMMFeaturesSection feature) {
        this.features = feature;
    }

    public void setMedia(YMMMediaSection media) {
        this.media = media;
    }

    public void setOverviews(YMMOverviewSection overviews) {
        this.overviews = overviews;
    }

    public void setPriceRangeStatus(YMMPriceRangeStatus priceRangeStatus) {
        this.priceRangeStatus = priceRangeStatus;
    }

    public void setPrimaryuse(YMMPrimaryUseSection primaryuse) {
        this.primaryuse = primaryuse;
    }

    public void setReviews(YMMReviewsSection reviews) {
        this.reviews = reviews;
    }

    @Override
    public String toString() {
        return "YMMDashboard{" +
                "overviews=" + overviews +
                ", reviews=" + reviews +
                ", primaryuse=" + primaryuse +
                ", features=" + features +
                ", ereviews=" + ereviews +
                ", media=" + media +
                ", priceRangeStatus=" + priceRangeStatus +
                ", similarModels=" + similarModels +
                ", lowestSimilarRating=" + lowestSimilarRating +
                ", highestSimilarRating=" + highestSimilarRating +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.overviews, flags);
        dest.writeParcelable(this.reviews, flags);
        dest.writeParcelable(this.primaryuse, flags);
        dest.writeParcelable(this.features, flags);
        dest.writeParcelable(this.ereviews, flags);
        dest.writeParcelable(this.media, flags);
        dest.writeParcelable(this.priceRangeStatus, flags);
    }

    /**
     * Reads the sections in exactly the order writeToParcel wrote them. Each read uses that
     * section class's loader.
     */
    public YMMDashboard(Parcel in) {
        this.overviews = in.readParcelable(YMMOverviewSection.class.getClassLoader());
        this.reviews = in.readParcelable(YMMReviewsSection.class.getClassLoader());
        this.primaryuse = in.readParcelable(YMMPrimaryUseSection.class.getClassLoader());
        this.features = in.readParcelable(YMMFeaturesSection.class.getClassLoader());
        this.ereviews = in.readParcelable(YMMExpertReviewsSection.class.getClassLoader());
        this.media = in.readParcelable(YMMMediaSection.class.getClassLoader());
        this.priceRangeStatus = in.readParcelable(YMMPriceRangeStatus.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<YMMDashboard> CREATOR = new Parcelable.Creator<YMMDashboard>() {
        public YMMDashboard createFromParcel(Parcel source) {
            return new YMMDashboard(source);
        }

        public YMMDashboard[] newArray(int size) {
            return new YMMDashboard[size];
        }
    };
}
