/*
 * Stores the given rating, size and type unchanged and derives the action from the type.
 */
package com.torsavex.fuse

@Suppress("PrivatePropertyName")
internal class RatingContentModel(
    rating: Double,
    size: RatingSize,
    type: RatingType
) : RatingModel {

    override val rating: Double = rating

    override val size: RatingSize = size

    override val type: RatingType = type

    /**
     * Expanded yields NavigateString("200 Reviews"), and every other type yields
     * UnionBoxString("No Review").
     */
    override val action: RatingAction =
        if (type == RatingType.Expanded) NavigateString("200 Reviews") else UnionBoxString("No Review")
}
