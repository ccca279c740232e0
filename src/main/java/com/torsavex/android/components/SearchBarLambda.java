/*
 * Captures every argument of one SearchBarKt.ZipCodeEntryScreen call, so the same call can be
 * replayed later with only a new Composer and int. The stored values never change after
 * construction.
 */
package com.torsavex.android.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarLambda implements Function2 {
   public final String text;
   public final String label;
   public final String placeholder;
   public final boolean readOnly;
   public final boolean enabled;
   public final Function0 onSearch;
   public final boolean isError;
   public final Function0 onClear;
   public final boolean focused;
   public final Function0 onDone;
   public final Function1 onValueChange;
   public final Function1 onFocusChange;
   public final Modifier modifier;
   /**
    * The three int flags are stored as given and forwarded unchanged on each replay; they are not
    * replaced by the int passed to invoke.
    */
   public final int changed;
   public final int changed1;
   public final int defaultFlags;

   /**
    * Arguments are stored in the same order ZipCodeEntryScreen takes them, and invoke relies on
    * that order.
    */
   public SearchBarLambda(String text, String label, String placeholder, boolean readOnly, boolean enabled,
         Function0 onSearch, boolean isError, Function0 onClear, boolean focused, Function0 onDone,
         Function1 onValueChange, Function1 onFocusChange, Modifier modifier, int changed, int changed1,
         int defaultFlags) {
      this.text = text;
      this.label = label;
      this.placeholder = placeholder;
      this.readOnly = readOnly;
      this.enabled = enabled;
      this.onSearch = onSearch;
      this.isError = isError;
      this.onClear = onClear;
      this.focused = focused;
      this.onDone = onDone;
      this.onValueChange = onValueChange;
      this.onFocusChange = onFocusChange;
      this.modifier = modifier;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaultFlags = defaultFlags;
   }

   /**
    * The second argument is cast to Integer instead of being read through Number, so any other
    * boxed type throws ClassCastException; whatever ZipCodeEntryScreen returns is passed back as
    * the result.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      return SearchBarKt.ZipCodeEntryScreen(this.text, this.label, this.placeholder, this.readOnly, this.enabled, this.onSearch, this.isError, this.onClear, this.focused, this.onDone, this.onValueChange, this.onFocusChange, this.modifier, this.changed, this.changed1, this.defaultFlags, (Composer) p1, (Integer) p2);
   }
}
