/*
 * Creates the four search-field composable lambdas once, when the class initializes. Each wraps
 * one stateless lambda singleton under a fixed key, and each is exposed through a getter.
 */
package com.torsavex.android.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class SearchBarComposables {
   public static final SearchBarComposables INSTANCE = new SearchBarComposables();
   /**
    * These fields are public, static and not final, so a getter returns whatever value its field
    * currently holds, which may not be the instance built here.
    */
   public static Function2 leadingIcon = ComposableLambdaKt.composableLambdaInstance(589739700, false, LeadingIconLambda.INSTANCE);

   public static Function2 placeholder = ComposableLambdaKt.composableLambdaInstance(1717364617, false, PlaceholderLambda.INSTANCE);

   public static Function2 examplePlaceholder = ComposableLambdaKt.composableLambdaInstance(-1105324086, false, ExamplePlaceholderLambda.INSTANCE);

   public static Function2 supportingText = ComposableLambdaKt.composableLambdaInstance(-1905750884, false, SupportingTextLambda.INSTANCE);

   @NotNull
   public final Function2 getLeadingIcon() {
      return leadingIcon;
   }

   @NotNull
   public final Function2 getPlaceholder() {
      return placeholder;
   }

   @NotNull
   public final Function2 getExamplePlaceholder() {
      return examplePlaceholder;
   }

   @NotNull
   public final Function2 getSupportingText() {
      return supportingText;
   }
}
