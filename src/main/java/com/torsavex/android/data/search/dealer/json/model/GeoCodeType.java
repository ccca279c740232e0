/*
 * Latitude and longitude pair stored as floats. The setters accept any Number and narrow it to
 * float. Parceling writes latitude then longitude, and the Parcel constructor reads them in that
 * same order.
 */
package com.torsavex.android.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GeoCodeType implements Parcelable {

	public float addressLatitude;
	public float addressLongitude;

	/**
	 * @return the addressLatitude
	 */
	public float getAddressLatitude() {
		return addressLatitude;
	}

	/**
	 * @return the addressLongitude
	 */
	public float getAddressLongitude() {
		return addressLongitude;
	}

	/**
	 * @param addressLatitude
	 *            the addressLatitude to set
	 */
	public void setAddressLatitude( Number addressLatitude ) {
		// Any Number subtype is accepted, so an Integer 40 becomes 40.0f. A Double such as
		// 40.712776 is narrowed to float, which keeps only about seven significant digits. A null
		// argument throws NullPointerException.
		this.addressLatitude = addressLatitude.floatValue();
	}

	/**
	 * @param addressLongitude
	 *            the addressLongitude to set
	 */
	public void setAddressLongitude( Number addressLongitude ) {
		this.addressLongitude = addressLongitude.floatValue();
	}

	@Override
	public String toString() {
		return "GeoCodeType [addressLatitude=" + addressLatitude
				+ ", addressLongitude=" + addressLongitude + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		// Latitude must stay first, because the Parcel constructor reads the first float into
		// addressLatitude.
		dest.writeFloat( addressLatitude );
		dest.writeFloat( addressLongitude );
	}

	public static final Creator<GeoCodeType> CREATOR = new Creator<GeoCodeType>() {
		@Override
		public GeoCodeType createFromParcel( Parcel source ) {
			return new GeoCodeType( source );
		}

		@Override
		public GeoCodeType[] newArray( int size ) {
			return new GeoCodeType[ size ];
		}
	};

	public GeoCodeType() {}

	/**
	 * Reads the floats in write order, latitude then longitude.
	 */
	public GeoCodeType( Parcel in ) {
		this.addressLatitude = in.readFloat();
		this.addressLongitude = in.readFloat();
	}
}
