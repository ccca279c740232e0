/*
 * Data holder for one device belonging to a consumer: its identifiers, a single feature instance
 * and a collection of features. The fields are public and also have getters and setters, so either
 * route reads and writes the same state.
 */
package com.torsavex.ss.cp.client.api;

public class ConsumerDevice {
	/**
	 * This is a boxed Long, so the getter returns null rather than zero when no value was set.
	 */
	public Long consumerId;

	public String deviceId;
	public String deviceType;
	public String physicalDeviceId;

	/**
	 * A single instance, while profileFeatures below groups a list of ProfileFeature entries.
	 */
	public ProfileFeatureInstance profileFeatureInstance;
	public ProfileFeatures profileFeatures;

	public Long getConsumerId() {
		return consumerId;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getDeviceType() {
		return deviceType;
	}
	public String getPhysicalDeviceId() {
		return physicalDeviceId;
	}

	public ProfileFeatureInstance getProfileFeatureInstance() {
		return profileFeatureInstance;
	}

	public ProfileFeatures getProfileFeatures() {
		return profileFeatures;
	}
	public void setConsumerId(Long consumerId) {
		this.consumerId = consumerId;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	public void setPhysicalDeviceId(String physicalDeviceId) {
		this.physicalDeviceId = physicalDeviceId;
	}
	public void setProfileFeatureInstance(ProfileFeatureInstance profileFeatureInstance) {
		this.profileFeatureInstance = profileFeatureInstance;
	}
	public void setProfileFeatures(ProfileFeatures profileFeatures) {
		this.profileFeatures = profileFeatures;
	}

}
