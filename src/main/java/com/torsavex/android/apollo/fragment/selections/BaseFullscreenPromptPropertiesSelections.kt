package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.InlineCopy
import com.torsavex.android.apollo.type.PromptAction

import kotlin.collections.r_2

// Compiled selection set of the BaseFullscreenPromptProperties fragment.
@Suppress("RemoveExplicitTypeArguments", "UNUSED_EXPRESSION", "RedundantVisibilityModifier")
public object BaseFullscreenPromptPropertiesSelections {
  /**
   * Declared before __primaryAction and __root because Kotlin runs object property initializers in
   * text order; a list used by a later initializer must already be built, or that initializer
   * would read null.
   */
  private val __promptBody: List<t_2> = r_2.e(
      n_2.a_2("content", p_2.b(GraphQLString.type)).c()
  )

  /**
   * The three button types select identical fields but each keeps its own list, so editing one
   * type's selection leaves the other two unchanged.
   */
  private val __onEditProfileButton: List<t_2> = r_2.p(
      n_2.a_2("actionLabel", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("buttonAction", p_2.b(GraphQLString.type)).c()
  )

  private val __onAuthButton: List<t_2> = r_2.p(
      n_2.a_2("actionLabel", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("buttonAction", p_2.b(GraphQLString.type)).c()
  )

  private val __onRetryButton: List<t_2> = r_2.p(
      n_2.a_2("actionLabel", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("buttonAction", p_2.b(GraphQLString.type)).c()
  )

  /**
   * __typename is selected alongside the EditProfileButton, AuthButton and RetryButton entries so
   * the response's concrete type can be matched against them.
   */
  private val __primaryAction: List<t_2> = r_2.p(
      n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
      o_2.a_2("EditProfileButton", r_2.e("EditProfileButton")).b(__onEditProfileButton).a(),
      o_2.a_2("AuthButton", r_2.e("AuthButton")).b(__onAuthButton).a(),
      o_2.a_2("RetryButton", r_2.e("RetryButton")).b(__onRetryButton).a()
  )

  public val __root: List<t_2> = r_2.p(
      n_2.a_2("promptTitle", GraphQLString.type).c(),
      n_2.a_2("promptDescriptionMessage", GraphQLString.type).c(),
      n_2.a_2("backgroundImageUrl", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("promptBody", p_2.a(InlineCopy.type)).e(__promptBody).c(),
      n_2.a_2("primaryAction", p_2.b(PromptAction.type)).e(__primaryAction).c()
  )
}
