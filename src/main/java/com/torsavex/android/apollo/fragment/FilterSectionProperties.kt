/*
 * Holds a filter section: a required title and an optional list of items. Each item describes one
 * filter through its input key, a ListingSearchFilterUi value, an optional suggested criterion and
 * a filter wrapper. SuggestedCriterion and ListingSearchFilter each pair a __typename with nested
 * fragment data. All four classes compare, hash and print by value, recursing into nested objects
 * and the item list.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.torsavex.android.apollo.type.ListingSearchFilterUi

/**
 * A null items and an empty list are not equal. Their hashes also differ: for the same title, null
 * adds 0 while an empty list adds its hash of 1.
 */
class FilterSectionProperties(val title: String, val items: List<Item>?) : Fragment.Data {
  /**
   * Of Item's six members, only error and suggestedCriterion may be null; the other four are
   * always set.
   */
  class Item(
    val error: String?,
    val title: String,
    val listingSearchFilterInputKey: String,
    val listingSearchFilterUi: ListingSearchFilterUi,
    val suggestedCriterion: SuggestedCriterion?,
    val listingSearchFilter: ListingSearchFilter,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Item) {
        return false
      }

      if (error != other.error) {
        return false
      }

      if (title != other.title) {
        return false
      }

      if (listingSearchFilterInputKey != other.listingSearchFilterInputKey) {
        return false
      }

      if (listingSearchFilterUi != other.listingSearchFilterUi) {
        return false
      }

      if (suggestedCriterion != other.suggestedCriterion) {
        return false
      }

      if (listingSearchFilter != other.listingSearchFilter) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      // The hash starts from 0 when error is null, then folds in the other five fields in
      // declaration order, multiplying by 31 at each step.
      var result = if (error == null) 0 else error.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + listingSearchFilterInputKey.hashCode()
      result = 31 * result + listingSearchFilterUi.hashCode()
      // A null suggestedCriterion adds 0, the same as a null error above.
      result = 31 * result + (if (suggestedCriterion == null) 0 else suggestedCriterion.hashCode())
      return 31 * result + listingSearchFilter.hashCode()
    }

    override fun toString(): String =
        "Item(error=$error, title=$title, " +
          "listingSearchFilterInputKey=$listingSearchFilterInputKey, " +
          "listingSearchFilterUi=$listingSearchFilterUi, " +
          "suggestedCriterion=$suggestedCriterion, " +
          "listingSearchFilter=$listingSearchFilter)"
  }

  /**
   * Both __typename and the nested criterion data take part in equality, so the same data under a
   * different __typename is not equal.
   */
  class SuggestedCriterion(
    val typename: String,
    val suggestedCriterionProperties: SuggestedCriterionProperties,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is SuggestedCriterion) {
        return false
      }

      if (typename != other.typename) {
        return false
      }

      if (suggestedCriterionProperties != other.suggestedCriterionProperties) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      return 31 * result + suggestedCriterionProperties.hashCode()
    }

    override fun toString(): String =
        "SuggestedCriterion(__typename=$typename, " +
          "suggestedCriterionProperties=$suggestedCriterionProperties)"
  }

  /**
   * Wraps the nested component data together with its __typename, and both are compared in equals
   * and mixed into hashCode.
   */
  class ListingSearchFilter(
    val typename: String,
    val componentProperties: ComponentProperties,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ListingSearchFilter) {
        return false
      }

      if (typename != other.typename) {
        return false
      }

      if (componentProperties != other.componentProperties) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      return 31 * result + componentProperties.hashCode()
    }

    override fun toString(): String =
        "ListingSearchFilter(__typename=$typename, " +
          "componentProperties=$componentProperties)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is FilterSectionProperties) {
      return false
    }

    if (title != other.title) {
      return false
    }

    // List equality compares items pairwise and in order using Item.equals, so the same items in a
    // different order are not equal.
    if (items != other.items) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    return 31 * result + (if (items == null) 0 else items.hashCode())
  }

  override fun toString(): String =
      "FilterSectionProperties(title=$title, items=$items)"
}
