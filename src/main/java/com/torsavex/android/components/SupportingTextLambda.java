/*
 * Stateless composable body, shared through INSTANCE, that passes the fixed text Separate by comma
 * to add more to TextKt.c.
 */
package com.torsavex.android.components;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SupportingTextLambda implements Function2 {
   public static final SupportingTextLambda INSTANCE = new SupportingTextLambda();

   public Object invoke(Object p1, Object p2) {
      this.invoke((Composer) p1, ((Number) p2).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Runs the text call unless the masked change bits equal 2 while the composer is skipping.
      if ((($changed & 0xb) != 2) || !$composer.getSkipping()) {
         TextKt.c("Separate by comma to add more", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
      } else {
         $composer.skipToGroupEnd();
      }
   }
}
