package app.graphql.input

abstract class InventoryType {
  companion object {
    /**
     * Built once on first companion access, then reused by all readers.
     */
    val inventoryType: K1.V_2 =
        K1.V_2.a_2(
            "Inventory",
        ).a()
  }
}
