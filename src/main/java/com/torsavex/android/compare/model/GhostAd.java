/*
 * Holds the ad data parsed from the ghost ad section of the compare response: make, model and year
 * with their ids, text, tracking URLs, image data, a search count, an MSRP range, engine and
 * transmission lists, and fuel economy. Every value is a String except the two lists and the
 * FuelEconomy object. It implements Parcelable so that it can move between Android components.
 * writeToParcel and the Parcel constructor must list the fields in the same order, because a
 * Parcel carries no field names.
 */
package com.torsavex.android.compare.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.torsavex.android.data.research.overview.model.FuelEconomy;
import com.torsavex.android.utils.TextCarsUtils;

import java.util.List;

/**
 * Value Object representing the GhostAd data object from within the Mashup response
 * from the backend.
 */
public class GhostAd implements Parcelable {
	public String adAvailable;	
	public String make;
	public String model;
	public String year;
	public String makeId;
	public String modelId;
	public String yearId;
	public String text;
	public String imptrackURL;
	public String clicktrackURL;
	public String defaultPhotoDesc;
	public String imageLocation;
	public String searchCount;

	public String minMsrp;
	public String maxMsrp;
	
	public GhostAd() {
	}	
	
	public String getAdAvailable() {
		return adAvailable;
	}
	/**
	 * Both spellings of this accessor, and likewise those for makeId, modelId and yearId below,
	 * read or write the same field, so either may be used.
	 */
	public String getAdavailable() {
		return adAvailable;
	}
	public String getClicktrackURL() {
		return clicktrackURL;
	}
	public String getDefaultPhotoDesc() {
		return defaultPhotoDesc;
	}

	public FuelEconomy getFuelEconomy() {
		return fuelEconomy;
	}
	public String getImageLocation() {
		return imageLocation;
	}
	public String getImptrackURL() {
		return imptrackURL;
	}
	public String getMake() {
		return make;
	}
	public String getMakeID() {
		return makeId;
	}
	public String getMakeId() {
		return makeId;
	}
	public String getModel() {
		return model;
	}
	
	public String getModelID() {
		return modelId;
	}
	public String getModelId() {
		return modelId;
	}
	
	public String getSearchCount() {
		return searchCount;
	}
	
	public String getText() {
		return text;
	}
	
	public String getYMMString() {
		// Each of year, make and model is replaced by an empty string when
		// TextCarsUtils.isNullOrBlank reports it as blank, but the two separating spaces always
		// remain. Year 2021 with model X and no make gives "2021  X", with a double space.
		return String.format("%s %s %s", TextCarsUtils.isNullOrBlank(this.year) ? "" : this.year,
				TextCarsUtils.isNullOrBlank(this.make) ? "" : this.make,
				TextCarsUtils.isNullOrBlank(this.model) 	? "" : this.model);
	}
		
	public String getYear() {
		return year;
	}
	public String getYearId() {
		return yearId;
	}
	public String getYearid() {
		return yearId;
	}
	
	public void setAdAvailable(String adAvailable) {
		this.adAvailable = adAvailable;
	}
	public void setAdavailable(String adAvailable) {
		this.adAvailable = adAvailable;
	}
	
	public void setClicktrackURL(String clicktrackURL) {
		this.clicktrackURL = clicktrackURL;
	}
	public void setDefaultPhotoDesc(String defaultPhotoDesc) {
		this.defaultPhotoDesc = defaultPhotoDesc;
	}

	public void setFuelEconomy(FuelEconomy fuelEconomy) {
		this.fuelEconomy = fuelEconomy;
	}
	public void setImageLocation(String imageLocation) {
		this.imageLocation = imageLocation;
	}
	public void setImptrackURL(String imptrackURL) {
		this.imptrackURL = imptrackURL;
	}
	public void setMake(String make) {
		this.make = make;
	}
	public void setMakeID(String makeId) {
		this.makeId = makeId;
	}

	public void setMakeId(String makeId) {
		this.makeId = makeId;
	}
	
	public void setModel(String model) {
		this.model = model;
	}
	
	public void setModelID(String modelId) {
		this.modelId = modelId;
	}
	
	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public void setSearchCount(String searchCount) {
		this.searchCount = searchCount;
	}
	public void setText(String text) {
		this.text = text;
	}

	public void setYear(String year) {
		this.year = year;
	}
	public void setYearId(String yearId) {
		this.yearId = yearId;
	}
	public void setYearid(String yearId) {
		this.yearId = yearId;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GhostAd [adAvailable=");
		builder.append(this.adAvailable);
		builder.append(", make=");
		builder.append(this.make);
		builder.append(", model=");
		builder.append(this.model);
		builder.append(", year=");
		builder.append(this.year);
		builder.append(", makeId=");
		builder.append(this.makeId);
		builder.append(", modelId=");
		builder.append(this.modelId);
		builder.append(", yearId=");
		builder.append(this.yearId);
		builder.append(", text=");
		builder.append(this.text);
		builder.append(", imptrackURL=");
		builder.append(this.imptrackURL);
		builder.append(", clicktrackURL=");
		builder.append(this.clicktrackURL);
		builder.append(", defaultPhotoDesc=");
		builder.append(this.defaultPhotoDesc);
		builder.append(", imageLocation=");
		builder.append(this.imageLocation);
		builder.append(", searchCount=");
		builder.append(this.searchCount);
		builder.append(", minMsrp=");
		builder.append(this.minMsrp);
		builder.append(", maxMsrp=");
		builder.append(this.maxMsrp);
		builder.append(", engineList=");
		builder.append(this.engineList);
		builder.append(", transmissionList=");
		builder.append(this.transmissionList);
		builder.append(", fuelEconomy=");
		builder.append(this.fuelEconomy);
		builder.append("]");
		return builder.toString();
	}
	
	/**
	 * Returns whether or not the vehicle has fuel economy data.
	 */
	public boolean hasFuelEconomy() {
		// True only when a FuelEconomy object exists and at least one of its city or highway
		// strings is non-null; an object with both strings null counts as having no data.
		return this.fuelEconomy != null && (this.fuelEconomy.getCityFuelEconomyString() != null || this.fuelEconomy.getHwyFuelEconomyString() != null);
	}

	public String getMinMsrp() {
		return minMsrp;
	}

	public void setMinMsrp(String minMsrp) {
		this.minMsrp = minMsrp;
	}

	public String getMaxMsrp() {
		return maxMsrp;
	}

	public void setMaxMsrp(String maxMsrp) {
		this.maxMsrp = maxMsrp;
	}

	public List<String> getEngineList() {
		return engineList;
	}

	public void setEngineList(List<String> engineList) {
		this.engineList = engineList;
	}

	public List<String> getTransmissionList() {
		return transmissionList;
	}

	public void setTransmissionList(List<String> transmissionList) {
		this.transmissionList = transmissionList;
	}
	
	/**
	 * Null and empty lists both count as absent, here and in hasTransmissionList.
	 */
	public boolean hasEngineList() {
		return engineList != null && engineList.size() > 0;
	}

	public boolean hasTransmissionList() {
		return transmissionList != null && transmissionList.size() > 0;
	}

	/**
	 * Gson fills this from the JSON key "transmission" and fills engineList from "engine", not
	 * from the field names.
	 */
	@SerializedName("transmission")
	public List<String> transmissionList;

	@SerializedName("engine")
	public List<String> engineList;

	public FuelEconomy fuelEconomy;

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.adAvailable);
		dest.writeString(this.make);
		dest.writeString(this.model);
		dest.writeString(this.year);
		dest.writeString(this.makeId);
		dest.writeString(this.modelId);
		dest.writeString(this.yearId);
		dest.writeString(this.text);
		dest.writeString(this.imptrackURL);
		dest.writeString(this.clicktrackURL);
		dest.writeString(this.defaultPhotoDesc);
		dest.writeString(this.imageLocation);
		dest.writeString(this.searchCount);
		dest.writeString(this.minMsrp);
		dest.writeString(this.maxMsrp);
		// writeStringList accepts null and createStringArrayList reads it back as null, so absent
		// lists survive a round trip; present lists come back as ArrayList.
		dest.writeStringList(this.engineList);
		dest.writeStringList(this.transmissionList);
		// FuelEconomy is written as a nested Parcelable and read back with its own class loader,
		// which Android needs to locate the CREATOR of the nested type.
		dest.writeParcelable(this.fuelEconomy, flags);
	}
	
	/**
	 * Android uses this CREATOR to rebuild GhostAd objects and arrays from a Parcel; without it,
	 * unparcelling fails.
	 */
	public static final Parcelable.Creator<GhostAd> CREATOR = new Parcelable.Creator<GhostAd>() {
		@Override
		public GhostAd createFromParcel(Parcel source) {
			return new GhostAd(source);
		}

		@Override
		public GhostAd[] newArray(int size) {
			return new GhostAd[size];
		}
	};
	
	/**
	 * Reads the fields in the same order writeToParcel writes them.
	 */
	public GhostAd(Parcel source) {
		this.adAvailable = source.readString();
		this.make = source.readString();
		this.model = source.readString();
		this.year = source.readString();
		this.makeId = source.readString();
		this.modelId = source.readString();
		this.yearId = source.readString();
		this.text = source.readString();
		this.imptrackURL = source.readString();
		this.clicktrackURL = source.readString();
		this.defaultPhotoDesc = source.readString();
		this.imageLocation = source.readString();
		this.searchCount = source.readString();
		this.minMsrp = source.readString();
		this.maxMsrp = source.readString();
		this.engineList = source.createStringArrayList();
		this.transmissionList = source.createStringArrayList();
		this.fuelEconomy = source.readParcelable(FuelEconomy.class.getClassLoader());
	}
}
