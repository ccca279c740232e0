/*
 * Lists the fields the MessageProperties fragment reads, as Apollo compiled selections: __typename
 * plus one inline fragment for each concrete message kind. All three fragments select the same two
 * fields, but each uses its own list.
 */
package com.torsavex.android.apollo.fragment.selections

import com.torsavex.android.apollo.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull


// Compiled selection set of the MessageProperties fragment.
@Suppress("RemoveExplicitTypeArguments", "UNUSED_EXPRESSION", "RedundantVisibilityModifier")
public object MessagePropertiesSelections {
  /**
   * body is non-null and deliveryDetails may be null, the same in all three message kinds.
   */
  private val __onSentMessage: List<CompiledSelection> = listOf(
      CompiledField.Builder("body", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("deliveryDetails", GraphQLString.type).build()
  )

  private val __onReceivedMessage: List<CompiledSelection> = listOf(
      CompiledField.Builder("body", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("deliveryDetails", GraphQLString.type).build()
  )

  private val __onAutomatedMessage: List<CompiledSelection> = listOf(
      CompiledField.Builder("body", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("deliveryDetails", GraphQLString.type).build()
  )

  /**
   * __typename is what tells which of the three single-type fragments matches a given message.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("SentMessage", listOf("SentMessage")).selections(__onSentMessage).build(),
      CompiledFragment.Builder("ReceivedMessage", listOf("ReceivedMessage")).selections(__onReceivedMessage).build(),
      CompiledFragment.Builder("AutomatedMessage", listOf("AutomatedMessage")).selections(__onAutomatedMessage).build()
  )
}
