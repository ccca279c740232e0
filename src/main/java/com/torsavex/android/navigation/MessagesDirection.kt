/*
 * Describes a destination that opens messages and, for a non-null thread id, then that thread, as
 * one or two ordered navigation actions.
 */
package com.torsavex.android.navigation

import com.torsavex.android.R
import com.torsavex.android.messagethread.view.MessageThreadBundleBuilder

data class MessagesDirection(
    override val fromDeepLink: Boolean,
    val threadId: String?
) : DeepLinkDestination (
	fromDeepLink = fromDeepLink,
	actions = listOfNotNull(
		NavActionDirection(R.id.action_open_messages),
		if (threadId != null) { NavActionDirection(R.id.action_global_message_thread, MessageThreadBundleBuilder(threadId).toBundle()) } else null
	)
) {
	override fun toString(): String = "Messages(fromDeepLink=$fromDeepLink, threadId=$threadId)"
}
