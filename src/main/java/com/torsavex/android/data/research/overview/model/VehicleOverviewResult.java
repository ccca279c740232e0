/*
 * Pairs a status string with an OverviewResult so both can be passed between Android components as
 * one Parcelable. writeToParcel writes status first, then the nested result. The Parcel
 * constructor reads them back in that order, loading the result with OverviewResult's class
 * loader.
 */
package com.torsavex.android.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleOverviewResult implements Parcelable
{
    public String status;
    public OverviewResult result;
    
    public OverviewResult getResult()
    {
        return result;
    }
    
    public String getStatus()
    {
        return status;
    }
    
    public void setResult(OverviewResult result)
    {
        this.result = result;
    }
    
    public void setStatus(String status)
    {
        this.status = status;
    }
    
    @Override
    public String toString()
    {
        return "VehicleResearchResult [status=" + status + ", result=" + result + "]";
    }
    
    /** 
     * Parcelable Implementation
     */
    
    public VehicleOverviewResult()
    {
        
    }
    
    /**
     * Must mirror writeToParcel's order; swapping these two reads would misread the parcel.
     */
    public VehicleOverviewResult(Parcel in)
    {
        status = in.readString();
        result = in.readParcelable(OverviewResult.class.getClassLoader());
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(status);
        dest.writeParcelable(result, flags);
    }

	/**
	 * Lets Android rebuild single instances and arrays from a Parcel through the Parcel
	 * constructor above.
	 */
	public static final Parcelable.Creator<VehicleOverviewResult> CREATOR = 
			new Parcelable.Creator<VehicleOverviewResult>()
    {

        @Override
        public VehicleOverviewResult createFromParcel(Parcel source)
        {
            return new VehicleOverviewResult(source);
        }

        @Override
        public VehicleOverviewResult[] newArray(int size)
        {
            return new VehicleOverviewResult[size];
        }
    };

}
