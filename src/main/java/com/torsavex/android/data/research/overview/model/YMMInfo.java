/*
 * Holds make, model and year ids plus two text fields for one vehicle. It parcels them for
 * transfer between Android components and orders instances by altModelName. writeToParcel writes
 * the three int ids and then the two strings, and the Parcel constructor reads them back in that
 * same sequence.
 */
package com.torsavex.android.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

public class YMMInfo implements Parcelable, Comparable<YMMInfo>
{
    public int    makeId;
    public int    modelId;
    public int    yearId;
    public String myId;
    public String altModelName;

    public YMMInfo()
    {

    }

    public String getAltModelName()
    {
        return altModelName;
    }

    public int getMakeId()
    {
        return makeId;
    }

    public int getModelId()
    {
        return modelId;
    }

    public String getMyId()
    {
        return myId;
    }

    public int getYearId()
    {
        return yearId;
    }

    public void setMakeId(int makeId)
    {
        this.makeId = makeId;
    }

    public void setModelId(int modelId)
    {
        this.modelId = modelId;
    }

    public void setYearId(int yearId)
    {
        this.yearId = yearId;
    }

    @Override
    public String toString()
    {
        return "YMMInfo [makeId=" + makeId + ", modelId=" + modelId + ", yearId=" + yearId
            + ", myId=" + myId + ", altModelName=" + altModelName + "]";
    }

    /**
     * Parcelable implementation
     */

    public YMMInfo(Parcel in)
    {
        // Read order must stay identical to writeToParcel: makeId, modelId, yearId, then myId and
        // altModelName.
        makeId = in.readInt();
        modelId = in.readInt();
        yearId = in.readInt();
        myId = in.readString();
        altModelName = in.readString();
    }

    // Parcelling part
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(makeId);
        dest.writeInt(modelId);
        dest.writeInt(yearId);
        dest.writeString(myId);
        dest.writeString(altModelName);
    }

    /**
     * Android calls this creator to rebuild instances and arrays from a Parcel; it delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<YMMInfo> CREATOR = new Parcelable.Creator<YMMInfo>()
    {

        @Override
        public YMMInfo createFromParcel(Parcel source)
        {
            return new YMMInfo(source);
        }

        @Override
        public YMMInfo[] newArray(int size)
        {
            return new YMMInfo[size];
        }
    };

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#describeContents()
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Sorts alphabetically by altModelName ignoring case, so "alpha" comes before "Beta". Both
     * objects need a non-null altModelName: this side is dereferenced directly, and
     * compareToIgnoreCase rejects a null argument.
     */
    @Override
    public int compareTo(YMMInfo another)
    {
        return altModelName.compareToIgnoreCase(another.altModelName);
    }
}
