/*
 * Describes a fragment that selects only the required interactionType string.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

public object SendVerificationEmailInteractionPropertiesSelections {
  public val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interactionType",
      type = StringType.stringType.notNull()
    ).build()
  )
}
