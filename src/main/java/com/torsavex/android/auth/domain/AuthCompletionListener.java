package com.torsavex.android.auth.domain;

import kotlin.coroutines.Continuation;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import org.jetbrains.annotations.Nullable;

/**
 * Resumes the waiting coroutine with the updated auth state once the token request completes.
 */
public final class AuthCompletionListener implements AuthorizationService.TokenResponseCallback {
   /**
    * Shared with the caller, so the update below is visible in the returned state.
    */
   public final AuthState authState;
   public final Continuation<AuthState> continuation;

   public AuthCompletionListener(AuthState authState, Continuation<? super AuthState> continuation) {
      super();
      this.authState = authState;
      this.continuation = (Continuation<AuthState>) continuation;
   }

   @Override
   public final void onTokenRequestCompleted(@Nullable TokenResponse response, @Nullable AuthorizationException ex) {
      // Errors are recorded in authState rather than thrown, so the coroutine always resumes
      // successfully and callers must inspect the state.
      this.authState.update(response, ex);
      // SafeContinuation rejects a second resume, so this callback may complete only once.
      // A successful Result is the bare value in bytecode.
      this.continuation.resumeWith(this.authState);
   }
}
