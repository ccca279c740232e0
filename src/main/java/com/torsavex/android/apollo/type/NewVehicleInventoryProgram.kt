/*
 * Describes the NewVehicleInventoryProgram object type, built from its name with no interfaces
 * declared.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class NewVehicleInventoryProgram {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewVehicleInventoryProgram").build()
  }
}
