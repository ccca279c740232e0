/*
 * Defines the uploadUserVehicleImage GraphQL mutation for Apollo, which sends an optional file, a
 * required key and an optional vehicle id. It gets back the stored photo's id and URL together
 * with the vehicle. UploadInputWriter writes the three variables, and UploadImageResultAdapter
 * reads the response into Data. The nested vehicle is carried as UserVehicleFragment data plus its
 * __typename. rootField takes the selection tree from UploadUserVehicleImageQuery under the
 * mutation root type.
 */
package app.graphql.operations

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Optional
import app.graphql.adapter.UploadImageResultAdapter
import app.graphql.adapter.UploadInputWriter
import app.graphql.adapter2.UserVehicleFragment
import app.graphql.input.MutationSchema
import com.apollographql.apollo.api.json.JsonWriter
import app.query.UploadUserVehicleImageQuery

/**
 * fileData and userVehicleId use Apollo's Optional because their GraphQL variables are nullable:
 * Optional.Absent means the value was not given, while Optional.Present(null) is an explicit null.
 * userVehicleId stands for the UUID variable but is typed Any?, so the compiler does not restrict
 * what value is passed.
 */
data class UploadUserVehicleImageMutation(
    val fileData: Optional<com.apollographql.apollo.api.Upload?>,
    val fileKey: kotlin.String,
    val userVehicleId: Optional<Any?>,
) : Mutation<UploadUserVehicleImageMutation.Data> {
    companion object {
        /**
         * Declares $fileData as Upload and $userVehicleId as UUID, both nullable, while $fileKey
         * is String! and must always be supplied. Apollo sends operations whose variables hold an
         * Upload value as multipart requests. The result is aliased to
         * uploadUserVehicleImageResult, and all four fragment definitions needed by the
         * UserVehicleFragment spread are appended.
         */
        val document: kotlin.String get() = "mutation uploadUserVehicleImage(\$fileData: Upload, \$fileKey: String!, \$userVehicleId: UUID) { uploadUserVehicleImageResult: uploadUserVehicleImage(fileData: \$fileData, fileKey: \$fileKey, userVehicleId: \$userVehicleId) { photoId photoUrl userVehicle { __typename ...UserVehicleFragment } } }  fragment ChromeStyleFragment on ChromeStyles { name id }  fragment ExteriorColorFragment on ExteriorColor { name id }  fragment InteriorColorFragment on InteriorColor { name id }  fragment UserVehicleFragment on UserVehicle { id chromeEngine { displacement fuelType horsepower id name } chromeStyle { __typename ...ChromeStyleFragment } chromeTransmission { name id } drivetrain { name id } exteriorColor { __typename ...ExteriorColorFragment } interiorColor { __typename ...InteriorColorFragment } mileage oneOwner price photos { id url } sellersNotes valuation { maxRange minRange } vehicle { id source vehicleDefinition { bedLength bodyStyle { id name } cabType chromeStyles { name id } doorCount drivetrain { id name slug } id inventoryPriceMaximum inventoryPriceMinimum manufacturerSuggestedRetailPriceMaximum manufacturerSuggestedRetailPriceMinimum milesPerGallonCity milesPerGallonCombined milesPerGallonHighway modelYear { year { name } model { name make { name } } } name seatCount slug stockPhotoCollection { stockPhotos { id url chromeImageCategory label } } styleName towingCapacity transmissionDescription trim { id name modelYear { id model { id make { id name } modelYears { id model { id name } } } } } warrantyDescription } vin } vehicleFeatures { name category id } zipCode { zipCode } }"
    }

    override fun name(): kotlin.String = "uploadUserVehicleImage"

    override fun id(): kotlin.String = "ac6ce99ea13a02b9a37a8d44df30dbf233d6e6c2e615cb873ded55568723f031"

    override fun document(): kotlin.String = Companion.document

    override fun adapter(): Adapter<Data> = UploadImageResultAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.rootMutationType)
            .selections(UploadUserVehicleImageQuery.selections)
            .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: kotlin.Boolean,
    ) {
        UploadInputWriter.write(writer, this, customScalarAdapters, withDefaults)
    }

    data class Data(
        val uploadUserVehicleImageResult: UploadUserVehicleImageResult?,
    ) : Mutation.Data

    /**
     * photoId and photoUrl describe the uploaded photo, and userVehicle returns the vehicle, whose
     * photos list is part of the fragment's selection. Each of the three may be null.
     */
    data class UploadUserVehicleImageResult(
        val photoId: kotlin.String?,
        val photoUrl: kotlin.String?,
        val userVehicle: UserVehicle?,
    )

    /**
     * Has the same shape as UpdateUserVehicleMutation.UserVehicle but is a separate nested class,
     * so values from the two mutations are distinct types.
     */
    data class UserVehicle(
        val __typename: kotlin.String,
        val userVehicleFragment: UserVehicleFragment,
    )
}
