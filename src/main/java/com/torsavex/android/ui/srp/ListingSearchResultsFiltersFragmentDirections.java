/*
 * Lists the navigation actions available from the search results filters screen. All but
 * actionFiltersToSrp forward unchanged to MainGraphDirections; that one builds a local
 * ActionFiltersToSrp. That action keeps a required searchFilterParcel and an optional searchEvent
 * in a map, exposes them through chained setters and getters, and turns them into a Bundle in
 * getArguments, paired with the id from getActionId. Its equals, hashCode and toString include the
 * action id alongside both arguments.
 */
package com.torsavex.android.ui.srp;

import android.os.Bundle;
import android.os.Parcelable;

import com.torsavex.android.MainGraphDirections;
import com.torsavex.android.R;
import com.torsavex.android.analytics.eventstream.EventStreamEvent;
import com.torsavex.android.data.SearchFilterParcel;
import com.torsavex.android.permissions.phone.PhoneCall;

import f.q.p;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class ListingSearchResultsFiltersFragmentDirections {
  private ListingSearchResultsFiltersFragmentDirections() {
  }

  public static MainGraphDirections.ActionContactSeller actionContactSeller() {
    return MainGraphDirections.actionContactSeller();
  }

  /**
   * Passes both values to the ActionFiltersToSrp constructor, which throws
   * IllegalArgumentException when searchFilterParcel is null; searchEvent may be null.
   */
  public static ActionFiltersToSrp actionFiltersToSrp(SearchFilterParcel searchFilterParcel,
      EventStreamEvent.Search searchEvent) {
    return new ActionFiltersToSrp(searchFilterParcel, searchEvent);
  }

  public static MainGraphDirections.ActionListingDetails actionListingDetails() {
    return MainGraphDirections.actionListingDetails();
  }

  public static MainGraphDirections.ActionPhoneCall actionPhoneCall(PhoneCall phoneCall) {
    return MainGraphDirections.actionPhoneCall(phoneCall);
  }

  public static MainGraphDirections.ActionSrp actionSrp(SearchFilterParcel searchFilterParcel,
      EventStreamEvent.Search searchEvent) {
    return MainGraphDirections.actionSrp(searchFilterParcel, searchEvent);
  }

  public static MainGraphDirections.ActionThankYouPage actionThankYouPage() {
    return MainGraphDirections.actionThankYouPage();
  }

  /**
   * Its constructor is private, so within this code actionFiltersToSrp is the only way to obtain
   * one.
   */
  public static class ActionFiltersToSrp implements p {
    /**
     * The constructor puts both keys and the setters only replace them, so each key is always
     * present, even when searchEvent is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionFiltersToSrp(SearchFilterParcel searchFilterParcel, EventStreamEvent.Search searchEvent) {
      if (searchFilterParcel == null) {
        throw new IllegalArgumentException("Argument \"searchFilterParcel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchFilterParcel", searchFilterParcel);
      this.arguments.put("searchEvent", searchEvent);
    }

    /**
     * Keeps the constructor's non-null rule for searchFilterParcel across later changes, and
     * returns this so calls can be chained.
     */
    @SuppressWarnings("unchecked")
    public ActionFiltersToSrp setSearchFilterParcel(SearchFilterParcel searchFilterParcel) {
      if (searchFilterParcel == null) {
        throw new IllegalArgumentException("Argument \"searchFilterParcel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchFilterParcel", searchFilterParcel);
      return this;
    }

    public ActionFiltersToSrp setSearchEvent(EventStreamEvent.Search searchEvent) {
      this.arguments.put("searchEvent", searchEvent);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("searchFilterParcel")) {
        SearchFilterParcel searchFilterParcel = (SearchFilterParcel) arguments.get("searchFilterParcel");
        if (Parcelable.class.isAssignableFrom(SearchFilterParcel.class) || searchFilterParcel == null) {
          __result.putParcelable("searchFilterParcel", Parcelable.class.cast(searchFilterParcel));
        } else if (Serializable.class.isAssignableFrom(SearchFilterParcel.class)) {
          __result.putSerializable("searchFilterParcel", Serializable.class.cast(searchFilterParcel));
        } else {
          throw new UnsupportedOperationException(SearchFilterParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A null searchEvent is still written, so the receiving side finds the key with a null value
      // rather than no key at all.
      if (arguments.containsKey("searchEvent")) {
        EventStreamEvent.Search searchEvent = (EventStreamEvent.Search) arguments.get("searchEvent");
        if (Parcelable.class.isAssignableFrom(EventStreamEvent.Search.class) || searchEvent == null) {
          __result.putParcelable("searchEvent", Parcelable.class.cast(searchEvent));
        } else if (Serializable.class.isAssignableFrom(EventStreamEvent.Search.class)) {
          __result.putSerializable("searchEvent", Serializable.class.cast(searchEvent));
        } else {
          throw new UnsupportedOperationException(EventStreamEvent.Search.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_filters_to_srp;
    }

    @SuppressWarnings("unchecked")
    public SearchFilterParcel getSearchFilterParcel() {
      return (SearchFilterParcel) arguments.get("searchFilterParcel");
    }

    @SuppressWarnings("unchecked")
    public EventStreamEvent.Search getSearchEvent() {
      return (EventStreamEvent.Search) arguments.get("searchEvent");
    }

    /**
     * Compares key presence and values for both arguments, then the action id; because the
     * constructor fills both keys, in practice this compares the two values.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFiltersToSrp that = (ActionFiltersToSrp) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the two argument hashes, using 0 for a null value, and then the action id, with a
     * multiplier of 31, so instances equal under equals hash alike.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSearchFilterParcel() != null ? getSearchFilterParcel().hashCode() : 0);
      result = 31 * result + (getSearchEvent() != null ? getSearchEvent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints as ActionFiltersToSrp(actionId=<id>){searchFilterParcel=..., searchEvent=...}, using
     * each argument's own toString and showing null as "null".
     */
    @Override
    public String toString() {
      return "ActionFiltersToSrp(actionId=" + getActionId() + "){"
          + "searchFilterParcel=" + getSearchFilterParcel()
          + ", searchEvent=" + getSearchEvent()
          + "}";
    }
  }
}
