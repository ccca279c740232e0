package com.torsavex.android.messagecenter

import messagedetail.MessageCenterModel

/**
 * Each operation returns its message center model wrapped in a Result.
 */
interface MessageCenterApi {

    suspend fun getMessageCenterModel(): Result<MessageCenterModel>

    suspend fun getMessageThreadDetails(threadId: String?): Result<MessageCenterModel>

    suspend fun sendMessage(message: String?, threadId: String?): Result<MessageCenterModel>

    suspend fun blockUser(threadId: String?): Result<MessageCenterModel>

    suspend fun reportUserForm(recipientUserId: String?, message: String?): Result<MessageCenterModel>

    /**
     * The report form's fields as key/value pairs.
     */
    suspend fun submitReportUserForm(inputs: List<Pair<String, String>>): Result<MessageCenterModel>

}
