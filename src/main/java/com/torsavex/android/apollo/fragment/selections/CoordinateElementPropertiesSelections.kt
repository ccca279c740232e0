/*
 * Lists the two non-null string fields, keyLatitude and keyLongitude, selected for a coordinate
 * element; both are typed as strings here, not numbers.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

object CoordinateElementPropertiesSelections {
    val fields = listOf(
        CompiledField.Builder(
            name = "keyLatitude",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "keyLongitude",
            type = StringType.stringType.notNull()
        ).build()
    )
}
