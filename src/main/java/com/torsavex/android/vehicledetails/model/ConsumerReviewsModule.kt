package com.torsavex.android.vehicledetails.model

import androidx.compose.runtime.internal.StabilityInferred
import com.torsavex.android.apollo.fragment.RatingProperties
import com.torsavex.android.model.BreakDownModel
import com.torsavex.android.model.ConsumerReviewModel
import com.torsavex.android.model.SDUIButton

/**
 * Both lists may be null; the write-a-review button is always present, see-all optional.
 */
@StabilityInferred(parameters = 1)
data class ConsumerReviewsModule(
    val header: String,
    val overallVehicleRating: RatingProperties?,
    val breakdownList: List<BreakDownModel>?,
    val consumerReview: List<ConsumerReviewModel>?,
    val recommendation: String?,
    val noReviewHeader: String?,
    val noReviewSubHeader: String?,
    val reviewsHeader: String?,
    val writeAReviewButton: SDUIButton,
    val seeAllReviewsButton: SDUIButton?,
) : VehicleDetailModulesModel
