package com.torsavex.android.auth.repository

import net.openid.appauth.AuthState

/**
 * Once the auth state is available
 */
private data class AuthReady(val authState: AuthState) : AuthRepositoryState()
