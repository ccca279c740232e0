/*
 * Holds one shared lambda, keyed 65763660, that takes a composer and an Int of change flags and
 * passes the message_center_input_prompt string resource, read through c_2.a, as the first
 * argument to TextKt.c.
 */
package com.torsavex.android.messagethread.view

import androidx.compose.material3.TextKt
import androidx.compose.runtime.g_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.internal.b_2

import com.torsavex.android.R

import r0.c_2

internal object `ComposableSingletons$MessageThreadDetailScreenKt` {
   internal val lambda_1: Function2<g_2, Int, Unit> = b_2.c(65763660, false) { composer: g_2, changed: Int ->
      if ((changed and 0xb) == 2 && composer.r()) {
         composer.z()
      } else {
         if (i_2.G()) {
            i_2.S(65763660, changed, -1, "com.torsavex.android.messagethread.view.ComposableSingletons\$MessageThreadDetailScreenKt.lambda-1.<anonymous> (MessageThreadDetailScreen.kt:124)")
         }

         TextKt.c(c_2.a(R.string.message_center_input_prompt, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
         // This uses the same i_2.G() check as the S call above, so R runs only when S ran.
         if (i_2.G()) {
            i_2.R()
         }
      }
   }
}
