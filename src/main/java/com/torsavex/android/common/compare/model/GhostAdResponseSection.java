package com.torsavex.android.common.compare.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.model.ServiceResponseSection;

/**
 * Typed section whose response is a GhostAd; success, response and error come from
 * ServiceResponseSection.
 */
public class GhostAdResponseSection extends ServiceResponseSection<GhostAd> {

    public static final Parcelable.Creator<GhostAdResponseSection> CREATOR = new Parcelable.Creator<GhostAdResponseSection>() {

        @Override
        public GhostAdResponseSection createFromParcel( Parcel source ) {
            return new GhostAdResponseSection( source );
        }

        @Override
        public GhostAdResponseSection[] newArray( int size ) {
            return new GhostAdResponseSection[size];
        }
    };

    public GhostAdResponseSection() {
    }

    /**
     * Parcelable Constructor method that reads in data in FIFO order from a given {@link Parcel} object.
     * Order is important; make sure data is read in the same order that is as it was put into a parcel.
     * 
     * @param dataIn a {@link Parcel} that is populated with values from a {@link Parcelable} implementor.
     */
    public GhostAdResponseSection( Parcel dataIn ) {
        // The read order must mirror writeToParcel: success, response, then error.
        success = dataIn.readString();
        // GhostAd's class loader is passed so the nested Parcelable can be found when it is
        // unmarshalled.
        response = dataIn.readParcelable(GhostAd.class.getClassLoader());
        error = dataIn.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( success );
        // The nested ad is written with its class name, which is what readParcelable expects when
        // reading it back.
        dest.writeParcelable( response, flags );
        dest.writeString( error );
    }

}
