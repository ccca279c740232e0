/*
 * Describes the getOldestSupportedVersions query as a root field with two string sub-fields. Its
 * only argument is a fixed literal rather than an operation variable, so the query takes no
 * inputs.
 */
package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.OldestSupportedVersions
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * returns the oldest supported application and operating system version, for a specific system.
 */
public object SupportedVersionsQuerySelections {
  /**
   * Both version strings are nullable, even though the parent object is declared non-null.
   */
  private val __getOldestSupportedVersions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "applicationVersion",
        GraphQLString.type).build(),
        CompiledField.Builder(
          "operatingSystemVersion",
          GraphQLString.type
      ).build()
  )

  /**
   * operatingSystem is hard-coded to ANDROID, so every execution asks only for the Android
   * versions.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          "getOldestSupportedVersions",
        OldestSupportedVersions.type.notNull()
      )
      .arguments(
        listOf(
          CompiledArgument.Builder("operatingSystem", "ANDROID").build()
        )
      ).selections(__getOldestSupportedVersions).build()
  )
}
