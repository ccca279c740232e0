package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.GraphQLString

object DatumIconPropertiesSelections {
    /**
     * Every field is aliased with a datumIcon prefix (icon → datumIcon, value → datumIconValue),
     * so responses use those keys. icon and value are required; the three styling fields may be
     * null.
     */
    private val fields = listOf(
        CompiledField.Builder(
            name = "icon",
            type = GraphQLString.type.notNull()
        ).alias("datumIcon").build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type.notNull()
        ).alias("datumIconValue").build(),
        CompiledField.Builder(
            name = "fontColor",
            type = GraphQLString.type
        ).alias("datumIconFontColor").build(),
        CompiledField.Builder(
            name = "iconColor",
            type = GraphQLString.type
        ).alias("datumIconColor").build(),
        CompiledField.Builder(
            name = "textStyle",
            type = GraphQLString.type
        ).alias("datumIconTextStyle").build()
    )

    fun getFields(): List<CompiledField> {
        return fields
    }
}
