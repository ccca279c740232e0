/*
 * backNavigationIcon holds a lambda calling backButton, which draws the automirrored back arrow,
 * flipped for right-to-left layouts, with the navigate_back string as its content description.
 */
package com.torsavex.android.auth.view.signup

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torsavex.android.AppResources

val backNavigationIcon: @Composable () -> Unit = @Composable {
    backButton()
}

@Composable
fun backButton() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(AppResources.string.navigate_back))
}
