/*
 * Defines a GraphQL query with no variables that fetches the private seller offer screen: its
 * title texts, a list of value propositions, a button label and a disclaimer. Apollo uses id(),
 * document() and name() to send the request, adapter() to parse the JSON response into Data, and
 * rootField() to get the selection tree. The companion constants supply the values for the first
 * three methods. Data holds a nullable PrivateSellerOfferScreen, which in turn holds the
 * ValueProposition entries.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.GetPrivateSellerOfferScreenQuery_ResponseAdapter
import com.torsavex.android.apollo.selections.GetPrivateSellerOfferScreenQuerySelections
import app.graphql.input.QuerySchema

class GetPrivateSellerOfferScreenQuery : Query<GetPrivateSellerOfferScreenQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the operation declares no variables, so the writer gets no fields.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * Parsing is handed to the generated Data adapter, and obj() wraps it as an object adapter for
   * the whole Data type.
   */
  override fun adapter(): Adapter<Data> = GetPrivateSellerOfferScreenQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QuerySchema.rootQueryType)
        .selections(GetPrivateSellerOfferScreenQuerySelections.privateSellerOfferScreenSelections)
        .build()
  }

  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Every instance returns the same hash, which matches equals, so any two instances act as the
   * same map key.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * The private seller offer screen configuration (if any).
   */
  data class Data(
    val privateSellerOfferScreen: PrivateSellerOfferScreen?,
  ) : Query.Data

  /**
   * Every text field is non-null, but the valuePropositions list may contain null entries that
   * callers must skip.
   */
  data class PrivateSellerOfferScreen(
    val title: String,
    val subtitle: String,
    val subtitleDescription: String,
    val valuePropositions: List<ValueProposition?>,
    val buttonLabel: String,
    val disclaimer: String,
  )

  data class ValueProposition(
    val heading: String,
    val description: String,
    val iconType: String,
  )

  companion object {
    const val OPERATION_ID: String = "331c01c9606b35a01b64f8b007330172a50ce155e5031a9a012d96b54fbc5007"
    val OPERATION_DOCUMENT: String =
        "query GetPrivateSellerOfferScreen { privateSellerOfferScreen { title subtitle subtitleDescription valuePropositions { heading description iconType } buttonLabel disclaimer } }"
    const val OPERATION_NAME: String = "GetPrivateSellerOfferScreen"
  }
}
