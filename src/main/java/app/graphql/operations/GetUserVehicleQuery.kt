package app.graphql.operations

import app.graphql.adapter.GetUserVehicleQueryAdapter
import app.graphql.adapter.UserVehicleAdapter
import app.graphql.adapter2.UserVehicleFragment
import app.graphql.input.QuerySchema
import app.query.UserVehicleQuery
import K1.A_2
import K1.a0_2
import K1.a_2
import K1.b_2
import K1.r_2
import O1.d_2

/**
 * userVehicleId fills the non-null UUID variable, so it must be a UUID string.
 */
data class GetUserVehicleQuery(
  val userVehicleId: String,
) : a0_2<GetUserVehicleQuery.Data> {
  // Operation id (hash of the document)
  override fun b(): String = "2795f2f162262b29f74f081e378316ee68a7063aa2c64a79bbdb44c8ae94b5a2"

  // Operation document
  override fun c(): String = query()

  // Operation name
  override fun f(): String = "getUserVehicle"

  // Writes the operation variables
  override fun e(
    writer: d_2,
    customScalarAdapters: A_2,
    withDefaultValues: Boolean,
  ) {
    GetUserVehicleQueryAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  // Adapter for the response data
  override fun a(): a_2<Data> = b_2.d(UserVehicleAdapter, false)

  // Root field of the response
  override fun d(): r_2 {
    return r_2.a_2("data", QuerySchema.rootQueryType).e(UserVehicleQuery.query).c()
  }

  /**
   * getUserVehicle is nullable, so callers must handle a response that has no vehicle.
   */
  data class Data(
    val getUserVehicle: GetUserVehicle?,
  ) : a0_2.a_2

  /**
   * The query selects __typename next to the ...UserVehicleFragment spread. The fragment's fields
   * live in userVehicleFragment, not on this class.
   */
  data class GetUserVehicle(
    val __typename: String,
    val userVehicleFragment: UserVehicleFragment,
  )



  companion object {
    /**
     * Every fragment spread here, including nested spreads, must be defined in this same string,
     * and GraphQL rejects fragment definitions that go unused. The id from b() is tied to this
     * exact text.
     */
    fun query(): String = "query getUserVehicle(\$userVehicleId: UUID!) { getUserVehicle(userVehicleId: \$userVehicleId) { __typename ...UserVehicleFragment } }  fragment ChromeStyleFragment on ChromeStyles { name id }  fragment ExteriorColorFragment on ExteriorColor { name id }  fragment InteriorColorFragment on InteriorColor { name id }  fragment UserVehicleFragment on UserVehicle { id chromeEngine { displacement fuelType horsepower id name } chromeStyle { __typename ...ChromeStyleFragment } chromeTransmission { name id } drivetrain { name id } exteriorColor { __typename ...ExteriorColorFragment } interiorColor { __typename ...InteriorColorFragment } mileage oneOwner price photos { id url } sellersNotes valuation { maxRange minRange } vehicle { id source vehicleDefinition { bedLength bodyStyle { id name } cabType chromeStyles { name id } doorCount drivetrain { id name slug } id inventoryPriceMaximum inventoryPriceMinimum manufacturerSuggestedRetailPriceMaximum manufacturerSuggestedRetailPriceMinimum milesPerGallonCity milesPerGallonCombined milesPerGallonHighway modelYear { year { name } model { name make { name } } } name seatCount slug stockPhotoCollection { stockPhotos { id url chromeImageCategory label } } styleName towingCapacity transmissionDescription trim { id name modelYear { id model { id make { id name } modelYears { id model { id name } } } } } warrantyDescription } vin } vehicleFeatures { name category id } zipCode { zipCode } }"
  }
}
