package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Holds one ObjectType named SrpResults, declared to implement the HasViewInteractions interface.
 */
class SrpResults {
  companion object {
    val type: ObjectType = ObjectType.Builder("SrpResults").interfaces(listOf(HasViewInteractions.type)).build()
  }
}
