/*
 * Converts Apollo GraphQL responses of any operation type into screen models, with one method each
 * for message details, thread lists and sent messages.
 */
package com.torsavex.android.messagecenter

import com.apollographql.apollo3.api.ApolloResponse
import com.torsavex.android.screenmodel.ScreenModel

interface MessageCenterParser {

    fun parseMessageDetails(response: ApolloResponse<*>): ScreenModel

    fun parseMessageThreadList(response: ApolloResponse<*>): ScreenModel

    fun parseSendMessage(response: ApolloResponse<*>): ScreenModel

}
