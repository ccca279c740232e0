package com.torsavex.android.user.api;

import kotlin.coroutines.Continuation;

public interface UserApiFetcher {
  /**
   * Suspend-style: returns the result or a suspension marker.
   */
  Object fetchCurrentUser(Continuation continuation);
}
