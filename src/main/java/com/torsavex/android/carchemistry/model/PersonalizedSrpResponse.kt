/*
 * Pairs two vehicle recommendation lists with resultNewerThanQuiz, the only var, so that flag can
 * change after construction.
 */
package com.torsavex.android.carchemistry.model

import com.torsavex.android.data.search.vehicle.model.Vehicle

data class PersonalizedSrpResponse(
    var resultNewerThanQuiz: Boolean,
    val listingRecommendations: List<Vehicle>,
    val queryRecommendations: List<Vehicle>
)
