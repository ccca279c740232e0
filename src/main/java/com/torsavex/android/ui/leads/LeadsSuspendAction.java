package com.torsavex.android.ui.leads;

import kotlin.coroutines.Continuation;

public interface LeadsSuspendAction {
  /**
   * Suspend-style call: returns the result, or a suspension marker and resumes the continuation
   * later.
   */
  Object perform(Continuation continuation);
}
