/*
 * Lists the two non-null string fields, key and value, that an ActionInput fragment selects;
 * ActionElementPropertiesSelections nests them under its actionInputs field.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

object ActionInputPropertiesSelections {
    val fields = listOf(
        CompiledField.Builder(
            name = "key",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = StringType.stringType.notNull()
        ).build()
    )
}
