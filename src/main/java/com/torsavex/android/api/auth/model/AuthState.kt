/*
 * Parcelable holder for the current access and refresh tokens, plus a flag for whether the token
 * is a bearer token.
 */
package com.torsavex.android.api.auth.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthState(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val isBearerToken: Boolean = true
): Parcelable
