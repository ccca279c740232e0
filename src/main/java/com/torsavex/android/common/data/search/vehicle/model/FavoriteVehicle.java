/*
 * Stores a saved vehicle as raw strings and flags, and turns them into display text and comparison
 * input. Price and mileage stay as strings and are parsed into long values only when formatted,
 * through one shared number format; text that does not parse falls back to a default rather than
 * throwing. getPriceAndMileage joins the formatted price and mileage, getMM and getMMT build name
 * strings from make, model and trim, and getCompareData copies fields into a CompareData while
 * looking up make, model and year ids through a reference helper that it opens and closes within
 * the same call.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.torsavex.android.common.data.reference.ReferenceDataHelper;
import com.torsavex.android.common.util.StringUtils;

import java.text.DecimalFormat;

/**
 * A snapshot of a favorite vehicle, holding decoded listing and seller fields.
 */

public class FavoriteVehicle {
	
	private String paID;
	private String favoriteDate;
	private String vehicleTitle;
	private boolean isNew;
	private String make;
	private String model;
	private String year;
	private String trim;
	/**
	 * Price and mileage are kept unparsed; the formatting methods decide how text that is not a
	 * number is shown.
	 */
	private String price;
	private String mileage;
	private boolean isCertifed;
	private String exteriorColor;
	private String thumbnailUrl;
	private String sellerName;
	private String sellerCity;
	private String sellerState;
	private boolean isStockPhoto;

	/**
	 * Groups thousands with commas, so 1234567 becomes "1,234,567"; one instance is shared by all
	 * objects.
	 */
	private static final DecimalFormat NUMBER_FORMAT_WITH_COMMAS = new DecimalFormat("#,###");

	private boolean isAvailable;

	public String getPaId() {
		return paID;
	}

	public void setPaId(String paId) {
		this.paID = paId;
	}

	public String getFavoriteDate() {
		return favoriteDate;
	}

	public void setFavoriteDate(String favoriteDate) {
		this.favoriteDate = favoriteDate;
	}

	public String getTitle() {
		return vehicleTitle;
	}

	public void setTitle(String vehicleTitle) {
		this.vehicleTitle = vehicleTitle;
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	public String getMake() {
		return make;
	}

	public void setMake(String make) {
		this.make = make;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getTrim() {
		return trim;
	}

	public void setTrim(String trim) {
		this.trim = trim;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getMileage() {
		return mileage;
	}

	public void setMileage(String mileage) {
		this.mileage = mileage;
	}

	public boolean isCertifed() {
		return isCertifed;
	}

	public void setCertifed(boolean isCertifed) {
		this.isCertifed = isCertifed;
	}

	public String getExteriorColor() {
		return exteriorColor;
	}

	public void setExteriorColor(String exteriorColor) {
		this.exteriorColor = exteriorColor;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}

	public String getSellerName() {
		return sellerName;
	}

	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}

	public String getSellerCity() {
		return sellerCity;
	}

	public void setSellerCity(String sellerCity) {
		this.sellerCity = sellerCity;
	}

	public String getSellerState() {
		return sellerState;
	}

	public void setSellerState(String sellerState) {
		this.sellerState = sellerState;
	}

	public boolean isStockPhoto() {
		return isStockPhoto;
	}

	public void setStockPhoto(boolean isStockPhoto) {
		this.isStockPhoto = isStockPhoto;
	}

	/*
	 * Convenience Methods
	 */
	public Spannable getPriceAndMileage() {
		boolean priceAndmileageSectionVisible = false;

		SpannableStringBuilder value = new SpannableStringBuilder("");

		// getFormattedPriceWithDefaultUnknown returns either "Not Priced" or a dollar amount, so
		// this branch is always taken and the price part always comes first.
		if (!TextUtils.isEmpty(this.getFormattedPriceWithDefaultUnknown())) {
			priceAndmileageSectionVisible = true;
			value.append(this.getFormattedPriceWithDefaultUnknown());
		}

		if (!TextUtils.isEmpty(this.getFormattedMiles())) {
			// The separator goes in only after a price part, so price "25000" and mileage "12000"
			// give "$25,000 | 12,000 mi", while a null mileage gives just "$25,000".
			if (priceAndmileageSectionVisible)
				value.append(" | ");

			value.append(this.getFormattedMiles());
		}

		return value;
	}

	public String getFormattedPriceWithDefaultUnknown() {
		String value = "Not Priced";

		try {
			// Long.valueOf throws NumberFormatException for null, blank or decimal text such as
			// "19999.99", which leaves "Not Priced".
			Long price = Long.valueOf(this.getPrice());
			// A price of zero also reads as "Not Priced", so "0" never shows as "$0".
			if (price != 0)
				value = "$" + NUMBER_FORMAT_WITH_COMMAS.format(price);
		} catch (NumberFormatException e) {
		}

		return value;
	}

	public String getFormattedPrice() {
		String value = "";

		try {
			// Unlike the method above, "0" becomes "$0" and text that does not parse gives an
			// empty string.
			value = "$" + NUMBER_FORMAT_WITH_COMMAS.format(Long.valueOf(this.getPrice()));
		} catch (NumberFormatException e) {
		}

		return value;
	}

	public String getFormattedMiles() {
		String value = "";

		try {
			// "12000" becomes "12,000 mi"; a null or non-numeric mileage gives an empty string,
			// which getPriceAndMileage then leaves out.
			value = NUMBER_FORMAT_WITH_COMMAS.format(Long.valueOf(this.getMileage())) + " mi";
		} catch (NumberFormatException e) {
		}

		return value;
	}

	public boolean isAvailable() {
		return isAvailable;
	}

	public void setAvailable(boolean isAvailable) {
		this.isAvailable = isAvailable;
	}

	public String getMM() {
		// An empty make gives "" even when a model is set; make "Honda" with no model gives
		// "Honda", and with model "Civic" gives "Honda Civic".
		return StringUtils.isNullOrEmpty(this.make) ? "" : StringUtils.isNullOrEmpty(this.model) ? this.make : this.make
				.concat(" ").concat(this.model);
	}

	public String getMMT() {
		// The trim is added after getMM's result, so "Honda Civic" with trim "LX" gives "Honda
		// Civic LX"; an empty make with trim "LX" gives " LX".
		return StringUtils.isNullOrEmpty(this.trim) ? getMM() : getMM().concat(" ").concat(this.trim);
	}

	public String getFormattedSellerLocation() {
		String locationString = null;

		// Returns null when there is no city, even if a state is set; city "Austin" with state
		// "TX" gives "Austin, TX".
		if (StringUtils.hasText(sellerCity)) {
			locationString = sellerCity;
			if (StringUtils.hasText(sellerState))
				locationString = locationString.concat(", ").concat(sellerState);
		}

		return locationString;
	}

	// Make, model and year ids are looked up by name in the reference data
	public CompareData getCompareData(Context context) {
		// A new helper is made on each call and closed after the three id lookups, so it is not
		// held between calls.
		ReferenceDataHelper refHelper = new ReferenceDataHelper(context);
		CompareData compareData = new CompareData();
		compareData.setPaID(this.paID);
		compareData.setMakeId(refHelper.findMakeIdForMake(this.make));
		compareData.setMakeName(this.make);
		compareData.setModelId(refHelper.findModelIdForModel(this.model));
		compareData.setModelName(this.model);
		compareData.setThumbnail(this.thumbnailUrl);
		compareData.setYearId(refHelper.findYearIdForYear(this.year));
		compareData.setYear(this.year);
		compareData.setDescription(this.getTitle());
		refHelper.close();
		return compareData;
	}

	@Override
	public String toString() {
		return "FavoriteVehicle [paId=" + paID + ", favoriteDate=" + favoriteDate + ", vehicleTitle=" + vehicleTitle
				+ ", isNew=" + isNew + ", make=" + make + ", model=" + model + ", year=" + year + ", trim=" + trim
				+ ", price=" + price + ", mileage=" + mileage + ", isCertifed=" + isCertifed + ", exteriorColor="
				+ exteriorColor + ", thumbnailUrl=" + thumbnailUrl + ", sellerName=" + sellerName + ", sellerCity="
				+ sellerCity + ", sellerState=" + sellerState + ", isAvailable=" + isAvailable + "]";
	}
	
}
