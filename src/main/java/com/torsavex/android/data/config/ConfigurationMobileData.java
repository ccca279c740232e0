/*
 * Carries server configuration values for usage notifications, default sorting and a forced
 * data-refresh date, all kept as raw strings. Typed meaning is applied only when read:
 * isUsageNotificationIsEnabled parses the flag, and refreshMVISData compares the refresh date with
 * today. ConfigApiAlarmSetter parses the time and days fields. Instances are Parcelable so they
 * can travel in an alarm intent's bundle, and the parcel constructor and writeToParcel must keep
 * the same field order.
 */
package com.torsavex.android.data.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.util.DateTimeUtils;
import com.torsavex.android.utils.StringExtensionsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ConfigurationMobileData implements Parcelable {

	/**
	 * Expected in "MM/dd/yyyy" form, as parsed by refreshMVISData.
	 */
	public String forceMVISRefreshDate;	
    public String usageNotificationIsEnabled;
    public String usageNotificationGenericMessage;
    /**
     * Read by ConfigApiAlarmSetter with the "hh:mma" pattern. The days field below is read there
     * with Integer.parseInt.
     */
    public String usageNotificationTime;
    public String usageNotificationDays;
    public String defaultSortName;
    public String defaultSortDirection;

    public String getDefaultSortDirection() {
        return defaultSortDirection;
    }

    public String getDefaultSortName() {
        return defaultSortName;
    }

    public String getForceMVISRefreshDate() {
		return forceMVISRefreshDate;
	}

    public String getUsageNotificationDays() {
        return usageNotificationDays;
    }

    public String getUsageNotificationGenericMessage() {
        return usageNotificationGenericMessage;
    }

    public String getUsageNotificationTime() {
        return usageNotificationTime;
    }

    public boolean isUsageNotificationIsEnabled() {

        // The string flag is interpreted by StringExtensionsKt.parseBoolean, not by
        // Boolean.parseBoolean.
        return StringExtensionsKt.parseBoolean(usageNotificationIsEnabled);
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field
     * means changing both methods the same way, or values land in the wrong fields.
     */
    public ConfigurationMobileData(Parcel in) {
		this.forceMVISRefreshDate = in.readString();
        this.usageNotificationIsEnabled= in.readString();
        this.usageNotificationGenericMessage= in.readString();
        this.usageNotificationTime= in.readString();
        this.usageNotificationDays= in.readString();
        this.defaultSortName = in.readString();
        this.defaultSortDirection = in.readString();
	}

	/**
	 * Returns true only on the configured day: both today and the parsed date pass through
	 * DateTimeUtils.getZeroTimeDate and must compare equal. A value naming today returns true,
	 * while yesterday or tomorrow returns false. A ParseException or NullPointerException is
	 * printed and also yields false.
	 */
	public boolean refreshMVISData(){
		try {
			SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
			Date forceRefreshDate = df.parse(forceMVISRefreshDate);
			Date currentDate = DateTimeUtils.getZeroTimeDate(new Date());
		
			if(currentDate.compareTo(DateTimeUtils.getZeroTimeDate(forceRefreshDate))==0){
				return true;
			}
		} catch (ParseException|NullPointerException e) {
			e.printStackTrace();
		}
		
		return false;
	}		

	@Override
	public String toString() {
		return "ConfigurationMobileData{" +
				"forceMVISRefreshDate='" + forceMVISRefreshDate + '\'' +
                ", usageNotificationIsEnabled=" + usageNotificationIsEnabled +
                ", usageNotificationGenericMessage='" + usageNotificationGenericMessage + '\'' +
                ", usageNotificationTime='" + usageNotificationTime + '\'' +
                ", usageNotificationDays='" + usageNotificationDays + '\'' +
                ", defaultSortName='" + defaultSortName + '\'' +
                ", defaultSortDirection='" + defaultSortDirection + '\'' +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

        // The write order must match the reads in the Parcel constructor.
        dest.writeString(this.forceMVISRefreshDate);
        dest.writeString(this.usageNotificationIsEnabled);
        dest.writeString(this.usageNotificationGenericMessage);
        dest.writeString(this.usageNotificationTime);
        dest.writeString(this.usageNotificationDays);
        dest.writeString(this.defaultSortName);
        dest.writeString(this.defaultSortDirection);
	}

	/**
	 * Parcelable requires this CREATOR to rebuild instances. createFromParcel delegates to the
	 * Parcel constructor, and newArray supplies typed arrays.
	 */
	public static final Creator<ConfigurationMobileData> CREATOR = new Creator<ConfigurationMobileData>() {
		public ConfigurationMobileData createFromParcel(Parcel source) {
			return new ConfigurationMobileData(source);
		}

		public ConfigurationMobileData[] newArray(int size) {
			return new ConfigurationMobileData[size];
		}
	};
}
