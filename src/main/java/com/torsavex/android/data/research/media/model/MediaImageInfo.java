/*
 * Holds one image's location and three flags that say whether it is available in small, medium and
 * large sizes. The flags are parcelled as the strings "true" or "false" rather than as ints. The
 * Parcel constructor turns them back with Boolean.valueOf, so the write and read sides must both
 * use the string form.
 */
package com.torsavex.android.data.research.media.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaImageInfo implements Parcelable {
	public String location;
	public boolean isAvailableInSmall;
	public boolean isAvailableInMedium;
	public boolean isAvailableInLarge;

	public String getLocation() {
		return location;
	}

	public boolean isAvailableInLarge() {
		return isAvailableInLarge;
	}

	public boolean isAvailableInMedium() {
		return isAvailableInMedium;
	}

	public boolean isAvailableInSmall() {
		return isAvailableInSmall;
	}

	public void setIsAvailableInLarge(boolean isAvailableInLarge) {
		this.isAvailableInLarge = isAvailableInLarge;
	}

	public void setIsAvailableInMedium(boolean isAvailableInMedium) {
		this.isAvailableInMedium = isAvailableInMedium;
	}

	public void setIsAvailableInSmall(boolean isAvailableInSmall) {
		this.isAvailableInSmall = isAvailableInSmall;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	@Override
	public String toString() {
		return "MediaImageInfo{" +
				"location='" + location + '\'' +
				", isAvailableInSmall=" + isAvailableInSmall +
				", isAvailableInMedium=" + isAvailableInMedium +
				", isAvailableInLarge=" + isAvailableInLarge +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		dest.writeString(location);
		// Boolean.toString gives exactly "true" or "false", the forms Boolean.valueOf reads back.
		dest.writeString(Boolean.toString(isAvailableInSmall));
		dest.writeString(Boolean.toString(isAvailableInMedium));
		dest.writeString(Boolean.toString(isAvailableInLarge));
	}

	public static final Creator<MediaImageInfo> CREATOR = new Creator<MediaImageInfo>() {

		@Override
		public MediaImageInfo createFromParcel( Parcel source ) {
			return new MediaImageInfo(source);
		}

		@Override
		public MediaImageInfo[] newArray( int size ) {
			return new MediaImageInfo[size];
		}
	};

	public MediaImageInfo( Parcel in ) {
		this.location = in.readString();
		// Boolean.valueOf returns true only for "true" in any letter case, and false for any other
		// text or null. The result is unboxed into the primitive field. For example, "TRUE" reads
		// as true and "yes" reads as false.
		this.isAvailableInSmall = Boolean.valueOf(in.readString());
		this.isAvailableInMedium = Boolean.valueOf(in.readString());
		this.isAvailableInLarge = Boolean.valueOf(in.readString());
	}
}
