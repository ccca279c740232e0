/*
 * Holds one consumer review as a plain mutable bean and carries it across Android Parcels.
 * writeToParcel and the Parcel constructor must walk the fields in the same order, with the three
 * flags packed into one boolean array, so any field added to one needs the same step in the same
 * place in the other. The helper methods at the end turn the rating, recommendation, purchase and
 * primary-use fields into display text; the last three pass the text through Html.fromHtml so the
 * answer appears in bold.
 */
package com.torsavex.android.common.data.research.consumerreviews.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import com.torsavex.android.consumerreviews.model.CategoryScore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConsumerReview implements Parcelable {
    private int extRevId;
    private String user;
    private boolean featured;
    private String title;
    private String displayName;
    private String location;
    private String submitDt;
    private String text;
    private boolean purchased;
    private boolean recommended;

    private String stockType; // "U" means used, anything else new

    private float overallRate;
    private int posFdbk;
    private int totFdbk;
    private String primaryUse;

    /**
     * Per-category scores for this review; the no-argument constructor leaves it null, while the
     * Parcel constructor always puts a list here.
     */
    private List<CategoryScore> categoryReviews;

    public ConsumerReview(Parcel in) {
        extRevId = in.readInt();
        user = in.readString();

        // The flags arrive as one three-element array: index 0 is featured, 1 is purchased and 2
        // is recommended, matching the order writeToParcel fills it.
        boolean[] bools = new boolean[3];
        in.readBooleanArray(bools);
        featured = bools[0];
        purchased = bools[1];
        recommended = bools[2];

        title = in.readString();
        displayName = in.readString();
        location = in.readString();
        submitDt = in.readString();
        text = in.readString();
        stockType = in.readString();

        overallRate = in.readFloat();
        posFdbk = in.readInt();
        totFdbk = in.readInt();

        primaryUse = in.readString();

        // The list is created before readList fills it, and the CategoryScore class loader lets
        // its elements be rebuilt.
        categoryReviews = new ArrayList<CategoryScore>();
        in.readList(categoryReviews, CategoryScore.class.getClassLoader());
    }

    /**
     * Leaves every field at its Java default, to be filled through the setters.
     */
    public ConsumerReview() {

    }

    public int getExtRevId() {
        return extRevId;
    }

    public void setExtRevId(int extRevId) {
        this.extRevId = extRevId;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSubmitDt() {
        return submitDt;
    }

    public void setSubmitDt(String submitDt) {
        this.submitDt = submitDt;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean didPurchase() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public float getOverallRate() {
        return overallRate;
    }

    public void setOverallRate(float overallRate) {
        this.overallRate = overallRate;
    }

    public int getPosFdbk() {
        return posFdbk;
    }

    public void setPosFdbk(int posFdbk) {
        this.posFdbk = posFdbk;
    }

    public int getTotFdbk() {
        return totFdbk;
    }

    public void setTotFdbk(int totFdbk) {
        this.totFdbk = totFdbk;
    }

    public String getPrimaryUse() {
        return primaryUse;
    }

    public void setPrimaryUse(String primaryUse) {
        this.primaryUse = primaryUse;
    }

    public List<CategoryScore> getCategoryRateAverages() {
        return categoryReviews;
    }

    public void setCategoryRateAverages(List<CategoryScore> categoryReviews) {
        this.categoryReviews = categoryReviews;
    }

    @Override
    public String toString() {
        return "ConsumerReview [extRevId=" + extRevId + ", user=" + user
                + ", featured=" + featured + ", title=" + title
                + ", displayName=" + displayName + ", location=" + location
                + ", submitDt=" + submitDt + ", text=" + text + ", purchased="
                + purchased + ", recommended=" + recommended + ", stockType="
                + stockType + ", overallRate=" + overallRate + ", posFdbk="
                + posFdbk + ", totFdbk=" + totFdbk + ", primaryUse="
                + primaryUse + ", categoryReviews=" + categoryReviews + "]";
    }

    /**
     * Used by the Parcel machinery to rebuild reviews, including each element of the review list
     * that ConsumerReviewsResult parcels.
     */
    public static final Creator<ConsumerReview> CREATOR = new Creator<ConsumerReview>() {
        @Override
        public ConsumerReview createFromParcel(Parcel in) {
            return new ConsumerReview(in);
        }

        @Override
        public ConsumerReview[] newArray(int size) {
            return new ConsumerReview[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(extRevId);
        dest.writeString(user);

        // Same slot order as the constructor reads; swapping two indexes here would silently swap
        // those flags after a round trip.
        boolean[] bools = new boolean[3];
        bools[0] = featured;
        bools[1] = purchased;
        bools[2] = recommended;
        dest.writeBooleanArray(bools);

        dest.writeString(title);
        dest.writeString(displayName);
        dest.writeString(location);
        dest.writeString(submitDt);
        dest.writeString(text);
        dest.writeString(stockType);

        dest.writeFloat(overallRate);
        dest.writeInt(posFdbk);
        dest.writeInt(totFdbk);

        dest.writeString(primaryUse);

        // The list goes last, matching the constructor's final readList.
        dest.writeList(categoryReviews);
    }

    public String getOverallRatingText() {
        // Locale.US keeps a dot as the decimal separator whatever the device locale, and one
        // decimal place is kept, so 3.87 becomes "(3.9)".
        return String.format(Locale.US, "(%.1f)", overallRate);
    }

    public CharSequence getRecommendStyledText() {
        // The answer is wrapped in b tags and parsed by Html.fromHtml, so the returned
        // CharSequence carries bold styling on Yes or No rather than the raw tags.
        return Html.fromHtml(String.format("I would recommend this car to a friend: <b>%s</b>", recommended ? "Yes" : "No"));
    }

    public CharSequence getPurchasedStyledText() {
        // Callers get null when the review is not marked as purchased and must check for it before
        // displaying the result.
        if (purchased) {
            // stockType is compared ignoring case, so "u" also reads as Used.
            return Html.fromHtml(String.format("This vehicle was purchased: <b>%s</b>", stockType.equalsIgnoreCase("U") ? "Used" : "New"));
        }

        return null; // didn't purchase so don't show
    }

    public CharSequence getPrimaryUseStyledText() {
        // primaryUse is inserted as is into the HTML string, so a null value prints as the word
        // null.
        return Html.fromHtml(String.format("Primary use for this car: <b>%s</b>", primaryUse));
    }
}
