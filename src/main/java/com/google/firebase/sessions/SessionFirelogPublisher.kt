package com.google.firebase.sessions

import com.google.firebase.Firebase
import com.google.firebase.app

/**
 * Firebase component that other modules look up from the default app by this interface.
 */
interface SessionFirelogPublisher {

  fun a(sessionDetails: t_2)


  companion object {
    /**
     * Retrieves the instance registered with the default Firebase app.
     */
    fun a(): SessionFirelogPublisher {
      // Firebase.app is always the default app, so instances registered on other named apps are
      // never returned.
      return Firebase.app[SessionFirelogPublisher::class.java]
    }
  }
}
