/*
 * Provides the ObjectType descriptor for NewVehicleInventoryProgramLinks, built by name, with no
 * interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class NewVehicleInventoryProgramLinks {
  companion object {
    val type: ObjectType = ObjectType.Builder("NewVehicleInventoryProgramLinks").build()
  }
}
