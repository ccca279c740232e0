/*
 * Describes one GraphQL mutation that deletes photos from a user vehicle, in the form Apollo's
 * runtime expects. The runtime sends the two variables through the variables adapter together with
 * either the document text or the operation id. It then parses the reply through the response
 * adapter into Data, whose UserVehicle holds the fields of UserVehicleFragment. Both variables
 * default to Optional.absent(), so a caller sets only the ones it needs.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.adapter.DeleteUserVehiclePhotosMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.DeleteUserVehiclePhotosMutation_VariablesAdapter
import com.torsavex.android.apollo.fragment.UserVehicleFragment
import com.torsavex.android.apollo.selections.DeleteUserVehiclePhotosMutationSelections
import com.torsavex.android.apollo.type.RootMutationType

/**
 * A GraphQL mutation for deleting user vehicle photos and returning the updated user vehicle
 */
data class DeleteUserVehiclePhotosMutation(
    val photoIds: Optional<List<String?>?> = Optional.absent(),
    val userVehicleId: Optional<String?> = Optional.absent()
) : Mutation<DeleteUserVehiclePhotosMutation.Data> {
    /**
     * Parses the response JSON into Data; false is passed as obj's buffered argument, so the
     * reader is not buffered first.
     */
    override fun adapter(): Adapter<Data> = DeleteUserVehiclePhotosMutation_ResponseAdapter.Data.obj(
	    false)

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Returns the fixed OPERATION_ID, which a client can send in place of the full document text.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Builds the selection tree rooted at RootMutationType, so the runtime can walk response
     * fields against the selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = RootMutationType.type
    ).selections(DeleteUserVehiclePhotosMutationSelections.__root).build()

    /**
     * Optional keeps an absent variable apart from one explicitly set to null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
	    Unit = DeleteUserVehiclePhotosMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
    this)

    /**
     * Holds the aliased result: userVehicle in the document is the deleteUserVehiclePhotos field,
     * and it is null when the server returns null.
     */
    data class Data(
        val userVehicle: UserVehicle?
    ) : Mutation.Data

    /**
     * __typename is selected beside the fragment spread, and every field the fragment selects
     * lives in userVehicleFragment.
     */
    data class UserVehicle(
        val __typename: String,
        val userVehicleFragment: UserVehicleFragment
    )

    companion object {
        const val OPERATION_ID: String =
	        "0fe103390c5f6003c776317637ff91710a52145beca26f0c8f066ce73909e3c4"

        /**
         * Must match the operation name declared in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "deleteUserVehiclePhotos"

        /**
         * $photoIds is [UUID] and $userVehicleId is UUID with no non-null markers, which is why
         * both the list and its String items are nullable. Every fragment used by
         * UserVehicleFragment is defined here as well.
         */
        val OPERATION_DOCUMENT: String =
	        "mutation deleteUserVehiclePhotos(\$photoIds: [UUID], \$userVehicleId: UUID) { userVehicle: deleteUserVehiclePhotos(photoIds: \$photoIds, userVehicleId: \$userVehicleId) { __typename ...UserVehicleFragment } }  fragment ChromeStyleFragment on ChromeStyles { name id }  fragment ExteriorColorFragment on ExteriorColor { name id }  fragment InteriorColorFragment on InteriorColor { name id }  fragment UserVehicleFragment on UserVehicle { id chromeEngine { displacement fuelType horsepower id name } chromeStyle { __typename ...ChromeStyleFragment } chromeTransmission { name id } drivetrain { name id } exteriorColor { __typename ...ExteriorColorFragment } interiorColor { __typename ...InteriorColorFragment } mileage oneOwner price photos { id url } sellersNotes valuation { maxRange minRange } vehicle { id source vehicleDefinition { bedLength bodyStyle { id name } cabType chromeStyles { name id } doorCount drivetrain { id name slug } id inventoryPriceMaximum inventoryPriceMinimum manufacturerSuggestedRetailPriceMaximum manufacturerSuggestedRetailPriceMinimum milesPerGallonCity milesPerGallonCombined milesPerGallonHighway modelYear { year { name } model { name make { name } } } name seatCount slug stockPhotoCollection { stockPhotos { id url chromeImageCategory label } } styleName towingCapacity transmissionDescription trim { id name modelYear { id model { id make { id name } modelYears { id model { id name } } } } } warrantyDescription } vin } vehicleFeatures { name category id } zipCode { zipCode } }"
    }
}
