/*
 * Builds the root query object type and the named query argument definitions, each as a
 * companion-object constant created once when the class initialises. Every value comes from an
 * Apollo Builder given only a name, so the name string is all each constant holds. Several names
 * are built more than once under different property names; those are distinct objects with equal
 * name strings. Nothing is mutable, so the constants may be read in any order.
 */
package app.graphql.input

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

abstract class QuerySchema {
  companion object {
    /**
     * The type is identified by the string RootQueryType; the argument constants below are not
     * attached to it here.
     */
    val rootQueryType: ObjectType =
        ObjectType.Builder(
            "RootQueryType",
        ).build()

    val makeField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "make",
        ).build()

    val modelField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "model",
        ).build()

    val operatingSystemField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "operatingSystem",
        ).build()

    val tripIdField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
          "tripId",
        ).build()

    /**
     * userVehicleIdField and userVehicleIdAltField share the name userVehicleId but are separate
     * objects, so a === check tells them apart.
     */
    val userVehicleIdField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "userVehicleId",
        ).build()

    val chromeStyleIdField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "chromeStyleId",
        ).build()

    val listingIdField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "listingId",
        ).build()

    /**
     * filterField and filterAltField both carry the name filter and are built separately.
     */
    val filterField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    /**
     * tripIdAltField repeats the name of tripIdField as its own instance.
     */
    val tripIdAltField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
          "tripId",
        ).build()

    val urlField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("url").build()

    val resetFiltersField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "resetFilters",
        ).build()

    /**
     * selectedSearchFiltersField and selectedSearchFiltersAltField share one name; MutationSchema
     * builds a third object with that same name.
     */
    val selectedSearchFiltersField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "selectedSearchFilters",
        ).build()

    val filterAltField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

    val selectedSearchFiltersAltField: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder(
                "selectedSearchFilters",
            ).build()

    val licensePlateField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "licensePlate",
        ).build()

    val vinField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
          "vin",
        ).build()

    /**
     * vinAltField and vinField both carry the name vin but are distinct objects.
     */
    val vinAltField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
          "vin",
        ).build()

    val threadIdField: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder(
                "threadId",
            ).build()

    val stateField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("state").build()

    val userVehicleIdAltField: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder(
                "userVehicleId",
            ).build()

    /**
     * inputElements also exists in MutationSchema as its own instance; the two are not shared.
     */
    val inputElementsField: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder(
                "inputElements",
            ).build()

    val messageThreadIdField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("messageThreadId").build()

    val reportedUserIdField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("reportedUserId").build()

    val platformField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("platform").build()

    val zipCodeField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("zipCode").build()

    val agenticSearchQueryField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "agenticSearchQuery",
        ).build()

    /**
     * page and pageSize are separate arguments; nothing here ties them together or bounds their
     * values.
     */
    val pageField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "page",
        ).build()

    val pageSizeField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "pageSize",
        ).build()

    val searchInstanceIdField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "searchInstanceId",
        ).build()

    val searchSourceField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "searchSource",
        ).build()

    val sortField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "sort",
        ).build()

    val inputsField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "inputs",
        ).build()

    val dealerIdField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "dealerId",
        ).build()

    /**
     * Same name as MutationSchema.emailField, but this companion builds its own object.
     */
    val emailField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "email",
        ).build()

    val sourceDataField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "sourceData",
        ).build()

    val userLocationField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "userLocation",
        ).build()

    val dniCorrelationDataField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "dniCorrelationData",
        ).build()
  }
}
