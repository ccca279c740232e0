/*
 * Carries the nineteen fields shared by the comparison responses (three strings and sixteen ints)
 * with getters and Parcel support. writeToParcel and the Parcel constructor walk the fields in one
 * fixed order. The used and new comparison responses append their own data after this block by
 * calling the base method and constructor first. A new field must therefore go in at the same
 * position in both methods here, ahead of any subclass data.
 */
package com.torsavex.android.data.priceadvisor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base price advisor API response
 */
public class PriceAdvisorApiResponse implements Parcelable {
    public String key;
    public int stockTypeId;
    public int makeId;
    public int modelId;
    public int yearId;
    public int trimId;
    public int bodystyleId;
    public String zipCode;
    public int radius;
    public int priceMin;
    public int priceMax;
    public int priceAverage;
    public int mileageMin;
    public int mileageMax;
    public int comparedTotalCount;
    public int cylinderCntId;
    public int transmissionTypeId;
    public int driveTrainId;
    public String type;

    /**
     * Leaves the ints at zero and the strings null until the public fields are set.
     */
    public PriceAdvisorApiResponse() {
    }

    public int getBodystyleId() {
        return bodystyleId;
    }

    public int getComparedTotalCount() {
        return comparedTotalCount;
    }

    public int getCylinderCntId() {
        return cylinderCntId;
    }

    public int getDriveTrainId() {
        return driveTrainId;
    }

    public String getKey() {
        return key;
    }

    public int getMakeId() {
        return makeId;
    }

    public int getMileageMax() {
        return mileageMax;
    }

    public int getMileageMin() {
        return mileageMin;
    }

    public int getModelId() {
        return modelId;
    }

    public int getPriceAverage() {
        return priceAverage;
    }

    public int getPriceMax() {
        return priceMax;
    }

    public int getPriceMin() {
        return priceMin;
    }

    public int getRadius() {
        return radius;
    }

    public int getStockTypeId() {
        return stockTypeId;
    }

    public int getTransmissionTypeId() {
        return transmissionTypeId;
    }

    public int getTrimId() {
        return trimId;
    }

    public String getType() {
        return type;
    }

    public int getYearId() {
        return yearId;
    }

    public String getZipCode() {
        return zipCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null: writeString records that, and readString returns null for them, so
        // key, zipCode and type round-trip as null.
        dest.writeString(key);
        // Sixteen ints sit between the strings, and each must stay at the same position as its
        // read in the Parcel constructor, because a Parcel holds no field names and one shift here
        // moves every later value.
        dest.writeInt(stockTypeId);
        dest.writeInt(makeId);
        dest.writeInt(modelId);
        dest.writeInt(yearId);
        dest.writeInt(trimId);
        dest.writeInt(bodystyleId);
        dest.writeString(zipCode);
        dest.writeInt(radius);
        dest.writeInt(priceMin);
        dest.writeInt(priceMax);
        dest.writeInt(priceAverage);
        dest.writeInt(mileageMin);
        dest.writeInt(mileageMax);
        dest.writeInt(comparedTotalCount);
        dest.writeInt(cylinderCntId);
        dest.writeInt(transmissionTypeId);
        dest.writeInt(driveTrainId);
        dest.writeString(type);
    }

    /**
     * Reads only this base block. Each subclass declares its own CREATOR, because a parcel written
     * by a subclass carries extra data after the type string.
     */
    public static final Creator<PriceAdvisorApiResponse> CREATOR =
            new Creator<PriceAdvisorApiResponse>() {
                @Override
                public PriceAdvisorApiResponse createFromParcel(Parcel source) {
                    return new PriceAdvisorApiResponse(source);
                }

                @Override
                public PriceAdvisorApiResponse[] newArray(int size) {
                    return new PriceAdvisorApiResponse[size];
                }
            };

    /**
     * Mirrors writeToParcel step for step, and subclasses call it first so their own reads start
     * right after the type string.
     */
    public PriceAdvisorApiResponse(Parcel in) {
        key = in.readString();
        stockTypeId = in.readInt();
        makeId = in.readInt();
        modelId = in.readInt();
        yearId = in.readInt();
        trimId = in.readInt();
        bodystyleId = in.readInt();
        zipCode = in.readString();
        radius = in.readInt();
        priceMin = in.readInt();
        priceMax = in.readInt();
        priceAverage = in.readInt();
        mileageMin = in.readInt();
        mileageMax = in.readInt();
        comparedTotalCount = in.readInt();
        cylinderCntId = in.readInt();
        transmissionTypeId = in.readInt();
        driveTrainId = in.readInt();
        type = in.readString();
    }
}
