package com.torsavex.android.auth.repository

/**
 * Where the auth repository stands: not initialized yet, or ready with its AuthState.
 */
sealed class AuthRepositoryState
