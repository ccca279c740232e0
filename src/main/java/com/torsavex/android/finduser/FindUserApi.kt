/*
 * Declares suspending user operations: email lookup, find-or-create and deletion of the identified
 * user as Results, plus a verification-email send reporting Boolean success.
 */
package com.torsavex.android.finduser

import com.torsavex.android.model.IdentifiedUserModel
import com.torsavex.android.screenmodel.ScreenModel

interface FindUserApi {

    suspend fun findUser(email: String): Result<ScreenModel>

    suspend fun findOrCreateIdentifiedUser(email: String): Result<IdentifiedUserModel>

    suspend fun deleteIdentifiedUser(): Result<String?>

    suspend fun sendUserVerificationEmail(resendIfActive: Boolean = true): Boolean
}
