/*
 * Adds a slope and offset, min/max bounds, a regression range and two lists of points to the
 * shared response fields. writeToParcel and the Parcel constructor both handle the base first,
 * then slope, offset, the two nested objects and the two lists. Both sides must keep this order,
 * because the parcel carries no field names.
 */
package com.torsavex.android.data.priceadvisor;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Response for a used car market comparison
 */
public class UsedMarketComparisonResponse extends PriceAdvisorApiResponse {
    public double slope;
    public double offset;
    public MaxMinPoints usedCarMinMaxPoints;
    public RegressionRange regressionRange;
    public List<PriceAdvisorPoint> linearRegressionList;
    public List<PriceAdvisorPoint> usedCarPointsList;

    public UsedMarketComparisonResponse() {
    }

    public List<PriceAdvisorPoint> getLinearRegressionList() {
        return linearRegressionList;
    }

    public double getOffset() {
        return offset;
    }

    public RegressionRange getRegressionRange() {
        return regressionRange;
    }

    public double getSlope() {
        return slope;
    }

    public MaxMinPoints getUsedCarMinMaxPoints() {
        return usedCarMinMaxPoints;
    }

    public List<PriceAdvisorPoint> getUsedCarPointsList() {
        return usedCarPointsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(slope);
        dest.writeDouble(offset);
        // Nested objects are written with their class names, so the constructor hands
        // readParcelable the class loaders of MaxMinPoints and RegressionRange; a null field comes
        // back as null.
        dest.writeParcelable(usedCarMinMaxPoints, flags);
        dest.writeParcelable(regressionRange, flags);
        dest.writeList(linearRegressionList);
        dest.writeList(usedCarPointsList);
    }

    public static final Creator<UsedMarketComparisonResponse> CREATOR =
            new Creator<UsedMarketComparisonResponse>() {
                @Override
                public UsedMarketComparisonResponse createFromParcel(Parcel source) {
                    return new UsedMarketComparisonResponse(source);
                }

                @Override
                public UsedMarketComparisonResponse[] newArray(int size) {
                    return new UsedMarketComparisonResponse[size];
                }
            };

    public UsedMarketComparisonResponse(Parcel in) {
        super(in);
        slope = in.readDouble();
        offset = in.readDouble();
        usedCarMinMaxPoints = in.readParcelable(MaxMinPoints.class.getClassLoader());
        regressionRange = in.readParcelable(RegressionRange.class.getClassLoader());
        // readList fills the list it is given, so each list gets a fresh ArrayList.
        // linearRegressionList is read before usedCarPointsList because it was written first, and
        // both use the PriceAdvisorPoint loader.
        linearRegressionList = new ArrayList<>();
        in.readList(linearRegressionList, PriceAdvisorPoint.class.getClassLoader());
        usedCarPointsList = new ArrayList<>();
        in.readList(usedCarPointsList, PriceAdvisorPoint.class.getClassLoader());
    }
}
