package com.torsavex.android.messagethread.view

import android.os.Bundle

import androidx.lifecycle.r0_2
import androidx.navigation.f_2

/**
 * The key "threadId" is shared by all four conversions below; renaming it in one place breaks the
 * round trip.
 */
data class MessageThreadDetailFragmentArgs(
   val threadId: String
) : f_2 {
   fun toBundle(): Bundle {
      val result = Bundle()
      result.putString("threadId", this.threadId)
      return result
   }

   fun toSavedStateHandle(): r0_2 {
      val result = r0_2()
      result.h("threadId", this.threadId)
      return result
   }

   companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): MessageThreadDetailFragmentArgs {
         // Set before any read so the bundle unparcels with this class's loader.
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
      fun fromSavedStateHandle(savedStateHandle: r0_2): MessageThreadDetailFragmentArgs {
         val threadId: String?
         if (savedStateHandle.c("threadId")) {
            threadId = savedStateHandle.d<String>("threadId")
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
