/*
 * Describes a GraphQL query that fetches one user vehicle by id, with every vehicle field selected
 * through the UserVehicleFragment spread. Apollo sends id(), document() and name(), writes
 * userVehicleId via GetUserVehicleQueryAdapter, and parses the reply into Data with
 * UserVehicleAdapter. rootField() supplies the compiled selections from UserVehicleQuery.query.
 * The response object holds its __typename and the fragment data instead of flat fields, so
 * callers reach vehicle data through userVehicleFragment.
 */
package app.graphql.operations

import app.graphql.adapter.GetUserVehicleQueryAdapter
import app.graphql.adapter.UserVehicleAdapter
import app.graphql.adapter2.UserVehicleFragment
import app.graphql.input.QuerySchema
import app.query.UserVehicleQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * userVehicleId is sent as the UUID! variable of the query, so it must be non-null and in a form
 * the server accepts as a UUID.
 */
data class GetUserVehicleQuery(
  val userVehicleId: String,
) : Query<GetUserVehicleQuery.Data> {
  // Operation id (hash of the document)
  override fun id(): String = "2795f2f162262b29f74f081e378316ee68a7063aa2c64a79bbdb44c8ae94b5a2"

  // Operation document
  override fun document(): String = query()

  // Operation name
  override fun name(): String = "getUserVehicle"

  // Writes the operation variables
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The adapter receives this instance and writes userVehicleId from it; withDefaultValues is
    // passed through unchanged.
    GetUserVehicleQueryAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  // Adapter for the response data
  override fun adapter(): Adapter<Data> = UserVehicleAdapter.obj()

  // Root field of the response
  override fun rootField(): CompiledField {
    // Selections come from UserVehicleQuery.query and must describe the same fields as the
    // fragment-based text from query().
    return CompiledField.Builder("data", QuerySchema.rootQueryType).selections(UserVehicleQuery.query).build()
  }

  data class Data(
    val getUserVehicle: GetUserVehicle?,
  ) : Query.Data

  /**
   * __typename is selected next to the spread, and the fragment's fields are held together in
   * userVehicleFragment rather than as properties of this class.
   */
  data class GetUserVehicle(
    val __typename: String,
    val userVehicleFragment: UserVehicleFragment,
  )



  companion object {
    /**
     * Every fragment spread here, including nested spreads, must be defined in this same string,
     * and GraphQL rejects fragment definitions that go unused. The id from id() is tied to this
     * exact text.
     */
    fun query(): String = "query getUserVehicle(\$userVehicleId: UUID!) { getUserVehicle(userVehicleId: \$userVehicleId) { __typename ...UserVehicleFragment } }  fragment ChromeStyleFragment on ChromeStyles { name id }  fragment ExteriorColorFragment on ExteriorColor { name id }  fragment InteriorColorFragment on InteriorColor { name id }  fragment UserVehicleFragment on UserVehicle { id chromeEngine { displacement fuelType horsepower id name } chromeStyle { __typename ...ChromeStyleFragment } chromeTransmission { name id } drivetrain { name id } exteriorColor { __typename ...ExteriorColorFragment } interiorColor { __typename ...InteriorColorFragment } mileage oneOwner price photos { id url } sellersNotes valuation { maxRange minRange } vehicle { id source vehicleDefinition { bedLength bodyStyle { id name } cabType chromeStyles { name id } doorCount drivetrain { id name slug } id inventoryPriceMaximum inventoryPriceMinimum manufacturerSuggestedRetailPriceMaximum manufacturerSuggestedRetailPriceMinimum milesPerGallonCity milesPerGallonCombined milesPerGallonHighway modelYear { year { name } model { name make { name } } } name seatCount slug stockPhotoCollection { stockPhotos { id url chromeImageCategory label } } styleName towingCapacity transmissionDescription trim { id name modelYear { id model { id make { id name } modelYears { id model { id name } } } } } warrantyDescription } vin } vehicleFeatures { name category id } zipCode { zipCode } }"
  }
}
