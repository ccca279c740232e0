/*
 * Top of the trim detail response; it digs through the nested result objects to the specification
 * groups and builds short summaries from them. Group lookup matches a group's name exactly against
 * the constants here, and the summary methods read specifications from that group. Each method
 * catches NullPointerException, so a missing level anywhere yields null instead of an exception.
 */
package com.torsavex.android.common.data.newcar.json;

import com.torsavex.android.common.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NewCarTrimDetailResponse {

	public static final String SAFETY = "Safety and Security";
	public static final String ENTERTAINMENT = "Entertainment Features";
	public static final String CONVENIENCE = "Convenience Features";
	public static final String SEATING = "Seats and Trim";
	public static final String EXTERIOR = "Body Exterior Features";
	private static final String POWERTRAIN = "Powertrain";	
	public static final String SPECS = "Standard Specs and Dimensions";
	public static final String LIGHTING = "Lighting, Visibility and Instrumentation Features";
	public static final String SUSPENSION = "Suspension/Handling";
	public static final String WARRANTY = "Warranty";
	public static final String MECHANICAL = "Mechanical";
	private static final String STANDARD = "Standard";

	/**
	 * Seven group names in display order; it leaves out SAFETY, SEATING, POWERTRAIN and
	 * MECHANICAL.
	 */
	public static final String[] ADDITIONAL_INFO_ORDER = { CONVENIENCE, ENTERTAINMENT, WARRANTY, EXTERIOR,
		SUSPENSION, SPECS, LIGHTING };

	
	@SerializedName("VehicleResearchResult")
	private NewCarTrimResult response;

	public NewCarTrimResult getResponse() {
		return response;
	}

	public void setResponse(NewCarTrimResult response) {
		this.response = response;
	}
	
	/**
	 * Convenience method to get specs from down through the nested response
	 * 
	 * @return the spec groups, or null if any level is missing
	 */
	public List<NewCarSpecificationGroup> getSpecGroups() {
		// The chain is response, then result, then vehicle specifications, then groups; a null at
		// any level throws, and the catch leaves the list null.
		List<NewCarSpecificationGroup> list = null;
		try {
			list = getResponse().getResult().getVehicleSpecifications()
					.getVehicleSpecGroups();
		} catch (NullPointerException npe) {
			
		}
		return list;
	}

	@Override
	public String toString() {
		return "NewCarTrimDetailResponse [response=" + response + "]";
	}
	
	public String getSafetyOverview() {
		return getBulletList(SAFETY, 3);
		
	}

	/**
	 * Linear search that returns the first exact name match. It returns null when no group
	 * matches, when there are no groups, or when a group's name is null, because that
	 * NullPointerException ends the whole search.
	 */
	public NewCarSpecificationGroup getGroupWithDescription(String groupDescription) {
		try {
			for (NewCarSpecificationGroup group : getSpecGroups()) {
				if (group.getGroupName().equals(groupDescription)) {
					return group;
				}
			}
		} catch (NullPointerException e) {
			
		}
		
		return null;
	}

	/**
	 * Returns the first powertrain description containing "-wheel", for example "Front-wheel
	 * drive". It returns null when the group is missing or nothing matches.
	 */
	public String getDriveTypeOverview() {
		String answer = null;
		try {
			NewCarSpecificationGroup safetyGroup = getGroupWithDescription(POWERTRAIN);

			for (NewCarSpecification nc : safetyGroup .getSpecList()) {
				if (nc.getDescription().contains("-wheel")) {
					answer = nc.getDescription();
					break;
				}
			}
		} catch (NullPointerException npe) {
			
		}
		return answer;
	}

	public String getSeatingOverview() {
		return getBulletList(SEATING, 3);		
	}
	
	/**
	 * Keeps, in list order, up to numberOfItemsInList descriptions whose data equals "Standard".
	 * For example, with n=3 and data [Standard, Optional, Standard, Standard, Standard], it keeps
	 * the first, third and fourth items. A missing group, or a null data value, makes the result
	 * null.
	 */
	private String getBulletList(String groupDescription, int numberOfItemsInList) {
		String answer = null;
		try {
			NewCarSpecificationGroup safetyGroup = getGroupWithDescription(groupDescription);
			List<String> safetyList = new ArrayList<String>();

			for (NewCarSpecification nc : safetyGroup .getSpecList()) {

				if (!nc.getData().equals(STANDARD)) {
					continue;
				}
				safetyList.add(nc.getDescription());

				if (safetyList.size() == numberOfItemsInList) {
					break;
				}
			}

			answer = StringUtils.bulletList(safetyList);
		} catch (NullPointerException npe) {
			
		}
		return answer;
	}

}
