/*
 * Holds a list of ProfileFeature entries. The getter creates the list empty on first access, so it
 * never returns null and callers add items through it.
 */
package com.torsavex.ss.cp.client.api;

import java.util.ArrayList;
import java.util.List;

public class ProfileFeatures {
        
    public static final long serialVersionUID = -4801549096637506619L;
    
    public List<ProfileFeature> profileFeature;

    public List<ProfileFeature> getProfileFeature() {
        if (profileFeature == null) {
            profileFeature = new ArrayList<ProfileFeature>();
        }
        return this.profileFeature;
    }

}
