/*
 * Describes one GraphQL query that matches a user vehicle by an optional license plate and VIN and
 * also fetches exterior and interior color lists. The query object holds the two variables.
 * serializeVariables writes them through the variables adapter, and adapter() parses the response
 * JSON into the nested Data classes. The operation id, full document text and root field
 * selections are constants shared by every instance. The document, the selection set and the
 * response adapter must describe the same fields.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.adapter.LookupVehicleQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.LookupVehicleQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.ChromeStyleFragment
import com.torsavex.android.apollo.fragment.ExteriorColorFragment
import com.torsavex.android.apollo.fragment.InteriorColorFragment
import com.torsavex.android.apollo.fragment.UserVehicleFragment
import com.torsavex.android.apollo.selections.LookupVehicleQuerySelections
import com.torsavex.android.apollo.type.LicensePlate
import com.torsavex.android.apollo.type.RootQueryType

/**
 * Optional.Absent leaves a variable out of the request entirely, while Optional.Present(null)
 * sends an explicit null. With both defaults, the query is built with neither variable set.
 */
data class LookupVehicleQuery(
  val licensePlate: Optional<LicensePlate?> = Optional.Absent,
  val vin: Optional<String?> = Optional.Absent
) : Query<LookupVehicleQuery.Data> {
  /**
   * The id, document and name come from companion constants, so two queries with different
   * variables still report the same operation.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "LookupVehicle"

  /**
   * The root field pairs the root query type with the generated selection tree, describing which
   * response fields this operation reads.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(LookupVehicleQuerySelections.__root).build()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Passing this hands both Optional fields to the adapter, which decides per field whether it
    // is written.
    LookupVehicleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  public override fun adapter(): Adapter<Data> = LookupVehicleQuery_ResponseAdapter.Data.obj()

  data class Data(
    val matchUserVehicle: MatchUserVehicle?,
    val exteriorColors: List<ExteriorColor?>?,
    val interiorColors: List<InteriorColor?>?
  ) : Query.Data {
    // Returns null when the list itself is null, otherwise drops null entries, so [A, null, B]
    // becomes [A, B].
    public fun exteriorColorsFilterNotNull(): List<ExteriorColor>? = this.exteriorColors?.filterNotNull()

    public fun interiorColorsFilterNotNull(): List<InteriorColor>? = this.interiorColors?.filterNotNull()
  }

  data class MatchUserVehicle(
    val chromeStyles: List<ChromeStyle?>?,
    val userVehicle: UserVehicle?,
    val primaryStockPhoto: PrimaryStockPhoto?,
    val yearMakeModel: String?,
    val vin: String?
  )

  /**
   * The document selects __typename beside each fragment spread, so these wrappers carry both the
   * type name and the fragment's parsed fields.
   */
  data class ChromeStyle(
    val __typename: String,
    val chromeStyleFragment: ChromeStyleFragment
  )

  data class UserVehicle(
    val __typename: String,
    val userVehicleFragment: UserVehicleFragment
  )

  /**
   * Only the id is non-null here; a photo may arrive without a url.
   */
  data class PrimaryStockPhoto(
    val id: String,
    val url: String?
  )

  data class ExteriorColor(
    val __typename: String,
    val exteriorColorFragment: ExteriorColorFragment
  )

  data class InteriorColor(
    val __typename: String,
    val interiorColorFragment: InteriorColorFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "7eb76b2635e3bf917fdea8ec52fa38f88d5ea52ce40c1927ae4bf54dc5f0c3fd"

    /**
     * Holds the operation text followed by every fragment definition it spreads, including
     * ChromeStyleFragment, ExteriorColorFragment and InteriorColorFragment reused inside
     * UserVehicleFragment. ${'$'} produces a literal dollar sign for the variable names inside a
     * Kotlin string.
     */
    val OPERATION_DOCUMENT: String =
        "query LookupVehicle(${'$'}licensePlate: LicensePlate, ${'$'}vin: String) { matchUserVehicle: matchUserVehicle(licensePlate: ${'$'}licensePlate, vin: ${'$'}vin) { chromeStyles { __typename ...ChromeStyleFragment } userVehicle { __typename ...UserVehicleFragment } primaryStockPhoto { id url } yearMakeModel vin } exteriorColors { __typename ...ExteriorColorFragment } interiorColors { __typename ...InteriorColorFragment } }  fragment ChromeStyleFragment on ChromeStyles { name id }  fragment ExteriorColorFragment on ExteriorColor { name id }  fragment InteriorColorFragment on InteriorColor { name id }  fragment UserVehicleFragment on UserVehicle { id chromeEngine { displacement fuelType horsepower id name } chromeStyle { __typename ...ChromeStyleFragment } chromeTransmission { name id } drivetrain { name id } exteriorColor { __typename ...ExteriorColorFragment } interiorColor { __typename ...InteriorColorFragment } mileage oneOwner price photos { id url } sellersNotes valuation { maxRange minRange } vehicle { id source vehicleDefinition { bedLength bodyStyle { id name } cabType chromeStyles { name id } doorCount drivetrain { id name slug } id inventoryPriceMaximum inventoryPriceMinimum manufacturerSuggestedRetailPriceMaximum manufacturerSuggestedRetailPriceMinimum milesPerGallonCity milesPerGallonCombined milesPerGallonHighway modelYear { year { name } model { name make { name } } } name seatCount slug stockPhotoCollection { stockPhotos { id url chromeImageCategory label } } styleName towingCapacity transmissionDescription trim { id name modelYear { id model { id make { id name } modelYears { id model { id name } } } } } warrantyDescription } vin } vehicleFeatures { name category id } zipCode { zipCode } }"

    /**
     * Matches the value returned by name().
     */
    const val OPERATION_NAME: String = "LookupVehicle"
  }
}
