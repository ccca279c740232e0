package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.torsavex.android.apollo.type.GraphQLString

import kotlin.collections.r_2

// Compiled selection set of the MessageProperties fragment.
@Suppress("RemoveExplicitTypeArguments", "UNUSED_EXPRESSION", "RedundantVisibilityModifier")
public object MessagePropertiesSelections {
  private val __onSentMessage: List<t_2> = r_2.p(
      n_2.a_2("body", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("deliveryDetails", GraphQLString.type).c()
  )

  private val __onReceivedMessage: List<t_2> = r_2.p(
      n_2.a_2("body", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("deliveryDetails", GraphQLString.type).c()
  )

  private val __onAutomatedMessage: List<t_2> = r_2.p(
      n_2.a_2("body", p_2.b(GraphQLString.type)).c(),
      n_2.a_2("deliveryDetails", GraphQLString.type).c()
  )

  /**
   * __typename is selected first so the three type-keyed entries can be told apart. SentMessage,
   * ReceivedMessage and AutomatedMessage select the same two fields, but each keeps its own list,
   * so editing one affects only that type.
   */
  public val __root: List<t_2> = r_2.p(
      n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
      o_2.a_2("SentMessage", r_2.e("SentMessage")).b(__onSentMessage).a(),
      o_2.a_2("ReceivedMessage", r_2.e("ReceivedMessage")).b(__onReceivedMessage).a(),
      o_2.a_2("AutomatedMessage", r_2.e("AutomatedMessage")).b(__onAutomatedMessage).a()
  )
}
