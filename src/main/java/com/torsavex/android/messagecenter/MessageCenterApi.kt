package com.torsavex.android.messagecenter

import com.torsavex.android.screenmodel.ScreenModel

/**
 * Each operation returns its screen model wrapped in a Result.
 */
interface MessageCenterApi {

    suspend fun getMessageCenterModel(): Result<ScreenModel>

    suspend fun getMessageThreadDetails(threadId: String): Result<ScreenModel>

    suspend fun sendMessage(message: String, threadId: String): Result<ScreenModel>

}
