/*
 * Groups the cons, features and pros holders with the vehicle data for one features item, and
 * passes all four through a Parcel. writeToParcel writes them as cons, vehicle data, features and
 * pros. The Parcel constructor reads them in exactly that order, so any field added or moved must
 * change both together.
 */
package com.torsavex.android.common.data.research.features.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.research.model.YMMData;

/**
 * Encapsulates the data for a featuresProsCons item section
 */
public class FeaturesProsCons implements Parcelable {

	/**
	 * The three FeaturesHolder fields share one type, so the parcel cannot tell them apart. Only
	 * the position of each one in the stream decides which field it fills.
	 */
	private FeaturesHolder cons;
	private YMMData dataForMMY;
	private FeaturesHolder features;
	private FeaturesHolder pros;

	public FeaturesProsCons() {
	}

	/**
	 * Reads the fields in the order cons, vehicle data, features, pros, as writeToParcel wrote
	 * them. Swapping two holder reads here would compile and run, but it would quietly put the
	 * pros into the cons field and the cons into the pros field.
	 */
	public FeaturesProsCons(Parcel in) {
		cons = in.readParcelable(FeaturesHolder.class.getClassLoader());
		dataForMMY = in.readParcelable(YMMData.class.getClassLoader());
		features = in.readParcelable(FeaturesHolder.class.getClassLoader());
		pros = in.readParcelable(FeaturesHolder.class.getClassLoader());
	}

	public FeaturesHolder getCons() {
		return cons;
	}

	public void setCons(FeaturesHolder cons) {
		this.cons = cons;
	}

	public YMMData getDataForMMY() {
		return dataForMMY;
	}

	public void setDataForMMY(YMMData dataForMMY) {
		this.dataForMMY = dataForMMY;
	}

	public FeaturesHolder getFeatures() {
		return features;
	}

	public void setFeatures(FeaturesHolder features) {
		this.features = features;
	}

	public FeaturesHolder getPros() {
		return pros;
	}

	public void setPros(FeaturesHolder pros) {
		this.pros = pros;
	}

	@Override
	public String toString() {
		return "FeaturesProsCons [cons=" + cons + ", dataForMMY=" + dataForMMY + ", features=" + features + ", pros="
				+ pros + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order must match the constructor field by field. With three values of the same
		// type, a mismatch would cause no error and would only give wrong data.
		dest.writeParcelable(cons, flags);
		dest.writeParcelable(dataForMMY, flags);
		dest.writeParcelable(features, flags);
		dest.writeParcelable(pros, flags);
	}

	public static final Parcelable.Creator<FeaturesProsCons> CREATOR = new Parcelable.Creator<FeaturesProsCons>() {
		public FeaturesProsCons createFromParcel(Parcel in) {
			return new FeaturesProsCons(in);
		}

		public FeaturesProsCons[] newArray(int size) {
			return new FeaturesProsCons[size];
		}
	};
}
