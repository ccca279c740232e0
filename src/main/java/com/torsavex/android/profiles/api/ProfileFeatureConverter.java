/*
 * Turns a ProfileFeature into entries held by FavoriteManager. processProfileFeature checks the
 * feature type: for "SAVEDVEHICLE" and "SAVEDSEARCH" it builds a SavedVehicle or SavedSearch for
 * each instance, and other types are ignored. Those objects are built only for their side effect:
 * the SavedObject constructor copies the instance's id, timestamp, params and create date, then
 * calls processVariant, which registers the favorite. A NullPointerException from one instance is
 * logged and the loop moves on to the next.
 */
package com.torsavex.android.profiles.api;

import com.torsavex.android.profiles.FavoriteManager;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.ss.cp.client.api.Param;
import com.torsavex.ss.cp.client.api.Params;
import com.torsavex.ss.cp.client.api.ProfileFeature;
import com.torsavex.ss.cp.client.api.ProfileFeatureInstance;

public class ProfileFeatureConverter {

    /**
     * The outer catch covers a null feature, type or instance list, logging instead of passing the
     * exception to the caller.
     */
    public void processProfileFeature(ProfileFeature feature) {
        try {
            if (feature.getType().equals("SAVEDVEHICLE")) {
                for (ProfileFeatureInstance instance : feature.getProfileFeatureInstances().getProfileFeatureInstance()) {
                    try {
                        new SavedVehicle(instance);
                    } catch (NullPointerException e) {
                        SimpleLogger.log(this, "Error in profile, possible null value but no need to worry.  " + e.getMessage());
                    }
                }
            } else if (feature.getType().equals("SAVEDSEARCH")) {
                for (ProfileFeatureInstance instance : feature.getProfileFeatureInstances().getProfileFeatureInstance()) {
                    try {
                        new SavedSearch(instance);
                    } catch (NullPointerException e) {
                        SimpleLogger.log(this, "Error in profile, possible null value but no need to worry.  " + e.getMessage());
                    }
                }
            }
        } catch (NullPointerException e) {
            SimpleLogger.log(this, "Error in profile, possible null value but no need to worry.  " + e.getMessage());
        }
    }

    /**
     * processVariant runs inside this constructor after the four copied fields are set, so
     * subclass code may rely only on those inherited fields; fields declared in a subclass would
     * not yet be initialized.
     */
    abstract class SavedObject extends ProfileFeatureInstance {
        public SavedObject(ProfileFeatureInstance profileFeatureInstance) {
            this.id = profileFeatureInstance.getId();
            this.lastUpdatedTimestamp = profileFeatureInstance.getLastUpdatedTimestamp();
            this.params = profileFeatureInstance.getParams();
            this.createDate = profileFeatureInstance.getCreateDate();
            processVariant();
        }

        public abstract void processVariant();
    }

    class SavedVehicle extends SavedObject {
        public SavedVehicle(ProfileFeatureInstance profileFeatureInstance) {
            super(profileFeatureInstance);
        }

        @Override
        public void processVariant() {
            if (this.params != null && this.params.getParam() != null) {
                for (Param p : this.params.getParam()) {
                    if (p.getKey().equals("listingId")) {
                        FavoriteManager.addVehicle(p.getValue(), this.id);
                    }
                }
            }
        }
    }

    class SavedSearch extends SavedObject {
        public SavedSearch(ProfileFeatureInstance profileFeatureInstance) {
            super(profileFeatureInstance);
        }

        @Override
        public void processVariant() {
            if (this.params != null && this.params.getParam() != null) {
                VehicleSearch vehicleSearch = new VehicleSearch(this.createDate, this.params);

                try {
                    FavoriteManager.addSearch(vehicleSearch.getCPSStorableQuery(), this.id, vehicleSearch);
                } catch (Exception e) {
                    SimpleLogger.log(this, "Error adding CPS favorite search");
                }
            }
        }
    }
}
