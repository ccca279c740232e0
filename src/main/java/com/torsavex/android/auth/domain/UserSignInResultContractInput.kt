/*
 * Pairs an AppAuth authorization service with an intent as one value.
 */
package com.torsavex.android.auth.domain

import android.content.Intent
import net.openid.appauth.AuthorizationService

data class UserSignInResultContractInput(
    val authorizationService: AuthorizationService,
    val intent: Intent,
)
