/*
 * Describes one trim: codes and descriptions, cylinder count, city and highway mpg, prices, and
 * engine and transmission lists with their counts. Its price can come from two places: getMsrp
 * prefers the text msrpString, parsed to a number, and falls back to the numeric msrp field.
 * getMSRPString and compareTo both go through getMsrp, so trims display and sort by the parsed
 * price whenever that text is present. The Parcel constructor and writeToParcel move fields in the
 * same order.
 */
package com.torsavex.android.common.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class YMMTrim implements Parcelable, Comparable<YMMTrim> {
	private String aCode;
	private String trimDesc;
	private String trimExtendedDesc;
	private int cylinders;
	private double cityMpg;
	private double hwyMpg;
	/**
	 * No setter writes this text; when it is non-null, it overrides msrp in getMsrp.
	 */
	private String msrpString;
	private double msrp;
	private double invoice;
	private double destinationCharge;
	private int enginesCount;
	private int transmissionsCount;
	private double smartTargetPrice;
	private List<String> engine;
	private List<String> transmission;

	public YMMTrim() {

	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them and creates new lists for
	 * readList to fill; changing one side without the other misaligns every later field.
	 */
	public YMMTrim(Parcel in) {
		super();
		aCode = in.readString();
		trimDesc = in.readString();
		trimExtendedDesc = in.readString();
		cylinders = in.readInt();
		cityMpg = in.readDouble();
		hwyMpg = in.readDouble();
		msrpString = in.readString();
		msrp = in.readDouble();
		invoice = in.readDouble();
		destinationCharge = in.readDouble();
		enginesCount = in.readInt();
		transmissionsCount = in.readInt();
		smartTargetPrice = in.readDouble();
		engine = new ArrayList<String>();
		in.readList(engine, String.class.getClassLoader());
		transmission = new ArrayList<String>();
		in.readList(transmission, String.class.getClassLoader());

	}

	public String getAcode() {
		return aCode;
	}

	public void setAcode(String aCode) {
		this.aCode = aCode;
	}

	public String getTrimDesc() {
		return trimDesc;
	}

	public void setTrimDesc(String trimDesc) {
		this.trimDesc = trimDesc;
	}

	public String getTrimExtendedDesc() {
		return trimExtendedDesc;
	}

	public void setTrimExtendedDesc(String trimExtendedDesc) {
		this.trimExtendedDesc = trimExtendedDesc;
	}

	public int getCylinders() {
		return cylinders;
	}

	public void setCylinders(int cylinders) {
		this.cylinders = cylinders;
	}

	public double getCityMpg() {
		return cityMpg;
	}

	public void setCityMpg(double cityMpg) {
		this.cityMpg = cityMpg;
	}

	public double getHwyMpg() {
		return hwyMpg;
	}

	public void setHwyMpg(double hwyMpg) {
		this.hwyMpg = hwyMpg;
	}

	/**
	 * Drops the first character of msrpString and strips commas before parsing, so "$25,999"
	 * becomes "25999" and returns 25999.0. An empty string throws StringIndexOutOfBoundsException,
	 * and text that still isn't a number throws NumberFormatException; neither is caught here.
	 */
	public double getMsrp() {
		
		if (msrpString != null) {
			String tempString = msrpString.substring(1).replace(",", "");

			return Double.parseDouble(tempString);

		} else {
			return msrp;
		}

	}

	public void setMsrp(int msrp) {
		this.msrp = msrp;
	}

	public int getEnginesCount() {
		return enginesCount;
	}

	public void setEnginesCount(int enginesCount) {
		this.enginesCount = enginesCount;
	}

	public int getTransmissionsCount() {
		return transmissionsCount;
	}

	public void setTransmissionsCount(int transmissionsCount) {
		this.transmissionsCount = transmissionsCount;
	}

	public double getSmartTargetPrice() {
		return smartTargetPrice;
	}

	public void setSmartTargetPrice(double smartTargetPrice) {
		this.smartTargetPrice = smartTargetPrice;
	}

	public List<String> getEngine() {
		return engine;
	}

	public void setEngine(List<String> engine) {
		this.engine = engine;
	}

	public List<String> getTransmission() {
		return transmission;
	}

	public void setTransmission(List<String> transmission) {
		this.transmission = transmission;
	}

	public double getInvoice() {
		return invoice;
	}

	public void setInvoice(double invoice) {
		this.invoice = invoice;
	}

	/**
	 * @return the destinationCharge
	 */
	public double getDestinationCharge() {
		return destinationCharge;
	}

	/**
	 * @param destinationCharge
	 *            the destinationCharge to set
	 */
	public void setDestinationCharge(double destinationCharge) {
		this.destinationCharge = destinationCharge;
	}
	
	/**
	 * Formats getMsrp in the default locale's currency. Setting the maximum fraction digits to 0
	 * also lowers the minimum to 0, so 25999.6 shows as "$26,000" under a US locale.
	 */
	public String getMSRPString() {
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        formatter.setMaximumFractionDigits(0);
        return formatter.format(getMsrp());
    }

	/**
	 * Prints the raw msrp field, not the value getMsrp would derive from msrpString; msrpString
	 * itself is left out.
	 */
	@Override
	public String toString() {
		return "YMMTrim [aCode=" + aCode + ", trimDesc=" + trimDesc
				+ ", trimExtendedDesc=" + trimExtendedDesc + ", cylinders="
				+ cylinders + ", cityMpg=" + cityMpg + ", hwyMpg=" + hwyMpg
				+ ", msrp=" + msrp + ", invoice=" + invoice + ", "
				+ "destinationCharge=" + destinationCharge
				+ ", enginesCount= " + enginesCount
				+ ", transmissionsCount=" + transmissionsCount
				+ ", smartTargetPrice=" + smartTargetPrice + ", engine="
				+ engine + ", transmission=" + transmission + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(aCode);
		dest.writeString(trimDesc);
		dest.writeString(trimExtendedDesc);
		dest.writeInt(cylinders);
		dest.writeDouble(cityMpg);
		dest.writeDouble(hwyMpg);
		dest.writeString(msrpString);
		dest.writeDouble(msrp);
		dest.writeDouble(invoice);
		dest.writeDouble(destinationCharge);
		dest.writeInt(enginesCount);
		dest.writeInt(transmissionsCount);
		dest.writeDouble(smartTargetPrice);
		dest.writeList(engine);
		dest.writeList(transmission);
	}

	public static final Parcelable.Creator<YMMTrim> CREATOR = new Parcelable.Creator<YMMTrim>() {
		@Override
		public YMMTrim createFromParcel(Parcel in) {
			return new YMMTrim(in);
		}

		@Override
		public YMMTrim[] newArray(int size) {
			return new YMMTrim[size];
		}
	};

	/**
	 * Compares by the sign of the MSRP difference. A 24000 trim against a 26500 one gives -2500
	 * and returns -1, which places cheaper trims first in an ascending sort; equal prices return
	 * 0.
	 */
	@Override
	public int compareTo(YMMTrim another) {
		final double difference = this.getMsrp() - another.getMsrp();
		return difference > 0 ? 1 : (difference < 0 ? -1 : 0);
	}
}
