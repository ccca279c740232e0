/*
 * Lists the non-null context and fingerprint strings selected on an AnalyticsContext.
 * ActionElementPropertiesSelections and BadgePropertiesSelections wrap these in a fragment
 * conditioned on that type.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

object AnalyticsContextPropertiesSelections {
    val fields = listOf(
        CompiledField.Builder(
            name = "context",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "fingerprint",
            type = StringType.stringType.notNull()
        ).build()
    )
}
