/*
 * Selects five string fields of a datum icon, each under an alias prefixed with datumIcon, so
 * responses are keyed datumIcon, datumIconValue, datumIconFontColor, datumIconColor and
 * datumIconTextStyle. Icon and value are required, while the two colors and the text style may be
 * null.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

object DatumIconPropertiesSelections {
    val fields = listOf(
        CompiledField.Builder(
            name = "icon",
            type = StringType.stringType.notNull()
        ).alias("datumIcon").build(),
        CompiledField.Builder(
            name = "value",
            type = StringType.stringType.notNull()
        ).alias("datumIconValue").build(),
        CompiledField.Builder(
            name = "fontColor",
            type = StringType.stringType
        ).alias("datumIconFontColor").build(),
        CompiledField.Builder(
            name = "iconColor",
            type = StringType.stringType
        ).alias("datumIconColor").build(),
        CompiledField.Builder(
            name = "textStyle",
            type = StringType.stringType
        ).alias("datumIconTextStyle").build()
    )
}
