package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class GroupedListingSearchFilterOptions {
  companion object {
    /**
     * A typo in this long literal would not be caught at compile time.
     */
    val type: n0_2 = n0_2.a_2("GroupedListingSearchFilterOptions").a()
  }
}
