/*
 * Defines a GraphQL query that takes one search filter and returns the trim options for listings
 * matching it. When it runs, the Apollo client calls serializeVariables to write the filter as
 * JSON and sends the document or its id. It then reads the reply through adapter() into the nested
 * Data classes, and rootField() supplies the compiled selections that describe the same shape. The
 * document text, the selections and the Data classes must all describe the same fields.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.adapter.TrimsFromModelQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.TrimsFromModelQuery_VariablesAdapter
import com.torsavex.android.apollo.selections.TrimsFromModelQuerySelections
import com.torsavex.android.apollo.type.RootQueryType
import com.torsavex.android.apollo.type.SearchFilterInput

/**
 * Being a data class, two queries with equal filters compare equal and have the same hash code.
 */
data class TrimsFromModelQuery(
  val filter: SearchFilterInput
) : Query<TrimsFromModelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      TrimsFromModelQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = TrimsFromModelQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
    .selections(TrimsFromModelQuerySelections.__root)
    .build()

  /**
   * Every level down to the trims list may be null, so callers chain safe calls, for example
   * data.listingSearchMetadata?.searchOptions?.trims, before they reach any option.
   */
  data class Data(
    val listingSearchMetadata: ListingSearchMetadata?
  ) : Query.Data

  data class ListingSearchMetadata(
    val searchOptions: SearchOptions?
  )

  data class SearchOptions(
    val trims: List<Trim>?
  )

  /**
   * make is never null here, while options may be null, which is a different case from an empty
   * list.
   */
  data class Trim(
    val make: Make,
    val options: List<Option>?
  )

  data class Make(
    val name: String
  )

  /**
   * All three fields are non-null, so a reply that leaves any of them out cannot be read into an
   * Option.
   */
  data class Option(
    val name: String,
    val value: String,
    val count: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "e38a8a752f8c69d3c1ddff6e39a544d868a75865ba26a695d339b673ffeb758b"

    /**
     * The backslash before each dollar sign keeps $filter as literal text instead of Kotlin string
     * interpolation.
     */
    val OPERATION_DOCUMENT: String =
        "query TrimsFromModel(\$filter: SearchFilterInput!) { listingSearchMetadata(filter: \$filter) { searchOptions { trims { make { name } options { name value count } } } } }"

    const val OPERATION_NAME: String = "TrimsFromModel"
  }
}
