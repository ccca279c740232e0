package com.torsavex.android.auth.repository

/**
 * When nothing has been initialized yet
 */
private object AuthNotInitialized : AuthRepositoryState()
