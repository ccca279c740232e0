/*
 * Singleton zero-argument callback whose invoke does nothing and returns Unit, for places that
 * need a Function0 action.
 */
package com.torsavex.android.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action that does nothing.
 */
public final class NoOpAction implements Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   @Override
   public Object invoke() {
      this.noop();
      return Unit.INSTANCE;
   }

   public final void noop() {
   }
}
