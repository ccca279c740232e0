/*
 * Holds the parameters of a listing search as strings, long and int values, and five lists of Long
 * ids, each filled by Gson from the short JSON key named on it. Getters and setters cover most
 * fields. writeToParcel and the Parcel constructor copy all twenty-two fields through a Parcel in
 * one fixed order. DrvData carries an instance of this class alongside its results.
 */
package com.torsavex.android.data.search.drv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DrvSearchCriteria implements Parcelable {

    @Expose
    @SerializedName("ldId")
    public String ldId;

    @Expose
    @SerializedName("stkTypId")
    public String stkTypId;

    @Expose
    @SerializedName("stkTypCode")
    public String stkTypCode;

    @Expose
    @SerializedName("prMn")
    public long prMn;

    @Expose
    @SerializedName("prMx")
    public long prMx;

    /**
     * Each List<Long> field starts empty rather than null, so a default instance can be read or
     * appended to without a null check until a setter or Gson replaces the list.
     */
    @Expose
    @SerializedName("bsId")
    public List<Long> bsId = new ArrayList<Long>();

    @Expose
    @SerializedName("bsName")
    public String bsName;

    @Expose
    @SerializedName("mdId")
    public List<Long> mdId = new ArrayList<Long>();

    @Expose
    @SerializedName("mkId")
    public List<Long> mkId = new ArrayList<Long>();

    @Expose
    @SerializedName("perPage")
    public long perPage;

    @Expose
    @SerializedName("sf1Nm")
    public String sf1Nm;

    @Expose
    @SerializedName("sf1Dir")
    public String sf1Dir;

    @Expose
    @SerializedName("dlId")
    public List<Long> dlId = new ArrayList<Long>();

    @Expose
    @SerializedName("filterOutLId")
    public long filterOutLId;

    @Expose
    @SerializedName("yrId")
    public List<Long> yrId = new ArrayList<Long>();

    @Expose
    @SerializedName("pageName")
    public String pageName;

    @Expose
    @SerializedName("searchSource")
    public String searchSource;

    /**
     * similarVehiclesUsed, similarVehiclesNew, rd, zc and configId have no getter or setter. Other
     * code reads and writes them as public fields, yet they are parceled like the rest, at the end
     * of writeToParcel.
     */
    @Expose
    @SerializedName("similarVehiclesUsed")
    public int similarVehiclesUsed;

    @Expose
    @SerializedName("similarVehiclesNew")
    public int similarVehiclesNew;

    @Expose
    @SerializedName("rd")
    public int rd;

    @Expose
    @SerializedName("zc")
    public String zc;

    @Expose
    @SerializedName("configId")
    public int configId;

    public DrvSearchCriteria() {
    }

    public List<Long> getBsId() {
        return bsId;
    }

    public String getBsName() {
        return bsName;
    }

    public List<Long> getDlId() {
        return dlId;
    }

    public long getFilterOutLId() {
        return filterOutLId;
    }

    public String getLdId() {
        return ldId;
    }

    public List<Long> getMdId() {
        return mdId;
    }

    public List<Long> getMkId() {
        return mkId;
    }

    public String getPageName() {
        return pageName;
    }

    public long getPerPage() {
        return perPage;
    }

    public long getPrMn() {
        return prMn;
    }

    public long getPrMx() {
        return prMx;
    }

    public String getSearchSource() {
        return searchSource;
    }

    public String getSf1Dir() {
        return sf1Dir;
    }

    public String getSf1Nm() {
        return sf1Nm;
    }

    public String getStkTypCode() {
        return stkTypCode;
    }

    public String getStkTypId() {
        return stkTypId;
    }

    public List<Long> getYrId() {
        return yrId;
    }

    public void setBsId(List<Long> bsId) {
        this.bsId = bsId;
    }

    public void setBsName(String bsName) {
        this.bsName = bsName;
    }

    public void setDlId(List<Long> dlId) {
        this.dlId = dlId;
    }

    public void setFilterOutLId(long filterOutLId) {
        this.filterOutLId = filterOutLId;
    }

    public void setLdId(String ldId) {
        this.ldId = ldId;
    }

    public void setMdId(List<Long> mdId) {
        this.mdId = mdId;
    }

    public void setMkId(List<Long> mkId) {
        this.mkId = mkId;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPerPage(long perPage) {
        this.perPage = perPage;
    }

    public void setPrMn(long prMn) {
        this.prMn = prMn;
    }

    public void setPrMx(long prMx) {
        this.prMx = prMx;
    }

    public void setSearchSource(String searchSource) {
        this.searchSource = searchSource;
    }

    public void setSf1Dir(String sf1Dir) {
        this.sf1Dir = sf1Dir;
    }

    public void setSf1Nm(String sf1Nm) {
        this.sf1Nm = sf1Nm;
    }

    public void setStkTypCode(String stkTypCode) {
        this.stkTypCode = stkTypCode;
    }

    public void setStkTypId(String stkTypId) {
        this.stkTypId = stkTypId;
    }

    public void setYrId(List<Long> yrId) {
        this.yrId = yrId;
    }

    /**
     * Write order is the contract with the Parcel constructor. Strings, longs, lists and ints must
     * be read back in exactly this sequence with the matching read method, or every later field is
     * decoded from the wrong bytes. writeList tags each element with its type, so each Long
     * element comes back as a Long.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.ldId);
        out.writeString(this.stkTypId);
        out.writeString(this.stkTypCode);
        out.writeLong(this.prMn);
        out.writeLong(this.prMx);
        // bsId is written between prMx and bsName; the constructor mirrors this by reading two
        // longs, then the list, then a string.
        out.writeList(this.bsId);
        out.writeString(this.bsName);
        out.writeList(this.mdId);
        out.writeList(this.mkId);
        out.writeLong(this.perPage);
        out.writeString(this.sf1Nm);
        out.writeString(this.sf1Dir);
        out.writeList(this.dlId);
        out.writeLong(this.filterOutLId);
        out.writeList(this.yrId);
        out.writeString(this.pageName);
        out.writeString(this.searchSource);
        out.writeInt(this.similarVehiclesUsed);
        out.writeInt(this.similarVehiclesNew);
        out.writeInt(this.rd);
        out.writeString(this.zc);
        out.writeInt(this.configId);
    }

    public static final Parcelable.Creator<DrvSearchCriteria> CREATOR = new Creator<DrvSearchCriteria>() {

        @Override
        public DrvSearchCriteria createFromParcel(Parcel source) {
            return new DrvSearchCriteria(source);
        }

        @Override
        public DrvSearchCriteria[] newArray(int size) {
            return new DrvSearchCriteria[size];
        }
    };

    public DrvSearchCriteria(Parcel in) {
        this.ldId = in.readString();
        this.stkTypId = in.readString();
        this.stkTypCode = in.readString();
        this.prMn = in.readLong();
        this.prMx = in.readLong();
        // readList fills the list it is given rather than returning one, so a new ArrayList is
        // created before each list read. The call also needs a class loader, here Long's.
        this.bsId = new ArrayList<Long>();
        in.readList(this.bsId, Long.class.getClassLoader());
        this.bsName = in.readString();
        this.mdId = new ArrayList<Long>();
        in.readList(this.mdId, Long.class.getClassLoader());
        this.mkId = new ArrayList<Long>();
        in.readList(this.mkId, Long.class.getClassLoader());
        this.perPage = in.readLong();
        this.sf1Nm = in.readString();
        this.sf1Dir = in.readString();
        this.dlId = new ArrayList<Long>();
        in.readList(this.dlId, Long.class.getClassLoader());
        this.filterOutLId = in.readLong();
        this.yrId = new ArrayList<Long>();
        in.readList(this.yrId, Long.class.getClassLoader());
        this.pageName = in.readString();
        this.searchSource = in.readString();
        this.similarVehiclesUsed = in.readInt();
        this.similarVehiclesNew = in.readInt();
        // Ints and longs must not be mixed up between the two sides: rd is read with readInt
        // because it was written with writeInt. Reading it with readLong would consume the next
        // field's bytes too.
        this.rd = in.readInt();
        this.zc = in.readString();
        // configId is the last value written and read, so a new field must be added at the same
        // position on both sides, most simply after this one.
        this.configId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
