/*
 * Holds one static Compose lambda that draws the Message Center icon, built once in the static
 * initializer around MessageCenterIconContent and returned by getIconContent.
 */
package com.torsavex.android.messagecenter.view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Composable content wrappers for the Message Center screen.
 */
public final class MessageCenterComposables {
    public static final MessageCenterComposables Instance = new MessageCenterComposables();

    public static Function2 iconContent;

    static {
        // The lambda wraps the shared leaf instance, so getIconContent hands out this same object
        // unless the public field is reassigned.
        iconContent = ComposableLambdaKt.composableLambdaInstance(1521562664, false, MessageCenterIconContent.Instance);
    }

    public final Function2 getIconContent() {
        return iconContent;
    }
}
