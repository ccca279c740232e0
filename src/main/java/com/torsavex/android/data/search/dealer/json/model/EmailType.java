/*
 * Describes one email contact: the address, a numeric id, code/description pairs for the contact
 * method and its delivery format, and extra key/value info taken from the JSON key "ext".
 * Parceling writes the id, the email, then the three nested Parcelables in a fixed order. The
 * Parcel constructor reads them back in exactly that order, and each nested reader uses its own
 * type's class loader.
 */
package com.torsavex.android.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmailType implements Parcelable {
	public long emailIdentifier;
	public String email;
	public CSSCodeDescription contactMethodType;
	/**
	 * The JSON uses the short name "ext", while the Java field is named additionalInfo.
	 */
	@SerializedName("ext")
	public KeyValue additionalInfo;
	public CSSCodeDescription contactMethodDeliveryFormat;

	public KeyValue getAdditionalInfo() {
		return additionalInfo;
	}

	public CSSCodeDescription getContactMethodDeliveryFormat() {
		return contactMethodDeliveryFormat;
	}

	/**
	 * @return the contactMethodType
	 */
	public CSSCodeDescription getContactMethodType() {
		return contactMethodType;
	}

	public String getEmail() {
		return email;
	}

	public void setAdditionalInfo( KeyValue additionalInfo ) {
		this.additionalInfo = additionalInfo;
	}

	public void setContactMethodDeliveryFormat(
			CSSCodeDescription contactMethodDeliveryFormat ) {
		this.contactMethodDeliveryFormat = contactMethodDeliveryFormat;
	}

	public void setContactMethodType( CSSCodeDescription contactMethodType ) {
		this.contactMethodType = contactMethodType;
	}

	public void setEmail( String email ) {
		this.email = email;
	}

	@Override
	public String toString() {
		return "EmailType [emailIdentifier=" + emailIdentifier + ", email="
				+ email + ", contactMethodType=" + contactMethodType
				+ ", contactMethodDeliveryFormat="
				+ contactMethodDeliveryFormat + ", additionalInfo="
				+ additionalInfo + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		// Parcel order is id, email, contact method type, delivery format, then additional info.
		// It differs from the order in toString, but only this sequence must match the
		// constructor.
		dest.writeLong( emailIdentifier );
		dest.writeString( email );
		// A null nested value is written as a null marker, and readParcelable later returns it as
		// null.
		dest.writeParcelable( contactMethodType, flags );
		dest.writeParcelable( contactMethodDeliveryFormat, flags );
		dest.writeParcelable( additionalInfo, flags );

	}
	/**
	 * Android looks up this static field by the name CREATOR to rebuild EmailType objects from a
	 * Parcel.
	 */
	public static final Creator<EmailType> CREATOR = new Creator<EmailType>() {
		@Override
		public EmailType createFromParcel( Parcel source ) {
			return new EmailType( source );
		}

		@Override
		public EmailType[] newArray( int size ) {
			return new EmailType[ size ];
		}
	};

	public EmailType() {}

	public EmailType( Parcel in ) {
		this.emailIdentifier = in.readLong();
		this.email = in.readString();
		// The class loader of CSSCodeDescription lets readParcelable find the nested type's
		// CREATOR. The same loader serves the delivery format on the next line.
		this.contactMethodType = in.readParcelable( CSSCodeDescription.class.getClassLoader() );
		this.contactMethodDeliveryFormat = in.readParcelable( CSSCodeDescription.class.getClassLoader() );
		this.additionalInfo = in.readParcelable( KeyValue.class.getClassLoader() );

	}
}
