/*
 * Describes the selection set for a review: its title, body, date and user strings, two
 * reveal-button strings, a breakdown list, bullet points and two ratings. Each object field nests
 * a private list that reads __typename and then one fragment drawing on
 * BreakdownItemPropertiesSelections, RatingPropertiesSelections or TextPropertiesSelections. Both
 * rating and vehicleRating nest RatingPropertiesSelections.selections, so a change there alters
 * what both fields read. Through that list, RatingActionPropertiesSelections also reaches into the
 * action of each rating.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.BreakdownItem
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.Rating
import com.torsavex.android.apollo.type.Text

object ReviewPropertiesSelections {
    /**
     * This is applied to each element of breakdown. The BreakdownItem fragment's fields come from
     * BreakdownItemPropertiesSelections.fields.
     */
    private val breakdownSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "BreakdownItem",
            possibleTypes = listOf("BreakdownItem")
        ).selections(BreakdownItemPropertiesSelections.fields)
            .build()
    )

    /**
     * This is the sub-selection for rating. It has the same content as vehicleRatingSelections but
     * is a separate list, so an edit to one must be copied to keep the two ratings alike.
     */
    private val ratingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Rating",
            possibleTypes = listOf("Rating")
        ).selections(RatingPropertiesSelections.selections)
            .build()
    )

    /**
     * This is applied to each element of reviewBulletPoints and reads the shared Text fields.
     */
    private val reviewBulletPointsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Text",
            possibleTypes = listOf("Text")
        ).selections(TextPropertiesSelections.fields)
            .build()
    )

    /**
     * This is the sub-selection for vehicleRating, which reads the full Rating fields including
     * its action branches.
     */
    private val vehicleRatingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Rating",
            possibleTypes = listOf("Rating")
        ).selections(RatingPropertiesSelections.selections)
            .build()
    )

    /**
     * Only breakdown, reviewBulletPoints and userAttrs may be null. breakdown and
     * reviewBulletPoints are nullable lists whose items may also be null, while every other field,
     * including both ratings, is required.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "breakdown",
            type = BreakdownItem.type.list()
        ).selections(breakdownSelections)
            .build(),
        CompiledField.Builder(
            name = "closeReviewRevealButton",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "date",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "openReviewRevealButton",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "rating",
            type = Rating.type.notNull()
        ).selections(ratingSelections).build(),
        CompiledField.Builder(
            name = "reviewBody",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "reviewBulletPoints",
            type = Text.type.list()
        ).selections(reviewBulletPointsSelections)
            .build(),
        CompiledField.Builder(
            name = "title",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "userAttrs",
            type = StringType.stringType
        ).build(),
        CompiledField.Builder(
            name = "userInfo",
            type = StringType.stringType.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "vehicleRating",
            type = Rating.type.notNull()
        ).selections(vehicleRatingSelections)
            .build()
    )
}
