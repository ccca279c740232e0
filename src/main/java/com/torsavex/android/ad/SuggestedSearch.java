/*
 * Holds one suggested-search ad entry (make and model ids and names, an expiry string and two
 * URLs), filled by Gson or setters and carried between Android components as a Parcelable. isValid
 * decides whether an entry is usable by combining getMake, getModel, the parsed expiry and the two
 * URLs. writeToParcel and the Parcel constructor must agree on the order of the seven strings.
 */
package com.torsavex.android.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.reference.model.MVISObject;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.util.StringUtils;
import com.torsavex.android.utils.StringExtensionsKt;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SuggestedSearch implements Parcelable {
    /**
     * Pattern is month/day/year with a 24-hour clock; Locale.US keeps parsing independent of the
     * device's locale settings.
     */
    public static final SimpleDateFormat SS_DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);

    /**
     * The JSON keys for the two ids are lowercase "makeid" and "modelid"; every other field is
     * matched to a JSON key of the same name as the field.
     */
    @SerializedName("makeid") public String makeId;
    @SerializedName("modelid") public String modelId;
    public String expireDate;
    public String makeName;
    public String modelName;
    public String impressionURL;
    public String trackingURL;

    public static SimpleDateFormat getDateFormat() {
        return SS_DATE_FORMAT;
    }

    /**
     * Returns null when expireDate does not match SS_DATE_FORMAT, after logging the bad string;
     * isValid treats that null as invalid.
     */
    private Date getExpirationDate() {
        Date expired = null;
        try {
            expired = SS_DATE_FORMAT.parse(expireDate);
        } catch (ParseException e) {
            SimpleLogger.INSTANCE.log(this, "Umable to parse date string : " + expireDate);
            e.printStackTrace();
        }
        return expired;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getImpressionURL() {
        return impressionURL;
    }

    /**
     * Returns an MVISObject only when both makeId and makeName have text and makeId converts to a
     * positive int; for example, a makeId of "0" or "-3" yields null.
     */
    public MVISObject getMake() {
        MVISObject result = null;
        if (StringExtensionsKt.hasText(makeId) && StringExtensionsKt.hasText(makeName)) {
            int id = StringUtils.toIntOrZero(makeId);
            if (id > 0) {
                result = new MVISObject();
                result.setId(id);
                result.setName(makeName);
            }
        }
        return result;
    }

    public String getMakeId() {
        return makeId;
    }

    public String getMakeName() {
        return makeName;
    }

    /**
     * Same rules as getMake, applied to modelId and modelName.
     */
    public MVISObject getModel() {
        MVISObject result = null;
        if (StringExtensionsKt.hasText(modelId) && StringExtensionsKt.hasText(modelName)) {
            int id = StringUtils.toIntOrZero(modelId);
            if (id > 0) {
                result = new MVISObject();
                result.setId(id);
                result.setName(modelName);
            }
        }
        return result;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getTrackingURL() {
        return trackingURL;
    }

    public boolean isValid() {
        // The checks short-circuit from left to right, so the date is parsed only after make and
        // model pass; the expiry is only checked for being parseable, never compared with the
        // current time.
        return (getMake() != null && getModel() != null && getExpirationDate() != null && getImpressionURL() != null && getTrackingURL() != null);
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setImpressionURL(String impressionURL) {
        this.impressionURL = impressionURL;
    }

    public void setMakeId(String makeId) {
        this.makeId = makeId;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setTrackingURL(String trackingURL) {
        this.trackingURL = trackingURL;
    }

    @Override
    public String toString() {
        return "SuggestedSearch{" +
                "expireDate='" + expireDate + '\'' +
                ", makeId='" + makeId + '\'' +
                ", modelId='" + modelId + '\'' +
                ", makeName='" + makeName + '\'' +
                ", modelName='" + modelName + '\'' +
                ", impressionURL='" + impressionURL + '\'' +
                ", trackingURL='" + trackingURL + '\'' +
                '}';
    }

    //Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(makeId);
        dest.writeString(modelId);
        dest.writeString(makeName);
        dest.writeString(modelName);
        dest.writeString(impressionURL);
        dest.writeString(trackingURL);
        dest.writeString(expireDate);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel and to size
     * arrays of them.
     */
    public static final Creator<SuggestedSearch> CREATOR = new Creator<SuggestedSearch>() {
        @Override
        public SuggestedSearch createFromParcel(Parcel source) {
            return new SuggestedSearch(source);
        }

        @Override
        public SuggestedSearch[] newArray(int size) {
            return new SuggestedSearch[size];
        }
    };

    /**
     * Leaves every field null; Gson or the setters fill them in later.
     */
    public SuggestedSearch(){

    }

    /**
     * Reads the seven strings in the order writeToParcel wrote them.
     */
    public SuggestedSearch(Parcel source) {
        makeId = source.readString();
        modelId = source.readString();
        makeName = source.readString();
        modelName = source.readString();
        impressionURL = source.readString();
        trackingURL = source.readString();
        expireDate = source.readString();
    }
}
