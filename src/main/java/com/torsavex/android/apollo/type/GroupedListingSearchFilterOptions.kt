/*
 * Holds one shared Apollo object-type descriptor named "GroupedListingSearchFilterOptions" in its
 * companion object.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class GroupedListingSearchFilterOptions {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupedListingSearchFilterOptions").build()
  }
}
