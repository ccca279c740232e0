/*
 * Defines the GraphQL query previewListing, which takes one user vehicle id, and the typed tree
 * its response is parsed into. Through the Query contract it gives the client a fixed id, document
 * text and name, and hands variable writing and response parsing to the generated adapters.
 * rootField builds the selection tree from the selections object, so that tree and the document
 * text must name the same fields. Each nested data class maps one level of the selection set, and
 * all their fields are nullable.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.adapter.PreviewListingQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.PreviewListingQuery_VariablesAdapter
import com.torsavex.android.apollo.selections.PreviewListingQuerySelections
import com.torsavex.android.apollo.type.RootQueryType

/**
 * userVehicleId is the only variable; it is non-null here, matching the UUID! type declared in the
 * document.
 */
data class PreviewListingQuery(
  val userVehicleId: String,
) : Query<PreviewListingQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type,
  )
  .selections(selections = PreviewListingQuerySelections.__root)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PreviewListingQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PreviewListingQuery_ResponseAdapter.Data.obj()

  companion object {
    const val OPERATION_ID: String =
        "1de8b65a34948b67beab7161a836ded5c3be578089b2429746120907141e97e3"
  
    // The ${'$'} template puts a literal dollar sign in the string, so $userVehicleId stays a
    // GraphQL variable and is not read as Kotlin interpolation.
    val OPERATION_DOCUMENT: String = 
      "query previewListing(${'$'}userVehicleId: UUID!) { previewListing(userVehicleId: ${'$'}userVehicleId) { inventory { vin mileage listPrice used inventoryDisplay { bodyStyle doorCount drivetrainDescription engineDescription exteriorColor photoUrls interiorColor transmissionDescription oneOwner adDescription make model modelYear features { convenience entertainment seating safety other exterior } } } seller { firstName lastNameInitial location { zipCode city state } } } }"
  
    const val OPERATION_NAME: String = "previewListing"
  }

  /**
   * previewListing is nullable, so a missing listing gives null rather than a parse failure.
   */
  data class Data(
    val previewListing: PreviewListing?,
  ) : Query.Data

  data class PreviewListing(
    val inventory: Inventory?,
    val seller: Seller?,
  )

  data class Inventory(
    val vin: String?,
    val mileage: Int?,
    val listPrice: Int?,
    val used: Boolean?,
    val inventoryDisplay: InventoryDisplay?,
  )

  /**
   * photoUrls is untyped (Any?) and its entries may be null, which is why the helper below exists.
   */
  data class InventoryDisplay(
    val bodyStyle: String?,
    val doorCount: String?,
    val drivetrainDescription: String?,
    val engineDescription: String?,
    val exteriorColor: String?,
    val photoUrls: List<Any?>?,
    val interiorColor: String?,
    val transmissionDescription: String?,
    val oneOwner: Boolean?,
    val adDescription: String?,
    val make: String?,
    val model: String?,
    val modelYear: String?,
    val features: Features?,
  ) {
    /**
     * Photo URLs without null entries, or null when there are no photo URLs.
     */
    fun photoUrlsFilterNotNull(): List<Any>? = photoUrls?.filterNotNull()
  }

  data class Seller(
    val firstName: String?,
    val lastNameInitial: String?,
    val location: Location?,
  )

  data class Location(
    val zipCode: String?,
    val city: String?,
    val state: String?,
  )

  /**
   * Each list may be null, but its entries are typed non-null Strings.
   */
  data class Features(
    val convenience: List<String>?,
    val entertainment: List<String>?,
    val seating: List<String>?,
    val safety: List<String>?,
    val other: List<String>?,
    val exterior: List<String>?,
  )
}
