/*
 * Shows the theme screen inside a fragment by returning a ComposeView whose content wraps
 * ThemeScreen in AppTheme. The injected view model supplies both the screen's state and the
 * dark-theme flag, so a change to that flag in uiState re-themes the whole screen.
 */
package com.torsavex.android.ui.themebuilder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torsavex.android.theme.AppTheme
import org.koin.android.ext.android.inject

class ThemeBuilderFragment : Fragment() {

    /**
     * Resolved lazily from Koin on first access, which happens during the first composition.
     */
    val viewModel: ThemeViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemeBuilderContent(this@ThemeBuilderFragment)
            }
        }
    }
}

@Composable
private fun ThemeBuilderContent(fragment: ThemeBuilderFragment) {
    // The flow is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the theme.
    AppTheme(
        darkTheme = fragment.viewModel.uiState.collectAsStateWithLifecycle().value.isDarkThemeEnabled
    ) {
        ThemeScreenContent(fragment)
    }
}

@Composable
private fun ThemeScreenContent(fragment: ThemeBuilderFragment) {
    ThemeScreen(fragment.viewModel)
}
