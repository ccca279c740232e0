package com.torsavex.android.ui.leads

interface LeadsSuspendAction {
  /**
   * Suspend-style call: returns the result, or a suspension marker and resumes the continuation
   * later.
   */
  suspend fun perform(): Any?
}
