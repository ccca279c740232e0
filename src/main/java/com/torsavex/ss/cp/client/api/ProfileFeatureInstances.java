package com.torsavex.ss.cp.client.api;

import java.util.ArrayList;
import java.util.List;

public class ProfileFeatureInstances {
	public List<ProfileFeatureInstance> profileFeatureInstance;

	/**
	 * Gets the value of the profileFeatureInstance property.
	 *
	 * <p/>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside this object. This is why there is
	 * not a <CODE>set</CODE> method for the profileFeatureInstance property.
	 * <p/>
	 * For example, to add a new item, do as follows: getProfileFeatureInstance().add(newItem);
	 * <p/>
	 * Objects of the following type(s) are allowed in the list {@link ProfileFeatureInstance }
	 *
	 */
	public List<ProfileFeatureInstance> getProfileFeatureInstance() {
	    // An unset field, such as one missing from incoming data, becomes an empty list on the
	    // first read. Callers therefore never receive null.
	    if (profileFeatureInstance == null) {
	        profileFeatureInstance = new ArrayList<ProfileFeatureInstance>();
	    }
	    return this.profileFeatureInstance;
	}
}
