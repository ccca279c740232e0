package com.torsavex.android.user.api

import app.graphql.input.UserInfoInput
import com.torsavex.android.user.model.User

/**
 * The signed-in user's profile on the back-end.
 */
interface UserApiService {
    suspend fun getProfileUser(user: User): Result<User>

    suspend fun updateUserInfo(userInfoInput: UserInfoInput, user: User): Result<User>
}
