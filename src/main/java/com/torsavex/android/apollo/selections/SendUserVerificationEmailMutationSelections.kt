/*
 * Holds the compiled selection set for a mutation whose single root field returns a nullable
 * boolean and has no sub-selections.
 */
package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selections for the sendUserVerificationEmail mutation; its boolean result is aliased as `boolean`.
 */
public object SendUserVerificationEmailMutationSelections {
  /**
   * Because of the alias, the response carries the result under the key boolean rather than under
   * the field name. Both arguments read operation variables of the same names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "sendUserVerificationEmail",
      GraphQLBoolean.type
    ).alias("boolean")
      .arguments(
        listOf(
          CompiledArgument.Builder("redirectPath", CompiledVariable("redirectPath")).build(),
          CompiledArgument.Builder("resendIfActive", CompiledVariable("resendIfActive")).build()
        )
      ).build()
  )
}
