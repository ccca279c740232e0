package com.torsavex.android.auth.domain;

import android.content.Intent;

import kotlin.coroutines.Continuation;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;

import org.jetbrains.annotations.NotNull;

/**
 * The continuation is typed to AuthState, so handlers resume with the updated state.
 */
public interface AuthResultHandler {
   /**
    * Handles the authorization response from the Intent and returns updated AuthState.
    */
   Object handle(@NotNull Intent result, @NotNull AuthorizationService authService, @NotNull Continuation<AuthState> continuation);
}
