/*
 * Exposes each status banner, given an empty dismiss callback, as a stored composable lambda that
 * calls its render function.
 */
package com.torsavex.android.ui.saved

import androidx.compose.runtime.Composable

@Composable
fun renderFirstContent() {
    DismissableResendEmailStatusBanner({ })
}

val firstLambda: @Composable () -> Unit = {
    renderFirstContent()
}

@Composable
fun renderSecondContent() {
    DismissableCompleteAccountStatusBanner({ })
}

val secondLambda: @Composable () -> Unit = {
    renderSecondContent()
}
