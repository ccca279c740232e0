package com.torsavex.android.common.compare.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.model.ServiceResponseSection;

/**
 * Typed section whose response is a ListingsContainer; success, response and error come from
 * ServiceResponseSection.
 */
public class ListingsSection extends ServiceResponseSection<ListingsContainer> {

    public static final Parcelable.Creator<ListingsSection> CREATOR = new Parcelable.Creator<ListingsSection>() {

        @Override
        public ListingsSection createFromParcel( Parcel source ) {
            return new ListingsSection( source );
        }

        @Override
        public ListingsSection[] newArray( int size ) {
            return new ListingsSection[size];
        }
    };

    public ListingsSection() {
    }

    /**
     * Parcelable Constructor method that reads in data in FIFO order from a given {@link Parcel} object.
     * Order is important; make sure data is read in the same order that is as it was put into a parcel.
     * 
     * @param dataIn a {@link Parcel} that is populated with values from a {@link Parcelable} implementor.
     */
    public ListingsSection( Parcel dataIn ) {
        // The read order must mirror writeToParcel: success, response, then error.
        success = dataIn.readString();
        // ListingsContainer's class loader lets its CREATOR be found when the nested parcel is
        // read.
        response = dataIn.readParcelable(ListingsContainer.class.getClassLoader());
        error = dataIn.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( success );
        // The container is written as a nested Parcelable, including its class name, so
        // readParcelable can rebuild it.
        dest.writeParcelable( response, flags );
        dest.writeString( error );
    }

}
