/*
 * Pairs a vehicle overview with its consumer review summary and turns them into display strings
 * and price sort bounds for one similar-model entry. The sort bounds are computed only by
 * setSortMinMaxValue, which the two-argument and Parcel constructors call. Callers of setOverview
 * must call setSortMinMaxValue again, or the bounds keep their old values. Only the overview and
 * the review summary are parceled, and the bounds are rebuilt from them on read. Some getters
 * return an empty string or null when the overview is null, while others throw.
 */
package com.torsavex.android.common.data.research.similar;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torsavex.android.common.data.research.overview.model.VehicleOverview;
import com.torsavex.android.common.data.research.reviews.model.ConsumerReviewSummaryItem;
import com.torsavex.android.common.util.DateTimeUtils;

public class SimilarModel implements Parcelable
{
    private VehicleOverview overview;
    private ConsumerReviewSummaryItem reviewSummary;
    /**
     * Both bounds stay 0 when there is no overview or model info, or when neither a price string
     * nor an MSRP string is present.
     */
    private double sortMinValue;
    private double sortMaxValue;

    /**
     * Leaves both parts null and both bounds 0, so only the getters that guard against a null
     * overview can be used safely.
     */
    public SimilarModel()
    {
    }

    public SimilarModel(VehicleOverview overview, ConsumerReviewSummaryItem reviewSummary)
    {
        this.overview = overview;
        this.reviewSummary = reviewSummary;
        setSortMinMaxValue();
    }

    /**
     * Reads the overview first and the review summary second, the same order writeToParcel writes
     * them. The bounds are then derived again because they are not stored in the parcel.
     */
    public SimilarModel(Parcel in)
    {
        this.overview = in.readParcelable(VehicleOverview.class
                .getClassLoader());
        this.reviewSummary = in
                .readParcelable(ConsumerReviewSummaryItem.class
                        .getClassLoader());
        setSortMinMaxValue();
    }

    public VehicleOverview getOverview()
    {
        return overview;
    }

    public void setOverview(VehicleOverview overview)
    {
        this.overview = overview;
    }

    public ConsumerReviewSummaryItem getReviewSummary()
    {
        return reviewSummary;
    }

    public void setReviewSummary(ConsumerReviewSummaryItem reviewSummary)
    {
        this.reviewSummary = reviewSummary;
    }

    @Override
    public String toString()
    {
        return "SimilarModel [overview=" + overview + ", reviewSummary="
                + reviewSummary + "]";
    }

    /*****************************************************
     * Parcelable Implementation
     ******************************************************/

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order must match the Parcel constructor. Adding a field here means adding a
        // matching read there in the same position.
        dest.writeParcelable(overview, flags);
        dest.writeParcelable(reviewSummary, flags);
    }

    public static final Parcelable.Creator<SimilarModel> CREATOR = new Parcelable.Creator<SimilarModel>()
    {
        @Override
        public SimilarModel createFromParcel(Parcel in)
        {
            return new SimilarModel(in);
        }

        @Override
        public SimilarModel[] newArray(int size)
        {
            return new SimilarModel[size];
        }
    };

    /**
     * If the overview is null, the NullPointerException is caught, its stack trace is printed, and
     * "" is returned.
     */
    public String getYMMString()
    {

        String ymmString = "";
        try
        {
            ymmString = getOverview().getYMMString();
        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();
        }
        return ymmString;

    }

    /**
     * Returns 0 when there is no overview. setSortMinMaxValue and the adapter both pass this year
     * to isShowMsrp.
     */
    public int getYearFromOverView() {
        int year = 0;
        if(overview != null){
            year = overview.getYearFromOverView();
        }
        return year;
    }

    public String getMSRPPricingString()
    {
        String priceString = "";
        try
        {
            priceString = getOverview().getMSRPPricingString();
        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();
        }
        return priceString;
    }

    public String getPricingString()
    {
        String priceString = "";
        try
        {
            priceString = getOverview().getPriceString();
        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();
        }
        return priceString;
    }

    @Deprecated
    public String getKbbPricingString()
    {
        String priceString = "";
        try
        {
            priceString = getOverview().getKbbPricingString();
        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();
        }
        return priceString;

    }

    /**
     * Has no null guard, so it throws if the overview or its model info is null. The value 100 is
     * passed as the scale argument.
     */
    public String getScaledPhotoUrl()
    {
        return getOverview().getModelInfo().getScaledPhotoUrlString(100);
    }

    public boolean isBestBet()
    {
        return getOverview().getAwards().isBestBet();
    }

    public String getBestBetImage()
    {
        return getOverview().getAwards().getBestBetImage();
    }

    /**
     * Returns 0 when there is no review summary, which getRatingText turns into "(N/A)".
     */
    public float getRating()
    {
        ConsumerReviewSummaryItem reviewSummary = getReviewSummary();
        if (reviewSummary == null)
        {
            return 0;
        }
        else
        {
            return getReviewSummary().getOverallTotalRate();
        }
    }

    /**
     * For example, a rating of 4.5f gives "(4.5)" and 4.0f gives "(4.0)". A rating of 0 or less
     * gives "(N/A)".
     */
    public String getRatingText()
    {
        return (getRating() > 0.0f) ? ("(" + getRating() + ")") : "(N/A)";
    }

    public String getMpgString()
    {
        return getOverview().getFuelEconomy().getCombinedEconomyString();
    }

    /**
     * A missing overview or fuel economy gives null without logging. The adapter hides the city
     * row on null.
     */
    public String getCityMpg()
    {
        String cityLetters = null;
        try
        {
            cityLetters = getOverview().getFuelEconomy()
                    .getCityFuelEconomyString();
        }
        catch (NullPointerException npe)
        {
        }
        return cityLetters;
    }

    public String getHwyMpg()
    {
        String hwyLetters = null;
        try
        {
            hwyLetters = getOverview().getFuelEconomy()
                    .getHwyFuelEconomyString();
        }
        catch (NullPointerException npe)
        {
        }
        return hwyLetters;
    }

    public double getSortMinValue(){
        return sortMinValue;
    }

    public double getSortMaxValue(){
        return sortMaxValue;
    }

    /**
     * There are three cases. If isShowMsrp is true for the overview's year, the MSRP range is
     * used. Otherwise the price range is used when the price string is non-empty, and the MSRP
     * range is used when only the MSRP string is non-empty. If both strings are empty, the bounds
     * keep their current values.
     */
    public void setSortMinMaxValue(){
        if(overview != null && overview.getModelInfo() != null){
            if(DateTimeUtils.getInstance().isShowMsrp(getYearFromOverView())){
                sortMinValue = overview.getModelInfo().getMinMsrp();
                sortMaxValue = overview.getModelInfo().getMaxMsrp();
            }else {
                if(TextUtils.isEmpty(getPricingString())) {
                    if(!TextUtils.isEmpty(getMSRPPricingString())) {
                        sortMinValue = overview.getModelInfo().getMinMsrp();
                        sortMaxValue = overview.getModelInfo().getMaxMsrp();
                    }
                }else{
                    // getPriceRange is not null-checked here, unlike the overview and the model
                    // info.
                    sortMinValue = overview.getPriceRange().getPriceMin();
                    sortMaxValue = overview.getPriceRange().getPriceMax();
                }
            }
        }
    }
}
