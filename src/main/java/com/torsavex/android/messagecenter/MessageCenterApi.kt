package com.torsavex.android.messagecenter

import messagedetail.DialogContentModel

/**
 * Each operation returns its message center model wrapped in a Result.
 */
interface MessageCenterApi {

    suspend fun getMessageCenterModel(): Result<DialogContentModel>

    suspend fun getMessageThreadDetails(threadId: String): Result<DialogContentModel>

    suspend fun sendMessage(message: String, threadId: String): Result<DialogContentModel>

    suspend fun blockUser(threadId: String): Result<DialogContentModel>

    suspend fun reportUserForm(recipientUserId: String?, message: String?): Result<DialogContentModel>

    /**
     * The report form's fields as key/value pairs.
     */
    suspend fun submitReportUserForm(inputs: List<Pair<String, String>>): Result<DialogContentModel>

}
