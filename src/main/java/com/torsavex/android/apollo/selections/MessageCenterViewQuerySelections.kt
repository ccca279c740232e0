package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.fragment.selections.BaseFullscreenPromptPropertiesSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.MessagesCenterViewState
import com.torsavex.android.apollo.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Child lists precede __root so they are initialized when it is built.
 */
object MessageCenterViewQuerySelections {
  private val __threads: List<CompiledSelection> = listOf(
    CompiledField.Builder("threadId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("accessibilityDescriptor", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("lastActivityIndicator", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("imageUrl", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("recipientId", UUID.type.notNull()).build(),
    CompiledField.Builder("state", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("summaryMessage", GraphQLString.type.notNull()).build()
  )

  /**
   * Thread is written fully qualified because a bare Thread would resolve to java.lang.Thread,
   * which Kotlin imports by default. Unlike the other list fields here, the list itself is also
   * wrapped in p_2.b.
   */
  private val __onConversationContent: List<CompiledSelection> = listOf(
    CompiledField.Builder("threads", com.torsavex.android.apollo.type.Thread.type.notNull().list().notNull()).selections(__threads).build()
  )

  /**
   * The view is either a BaseFullscreenPrompt or a ConversationContent, told apart by __typename.
   * Only ConversationContent uses an inline selection; the prompt reuses a shared fragment.
   */
  private val __messagesCenterView: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BaseFullscreenPrompt", listOf("BaseFullscreenPrompt")).selections(BaseFullscreenPromptPropertiesSelections.__root).build(),
    CompiledFragment.Builder("ConversationContent", listOf("ConversationContent")).selections(__onConversationContent).build()
  )

  /**
   * The "state" argument is read from the operation variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("messagesCenterView", MessagesCenterViewState.type).arguments(listOf(
      CompiledArgument.Builder("state", CompiledVariable("state")).build()
    )).selections(__messagesCenterView).build()
  )
}
