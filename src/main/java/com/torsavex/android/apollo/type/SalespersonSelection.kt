package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Holds one ObjectType named SalespersonSelection, with no interfaces declared.
 */
class SalespersonSelection {
  companion object {
    val type: ObjectType = ObjectType.Builder("SalespersonSelection").build()
  }
}
