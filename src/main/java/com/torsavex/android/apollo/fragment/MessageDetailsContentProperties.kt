/*
 * Holds the parsed data of a message-details GraphQL fragment. It carries header strings, IDs, a
 * length limit, and messages grouped by date, where each entry wraps a MessageProperties fragment.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Fragment


data class MessageDetailsContentProperties(
  val title: String,
  val subTitle: String,
  val pricingInformation: String,
  val imageUrl: String,
  val recipientId: String,
  val threadId: String,
  val maxMessageLength: Int,
  val messages: List<Message>
) : Fragment.Data {
  data class Message(
    val date: String,
    val messages: List<Message1>
  )

  data class Message1(
    val __typename: String,
    val messageProperties: MessageProperties
  )
}
