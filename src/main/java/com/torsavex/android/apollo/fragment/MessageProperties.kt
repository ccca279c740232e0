/*
 * Holds one message read through a GraphQL fragment: the __typename string and three nullable
 * branches, each with a body and optional delivery details. Which branches are non-null depends on
 * the type that was parsed.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Fragment


data class MessageProperties(
  public val __typename: String,
  public val onSentMessage: OnSentMessage?,
  public val onReceivedMessage: OnReceivedMessage?,
  public val onAutomatedMessage: OnAutomatedMessage?,
) : Fragment.Data {
  public data class OnSentMessage(
    public val body: String,
    public val deliveryDetails: String?,
  )

  public data class OnReceivedMessage(
    public val body: String,
    public val deliveryDetails: String?,
  )

  public data class OnAutomatedMessage(
    public val body: String,
    public val deliveryDetails: String?,
  )
}
