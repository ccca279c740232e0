/*
 * Describes a GraphQL mutation that moves one photo of a user vehicle to a new index and returns
 * the updated vehicle as a UserVehicleFragment. Apollo sends the text from document() or the
 * identifier from id() and writes the three inputs through serializeVariables. It parses the reply
 * into Data with the adapter from adapter(). rootField() gives the compiled selection tree, rooted
 * at the mutation type, that pairs with that parsed shape.
 */
package app.graphql.operations

import app.graphql.adapter.MoveUserVehiclePhotoMutationDataAdapter
import app.graphql.adapter.MoveUserVehiclePhotoMutationVariablesAdapter
import app.graphql.adapter2.UserVehicleFragment
import app.query.MoveUserVehiclePhotoMutation as MoveUserVehiclePhotoMutationSelections
import app.graphql.input.MutationSchema
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Each input is an Optional, so a caller can leave a variable absent or set it explicitly to null.
 * The document declares all three without "!", so the server accepts null for any of them. The
 * data class makes two instances equal when all three values match.
 */
data class MoveUserVehiclePhotoMutation(
    val userVehicleId: Optional<String?>,
    val photoId: Optional<String?>,
    val newIndex: Optional<Int?>
) : Mutation<MoveUserVehiclePhotoMutation.Data> {
  companion object {
    /**
     * The getter rebuilds the string on each read. The field is aliased to userVehicle, which is
     * why Data names its property that way. The fragments it spreads are appended after the
     * operation.
     */
    val operationString: String
      get() =
            "mutation moveUserVehiclePhoto(\$userVehicleId: UUID, \$photoId: UUID, \$newIndex: Int) { userVehicle: moveUserVehiclePhoto(photoId: \$photoId, newIndex: \$newIndex, userVehicleId: \$userVehicleId) { __typename ...UserVehicleFragment } }  fragment ChromeStyleFragment on ChromeStyles { name id }  fragment ExteriorColorFragment on ExteriorColor { name id }  fragment InteriorColorFragment on InteriorColor { name id }  fragment UserVehicleFragment on UserVehicle { id chromeEngine { displacement fuelType horsepower id name } chromeStyle { __typename ...ChromeStyleFragment } chromeTransmission { name id } drivetrain { name id } exteriorColor { __typename ...ExteriorColorFragment } interiorColor { __typename ...InteriorColorFragment } mileage oneOwner price photos { id url } sellersNotes valuation { maxRange minRange } vehicle { id source vehicleDefinition { bedLength bodyStyle { id name } cabType chromeStyles { name id } doorCount drivetrain { id name slug } id inventoryPriceMaximum inventoryPriceMinimum manufacturerSuggestedRetailPriceMaximum manufacturerSuggestedRetailPriceMinimum milesPerGallonCity milesPerGallonCombined milesPerGallonHighway modelYear { year { name } model { name make { name } } } name seatCount slug stockPhotoCollection { stockPhotos { id url chromeImageCategory label } } styleName towingCapacity transmissionDescription trim { id name modelYear { id model { id make { id name } modelYears { id model { id name } } } } } warrantyDescription } vin } vehicleFeatures { name category id } zipCode { zipCode } }"
  }

  override fun adapter(): Adapter<Data> = MoveUserVehiclePhotoMutationDataAdapter.obj()

  /**
   * Fixed hex identifier that Apollo can send in place of the document text, so it has to stay in
   * step with operationString whenever the query changes.
   */
  override fun id(): String =
            "2c00030e4a4bcf5f28a330f0e3f66110b9db725fa3745e24b62ff762a872090c"

  override fun document(): String = operationString

  override fun rootField(): CompiledField =
            CompiledField.Builder("data", MutationSchema.rootMutationType).selections(MoveUserVehiclePhotoMutationSelections.moveUserVehiclePhotoSelections).build()

  /**
   * Delegates to the variables adapter, passing this instance so the adapter can read the three
   * Optional fields.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    MoveUserVehiclePhotoMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun name(): String = "moveUserVehiclePhoto"

  /**
   * userVehicle is null when the server returns null for the aliased field.
   */
  data class Data(
      val userVehicle: UserVehicle?
  ) : Mutation.Data

  /**
   * Keeps the __typename requested beside the fragment spread, with the fragment's fields parsed
   * into UserVehicleFragment.
   */
  data class UserVehicle(
      val __typename: String,
      val userVehicleFragment: UserVehicleFragment
  )
}
