/*
 * Supplies a RatingModel with constant values. Each interface property returns one of four JVM
 * fields, fixed at construction to a 4.5 rating, small size, basic type and a "No Review" action.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import com.torsavex.fuse.RatingModel
import com.torsavex.fuse.RatingSize
import com.torsavex.fuse.RatingType
import com.torsavex.fuse.UnionBoxString

// Fixed rating shown on the sample review card.
class ComposableSingletonsReviewTabViewKtSampleRatingModel : RatingModel {
    @JvmField
    val ratingValue: Double = 4.5
    @JvmField
    val sizeValue: RatingSize = RatingSize.Small
    @JvmField
    val actionValue: UnionBoxString = UnionBoxString("No Review")
    @JvmField
    val typeValue: RatingType = RatingType.Basic

    override val type: RatingType
        get() = typeValue

    /**
     * Declared nullable by the interface, but this class always returns the 4.5 field value.
     */
    override val rating: Double?
        get() = ratingValue

    override val action: UnionBoxString
        get() = actionValue

    override val size: RatingSize
        get() = sizeValue
}
