package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.GraphQLString

object CoordinateElementPropertiesSelections {
    /**
     * keyLatitude and keyLongitude are non-null strings, unlike the float latitude and longitude
     * in CoordinatesPropertiesSelections.
     */
    private val fields = listOf(
        CompiledField.Builder(
            name = "keyLatitude",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "keyLongitude",
            type = GraphQLString.type.notNull()
        ).build()
    )

    fun getFields(): List<CompiledField> {
        return fields
    }
}
