/*
 * Envelope for one service reply: a success flag kept as text, a typed Parcelable payload and an
 * error message. Subclasses supply the Parcelable methods.
 */
package com.torsavex.android.data.model;

import android.os.Parcelable;

public abstract class ServiceResponseSection<ResponseType extends Parcelable> implements Parcelable {
    public String success;
    public ResponseType response;
    public String error;
	public String getError() {
		return error;
	}
	public ResponseType getResponse() {
		return response;
	}
	/**
	 * parseBoolean is true only for "true" in any letter case; null or any other text gives false.
	 */
	public Boolean getSuccess() {
		return Boolean.parseBoolean(this.success);
	}
	public void setError(String error) {
		this.error = error;
	}
	public void setResponse(ResponseType response) {
		this.response = response;
	}
	public void setSuccess(String success) {
		this.success = success;
	}
	@Override
	public String toString() {
		return "ServiceResponseSection [success=" + this.success + ", response=" + this.response + ", error=" + this.error + "]";
	}
}
