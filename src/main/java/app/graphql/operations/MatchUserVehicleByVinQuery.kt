/*
 * Declares the GraphQL query that matches a user vehicle by VIN and also fetches the exterior and
 * interior color lists. Apollo writes the vin variable through serializeVariables, sends the
 * document or its id, and decodes the reply through adapter() into the nested Data classes. Each
 * type carrying __typename beside a fragment object mirrors a `__typename ...Fragment` selection
 * in the document.
 */
package app.graphql.operations

import app.graphql.adapter.MatchColorsAdapter
import app.graphql.adapter.VinWriter
import app.graphql.adapter2.ChromeStyleFragment
import app.graphql.adapter2.ExteriorColorFragment
import app.graphql.adapter2.InteriorColorFragment
import app.graphql.adapter2.UserVehicleFragment
import app.graphql.input.QuerySchema
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * vin is Optional, so the variable can be left out of the request or given as null. The document
 * declares it as a nullable String, which allows both.
 */
data class MatchUserVehicleByVinQuery(
  val vin: Optional<String?>
) : Query<MatchUserVehicleByVinQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = Companion.document()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing is handed to VinWriter, which reads vin from this query. withDefaultValues is passed
    // along unchanged.
    VinWriter.writeVin(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj(false) wraps MatchColorsAdapter as the adapter for the whole data object, with reader
   * buffering off.
   */
  override fun adapter(): Adapter<Data> = MatchColorsAdapter.obj(false)

  /**
   * The cache walks this selection tree, so it must select the same fields as QUERY_DOCUMENT. If
   * it does not, cached reads and writes will not line up with the network response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.rootQueryType)
      .selections(app.query.MatchUserVehicleByVinQuery.matchUserVehicleByVinSelections).build()

  override fun name(): String = "matchUserVehicleByVin"

  data class ChromeStyle(
    val __typename: String,
    val chromeStyleFragment: ChromeStyleFragment
  )

  data class ExteriorColor(
    val __typename: String,
    val exteriorColorFragment: ExteriorColorFragment
  )

  data class InteriorColor(
    val __typename: String,
    val interiorColorFragment: InteriorColorFragment
  )

  data class UserVehicle(
    val __typename: String,
    val userVehicleFragment: UserVehicleFragment
  )

  data class PrimaryStockPhoto(
    val id: String,
    val url: String?
  )

  /**
   * The document aliases matchUserVehicleByVin as matchUserVehicle, which is why the Data property
   * uses the alias.
   */
  data class MatchUserVehicle(
    val chromeStyles: List<ChromeStyle>?,
    val userVehicle: UserVehicle?,
    val primaryStockPhoto: PrimaryStockPhoto?,
    val yearMakeModel: String?,
    val vin: String?
  )

  /**
   * Every top-level field is nullable, so a VIN with no match arrives as null rather than failing
   * the parse. Single entries in the color lists may also be null.
   */
  data class Data(
    val matchUserVehicle: MatchUserVehicle?,
    val exteriorColors: List<ExteriorColor?>?,
    val interiorColors: List<InteriorColor?>?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "86705901064a4e6b506e06252089f8c617c7ff4c65ffaba2f26a9b208cb7c315"

    /**
     * ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
     * template; for example, ${'$'}vin reaches the server as $vin. Every fragment spread by the
     * operation is defined later in this same string.
     */
    const val QUERY_DOCUMENT: String = "query matchUserVehicleByVin(${'$'}vin: String) { matchUserVehicle: matchUserVehicleByVin(vin: ${'$'}vin) { chromeStyles { __typename ...ChromeStyleFragment } userVehicle { __typename ...UserVehicleFragment } primaryStockPhoto { id url } yearMakeModel vin } exteriorColors { __typename ...ExteriorColorFragment } interiorColors { __typename ...InteriorColorFragment } }  fragment ChromeStyleFragment on ChromeStyles { name id }  fragment ExteriorColorFragment on ExteriorColor { name id }  fragment InteriorColorFragment on InteriorColor { name id }  fragment UserVehicleFragment on UserVehicle { id chromeEngine { displacement fuelType horsepower id name } chromeStyle { __typename ...ChromeStyleFragment } chromeTransmission { name id } drivetrain { name id } exteriorColor { __typename ...ExteriorColorFragment } interiorColor { __typename ...InteriorColorFragment } mileage oneOwner price photos { id url } sellersNotes valuation { maxRange minRange } vehicle { id source vehicleDefinition { bedLength bodyStyle { id name } cabType chromeStyles { name id } doorCount drivetrain { id name slug } id inventoryPriceMaximum inventoryPriceMinimum manufacturerSuggestedRetailPriceMaximum manufacturerSuggestedRetailPriceMinimum milesPerGallonCity milesPerGallonCombined milesPerGallonHighway modelYear { year { name } model { name make { name } } } name seatCount slug stockPhotoCollection { stockPhotos { id url chromeImageCategory label } } styleName towingCapacity transmissionDescription trim { id name modelYear { id model { id make { id name } modelYears { id model { id name } } } } } warrantyDescription } vin } vehicleFeatures { name category id } zipCode { zipCode } }"

    fun document() = QUERY_DOCUMENT
  }
}
