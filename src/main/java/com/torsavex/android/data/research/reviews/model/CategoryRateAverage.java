/*
 * Holds one category's average rating with its code and description as a mutable bean that can
 * also be passed between Android components as a Parcelable; ConsumerReviewSummaryItem carries a
 * list of these.
 */
package com.torsavex.android.data.research.reviews.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryRateAverage implements Parcelable {

	public double rating;
	public String code;
	public String description;

	/**
	 * This no-argument constructor leaves rating at 0.0 and both strings null, so the fields must
	 * be filled afterwards through the setters or by direct field access.
	 */
	public CategoryRateAverage() {
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the rating
	 */
	public double getRating() {
		return rating;
	}

	/**
	 * @param code
	 *            the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param rating
	 *            the rating to set
	 */
	public void setRating(double rating) {
		this.rating = rating;
	}

	@Override
	public String toString() {
		return "CategoryRateAverage [rating=" + rating + ", code=" + code
				+ ", description=" + description + "]";
	}

	// Parcelable

	public static final Parcelable.Creator<CategoryRateAverage> CREATOR = new Parcelable.Creator<CategoryRateAverage>() {
		public CategoryRateAverage createFromParcel(Parcel in) {
			return new CategoryRateAverage(in);
		}

		public CategoryRateAverage[] newArray(int size) {
			return new CategoryRateAverage[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order written here (rating, code, description) must match the Parcel constructor
		// below, or the fields are read back scrambled.
		dest.writeDouble(rating);
		dest.writeString(code);
		dest.writeString(description);
	}

	public CategoryRateAverage(Parcel in) {
		this.rating = in.readDouble();
		this.code = in.readString();
		this.description = in.readString();
	}

}
