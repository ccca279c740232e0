/*
 * Describes one listing in a search result, filled by Gson from JSON keys of the same names. It
 * holds a Vehicle, a VehicleHistoryReport, several descriptive strings and URLs, a newly-listed
 * flag and some counts. DrvData holds a list of these and parcels them through CREATOR. Besides
 * the no-argument constructor, there is an all-values constructor and a Parcel constructor. The
 * Parcel path nests the Vehicle and VehicleHistoryReport Parcelables and must mirror writeToParcel
 * field for field.
 */
package com.torsavex.android.data.search.drv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListingResult implements Parcelable {

    @Expose
    @SerializedName("vehicle")
    public Vehicle vehicle;

    @Expose
    @SerializedName("vehicleHistoryReport")
    public VehicleHistoryReport vehicleHistoryReport;

    @Expose
    @SerializedName("localOfferExpireDate")
    public String localOfferExpireDate;

    @Expose
    @SerializedName("photoType")
    public String photoType;

    @Expose
    @SerializedName("sellerVideoLocation")
    public String sellerVideoLocation;

    /**
     * Stored in a Parcel as a single byte rather than a boolean, because the Parcel code here uses
     * writeByte and readByte for it.
     */
    @Expose
    @SerializedName("newlyListed")
    public boolean newlyListed;

    @Expose
    @SerializedName("actualPhotoCount")
    public long actualPhotoCount;

    @Expose
    @SerializedName("usedCarSpecialsUrl")
    public String usedCarSpecialsUrl;

    @Expose
    @SerializedName("smallCertifiedPreownedLogoUrl")
    public String smallCertifiedPreownedLogoUrl;

    @Expose
    @SerializedName("certifiedJsonUrl")
    public String certifiedJsonUrl;

    /**
     * similarVehiclesUsed and similarVehiclesNew are long here but int in DrvSearchCriteria, so
     * copying a value from a listing into the criteria needs a narrowing cast.
     */
    @Expose
    @SerializedName("similarVehiclesUsed")
    public long similarVehiclesUsed;

    @Expose
    @SerializedName("similarVehiclesNew")
    public long similarVehiclesNew;

    @Expose
    @SerializedName("carsPriceBadgeV1")
    public String carsPriceBadgeV1;

    public ListingResult() {
    }

    public long getActualPhotoCount() {
        return actualPhotoCount;
    }

    public String getCarsPriceBadgeV1() {
        return carsPriceBadgeV1;
    }

    public String getCertifiedJsonUrl() {
        return certifiedJsonUrl;
    }

    public String getLocalOfferExpireDate() {
        return localOfferExpireDate;
    }

    public String getPhotoType() {
        return photoType;
    }

    public String getSellerVideoLocation() {
        return sellerVideoLocation;
    }

    public long getSimilarVehiclesNew() {
        return similarVehiclesNew;
    }

    public long getSimilarVehiclesUsed() {
        return similarVehiclesUsed;
    }

    public String getSmallCertifiedPreownedLogoUrl() {
        return smallCertifiedPreownedLogoUrl;
    }

    public String getUsedCarSpecialsUrl() {
        return usedCarSpecialsUrl;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public VehicleHistoryReport getVehicleHistoryReport() {
        return vehicleHistoryReport;
    }

    public boolean isNewlyListed() {
        return newlyListed;
    }

    public void setActualPhotoCount(long actualPhotoCount) {
        this.actualPhotoCount = actualPhotoCount;
    }

    public void setCarsPriceBadgeV1(String carsPriceBadgeV1) {
        this.carsPriceBadgeV1 = carsPriceBadgeV1;
    }

    public void setCertifiedJsonUrl(String certifiedJsonUrl) {
        this.certifiedJsonUrl = certifiedJsonUrl;
    }

    public void setLocalOfferExpireDate(String localOfferExpireDate) {
        this.localOfferExpireDate = localOfferExpireDate;
    }

    public void setNewlyListed(boolean newlyListed) {
        this.newlyListed = newlyListed;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public void setSellerVideoLocation(String sellerVideoLocation) {
        this.sellerVideoLocation = sellerVideoLocation;
    }

    public void setSimilarVehiclesNew(long similarVehiclesNew) {
        this.similarVehiclesNew = similarVehiclesNew;
    }

    public void setSimilarVehiclesUsed(long similarVehiclesUsed) {
        this.similarVehiclesUsed = similarVehiclesUsed;
    }

    public void setSmallCertifiedPreownedLogoUrl(String smallCertifiedPreownedLogoUrl) {
        this.smallCertifiedPreownedLogoUrl = smallCertifiedPreownedLogoUrl;
    }

    public void setUsedCarSpecialsUrl(String usedCarSpecialsUrl) {
        this.usedCarSpecialsUrl = usedCarSpecialsUrl;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public void setVehicleHistoryReport(VehicleHistoryReport vehicleHistoryReport) {
        this.vehicleHistoryReport = vehicleHistoryReport;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Vehicle and VehicleHistoryReport are written with their class names, so the reader can
        // resolve their CREATOR through the class loaders passed in the Parcel constructor. A null
        // reference is written as null and read back as null.
        out.writeParcelable(this.vehicle, flags);
        out.writeParcelable(this.vehicleHistoryReport, flags);
        out.writeString(this.localOfferExpireDate);
        out.writeString(this.photoType);
        out.writeString(this.sellerVideoLocation);
        // A boolean is written as one byte: true writes 1 and false writes 0.
        out.writeByte((byte) (this.newlyListed ? 1 : 0));
        out.writeLong(this.actualPhotoCount);
        out.writeString(this.usedCarSpecialsUrl);
        out.writeString(this.smallCertifiedPreownedLogoUrl);
        out.writeString(this.certifiedJsonUrl);
        out.writeLong(this.similarVehiclesUsed);
        out.writeLong(this.similarVehiclesNew);
        // carsPriceBadgeV1 is the last value written, and the Parcel constructor reads it last, so
        // fields added later must follow it on both sides.
        out.writeString(this.carsPriceBadgeV1);
    }

    public static final Parcelable.Creator<ListingResult> CREATOR = new Creator<ListingResult>() {

        @Override
        public ListingResult createFromParcel(Parcel source) {
            return new ListingResult(source);
        }

        @Override
        public ListingResult[] newArray(int size) {
            return new ListingResult[size];
        }
    };

    /**
     * Sets every field except carsPriceBadgeV1, which is not a parameter and stays null until
     * setCarsPriceBadgeV1 is called. Several neighbouring arguments share a type, such as the two
     * similarVehicles longs or the three URL strings. Passing them in the wrong order still
     * compiles.
     */
    public ListingResult(Vehicle vehicle, VehicleHistoryReport vehicleHistoryReport, String localOfferExpireDate,
            String photoType, String sellerVideoLocation, boolean newlyListed, long actualPhotoCount,
            String usedCarSpecialsUrl, String smallCertifiedPreownedLogoUrl, String certifiedJsonUrl,
            long similarVehiclesUsed, long similarVehiclesNew) {
        this.vehicle = vehicle;
        this.vehicleHistoryReport = vehicleHistoryReport;
        this.localOfferExpireDate = localOfferExpireDate;
        this.photoType = photoType;
        this.sellerVideoLocation = sellerVideoLocation;
        this.newlyListed = newlyListed;
        this.actualPhotoCount = actualPhotoCount;
        this.usedCarSpecialsUrl = usedCarSpecialsUrl;
        this.smallCertifiedPreownedLogoUrl = smallCertifiedPreownedLogoUrl;
        this.certifiedJsonUrl = certifiedJsonUrl;
        this.similarVehiclesUsed = similarVehiclesUsed;
        this.similarVehiclesNew = similarVehiclesNew;
    }

    public ListingResult(Parcel in) {
        // Each nested type's class loader is passed so readParcelable can resolve the class name
        // that writeParcelable stored. These two reads must stay first and in this order to match
        // writeToParcel.
        this.vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        this.vehicleHistoryReport = in.readParcelable(VehicleHistoryReport.class.getClassLoader());
        this.localOfferExpireDate = in.readString();
        this.photoType = in.readString();
        this.sellerVideoLocation = in.readString();
        // Reverses the byte encoding: 1 becomes true, 0 becomes false, and any other nonzero byte
        // would also read as true.
        this.newlyListed = in.readByte() != 0;
        this.actualPhotoCount = in.readLong();
        this.usedCarSpecialsUrl = in.readString();
        this.smallCertifiedPreownedLogoUrl = in.readString();
        this.certifiedJsonUrl = in.readString();
        this.similarVehiclesUsed = in.readLong();
        this.similarVehiclesNew = in.readLong();
        this.carsPriceBadgeV1 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
