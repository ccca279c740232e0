package com.torsavex.android.common.data.favorites;

import android.net.Uri;

import com.torsavex.android.common.MainApplication;
import com.torsavex.android.data.search.vehicle.model.Breadcrumb;
import com.torsavex.android.data.search.vehicle.model.BreadcrumbCategory;
import com.torsavex.android.gson.GenericDefensiveAdapter;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.common.util.FavoriteSearchParser;
import com.torsavex.android.common.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * A saved search. make and model hold display text, and "All Makes" and "All Models" stand for no
 * restriction.
 */
public class FavoriteSearch {

  private String encodedQuery;
  private String make;
  private String model;
  private String stockTypeString;
  private String radius;
  private String zipCode;
  private String maxPrice;
  private String dealerName;
  private String searchName;
  private String favoriteDate;
  private String filterSummary;

  private String breadcrumbJson;
  /**
   * Parsed from breadcrumbJson on the first getBreadcrumbCategories call and returned from then
   * on.
   */
  private List<BreadcrumbCategory> breadCrumbCategoryList;
  private int favId;


  public void setFilterSummary(String filterSummary) {
    this.filterSummary = filterSummary;
  }

  public String getFilterSummary() {
    return filterSummary;
  }

  /**
   * @return the favDate
   */
  public String getFavoriteDate() {
    return favoriteDate;
  }

  /**
   * @param favoriteDate the favDate to set
   */
  public void setFavoriteDate(String favoriteDate) {
    this.favoriteDate = favoriteDate;
  }

  public String getEncodedQuery() {
    return encodedQuery;
  }

  public void setEncodedQuery(String encodedQuery) {
    this.encodedQuery = encodedQuery;
  }

  public String getDecodedQuery() {
    return Uri.decode(encodedQuery);
  }

  /**
   * @return the make
   */
  public String getMake() {
    return make;
  }

  /**
   * @param make the make to set
   */
  public void setMake(String make) {
    this.make = make;
  }

  /**
   * @return the model
   */
  public String getModel() {
    return model;
  }

  /**
   * @param model the model to set
   */
  public void setModel(String model) {
    this.model = model;
  }

  /**
   * @return the stockType
   */
  public String getStockTypeString() {
    return stockTypeString;
  }

  /**
   * @param stockType the stockType to set
   */
  public void setStockTypeString(String stockType) {
    this.stockTypeString = stockType;
  }

  /**
   * @return the radius
   */
  public String getRadius() {
    return radius;
  }

  /**
   * @param radius the radius to set
   */
  public void setRadius(String radius) {
    this.radius = radius;
  }

  /**
   * @return the zipCode
   */
  public String getZipCode() {
    return zipCode;
  }

  /**
   * @param zipCode the zipCode to set
   */
  public void setZipCode(String zipCode) {
    this.zipCode = zipCode;
  }

  /**
   * @return the maxPrice
   */
  public String getMaxPrice() {
    return maxPrice;
  }

  /**
   * @param maxPrice the maxPrice to set
   */
  public void setMaxPrice(String maxPrice) {
    this.maxPrice = maxPrice;
  }

  public boolean isFromDealer() {
    // Any non-null dealer name, even an empty one, marks this as a dealer search.
    return this.dealerName != null;
  }

  public String getDealerName() {
    return this.dealerName;
  }

  /**
   * Sets the dealerName field to the dealer name passed in
   * 
   * @param dealerName
   */
  public void setDealerName(String dealerName) {
    this.dealerName = dealerName;
  }

  /**
   * Return a user-friendly summary suitable for display in the results page, in the summary area
   */
  public String getSearchSummary() {
    // all makes and all models use the domain name
    if ("All Makes".equals(this.make) && "All Models".equals(this.model)) {
      // make and model must both be non-null here. With stock type "Used" and both set to "All",
      // this gives "All Used " plus the capitalized domain. One make such as "Ford" gives "All
      // Used Ford Models"; "Ford and Honda" gives "Used Ford and Honda Models".
      return String.format("All %s %s", this.stockTypeString,
          StringUtils.capitalize(MainApplication.getDomain()));
    }
    // specific make(s), all models
    if (!"All Makes".equals(this.make) && "All Models".equals(this.model)) {
      // multiple makes drop the leading "All"
      return (!this.make.contains("and") && !this.make.contains(",")) ? String.format(
          "All %s %s Models", this.stockTypeString, this.make) : String.format("%s %s Models",
          this.stockTypeString, this.make);
    }
    // all makes, specific model(s)
    if ("All Makes".equals(this.make) && !"All Models".equals(this.model)) {
      // With stock type "New" and model "Camry", this gives "New Camry".
      return String.format("%s %s", this.stockTypeString, this.model);
    }

    // specific make and model
    return String.format("%s %s %s", this.stockTypeString, this.make, this.model);
  }

  /**
   * A make containing the substring "and" or a comma counts as several makes. make must be
   * non-null.
   */
  public boolean hasSingleMake() {
    return (!"All Makes".equals(this.make) && !this.make.contains("and") && !this.make
        .contains(","));
  }

  /**
   * A model containing the substring "and" or a comma counts as several models. model must be
   * non-null.
   */
  public boolean hasSingleModel() {
    return (!"All Models".equals(this.model) && !this.model.contains("and") && !this.model
        .contains(","));
  }

  /**
   * Return a nicely-formatted currency value for the max price (e.g. $1,500)
   */
  public String getFormattedMaxPrice() {
    // format the max price
    String finalText;
    // With US currency and no fraction digits, "1500" gives "$1,500". Text that is not a number,
    // such as "No Max", is returned as it is.
    try {
      NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(Locale.US);
      currencyFormatter.setMaximumFractionDigits(0);
      finalText = currencyFormatter.format(Double.parseDouble(this.maxPrice));
    } catch (NumberFormatException ne) {
      finalText = this.maxPrice;
    }
    return finalText;
  }

  /**
   * For debugging
   */
  @Override
  public String toString() {
    // Also builds the summary and the formatted price, so it needs the same non-null make and
    // model.
    return "FavoriteSearch [getFilterSummary()=" + getFilterSummary()
        + ", getFavoriteDate()=" + getFavoriteDate() + ", getEncodedQuery()=" + getEncodedQuery()
        + ", getDecodedQuery()=" + getDecodedQuery() + ", getMake()=" + getMake() + ", getModel()="
        + getModel() + ", getStockTypeString()=" + getStockTypeString() + ", getRadius()="
        + getRadius() + ", getZipCode()=" + getZipCode() + ", getMaxPrice()=" + getMaxPrice()
        + ", isFromDealer()=" + isFromDealer() + ", getDealerName()=" + getDealerName()
        + ", getSearchSummary()=" + getSearchSummary() + ", getFormattedMaxPrice()="
        + getFormattedMaxPrice() + ", getSearchName()=" + getSearchName()
        + ", getBreadcrumbJson()=" + getBreadcrumbJson() + ", getBreadcrumbCategories()="
        + getBreadcrumbCategories() + ", getId()=" + getId() + "]";
  }

  /**
   * @return the searchName, or the search summary if none is set
   */
  public String getSearchName() {
    // Falls back to the summary, so the result is never null as long as the summary can be built.
    return (this.searchName != null) ? this.searchName : this.getSearchSummary();
  }

  /**
   * @param searchName the searchName to set
   */
  public void setSearchName(String searchName) {
    this.searchName = searchName;
  }

  public String getBreadcrumbJson() {
    return this.breadcrumbJson;
  }

  /**
   * breadcrumb serialized to a JSON string
   * 
   * @param breadcrumbJson
   */
  public void setBreadcrumbJson(String breadcrumbJson) {
    this.breadcrumbJson = breadcrumbJson;
  }

  /**
   * convenience method to get the converted breadcrumb JSON into an actual Object
   */
  public List<BreadcrumbCategory> getBreadcrumbCategories() {
    List<BreadcrumbCategory> retArray = null;
    // A null breadcrumbJson returns null, even if a parsed list is cached.
    if (breadcrumbJson == null) {
      retArray = null;
    } else if (this.breadCrumbCategoryList != null) {
      retArray = breadCrumbCategoryList;
    } else {
      // One adapter handles the category list and the other the breadcrumb lists inside each
      // category.
      Type breadcrumbType = new TypeToken<List<BreadcrumbCategory>>() {}.getType();
      Type listType = new TypeToken<List<Breadcrumb>>() {}.getType();
      Gson gson =
          new GsonBuilder()
              .registerTypeAdapter(
                  breadcrumbType,
                  new GenericDefensiveAdapter<>(BreadcrumbCategory.class))
              .registerTypeAdapter(listType,
                  new GenericDefensiveAdapter<>(Breadcrumb.class)).create();
      breadCrumbCategoryList = gson.fromJson(breadcrumbJson, breadcrumbType);
      retArray = breadCrumbCategoryList;
    }

    return retArray;
  }

  public static String getSuggestedName(String breadcrumbJson, FavoriteSearchParser parser) {
    FavoriteSearch newFav = new FavoriteSearch();
    newFav.setBreadcrumbJson(breadcrumbJson);
    String name = parser.convert(newFav).getSearchName();
    // A name of 62 characters keeps only its first 50.
    if (name.length() > 50)
      name = name.substring(0, 50);
    return name;
  }

  /**
   * Convenience method for creating a fav search from the current search
   */
  public static FavoriteSearch fromVehicleSearch(VehicleSearch search, String breadcrumbJson,
      FavoriteSearchParser parser) {
    FavoriteSearch newFav = new FavoriteSearch();
    newFav.setEncodedQuery(search.getStorableQuery());
    newFav.setBreadcrumbJson(breadcrumbJson);
    newFav.setZipCode(search.getZip());
    newFav.setDealerName(search.getDealerName());
    newFav.setRadius(search.getRadius());
    // Capitalizes only the first letter: a stock type printing as "USED" becomes "Used". The text
    // must not be empty.
    newFav
        .setStockTypeString(search.getStockType().toString().substring(0, 1)
            + search.getStockType().toString().substring(1).toLowerCase(Locale.US));
    return parser.convert(newFav);
  }

  /**
   * 0 until setId is called.
   */
  public int getId() {
    return favId;
  }

  public void setId(int favId) {
    this.favId = favId;
  }
}
