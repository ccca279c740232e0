package com.torsavex.android.user.domain;

import kotlin.coroutines.Continuation;

public interface UserDomainLoader {
  /**
   * Suspend-style: returns the result or a suspension marker.
   */
  Object loadUser(Continuation continuation);
}
