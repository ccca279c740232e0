/*
 * Declares the GraphQL object type SuggestedAiSearch by name alone, without interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class SuggestedAiSearch {
  companion object {
    val type: ObjectType = ObjectType.Builder("SuggestedAiSearch").build()
  }
}
