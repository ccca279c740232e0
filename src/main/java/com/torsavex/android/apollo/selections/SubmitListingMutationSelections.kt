package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.torsavex.android.apollo.type.UUID

/**
 * Selections for the submitListing mutation, which takes a user vehicle ID and returns a UUID.
 */
public object SubmitListingMutationSelections {
  /**
   * auxiliaryData and userVehicleId come from same-named variables. The UUID result is a scalar
   * with no sub-selection.
   */
  public val __root: List<t_2> = listOf(
    n_2.a_2(
      "submitListing",
        UUID.type
    )
      .b(
        listOf(
          l_2.a_2("auxiliaryData", v_2("auxiliaryData")).a(),
              l_2.a_2("userVehicleId", v_2("userVehicleId")).a()
        )
      ).c()
  )
}
