/*
 * Holds vehicle search criteria (models, stock type, zip code, make, ids and an API key) and
 * parcels them. Models can be given as one modelId or as a modelIds list; getModelIds turns a lone
 * modelId into a one-item list on first call. getSearchStockType maps the stkType code to a
 * StockType.
 */
package com.torsavex.android.data.search.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.StockType;
import com.torsavex.android.utils.StringExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public class Criteria implements Parcelable {

	public String modelId;
	public List<String> modelIds;
	public String stkType;
	public String zipCode;
	public String makeId;
	public String uId;
	public String searchId;
	public String apikey;

	public String getApikey() {
		return apikey;
	}

	public String getMakeId() {
		return makeId;
	}

	/**
	 * Builds the list only when modelIds is null and modelId has text, then caches it in the
	 * field, so a later setModelId does not change it. If neither is set, null is returned.
	 */
	public List<String> getModelIds() {
		if (modelIds == null && StringExtensionsKt.hasText(modelId)) {
			modelIds = new ArrayList<String>();
			modelIds.add(modelId);
		}
		return modelIds;
	}

	public String getSearchId() {
		return searchId;
	}

	/**
	 * Returns null when stkType is null. The switch is case-sensitive: "N" gives NEW, while any
	 * other value, including "n" or an empty string, gives USED.
	 */
	public StockType getSearchStockType() {
		StockType result = null;
		if (stkType != null) {
			switch (stkType) {
			case "N":
				result = StockType.NEW;
				break;
			default:
				result = StockType.USED;
				break;
			}
		}
		return result;
	}

	public String getStkType() {
		return stkType;
	}

	public String getZipCode() {
		return zipCode;
	}

	public String getuId() {
		return uId;
	}

	public void setApikey(String apikey) {
		this.apikey = apikey;
	}

	public void setMakeId(String makeId) {
		this.makeId = makeId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public void setModelIds(List<String> modelIds) {
		this.modelIds = modelIds;
	}

	public void setSearchId(String searchId) {
		this.searchId = searchId;
	}

	public void setStkType(String stkType) {
		this.stkType = stkType;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public void setuId(String uId) {
		this.uId = uId;
	}

	@Override
	public String toString() {
		return "Criteria [modelIds=" + modelIds + ", stkType=" + stkType
				+ ", zipCode=" + zipCode + ", makeId=" + makeId + ", uId="
				+ uId + ", searchId=" + searchId + ", apikey=" + apikey + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Both modelId and modelIds are written, so a list already derived by getModelIds is carried
	 * too. The private constructor reads the same eight values in this order.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(modelId);
		out.writeList(modelIds);
		out.writeString(stkType);
		out.writeString(zipCode);
		out.writeString(makeId);
		out.writeString(uId);
		out.writeString(searchId);
		out.writeString(apikey);
	}

	public Criteria() {
	}

	/**
	 * modelIds is restored as written, null if it was null. getModelIds can therefore still
	 * derive a list from modelId.
	 */
	private Criteria(Parcel in) {
		this.modelId = in.readString();
		this.modelIds = in.readArrayList(String.class.getClassLoader());
		this.stkType = in.readString();
		this.zipCode = in.readString();
		this.makeId = in.readString();
		this.uId = in.readString();
		this.searchId = in.readString();
		this.apikey = in.readString();
	}

	public static final Parcelable.Creator<Criteria> CREATOR = new Parcelable.Creator<Criteria>() {
		public Criteria createFromParcel(Parcel in) {
			return new Criteria(in);
		}

		public Criteria[] newArray(int size) {
			return new Criteria[size];
		}
	};
}
