/*
 * Describes one GraphQL mutation for the Apollo client that deletes photos from a user's vehicle
 * and reads back the updated vehicle. An instance holds the two variables, and serializeVariables
 * passes them to PhotoIdsWriter. The JSON response is parsed into Data by
 * DeleteUserVehiclePhotosMutationDataAdapter. rootField supplies the compiled selection tree that
 * Apollo walks when it stores the result in its normalized cache.
 */
package app.graphql.operations

import app.graphql.adapter.DeleteUserVehiclePhotosMutationDataAdapter
import app.graphql.adapter.PhotoIdsWriter
import app.graphql.adapter2.UserVehicleFragment
import app.graphql.input.MutationSchema
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj

/**
 * Both variables are Optional, so Absent (not set) is kept apart from Present holding a value or
 * null; both types are nullable to match the nullable UUID list and UUID declared in the document.
 */
data class DeleteUserVehiclePhotosMutation(
    val photoIds: Optional<List<Any?>?>,
    val userVehicleId: Optional<Any?>,
) : Mutation<DeleteUserVehiclePhotosMutation.Data> {
    /**
     * obj() wraps the generated adapter so it reads and writes the whole JSON object for the
     * response data.
     */
    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = DeleteUserVehiclePhotosMutationDataAdapter.obj()

    override fun document(): String = Document.document()

    override fun name(): String = "deleteUserVehiclePhotos"

    /**
     * Fixed identifier Apollo can send in place of the document text, for example for persisted
     * queries; it has to stay paired with the document string below.
     */
    override fun id(): String = "0fe103390c5f6003c776317637ff91710a52145beca26f0c8f066ce73909e3c4"

    override fun serializeVariables(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        withDefaults: kotlin.Boolean,
    ) {
        // All variable writing, including how Absent values and withDefaults are handled, is left
        // to PhotoIdsWriter.
        PhotoIdsWriter.write(writer, this, customScalarAdapters, withDefaults)
    }

    /**
     * The selections come from a class with the same simple name in the app.query package, so the
     * fully qualified name is needed to avoid resolving to this class.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder(
        name="data",
        type=MutationSchema.rootMutationType
    )
    .selections(
        app.query.DeleteUserVehiclePhotosMutation.mutation
    )
    .build()

    /**
     * The field is aliased in the document as userVehicle: deleteUserVehiclePhotos, which is why
     * it is named userVehicle here; it is nullable because the schema field is.
     */
    data class Data(
        val userVehicle: UserVehicle?,
    ) : Mutation.Data

    /**
     * __typename is stored alongside the fragment so the parsed fields of UserVehicleFragment can
     * be nested as one object.
     */
    data class UserVehicle(
        val __typename: String,
        val userVehicleFragment: UserVehicleFragment,
    )

    companion object Document {
        /**
         * ${'$'} puts a literal dollar sign in the Kotlin string without starting a template, so
         * the text sent is $photoIds and $userVehicleId.
         */
        fun document(): String =
            "mutation deleteUserVehiclePhotos(${'$'}photoIds: [UUID], ${'$'}userVehicleId: UUID) { userVehicle: deleteUserVehiclePhotos(photoIds: ${'$'}photoIds, userVehicleId: ${'$'}userVehicleId) { __typename ...UserVehicleFragment } }  fragment ChromeStyleFragment on ChromeStyles { name id }  fragment ExteriorColorFragment on ExteriorColor { name id }  fragment InteriorColorFragment on InteriorColor { name id }  fragment UserVehicleFragment on UserVehicle { id chromeEngine { displacement fuelType horsepower id name } chromeStyle { __typename ...ChromeStyleFragment } chromeTransmission { name id } drivetrain { name id } exteriorColor { __typename ...ExteriorColorFragment } interiorColor { __typename ...InteriorColorFragment } mileage oneOwner price photos { id url } sellersNotes valuation { maxRange minRange } vehicle { id source vehicleDefinition { bedLength bodyStyle { id name } cabType chromeStyles { name id } doorCount drivetrain { id name slug } id inventoryPriceMaximum inventoryPriceMinimum manufacturerSuggestedRetailPriceMaximum manufacturerSuggestedRetailPriceMinimum milesPerGallonCity milesPerGallonCombined milesPerGallonHighway modelYear { year { name } model { name make { name } } } name seatCount slug stockPhotoCollection { stockPhotos { id url chromeImageCategory label } } styleName towingCapacity transmissionDescription trim { id name modelYear { id model { id make { id name } modelYears { id model { id name } } } } } warrantyDescription } vin } vehicleFeatures { name category id } zipCode { zipCode } }"
    }
}
