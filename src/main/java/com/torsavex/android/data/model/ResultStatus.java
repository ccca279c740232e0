/*
 * Holds the message string of a service result's status and passes it through a Parcel.
 * writeToParcel writes that one string, and the Parcel constructor, which CREATOR calls, reads it
 * back, so both must stay in step.
 */
package com.torsavex.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The status block of a service result, carrying the service's message.
 */
public class ResultStatus implements Parcelable {

	public static final Creator<ResultStatus> CREATOR = new Creator<ResultStatus>() {
		@Override
		public ResultStatus createFromParcel(Parcel in) {
			return new ResultStatus(in);
		}

		@Override
		public ResultStatus[] newArray(int size) {
			return new ResultStatus[size];
		}
	};

	public String message;

	public ResultStatus() {
	}

	/**
	 * A null message written by writeToParcel reads back as null.
	 */
	protected ResultStatus(Parcel in) {
		message = in.readString();
	}

	public String getMessage() {
		return message;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(message);
	}
}
