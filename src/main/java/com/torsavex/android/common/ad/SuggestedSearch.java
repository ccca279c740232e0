package com.torsavex.android.common.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.data.reference.model.ReferenceMake;
import com.torsavex.android.common.data.reference.model.ReferenceModel;
import com.torsavex.android.common.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Suggested-search ad data, filled by Gson; makeid and modelid are mapped onto camel-case fields.
 * It is also passed between components as a Parcelable.
 */
public class SuggestedSearch implements Parcelable {
	/**
	 * The DateFormat of the date supplied in the expireDate field.
	 */
	private static final SimpleDateFormat SS_DATE_FORMAT = new SimpleDateFormat(
			"MM/dd/yyyy HH:mm:ss", Locale.US);

	public static final Parcelable.Creator<SuggestedSearch> CREATOR = new Parcelable.Creator<SuggestedSearch>() {
		@Override
		public SuggestedSearch createFromParcel(final Parcel in) {
			return new SuggestedSearch(in);
		}

		@Override
		public SuggestedSearch[] newArray(final int size) {
			return new SuggestedSearch[size];
		}
	};

	private String expireDate;

	@SerializedName("makeid")
	private String makeId;

	@SerializedName("modelid")
	private String modelId;

	private String makeName;
	private String modelName;

	private String impressionURL;
	private String trackingURL;

	/**
	 * Reads the seven strings in the exact order writeToParcel writes them.
	 */
	public SuggestedSearch(final Parcel in) {
		makeName = in.readString();
		modelName = in.readString();
		makeId = in.readString();
		modelId = in.readString();
		impressionURL = in.readString();
		trackingURL = in.readString();
		expireDate = in.readString();
	}

	public SuggestedSearch() {
	}

	/**
	 * Returns a fully constructed ReferenceMake only if {@link #makeId} is
	 * defined and can be transformed into a positive integer.
	 */
	public ReferenceMake getMake() {
		// Both the id and the name must have text. An id that StringUtils.toInt turns into zero or
		// less also yields null.
		if (StringUtils.hasText(makeId) && StringUtils.hasText(makeName)) {
			int refMakeId = StringUtils.toInt(makeId);
			if (refMakeId > 0) {
				ReferenceMake make = new ReferenceMake();
				make.setId(refMakeId);
				make.setName(makeName);
				return make;
			}
		}
		return null;
	}

	/**
	 * Returns a fully constructed ReferenceModel only if {@link #modelId} is
	 * defined and can be transformed into a positive integer.
	 */
	public ReferenceModel getModel() {
		// Same rule as getMake: the model name must have text as well as the id.
		if (StringUtils.hasText(modelId) && StringUtils.hasText(modelName)) {
			int refModelId = StringUtils.toInt(modelId);
			if (refModelId > 0) {
				ReferenceModel model = new ReferenceModel();
				model.setId(refModelId);
				model.setName(modelName);
				return model;
			}
		}
		return null;
	}

	/**
	 * Returns null when expireDate is absent or does not match SS_DATE_FORMAT. A parse failure is
	 * logged, not thrown.
	 */
	private Date getExpirationDate() {
		Date date = null;
		if (expireDate == null) {
			return null;
		}
		try {
			date = SS_DATE_FORMAT.parse(expireDate);
		} catch (ParseException e) {
			CarsLogger.logInfo(this, "Umable to parse date string : "
					+ expireDate);
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * All five parts must be present. The expiration date only has to parse; it is not compared
	 * with the current time here.
	 */
	public boolean isValid() {
		if (getMake() != null && getModel() != null
				&& getExpirationDate() != null && getImpressionURL() != null
				&& getTrackingURL() != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel parcel, final int flags) {
		// order must match SuggestedSearch(Parcel)
		parcel.writeString(makeName);
		parcel.writeString(modelName);
		parcel.writeString(makeId);
		parcel.writeString(modelId);
		parcel.writeString(impressionURL);
		parcel.writeString(trackingURL);
		parcel.writeString(expireDate);
	}

	@Override
	public String toString() {
		return "SuggestedSearch [makeId=" + makeId + ", modelId=" + modelId
				+ ", makeName=" + makeName + ", modelName=" + modelName
				+ ", impressionURL=" + impressionURL + ", trackingURL="
				+ trackingURL + "]";
	}

	/**
	 * Get the format that should be applied when parsing or formatting the date
	 * supplied in the expireData field of this SuggestedSearch.
	 * 
	 * @return the SimpleDateFormat containing the format information related to
	 *         this SuggestedSearch's expireDate data.
	 */
	public static SimpleDateFormat getDateFormat() {
		return SS_DATE_FORMAT;
	}

	/**
	 * Get the expireDate associated with this SuggestedSearch.
	 * 
	 * @return the date to expiration (represented as a String) for
	 *         confirmation that this SuggestedSearch should still be supplied
	 *         by the server.
	 */
	public String getExpireDate() {
		return expireDate;
	}

	/**
	 * Get the makeId associated with this SuggestedSearch.
	 * 
	 * @return the make id (represented as a String) associated with the make
	 *         for the suggested search information.
	 */
	public String getMakeId() {
		return makeId;
	}

	/**
	 * Get the modelId associated with this SuggestedSearch.
	 * 
	 * @return the model id associated with the model for the suggested search
	 *         represented by this SuggestedSearch.
	 */
	public String getModelId() {
		return modelId;
	}

	/**
	 * Get the name of the make associated with this SuggestedSearch.
	 * 
	 * @return the name of the make for the vehicle associated with this
	 *         SuggestedSearch.
	 */
	public String getMakeName() {
		return makeName;
	}

	/**
	 * Get the model name associated with this SuggestedSearch.
	 * 
	 * @return the model name associated with the model for the vehicle
	 *         represented by this SuggestedSearch.
	 */
	public String getModelName() {
		return modelName;
	}

	/**
	 * Get the SuggestedSearch impression URL so the server knows we are
	 * displaying this piece of information.
	 * 
	 * @return the url that should be set when displaying this SuggestedSearch
	 *         to the user.
	 */
	public String getImpressionURL() {
		return impressionURL;
	}

	/**
	 * Get the URL that should be used when the user taps the images and
	 * expresses interested in the suggested search.
	 * 
	 * @return the url associated with this SuggestedSearch to tap through (when
	 *         the user clicks on an ad).
	 */
	public String getTrackingURL() {
		return trackingURL;
	}
}
