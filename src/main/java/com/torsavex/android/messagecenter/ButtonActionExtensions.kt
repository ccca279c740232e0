/*
 * Converts one set of action-element properties into the different button actions a screen can
 * show. Each converter copies the label and uses buttonAction as the accessibility label, then
 * adds only the fields that button kind carries. Navigate is the only converter that can fail, and
 * it returns null in that case.
 */
package com.torsavex.android.messagecenter

import android.net.Uri
import com.torsavex.android.apollo.fragment.ActionElementProperties
import com.torsavex.android.apollo.type.InputElement
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.screenmodel.ButtonAction

fun ActionElementProperties.toNavigateAction(): ButtonAction.Navigate? {
    // A null actionTarget makes requireNotNull throw, and runCatching catches it. Any failure from
    // Uri.parse is caught the same way. Either way getOrNull yields null, so the function logs the
    // target and returns null instead of building a button.
    val uri =
        runCatching {
            requireNotNull(actionTarget?.let { Uri.parse(it) })
        }.getOrNull() ?: run {
            CarsLogger.e("Unable to parse action target for navigate button: $actionTarget")
            return null
        }

    return ButtonAction.Navigate(
        label = actionLabel,
        accessibilityLabel = buttonAction,
        analyticsName = analyticsContext?.analyticsContextProperties?.context,
        prefixIcon = prefixIcon,
        suffixIcon = suffixIcon,
        uri = uri,
    )
}

fun ActionElementProperties.toDismissAction(): ButtonAction.Dismiss {
    return ButtonAction.Dismiss(
        label = actionLabel,
        accessibilityLabel = buttonAction,
        analyticsName = analyticsContext?.analyticsContextProperties?.context,
        inputs = actionInputs?.map { InputElement(it.actionInputProperties.key, it.actionInputProperties.value) } ?: emptyList(),
    )
}

fun ActionElementProperties.toDisabledAction(): ButtonAction.Disabled {
    // Disabled keeps the icons but has no analytics name and no inputs.
    return ButtonAction.Disabled(
        label = actionLabel,
        accessibilityLabel = buttonAction,
        prefixIcon = prefixIcon,
        suffixIcon = suffixIcon,
    )
}

fun ActionElementProperties.toSubmitAction(): ButtonAction.Submit {
    return ButtonAction.Submit(
        label = actionLabel,
        accessibilityLabel = buttonAction,
        analyticsName = analyticsContext?.analyticsContextProperties?.context,
        inputs = actionInputs?.map { InputElement(it.actionInputProperties.key, it.actionInputProperties.value) } ?: emptyList(),
    )
}
