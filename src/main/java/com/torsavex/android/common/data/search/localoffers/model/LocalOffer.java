/*
 * Holds one local offer: six lists of offer subtypes, indicator and id strings, raw start and end
 * dates, and a nested target and type. It moves between Android components as a Parcelable.
 * writeToParcel writes fields in a fixed order, the Parcel constructor reads them back in that
 * same order, and CREATOR ties the two together. The end date is kept as text and reformatted for
 * display on demand. isOEM interprets the OEM indicator as a flag.
 */
package com.torsavex.android.common.data.search.localoffers.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.CarsLogger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocalOffer implements Parcelable {
	private List<DealerPromoOffer> dealerPromo;
	private List<CashOffer> cash;
	private List<AddOnOffer> addOn;
	private List<ServiceOffer> service;
	private List<LeaseOffer> lease;
	private List<FinanceOffer> financing;
	private String certifiedInd;
	private String dealerPartyId;
	private String displayInd;
	/**
	 * Raw end date text; getParsedEndDate expects a yyyy-MM-dd prefix, optionally followed by a
	 * time part that starts with T.
	 */
	private String endDate;
	/**
	 * Read as a flag by isOEM, which accepts "true" in any letter case or "1".
	 */
	private String oemInd;
	private String offerDisclaimer;
	private String offerId;
	private String productId;
	private String startDate;
	private String stockType;
	private OfferTarget target;
	private OfferType type;
	private String vehicleMakeId;
	private String vehicleModelId;
	private String vehicleTrimId;
	private String vehicleYearId;

	public LocalOffer() {

	}
	
	/**
	 * Reads fields in exactly the order writeToParcel writes them: six lists, ten strings, target,
	 * type, then four vehicle ids. Changing one side without the other shifts every later field.
	 */
	public LocalOffer(Parcel parcel) {
		try
		{
			// readList appends into an existing list, so each list is created first. Each
			// subtype's class loader is passed so its elements can be rebuilt.
			dealerPromo = new ArrayList<DealerPromoOffer>();
			parcel.readList(dealerPromo, DealerPromoOffer.class.getClassLoader());
			cash = new ArrayList<CashOffer>();
			parcel.readList(cash, CashOffer.class.getClassLoader());
			addOn = new ArrayList<AddOnOffer>();
			parcel.readList(addOn, AddOnOffer.class.getClassLoader());
			service = new ArrayList<ServiceOffer>();
			parcel.readList(service, ServiceOffer.class.getClassLoader());
			lease = new ArrayList<LeaseOffer>();
			parcel.readList(lease, LeaseOffer.class.getClassLoader());
			financing = new ArrayList<FinanceOffer>();
			parcel.readList(financing, FinanceOffer.class.getClassLoader());
	
			certifiedInd = parcel.readString();
			dealerPartyId = parcel.readString();
			displayInd = parcel.readString();
			endDate = parcel.readString();
			oemInd = parcel.readString();
			offerDisclaimer = parcel.readString();
			offerId = parcel.readString();
			productId = parcel.readString();
			startDate = parcel.readString();
			stockType = parcel.readString();

			// Target and type are nested Parcelables, read with their own class loaders to match
			// writeParcelable on the write side.
			target = (OfferTarget) parcel.readParcelable(OfferTarget.class.getClassLoader());
			type = (OfferType) parcel.readParcelable(OfferType.class.getClassLoader());
			vehicleMakeId = parcel.readString();
			vehicleModelId = parcel.readString();
			vehicleTrimId = parcel.readString();
			vehicleYearId = parcel.readString();
		}
		catch(RuntimeException re)
		{
			// A runtime failure, such as a parcel written in a different layout, is logged and
			// then rethrown so the caller still sees it.
			CarsLogger.logError(this, "Error parsing LocalOffer object ", re);
			throw re;
		}
	}

	public List<DealerPromoOffer> getDealerPromo() {
		return dealerPromo;
	}

	public void setDealerPromo(List<DealerPromoOffer> dealerPromo) {
		this.dealerPromo = dealerPromo;
	}

	public List<CashOffer> getCash() {
		return cash;
	}

	public void setCash(List<CashOffer> cash) {
		this.cash = cash;
	}

	public List<AddOnOffer> getAddOn() {
		return addOn;
	}

	public void setAddOn(List<AddOnOffer> addOn) {
		this.addOn = addOn;
	}

	public List<ServiceOffer> getService() {
		return service;
	}

	public void setService(List<ServiceOffer> service) {
		this.service = service;
	}

	public List<LeaseOffer> getLease() {
		return lease;
	}

	public void setLease(List<LeaseOffer> lease) {
		this.lease = lease;
	}

	public List<FinanceOffer> getFinancing() {
		return financing;
	}

	public void setFinancing(List<FinanceOffer> financing) {
		this.financing = financing;
	}

	public String getCertifiedInd() {
		return certifiedInd;
	}

	public void setCertifiedInd(String certifiedInd) {
		this.certifiedInd = certifiedInd;
	}

	public String getDealerPartyId() {
		return dealerPartyId;
	}

	public void setDealerPartyId(String dealerPartyId) {
		this.dealerPartyId = dealerPartyId;
	}

	public String getDisplayInd() {
		return displayInd;
	}

	public void setDisplayInd(String displayInd) {
		this.displayInd = displayInd;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getOemInd() {
		return oemInd;
	}

	public void setOemInd(String oemInd) {
		this.oemInd = oemInd;
	}

	public String getOfferDisclaimer() {
		return offerDisclaimer;
	}

	public void setOfferDisclaimer(String offerDisclaimer) {
		this.offerDisclaimer = offerDisclaimer;
	}

	public String getOfferId() {
		return offerId;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getStockType() {
		return stockType;
	}

	public void setStockType(String stockType) {
		this.stockType = stockType;
	}

	public OfferTarget getTarget() {
		return target;
	}

	public void setTarget(OfferTarget target) {
		this.target = target;
	}

	public OfferType getType() {
		return type;
	}

	public void setType(OfferType type) {
		this.type = type;
	}

	public String getVehicleMakeId() {
		return vehicleMakeId;
	}

	public void setVehicleMakeId(String vehicleMakeId) {
		this.vehicleMakeId = vehicleMakeId;
	}

	public String getVehicleModelId() {
		return vehicleModelId;
	}

	public void setVehicleModelId(String vehicleModelId) {
		this.vehicleModelId = vehicleModelId;
	}

	public String getVehicleTrimId() {
		return vehicleTrimId;
	}

	public void setVehicleTrimId(String vehicleTrimId) {
		this.vehicleTrimId = vehicleTrimId;
	}

	public String getVehicleYearId() {
		return vehicleYearId;
	}

	public void setVehicleYearId(String vehicleYearId) {
		this.vehicleYearId = vehicleYearId;
	}

	/**
	 * Returns true only when oemInd is non-null and equals "true" ignoring case or exactly "1".
	 * For example, "TRUE" gives true, while "yes", "0" or null give false.
	 */
	public boolean isOEM(){
		boolean isOem = false;
		if ((oemInd != null) &&
		    (oemInd.equalsIgnoreCase(Boolean.TRUE.toString()) ||
		     oemInd.equalsIgnoreCase("1"))){
			isOem = true;
		}
		return isOem;
	}
	
	/**
	 * Answers the end date of the local offer as a Java date object.
	 * @return Date as parsed object, or null when data provided is invalid.
	 */
	public Date getParsedEndDate() {
		Date parsedDate = null;
		try {
			// A null end date makes indexOf throw; the catch below turns that into a null result,
			// the same as for any unparsable text.
			String dateFromXml = getEndDate();
			// drop a time part, if any
			int tIndex = dateFromXml.indexOf("T");
			// Only a T after the first character counts as a time separator. For the form
			// yyyy-MM-ddTHH:mm:ss the T sits at index 10, so the first ten characters are kept.
			if (tIndex > 0) {
			    dateFromXml = dateFromXml.substring(0, tIndex);
			}
			// SimpleDateFormat holds mutable state, so a new one is built per call instead of
			// being shared.
			SimpleDateFormat localOffersEndDateFormat =
				new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			parsedDate = localOffersEndDateFormat.parse(dateFromXml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return parsedDate;
	}
	
	/**
	 * Builds a fresh instance on every call for the same reason. Month and day have no leading
	 * zero and the year has two digits.
	 */
	public static SimpleDateFormat endDateFormat() {
		return new SimpleDateFormat("M/d/yy", Locale.US);
	}
	
	/**
	 * Converts the stored yyyy-MM-dd end date to the M/d/yy display form via getParsedEndDate. If
	 * the date did not parse, format receives null and throws; the catch leaves the result null.
	 */
	public String getFormattedEndDate() {
		String formattedDate = null;
		Date parsedDate = getParsedEndDate();
		try {
			SimpleDateFormat fmt = endDateFormat();
			formattedDate = fmt.format(parsedDate);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return formattedDate;
	}
	
	@Override
	public String toString() {
		return "LocalOffer [dealerPromo=" + dealerPromo + ", cash=" + cash
				+ ", addOn=" + addOn + ", service=" + service + ", lease="
				+ lease + ", financing=" + financing + ", certifiedInd="
				+ certifiedInd + ", dealerPartyId=" + dealerPartyId
				+ ", displayInd=" + displayInd + ", endDate=" + endDate
				+ ", oemInd=" + oemInd + ", offerDisclaimer="
				+ offerDisclaimer + ", offerId=" + offerId + ", productId="
				+ productId + ", startDate=" + startDate + ", stockType="
				+ stockType + ", target=" + target + ", type=" + type
				+ ", vehicleMakeId=" + vehicleMakeId + ", vehicleModelId="
				+ vehicleModelId + ", vehicleTrimId=" + vehicleTrimId
				+ ", vehicleYearId=" + vehicleYearId + "]";
	}

	/**
	 * The Parcelable contract requires this field. createFromParcel delegates to the Parcel
	 * constructor, so it follows the same read order.
	 */
	public static final Parcelable.Creator<LocalOffer> CREATOR = new Parcelable.Creator<LocalOffer>() {
		@Override
		public LocalOffer createFromParcel(Parcel source) {
			return new LocalOffer(source);
		}

		@Override
		public LocalOffer[] newArray(int size) {
			return new LocalOffer[size];
		}
	};

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must stay in step with the Parcel constructor. Flags are passed on only to
		// the two nested Parcelables.
		dest.writeList(dealerPromo);
		dest.writeList(cash);
		dest.writeList(addOn);
		dest.writeList(service);
		dest.writeList(lease);
		dest.writeList(financing);

		dest.writeString(certifiedInd);
		dest.writeString(dealerPartyId);
		dest.writeString(displayInd);
		dest.writeString(endDate);
		dest.writeString(oemInd);
		dest.writeString(offerDisclaimer);
		dest.writeString(offerId);
		dest.writeString(productId);
		dest.writeString(startDate);
		dest.writeString(stockType);

		dest.writeParcelable(target, flags);
		dest.writeParcelable(type, flags);
		dest.writeString(vehicleMakeId);
		dest.writeString(vehicleModelId);
		dest.writeString(vehicleTrimId);
		dest.writeString(vehicleYearId);
	}
}
