/*
 * Holds one model year as an int id, a display name and a list of ReferenceTrimCalculator trims,
 * and makes it Parcelable. The Parcel constructor reads fields in the same order writeToParcel
 * writes them: id, name, then trims. Equality and hashing use only id and name, so trims never
 * affect comparisons or findById. findById scans a list in order for the first matching id.
 */
package com.torsavex.android.common.data.reference.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ReferenceModelYear implements Parcelable {
    private int id;
    private String name;
    private List<ReferenceTrimCalculator> trims;
    
    public ReferenceModelYear() {        
    }
    
    /**
     * Mirrors writeToParcel field for field; a mismatch in order or type corrupts every field read
     * after it.
     */
    public ReferenceModelYear(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // Created empty first, because readList fills an existing list; each element is rebuilt
        // through ReferenceTrimCalculator's CREATOR, found via its class loader.
        trims = new ArrayList<ReferenceTrimCalculator>();
        in.readList(trims, ReferenceTrimCalculator.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ReferenceTrimCalculator> getTrims() {
        return trims;
    }

    public void setTrims(List<ReferenceTrimCalculator> trims) {
        this.trims = trims;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeList(trims);
    }

    public static final Parcelable.Creator<ReferenceModelYear> CREATOR = new Parcelable.Creator<ReferenceModelYear>() {
        @Override
        public ReferenceModelYear createFromParcel(Parcel in) {
            return new ReferenceModelYear(in);
        }

        @Override
        public ReferenceModelYear[] newArray(int size) {
            return new ReferenceModelYear[size];
        }
    };

    @Override
    public String toString() {
        // Leaves out trims, so log output stays short even when a year has many trims.
        return "ReferenceModelYear [id=" + id + ", name=" + name + "]";
    }

    @Override
    public int hashCode() {
        // Mixes id and then name with multiplier 31; for id 3 and a null name, 31*1+3 = 34, then
        // 31*34+0 = 1054.
        final int prime = 31;
        int result = 1;
        result = prime * result + id;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ReferenceModelYear other = (ReferenceModelYear) obj;
        // Trims play no part in equality, which matches hashCode; two years with equal id and name
        // are equal whatever their trims.
        if (id != other.id)
            return false;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        return true;
    }
    
    /**
     * Searches the given list for a ReferenceModelYear with the specified ID.  If one is found return the ReferenceModelYear
     * object.  Otherwise return null.
     */
    public static ReferenceModelYear findById(List<ReferenceModelYear> years, int yearId) {
        // A null list, an empty list or no matching id all return null; with duplicate ids, the
        // first one in list order is returned.
        if (years != null && years.size() > 0) {
            for (ReferenceModelYear year : years) {
                if (year.getId() == yearId) {
                    return year;
                }
            }
        }
        return null;
    }
}
