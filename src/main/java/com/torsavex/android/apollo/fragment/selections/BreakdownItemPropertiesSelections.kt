/*
 * Selects a breakdown item's optional rating and required text, each through a private
 * sub-selection that reads __typename and then applies a single-type fragment. The rating fragment
 * takes RatingPropertiesSelections.selections and the text fragment takes
 * TextPropertiesSelections.fields. Both sub-selections must stay above fields, which captures them
 * during object initialization.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.Rating
import com.torsavex.android.apollo.type.Text

object BreakdownItemPropertiesSelections {
    private val ratingSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Rating",
            possibleTypes = listOf("Rating")
        ).selections(
            selections = RatingPropertiesSelections.selections
        ).build()
    )

    private val textSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Text",
            possibleTypes = listOf("Text")
        ).selections(
            selections = TextPropertiesSelections.fields
        ).build()
    )

    /**
     * breakdownRating is nullable, so a missing rating is allowed, while breakdownText is notNull
     * and must be present in the response.
     */
    val fields = listOf(
        CompiledField.Builder(
            name = "breakdownRating",
            type = Rating.type
        ).selections(
            selections = ratingSelections
        ).build(),
        CompiledField.Builder(
            name = "breakdownText",
            type = Text.type.notNull()
        ).selections(
            selections = textSelections
        ).build()
    )
}
