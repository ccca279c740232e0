/*
 * Describes the selection set for a rating: an optional action, an optional numeric rating, a
 * required size and an optional variant string. The action field nests a RatingReviews fragment
 * whose possible types are NavigateButton and UnionBoxString. That fragment reuses
 * RatingActionPropertiesSelections.selections to branch between the two types.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.FloatScalarType
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.RatingReviews
import com.torsavex.android.apollo.type.RatingSize

object RatingPropertiesSelections {
    /**
     * RatingReviews is a type condition covering two possible types, so the fragment applies to
     * either one. RatingActionPropertiesSelections then picks the branch by __typename.
     */
    private val ratingReviewsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "RatingReviews",
            possibleTypes = listOf("NavigateButton", "UnionBoxString")
        ).selections(RatingActionPropertiesSelections.selections)
            .build()
    )

    /**
     * size is selected as a leaf with no sub-selection. rating uses FloatScalarType and may be
     * null.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "action",
            type = RatingReviews.type
        ).selections(ratingReviewsSelections)
            .build(),
        CompiledField.Builder(
            name = "rating",
            type = FloatScalarType.floatScalarType
        ).build(),
        CompiledField.Builder(
            name = "size",
            type = RatingSize.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "variant",
            type = StringType.stringType
        ).build()
    )
}
