/*
 * Carries the single threadId argument for the message thread detail screen and converts it to and
 * from a Bundle or a SavedStateHandle under the same "threadId" key. Both factory methods throw
 * IllegalArgumentException when the key is missing or its value is null, so an instance they build
 * always holds a non-null id.
 */
package com.torsavex.android.messagethread.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MessageThreadDetailFragmentArgs(
   val threadId: String
) : NavArgs {
   /**
    * The key written here is the one fromBundle reads, so passing the result to fromBundle gives
    * an equal instance.
    */
   fun toBundle(): Bundle {
      val result = Bundle()
      result.putString("threadId", this.threadId)
      return result
   }

   fun toSavedStateHandle(): SavedStateHandle {
      val result = SavedStateHandle()
      result.set("threadId", this.threadId)
      return result
   }

   companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): MessageThreadDetailFragmentArgs {
         bundle.setClassLoader(MessageThreadDetailFragmentArgs::class.java.classLoader)
         val threadId: String?
         if (bundle.containsKey("threadId")) {
            threadId = bundle.getString("threadId")
            if (threadId == null) {
               throw IllegalArgumentException("Argument \"threadId\" is marked as non-null but was passed a null value.")
            } else {
               return MessageThreadDetailFragmentArgs(threadId)
            }
         } else {
            throw IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue")
         }
      }

      @JvmStatic
      fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MessageThreadDetailFragmentArgs {
         val threadId: String?
         if (savedStateHandle.contains("threadId")) {
            threadId = savedStateHandle.get<String>("threadId")
            if (threadId == null) {
               throw IllegalArgumentException("Argument \"threadId\" is marked as non-null but was passed a null value")
            } else {
               return MessageThreadDetailFragmentArgs(threadId)
            }
         } else {
            throw IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue")
         }
      }
   }
}
