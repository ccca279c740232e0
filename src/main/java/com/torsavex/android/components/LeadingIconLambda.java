/*
 * Stateless composable body, shared through INSTANCE, that builds a LeadingIconVector from the
 * default icon set and passes it to IconKt.d with a modifier from SizeKt.t.
 */
package com.torsavex.android.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.d0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import iconsets.IconSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import vectors.LeadingIconVector;

public final class LeadingIconLambda implements Function2 {
   public static final LeadingIconLambda INSTANCE = new LeadingIconLambda();

   public Object invoke(Object p1, Object p2) {
      this.invoke((Composer) p1, ((Number) p2).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // The icon call runs if the masked change bits differ from 2 or if the composer is not
      // skipping; otherwise the whole group is skipped.
      if ((($changed & 0xb) != 2) || !$composer.getSkipping()) {
         IconKt.d(LeadingIconVector.of(IconSet.Default.INSTANCE), null, SizeKt.t(Modifier.Companion, d0_2.a.c()), 0L, $composer, 48, 8);
      } else {
         $composer.skipToGroupEnd();
      }
   }
}
