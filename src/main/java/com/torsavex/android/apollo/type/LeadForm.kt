package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Holds one ObjectType named LeadForm, with no interfaces declared.
 */
class LeadForm {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeadForm").build()
  }
}
