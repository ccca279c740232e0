/*
 * Holds the single-field compiled selection set for the submitListing mutation; the field is a
 * leaf with no sub-selections.
 */
package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selections for the submitListing mutation, which takes a user vehicle ID and returns a UUID.
 */
public object SubmitListingMutationSelections {
  /**
   * Besides userVehicleId, the field also passes auxiliaryData, and both are bound to operation
   * variables. The UUID result type has no notNull wrapper, so a null result is allowed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "submitListing",
        UUID.type
    )
      .arguments(
        listOf(
          CompiledArgument.Builder("auxiliaryData", CompiledVariable("auxiliaryData")).build(),
              CompiledArgument.Builder("userVehicleId", CompiledVariable("userVehicleId")).build()
        )
      ).build()
  )
}
