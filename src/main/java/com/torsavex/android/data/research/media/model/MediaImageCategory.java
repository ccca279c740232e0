/*
 * Groups the images for one size under a shared categoryPrefix string, and parcels the prefix
 * followed by the list of MediaImageInfo entries.
 */
package com.torsavex.android.data.research.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MediaImageCategory implements Parcelable {

	public String categoryPrefix;
	public List<MediaImageInfo> image;

	public String getCategoryPrefix() {
		return categoryPrefix;
	}

	public List<MediaImageInfo> getImage() {
		return image;
	}

	public void setCategoryPrefix( String categoryPrefix ) {
		this.categoryPrefix = categoryPrefix;
	}

	public void setImage( List<MediaImageInfo> image ) {
		this.image = image;
	}

	@Override
	public String toString() {
		return "MediaImageCategory{" +
				"categoryPrefix='" + categoryPrefix + '\'' +
				", image=" + image + '}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		dest.writeString(categoryPrefix);
		// writeList stores each MediaImageInfo as a parcelable with its class name, which is why
		// the reader supplies the MediaImageInfo class loader.
		dest.writeList(image);
	}

	public static final Creator<MediaImageCategory> CREATOR = new Creator<MediaImageCategory>() {

		@Override
		public MediaImageCategory createFromParcel( Parcel source ) {
			return new MediaImageCategory(source);
		}

		@Override
		public MediaImageCategory[] newArray( int size ) {
			return new MediaImageCategory[size];
		}
	};

	public MediaImageCategory( Parcel in ) {
		this.categoryPrefix = in.readString();
		// readList appends into the supplied list, so a new one is made first. A null image list
		// written out is restored as an empty list.
		this.image = new ArrayList<MediaImageInfo>();
		in.readList(this.image, MediaImageInfo.class.getClassLoader());
	}
}
