/*
 * Turns the overall vehicle rating of a consumer-reviews module into the RatingModel that the
 * rating component draws, using a fixed default for each part that is missing.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import com.torsavex.android.model.toRatingAction
import com.torsavex.android.model.toRatingSize
import com.torsavex.android.vehicledetails.model.ConsumerReviewsModule
import com.torsavex.fuse.RatingAction
import com.torsavex.fuse.RatingModel
import com.torsavex.fuse.RatingSize
import com.torsavex.fuse.RatingType
import com.torsavex.fuse.UnionBoxString

internal class ConsumerReviewRatingModel(module: ConsumerReviewsModule) : RatingModel {
    override val rating: Double = module.overallVehicleRating?.rating ?: 0.0

    override val size: RatingSize =
        module.overallVehicleRating?.size?.toRatingSize() ?: RatingSize.Medium

    /**
     * A null rating, action or set of action properties gives a UnionBoxString holding a fixed
     * message; toRatingAction itself receives an empty lambda.
     */
    override val action: RatingAction =
        module.overallVehicleRating?.action?.ratingActionProperties?.toRatingAction {}
            ?: UnionBoxString("No action available")

    override val type: RatingType = RatingType.fromString(
        module.overallVehicleRating?.variant ?: "",
    )
}
