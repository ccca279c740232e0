/*
 * Draws the Message Center icon as a Compose function of a Composer and change flags. It skips the
 * group when nothing changed and skipping is allowed, and otherwise emits the icon with a
 * localized content description. invoke adapts the generic Function2 call to renderIcon and
 * returns Unit.
 */
package com.torsavex.android.messagecenter.view;

import resources.StringResources;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;

import com.torsavex.android.ResourceIdsPrimary;

import icons.IconSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import vectors.IconVectors;

/** Leaf content for the Message Center screen, providing contentDescription for the icon. */
public final class MessageCenterIconContent implements Function2 {
    public static final MessageCenterIconContent Instance = new MessageCenterIconContent();

    public final void renderIcon(Composer composer, int changed) {
        // Both checks must pass to skip: the flag bits must mark the inputs unchanged and the
        // composer must permit skipping.
        if ((changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.d(IconVectors.icon(IconSet.Style.INSTANCE), StringResources.stringResource(ResourceIdsPrimary.iconContentDescription, composer, 0), null, 0L, composer, 0, 12);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A non-Composer first argument or a non-Number second argument throws ClassCastException.
        this.renderIcon((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
