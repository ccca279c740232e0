package com.torsavex.android.data.search.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One vehicle listing. Every field, including price, year and distance, is kept as raw text, and
 * parsing or formatting is left to callers. Fields are public and are also reachable through
 * getters and setters.
 */
public class Listing implements Parcelable {

    /**
     * Model id of listing
     */
    public String modelId;

    /**
     * Make name of listing
     */
    public String makeName;

    /**
     * Id of listing
     */
    public String id;

    /**
     * Trim id of listing
     */
    public String trimId;

    /**
     * Price of listing
     */
    public String price;

    /**
     * Model name of listing
     */
    public String modelName;

    /**
     * Model name that was removed
     */
    public String removedModelName;

    /**
     * Model year of listing
     */
    public String modelYear;

    /**
     * Make id of listing
     */
    public String makeId;

    /**
     * Distance of listing from buyer zip
     */
    public String distanceFromBuyerZip;

    /**
     * Trim name of listing
     */
    public String trimName;

    /**
     * Model year id of listing
     */
    public String modelYearId;

    /**
     * Location of ADMS color photo for listing
     */
    public String admsPhotoLocation;

    /**
     * Location of actual color photo for listing
     */
    public String actualPhotoLocation;


    // ==========================================================

    /**
     * @return {@link #actualPhotoLocation}
     */
    public String getActualPhotoImageLocation() {
        // The getter and setter names for the two photo fields differ from the names of the fields
        // they access.
        return actualPhotoLocation;
    }


    /**
     * @return {@link #admsPhotoLocation}
     */
    public String getAdmsColorPhotoLocation() {
        return admsPhotoLocation;
    }

    /**
     * @return {@link #distanceFromBuyerZip}
     */
    public String getDistanceFromBuyerZip() {
        return distanceFromBuyerZip;
    }

    /**
     * @return {@link #id}
     */
    public String getId() {
        return id;
    }

    /**
     * @return {@link #makeId}
     */
    public String getMakeId() {
        return makeId;
    }

    /**
     * @return {@link #makeName}
     */
    public String getMakeName() {
        return makeName;
    }

    /**
     * @return {@link #modelId}
     */
    public String getModelId() {
        return modelId;
    }

    /**
     * @return {@link #modelName}
     */
    public String getModelName() {
        return modelName;
    }

    /**
     * @return {@link #modelYear}
     */
    public String getModelYear() {
        return modelYear;
    }

    /**
     * @return {@link #modelYearId}
     */
    public String getModelYearId() {
        return modelYearId;
    }

    /**
     * @return {@link #price}
     */
    public String getPrice() {
        return price;
    }

    /**
     * @return {@link #removedModelName}
     */
    public String getRemovedModelName() {
        return removedModelName;
    }

    /**
     * @return {@link #trimId}
     */
    public String getTrimId() {
        return trimId;
    }

    /**
     * @return {@link #trimName}
     */
    public String getTrimName() {
        return trimName;
    }

    /**
     * @param actualPhotoImageLocation {@link #actualPhotoLocation}
     */
    public void setActualPhotoImageLocation(String actualPhotoImageLocation) {
        this.actualPhotoLocation = actualPhotoImageLocation;
    }

    /**
     * @param admsColorPhotoLocation {@link #admsPhotoLocation}
     */
    public void setAdmsColorPhotoLocation(String admsColorPhotoLocation) {
        this.admsPhotoLocation = admsColorPhotoLocation;
    }

    /**
     * @param distanceFromBuyerZip {@link #distanceFromBuyerZip}
     */
    public void setDistanceFromBuyerZip(String distanceFromBuyerZip) {
        this.distanceFromBuyerZip = distanceFromBuyerZip;
    }

    /**
     * @param id {@link #id}
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @param makeId {@link #makeId}
     */
    public void setMakeId(String makeId) {
        this.makeId = makeId;
    }

    /**
     * @param makeName {@link #makeName}
     */
    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    /**
     * @param modelId {@link #modelId}
     */
    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    /**
     * @param modelName {@link #modelName}
     */
    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * @param modelYear {@link #modelYear}
     */
    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    /**
     * @param modelYearId {@link #modelYearId}
     */
    public void setModelYearId(String modelYearId) {
        this.modelYearId = modelYearId;
    }

    /**
     * @param price {@link #price}
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * @param removedModelName {@link #removedModelName}
     */
    public void setRemovedModelName(String removedModelName) {
        this.removedModelName = removedModelName;
    }

    /**
     * @param trimId {@link #trimId}
     */
    public void setTrimId(String trimId) {
        this.trimId = trimId;
    }

    /**
     * @param trimName {@link #trimName}
     */
    public void setTrimName(String trimName) {
        this.trimName = trimName;
    }

    @Override
    public String toString() {
        // Shows all fourteen fields; a null field prints as the text null.
        StringBuilder builder = new StringBuilder();
        builder.append("Listing = ");
        builder.append("[");
        builder.append("modelId=");
        builder.append(modelId);
        builder.append(" makeName=");
        builder.append(makeName);
        builder.append(" id=");
        builder.append(id);
        builder.append(" trimId=");
        builder.append(trimId);
        builder.append(" price=");
        builder.append(price);
        builder.append(" modelName=");
        builder.append(modelName);
        builder.append(" removedModelName=");
        builder.append(removedModelName);
        builder.append(" modelYear=");
        builder.append(modelYear);
        builder.append(" makeId=");
        builder.append(makeId);
        builder.append(" distanceFromBuyerZip=");
        builder.append(distanceFromBuyerZip);
        builder.append(" trimName=");
        builder.append(trimName);
        builder.append(" modelYearId=");
        builder.append(modelYearId);
        builder.append(" admsPhotoLocation=");
        builder.append(admsPhotoLocation);
        builder.append(" actualPhotoLocation=");
        builder.append(actualPhotoLocation);
        builder.append("]");

        return builder.toString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written with no names or tags, only in order. Listing(Parcel) must read them
        // in exactly this order. A new field has to be added at the same position in both places,
        // or values shift into the wrong fields.
        dest.writeString(modelId);
        dest.writeString(makeName);
        dest.writeString(id);
        dest.writeString(trimId);
        dest.writeString(price);
        dest.writeString(modelName);
        dest.writeString(removedModelName);
        dest.writeString(modelYear);
        dest.writeString(makeId);
        dest.writeString(distanceFromBuyerZip);
        dest.writeString(trimName);
        dest.writeString(modelYearId);
        dest.writeString(admsPhotoLocation);
        dest.writeString(actualPhotoLocation);
    }

    /**
     * Leaves every field null; values are filled through the setters or the public fields.
     */
    public Listing() {
    }

    /**
     * Required by Parcelable. Inventory's readList finds this field through Listing's class loader
     * to rebuild each element.
     */
    public static final Parcelable.Creator<Listing> CREATOR = new Parcelable.Creator<Listing>() {
        public Listing createFromParcel(Parcel in) {
            return new Listing(in);
        }

        public Listing[] newArray(int size) {
            return new Listing[size];
        }
    };

    /**
     * Mirrors writeToParcel field for field; see the order rule there.
     */
    private Listing(Parcel in) {
        modelId = in.readString();
        makeName = in.readString();
        id = in.readString();
        trimId = in.readString();
        price = in.readString();
        modelName = in.readString();
        removedModelName = in.readString();
        modelYear = in.readString();
        makeId = in.readString();
        // The setter only assigns the field, so this has the same effect as the direct assignments
        // around it.
        setDistanceFromBuyerZip(in.readString());
        trimName = in.readString();
        modelYearId = in.readString();
        admsPhotoLocation = in.readString();
        actualPhotoLocation = in.readString();
    }

}
