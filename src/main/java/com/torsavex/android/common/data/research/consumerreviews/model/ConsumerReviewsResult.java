/*
 * Gathers a review summary: counts, an overall rate, per-category averages and a list of
 * individual ConsumerReview objects, and passes them between Android components as a Parcelable.
 * The Parcel constructor reads the nine numeric fields and then the two lists in exactly the order
 * writeToParcel writes them, so both must change together. getRatingForCategory looks a
 * RatingCategory up in the category averages, and the formatting helpers turn the stored numbers
 * into display text.
 */
package com.torsavex.android.common.data.research.consumerreviews.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import com.torsavex.android.consumerreviews.model.CategoryScore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConsumerReviewsResult implements Parcelable {
    public static int PAGE_QTY = 10;

    private int id;
    private int makeId;
    private int modelId;
    private int overallRateRange;
    private float overallTotalRate;
    private int rateOnlyTotNbr;
    private int rcmdTotalNbr;
    private int totalRevNbr;
    private int yearId;
    private List<CategoryScore> categoryRateAverages;
    /**
     * Declared as ArrayList rather than List, and rebuilt from a Parcel with the ConsumerReview
     * class loader so each element comes back through ConsumerReview.CREATOR.
     */
    private ArrayList<ConsumerReview> consumerReviews;

    /**
     * Leaves both lists null until the setters are called.
     */
    public ConsumerReviewsResult() {

    }

    public ConsumerReviewsResult(Parcel in) {
        id = in.readInt();
        makeId = in.readInt();
        modelId = in.readInt();
        overallRateRange = in.readInt();
        overallTotalRate = in.readFloat();
        rateOnlyTotNbr = in.readInt();
        rcmdTotalNbr = in.readInt();
        totalRevNbr = in.readInt();
        yearId = in.readInt();

        // Each list is created before readList fills it, so a result rebuilt from a Parcel always
        // holds two non-null lists.
        categoryRateAverages = new ArrayList<CategoryScore>();
        in.readList(categoryRateAverages, CategoryScore.class.getClassLoader());

        consumerReviews = new ArrayList<ConsumerReview>();
        in.readList(consumerReviews, ConsumerReview.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMakeId() {
        return makeId;
    }

    public void setMakeId(int makeId) {
        this.makeId = makeId;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public int getOverallRateRange() {
        return overallRateRange;
    }

    public void setOverallRateRange(int overallRateRange) {
        this.overallRateRange = overallRateRange;
    }

    public float getOverallTotalRate() {
        return overallTotalRate;
    }

    public void setOverallTotalRate(float overallTotalRate) {
        this.overallTotalRate = overallTotalRate;
    }

    public int getRateOnlyTotNbr() {
        return rateOnlyTotNbr;
    }

    public void setRateOnlyTotNbr(int rateOnlyTotNbr) {
        this.rateOnlyTotNbr = rateOnlyTotNbr;
    }

    public int getRcmdTotalNbr() {
        return rcmdTotalNbr;
    }

    public void setRcmdTotalNbr(int rcmdTotalNbr) {
        this.rcmdTotalNbr = rcmdTotalNbr;
    }

    public int getTotalRevNbr() {
        return totalRevNbr;
    }

    public void setTotalRevNbr(int totalRevNbr) {
        this.totalRevNbr = totalRevNbr;
    }

    public int getYearId() {
        return yearId;
    }

    public void setYearId(int yearId) {
        this.yearId = yearId;
    }

    public List<CategoryScore> getCategoryRateAverages() {
        return categoryRateAverages;
    }

    public void setCategoryRateAverages(List<CategoryScore> categoryRateAverages) {
        this.categoryRateAverages = categoryRateAverages;
    }

    public ArrayList<ConsumerReview> getConsumerReviews() {
        return consumerReviews;
    }

    public void setConsumerReviews(ArrayList<ConsumerReview> consumerReviews) {
        this.consumerReviews = consumerReviews;
    }

    @Override
    public String toString() {
        return "ConsumerReviewsResult [id=" + id + ", makeId=" + makeId
                + ", modelId=" + modelId + ", overallRateRange="
                + overallRateRange + ", overallTotalRate=" + overallTotalRate
                + ", rateOnlyTotNbr=" + rateOnlyTotNbr + ", rcmdTotalNbr="
                + rcmdTotalNbr + ", totalRevNbr=" + totalRevNbr + ", yearId="
                + yearId + ", categoryRateAverages=" + categoryRateAverages
                + ", consumerReviews=" + consumerReviews + "]";
    }

    /**
     * Called by the Parcel machinery to rebuild results and arrays of them.
     */
    public static final Creator<ConsumerReviewsResult> CREATOR = new Creator<ConsumerReviewsResult>() {
        @Override
        public ConsumerReviewsResult createFromParcel(Parcel in) {
            return new ConsumerReviewsResult(in);
        }

        @Override
        public ConsumerReviewsResult[] newArray(int size) {
            return new ConsumerReviewsResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(makeId);
        dest.writeInt(modelId);
        dest.writeInt(overallRateRange);
        dest.writeFloat(overallTotalRate);
        dest.writeInt(rateOnlyTotNbr);
        dest.writeInt(rcmdTotalNbr);
        dest.writeInt(totalRevNbr);
        dest.writeInt(yearId);
        // The two lists are written last and in this order, category averages before reviews,
        // which the constructor relies on.
        dest.writeList(categoryRateAverages);
        dest.writeList(consumerReviews);
    }

    public CharSequence getOverallTotalRateText() {
        // Uses the same "(%.1f)" pattern with Locale.US as the per-review rating, so 3.87 appears
        // as "(3.9)".
        return String.format(Locale.US, "(%.1f)", overallTotalRate);
    }

    /**
     * A category missing from the averages still formats, as "(0.0)", because getRatingForCategory
     * returns 0 for it.
     */
    public String getRatingStringForCategory(RatingCategory rc) {
        return String.format(Locale.US, "(%.1f)", getRatingForCategory(rc));
    }

    /**
     * Scans the averages in list order and returns the first score whose code equals the enum
     * constant's name exactly and case-sensitively, so ValuefortheMoney only matches the code
     * "ValuefortheMoney".
     */
    public float getRatingForCategory(RatingCategory rc) {
        float rating;
        for (CategoryScore catScore : categoryRateAverages) {
            if (catScore.getCode().equals(rc.name())) {
                rating = catScore.getRating();
                return rating;
            }
        }

        return 0;  // we didn't find a result so just zero out the score
    }

    /**
     * The constant names are the lookup keys compared with CategoryScore codes, so renaming a
     * constant changes which score it finds.
     */
    public enum RatingCategory {
        Comfort,Performance,ExteriorStyling,InteriorDesign,ValuefortheMoney,Reliability;
    }


    public CharSequence getOverviewRecommendStyledText() {
        // The float cast avoids integer division. For example, 7 recommendations out of 10 reviews
        // gives 70.0. With zero total reviews the share is shown as 0.
        float recommend = totalRevNbr == 0 ? 0f : rcmdTotalNbr / (float) totalRevNbr * 100f;
        // %.0f rounds the share to a whole number and %% prints a literal percent sign, so 2
        // recommendations out of 3 reviews reads (67%).
        return Html.fromHtml(String.format(Locale.US, "<b>%d</b> out of <b>%d</b> (%.0f%%) would recommend this car to a friend.", rcmdTotalNbr, totalRevNbr, recommend));
    }

}
