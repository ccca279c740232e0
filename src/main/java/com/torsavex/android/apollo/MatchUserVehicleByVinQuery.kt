/*
 * Describes an Apollo GraphQL query that looks up a user's vehicle by an optional VIN and also
 * fetches the lists of exterior and interior colors. The query class carries the single variable
 * and supplies the operation text, id and name. It hands variable writing and response reading to
 * adapter objects, and rootField ties the response to the root query type's selections. The
 * response is modeled as nested data classes, where each fragment-backed object pairs its
 * __typename with the parsed fragment.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.MatchUserVehicleByVinQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.MatchUserVehicleByVinQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.ChromeStyleFragment
import com.torsavex.android.apollo.fragment.ExteriorColorFragment
import com.torsavex.android.apollo.fragment.InteriorColorFragment
import com.torsavex.android.apollo.fragment.UserVehicleFragment
import com.torsavex.android.apollo.selections.MatchUserVehicleByVinQuerySelections
import com.torsavex.android.apollo.type.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The vin default of Optional.Absent keeps "variable not given" apart from Optional.Present(null),
 * which carries an explicit null.
 */
data class MatchUserVehicleByVinQuery(
        val vin: Optional<String?> = Optional.Absent
) : Query<MatchUserVehicleByVinQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this query itself so the variables adapter can read vin and decide what to write for
    // it.
    MatchUserVehicleByVinQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = MatchUserVehicleByVinQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" of RootQueryType whose children come from the __root
   * selections, matching the shape of the operation document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type).selections(MatchUserVehicleByVinQuerySelections.__root).build()

  /**
   * All three fields are nullable, so a missing match or missing color lists arrive as null rather
   * than failing the parse.
   */
  data class Data(
    val matchUserVehicle: MatchUserVehicle?,
    val exteriorColors: List<ExteriorColor?>?,
    val interiorColors: List<InteriorColor?>?
  ) : Query.Data {
    // Returns null when the list itself is null and otherwise drops only null entries, so [a,
    // null, b] becomes [a, b] and an empty list stays empty.
    fun exteriorColorsFilterNotNull(): List<ExteriorColor>? = exteriorColors?.filterNotNull()

    fun interiorColorsFilterNotNull(): List<InteriorColor>? = interiorColors?.filterNotNull()
  }

  /**
   * Filled from the field aliased as matchUserVehicle in the document, which calls
   * matchUserVehicleByVin.
   */
  data class MatchUserVehicle(
    val chromeStyles: List<ChromeStyle?>?,
    val userVehicle: UserVehicle?,
    val primaryStockPhoto: PrimaryStockPhoto?,
    val yearMakeModel: String?,
    val vin: String?
  )

  data class UserVehicle(
    val __typename: String,
    val userVehicleFragment: UserVehicleFragment
  )

  data class PrimaryStockPhoto(
    val id: String,
    val url: String?
  )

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

  companion object {
    const val OPERATION_ID: String =
        "86705901064a4e6b506e06252089f8c617c7ff4c65ffaba2f26a9b208cb7c315"

    /**
     * A getter, so the text is built on each read; the escaped dollar signs keep $vin literal, and
     * the fragment definitions follow the query body.
     */
    val OPERATION_DOCUMENT: String
      get() = "query matchUserVehicleByVin(\$vin: String) { matchUserVehicle: matchUserVehicleByVin(vin: \$vin) { chromeStyles { __typename ...ChromeStyleFragment } userVehicle { __typename ...UserVehicleFragment } primaryStockPhoto { id url } yearMakeModel vin } exteriorColors { __typename ...ExteriorColorFragment } interiorColors { __typename ...InteriorColorFragment } }  fragment ChromeStyleFragment on ChromeStyles { name id }  fragment ExteriorColorFragment on ExteriorColor { name id }  fragment InteriorColorFragment on InteriorColor { name id }  fragment UserVehicleFragment on UserVehicle { id chromeEngine { displacement fuelType horsepower id name } chromeStyle { __typename ...ChromeStyleFragment } chromeTransmission { name id } drivetrain { name id } exteriorColor { __typename ...ExteriorColorFragment } interiorColor { __typename ...InteriorColorFragment } mileage oneOwner price photos { id url } sellersNotes valuation { maxRange minRange } vehicle { id source vehicleDefinition { bedLength bodyStyle { id name } cabType chromeStyles { name id } doorCount drivetrain { id name slug } id inventoryPriceMaximum inventoryPriceMinimum manufacturerSuggestedRetailPriceMaximum manufacturerSuggestedRetailPriceMinimum milesPerGallonCity milesPerGallonCombined milesPerGallonHighway modelYear { year { name } model { name make { name } } } name seatCount slug stockPhotoCollection { stockPhotos { id url chromeImageCategory label } } styleName towingCapacity transmissionDescription trim { id name modelYear { id model { id make { id name } modelYears { id model { id name } } } } } warrantyDescription } vin } vehicleFeatures { name category id } zipCode { zipCode } }"

    /**
     * Must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "matchUserVehicleByVin"
  }
}
