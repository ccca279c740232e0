/*
 * Describes the fetchMakeOfferLeadForm query, which takes `listingId` from the operation variables
 * and reads the returned element properties through one fragment on the AbstractElementProperties
 * type.
 */
package com.torsavex.android.apollo.selections

import app.graphql.input.QuerySchema
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.fragment.selections.ElementPropertiesSelections
import com.torsavex.android.apollo.type.ElementProperties
import app.graphql.input.StringType

object FetchMakeOfferLeadFormQuerySelections {
  /**
   * The fragment lists four possible types, including LeadForm and UserVehicleElementProperties.
   * Whichever of them comes back, the same ElementPropertiesSelections fields are read. A type
   * name outside the list yields only `__typename`.
   */
  private val elementPropertiesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AbstractElementProperties", 
      possibleTypes = listOf("ElementProperties", "LeadForm", "OemLinkModule",
          "UserVehicleElementProperties")
    ).selections(ElementPropertiesSelections.fields).build()
  )

  /**
   * The field type has no notNull, so the query result may contain no form at all.
   */
  val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "fetchMakeOfferLeadForm", 
      type = ElementProperties.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          QuerySchema.listingIdField
        ).value(CompiledVariable("listingId")).build()
      )).selections(elementPropertiesSelections).build()
  )
}
