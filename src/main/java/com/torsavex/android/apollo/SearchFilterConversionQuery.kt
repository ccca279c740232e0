/*
 * Defines a GraphQL query that sends a SearchFilterInput and reads back the selected search
 * filters of listingSearch, each carrying the SelectedSearchFilterProperties fragment. A client
 * serializes the filter variable, sends the document or the fixed id, and parses the reply through
 * adapter() into nested Data, ListingSearch and SelectedSearchFilter classes that mirror the
 * reply's shape. rootField anchors parsing at the query root type with the generated selections.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.adapter.SearchFilterConversionQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.SearchFilterConversionQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.SelectedSearchFilterProperties
import com.torsavex.android.apollo.selections.SearchFilterConversionQuerySelections
import com.torsavex.android.apollo.type.RootQueryType
import com.torsavex.android.apollo.type.SearchFilterInput

data class SearchFilterConversionQuery(
  val filter: SearchFilterInput
) : Query<SearchFilterConversionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = SearchFilterConversionQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SearchFilterConversionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The root field is named data and typed as the query root, so parsing starts from the same
   * fields the document selects.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = RootQueryType.type
    )
        .selections(SearchFilterConversionQuerySelections.__root)
        .build()
  }

  /**
   * listingSearch is nullable, so a null from the server gives Data(null) rather than an error.
   */
  data class Data(
    val listingSearch: ListingSearch?
  ) : Query.Data

  /**
   * A null list and an empty list stay distinct here: null only when the server sends null for
   * selectedSearchFilters.
   */
  data class ListingSearch(
    val selectedSearchFilters: List<SelectedSearchFilter>?
  )

  /**
   * __typename is requested in the document and held as non-null, while the fragment fields sit in
   * their own object so code written against the fragment type can take it from any query.
   */
  data class SelectedSearchFilter(
    val __typename: String,
    val selectedSearchFilterProperties: SelectedSearchFilterProperties
  )

  companion object {
    const val OPERATION_ID: String =
        "83616def191485c86d3e035f73b70c10e673b89b59cc2c74f2312dfd277faf22"

    /**
     * The fragment definition is appended after the query because the spread
     * ...SelectedSearchFilterProperties needs it in the same document; it selects enabled, filter,
     * radiusMiles, value, values and zipCode.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query SearchFilterConversion(${'$'}filter: SearchFilterInput!) { listingSearch(filter: ${'$'}filter) { selectedSearchFilters { __typename ...SelectedSearchFilterProperties } } }  fragment SelectedSearchFilterProperties on SelectedSearchFilter { enabled filter radiusMiles value values zipCode }"

    const val OPERATION_NAME: String = "SearchFilterConversion"

  }
}
