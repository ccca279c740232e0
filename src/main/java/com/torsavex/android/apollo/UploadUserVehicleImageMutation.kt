/*
 * Defines the GraphQL mutation that uploads one vehicle image under a file key and returns the new
 * photo's id and URL along with the refreshed vehicle. The Apollo runtime reads the document, id
 * and name from this object. It hands the instance to the generated variables adapter in
 * serializeVariables. It then decodes the reply through the Data adapter, shaped by the selections
 * in rootField. Data, UploadUserVehicleImageResult and UserVehicle mirror the nesting of the
 * selection set, and the innermost level carries UserVehicleFragment.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.UploadUserVehicleImageMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.UploadUserVehicleImageMutation_VariablesAdapter
import com.torsavex.android.apollo.fragment.UserVehicleFragment
import com.torsavex.android.apollo.selections.UploadUserVehicleImageMutationSelections
import com.torsavex.android.apollo.type.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * fileData and userVehicleId have no ! in the document (Upload, UUID), so they take Optional and a
 * default. fileKey is String! there, so it has no default and must always be passed.
 */
data class UploadUserVehicleImageMutation(
    val fileData: Optional<Upload?> = Optional.Absent,
    val fileKey: String,
    val userVehicleId: Optional<String?> = Optional.Absent
) : Mutation<UploadUserVehicleImageMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Optional.Absent and Optional.Present(null) are distinct values for fileData and
    // userVehicleId. The adapter sees whichever one the caller chose, and how each is written is
    // decided by that generated adapter.
    UploadUserVehicleImageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UploadUserVehicleImageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
      .selections(UploadUserVehicleImageMutationSelections.__root)
      .build()

  /**
   * The document aliases uploadUserVehicleImage to uploadUserVehicleImageResult, and the field is
   * nullable, so the whole result can be null.
   */
  data class Data(
    val uploadUserVehicleImageResult: UploadUserVehicleImageResult?
  ) : Mutation.Data

  /**
   * Each of the three fields is nullable on its own, so a non-null result does not guarantee that
   * photoId, photoUrl or userVehicle is set; callers have to check each one separately.
   */
  data class UploadUserVehicleImageResult(
    val photoId: String?,
    val photoUrl: String?,
    val userVehicle: UserVehicle?
  )

  /**
   * This has the same shape as UpdateUserVehicleMutation.UserVehicle but is a separate type, so
   * values of one cannot be passed where the other is expected.
   */
  data class UserVehicle(
    val __typename: String,
    val userVehicleFragment: UserVehicleFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "ac6ce99ea13a02b9a37a8d44df30dbf233d6e6c2e615cb873ded55568723f031"

    /**
     * The variable declarations in this text set the nullability that the constructor mirrors:
     * fileData (Upload) and userVehicleId (UUID) are optional, while fileKey is String!.
     * userVehicleId is a UUID here but a String in Kotlin, so changing a declaration means
     * changing the constructor to match.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation uploadUserVehicleImage(\$fileData: Upload, \$fileKey: String!, \$userVehicleId: UUID) { uploadUserVehicleImageResult: uploadUserVehicleImage(fileData: ${'$'}fileData, fileKey: ${'$'}fileKey, userVehicleId: ${'$'}userVehicleId) { photoId photoUrl userVehicle { __typename ...UserVehicleFragment } } } " +
        " fragment ChromeStyleFragment on ChromeStyles { name id }  fragment ExteriorColorFragment on ExteriorColor { name id }  fragment InteriorColorFragment on InteriorColor { name id }  fragment UserVehicleFragment on UserVehicle { id chromeEngine { displacement fuelType horsepower id name } chromeStyle { __typename ...ChromeStyleFragment } chromeTransmission { name id } drivetrain { name id } exteriorColor { __typename ...ExteriorColorFragment } interiorColor { __typename ...InteriorColorFragment } mileage oneOwner price photos { id url } sellersNotes valuation { maxRange minRange } vehicle { id source vehicleDefinition { bedLength bodyStyle { id name } cabType chromeStyles { name id } doorCount drivetrain { id name slug } id inventoryPriceMaximum inventoryPriceMinimum manufacturerSuggestedRetailPriceMaximum manufacturerSuggestedRetailPriceMinimum milesPerGallonCity milesPerGallonCombined milesPerGallonHighway modelYear { year { name } model { name make { name } } } name seatCount slug stockPhotoCollection { stockPhotos { id url chromeImageCategory label } } styleName towingCapacity transmissionDescription trim { id name modelYear { id model { id make { id name } modelYears { id model { id name } } } } } warrantyDescription } vin } vehicleFeatures { name category id } zipCode { zipCode } }"

    const val OPERATION_NAME: String = "uploadUserVehicleImage"
  }
}
