/*
 * Wraps the sign_in_title string resource in a Text and exposes it through a lambda that fits a
 * @Composable () -> Unit slot.
 */
package com.torsavex.android.auth.view.signin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torsavex.android.AppResources

val titleContent: @Composable () -> Unit = @Composable {
    title()
}

@Composable
fun title() {
    Text(
        text = stringResource(AppResources.string.sign_in_title)
    )
}
