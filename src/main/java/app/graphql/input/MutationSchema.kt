/*
 * Builds the root mutation object type and a set of named mutation argument definitions, all as
 * companion-object constants created together when the class is first initialised. Each value
 * comes from an Apollo Builder given only a name string, so that name is the only data each
 * constant carries. Some names are built more than once under different property names, which
 * gives distinct objects with equal names. Nothing here is mutable and no call order is needed;
 * callers just read the properties.
 */
package app.graphql.input

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

abstract class MutationSchema {
  companion object {
    /**
     * The type is identified by the string RootMutationType; the argument constants below are not
     * attached to it and stand alone.
     */
    val rootMutationType: ObjectType =
        ObjectType.Builder(
            "RootMutationType",
        ).build()

    val idField: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder(
                "id",
            ).build()

    val requestedBlockThreadIdField: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder(
              "requestedBlockThreadId",
            ).build()

    val leadField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("lead").build()

    val photoIdsField: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder(
                "photoIds",
            ).build()

    val userVehicleIdField: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder(
                "userVehicleId",
            ).build()

    val emailField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("email").build()

    val newIndexField: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder(
                "newIndex",
            ).build()

    val photoIdField: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder(
                "photoId",
            ).build()

    /**
     * userVehicleIdField, userVehicleIdAltField, userVehicleIdAlt2Field and userVehicleIdAlt3Field
     * all carry the name userVehicleId, yet each is built separately, so a check with === sees
     * four different objects.
     */
    val userVehicleIdAltField: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder(
                "userVehicleId",
            ).build()

    /**
     * listingIdField and listingIdAltField both carry the name listingId and are separate
     * instances.
     */
    val listingIdField: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder(
                "listingId",
            ).build()

    val filtersField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filters").build()

    val messageField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("message").build()

    /**
     * MutationSchema and QuerySchema each build their own threadId argument; the two objects are
     * not shared.
     */
    val threadIdField: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder(
                "threadId",
            ).build()

    val redirectPathField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "redirectPath",
        ).build()

    val resendIfActiveField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "resendIfActive",
        ).build()

    val auxiliaryDataField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "auxiliaryData",
        ).build()

    val userVehicleIdAlt2Field: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder(
                "userVehicleId",
            ).build()

    /**
     * The inputElements argument here is a separate instance from QuerySchema.inputElementsField
     * even though the names match.
     */
    val inputElementsField: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder(
                "inputElements",
            ).build()

    val listingIdAltField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("listingId").build()

    val listingIdsField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("listingIds").build()

    val searchIdField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("searchId").build()

    val userInfoField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("userInfo").build()

    val userVehicleIntakeField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("userVehicleIntake").build()

    /**
     * fileData and fileKey are two independent arguments; nothing here links them or checks that
     * both are given.
     */
    val fileDataField: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("fileData").build()

    val fileKeyField: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("fileKey").build()

    val userVehicleIdAlt3Field: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("userVehicleId").build()

    val tokenField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
            "token",
        ).build()

    /**
     * selectedSearchFilters is also built twice in QuerySchema; this third instance belongs only
     * to the mutation side.
     */
    val selectedSearchFiltersField: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("selectedSearchFilters").build()
  }
}
