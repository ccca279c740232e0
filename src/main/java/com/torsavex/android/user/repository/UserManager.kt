/*
 * Adds a suspending sign-in to UserRepository that returns a User.
 */
package com.torsavex.android.user.repository

import com.torsavex.android.user.model.User
import net.openid.appauth.a_2

interface UserManager : UserRepository {
    suspend fun signIn(user: User, authResponse: a_2): User
}
