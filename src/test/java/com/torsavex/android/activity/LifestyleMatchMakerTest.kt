package com.torsavex.android.activity

import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import com.mindorks.placeholderview.SwipeDirectionalView
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.carchemistry.api.CarChemistryAPI
import com.torsavex.android.carchemistry.cards.SampleSwipeCard
import com.torsavex.android.profiles.DeviceManager
import com.torsavex.ss.cp.client.api.ConsumerDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The lifestyle quiz against the stand-in: a category of the quiz, a feature picked, a budget and ZIP, and the
 * sample cars the back-end finds for them; liking two of them offers the matches.
 */
@RunWith(RobolectricTestRunner::class)
class LifestyleMatchMakerTest {
    @After
    fun stop() {
        DeviceManager.setMockDevice(null, null)
        stopKoin()
    }

    @Test
    fun featurePickLeadsToSampleCars() {
        DeviceManager.setMockDevice(ConsumerDevice().apply { deviceId = "device-1" }, null)
        val quiz = GlobalContext.get().get<CarChemistryAPI>().getLifestyleQuizResponse()
        quiz.observeForever { }
        val suv = backend.await { quiz.value?.data }.categoryGrps!!.flatMap { it.categories!! }.first { it.code == "SUV" }

        val features = Robolectric.buildActivity(
            LifestyleSubCategoryActivity::class.java,
            LifestyleSubCategoryActivity.getStartIntent(RuntimeEnvironment.getApplication(), suv)
        ).setup().get()
        val options = features.findViewById<RadioGroup>(R.id.radiogroup_target)
        backend.await { (0 until options.childCount).map { options.getChildAt(it) as RadioButton }
            .firstOrNull { it.text.startsWith("Remote Start") } }.performClick()
        features.findViewById<Button>(R.id.next).also { assertTrue(it.isEnabled) }.performClick()

        val budgetIntent = backend.await { shadowOf(features).nextStartedActivity }
        val budget = Robolectric.buildActivity(LifestyleBudgetLocationActivity::class.java, budgetIntent).setup().get()
        budget.findViewById<TextView>(R.id.zip_code_edit_text).text = "60654"
        backend.await { budget.findViewById<Button>(R.id.next).takeIf { it.isEnabled } }.performClick()

        val samplesIntent = backend.await { shadowOf(budget).nextStartedActivity }
        assertEquals("30000", samplesIntent.getStringExtra(LifestyleSampleCarActivity.PARAM_PRICE_MAX))
        val samples = Robolectric.buildActivity(LifestyleSampleCarActivity::class.java, samplesIntent).setup().get()
        val cards = samples.findViewById<SwipeDirectionalView>(R.id.swipeView)
        val vehicles = backend.await { cards.allResolvers.takeIf { it.isNotEmpty() } }.map { (it as SampleSwipeCard).vehicle }
        // The stand-in's used SUVs with remote start within 50 miles of 60654 and $10,000-$30,000.
        assertEquals(listOf("2023 Honda CR-V", "2017 BMW X5", "2023 Chevrolet Equinox", "2021 Toyota RAV4"), vehicles.map { it.ymm.trim() })

        val next = samples.findViewById<Button>(R.id.next)
        assertTrue(!next.isEnabled)
        repeat(2) { (cards.allResolvers.first() as SampleSwipeCard).acceptBtn!!.performClick() }
        backend.await { next.takeIf { it.isEnabled && it.text == samples.getString(R.string.meet_your_matches) } }
        assertEquals(2, cards.allResolvers.size)
    }

    @Test
    fun likedSampleCarsLeadToBestMatches() = backend.feeding(StandInServer.SEATTLE_LISTINGS) {
        DeviceManager.setMockDevice(ConsumerDevice().apply { deviceId = "device-2" }, null)
        val quiz = GlobalContext.get().get<CarChemistryAPI>().getLifestyleQuizResponse()
        quiz.observeForever { }
        val suv = backend.await { quiz.value?.data }.categoryGrps!!.flatMap { it.categories!! }.first { it.code == "SUV" }
        val intent = LifestyleSampleCarActivity.getStartIntent(RuntimeEnvironment.getApplication(), suv, emptyList(), null, "10000", "35000", "98101")
        val samples = Robolectric.buildActivity(LifestyleSampleCarActivity::class.java, intent).setup().get()
        val cards = samples.findViewById<SwipeDirectionalView>(R.id.swipeView)
        backend.await { cards.allResolvers.takeIf { it.isNotEmpty() } }
        (cards.allResolvers.first() as SampleSwipeCard).rejectBtn!!.performClick()
        repeat(2) { (cards.allResolvers.first() as SampleSwipeCard).acceptBtn!!.performClick() }
        val next = samples.findViewById<Button>(R.id.next)
        backend.await { next.takeIf { it.isEnabled && it.text == samples.getString(R.string.meet_your_matches) } }.performClick()

        val matches = Robolectric.buildActivity(LifestyleBestMatchesActivity::class.java, shadowOf(samples).nextStartedActivity).setup().get()
        val list = matches.findViewById<LinearLayout>(R.id.best_matches_list)
        val rows = backend.await { list.children.map { (it as TextView).text.toString() }.toList().ifEmpty { null } }
        // The test data's SUVs near 98101 in budget, newest first, less the one turned down: the two liked, then the other.
        assertEquals(listOf("2021 Toyota RAV4  $24,995", "2021 Honda CR-V  $23,995", "2021 Subaru Forester  $21,495"), rows)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
