package com.torsavex.android.user.domain

import com.torsavex.android.user.model.User

/**
 * Signs the user in and loads their profile.
 */
interface UserDomainLoader {
    suspend fun loadUser(): Result<User>
}
