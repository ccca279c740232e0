/*
 * Describes one image set: a baseLocation string, three MediaImageCategory groups named small, med
 * and large, and a separate int count for each. The counts are plain fields set on their own, and
 * nothing here derives them from, or checks them against, the size of a category's image list. A
 * caller that changes one must keep the other in step. Parcelling writes the string, then the
 * three categories, then the three counts, and the Parcel constructor reads them back in that
 * exact order.
 */
package com.torsavex.android.data.research.media.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaImageContainer implements Parcelable {

	public int smallCount;
	public int medCount;
	public int largeCount;
	public String baseLocation;
	public MediaImageCategory small;
	public MediaImageCategory med;
	public MediaImageCategory large;

	public String getBaseLocation() {
		return baseLocation;
	}

	public MediaImageCategory getLarge() {
		return large;
	}

	public int getLargeCount() {
		return largeCount;
	}

	public MediaImageCategory getMed() {
		return med;
	}

	public int getMedCount() {
		return medCount;
	}

	public MediaImageCategory getSmall() {
		return small;
	}

	public int getSmallCount() {
		return smallCount;
	}

	public void setBaseLocation( String baseLocation ) {
		this.baseLocation = baseLocation;
	}

	public void setLarge( MediaImageCategory large ) {
		this.large = large;
	}

	public void setLargeCount( int largeCount ) {
		this.largeCount = largeCount;
	}

	public void setMed( MediaImageCategory med ) {
		this.med = med;
	}

	public void setMedCount( int medCount ) {
		this.medCount = medCount;
	}

	public void setSmall( MediaImageCategory small ) {
		this.small = small;
	}

	public void setSmallCount( int smallCount ) {
		this.smallCount = smallCount;
	}

	@Override
	public String toString() {
		return "MediaImageContainer{" +
				"baseLocation='" + baseLocation + '\'' +
				", small=" + small +
				", med=" + med +
				", large=" + large +
				", smallCount=" + smallCount +
				", medCount=" + medCount +
				", largeCount=" + largeCount +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		// The write order here, not the field declaration order, defines the parcel layout, and
		// the counts go last.
		dest.writeString(baseLocation);
		dest.writeParcelable(small, flags);
		dest.writeParcelable(med, flags);
		dest.writeParcelable(large, flags);
		dest.writeInt(smallCount);
		dest.writeInt(medCount);
		dest.writeInt(largeCount);
	}

	public static final Creator<MediaImageContainer> CREATOR = new Creator<MediaImageContainer>() {

		@Override
		public MediaImageContainer createFromParcel( Parcel source ) {
			return new MediaImageContainer(source);
		}

		@Override
		public MediaImageContainer[] newArray( int size ) {
			return new MediaImageContainer[size];
		}
	};

	public MediaImageContainer( Parcel in ) {
		// Mirrors writeToParcel field by field. Reading the counts before the categories would
		// misread the data.
		this.baseLocation = in.readString();
		this.small = in.readParcelable(MediaImageCategory.class.getClassLoader());
		this.med = in.readParcelable(MediaImageCategory.class.getClassLoader());
		this.large = in.readParcelable(MediaImageCategory.class.getClassLoader());
		// Counts are raw ints with no range check, so a negative value passes through unchanged.
		this.smallCount = in.readInt();
		this.medCount = in.readInt();
		this.largeCount = in.readInt();
	}
}
