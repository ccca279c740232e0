/*
 * Holds the four arguments of the lead form screen (listingId, pageName, verticalPosition and
 * isPremier) in one untyped map. The map is filled either from a Bundle through fromBundle or from
 * a Builder, and toBundle turns it back into a Bundle. The typed getters cast entries back, so the
 * map must hold String values for the three text keys and a Boolean for isPremier, which every
 * writer here ensures. equals, hashCode and toString all read through those getters, so a missing
 * key and a null value look the same to hashCode but not to equals.
 */
package com.torsavex.android.ui.leads;

import android.os.Bundle;

import f.q.e_2;

import java.util.HashMap;

public class LeadFormFragmentArgs implements e_2 {
  /**
   * Keyed by the same names used in the Bundle; whether a key is present is tracked apart from its
   * value, since equals compares both.
   */
  private final HashMap arguments = new HashMap();

  private LeadFormFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the source map, such as further Builder setters, do
   * not reach this instance.
   */
  private LeadFormFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads every argument as optional: a missing text key becomes a null entry and a missing
   * isPremier becomes false, so the result always holds all four keys and never throws for absent
   * data.
   */
  @SuppressWarnings("unchecked")
  public static LeadFormFragmentArgs fromBundle(Bundle bundle) {
    LeadFormFragmentArgs __result = new LeadFormFragmentArgs();
    // The class loader is set before any value is read so the Bundle can unpack its contents with
    // this app's classes.
    bundle.setClassLoader(LeadFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("listingId")) {
      String listingId;
      listingId = bundle.getString("listingId");
      __result.arguments.put("listingId", listingId);
    } else {
      __result.arguments.put("listingId", null);
    }
    if (bundle.containsKey("pageName")) {
      String pageName;
      pageName = bundle.getString("pageName");
      __result.arguments.put("pageName", pageName);
    } else {
      __result.arguments.put("pageName", null);
    }
    if (bundle.containsKey("verticalPosition")) {
      String verticalPosition;
      verticalPosition = bundle.getString("verticalPosition");
      __result.arguments.put("verticalPosition", verticalPosition);
    } else {
      __result.arguments.put("verticalPosition", null);
    }
    if (bundle.containsKey("isPremier")) {
      boolean isPremier;
      isPremier = bundle.getBoolean("isPremier");
      __result.arguments.put("isPremier", isPremier);
    } else {
      __result.arguments.put("isPremier", false);
    }
    return __result;
  }

  public String getListingId() {
    return (String) arguments.get("listingId");
  }

  public String getPageName() {
    return (String) arguments.get("pageName");
  }

  public String getVerticalPosition() {
    return (String) arguments.get("verticalPosition");
  }

  /**
   * Boolean.TRUE.equals yields false when the key is absent or mapped to null, so this getter
   * never fails on unboxing.
   */
  public boolean getIsPremier() {
    return Boolean.TRUE.equals(arguments.get("isPremier"));
  }

  /**
   * Writes all four keys on every call, putting null or false where the map lacks a key, so a
   * Bundle built here and read back by fromBundle gives the same values.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("listingId")) {
      String listingId = (String) arguments.get("listingId");
      __result.putString("listingId", listingId);
    } else {
      __result.putString("listingId", null);
    }
    if (arguments.containsKey("pageName")) {
      String pageName = (String) arguments.get("pageName");
      __result.putString("pageName", pageName);
    } else {
      __result.putString("pageName", null);
    }
    if (arguments.containsKey("verticalPosition")) {
      String verticalPosition = (String) arguments.get("verticalPosition");
      __result.putString("verticalPosition", verticalPosition);
    } else {
      __result.putString("verticalPosition", null);
    }
    if (arguments.containsKey("isPremier")) {
      // The entry is a Boolean here because fromBundle and setIsPremier only store boxed
      // primitives under this key.
      boolean isPremier = (boolean) arguments.get("isPremier");
      __result.putBoolean("isPremier", isPremier);
    } else {
      __result.putBoolean("isPremier", false);
    }
    return __result;
  }

  /**
   * Requires the same set of present keys as well as equal values. For example, new
   * Builder().build() and fromBundle(new Bundle()) return the same thing from every getter, yet
   * compare unequal because the first has no keys and the second has all four.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LeadFormFragmentArgs that = (LeadFormFragmentArgs) object;
    if (arguments.containsKey("listingId") != that.arguments.containsKey("listingId")) {
      return false;
    }
    if (getListingId() != null ? !getListingId().equals(that.getListingId()) : that.getListingId() != null) {
      return false;
    }
    if (arguments.containsKey("pageName") != that.arguments.containsKey("pageName")) {
      return false;
    }
    if (getPageName() != null ? !getPageName().equals(that.getPageName()) : that.getPageName() != null) {
      return false;
    }
    if (arguments.containsKey("verticalPosition") != that.arguments.containsKey("verticalPosition")) {
      return false;
    }
    if (getVerticalPosition() != null ? !getVerticalPosition().equals(that.getVerticalPosition()) : that.getVerticalPosition() != null) {
      return false;
    }
    if (arguments.containsKey("isPremier") != that.arguments.containsKey("isPremier")) {
      return false;
    }
    if (getIsPremier() != that.getIsPremier()) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the four getter values with a multiplier of 31, so instances equal under equals hash
   * alike. With every text value null and isPremier false, the result runs 1, 31, 961, 29791,
   * 923521.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getListingId() != null ? getListingId().hashCode() : 0);
    result = 31 * result + (getPageName() != null ? getPageName().hashCode() : 0);
    result = 31 * result + (getVerticalPosition() != null ? getVerticalPosition().hashCode() : 0);
    result = 31 * result + (getIsPremier() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LeadFormFragmentArgs{"
        + "listingId=" + getListingId()
        + ", pageName=" + getPageName()
        + ", verticalPosition=" + getVerticalPosition()
        + ", isPremier=" + getIsPremier()
        + "}";
  }

  /**
   * Collects arguments through chained setters; the no-argument constructor starts empty, so only
   * keys that are set end up present in the built instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the given instance's entries, so setters on this builder leave the
     * original unchanged.
     */
    public Builder(LeadFormFragmentArgs original) {
        this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public LeadFormFragmentArgs build() {
      LeadFormFragmentArgs result = new LeadFormFragmentArgs(arguments);
      return result;
    }

    public Builder setListingId(String listingId) {
      this.arguments.put("listingId", listingId);
      return this;
    }

    public Builder setPageName(String pageName) {
      this.arguments.put("pageName", pageName);
      return this;
    }

    public Builder setVerticalPosition(String verticalPosition) {
      this.arguments.put("verticalPosition", verticalPosition);
      return this;
    }

    public Builder setIsPremier(boolean isPremier) {
      this.arguments.put("isPremier", isPremier);
      return this;
    }

    public String getListingId() {
      return (String) arguments.get("listingId");
    }

    public String getPageName() {
      return (String) arguments.get("pageName");
    }

    public String getVerticalPosition() {
      return (String) arguments.get("verticalPosition");
    }

    public boolean getIsPremier() {
      return Boolean.TRUE.equals(arguments.get("isPremier"));
    }
  }
}
