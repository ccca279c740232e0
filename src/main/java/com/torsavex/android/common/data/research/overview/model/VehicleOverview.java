/*
 * Carries one vehicle's research summary and passes it between Android components as a Parcelable.
 * It holds year/make/model ids and model info, engine, transmission and trim lists with their
 * counts, and price, fuel-economy and award objects. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so both must change together. The remaining methods
 * turn the held data into display values: year/make/model text, model name, price ranges and a
 * numeric year. Each returns an empty string or 0 when the part it needs is missing, and every
 * price range goes through one private currency formatter.
 */
package com.torsavex.android.common.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class VehicleOverview implements Parcelable {
	/**
	 * Year/make/model ids, exposed through getYMMInfo and setYMMInfo and printed by toString under
	 * the label ymmInfo.
	 */
	private YMMInfo mmy;
	/**
	 * Has a getter but no setter in this class, so here it is filled only from a Parcel.
	 */
	private MyIdContainer availMyIds;
	private ModelInfo modelInfo;
	/**
	 * Kept apart from the engine list; nothing here keeps this count equal to the list's size, and
	 * the same holds for the transmission and trim counts.
	 */
	private Integer availableEnginesCount;
	private List<String> engine;
	private Integer availableTransmissionsCount;
	private List<String> transmission;
	private KBBPrice kbbPrice;
	private FuelEconomy fuelEconomy;
	private Awards awards;
	private Integer trimSummaryCount;
	private List<YMMTrim> trimSummary;
	private PriceRange priceRange;

	public VehicleOverview() {

	}

	public VehicleOverview(Awards awards, ModelInfo modelInfo) {
		this.awards = awards;
		this.modelInfo = modelInfo;
	}

	/**
	 * Rebuilds an instance from a Parcel; the read sequence mirrors writeToParcel field by field,
	 * and any mismatch would misread every later value.
	 */
	public VehicleOverview(Parcel in) {
		super();
		mmy = in.readParcelable(YMMInfo.class.getClassLoader());
		availMyIds = in.readParcelable(MyIdContainer.class.getClassLoader());
		modelInfo = in.readParcelable(ModelInfo.class.getClassLoader());
		availableEnginesCount = in.readInt();

		// readList adds into the list it is given, so a fresh ArrayList is created before each
		// list read; transmission and trimSummary follow the same pattern.
		engine = new ArrayList<String>();
		in.readList(engine, String.class.getClassLoader());

		availableTransmissionsCount = in.readInt();
		transmission = new ArrayList<String>();
		in.readList(transmission, String.class.getClassLoader());

		kbbPrice = in.readParcelable(KBBPrice.class.getClassLoader());
		fuelEconomy = in.readParcelable(FuelEconomy.class.getClassLoader());
		awards = in.readParcelable(Awards.class.getClassLoader());
		trimSummaryCount = in.readInt();
		trimSummary = new ArrayList<YMMTrim>();
		in.readList(trimSummary, YMMTrim.class.getClassLoader());
		priceRange = in.readParcelable(PriceRange.class.getClassLoader());
	}

	public YMMInfo getYMMInfo() {
		return mmy;
	}

	public void setYMMInfo(YMMInfo ymmInfo) {
		this.mmy = ymmInfo;
	}

	public ModelInfo getModelInfo() {
		return modelInfo;
	}

	public void setModelInfo(ModelInfo modelInfo) {
		this.modelInfo = modelInfo;
	}

	public int getAvailableEnginesCount() {
		return availableEnginesCount;
	}

	public void setAvailableEnginesCount(int availableEnginesCount) {
		this.availableEnginesCount = availableEnginesCount;
	}

	public List<String> getEngineList() {
		return engine;
	}

	public void setEngineList(List<String> engineList) {
		this.engine = engineList;
	}

	public int getAvailableTransmissionsCount() {
		return availableTransmissionsCount;
	}

	public void setAvailableTransmissionsCount(int availableTransmissionsCount) {
		this.availableTransmissionsCount = availableTransmissionsCount;
	}

	public List<String> getTransmissionList() {
		return transmission;
	}

	public void setTransmissionList(List<String> transmissionList) {
		this.transmission = transmissionList;
	}

	public KBBPrice getKbbPrice() {
		return kbbPrice;
	}

	public void setKbbPrice(KBBPrice kbbPrice) {
		this.kbbPrice = kbbPrice;
	}

	public FuelEconomy getFuelEconomy() {
		return fuelEconomy;
	}

	public void setFuelEconomy(FuelEconomy fuelEconomy) {
		this.fuelEconomy = fuelEconomy;
	}

	public Awards getAwards() {
		return awards;
	}

	public void setAwards(Awards awards) {
		this.awards = awards;
	}

	public int getTrimSummaryCount() {
		return trimSummaryCount;
	}

	public void setTrimSummaryCount(int trimSummaryCount) {
		this.trimSummaryCount = trimSummaryCount;
	}

	public List<YMMTrim> getTrimSummary() {
		return trimSummary;
	}

	public void setTrimSummary(List<YMMTrim> trimSummary) {
		this.trimSummary = trimSummary;
	}

	public PriceRange getPriceRange() {
		return priceRange;
	}

	public void setPriceRange(PriceRange priceRange) {
		this.priceRange = priceRange;
	}

	@Override
	public String toString() {
		return "VehicleOverview [ymmInfo=" + mmy + ", availMyIds=" + availMyIds
				+ ", modelInfo=" + modelInfo + ", availableEnginesCount"
				+ availableEnginesCount + ", engineList=" + engine
				+ ", availableTransmissionsCount"
				+ availableTransmissionsCount + ", transmissionList="
				+ transmission + ", kbbPrice=" + kbbPrice + ", fuelEconomy="
				+ fuelEconomy + ", awards=" + awards + ", trimSummaryCount"
				+ trimSummaryCount + ", trimSummary=" + trimSummary
				+ ", priceRange=" + priceRange + "]";
	}

	/**
	 * Returning 0 marks that the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(mmy, flags);
		dest.writeParcelable(availMyIds, flags);
		dest.writeParcelable(modelInfo, flags);
		dest.writeInt(availableEnginesCount);
		dest.writeList(engine);
		dest.writeInt(availableTransmissionsCount);
		dest.writeList(transmission);
		dest.writeParcelable(kbbPrice, flags);
		dest.writeParcelable(fuelEconomy, flags);
		dest.writeParcelable(awards, flags);
		dest.writeInt(trimSummaryCount);
		dest.writeList(trimSummary);
		dest.writeParcelable(priceRange, flags);
	}

	/**
	 * Joins year, make and model with single spaces. A null modelInfo throws NullPointerException
	 * inside the try, so the result stays an empty string; a null make or model is appended as the
	 * text null.
	 */
	public String getYMMString() {
		String result = "";
		try {
			ModelInfo modelInfo = getModelInfo();
			StringBuilder builder = new StringBuilder(modelInfo.getYear())
					.append(" ");
			builder.append(modelInfo.getMake()).append(" ");
			builder.append(modelInfo.getModel());
			result = builder.toString();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		return result;
	}

	public String getModelName() {
		return getModelInfo() == null ? "" : getModelInfo().getModel();
	}

	/**
	 * True whenever a PriceRange object is set; whether its bounds are non-zero is decided later
	 * by getPriceString.
	 */
	public boolean hasPriceData() {
		boolean result = false;
		try {
			result = getPriceRange() != null;
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		return result;
	}

	public String getPriceString() {
		String result = "";

		if (!hasPriceData()) {
			return result;
		}

		double min = getPriceRange().getPriceMin();
		double max = getPriceRange().getPriceMax();
		
		// A range whose bounds are both 0 counts as having no price and yields an empty string.
		if(min == 0 && max == 0) {
			return result;
		} else {
			result = getFormattedPriceString(min, max);
		}

		return result;
	}

	public boolean hasKbbData() {
		boolean result = false;
		try {
			result = getKbbPrice() != null;
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Formats the KBB min/max pair; unlike getPriceString, bounds of 0 are still formatted rather
	 * than turned into an empty string.
	 */
	public String getKbbPricingString() {
		String result = "";

		if (!hasKbbData()) {
			return result;
		}

		double kbbMin = getKbbPrice().getKbbMin();
		double kbbMax = getKbbPrice().getKbbMax();

		result = getFormattedPriceString(kbbMin, kbbMax);

		return result;
	}

	/**
	 * Reads the MSRP bounds from modelInfo; when modelInfo is null, the NullPointerException is
	 * caught and an empty string is returned.
	 */
	public String getMSRPPricingString() {
		String result = "";
		try {
			double min = getModelInfo().getMinMsrp();
			double max = getModelInfo().getMaxMsrp();

			result = getFormattedPriceString(min, max);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Uses the default locale's currency format with no fraction digits, so values are rounded to
	 * whole units. Equal bounds give one value; otherwise both are joined by " - ". For example,
	 * 20000 and 24999.5 give "$20,000 - $25,000" under a US locale.
	 */
	private String getFormattedPriceString(double min, double max) {
		NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance();
		currencyFormatter.setMaximumFractionDigits(0);
		currencyFormatter.setMinimumFractionDigits(0);
		String result = currencyFormatter.format(min);

		if(min != max) {
			String temp = currencyFormatter.format(max);
			result = String.format("%s - %s", result, temp);
		}
		return result;
	}

	/**
	 * Android finds this public static CREATOR field when rebuilding instances, for example
	 * through readParcelable, and it delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<VehicleOverview> CREATOR = new Parcelable.Creator<VehicleOverview>() {
		@Override
		public VehicleOverview createFromParcel(Parcel in) {
			return new VehicleOverview(in);
		}

		@Override
		public VehicleOverview[] newArray(int size) {
			return new VehicleOverview[size];
		}
	};

	public MyIdContainer getAvailMyIds() {
		return availMyIds;
	}

	/**
	 * Parses the model year text into an int after cutting it at the first dot, so "2015.0"
	 * becomes 2015. A null modelInfo or a null year leaves the result at 0.
	 */
	public int getYearFromOverView() {
		int result = 0;

		try {
			String temp = getModelInfo().getYear();
			if (temp != null) {
				if (temp.contains(".")) {
					temp = temp.substring(0, temp.indexOf("."));
				}
				result = Integer.parseInt(temp);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		return result;
	}

}
