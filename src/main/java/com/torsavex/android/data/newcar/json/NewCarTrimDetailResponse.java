/*
 * Parsed trim-detail reply, filled from the JSON key VehicleResearchResult, with lookups that pull
 * display values out of its specification groups. Each lookup finds a group by its full name
 * through getGroupWithDescription, which walks getSpecGroups. It then scans that group's specs for
 * a matching description and returns the data or the description. A missing link anywhere in the
 * chain raises NullPointerException, which each lookup catches and turns into null.
 */
package com.torsavex.android.data.newcar.json;

import com.google.gson.annotations.SerializedName;

import com.torsavex.android.utils.TextCarsUtils;

import java.util.ArrayList;
import java.util.List;

public class NewCarTrimDetailResponse {
	@SerializedName("VehicleResearchResult")
	public NewCarTrimResult response;

	public static final String WARRANTY = "Warranty";
	public static final String STANDARD = "Standard";
	public static final String EXTERIOR = "Body Exterior Features";
	public static final String CONVENIENCE = "Convenience Features";
	public static final String ENTERTAINMENT = "Entertainment Features";
	public static final String SEATING = "Seats and Trim";
	public static final String SAFETY = "Safety and Security";
	public static final String ENGINE = "Standard Engine";
	public static final String TRANSMISSION = "Standard Transmission";
	public static final String SUSPENSION = "Suspension/Handling";
	public static final String SPECS = "Standard Specs and Dimensions";
	public static final String POWERTRAIN = "Powertrain";
	public static final String LIGHTING = "Lighting, Visibility and Instrumentation Features";

	/**
	 * An ordering of group names. It leaves out SAFETY, SEATING, TRANSMISSION and POWERTRAIN.
	 */
	public static final String[] ADDITIONAL_INFO_ORDER = {
			CONVENIENCE,
			ENTERTAINMENT,
			WARRANTY,
			EXTERIOR,
			SUSPENSION,
			SPECS,
			LIGHTING,
			ENGINE
	};

	/**
	 * Collects, in list order, the descriptions of specs whose data is exactly "Standard" and
	 * stops after majorBullets of them; with 3, at most three bullets. With 0 the size check never
	 * matches, so every standard item is kept. A missing group gives null.
	 */
	private String getBulletList(String title, int majorBullets) {
		try {
			NewCarSpecificationGroup vsga = getGroupWithDescription(title);
			List<String> accumulatedStandard = new ArrayList<>();
			for (NewCarSpecification vsa : vsga.getSpecList()) {
				if (!vsa.getData().equals(STANDARD)) continue;
				accumulatedStandard.add(vsa.getDescription());
				if (accumulatedStandard.size() == majorBullets) break;
			}
			return TextCarsUtils.bulletList(accumulatedStandard);
		} catch (NullPointerException ignore) {}
		return null;
	}

	/**
	 * Returns the first description such as "4 doors" whose prefix parses as an int. "sliding
	 * doors" fails to parse, so the scan moves on.
	 */
	public String getDoorCount() {
		try {
			NewCarSpecificationGroup bodyGrp = getGroupWithDescription(EXTERIOR);
			for (NewCarSpecification vsa : bodyGrp.getSpecList()) {
				if (vsa.getDescription().endsWith(" doors")) {
					try {
						Integer.parseInt(vsa.getDescription().replace(" doors", ""));
						return vsa.getDescription();
					} catch (NumberFormatException ex) {
						// Not a numeric door count; keep looking
					}
				}
			}
		} catch (NullPointerException ignore) {}
		return null;
	}

	/**
	 * "Rear-wheel drive" is cut to "Rear" and gives "RWD"; likewise Front gives FWD and All gives
	 * AWD. A null overview makes replace throw, so the method returns null.
	 */
	public String getDriveTrain() {
		try {
			String drivePhrase = getDriveTypeOverview();
			drivePhrase = drivePhrase.replace("-wheel drive", "");
			if (drivePhrase.equalsIgnoreCase("Rear")) {
				return "RWD";
			} else if (drivePhrase.equalsIgnoreCase("Front")) {
				return "FWD";
			} else if (drivePhrase.equalsIgnoreCase("All")) {
				return "AWD";
			} else {
				// Any other phrase, e.g. "Four-wheel drive", is returned in full.
				return getDriveTypeOverview();
			}
		} catch (NullPointerException ex) {
			return null;
		}
	}

	/**
	 * Returns the first Powertrain description that contains "-wheel".
	 */
	public String getDriveTypeOverview() {
		try {
			NewCarSpecificationGroup powerGrp = getGroupWithDescription(POWERTRAIN);
			for (NewCarSpecification vsa : powerGrp.getSpecList()) {
				if (vsa.getDescription().contains("-wheel")) {
					return vsa.getDescription();
				}
			}
		} catch (NullPointerException ignore) {}
		return null;
	}

	public String getEngine() {
		try {
			NewCarSpecificationGroup groupWithDescription = getGroupWithDescription(ENGINE);
			for (NewCarSpecification vsa : groupWithDescription.getSpecList()) {
				if (vsa.getDescription().equalsIgnoreCase("engine")) {
					return vsa.getData();
				}
			}
		} catch (NullPointerException ignore) {}
		return null;
	}

	/**
	 * A null fuelType returns at once. Otherwise the value of the first SPECS entry whose
	 * description matches fuelType, ignoring case, is returned.
	 */
	public String getFuel(String fuelType) {
		if (fuelType == null) return null;
		try {
			NewCarSpecificationGroup specGrp = getGroupWithDescription(SPECS);
			for (NewCarSpecification vsa : specGrp.getSpecList()) {
				if (vsa.getDescription().equalsIgnoreCase(fuelType)) {
					return vsa.getData();
				}
			}
		} catch (NullPointerException ignore) {}
		return null;
	}

	/**
	 * The first group in list order wins: either an exact name match or, for SPECS only, a group
	 * named "Specs and Dimensions" in any case. A group with a null name throws, and the whole
	 * search then returns null.
	 */
	public NewCarSpecificationGroup getGroupWithDescription(String s) {
		try {
			List<NewCarSpecificationGroup> groups = getSpecGroups();
			for (NewCarSpecificationGroup sg : groups) {
				if (sg.getGroupName().equals(s)) {
					return sg;
				} else if (SPECS.equals(s) && sg.getGroupName().equalsIgnoreCase("Specs and Dimensions")) {
					return sg;
				}
			}
		} catch (NullPointerException ignore) {}
		return null;
	}

	/**
	 * Matches on a substring, so a longer description that contains "Max seating capacity" also
	 * counts.
	 */
	public String getMaxSeating() {
		try {
			NewCarSpecificationGroup groupWithDescription = getGroupWithDescription(SEATING);
			for (NewCarSpecification vsa : groupWithDescription.getSpecList()) {
				if (vsa.getDescription().contains("Max seating capacity")) {
					return vsa.getData();
				}
			}
		} catch (NullPointerException ignore) {}
		return null;
	}

	public NewCarTrimResult getResponse() {
		return this.response;
	}

	/**
	 * The first three standard Safety and Security items.
	 */
	public String getSafetyOverview() {
		return getBulletList(SAFETY, 3);
	}

	/**
	 * The first three standard Seats and Trim items.
	 */
	public String getSeatingOverview() {
		return getBulletList(SEATING, 3);
	}

	/**
	 * A null at any step of the chain gives null rather than an exception.
	 */
	public List<NewCarSpecificationGroup> getSpecGroups() {
		try {
			return getResponse().getResult().getVehicleSpecifications().getVehicleSpecGroups();
		} catch (NullPointerException ignore) {}
		return null;
	}

	/**
	 * Returns the data of the spec described as "transmission", ignoring case, in the Standard
	 * Transmission group.
	 */
	public String getTransmission() {
		try {
			NewCarSpecificationGroup trimGroup = getGroupWithDescription(TRANSMISSION);
			for (NewCarSpecification vsa : trimGroup.getSpecList()) {
				if (vsa.getDescription().equalsIgnoreCase("transmission")) {
					return vsa.getData();
				}
			}
		} catch (NullPointerException ignore) {}
		return null;
	}

	public void setResponse(NewCarTrimResult response) {
		this.response = response;
	}

	@Override
	public String toString() {
		return "NewCarTrimDetailResponse [response=" + this.response + "]";
	}
}
