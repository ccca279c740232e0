/*
 * Groups three FeaturesHolder lists, named cons, features and pros, with a YMMData record, and
 * parcels all four as nested parcelables. Serialization and the Parcel constructor walk the fields
 * in one fixed order: cons, dataForMMY, features, pros. A field added later must be written and
 * read at the same position on both sides, or every value after it is misread.
 */
package com.torsavex.android.data.research.features.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.research.model.YMMData;

public class FeaturesProsCons implements Parcelable {

	public FeaturesHolder cons;
	public YMMData dataForMMY;
	public FeaturesHolder features;
	public FeaturesHolder pros;

	public FeaturesProsCons() {
	}

	public FeaturesHolder getCons() {
		return cons;
	}

	public YMMData getDataForMMY() {
		return dataForMMY;
	}

	public FeaturesHolder getFeatures() {
		return features;
	}

	public FeaturesHolder getPros() {
		return pros;
	}

	public void setCons(FeaturesHolder cons) {
		this.cons = cons;
	}

	public void setDataForMMY(YMMData dataForMMY) {
		this.dataForMMY = dataForMMY;
	}

	public void setFeatures(FeaturesHolder features) {
		this.features = features;
	}

	public void setPros(FeaturesHolder pros) {
		this.pros = pros;
	}

	@Override
	public String toString() {
		return "FeaturesProsCons [cons=" + cons + ", dataForMMY=" + dataForMMY + ", features="
				+ features + ", pros=" + pros + "]";
	}

	// Parcelable Methods

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each writeParcelable stores the class name ahead of the data, so any of the four fields
		// may be null and is restored as null.
		dest.writeParcelable(cons, flags);
		dest.writeParcelable(dataForMMY, flags);
		dest.writeParcelable(features, flags);
		dest.writeParcelable(pros, flags);
	}

	public FeaturesProsCons(Parcel in) {
		// Each read passes the loader of the field's own class so the stored class name can be
		// resolved when unparcelling.
		cons = in.readParcelable(FeaturesHolder.class.getClassLoader());
		dataForMMY = in.readParcelable(YMMData.class.getClassLoader());
		features = in.readParcelable(FeaturesHolder.class.getClassLoader());
		pros = in.readParcelable(FeaturesHolder.class.getClassLoader());
	}

	public static final Creator<FeaturesProsCons> CREATOR = new Creator<FeaturesProsCons>() {

		@Override
		public FeaturesProsCons createFromParcel(Parcel source) {
			return new FeaturesProsCons(source);
		}

		@Override
		public FeaturesProsCons[] newArray(int size) {
			return new FeaturesProsCons[size];
		}

	};

}
