/*
 * Pairs a status string with a Result so both can travel between Android components as one
 * Parcelable. writeToParcel writes status and then the nested result. The Parcel constructor reads
 * them in that same order, restoring the result with Result's class loader.
 */
package com.torsavex.android.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleResearchResult implements Parcelable
{
    public String status;
    public Result result;
    
    public Result getResult()
    {
        return result;
    }
    
    public String getStatus()
    {
        return status;
    }
    
    public void setResult(Result result)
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
    
    public VehicleResearchResult()
    {
        
    }
    
    /**
     * Must mirror writeToParcel's order; swapping these two reads would misread the parcel.
     */
    public VehicleResearchResult(Parcel in)
    {
        status = in.readString();
        result = in.readParcelable(Result.class.getClassLoader());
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
	public static final Parcelable.Creator<VehicleResearchResult> CREATOR = 
			new Parcelable.Creator<VehicleResearchResult>()
    {

        @Override
        public VehicleResearchResult createFromParcel(Parcel source)
        {
            return new VehicleResearchResult(source);
        }

        @Override
        public VehicleResearchResult[] newArray(int size)
        {
            return new VehicleResearchResult[size];
        }
    };

}
