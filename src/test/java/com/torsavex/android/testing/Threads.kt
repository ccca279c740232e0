package com.torsavex.android.testing

import com.torsavex.android.backend.StandInServer

/** The id of the first message thread the message center lists for [token]'s user. */
fun StandInServer.firstThreadId(token: String?): String = Regex("\"threadId\":\\s*\"([^\"]+)\"")
    .find(graphql(token, "{ messagesCenterView { ... on ConversationContent { threads { threadId } } } }"))!!.groupValues[1]

/** The JSON of the bodies of [threadId]'s messages, as [token]'s user reads them. */
fun StandInServer.threadMessages(token: String?, threadId: String): String = graphql(token,
    "{ messageDetailsView(threadId: \\\"$threadId\\\") { ... on MessageDetailsContent { messages { messages { ... on ThreadMessage { body } } } } } }")
