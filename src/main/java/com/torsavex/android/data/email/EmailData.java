/*
 * Mutable holder for one lead submission: contact details, vehicle details, tracking identifiers
 * and an optional sales person. EmailTask reads it when it picks the request URL and builds the
 * payload.
 */
package com.torsavex.android.data.email;

import com.torsavex.android.salespersonconnect.SalesPerson;

import java.util.ArrayList;

public class EmailData {
	public enum LeadType { SELL_LEAD, INVTY_SRCH, CONN_EMAIL };
	
	public LeadType leadType;	
	public ArrayList<String> customerId;
	
	public String firstName;
	public String lastName;
	public String phone;
	public String email;
	public String zip;
	public String comments;
	
	public String year;
	public String make;
	public String model;
	public String style;
	public String color; 
	public String mileage;	
	public String vin;
	
	public String searchId;
	public String fraudCollectorPayload;	
	public String pageActivityLoggingId;
	public boolean tradeInSwitch;
	public String sellerName;
	public String vehiclePaId;
	
	public SalesPerson salesPerson;
	
	public EmailData(LeadType leadType){
		this.leadType = leadType;
	}
	
	/**
	 * Reports CONN_EMAIL instead of the stored INVTY_SRCH whenever salesPerson is set. The stored
	 * leadType itself never changes, so clearing salesPerson brings back INVTY_SRCH.
	 */
	public LeadType getLeadType(){
		if(leadType == LeadType.INVTY_SRCH && salesPerson != null){
			return LeadType.CONN_EMAIL;
		}
		
		return leadType;
	}
	
	/**
	 * Sets only the six vehicle fields given; style and all other fields keep their current
	 * values.
	 */
	public void setVehicleData(String year, String make, String model, String color, String mileage, String vin){
		this.year = year;
		this.make = make;
		this.model = model;
		this.color = color;
		this.mileage = mileage;
		this.vin = vin;
	}
}
