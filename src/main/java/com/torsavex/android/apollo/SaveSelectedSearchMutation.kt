/*
 * Describes the SaveSelectedSearch GraphQL mutation for the Apollo Kotlin client. It carries one
 * required list of SelectedSearchFilterInput values and writes it through the generated variables
 * adapter. It reads the result into Data, whose only field is a nullable string. Equality and
 * hashing depend only on the filter list.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.SaveSelectedSearchMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.SaveSelectedSearchMutation_VariablesAdapter
import com.torsavex.android.apollo.selections.SaveSelectedSearchMutationSelections
import app.graphql.input.MutationSchema
import app.graphql.input.SelectedSearchFilterInput

/**
 * The filter list is a plain, non-Optional parameter to match the document's required non-null
 * list variable. An empty list is still a non-null value.
 */
class SaveSelectedSearchMutation(
  val selectedSearchFilters: List<SelectedSearchFilterInput>,
) : Mutation<SaveSelectedSearchMutation.Data> {
  override fun adapter(): Adapter<Data> = SaveSelectedSearchMutation_ResponseAdapter.Data.obj()

  /**
   * A constant operation id, not derived from document.
   */
  override fun id(): String = "5bd231984101a5c8e730687aeb33c77085053eb63ebe6e49702ce7d2c49773c1"

  override fun document(): String = document

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    SaveSelectedSearchMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      MutationSchema.rootMutationType).selections(
      SaveSelectedSearchMutationSelections.root).build()

  /**
   * Two mutations are equal when their filter lists are equal, which List equality checks element
   * by element and in order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SaveSelectedSearchMutation) return false

    if (selectedSearchFilters != other.selectedSearchFilters) return false

    return true
  }

  override fun hashCode(): Int = selectedSearchFilters.hashCode()

  override fun name(): String = "SaveSelectedSearch"

  override fun toString(): String =
      "SaveSelectedSearchMutation(selectedSearchFilters=" + selectedSearchFilters + ")"

  /**
   * saveSelectedSearch is the mutation's single scalar result. It is nullable, so a null result
   * fits this type.
   */
  class Data(val saveSelectedSearch: String?) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (saveSelectedSearch != other.saveSelectedSearch) return false

      return true
    }

    override fun hashCode(): Int = saveSelectedSearch?.hashCode() ?: 0

    override fun toString(): String = "Data(saveSelectedSearch=" + saveSelectedSearch + ")"
  }

  companion object {
    /**
     * ${'$'} writes a literal dollar sign for the GraphQL variable. The mutation selects no
     * subfields because its result is a scalar.
     */
    val document: String =
        "mutation SaveSelectedSearch(${'$'}selectedSearchFilters: [SelectedSearchFilterInput!]!) { saveSelectedSearch(selectedSearchFilters: ${'$'}selectedSearchFilters) }"
  }
}
