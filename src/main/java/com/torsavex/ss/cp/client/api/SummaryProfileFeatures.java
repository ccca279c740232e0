/*
 * Has the same shape as ProfileFeatures and serves as the profile-level summary; its getter
 * creates an empty list on first access.
 */
package com.torsavex.ss.cp.client.api;

import java.util.ArrayList;
import java.util.List;

public class SummaryProfileFeatures {
    
    public List<ProfileFeature> profileFeature;

    public List<ProfileFeature> getProfileFeature() {
        if (profileFeature == null) {
            profileFeature = new ArrayList<ProfileFeature>();
        }
        return this.profileFeature;
    }
	

}
