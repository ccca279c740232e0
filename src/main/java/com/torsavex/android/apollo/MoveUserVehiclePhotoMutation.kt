/*
 * Defines a GraphQL mutation that moves one photo of a user vehicle to a new position and reads
 * back that vehicle's details. The data class carries the three variables, and serializeVariables
 * hands them to the generated variables adapter. adapter() parses the response into Data, and
 * rootField() ties the generated selections to the root mutation type. The mutation's result is
 * aliased to userVehicle in the document, so it lands in Data.userVehicle as a UserVehicle. Each
 * UserVehicle keeps __typename beside the fields read through UserVehicleFragment. The companion
 * constants supply what id(), document() and name() return.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.MoveUserVehiclePhotoMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.MoveUserVehiclePhotoMutation_VariablesAdapter
import com.torsavex.android.apollo.fragment.UserVehicleFragment
import com.torsavex.android.apollo.selections.MoveUserVehiclePhotoMutationSelections
import com.torsavex.android.apollo.type.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each variable defaults to Optional.Absent, which the library keeps apart from
 * Optional.Present(null), so leaving a value unset is not the same as sending null. Equality is by
 * these three values.
 */
data class MoveUserVehiclePhotoMutation(
    val userVehicleId: Optional<String?> = Optional.Absent,
    val photoId: Optional<String?> = Optional.Absent,
    val newIndex: Optional<Int?> = Optional.Absent
) : Mutation<MoveUserVehiclePhotoMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes the variables into the request JSON, reading them from this instance.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        MoveUserVehiclePhotoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated Data adapter so it reads a whole JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = MoveUserVehiclePhotoMutation_ResponseAdapter.Data.obj()

    /**
     * The root field is named "data" and typed as the root mutation; its selections describe the
     * response shape the parser expects.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
            .selections(MoveUserVehiclePhotoMutationSelections.__root)
            .build()

    /**
     * userVehicle is nullable, so a response with no vehicle parses to Data(null).
     */
    data class Data(
        val userVehicle: UserVehicle?
    ) : Mutation.Data

    /**
     * __typename is stored together with the fragment, because the document selects it before
     * spreading UserVehicleFragment.
     */
    data class UserVehicle(
        val __typename: String,
        val userVehicleFragment: UserVehicleFragment
    )

    companion object {
        const val OPERATION_ID: String = "2c00030e4a4bcf5f28a330f0e3f66110b9db725fa3745e24b62ff762a872090c"

        /**
         * ${'$'} puts a literal dollar sign into the string, which GraphQL needs for variable
         * names. The getter rebuilds the string on each access, and the document also carries
         * every fragment that UserVehicleFragment uses.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation moveUserVehiclePhoto(${'$'}userVehicleId: UUID, ${'$'}photoId: UUID, ${'$'}newIndex: Int) { userVehicle: moveUserVehiclePhoto(photoId: ${'$'}photoId, newIndex: ${'$'}newIndex, userVehicleId: ${'$'}userVehicleId) { __typename ...UserVehicleFragment } }  fragment ChromeStyleFragment on ChromeStyles { name id }  fragment ExteriorColorFragment on ExteriorColor { name id }  fragment InteriorColorFragment on InteriorColor { name id }  fragment UserVehicleFragment on UserVehicle { id chromeEngine { displacement fuelType horsepower id name } chromeStyle { __typename ...ChromeStyleFragment } chromeTransmission { name id } drivetrain { name id } exteriorColor { __typename ...ExteriorColorFragment } interiorColor { __typename ...InteriorColorFragment } mileage oneOwner price photos { id url } sellersNotes valuation { maxRange minRange } vehicle { id source vehicleDefinition { bedLength bodyStyle { id name } cabType chromeStyles { name id } doorCount drivetrain { id name slug } id inventoryPriceMaximum inventoryPriceMinimum manufacturerSuggestedRetailPriceMaximum manufacturerSuggestedRetailPriceMinimum milesPerGallonCity milesPerGallonCombined milesPerGallonHighway modelYear { year { name } model { name make { name } } } name seatCount slug stockPhotoCollection { stockPhotos { id url chromeImageCategory label } } styleName towingCapacity transmissionDescription trim { id name modelYear { id model { id make { id name } modelYears { id model { id name } } } } } warrantyDescription } vin } vehicleFeatures { name category id } zipCode { zipCode } }"

        const val OPERATION_NAME: String = "moveUserVehiclePhoto"
    }
}
