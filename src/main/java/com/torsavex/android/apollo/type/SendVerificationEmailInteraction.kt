package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * User triggered action on email verification dialog. Send verification email
 */
class SendVerificationEmailInteraction {
  companion object {
    /**
     * It declares Interaction as its interface, so it can be matched wherever an Interaction is
     * expected.
     */
    val type: ObjectType = ObjectType.Builder(name = "SendVerificationEmailInteraction")
        .interfaces(listOf(Interaction.type)).build()
  }
}
