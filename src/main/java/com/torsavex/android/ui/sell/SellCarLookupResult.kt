/*
 * Bundles a matched user vehicle from the vehicle lookup query with lists of interior and exterior
 * color fragments.
 */
package com.torsavex.android.ui.sell

import com.torsavex.android.apollo.LookupVehicleQuery
import com.torsavex.android.apollo.fragment.ExteriorColorFragment
import com.torsavex.android.apollo.fragment.InteriorColorFragment

data class SellCarLookupResult(
    val matchedUserVehicle: LookupVehicleQuery.MatchUserVehicle,
    val interiorColors: List<InteriorColorFragment>,
    val exteriorColors: List<ExteriorColorFragment>,
)
