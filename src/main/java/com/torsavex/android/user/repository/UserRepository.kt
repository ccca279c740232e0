package com.torsavex.android.user.repository

import com.torsavex.android.apollo.type.UserInfoInput
import com.torsavex.android.startup.StartupItem
import com.torsavex.android.user.model.User
import kotlinx.coroutines.flow.StateFlow

interface UserRepository : StartupItem {
    val user: StateFlow<User>

    /**
     * A snapshot of the flow at read time; profileId and tripId read through it.
     */
    val currentUser: User get() = user.value

    val profileId: String? get() = currentUser.profileId

    val tripId: String? get() = currentUser.tripId

    suspend fun updateUserInfo(userInfoInput: UserInfoInput): Result<User>

    suspend fun refreshUser(): Result<User>

    fun signOut()
}
