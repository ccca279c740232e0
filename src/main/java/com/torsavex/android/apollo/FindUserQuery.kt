/*
 * Defines a GraphQL query that looks up a user by a required email and reports whether that user
 * is identified. The email is held on the instance and written by the variables adapter during
 * serializeVariables. adapter() parses the reply into Data, and rootField() places the selections
 * under the query root type. As a data class, its equality follows email.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.FindUserQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.FindUserQuery_VariablesAdapter
import com.torsavex.android.apollo.selections.FindUserQuerySelections
import app.graphql.input.QuerySchema

data class FindUserQuery(
  val email: String,
) : Query<FindUserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    FindUserQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = FindUserQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = QuerySchema.rootQueryType
    ).selections(FindUserQuerySelections.selections).build()
  }

  /**
   * findUser and both of its fields are nullable, so check each of them before use.
   */
  data class Data(
    val findUser: FindUser?,
  ) : Query.Data

  data class FindUser(
    val email: String?,
    val identified: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "f01ba764192b8c72561bc499e3b71e5adbec93c80a369856a09e3bf13388e4bc"

    /**
     * The ${'$'} escape yields a literal dollar sign; the variable is declared String!, in line
     * with the non-null email property.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FindUser(${'$'}email: String!) { findUser(email: ${'$'}email) { email identified } }"

    const val OPERATION_NAME: String = "FindUser"
  }
}
