/*
 * One consumer review summary: a success flag, ids, rating and count values, and two nested lists
 * of RateDistribution and CategoryRateAverage entries. The Parcel constructor and writeToParcel
 * move all twelve fields in one fixed order: a one-element boolean array, four ints, the float,
 * four more ints, then the two lists. Both sides must change together, because Parcel stores no
 * field names and a mismatch shifts every later value.
 */
package com.torsavex.android.common.data.research.reviews.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("PMD.ImmutableField")
public class ConsumerReviewSummaryItem implements Parcelable {

    private boolean success;
    private int id;
    private int makeId;
    private int modelId;
    private int overallRateRange;
    private float overallTotalRate;
    private int rateOnlyTotNbr;
    private int rcmdTotalNbr;
    private int totalRevNbr;
    private int yearId;
    private List<RateDistribution> rateDistributions;
    private List<CategoryRateAverage> categoryRateAverages;

    public ConsumerReviewSummaryItem() { }

    /**
     * Sets only the rate; every other field keeps its Java default, so success is false, the ints
     * are 0 and both lists are null until set.
     */
    public ConsumerReviewSummaryItem(float overallTotalRate) {
        this.overallTotalRate = overallTotalRate;
    }

    /**
     * The flag travels as a one-element boolean array. readBooleanArray needs the destination
     * length to equal the stored length, so this array must stay at size 1 to match the array
     * built in writeToParcel.
     */
    public ConsumerReviewSummaryItem(Parcel parcel) {
        boolean[] success = new boolean[1];
        parcel.readBooleanArray(success);
        this.success = success[0];
        id = parcel.readInt();
        makeId = parcel.readInt();
        modelId = parcel.readInt();
        overallRateRange = parcel.readInt();
        // The float is read right after overallRateRange because writeToParcel writes it there;
        // reading it with readInt would reinterpret its bits rather than convert the value.
        overallTotalRate = parcel.readFloat();
        rateOnlyTotNbr = parcel.readInt();
        rcmdTotalNbr = parcel.readInt();
        totalRevNbr = parcel.readInt();
        yearId = parcel.readInt();
        // Each list starts empty because readList appends into it; a null list on the writing side
        // arrives here as an empty list, not null.
        rateDistributions = new ArrayList<RateDistribution>();
        parcel.readList(rateDistributions, RateDistribution.class.getClassLoader());
        categoryRateAverages = new ArrayList<CategoryRateAverage>();
        parcel.readList(categoryRateAverages, CategoryRateAverage.class.getClassLoader());
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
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

    public List<RateDistribution> getRateDistributions() {
        return rateDistributions;
    }

    public void setRateDistributions(List<RateDistribution> rateDistributions) {
        this.rateDistributions = rateDistributions;
    }

    public List<CategoryRateAverage> getCategoryRateAverages() {
        return categoryRateAverages;
    }

    public void setCategoryRateAverages(List<CategoryRateAverage> categoryRateAverages) {
        this.categoryRateAverages = categoryRateAverages;
    }

    /**
     * Lists print through their own toString, so null lists show as "null" and nested items use
     * their own format.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ConsumerReviewSummaryItem [success=");
        builder.append(success);
        builder.append(", id=");
        builder.append(id);
        builder.append(", makeId=");
        builder.append(makeId);
        builder.append(", modelId=");
        builder.append(modelId);
        builder.append(", overallRateRange=");
        builder.append(overallRateRange);
        builder.append(", overallTotalRate=");
        builder.append(overallTotalRate);
        builder.append(", rateOnlyTotNbr=");
        builder.append(rateOnlyTotNbr);
        builder.append(", rcmdTotalNbr=");
        builder.append(rcmdTotalNbr);
        builder.append(", totalRevNbr=");
        builder.append(totalRevNbr);
        builder.append(", yearId=");
        builder.append(yearId);
        builder.append(", rateDistributions=");
        builder.append(rateDistributions);
        builder.append(", categoryRateAverages=");
        builder.append(categoryRateAverages);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wrapping the flag in a new one-element array pairs with readBooleanArray in the Parcel
        // constructor.
        dest.writeBooleanArray(new boolean[] { success });
        dest.writeInt(id);
        dest.writeInt(makeId);
        dest.writeInt(modelId);
        dest.writeInt(overallRateRange);
        // The float sits between the fourth and fifth ints; moving it on only one side shifts
        // every later value.
        dest.writeFloat(overallTotalRate);
        dest.writeInt(rateOnlyTotNbr);
        dest.writeInt(rcmdTotalNbr);
        dest.writeInt(totalRevNbr);
        dest.writeInt(yearId);
        // RateDistribution and CategoryRateAverage elements go through Parcel.writeValue, so they
        // must be types it supports or writing throws; the reader uses each class's loader to
        // rebuild them.
        dest.writeList(rateDistributions);
        dest.writeList(categoryRateAverages);
    }

    /**
     * Android reads this field by name when items are rebuilt through readList or readParcelable,
     * so the name and static modifier must stay.
     */
    public static final Parcelable.Creator<ConsumerReviewSummaryItem> CREATOR = new Parcelable.Creator<ConsumerReviewSummaryItem>() {
        @Override
        public ConsumerReviewSummaryItem createFromParcel(Parcel in) {
            return new ConsumerReviewSummaryItem(in);
        }

        @Override
        public ConsumerReviewSummaryItem[] newArray(int size) {
            return new ConsumerReviewSummaryItem[size];
        }
    };
}
