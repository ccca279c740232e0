package com.torsavex.android.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.ui.binding.ChartDetailsBinding
import app.ui.binding.MultiFilterScreenBinding
import app.ui.binding.SellReviewBinding
import com.torsavex.android.R
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each binding inflates its layout and finds every view it requires (bind throws on a missing one). */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun bindingsBindTheirLayouts() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        assertNotNull(ChartDetailsBinding.inflate(inflater).root)
        assertNotNull(MultiFilterScreenBinding.inflate(inflater).root)
        assertNotNull(SellReviewBinding.inflate(inflater).root)
        assertNotNull(ListingSearchResultsFiltersRefactorFragmentBinding.inflate(inflater).root)
    }
}
