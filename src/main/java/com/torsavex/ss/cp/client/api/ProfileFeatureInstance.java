/*
 * One feature instance: an id, the creation and last-update times kept as raw strings, and its
 * Params. The times are never parsed here, so their format is whatever value was assigned.
 */
package com.torsavex.ss.cp.client.api;

public class ProfileFeatureInstance {
	
	public String createDate;
	public String id;
	public String lastUpdatedTimestamp;
	public Params params;
	
	public String getCreateDate() {
		return createDate;
	}
	public String getId() {
		return id;
	}
	public String getLastUpdatedTimestamp() {
		return lastUpdatedTimestamp;
	}
	public Params getParams() {
		return params;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	public void setLastUpdatedTimestamp(String lastUpdatedTimestamp) {
		this.lastUpdatedTimestamp = lastUpdatedTimestamp;
	}
	public void setParams(Params params) {
		this.params = params;
	}
	
}
