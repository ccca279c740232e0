/*
 * Renders the message thread title as a Compose text element built from a localized string
 * resource. It skips its group when the change flags mark the inputs unchanged and the composer
 * allows it. invoke unboxes the flags and returns Unit.
 */
package com.torsavex.android.messagethread.view;

import resources.StringResources;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import com.torsavex.android.ResourceIdsPrimary;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageThreadTitleContent implements Function2 {
    public static final MessageThreadTitleContent Instance = new MessageThreadTitleContent();

    public final void renderTitle(Composer composer, int changed) {
        if ((changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The string is resolved through the composer on each non-skipped run rather than held
            // in a field.
            String titleText = StringResources.stringResource(ResourceIdsPrimary.messageThreadTitle, composer, 0);
            TextKt.c(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A non-Number second argument throws ClassCastException before any rendering happens.
        this.renderTitle((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
