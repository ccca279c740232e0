/*
 * Holds the criteria for a dealer search and turns them into JSON. Callers set the paging,
 * location, keyword and make fields through setters, and the other fields start with fixed
 * defaults. asJson wraps the object so that Gson writes every non-null field under a
 * CustomerSearchRequest key. Sort settings are kept as enum name strings rather than enum values,
 * so the setters accept any text and the defaults serialize as "DISTANCE", "NAME" and "ASC".
 */
package com.torsavex.android.common.data.search.dealer.json.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CustomerSearchPostRequestBody {

	/**
	 * Only the names of these constants reach the request, through the sort field defaults below.
	 */
	public enum SortColumns {
		NAME, DISTANCE, OVERALL_RATING
	}

	public enum SortDirection {
		ASC, DESC
	}

	private String resultSetSize;

	private String frontDoorAff;

	private String keyword;

	private List<String> makes;

	private String radius;

	private String newSearch;

	private String resultSetStart;

	private String searchId;
	private String match;

	private String uId;

	private String zip;

	private String genericTypeId = "35";

	/**
	 * By default results are sorted by distance ascending, and ties are broken by name ascending.
	 */
	private String sortColumn = SortColumns.DISTANCE.name();

	private String sortDirection = SortDirection.ASC.name();

	private String secondarySortColumn = SortColumns.NAME.name();

	private String secondarySortDirection = SortDirection.ASC.name();

	private String partyType = "Dealer";

	/**
	 * These fixed arrays have no setters, so Gson writes them as JSON arrays in every request.
	 */
	private String[] dealerParticipationStatuses = { "CUSTOM", "FORMR", "PRSPCT" };

	private String[] dealerSources = { "XTOOLS" };

	/**
	 * Starts with an empty make list, so an unfilled search writes "makes":[] instead of dropping
	 * the key, and marks the search as new with "Y".
	 */
	public CustomerSearchPostRequestBody() {
		super();
		makes = new ArrayList<>();
		newSearch = "Y";
	}

	public String getSearchId() {
		return searchId;
	}

	public void setSearchId(String searchId) {
		this.searchId = searchId;
	}

	public String getuId() {
		return uId;
	}

	public void setuId(String uId) {
		this.uId = uId;
	}

	public String getFrontDoorAff() {
		return frontDoorAff;
	}

	public void setFrontDoorAff(String frontDoorAff) {
		this.frontDoorAff = frontDoorAff;
	}

	public String getResultSetStart() {
		return resultSetStart;
	}

	public void setResultSetStart(String resultSetStart) {
		this.resultSetStart = resultSetStart;
	}

	public String getResultSetSize() {
		return resultSetSize;
	}

	public void setResultSetSize(String resultSetSize) {
		this.resultSetSize = resultSetSize;
	}

	/**
	 * Returns the live list, so adding to it changes what asJson writes; calling setMakes(null)
	 * makes Gson drop the key.
	 */
	public List<String> getMakes() {
		return makes;
	}

	public void setMakes(List<String> makes) {
		this.makes = makes;
	}

	public String getRadius() {
		return radius;
	}

	public void setRadius(String radius) {
		this.radius = radius;
	}

	public String getNewSearch() {
		return newSearch;
	}

	public void setNewSearch(String newSearch) {
		this.newSearch = newSearch;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getGenericTypeId() {
		return genericTypeId;
	}

	public void setGenericTypeId(String genericTypeId) {
		this.genericTypeId = genericTypeId;
	}

	public String getSortColumn() {
		return sortColumn;
	}

	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn;
	}

	public String getSortDirection() {
		return sortDirection;
	}

	public void setSortDirection(String sortDirection) {
		this.sortDirection = sortDirection;
	}

	public String getSecondarySortColumn() {
		return secondarySortColumn;
	}

	public void setSecondarySortColumn(String secondarySortColumn) {
		this.secondarySortColumn = secondarySortColumn;
	}

	public String getSecondarySortDirection() {
		return secondarySortDirection;
	}

	public void setSecondarySortDirection(String secondarySortDirection) {
		this.secondarySortDirection = secondarySortDirection;
	}

	/**
	 * Renames the single wrapped field so that the output is {"CustomerSearchRequest": {...}}.
	 */
	private class CustomerSearchRequest {
		@SerializedName("CustomerSearchRequest")
		private CustomerSearchPostRequestBody body;

		public CustomerSearchRequest(CustomerSearchPostRequestBody body) {
			this.body = body;
		}
	}

	/**
	 * Builds a new Gson on each call; fields that are still null, such as zip or keyword when
	 * never set, are left out of the string.
	 */
	public String asJson() {
		Gson gson = new Gson();

		return gson.toJson(new CustomerSearchRequest(this));
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getMatch() {
		return match;
	}

	public void setMatch(String match) {
		this.match = match;
	}
}
