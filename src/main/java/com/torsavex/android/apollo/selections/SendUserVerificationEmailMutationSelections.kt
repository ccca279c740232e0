package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.torsavex.android.apollo.type.GraphQLBoolean

/**
 * Selections for the sendUserVerificationEmail mutation; its boolean result is aliased as `boolean`.
 */
public object SendUserVerificationEmailMutationSelections {
  /**
   * The result is read under the alias "boolean", so parsing code looks it up by that key rather
   * than by the field name.
   */
  public val __root: List<t_2> = listOf(
    n_2.a_2(
      "sendUserVerificationEmail",
      GraphQLBoolean.type
    ).a("boolean")
      .b(
        listOf(
          l_2.a_2("redirectPath", v_2("redirectPath")).a(),
          l_2.a_2("resendIfActive", v_2("resendIfActive")).a()
        )
      ).c()
  )
}
