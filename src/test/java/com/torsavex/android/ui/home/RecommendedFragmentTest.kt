package com.torsavex.android.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Home shows the recommended card with the stand-in server's recommendations. */
@RunWith(RobolectricTestRunner::class)
class RecommendedFragmentTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun homeShowsRecommendedCars() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (id in listOf(R.id.skip_btn, R.id.skip_find_cars, R.id.skip_notifications)) {
            backend.await { activity.findViewById<View>(id)?.takeIf { it.isShown } }.performClick()
        }
        backend.await { activity.findViewById<RecyclerView>(R.id.rv_recommended)?.adapter?.itemCount?.takeIf { it > 0 } }
        backend.await { activity.findViewById<View>(R.id.recommended_header)?.takeIf { it.isShown } }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
