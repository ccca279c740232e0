/*
 * Holds two composable lambdas for the cars UI library screen: lambda_2 wraps lambda_1, which
 * shows DemoScreen, in AppTheme.
 */
package com.torsavex.android.ui.debug

import androidx.compose.runtime.Composable
import com.torsavex.android.carsui.DemoScreen
import com.torsavex.android.theme.AppTheme

object ComposableSingletons {
    object CarsUILibraryScreenKt {
        internal val lambda_1: @Composable () -> Unit = {
            DemoScreen()
        }

        internal val lambda_2: @Composable () -> Unit = {
            AppTheme(content = lambda_1)
        }
    }
}
