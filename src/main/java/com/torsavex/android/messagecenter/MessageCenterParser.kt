package com.torsavex.android.messagecenter

import com.apollographql.apollo3.api.g_2
import com.torsavex.android.screenmodel.ScreenModel

/**
 * Builds a screen model from a GraphQL response, one method per operation.
 */
interface MessageCenterParser {

    fun parseMessageDetails(response: g_2): ScreenModel

    fun parseMessageThreadList(response: g_2): ScreenModel

    fun parseSendMessage(response: g_2): ScreenModel

}
