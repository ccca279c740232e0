/*
 * Describes a server-input fragment: a required key string and a nullable value string, both
 * leaves.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

public object ServerInputPropertiesSelections {
  public val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = StringType.stringType
    ).build()
  )
}
