/*
 * A Serializable holder that carries one ProfileFeatureInstance as a single object rather than a
 * list.
 */
package com.torsavex.ss.cp.client.api;

import java.io.Serializable;

public class ProfileFeatureInstancesAsObject implements Serializable {
	
    public static final long serialVersionUID = 4863470970367031769L;
    
	public ProfileFeatureInstance profileFeatureInstance;

	public ProfileFeatureInstance getProfileFeatureInstance() {
        // A blank instance is created when the field is null, so the getter never returns null and
        // a null set here is replaced on the next get.
        if (profileFeatureInstance == null) {
            profileFeatureInstance = new ProfileFeatureInstance();
        }
		return profileFeatureInstance;
	}

	public void setProfileFeatureInstance(ProfileFeatureInstance profileFeatureInstance) {
		this.profileFeatureInstance = profileFeatureInstance;
	}
}
