/*
 * Holds two static Compose lambdas for the message thread screen, a title and an icon. Both are
 * built once in the static initializer around their leaf instances and returned by the two
 * getters.
 */
package com.torsavex.android.messagethread.view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class MessageThreadComposables {
    public static final MessageThreadComposables Instance = new MessageThreadComposables();

    public static Function2 titleContent;
    public static Function2 iconContent;

    static {
        titleContent = ComposableLambdaKt.composableLambdaInstance(1966909644, false, MessageThreadTitleContent.Instance);
        // Each lambda gets its own key, so the title and icon stay separate groups in composition.
        iconContent = ComposableLambdaKt.composableLambdaInstance(-157019652, false, MessageThreadIconContent.Instance);
    }

    public final Function2 getTitleContent() {
        return titleContent;
    }

    public final Function2 getIconContent() {
        return iconContent;
    }
}
