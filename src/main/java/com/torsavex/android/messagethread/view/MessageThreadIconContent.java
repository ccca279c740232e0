/*
 * Draws the message thread icon in the same way as the Message Center one, using the same icon
 * style and the same content description resource. It skips its group when the change flags and
 * composer allow it, and invoke unwraps the boxed int before delegating.
 */
package com.torsavex.android.messagethread.view;

import resources.StringResources;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;

import com.torsavex.android.ResourceIdsPrimary;

import icons.IconSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import vectors.IconVectors;

public final class MessageThreadIconContent implements Function2 {
    public static final MessageThreadIconContent Instance = new MessageThreadIconContent();

    public final void renderIcon(Composer composer, int changed) {
        // Skipping needs both the unchanged-flag pattern and the composer's permission; otherwise
        // the icon is re-emitted.
        if ((changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.d(IconVectors.icon(IconSet.Style.INSTANCE), StringResources.stringResource(ResourceIdsPrimary.iconContentDescription, composer, 0), null, 0L, composer, 0, 12);

        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.renderIcon((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
