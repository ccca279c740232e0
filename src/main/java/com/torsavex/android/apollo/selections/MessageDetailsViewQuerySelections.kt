/*
 * Declares the selection tree of the messageDetailsView query, which takes a threadId variable. It
 * returns an object read through one of two shared fragments, depending on its concrete type.
 */
package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.fragment.selections.BaseFullscreenPromptPropertiesSelections
import com.torsavex.android.apollo.fragment.selections.MessageDetailsContentPropertiesSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.MessageDetailsViewState
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object MessageDetailsViewQuerySelections {
  /**
   * __typename decides whether the BaseFullscreenPrompt or the MessageDetailsContent fragment
   * selections apply. For any other type, only __typename is selected.
   */
  private val __messageDetailsView: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BaseFullscreenPrompt", listOf("BaseFullscreenPrompt")).selections(BaseFullscreenPromptPropertiesSelections.__root).build(),
    CompiledFragment.Builder("MessageDetailsContent", listOf("MessageDetailsContent")).selections(MessageDetailsContentPropertiesSelections.__root).build()
  )

  /**
   * threadId is read from the operation variable of that name, so the details view of each thread
   * is cached as a separately keyed field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("messageDetailsView", MessageDetailsViewState.type).arguments(listOf(
      CompiledArgument.Builder("threadId", CompiledVariable("threadId")).build()
    )).selections(__messageDetailsView).build()
  )
}
