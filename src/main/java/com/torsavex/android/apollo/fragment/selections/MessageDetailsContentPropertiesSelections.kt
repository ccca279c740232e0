/*
 * Lists the fields the MessageDetailsContentProperties fragment reads, as Apollo compiled
 * selections: seven non-null thread fields and a list of messages grouped by date. Each group's
 * messages spread MessagePropertiesSelections.__root, so the per-message fields are defined once
 * in that object.
 */
package com.torsavex.android.apollo.fragment.selections

import com.torsavex.android.apollo.type.DatedMessageGroup
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.ThreadMessage
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull


// Compiled selection set of the MessageDetailsContentProperties fragment.
@Suppress("RemoveExplicitTypeArguments", "UNUSED_EXPRESSION", "RedundantVisibilityModifier")
public object MessageDetailsContentPropertiesSelections {
  /**
   * The ThreadMessage fragment spread names AutomatedMessage, ReceivedMessage and SentMessage as
   * its possible types, so MessageProperties applies to any of the three concrete message kinds.
   */
  private val __messages1: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("ThreadMessage", listOf("AutomatedMessage", "ReceivedMessage", "SentMessage")).selections(MessagePropertiesSelections.__root).build()
  )

  /**
   * Each dated group has a non-null date string and a messages list.
   */
  private val __messages: List<CompiledSelection> = listOf(
      CompiledField.Builder("date", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("messages", ThreadMessage.type.notNull().list().notNull()).selections(__messages1).build()
  )

  /**
   * The notNull().list().notNull() wrapping makes the messages list non-null and every group in it
   * non-null too, the same shape as the inner messages field.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("subTitle", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("pricingInformation", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("imageUrl", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("recipientId", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("threadId", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("maxMessageLength", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("messages", DatedMessageGroup.type.notNull().list().notNull()).selections(__messages).build()
  )
}
