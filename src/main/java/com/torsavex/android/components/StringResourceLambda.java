/*
 * Composable body that resolves a string resource id through StringResolver.resolve and passes the
 * resulting text to TextKt.c.
 */
package com.torsavex.android.components;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResolver;

public final class StringResourceLambda implements Function2 {
   public final int stringResId;

   public StringResourceLambda(int stringResId) {
      this.stringResId = stringResId;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      invoke((Composer) p1, ((Number) p2).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int $changed) {
      if ((($changed & 0xb) != 2) || !composer.getSkipping()) {
         // Resolution happens on every run of the body, not at construction, so it uses the
         // composer active at that moment.
         TextKt.c(StringResolver.resolve(this.stringResId, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      } else {
         composer.skipToGroupEnd();
      }
   }
}
