package com.torsavex.android.auth.repository;

import kotlinx.coroutines.flow.StateFlow;

import net.openid.appauth.AuthState;

import auth.AuthTokenProvider;

/**
 * Repository interface for authentication state management.
 *
 * <p>Extends AuthTokenProvider to provide token access.</p>
 */
public interface AuthRepository extends AuthTokenProvider {
   void saveAuthState(AuthState authState);
   /**
    * saveAuthState is the only writer this interface declares for the state it exposes.
    */
   StateFlow<AuthState> getAuthStateFlow();
}
