package com.torsavex.android.update

/**
 * The app update prompt's settings from the back-end (AppUpdateApiImpl).
 */
interface AppUpdateApi {
    suspend fun getAppUpdateDetails(): Result<UpdateApiInfo>
}
