package com.torsavex.android.dialog

import com.torsavex.android.user.model.User

/**
 * Callers suspend here until the dialog produces its result.
 */
interface DialogAwaiter {
    suspend fun awaitResult(): Result<User>
}
