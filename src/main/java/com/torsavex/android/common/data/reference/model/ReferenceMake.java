/*
 * Holds one vehicle make as an int id, a name and a list of ReferenceModel entries, and lets it
 * travel between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * handle the fields in the same order: id, then name, then the model list. equals and hashCode
 * look only at id and name, so two makes with different model lists still count as equal. The
 * static findById returns the first entry in a list whose id matches.
 */
package com.torsavex.android.common.data.reference.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ReferenceMake implements Parcelable {
    /** Unique identifier for the vehicle make */
    private int id;
    /** The name of the vehicle make, e.g. "Acura" */
    private String name;
    /** A list of all vehicle models for the specified make */
    private List<ReferenceModel> models;

    public ReferenceMake() {
    }
    
    /**
     * Builds a placeholder entry with id 0 and no model list (models stays null); because equality
     * ignores models, it equals any make with id 0 and that same name.
     */
    public static ReferenceMake getAllMakesObject() {
        ReferenceMake allRef = new ReferenceMake();
        allRef.setId(0);
        allRef.setName("All Makes");
        return allRef;
    }

    /**
     * Reads in exactly the order writeToParcel writes (int, string, list); if either side changes
     * alone, every later read gets the wrong data.
     */
    public ReferenceMake(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // readList adds into the list it is given, so the list must exist before the call.
        models = new ArrayList<ReferenceModel>();
        in.readList(models, ReferenceModel.class.getClassLoader());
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

    public List<ReferenceModel> getModels() {
        return models;
    }

    public void setModels(List<ReferenceModel> models) {
        this.models = models;
    }

    @Override
    public String toString() {
        return "ReferenceMake [id=" + id + ", name=" + name + ", models="
                + models + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeList(models);
    }
    
    public static final Parcelable.Creator<ReferenceMake> CREATOR = new Parcelable.Creator<ReferenceMake>() {
        @Override
        public ReferenceMake createFromParcel(Parcel in) {
            return new ReferenceMake(in);
        }

        @Override
        public ReferenceMake[] newArray(int size) {
            return new ReferenceMake[size];
        }
    };

    /**
     * Generates a short string representation of the object, used for logging purposes
     */
    public String toShortString() {
        return "[Make: id=" + id + " name=" + name + "]";
    }

    @Override
    public int hashCode() {
        // Mixes id and then name with multiplier 31; for id 5 and a null name, 31*1+5 = 36, then
        // 31*36+0 = 1116.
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
        ReferenceMake other = (ReferenceMake) obj;
        // Only id and name decide equality, which keeps this consistent with hashCode.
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
     * Searches the given list for a ReferenceMake with the specified makeId.  If one is found return the ReferenceMake
     * object.  Otherwise return null.
     */
    public static ReferenceMake findById(List<ReferenceMake> makes, int makeId) {
        // A null list, an empty list or no matching id all return null; with duplicate ids, the
        // earliest entry in list order wins.
        if (makes != null && makes.size() > 0) {
            for (ReferenceMake make : makes) {
                if (make.getId() == makeId) {
                    return make;
                }
            }
        }
        return null;
    }
}
