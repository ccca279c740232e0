package com.torsavex.android.user.repository

import app.graphql.input.UserInfoInput
import com.torsavex.android.startup.StartupTask
import com.torsavex.android.user.model.User
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in (or guest) user; startup waits until the user has a trip id.
 */
interface UserRepository : StartupTask {
    val userFlow: StateFlow<User>

    fun userFlow(): StateFlow<User> = userFlow

    /** A snapshot of the flow at read time. */
    fun getUser(): User = userFlow.value

    val currentUser: User get() = userFlow.value

    val profileId: String? get() = currentUser.profileId

    val tripId: String? get() = currentUser.tripId

    fun getTripKey(): String? = tripId

    /** Drops the user back to a new guest and clears the stored sign-in. */
    fun reset()

    suspend fun refreshUser(): Result<User>

    suspend fun saveUserUpdate(updateInfo: UserInfoInput): Result<User>
}
