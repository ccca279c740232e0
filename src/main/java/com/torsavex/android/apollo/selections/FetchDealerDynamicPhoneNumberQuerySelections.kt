/*
 * Describes the fetchDealerDynamicPhoneNumber query. It binds three operation variables,
 * dniCorrelationData, listingId and tripId, as arguments. The result carries an optional phone
 * number, its DniType, an optional error with a message and a numeric status, and an analytics
 * context. The nested lists are built from the innermost outward, so each one is initialized
 * before a later list refers to it.
 */
package com.torsavex.android.apollo.selections

import app.graphql.input.QuerySchema
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.fragment.selections.AnalyticsContextPropertiesSelections
import com.torsavex.android.apollo.type.AnalyticsContext
import com.torsavex.android.apollo.type.DniErrorType
import com.torsavex.android.apollo.type.DniType
import com.torsavex.android.apollo.type.DynamicPhoneNumber
import app.graphql.input.IntType
import app.graphql.input.StringType

object FetchDealerDynamicPhoneNumberQuerySelections {
  /**
   * The fragment has a single possible type, so only a response typed "AnalyticsContext" brings in
   * the AnalyticsContextPropertiesSelections fields.
   */
  private val analyticsContextSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AnalyticsContext", 
      possibleTypes = listOf("AnalyticsContext")
    ).selections(AnalyticsContextPropertiesSelections.fields).build()
  )

  /**
   * Both fields are nullable, so an error can carry a status without a message, or a message
   * without a status.
   */
  private val errorSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "message", 
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "status", 
      type = IntType.intType
    ).build()
  )

  /**
   * Every field here is nullable, so a response may hold a phone number, an error, both or
   * neither; nothing in the selection forces exactly one. `type` has no sub-selection because it
   * is read as a leaf value.
   */
  private val dynamicPhoneNumberSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "analyticsContext", 
      type = AnalyticsContext.type
    ).selections(analyticsContextSelections).build(),
    CompiledField.Builder(
      name = "error", 
      type = DniErrorType.type
    ).selections(errorSelections).build(),
    CompiledField.Builder(
      name = "phoneNumber", 
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "type", 
      type = DniType.type
    ).build()
  )

  /**
   * Each CompiledArgument binds a schema argument field to an operation variable of the same name.
   * For example, QuerySchema.listingIdField takes its value from the `listingId` variable.
   */
  val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "fetchDealerDynamicPhoneNumber", 
      type = DynamicPhoneNumber.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          QuerySchema.dniCorrelationDataField
        ).value(CompiledVariable("dniCorrelationData")).build(), 
        CompiledArgument.Builder(
          QuerySchema.listingIdField
        ).value(CompiledVariable("listingId")).build(), 
        CompiledArgument.Builder(
          QuerySchema.tripIdField
        ).value(CompiledVariable("tripId")).build()
      )).selections(dynamicPhoneNumberSelections).build()
  )
}
