package app.graphql.operations

import app.graphql.adapter.MoveUserVehiclePhotoMutationDataAdapter
import app.graphql.adapter.MoveUserVehiclePhotoMutationVariablesAdapter
import app.graphql.adapter2.UserVehicleFragment
import app.graphql.selections.MoveUserVehiclePhotoMutationSelections
import app.graphql.type.MutationType
import K1.A_2
import K1.S_2
import K1.Y_2
import K1.a_2
import K1.d
import K1.r_2
import O1.d_2

/**
 * As a data class, two instances with the same three variables are equal and hash alike.
 */
data class MoveUserVehiclePhotoMutation(
    val userVehicleId: Y_2<String?>,
    val photoId: Y_2<String?>,
    val newIndex: Y_2<Int?>
) : S_2<MoveUserVehiclePhotoMutation.Data> {
  companion object {
    /**
     * The \$ escapes keep the GraphQL variables out of Kotlin string templates. The mutation field
     * is aliased to userVehicle, the name Data reads. Every fragment spread in the text is defined
     * after it, so the document is complete on its own.
     */
    val operationString: String
      get() =
            "mutation moveUserVehiclePhoto(\$userVehicleId: UUID, \$photoId: UUID, \$newIndex: Int) { userVehicle: moveUserVehiclePhoto(photoId: \$photoId, newIndex: \$newIndex, userVehicleId: \$userVehicleId) { __typename ...UserVehicleFragment } }  fragment ChromeStyleFragment on ChromeStyles { name id }  fragment ExteriorColorFragment on ExteriorColor { name id }  fragment InteriorColorFragment on InteriorColor { name id }  fragment UserVehicleFragment on UserVehicle { id chromeEngine { displacement fuelType horsepower id name } chromeStyle { __typename ...ChromeStyleFragment } chromeTransmission { name id } drivetrain { name id } exteriorColor { __typename ...ExteriorColorFragment } interiorColor { __typename ...InteriorColorFragment } mileage oneOwner price photos { id url } sellersNotes valuation { maxRange minRange } vehicle { id source vehicleDefinition { bedLength bodyStyle { id name } cabType chromeStyles { name id } doorCount drivetrain { id name slug } id inventoryPriceMaximum inventoryPriceMinimum manufacturerSuggestedRetailPriceMaximum manufacturerSuggestedRetailPriceMinimum milesPerGallonCity milesPerGallonCombined milesPerGallonHighway modelYear { year { name } model { name make { name } } } name seatCount slug stockPhotoCollection { stockPhotos { id url chromeImageCategory label } } styleName towingCapacity transmissionDescription trim { id name modelYear { id model { id make { id name } modelYears { id model { id name } } } } } warrantyDescription } vin } vehicleFeatures { name category id } zipCode { zipCode } }"
  }

  override fun a(): a_2<Data> = MoveUserVehiclePhotoMutationDataAdapter.d()

  override fun b(): String =
            "2c00030e4a4bcf5f28a330f0e3f66110b9db725fa3745e24b62ff762a872090c"

  override fun c(): String = operationString

  override fun d(): r_2 =
            r_2.a_2("data", MutationType.type).e(MoveUserVehiclePhotoMutationSelections.root).c()

  override fun e(writer: d_2, customScalarAdapters: A_2, withDefaultValues: Boolean) {
    MoveUserVehiclePhotoMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Matches the operation name inside operationString.
   */
  override fun f(): String = "moveUserVehiclePhoto"

  data class Data(
      val userVehicle: UserVehicle?
  ) : S_2.a_2

  /**
   * __typename is kept beside the fragment because the selection asks for both on the aliased
   * field.
   */
  data class UserVehicle(
      val __typename: String,
      val userVehicleFragment: UserVehicleFragment
  )
}
