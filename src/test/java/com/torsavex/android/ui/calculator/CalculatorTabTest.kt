package com.torsavex.android.ui.calculator

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** From the app's start, the bottom bar's calculator tab opens its two pages. */
@RunWith(RobolectricTestRunner::class)
class CalculatorTabTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun calculatorTabOpens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // From the first onboarding page: past its last page the app has no home to land on yet.
        backend.await { activity.findViewById<View>(R.id.skip_btn)?.takeIf { it.isShown } }
        activity.binding.bottomNav.selectedItemId = R.id.calculator
        val pager = backend.await { activity.findViewById<ViewPager2>(R.id.calc_view_pager)?.takeIf { it.isShown } }
        assertEquals(2, pager.adapter?.itemCount)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
