package com.google.firebase.sessions

import android.content.ServiceConnection
import android.os.Messenger
import com.google.firebase.Firebase
import com.google.firebase.app

/**
 * Firebase component that other modules look up from the default app by this interface.
 */
interface z_2 {

  fun a(messenger: Messenger, serviceConnection: ServiceConnection)


  companion object {
    /**
     * Retrieves the instance registered with the default Firebase app.
     */
    fun a(): z_2 {
      // The lookup runs against the default app on every call; this companion caches nothing.
      return Firebase.app[z_2::class.java]
    }
  }
}
