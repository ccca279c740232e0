package com.torsavex.android.common.data.reference.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A model of one make, with its year lists by listing type and its aliases. Equality and hashing
 * use aliases, id, isAlias and the stored name. Year lists and make fields are ignored.
 */
public class ReferenceModel implements Parcelable {
    
    /** Unique identifier for the model */
    private int id;
    /** The name of the model, e.g. "CR-Z" */
    private String name;
    
    private List<ReferenceModelYear> cpoYears;
    
    private List<ReferenceModelYear> allYears;
    
    /**
     * Held as text; getMake parses it into the int id of a ReferenceMake.
     */
    private String makeId;
    private String makeName;
    private boolean hasGenericName;
    
    /** List of aliases for the model */
    private List<ModelAlias> aliases;
    /** Whether the ReferenceModel is shown under its alias name */
    private boolean isAlias;
    
    private List<ReferenceModelYear> newYears;
    
    private List<ReferenceModelYear> usedYears;
    
    private List<ReferenceModelYear> calculatorYears;

    public ReferenceModel() {
    }
    
    /**
     * Placeholder entry with id 0. All lists stay null, and isAlias is false.
     */
    public static ReferenceModel getAllModelsObject() {
        ReferenceModel allRef = new ReferenceModel();
        allRef.setId(0);
        allRef.setName("All Models");
        return allRef;
    }

    /**
     * Read order must match writeToParcel exactly: id, name, new, used, CPO, all and calculator
     * years, makeId, makeName, hasGenericName, aliases, isAlias.
     */
    public ReferenceModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        newYears = new ArrayList<ReferenceModelYear>();
        in.readList(newYears, ReferenceModelYear.class.getClassLoader());
        usedYears = new ArrayList<ReferenceModelYear>();
        in.readList(usedYears, ReferenceModelYear.class.getClassLoader());
        cpoYears = new ArrayList<ReferenceModelYear>();
        in.readList(cpoYears, ReferenceModelYear.class.getClassLoader());
        allYears = new ArrayList<ReferenceModelYear>();
        in.readList(allYears, ReferenceModelYear.class.getClassLoader());
        calculatorYears = new ArrayList<ReferenceModelYear>();
        in.readList(calculatorYears, ReferenceModelYear.class.getClassLoader());
        makeId = in.readString();
        makeName = in.readString();
        // readBooleanArray requires an array of the same length that was written, which is one
        // element.
        boolean[] tempBool = new boolean[1];
        in.readBooleanArray(tempBool);
        hasGenericName = tempBool[0];
        aliases = new ArrayList<ModelAlias>();
        in.readList(aliases, ModelAlias.class.getClassLoader());
        // isAlias travels as the string "true" or "false". parseBoolean yields false for anything
        // but "true", ignoring case, and also for null.
        isAlias = Boolean.parseBoolean(in.readString());
    }
    
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        // While isAlias is set, this returns the first alias's name, or "" when there are no
        // aliases. toString, toShortString, equals and hashCode still use the stored name field.
        return isAlias?(String) getAliasName():name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ReferenceModelYear> getNewYears() {
        return newYears;
    }

    public void setNewYears(List<ReferenceModelYear> newYears) {
        this.newYears = newYears;
    }

    public List<ReferenceModelYear> getUsedYears() {
        return usedYears;
    }

    public void setUsedYears(List<ReferenceModelYear> usedYears) {
        this.usedYears = usedYears;
    }

    public List<ReferenceModelYear> getCpoYears() {
        return cpoYears;
    }

    public void setCpoYears(List<ReferenceModelYear> cpoYears) {
        this.cpoYears = cpoYears;
    }

    public List<ReferenceModelYear> getAllYears() {
        return allYears;
    }

    public void setAllYears(List<ReferenceModelYear> allYears) {
        this.allYears = allYears;
    }

    public List<ReferenceModelYear> getCalculatorYears() {
        return calculatorYears;
    }

    public void setCalculatorYears(List<ReferenceModelYear> allCalculatorYears) {
        this.calculatorYears = allCalculatorYears;
    }

    public String getMakeId() {
        return makeId;
    }

    public void setMakeId(String makeId) {
        this.makeId = makeId;
    }

    public String getMakeName() {
        return makeName;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public boolean isGenericName() {
        return hasGenericName;
    }

    public void setHasGenericName(boolean hasGenericName) {
        this.hasGenericName = hasGenericName;
    }

    /**
     * List of aliases for the model, created empty if not yet set
     */
    public List<ModelAlias> getAliasList() {
        if(aliases == null) {
            aliases = new ArrayList<ModelAlias>();
        } 
        return aliases;
    }

    /**
     * Sets the list of aliases for the model; null is stored as an empty list
     */
    public void setAliasList(List<ModelAlias> alias) {
        this.aliases = (alias == null ? new ArrayList<ModelAlias>() : alias);
    }
    
    /**
     * @return whether the ReferenceModel is shown under its alias name
     */
    public boolean isAlias() {
        return this.isAlias;
    }
    
    public void setAlias(boolean isAlias) {
        this.isAlias = isAlias;
    }
    
    /**
     * Returns a ReferenceMake object if both makeId and makeName of this ReferenceModel have text.  If either field
     * doesn't have data, the returned ReferenceMake will be null
     */
    public ReferenceMake getMake() {
        // A non-numeric makeId such as "12a" makes Integer.valueOf throw. The exception is logged
        // and null is returned. For makeId "12" the make gets id 12.
        try {
            if (StringUtils.hasText(makeName) && StringUtils.hasText(makeId)) {
                ReferenceMake make = new ReferenceMake();
                make.setId(Integer.valueOf(makeId));
                make.setName(makeName);
                return make;
            }
        }
        catch (Exception e) {
            CarsLogger.logInfo(this, "getMake() - Unable to construct ReferenceMake from makeId [%s] makeName [%s]", makeId, makeName);
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeList(newYears);
        dest.writeList(usedYears);
        dest.writeList(cpoYears);
        dest.writeList(allYears);
        dest.writeList(calculatorYears);
        dest.writeString(makeId);
        dest.writeString(makeName);
        // Wrapped in a one-element array to match the readBooleanArray call in the Parcel
        // constructor.
        dest.writeBooleanArray(new boolean[]{hasGenericName});
        dest.writeList(aliases);
        dest.writeString(Boolean.toString(isAlias));
    }
    
    public static final Parcelable.Creator<ReferenceModel> CREATOR = new Parcelable.Creator<ReferenceModel>() {
        @Override
        public ReferenceModel createFromParcel(Parcel in) {
            return new ReferenceModel(in);
        }

        @Override
        public ReferenceModel[] newArray(int size) {
            return new ReferenceModel[size];
        }
    };
    
    @Override
    public String toString() {
        return "ReferenceModel [id=" + id + ", name=" + name + ", makeId="
                + makeId + ", makeName=" + makeName + ", hasGenericName="
                + hasGenericName + ", newYears=" + newYears + ", usedYears="
                + usedYears + ", cpoYears=" + cpoYears + ", allYears="
                + allYears + ", , calculatorYears=" + calculatorYears + ", alias="  + aliases + ", isAlias=" + isAlias + "]";
    }
    
    /**
     * Generates a short string representation of the object, used for logging purposes
     */
    public String toShortString() {
        return "[Model: id=" + id + " name=" + name + " makeId=" + makeId + " makeName=" + makeName + " alias=" + aliases + " isAlias=" + isAlias+ "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Calling
        // getAliasList, getAliasId or getAliasName turns a null alias list into an empty one. That
        // changes both this hash and equals, because equals treats null and empty lists as
        // different.
        result = prime * result + ((aliases == null) ? 0 : aliases.hashCode());
        result = prime * result + id;
        result = prime * result + (isAlias ? 1231 : 1237);
        result = prime * result + ((name != null) ? name.hashCode() : 0);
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
        ReferenceModel other = (ReferenceModel) obj;
        if (aliases == null) {
            if (other.aliases != null)
                return false;
        } else if (!aliases.equals(other.aliases))
            return false;
        if (id != other.id)
            return false;
        if (isAlias != other.isAlias)
            return false;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        return true;
    }

    /**
     * Searches the given list for a ReferenceModel with the specified ID.  If one is found return the ReferenceModel
     * object.  Otherwise return null.
     */
    public static ReferenceModel findById(List<ReferenceModel> models, int modelId) {
        // A null or empty list gives null. When ids repeat, the first match in list order wins,
        // whether or not it is an alias.
        if (models != null && models.size() > 0) {
            for (ReferenceModel model : models) {
                if (model.getId() == modelId) {
                    return model;
                }
            }
        }
        return null;
    }
    
    /**
     * Searches the given list for a ReferenceModel with the specified modelId and aliasId.  If one is found return the ReferenceModel
     * object.  Otherwise return null.
     */
    public static ReferenceModel findByModelIdAndAliasId(List<ReferenceModel> models, int modelId, int aliasId) {
        // Only the first alias is compared. A model with no aliases reports alias id 0, so an
        // aliasId of 0 matches non-aliased models.
        if (models != null && models.size() > 0) {
            for (ReferenceModel model : models) {
                if (model.getId() == modelId && model.getAliasId()==aliasId ) {
                    return model;
                }
            }
        }
        return null;
    }

    /**
     * Adds the given alias to the alias list of the model
     */
    public synchronized void setAliasInList(ModelAlias newalias){

        // Only this method takes the object's lock. The other methods that create or read the
        // alias list do not.
        if(aliases == null) {
            aliases = new ArrayList<>();
        }
        aliases.add(newalias);
    }

    /* Returns the id of the first alias in the list, or 0 if there is none */
    public int getAliasId(){

        // Even this read creates the list when it is null, so the object's equality and hash can
        // change after the call.
        int aliasId = 0;
        if(aliases == null) {
            aliases = new ArrayList<>();
        }

        if(!aliases.isEmpty()) aliasId  = aliases.get(0).getId();

        return aliasId;
    }

    /* Returns the name of the first alias in the list, or an empty string if there is none */
    public CharSequence getAliasName(){

        if(aliases == null) {
            aliases = new ArrayList<>();
        }

        return aliases.isEmpty() ? "" : aliases.get(0).getName();
    }

}
