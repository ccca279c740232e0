/*
 * Declares the GraphQL object type SuggestedFilters from its name, listing no interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class SuggestedFilters {
  companion object {
    val type: ObjectType = ObjectType.Builder("SuggestedFilters").build()
  }
}
