package app.graphql.input

abstract class QuerySchema {
  companion object {
    /**
     * These companion values initialize in declaration order when QuerySchema is first accessed.
     */
    val RootQueryType: K1.V_2 =
        K1.V_2.a_2(
            "RootQueryType",
        ).a()

    val makeField: K1.o_2 =
        K1.o_2.a_2(
            "make",
        ).a()

    val modelField: K1.o_2 =
        K1.o_2.a_2(
            "model",
        ).a()

    val operatingSystemField: K1.o_2 =
        K1.o_2.a_2(
            "operatingSystem",
        ).a()

    val tripIdField: K1.o_2 =
        K1.o_2.a_2(
          "tripId",
        ).a()

    val userVehicleIdField: K1.o_2 =
        K1.o_2.a_2(
            "userVehicleId",
        ).a()

    val chromeStyleIdField: K1.o_2 =
        K1.o_2.a_2(
            "chromeStyleId",
        ).a()

    val listingIdField: K1.o_2 =
        K1.o_2.a_2(
            "listingId",
        ).a()

    val filterField: K1.o_2 = K1.o_2.a_2("filter").a()

    /**
     * Repeats "tripId" from tripIdField, but as a separate property.
     */
    val tripIdAltField: K1.o_2 =
        K1.o_2.a_2(
          "tripId",
        ).a()

    val urlField: K1.o_2 = K1.o_2.a_2("url").a()

    val resetFiltersField: K1.o_2 =
        K1.o_2.a_2(
            "resetFilters",
        ).a()

    val selectedSearchFiltersField: K1.o_2 =
        K1.o_2.a_2(
            "selectedSearchFilters",
        ).a()

    /**
     * Same name as filterField, built in its own call.
     */
    val filterAltField: K1.o_2 = K1.o_2.a_2("filter").a()

    /**
     * Repeats "selectedSearchFilters" under a separate property name.
     */
    val selectedSearchFiltersAltField: K1.o_2 =
            K1.o_2.a_2(
                "selectedSearchFilters",
            ).a()

    val licensePlateField: K1.o_2 =
        K1.o_2.a_2(
            "licensePlate",
        ).a()

    val vinField: K1.o_2 =
        K1.o_2.a_2(
          "vin",
        ).a()

    /**
     * Second "vin" property, built separately from vinField.
     */
    val vinAltField: K1.o_2 =
        K1.o_2.a_2(
          "vin",
        ).a()

    val threadIdField: K1.o_2 =
            K1.o_2.a_2(
                "threadId",
            ).a()

    val stateField: K1.o_2 = K1.o_2.a_2("state").a()

    /**
     * Second "userVehicleId" property in this companion, separate from userVehicleIdField.
     */
    val userVehicleIdAltField: K1.o_2 =
            K1.o_2.a_2(
                "userVehicleId",
            ).a()

    val inputElementsField: K1.o_2 =
            K1.o_2.a_2(
                "inputElements",
            ).a()

    val messageThreadIdField: K1.o_2 =
        K1.o_2.a_2("messageThreadId").a()

    val reportedUserIdField: K1.o_2 =
        K1.o_2.a_2("reportedUserId").a()

    val platformField: K1.o_2 = K1.o_2.a_2("platform").a()

    val zipCodeField: K1.o_2 = K1.o_2.a_2("zipCode").a()
  }
}
