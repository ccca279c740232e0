/*
 * CompareData is a plain holder of listing fields with a getter and setter for each; it does no
 * parsing or formatting, is not Parcelable and carries no serialization annotations.
 */
package com.torsavex.android.data.search.vehicle.model;

public class CompareData {
    public String paID;
    public String description;
    public String thumbnail;
    public String makeName;
    /**
     * Display names sit next to separate id fields for make, model and year; the class keeps no
     * link between each name and its id.
     */
    public String makeId;
    public String modelName;
    public String modelId;
    /**
     * Year, price and milaege are kept as strings, so callers must parse them before any
     * arithmetic or numeric sorting.
     */
    public String year;
    public String yearId;
    public String removedModelName;
    /**
     * A primitive boolean, so it reads false until set.
     */
    public boolean stockPhoto;
    public String price;
    public String milaege;
    public String stockType;

    /**
     * The getters and setters below read and write the public fields directly, so direct field
     * access and accessor calls see the same values.
     */
    public String getDescription() {
        return description;
    }

    public String getMakeId() {
        return makeId;
    }

    public String getMakeName() {
        return makeName;
    }

    public String getMilaege() {
        return milaege;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getPaID() {
        return paID;
    }

    public String getPrice() {
        return price;
    }

    public String getRemovedModelName() {
        return removedModelName;
    }

    public String getStockType() {
        return stockType;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getYear() {
        return year;
    }

    public String getYearId() {
        return yearId;
    }

    public boolean isStockPhoto() {
        return stockPhoto;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMakeId(String makeId) {
        this.makeId = makeId;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public void setMilaege(String milaege) {
        this.milaege = milaege;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPaID(String paID) {
        this.paID = paID;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemovedModelName(String removedModelName) {
        this.removedModelName = removedModelName;
    }

    public void setStockPhoto(boolean stockPhoto) {
        this.stockPhoto = stockPhoto;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYearId(String yearId) {
        this.yearId = yearId;
    }

    /**
     * toString prints the ids, names, description and thumbnail only; stockPhoto, price, milaege
     * and stockType are left out.
     */
    @Override
    public String toString() {
        return "CompareData [paID=" + paID + ", description=" + description + ", thumbnail=" + thumbnail + ", makeName="
                + makeName + ", makeId=" + makeId + ", modelName=" + modelName + ", removedModelName=" + removedModelName
                + ", modelId=" + modelId + ", year=" + year + ", yearId=" + yearId + "]";
    }


}
