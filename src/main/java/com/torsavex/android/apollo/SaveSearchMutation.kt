/*
 * Defines a GraphQL mutation that sends one SearchFilterInput as the variable filter and gets back
 * a single nullable string, saveSearch. A client writes the variable with serializeVariables,
 * sends the document text or the fixed id, and parses the reply into Data through adapter().
 * rootField ties the reply to the mutation root type and the generated selection set.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.adapter.SaveSearchMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.SaveSearchMutation_VariablesAdapter
import com.torsavex.android.apollo.selections.SaveSearchMutationSelections
import com.torsavex.android.apollo.type.RootMutationType
import com.torsavex.android.apollo.type.SearchFilterInput

/**
 * As a data class, two mutations with equal filters compare equal, and the variables adapter reads
 * filter from this instance.
 */
data class SaveSearchMutation(
  val filter: SearchFilterInput
) : Mutation<SaveSearchMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so that it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = SaveSearchMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SaveSearchMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = RootMutationType.type
    )
        .selections(SaveSearchMutationSelections.__root)
        .build()
  }

  /**
   * saveSearch is nullable, so a null in the reply gives Data(null) instead of a parse failure.
   */
  data class Data(
    val saveSearch: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "5b966a7b5a19f0a1c48d5afb3b7a438834f4fb62f966c113315462ce5c9359d5"

    /**
     * ${'$'} emits a literal dollar sign so $filter stays a GraphQL variable, not a Kotlin
     * template; the argument is named filters while the variable is filter.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation SaveSearch(${'$'}filter: SearchFilterInput!) { saveSearch(filters: ${'$'}filter) }"

    const val OPERATION_NAME: String = "SaveSearch"

  }
}
