/*
 * Builds navigation actions that the home screen hands to a navigation controller. Two actions are
 * defined here, one toward search results and one toward refinement option selection, and the
 * remaining static methods forward their arguments unchanged to MainGraphDirections for actions
 * shared across the graph. Each local action keeps its arguments in a private map keyed by
 * argument name. Chainable setters replace entries in that map, getArguments converts the map into
 * a fresh Bundle, and getActionId supplies the resource id the navigator looks up. Non-null
 * arguments are checked both in the constructor and in the setters, so a built action never holds
 * null for them.
 */
package com.torsavex.android.ui.home;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torsavex.android.MainGraphDirections;
import com.torsavex.android.R;
import com.torsavex.android.analytics.eventstream.EventStreamEvent.Search;
import com.torsavex.android.analytics.model.LeadSource;
import com.torsavex.android.data.SearchFilterParcel;
import com.torsavex.android.permissions.model.PhoneCall;
import com.torsavex.android.ui.refinements.RefinementSelectionMode;
import com.torsavex.android.ui.sellerinventory.SellerInventoryArgs;

import java.io.Serializable;
import java.util.HashMap;

public class HomeFragmentSearchAndFilterDirections {
  /**
   * The private constructor leaves the class usable only through its static factory methods.
   */
  private HomeFragmentSearchAndFilterDirections() {
  }

  /**
   * A null searchFilterParcel makes the constructor throw IllegalArgumentException, while
   * searchEvent and searchTrackingName may be null.
   */
  public static ActionHomeToSrp actionHomeToSrp(@NonNull SearchFilterParcel searchFilterParcel,
      @Nullable Search searchEvent, @Nullable String searchTrackingName) {
    return new ActionHomeToSrp(searchFilterParcel, searchEvent, searchTrackingName);
  }

  public static ActionHomeToRefinementOptionsSelection actionHomeToRefinementOptionsSelection(
      @NonNull String refinementLabel, @NonNull RefinementSelectionMode selectionMode) {
    return new ActionHomeToRefinementOptionsSelection(refinementLabel, selectionMode);
  }

  /**
   * This method and those below return whatever MainGraphDirections builds from the same
   * arguments, with no checks added at this layer.
   */
  public static MainGraphDirections.ActionSrp actionSrp(@NonNull SearchFilterParcel searchFilterParcel,
      @Nullable Search searchEvent, @Nullable String searchTrackingName) {
    return MainGraphDirections.actionSrp(searchFilterParcel, searchEvent, searchTrackingName);
  }

  public static NavDirections actionLocateVinHelper() {
    return MainGraphDirections.actionLocateVinHelper();
  }

  public static MainGraphDirections.ActionListingDetails actionListingDetails() {
    return MainGraphDirections.actionListingDetails();
  }

  public static MainGraphDirections.ActionContactSeller actionContactSeller(@Nullable String sellerId,
      @NonNull LeadSource leadSource, @NonNull String listingId) {
    return MainGraphDirections.actionContactSeller(sellerId, leadSource, listingId);
  }

  public static MainGraphDirections.ActionUploadPhotos actionUploadPhotos(@NonNull Uri[] photos) {
    return MainGraphDirections.actionUploadPhotos(photos);
  }

  public static MainGraphDirections.ActionThankYouPage actionThankYouPage(@NonNull String sellerName,
      @NonNull String sellerEmail, @NonNull LeadSource leadSource, @NonNull String listingId) {
    return MainGraphDirections.actionThankYouPage(sellerName, sellerEmail, leadSource, listingId);
  }

  public static NavDirections actionPricingTips() {
    return MainGraphDirections.actionPricingTips();
  }

  public static NavDirections actionPhotoGuidelines() {
    return MainGraphDirections.actionPhotoGuidelines();
  }

  public static NavDirections actionSellLookup() {
    return MainGraphDirections.actionSellLookup();
  }

  public static MainGraphDirections.ActionPhoneCall actionPhoneCall(@NonNull PhoneCall phoneCall) {
    return MainGraphDirections.actionPhoneCall(phoneCall);
  }

  public static MainGraphDirections.ActionSellerInventory actionSellerInventory(@NonNull SellerInventoryArgs sellerInventoryArgs, @Nullable SearchFilterParcel searchFilterParcel, @Nullable Search searchEvent) {
    return MainGraphDirections.actionSellerInventory(sellerInventoryArgs, searchFilterParcel, searchEvent);
  }

  public static class ActionHomeToSrp implements NavDirections {
    /**
     * The map is a raw HashMap keyed by argument name. The constructor writes every key, even when
     * its value is null, so the containsKey checks in getArguments and equals find each key on any
     * instance built here.
     */
    private final HashMap arguments = new HashMap();

    /**
     * All three keys are stored even when the nullable values are null, so getArguments writes
     * explicit null entries instead of leaving keys out of the Bundle.
     */
    private ActionHomeToSrp(@NonNull SearchFilterParcel searchFilterParcel,
        @Nullable Search searchEvent, @Nullable String searchTrackingName) {
      if (searchFilterParcel == null) {
        throw new IllegalArgumentException("Argument \"searchFilterParcel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchFilterParcel", searchFilterParcel);
      this.arguments.put("searchEvent", searchEvent);
      this.arguments.put("searchTrackingName", searchTrackingName);
    }

    /**
     * The setter repeats the constructor's null check so the non-null rule still holds after the
     * action is changed. It returns this for chaining, for example actionHomeToSrp(p, null,
     * null).setSearchTrackingName("x").
     */
    public ActionHomeToSrp setSearchFilterParcel(@NonNull SearchFilterParcel searchFilterParcel) {
      if (searchFilterParcel == null) {
        throw new IllegalArgumentException("Argument \"searchFilterParcel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchFilterParcel", searchFilterParcel);
      return this;
    }

    /**
     * Null is accepted and stored under the key, replacing any earlier event.
     */
    public ActionHomeToSrp setSearchEvent(@Nullable Search searchEvent) {
      this.arguments.put("searchEvent", searchEvent);
      return this;
    }

    public ActionHomeToSrp setSearchTrackingName(@Nullable String searchTrackingName) {
      this.arguments.put("searchTrackingName", searchTrackingName);
      return this;
    }

    /**
     * Each call builds a new Bundle from the current map contents, so setter calls made after
     * building are reflected the next time this runs.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("searchFilterParcel")) {
        SearchFilterParcel searchFilterParcel = (SearchFilterParcel) arguments.get("searchFilterParcel");
        // The branch depends on the declared class, not on the runtime value. Parcelable types go
        // through putParcelable, and a null value also takes that branch because casting null
        // succeeds for any reference type. Other types fall back to Serializable. A type that is
        // neither throws UnsupportedOperationException only when arguments are requested, not when
        // the action is built.
        if (Parcelable.class.isAssignableFrom(SearchFilterParcel.class) || searchFilterParcel == null) {
          __result.putParcelable("searchFilterParcel", Parcelable.class.cast(searchFilterParcel));
        } else if (Serializable.class.isAssignableFrom(SearchFilterParcel.class)) {
          __result.putSerializable("searchFilterParcel", Serializable.class.cast(searchFilterParcel));
        } else {
          throw new UnsupportedOperationException(SearchFilterParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("searchEvent")) {
        Search searchEvent = (Search) arguments.get("searchEvent");
        // A null searchEvent ends up as a null Parcelable entry under the "searchEvent" key.
        if (Parcelable.class.isAssignableFrom(Search.class) || searchEvent == null) {
          __result.putParcelable("searchEvent", Parcelable.class.cast(searchEvent));
        } else if (Serializable.class.isAssignableFrom(Search.class)) {
          __result.putSerializable("searchEvent", Serializable.class.cast(searchEvent));
        } else {
          throw new UnsupportedOperationException(Search.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("searchTrackingName")) {
        String searchTrackingName = (String) arguments.get("searchTrackingName");
        // A null tracking name is written as a null string entry, so the key is always present in
        // the Bundle.
        __result.putString("searchTrackingName", searchTrackingName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigator resolves this resource id against the graph, and equals and hashCode include
      // it as well.
      return R.id.action_home_to_srp;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchFilterParcel getSearchFilterParcel() {
      // The unchecked cast holds because values reach the map only through the typed constructor
      // and setters.
      return (SearchFilterParcel) arguments.get("searchFilterParcel");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Search getSearchEvent() {
      return (Search) arguments.get("searchEvent");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSearchTrackingName() {
      return (String) arguments.get("searchTrackingName");
    }

    /**
     * For each argument, equals compares key presence first, then value equality with two nulls
     * counted as equal, and finally the action id. hashCode folds the same values plus the id, so
     * equal actions always produce the same hash.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeToSrp that = (ActionHomeToSrp) object;
      if (arguments.containsKey("searchFilterParcel") != that.arguments.containsKey("searchFilterParcel")) {
        return false;
      }
      if (getSearchFilterParcel() != null ? !getSearchFilterParcel().equals(that.getSearchFilterParcel()) : that.getSearchFilterParcel() != null) {
        return false;
      }
      if (arguments.containsKey("searchEvent") != that.arguments.containsKey("searchEvent")) {
        return false;
      }
      if (getSearchEvent() != null ? !getSearchEvent().equals(that.getSearchEvent()) : that.getSearchEvent() != null) {
        return false;
      }
      if (arguments.containsKey("searchTrackingName") != that.arguments.containsKey("searchTrackingName")) {
        return false;
      }
      if (getSearchTrackingName() != null ? !getSearchTrackingName().equals(that.getSearchTrackingName()) : that.getSearchTrackingName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash starts at 1 and multiplies by 31 before adding each part, with null counting as
      // 0. For example, a parcel hash of 2, two null values and id 5 give 33, then 1023, then
      // 31713, then 983108. Large values wrap silently under int overflow.
      result = 31 * result + (getSearchFilterParcel() != null ? getSearchFilterParcel().hashCode() : 0);
      result = 31 * result + (getSearchEvent() != null ? getSearchEvent().hashCode() : 0);
      result = 31 * result + (getSearchTrackingName() != null ? getSearchTrackingName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Each argument appears through its own toString, and null values print as "null".
      return "ActionHomeToSrp(actionId=" + getActionId() + "){"
          + "searchFilterParcel=" + getSearchFilterParcel()
          + ", searchEvent=" + getSearchEvent()
          + ", searchTrackingName=" + getSearchTrackingName()
          + "}";
    }
  }

  public static class ActionHomeToRefinementOptionsSelection implements NavDirections {
    /**
     * This map holds the same two keys that the constructor always writes.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each argument is checked just before it is stored. A null selectionMode therefore throws
     * after refinementLabel is already in the map, but that half-built instance is never returned.
     */
    private ActionHomeToRefinementOptionsSelection(@NonNull String refinementLabel,
        @NonNull RefinementSelectionMode selectionMode) {
      if (refinementLabel == null) {
        throw new IllegalArgumentException("Argument \"refinementLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("refinementLabel", refinementLabel);
      if (selectionMode == null) {
        throw new IllegalArgumentException("Argument \"selectionMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectionMode", selectionMode);
    }

    /**
     * The setter re-applies the non-null check and returns this for chaining.
     */
    public ActionHomeToRefinementOptionsSelection setRefinementLabel(
        @NonNull String refinementLabel) {
      if (refinementLabel == null) {
        throw new IllegalArgumentException("Argument \"refinementLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("refinementLabel", refinementLabel);
      return this;
    }

    public ActionHomeToRefinementOptionsSelection setSelectionMode(
        @NonNull RefinementSelectionMode selectionMode) {
      if (selectionMode == null) {
        throw new IllegalArgumentException("Argument \"selectionMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectionMode", selectionMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The refinement label is stored as a plain string.
      Bundle __result = new Bundle();
      if (arguments.containsKey("refinementLabel")) {
        String refinementLabel = (String) arguments.get("refinementLabel");
        __result.putString("refinementLabel", refinementLabel);
      }
      if (arguments.containsKey("selectionMode")) {
        RefinementSelectionMode selectionMode = (RefinementSelectionMode) arguments.get("selectionMode");
        // An enum type passes the Serializable test below, because every Java enum implements
        // Serializable. A Parcelable type or a null value takes this first branch.
        if (Parcelable.class.isAssignableFrom(RefinementSelectionMode.class) || selectionMode == null) {
          __result.putParcelable("selectionMode", Parcelable.class.cast(selectionMode));
        } else if (Serializable.class.isAssignableFrom(RefinementSelectionMode.class)) {
          __result.putSerializable("selectionMode", Serializable.class.cast(selectionMode));
        } else {
          throw new UnsupportedOperationException(RefinementSelectionMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource id is the one the navigator uses for the refinement-selection action.
      return R.id.action_home_to_refinement_options_selection;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRefinementLabel() {
      // The non-null annotation holds because both the constructor and the setter reject null.
      return (String) arguments.get("refinementLabel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RefinementSelectionMode getSelectionMode() {
      return (RefinementSelectionMode) arguments.get("selectionMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeToRefinementOptionsSelection that = (ActionHomeToRefinementOptionsSelection) object;
      // The logic matches ActionHomeToSrp.equals: key presence, then null-aware value equality,
      // then the action id.
      if (arguments.containsKey("refinementLabel") != that.arguments.containsKey("refinementLabel")) {
        return false;
      }
      if (getRefinementLabel() != null ? !getRefinementLabel().equals(that.getRefinementLabel()) : that.getRefinementLabel() != null) {
        return false;
      }
      if (arguments.containsKey("selectionMode") != that.arguments.containsKey("selectionMode")) {
        return false;
      }
      if (getSelectionMode() != null ? !getSelectionMode().equals(that.getSelectionMode()) : that.getSelectionMode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash uses the same 31-based fold as ActionHomeToSrp over the label, the mode and the
      // id, so it stays consistent with equals.
      result = 31 * result + (getRefinementLabel() != null ? getRefinementLabel().hashCode() : 0);
      result = 31 * result + (getSelectionMode() != null ? getSelectionMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeToRefinementOptionsSelection(actionId=" + getActionId() + "){"
          + "refinementLabel=" + getRefinementLabel()
          + ", selectionMode=" + getSelectionMode()
          + "}";
    }
  }
}
