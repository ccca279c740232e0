/*
 * Carries the single required searchFilter argument of the search results filters screen.
 * fromBundle reads it from a Bundle or a Builder assembles it, and toBundle writes it back. Every
 * way in rejects a missing or null filter, so any instance created here holds a non-null
 * SearchFilterParcel. equals and hashCode rest on SearchFilterParcel's own equals and hashCode.
 */
package com.torsavex.android.ui.srp;

import android.os.Bundle;
import android.os.Parcelable;

import com.torsavex.android.data.SearchFilterParcel;

import f.q.e_2;

import java.io.Serializable;
import java.util.HashMap;

public class ListingSearchResultsFiltersFragmentArgs implements e_2 {
  private final HashMap arguments = new HashMap();

  private ListingSearchResultsFiltersFragmentArgs() {
  }

  private ListingSearchResultsFiltersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Unlike an optional argument, a missing key or a null value throws IllegalArgumentException
   * rather than falling back to a default.
   */
  @SuppressWarnings("unchecked")
  public static ListingSearchResultsFiltersFragmentArgs fromBundle(Bundle bundle) {
    ListingSearchResultsFiltersFragmentArgs __result = new ListingSearchResultsFiltersFragmentArgs();
    bundle.setClassLoader(ListingSearchResultsFiltersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("searchFilter")) {
      SearchFilterParcel searchFilter;
      // The check runs on the class, not on the value, and throws UnsupportedOperationException
      // before anything is read if SearchFilterParcel is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(SearchFilterParcel.class) || Serializable.class.isAssignableFrom(SearchFilterParcel.class)) {
        // bundle.get returns the stored object however it was put, so one cast serves both the
        // Parcelable and the Serializable case.
        searchFilter = (SearchFilterParcel) bundle.get("searchFilter");
      } else {
        throw new UnsupportedOperationException(SearchFilterParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (searchFilter == null) {
        throw new IllegalArgumentException("Argument \"searchFilter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchFilter", searchFilter);
    } else {
      throw new IllegalArgumentException("Required argument \"searchFilter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public SearchFilterParcel getSearchFilter() {
    return (SearchFilterParcel) arguments.get("searchFilter");
  }

  /**
   * Uses putParcelable when SearchFilterParcel is Parcelable and putSerializable otherwise, under
   * the same key that fromBundle reads.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("searchFilter")) {
      SearchFilterParcel searchFilter = (SearchFilterParcel) arguments.get("searchFilter");
      // A null value also takes the putParcelable path, since casting null succeeds whatever the
      // type.
      if (Parcelable.class.isAssignableFrom(SearchFilterParcel.class) || searchFilter == null) {
        __result.putParcelable("searchFilter", Parcelable.class.cast(searchFilter));
      } else if (Serializable.class.isAssignableFrom(SearchFilterParcel.class)) {
        __result.putSerializable("searchFilter", Serializable.class.cast(searchFilter));
      } else {
        throw new UnsupportedOperationException(SearchFilterParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ListingSearchResultsFiltersFragmentArgs that = (ListingSearchResultsFiltersFragmentArgs) object;
    if (arguments.containsKey("searchFilter") != that.arguments.containsKey("searchFilter")) {
      return false;
    }
    if (getSearchFilter() != null ? !getSearchFilter().equals(that.getSearchFilter()) : that.getSearchFilter() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSearchFilter() != null ? getSearchFilter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ListingSearchResultsFiltersFragmentArgs{"
        + "searchFilter=" + getSearchFilter()
        + "}";
  }

  /**
   * Has no empty constructor, so every builder begins with a filter, either copied from an
   * existing instance or passed in and checked.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ListingSearchResultsFiltersFragmentArgs original) {
        this.arguments.putAll(original.arguments);
    }

    public Builder(SearchFilterParcel searchFilter) {
      if (searchFilter == null) {
        throw new IllegalArgumentException("Argument \"searchFilter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchFilter", searchFilter);
    }

    public ListingSearchResultsFiltersFragmentArgs build() {
      ListingSearchResultsFiltersFragmentArgs result = new ListingSearchResultsFiltersFragmentArgs(arguments);
      return result;
    }

    /**
     * Applies the constructor's non-null rule to every replacement, so a built instance can never
     * hold a null filter.
     */
    public Builder setSearchFilter(SearchFilterParcel searchFilter) {
      if (searchFilter == null) {
        throw new IllegalArgumentException("Argument \"searchFilter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchFilter", searchFilter);
      return this;
    }

    public SearchFilterParcel getSearchFilter() {
      return (SearchFilterParcel) arguments.get("searchFilter");
    }
  }
}
