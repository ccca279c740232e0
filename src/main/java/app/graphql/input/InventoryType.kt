/*
 * Holds one Apollo object type named Inventory as a shared companion constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class InventoryType {
  companion object {
    val inventoryType: ObjectType =
        ObjectType.Builder(
            "Inventory",
        ).build()
  }
}
