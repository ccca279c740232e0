/*
 * Carries one ad entry of a compare reply as plain fields with getters and setters. The fields are
 * make, model and year names and IDs, a price range, text, tracking and image URLs, a search
 * count, engine and transmission option lists, and fuel economy data. The class is Parcelable, so
 * writeToParcel and the Parcel constructor must handle the same fields in exactly the same order
 * and types, and CREATOR rebuilds instances from that stream. Several fields have two accessor
 * pairs that differ only in capitalisation, such as getAdavailable and getAdAvailable, and both
 * pairs read and write the same field. Helper checks report whether the optional fuel economy,
 * engine and transmission data are present.
 */
package com.torsavex.android.common.compare.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.research.overview.model.FuelEconomy;
import com.torsavex.android.common.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * POJO container for Mashup's GhostAd JSON response.
 */
public class GhostAd implements Parcelable {

    private String adAvailable;
    private String make;
    private String model;
    private String year;
    private String makeId;
    private String modelId;
    private String yearId;
    private String minMsrp;
    private String maxMsrp;
    private String text;
    private String imptrackURL;
    private String clicktrackURL;
    private String defaultPhotoDesc;
    private String imageLocation;
    private String searchCount;

    /**
     * The JSON key engine fills this list and the key transmission fills the next one. Without
     * these annotations the lists would be looked up under their field names.
     */
    @SerializedName("engine")
    private List<String> engineList;
    @SerializedName("transmission")
    private List<String> transmissionList;

    private FuelEconomy fuelEconomy;

    /**
     * Works on the same field as getAdAvailable and setAdAvailable further down, so either pair
     * may be used.
     */
    public String getAdavailable() {
        return adAvailable;
    }

    public void setAdavailable( String adavailable ) {
        this.adAvailable = adavailable;
    }

    public String getMake() {
        return make;
    }

    public void setMake( String make ) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel( String model ) {
        this.model = model;
    }

    public String getYear() {
        return year;
    }

    public void setYear( String year ) {
        this.year = year;
    }

    /**
     * Reads makeId, the same field that getMakeId reads.
     */
    public String getMakeID() {
        return makeId;
    }

    public void setMakeID( String mekeID ) {
        this.makeId = mekeID;
    }

    /**
     * Same field as getModelId and setModelId.
     */
    public String getModelID() {
        return modelId;
    }

    public void setModelID( String modelID ) {
        this.modelId = modelID;
    }

    /**
     * Same field as getYearId and setYearId.
     */
    public String getYearid() {
        return yearId;
    }

    public void setYearid( String yearid ) {
        this.yearId = yearid;
    }

    public String getText() {
        return text;
    }

    public void setText( String text ) {
        this.text = text;
    }

    public String getImptrackURL() {
        return imptrackURL;
    }

    public void setImptrackURL( String imptrackURL ) {
        this.imptrackURL = imptrackURL;
    }

    public String getClicktrackURL() {
        return clicktrackURL;
    }

    public void setClicktrackURL( String clicktrackURL ) {
        this.clicktrackURL = clicktrackURL;
    }

    public String getDefaultPhotoDesc() {
        return defaultPhotoDesc;
    }

    public void setDefaultPhotoDesc( String defaultPhotoDesc ) {
        this.defaultPhotoDesc = defaultPhotoDesc;
    }

    public String getImageLocation() {
        return imageLocation;
    }

    public void setImageLocation( String imageLocation ) {
        this.imageLocation = imageLocation;
    }

    public String getSearchCount() {
        return searchCount;
    }

    public void setSearchCount( String searchCount ) {
        this.searchCount = searchCount;
    }

    public String getYMMString() {
        // Null or empty parts become empty strings but keep their separating space. Year "2015",
        // make null and model "Coupe" yield "2015  Coupe" with two spaces, and all three missing
        // yield two spaces.
        final String y = StringUtils.isNullOrEmpty( year ) ? "" : year;
        final String ma = StringUtils.isNullOrEmpty( make ) ? "" : make;
        final String mo = StringUtils.isNullOrEmpty( model ) ? "" : model;
        return String.format( "%s %s %s", y, ma, mo );
    }

    /**
     * Android uses this public static CREATOR to rebuild single instances and arrays when reading
     * them from a Parcel.
     */
    public static final Parcelable.Creator<GhostAd> CREATOR = new Parcelable.Creator<GhostAd>() {

        @Override
        public GhostAd createFromParcel( Parcel source ) {
            return new GhostAd( source );
        }

        @Override
        public GhostAd[] newArray( int size ) {
            return new GhostAd[size];
        }
    };

    /**
     * Lets instances be created empty and filled through setters, alongside the Parcel
     * constructor.
     */
    public GhostAd() {
    }

    /**
     * Parcelable Constructor method that reads in data in FIFO order from a given {@link Parcel} object.
     * Order is important; make sure data is read in the same order that is as it was put into a parcel.
     * 
     * @param dataIn a {@link Parcel} that is populated with values from a {@link Parcelable} implementor.
     */
    public GhostAd( Parcel dataIn ) {
        // Reads the same fields in the same order that writeToParcel writes them.
        adAvailable = dataIn.readString();
        make = dataIn.readString();
        model = dataIn.readString();
        year = dataIn.readString();
        makeId = dataIn.readString();
        modelId = dataIn.readString();
        yearId = dataIn.readString();
        text = dataIn.readString();
        imptrackURL = dataIn.readString();
        clicktrackURL = dataIn.readString();
        defaultPhotoDesc = dataIn.readString();
        imageLocation = dataIn.readString();
        searchCount = dataIn.readString();
        // minMsrp and maxMsrp come after searchCount here and in writeToParcel, which is not their
        // declaration order. Only the stream order has to match between the two methods.
        minMsrp = dataIn.readString();
        maxMsrp = dataIn.readString();
        // Two string lists and then the fuel economy object close the stream. FuelEconomy's class
        // loader is passed so that its CREATOR can be found.
        engineList = dataIn.createStringArrayList();
        transmissionList = dataIn.createStringArrayList();
        fuelEconomy = dataIn.readParcelable( FuelEconomy.class.getClassLoader() );
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * A fairly simplistic implementation of writing object data to a {@link Parcel} object. No complex parcel features
     * used in our implementation. The Parcel constructor will need to read in state values in the same order as
     * this method.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // Fifteen strings come first, in the order the Parcel constructor reads them. A new field
        // must be inserted at the same position in both methods.
        dest.writeString( adAvailable );
        dest.writeString( make );
        dest.writeString( model );
        dest.writeString( year );
        dest.writeString( makeId );
        dest.writeString( modelId );
        dest.writeString( yearId );
        dest.writeString( text );
        dest.writeString( imptrackURL );
        dest.writeString( clicktrackURL );
        dest.writeString( defaultPhotoDesc );
        dest.writeString( imageLocation );
        dest.writeString( searchCount );
        dest.writeString( minMsrp );
        dest.writeString( maxMsrp );
        dest.writeStringList( engineList );
        dest.writeStringList( transmissionList );
        // flags are passed on so that FuelEconomy writes itself under the same conditions as this
        // object.
        dest.writeParcelable( fuelEconomy, flags );
    }

    @Override
    public String toString() {
        return "GhostAd [adAvailable=" + adAvailable + ", make=" + make + ", model=" + model + ", year=" + year + ", makeId="
                + makeId + ", modelId=" + modelId + ", yearId=" + yearId + ", text=" + text + ", imptrackURL=" + imptrackURL
                + ", clicktrackURL=" + clicktrackURL + ", defaultPhotoDesc=" + defaultPhotoDesc + ", imageLocation=" + imageLocation
                + ", searchCount=" + searchCount + ", minMsrp=" + minMsrp + ", maxMsrp=" + maxMsrp + ", engineList=" + engineList
                + ", transmissionList=" + transmissionList + ", fuelEconomy=" + fuelEconomy + "]";
    }

    public boolean hasFuelEconomy() {
        // True only if a FuelEconomy object exists and at least one of its city or highway strings
        // is non-null. An empty string still counts as present.
        return fuelEconomy != null && ( fuelEconomy.getCityFuelEconomyString() != null || fuelEconomy.getHwyFuelEconomyString() != null );
    }

    public boolean hasEngineList() {
        // Null and empty lists both count as absent, and the transmission check below follows the
        // same rule.
        return engineList != null && engineList.size() > 0;
    }

    public boolean hasTransmissionList() {
        return transmissionList != null && transmissionList.size() > 0;
    }

    public String getAdAvailable() {
        return adAvailable;
    }

    public void setAdAvailable( String adAvailable ) {
        this.adAvailable = adAvailable;
    }

    public String getMakeId() {
        return makeId;
    }

    public void setMakeId( String makeId ) {
        this.makeId = makeId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId( String modelId ) {
        this.modelId = modelId;
    }

    public String getYearId() {
        return yearId;
    }

    public void setYearId( String yearId ) {
        this.yearId = yearId;
    }

    public String getMinMsrp() {
        return minMsrp;
    }

    public void setMinMsrp( String minMsrp ) {
        this.minMsrp = minMsrp;
    }

    public String getMaxMsrp() {
        return maxMsrp;
    }

    public void setMaxMsrp( String maxMsrp ) {
        this.maxMsrp = maxMsrp;
    }

    public List<String> getEngineList() {
        return engineList;
    }

    public void setEngineList( List<String> engineList ) {
        this.engineList = engineList;
    }

    public List<String> getTransmissionList() {
        return transmissionList;
    }

    public void setTransmissionList( List<String> transmissionList ) {
        this.transmissionList = transmissionList;
    }

    public FuelEconomy getFuelEconomy() {
        return fuelEconomy;
    }

    public void setFuelEconomy( FuelEconomy fuelEconomy ) {
        this.fuelEconomy = fuelEconomy;
    }
}
