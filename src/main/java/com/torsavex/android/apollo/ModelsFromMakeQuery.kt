/*
 * Defines the ModelsFromMake GraphQL query. One SearchFilterInput variable is serialized by
 * ModelsFromMakeQuery_VariablesAdapter. The response is parsed by
 * ModelsFromMakeQuery_ResponseAdapter into the nested classes, from Data down to Option. These
 * classes mirror the path listingSearchMetadata.searchOptions.models in the document. Almost every
 * level is nullable, so callers must null-check each step before reading a model's options.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.ModelsFromMakeQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.ModelsFromMakeQuery_VariablesAdapter
import com.torsavex.android.apollo.selections.ModelsFromMakeQuerySelections
import com.torsavex.android.apollo.type.RootQueryType
import com.torsavex.android.apollo.type.SearchFilterInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * filter is the only variable and fills the non-null $filter argument.
 */
data class ModelsFromMakeQuery(
  val filter: SearchFilterInput,
) : Query<ModelsFromMakeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit = ModelsFromMakeQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  /**
   * obj() makes the Data adapter read and write the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = ModelsFromMakeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
      .selections(ModelsFromMakeQuerySelections.__root)
      .build()

  /**
   * All three fields are non-null, so each option that is present always carries a name, a value
   * and a count.
   */
  data class Option(
    val name: String,
    val value: String,
    val count: Int,
  )

  data class Make(
    val name: String,
  )

  /**
   * Both the list and its elements are nullable, so an empty, missing or partly null list has to
   * be handled.
   */
  data class Model(
    val make: Make,
    val options: List<Option?>?,
  )

  data class SearchOptions(
    val models: List<Model?>?,
  )

  data class ListingSearchMetadata(
    val searchOptions: SearchOptions?,
  )

  data class Data(
    val listingSearchMetadata: ListingSearchMetadata?,
  ) : Query.Data

  companion object {
    /**
     * Returned by id(). It is a fixed literal rather than a value derived at run time.
     */
    const val OPERATION_ID: String =
        "3ec4ef5539aea06a0f5dcb88bb7fe3eef577b07aee05be62896faaa9dc85833b"

    /**
     * ${'$'} emits a literal dollar sign, and trimMargin removes the text up to and including the
     * '|' prefix.
     */
    val OPERATION_DOCUMENT: String
      get() = """
        |query ModelsFromMake(${'$'}filter: SearchFilterInput!) { listingSearchMetadata(filter: ${'$'}filter) { searchOptions { models { make { name } options { name value count } } } } }
        """.trimMargin()

    const val OPERATION_NAME: String = "ModelsFromMake"
  }
}
