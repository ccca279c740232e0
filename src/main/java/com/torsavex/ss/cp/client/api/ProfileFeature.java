/*
 * Describes one kind of feature: its type, a count, the current instances and the deleted
 * instances held as strings.
 */
package com.torsavex.ss.cp.client.api;

import java.util.ArrayList;
import java.util.List;

public class ProfileFeature {
	/**
	 * Typed as Number, so any numeric subclass is accepted and callers must convert it themselves.
	 */
	public Number count;
	public List<String> deletedProfileFeatureInstances;
	public ProfileFeatureInstances profileFeatureInstances;
	public String type;

	public Number getCount() {
		return count;
	}

	/**
	 * The list is created empty when null and has no setter, so removals are recorded by adding to
	 * the returned list.
	 */
	public List<String> getDeletedProfileFeatureInstances() {
		if (deletedProfileFeatureInstances == null) {
			deletedProfileFeatureInstances = new ArrayList<String>();
		}
		return deletedProfileFeatureInstances;
	}

	public ProfileFeatureInstances getProfileFeatureInstances() {
		return profileFeatureInstances;
	}

	public String getType() {
		return type;
	}

	public void setCount(Number count) {
		this.count = count;
	}
	public void setProfileFeatureInstances(ProfileFeatureInstances profileFeatureInstances) {
		this.profileFeatureInstances = profileFeatureInstances;
	}
	public void setType(String type) {
		this.type = type;
	}
}
