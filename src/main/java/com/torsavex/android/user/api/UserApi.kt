/*
 * Suspending calls to fetch or update a profile from the current user; a successful Result may
 * hold no user.
 */
package com.torsavex.android.user.api

import com.torsavex.android.apollo.type.UserInfoInput
import com.torsavex.android.user.model.User

interface UserApi {
    suspend fun getProfileUser(
        currentUser: User,
    ): Result<User?>

    suspend fun updateUserInfo(
        userInfoInput: UserInfoInput,
        currentUser: User,
    ): Result<User?>
}
