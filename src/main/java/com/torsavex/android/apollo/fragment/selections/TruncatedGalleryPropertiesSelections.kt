/*
 * Selects a gallery's required images list and expands each MediaElement through
 * MediaElementPropertiesSelections.selections.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.MediaElement

object TruncatedGalleryPropertiesSelections {
    /**
     * Per-image selection: __typename is read so the MediaElement fragment can be checked against
     * each element's actual type.
     */
    private val imagesSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "MediaElement",
            possibleTypes = listOf("MediaElement")
        ).selections(
            selections = MediaElementPropertiesSelections.selections
        ).build()
    )

    /**
     * images may be empty, but neither the list nor any element may be null, so a gallery with
     * three images yields three fully expanded entries.
     */
    private val imagesFields = listOf(
        CompiledField.Builder(
            name = "images",
            type = MediaElement.type.notNull().list().notNull()
        ).selections(
            selections = imagesSelections
        ).build()
    )

    val fields: List<CompiledSelection> = imagesFields
}
