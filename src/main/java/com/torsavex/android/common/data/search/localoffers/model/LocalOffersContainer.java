/*
 * Gson-bound wrapper for a local offers response: the JSON key localOffer fills the offer list,
 * and returnCode carries the result status.
 */
package com.torsavex.android.common.data.search.localoffers.model;

import com.torsavex.android.data.model.ResultStatus;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LocalOffersContainer {
	/**
	 * The field name differs from the JSON key, so this annotation maps one to the other.
	 */
	@SerializedName("localOffer")
	private ArrayList<LocalOffer> localOfferList;
	private ResultStatus returnCode;

	public ArrayList<LocalOffer> getLocalOfferList() {
		return localOfferList;
	}

	public void setLocalOfferList(ArrayList<LocalOffer> localOfferList) {
		this.localOfferList = localOfferList;
	}

	public ResultStatus getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(ResultStatus returnCode) {
		this.returnCode = returnCode;
	}

	@Override
	public String toString() {
		return "LocalOffersInquiry [localOfferList=" + localOfferList
				+ ", returnCode=" + returnCode + "]";
	}
}
