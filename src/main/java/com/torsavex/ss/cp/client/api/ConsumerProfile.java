/*
 * Top-level consumer record that links an identifier, an account, a device list and summary
 * features. Getters return the fields as stored, with no defaults, so unset nested objects come
 * back null.
 */
package com.torsavex.ss.cp.client.api;

public class ConsumerProfile {
	public String pcid;
	public Long consumerId;
	public ConsumerAccount consumerAccount;
	public ConsumerDevices consumerDevices;
	public SummaryProfileFeatures summaryProfileFeatures;
	
	public ConsumerAccount getConsumerAccount() {
		return consumerAccount;
	}
	public ConsumerDevices getConsumerDevices() {
		return consumerDevices;
	}
	public Long getConsumerId() {
		return consumerId;
	}
	public String getPcid() {
		return pcid;
	}
	/**
	 * pcid and summaryProfileFeatures have no setters, so they can only be assigned through their
	 * public fields.
	 */
	public SummaryProfileFeatures getSummaryProfileFeatures() {
		return summaryProfileFeatures;
	}

	public void setConsumerAccount(ConsumerAccount consumerAccount) {
		this.consumerAccount = consumerAccount;
	}
	public void setConsumerDevices(ConsumerDevices consumerDevices) {
		this.consumerDevices = consumerDevices;
	}
	public void setConsumerId(Long consumerId) {
		this.consumerId = consumerId;
	}
}
