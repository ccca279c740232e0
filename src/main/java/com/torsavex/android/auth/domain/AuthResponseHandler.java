/*
 * Turns an authorization redirect Intent into an AuthState. handle parses the response from the
 * Intent, then exchangeCode issues the token request and connects its callback to the caller's
 * coroutine. AuthCompletionListener updates the state and resumes the continuation when the token
 * response arrives.
 */
package com.torsavex.android.auth.domain;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;

import org.jetbrains.annotations.NotNull;

import probes.CoroutineProbes;

public final class AuthResponseHandler implements AuthResultHandler {
   @Override
   public Object handle(@NotNull Intent intent, @NotNull AuthorizationService authService, @NotNull Continuation<AuthState> $completion) {
      return this.exchangeCode(this.parseResponse(intent), authService, $completion);
   }

   public final Object exchangeCode(AuthorizationResponse response, AuthorizationService authService, Continuation<AuthState> $completion) {
      // Wrapping the intercepted continuation makes the callback resume on the caller's dispatcher
      // and lets getOrThrow tell whether the callback has already fired.
      SafeContinuation<AuthState> cont = new SafeContinuation<>(IntrinsicsKt__IntrinsicsJvmKt.intercepted($completion));
      AuthState authState = new AuthState();
      // Seeding the state with the authorization response lets the listener's later update add the
      // token response to this same state.
      authState.update(response, null);
      AuthorizationService.TokenResponseCallback listener = new AuthCompletionListener(authState, cont);
      authService.performTokenRequest(response.createTokenExchangeRequest(), listener);
      // Yields the AuthState if the callback has already run; otherwise it yields the suspension
      // marker, which is returned so the caller suspends.
      Object result = cont.getOrThrow();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         CoroutineProbes.probeSuspended($completion);
      }
      return result;
   }

   // Throws the exception carried by the intent when it holds no authorization response
   public final AuthorizationResponse parseResponse(Intent intent) {
      try {
         AuthorizationResponse response = AuthorizationResponse.fromIntent(intent);
         AuthorizationException error = AuthorizationException.fromIntent(intent);
         if (response == null) {
            throw error == null
                    ? new IllegalStateException("Both AuthorizationResponse and AuthorizationException are null")
                    : error;
         }
         return response;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked cast to an erased type parameter rethrows a checked AuthorizationException
    * unwrapped, without declaring it.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
