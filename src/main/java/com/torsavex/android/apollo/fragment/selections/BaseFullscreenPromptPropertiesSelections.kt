/*
 * Lists the fields the BaseFullscreenPromptProperties fragment reads, as Apollo compiled
 * selections: three scalar fields, a list of body items and one primary action whose fields depend
 * on its concrete type. The private lists are built first and passed to selections(), so __root
 * forms a tree in which each object field carries its own sub-selection.
 */
package com.torsavex.android.apollo.fragment.selections

import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.InlineCopy
import com.torsavex.android.apollo.type.PromptAction
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull


// Compiled selection set of the BaseFullscreenPromptProperties fragment.
@Suppress("RemoveExplicitTypeArguments", "UNUSED_EXPRESSION", "RedundantVisibilityModifier")
public object BaseFullscreenPromptPropertiesSelections {
  /**
   * Each promptBody item has non-null content, but the item itself may be null because
   * InlineCopy.type.list() has no notNull() inside the list.
   */
  private val __promptBody: List<CompiledSelection> = listOf(
      CompiledField.Builder("content", GraphQLString.type.notNull()).build()
  )

  /**
   * The three button lists hold the same two non-null strings but are separate lists, so changing
   * one button's selection leaves the other two unchanged.
   */
  private val __onEditProfileButton: List<CompiledSelection> = listOf(
      CompiledField.Builder("actionLabel", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("buttonAction", GraphQLString.type.notNull()).build()
  )

  private val __onAuthButton: List<CompiledSelection> = listOf(
      CompiledField.Builder("actionLabel", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("buttonAction", GraphQLString.type.notNull()).build()
  )

  private val __onRetryButton: List<CompiledSelection> = listOf(
      CompiledField.Builder("actionLabel", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("buttonAction", GraphQLString.type.notNull()).build()
  )

  /**
   * __typename is requested next to the fragments so a returned action reports its concrete type;
   * each fragment's possible-type list holds only its own name, so exactly one button's fields
   * match.
   */
  private val __primaryAction: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("EditProfileButton", listOf("EditProfileButton")).selections(__onEditProfileButton).build(),
      CompiledFragment.Builder("AuthButton", listOf("AuthButton")).selections(__onAuthButton).build(),
      CompiledFragment.Builder("RetryButton", listOf("RetryButton")).selections(__onRetryButton).build()
  )

  /**
   * The private lists are declared above __root, so they are already initialized when this
   * initializer runs; promptTitle and promptDescriptionMessage may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("promptTitle", GraphQLString.type).build(),
      CompiledField.Builder("promptDescriptionMessage", GraphQLString.type).build(),
      CompiledField.Builder("backgroundImageUrl", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("promptBody", InlineCopy.type.list()).selections(__promptBody).build(),
      CompiledField.Builder("primaryAction", PromptAction.type.notNull()).selections(__primaryAction).build()
  )
}
