/*
 * Defines a GraphQL query that fetches one user vehicle by its id, in the shape the Apollo Kotlin
 * runtime expects. The instance carries the single variable: serializeVariables hands it to the
 * generated variables adapter, and adapter() returns the response adapter that builds Data from
 * the server's JSON. rootField pairs the root query type with precompiled selections that mirror
 * the document text. The companion constants supply the identifier, document and name returned by
 * id(), document() and name().
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.GetUserVehicleQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.GetUserVehicleQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.UserVehicleFragment
import com.torsavex.android.apollo.selections.GetUserVehicleQuerySelections
import com.torsavex.android.apollo.type.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Being a data class, two queries with the same userVehicleId compare equal and share a hash code.
 */
data class GetUserVehicleQuery(
  val userVehicleId: String,
) : Query<GetUserVehicleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The document declares this variable as a non-null UUID, but here it is a plain String, so
    // its format is not checked before it is written.
    GetUserVehicleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so the runtime can read the response's data object into
   * Data.
   */
  override fun adapter(): Adapter<Data> = GetUserVehicleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
      .selections(GetUserVehicleQuerySelections.__root)
      .build()

  /**
   * getUserVehicle is nullable, so callers must handle a response whose field comes back null.
   */
  data class Data(
    val getUserVehicle: GetUserVehicle?,
  ) : Query.Data

  /**
   * __typename is kept next to the fragment because the document selects it before spreading
   * UserVehicleFragment, which carries all the vehicle fields.
   */
  data class GetUserVehicle(
    val __typename: String,
    val userVehicleFragment: UserVehicleFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "2795f2f162262b29f74f081e378316ee68a7063aa2c64a79bbdb44c8ae94b5a2"

    /**
     * The text also defines ChromeStyleFragment, ExteriorColorFragment and InteriorColorFragment,
     * because UserVehicleFragment spreads them and a GraphQL document must define every fragment
     * it uses.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getUserVehicle(\$userVehicleId: UUID!) { getUserVehicle(userVehicleId: \$userVehicleId) { __typename ...UserVehicleFragment } }  fragment ChromeStyleFragment on ChromeStyles { name id }  fragment ExteriorColorFragment on ExteriorColor { name id }  fragment InteriorColorFragment on InteriorColor { name id }  fragment UserVehicleFragment on UserVehicle { id chromeEngine { displacement fuelType horsepower id name } chromeStyle { __typename ...ChromeStyleFragment } chromeTransmission { name id } drivetrain { name id } exteriorColor { __typename ...ExteriorColorFragment } interiorColor { __typename ...InteriorColorFragment } mileage oneOwner price photos { id url } sellersNotes valuation { maxRange minRange } vehicle { id source vehicleDefinition { bedLength bodyStyle { id name } cabType chromeStyles { name id } doorCount drivetrain { id name slug } id inventoryPriceMaximum inventoryPriceMinimum manufacturerSuggestedRetailPriceMaximum manufacturerSuggestedRetailPriceMinimum milesPerGallonCity milesPerGallonCombined milesPerGallonHighway modelYear { year { name } model { name make { name } } } name seatCount slug stockPhotoCollection { stockPhotos { id url chromeImageCategory label } } styleName towingCapacity transmissionDescription trim { id name modelYear { id model { id make { id name } modelYears { id model { id name } } } } } warrantyDescription } vin } vehicleFeatures { name category id } zipCode { zipCode } }"

    const val OPERATION_NAME: String = "getUserVehicle"
  }
}
