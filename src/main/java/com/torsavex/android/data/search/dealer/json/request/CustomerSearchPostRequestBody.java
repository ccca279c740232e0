/*
 * Builds the body of a customer search request and turns it into JSON with Gson. The constructor
 * fills fixed channel, affiliate, party type, source and sort values, takes the search id and
 * device id from MainApplication and DeviceManager, and records whether a profile is logged in.
 * Callers then set query fields such as zip, radius, keyword, makes and paging before calling
 * asJson, which nests every field under a CustomerSearchRequest key.
 */
package com.torsavex.android.data.search.dealer.json.request;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;

import com.torsavex.android.MainApplication;
import com.torsavex.android.css.DealerParticipationStatus;
import com.torsavex.android.profiles.DeviceManager;
import com.torsavex.android.profiles.ProfileManager;

import java.util.ArrayList;
import java.util.List;

public class CustomerSearchPostRequestBody {

  public String channelId;
  public String consumerAccountId;
  public String authenticatedConsumer;
  public String frontDoorAff;
  public String genericTypeId;
  public String keyword;
  public List<String> makes;
  public String match;
  public String module;
  public String newSearch;
  public ArrayList<String> productCodes;
  public String partyType;
  public String dealerParticipationStatuses[];
  public String dealerSources[];
  public String radius;
  public String resultSetSize;
  public String resultSetStart;
  public String searchId;
  public String sortColumn;
  public String sortDirection;
  public String secondarySortColumn;
  public String secondarySortDirection;
  /**
   * Being primitive, sellAndTradeSearch is always written, as false unless set; String fields left
   * null, such as keyword or zip, are dropped by Gson's default settings.
   */
  public boolean sellAndTradeSearch;
  public String uId;
  public String zip;

  /**
   * Results start sorted by distance, then by name, both ascending; name() gives the constant's
   * own text, so sortColumn becomes "DISTANCE" and sortDirection "ASC".
   */
  public CustomerSearchPostRequestBody() {
    channelId = "carsandr";
    searchId = MainApplication.getDealerSearchId();
    uId = DeviceManager.getDeviceId();
    frontDoorAff = "carsandr";
    genericTypeId = "35";
    sortColumn = SortColumns.DISTANCE.name();
    sortDirection = SortDirection.ASC.name();
    secondarySortColumn = SortColumns.NAME.name();
    secondarySortDirection = SortDirection.ASC.name();
    partyType = "Dealer";
    dealerParticipationStatuses = DealerParticipationStatus.toStringArray();
    dealerSources = new String[] { "XTOOLS" };
    newSearch = "Y";
    // A NumberFormatException while reading the consumer id leaves consumerAccountId null and out
    // of the JSON, yet authenticatedConsumer is still Y.
    if (ProfileManager.isLoggedIn()) {
      try {
        consumerAccountId = Long.toString(ProfileManager.getProfile().getConsumerId());
      } catch (NumberFormatException e) {
        //does nothing
      }
      authenticatedConsumer = "Y";
    } else {
      authenticatedConsumer = "N";
    }
    // Starting with an empty list makes Gson write "makes":[] instead of dropping the key, and
    // lets callers add to the list returned by getMakes without a null check; setMakes replaces
    // the list outright.
    makes = new ArrayList<>();
  }

  /**
   * Produces text shaped like {"CustomerSearchRequest":{"channelId":"carsandr",...}}, with each
   * key spelled as the field is declared, for example uId and dealerSources.
   */
  public String asJson() {
    return new Gson().toJson(new CustomerSearchRequest(this));
  }

  public String getFrontDoorAff() {
    return frontDoorAff;
  }

  public String getGenericTypeId() {
    return genericTypeId;
  }

  public String getKeyword() {
    return keyword;
  }

  public List<String> getMakes() {
    return makes;
  }

  public String getMatch() {
    return match;
  }

  public String getModule() {
    return module;
  }

  public String getNewSearch() {
    return newSearch;
  }

  public ArrayList<String> getProductCodes() {
    return productCodes;
  }

  public String getRadius() {
    return radius;
  }

  public String getResultSetSize() {
    return resultSetSize;
  }

  public String getResultSetStart() {
    return resultSetStart;
  }

  public String getSearchId() {
    return searchId;
  }

  public String getSecondarySortColumn() {
    return secondarySortColumn;
  }

  public String getSecondarySortDirection() {
    return secondarySortDirection;
  }

  public boolean getSellAndTradeSearch() {
    return sellAndTradeSearch;
  }

  public String getSortColumn() {
    return sortColumn;
  }

  public String getSortDirection() {
    return sortDirection;
  }

  public String getZip() {
    return zip;
  }

  public String getuId() {
    return uId;
  }

  public void setFrontDoorAff(String frontDoorAff) {
    this.frontDoorAff = frontDoorAff;
  }

  public void setGenericTypeId(String genericTypeId) {
    this.genericTypeId = genericTypeId;
  }

  public void setKeyword(String value) {
    this.keyword = value;
  }

  public void setMakes(List<String> makes) {
    this.makes = makes;
  }

  public void setMatch(String match) {
    this.match = match;
  }

  public void setModule(String module) {
    this.module = module;
  }

  public void setNewSearch(String newSearch) {
    this.newSearch = newSearch;
  }

  public void setProductCodes(ArrayList<String> productCodes) {
    this.productCodes = productCodes;
  }

  public void setRadius(String radius) {
    this.radius = radius;
  }

  public void setResultSetSize(String resultSetSize) {
    this.resultSetSize = resultSetSize;
  }

  public void setResultSetStart(String resultSetStart) {
    this.resultSetStart = resultSetStart;
  }

  public void setSearchId(String searchId) {
    this.searchId = searchId;
  }

  public void setSecondarySortColumn(String secondarySortColumn) {
    this.secondarySortColumn = secondarySortColumn;
  }

  public void setSecondarySortDirection(String secondarySortDirection) {
    this.secondarySortDirection = secondarySortDirection;
  }

  public void setSellAndTradeSearch(boolean sellAndTradeSearch) {
    this.sellAndTradeSearch = sellAndTradeSearch;
  }

  public void setSortColumn(String sortColumn) {
    this.sortColumn = sortColumn;
  }

  public void setSortDirection(String sortDirection) {
    this.sortDirection = sortDirection;
  }

  public void setZip(String zip) {
    this.zip = zip;
  }

  public void setuId(String uId) {
    this.uId = uId;
  }

  /**
   * Exists only to give the JSON its outer key; Gson names that key by the SerializedName value
   * rather than by the field name body.
   */
  private class CustomerSearchRequest {
    @SerializedName("CustomerSearchRequest")
    public CustomerSearchPostRequestBody body;

    public CustomerSearchRequest(CustomerSearchPostRequestBody body) {
      this.body = body;
    }
  }

  /**
   * The constant names are sent as text in sortColumn and secondarySortColumn; the setters accept
   * any String, so nothing limits those fields to these values.
   */
  public enum SortColumns {
    NAME, DISTANCE, OVERALL_RATING;
  }

  public enum SortDirection {
    ASC, DESC
  }
}
