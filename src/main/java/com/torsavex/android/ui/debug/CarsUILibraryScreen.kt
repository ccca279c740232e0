/*
 * Hosts a Compose demo screen inside a classic Fragment by returning a ComposeView from
 * onCreateView, styled with AppTheme and fed by a DemoViewModel that Koin supplies.
 */
package com.torsavex.android.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.torsavex.android.carsui.DemoScreen
import com.torsavex.android.carsui.DemoViewModel
import com.torsavex.android.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class CarsUILibraryScreen : Fragment() {
    /**
     * Koin's lazy delegate resolves the view model on first access, inside setContent, and keeps
     * it for as long as this fragment stays in the view model store.
     */
    val demoViewModel by viewModel<DemoViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(inflater.context).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so the UI is torn
        // down with the view rather than the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            AppTheme {
                DemoScreen(demoViewModel)
            }
        }
    }
}
