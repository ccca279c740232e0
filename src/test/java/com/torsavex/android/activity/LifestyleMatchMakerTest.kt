/*
 * Walks the lifestyle quiz through Robolectric activities that share one StandInServer class rule.
 * Each screen is built from the intent the previous screen started, read off that screen's shadow,
 * so the tests follow the real hand-offs: match maker, feature pick, budget and ZIP, swipeable
 * sample cars, then best matches. Most steps wait on the back-end with backend.await before
 * asserting. The tests that set a mock device in DeviceManager each use their own device id.
 * openSuvSampleCars skips the first screens by fetching the quiz's SUV category directly, and
 * BestsMatchesViewModel is also exercised on its own, outside any activity.
 */
package com.torsavex.android.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.descendants
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.mindorks.placeholderview.SwipeDirectionalView
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.carchemistry.api.CarChemistryAPI
import com.torsavex.android.carchemistry.api.SampleCarAPI
import com.torsavex.android.carchemistry.cards.SampleSwipeCard
import com.torsavex.android.carchemistry.model.CCSearchHistoryPayloadBuilder
import com.torsavex.android.carchemistry.model.Category
import com.torsavex.android.carchemistry.viewmodel.BestsMatchesViewModel
import com.torsavex.android.listingsearch.ListingSearchCategory
import com.torsavex.android.profiles.DeviceManager
import com.torsavex.android.profiles.ProfileIdData
import com.torsavex.android.resource.Status
import com.torsavex.ss.cp.client.api.ConsumerDevice
import java.net.URL
import java.util.Collections
import me.toptas.fancyshowcase.FancyShowCaseView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.GraphicsMode

/**
 * The lifestyle quiz against the stand-in: the match maker lists the quiz's categories, a category and a feature
 * picked, a budget and ZIP, and the sample cars the back-end finds for them; liking two of them opens the matches.
 */
@RunWith(RobolectricTestRunner::class)
class LifestyleMatchMakerTest {
    /**
     * Koin is stopped after each test so the next test's application can start it again.
     */
    @After
    fun stop() {
        // Clearing the mock device keeps the next test from running as this test's device.
        DeviceManager.setMockDevice(null, null)
        stopKoin()
    }

    /**
     * NATIVE graphics mode makes Robolectric draw real pixels, which the bitmap comparison of the
     * top card relies on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun categoryPickLeadsToSampleCars() {
        DeviceManager.setMockDevice(ConsumerDevice().apply { deviceId = "device-1" }, null)
        val matchMaker = Robolectric.buildActivity(LifestyleMatchMakerActivity::class.java,
            LifestyleMatchMakerActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get()
        val categories = matchMaker.findViewById<LinearLayout>(R.id.category_target)
        // The category rows appear only after the quiz loads. Each child is cast to TextView, and
        // an empty list becomes null so the wait goes on.
        val rows = backend.await { (0 until categories.childCount).map { categories.getChildAt(it) as TextView }.takeIf { it.isNotEmpty() } }
        // The stand-in's body styles, each with the number of its listings.
        assertEquals(listOf("Coupe\n2 listed", "Pickup Truck\n6 listed", "SUV\n15 listed", "Sedan\n12 listed", "Wagon\n1 listed"),
            rows.map { it.text.toString() })
        // The row is found by prefix because its text also carries the listing count, as in
        // "SUV\n15 listed".
        rows.first { it.text.startsWith("SUV") }.performClick()

        // The next intent is read without a wait, so the click is expected to have started the
        // features screen already.
        val featuresIntent = shadowOf(matchMaker).nextStartedActivity
        assertEquals("SUV", featuresIntent.getParcelableExtra<Category>(LifestyleSubCategoryActivity.PARAM_SELECTED_CATEGORY)?.code)
        val features = Robolectric.buildActivity(LifestyleSubCategoryActivity::class.java, featuresIntent).setup().get()
        val options = features.findViewById<RadioGroup>(R.id.radiogroup_target)
        // The wait lasts until the features load and a "Remote Start" option exists. That option
        // is matched by prefix, like the category rows.
        backend.await { (0 until options.childCount).map { options.getChildAt(it) as RadioButton }
            .firstOrNull { it.text.startsWith("Remote Start") } }.performClick()
        // Next must already be enabled once a single feature is picked.
        features.findViewById<Button>(R.id.next).also { assertTrue(it.isEnabled) }.performClick()

        val budgetIntent = backend.await { shadowOf(features).nextStartedActivity }
        val budget = Robolectric.buildActivity(LifestyleBudgetLocationActivity::class.java, budgetIntent).setup().get()
        // Only the ZIP is typed and the budget fields are left as the screen sets them. Those
        // values still reach the sample cars, as PARAM_PRICE_MAX "30000" shows.
        budget.findViewById<TextView>(R.id.zip_code_edit_text).text = "60654"
        backend.await { budget.findViewById<Button>(R.id.next).takeIf { it.isEnabled } }.performClick()

        val samplesIntent = backend.await { shadowOf(budget).nextStartedActivity }
        assertEquals("30000", samplesIntent.getStringExtra(LifestyleSampleCarActivity.PARAM_PRICE_MAX))
        val samples = Robolectric.buildActivity(LifestyleSampleCarActivity::class.java, samplesIntent).setup().get()
        val cards = samples.findViewById<SwipeDirectionalView>(R.id.swipeView)
        // Each resolver of the swipe view is a SampleSwipeCard, and its vehicle gives the year,
        // make and model text.
        val vehicles = backend.await { cards.allResolvers.takeIf { it.isNotEmpty() } }.map { (it as SampleSwipeCard).vehicle }
        // The stand-in's used SUVs with remote start within 50 miles of 60654 and $10,000-$30,000.
        assertEquals(listOf("2023 Honda CR-V", "2017 BMW X5", "2023 Chevrolet Equinox", "2021 Toyota RAV4"), vehicles.map { it.ymm.trim() })
        // Where the top card's texts lie, the user sees that card alone: the cards stacked under it don't show through.
        val card = cards.allResolvers.first() as SampleSwipeCard
        // Both positions are in window coordinates, so their difference is the top card's offset
        // inside the stack. For example, a card at (40, 200) in a stack at (16, 180) gives x = 24
        // and y = 20.
        val (topAt, cardsAt) = listOf(card.mainView!!, cards).map { IntArray(2).apply(it::getLocationInWindow) }
        // texts cuts a band the width of the card, from the top of the vehicle text to the bottom
        // of the mileage text, out of a drawing of the given view, starting at (x, y + vehicle
        // text top).
        val texts = { view: View, x: Int, y: Int -> Bitmap.createBitmap(drawn(view), x, y + card.vehicleTextView!!.top,
            card.mainView!!.width, card.mileageTextView!!.bottom - card.vehicleTextView!!.top) }
        // sameAs compares size, config and every pixel. Equal bands mean the stack shows exactly
        // what the top card draws there.
        assertTrue(texts(cards, topAt[0] - cardsAt[0], topAt[1] - cardsAt[1]).sameAs(texts(card.mainView!!, 0, 0)))

        val next = samples.findViewById<Button>(R.id.next)
        // With no likes yet, Next stays disabled.
        assertTrue(!next.isEnabled)
        // Each like removes the top card, so first() is a new card each time. Four cards minus two
        // likes leaves the two asserted below.
        repeat(2) { (cards.allResolvers.first() as SampleSwipeCard).acceptBtn!!.performClick() }
        backend.await { next.takeIf { it.isEnabled && it.text == samples.getString(R.string.meet_your_matches) } }
        assertEquals(2, cards.allResolvers.size)
        next.performClick()
        val matches = shadowOf(samples).nextStartedActivity
        // The matches intent names the group the category came from and the category itself.
        assertEquals(listOf("Body style", "SUV"), listOf(LifestyleBestMatchesActivity.PARAM_GROUP_NAME,
            LifestyleBestMatchesActivity.PARAM_CATEGORY_NAME).map { matches.getStringExtra(it) })
    }

    @Test
    fun likedSampleCarsLeadToBestMatches() = backend.feeding(StandInServer.SEATTLE_LISTINGS) {
        val samples = openSuvSampleCars("device-2")
        val cards = samples.findViewById<SwipeDirectionalView>(R.id.swipeView)
        (cards.allResolvers.first() as SampleSwipeCard).rejectBtn!!.performClick()
        repeat(2) { (cards.allResolvers.first() as SampleSwipeCard).acceptBtn!!.performClick() }
        val next = samples.findViewById<Button>(R.id.next)
        backend.await { next.takeIf { it.isEnabled && it.text == samples.getString(R.string.meet_your_matches) } }.performClick()

        val matches = Robolectric.buildActivity(LifestyleBestMatchesActivity::class.java, shadowOf(samples).nextStartedActivity).setup().get()
        val list = matches.findViewById<LinearLayout>(R.id.best_matches_list)
        // ifEmpty turns an empty list into null, so the wait lasts until the matches list has
        // rows.
        val rows = backend.await { list.children.map { (it as TextView).text.toString() }.toList().ifEmpty { null } }
        // The test data's SUVs near 98101 in budget, newest first, less the one turned down: the two liked, then the other.
        assertEquals(listOf("2021 Toyota RAV4  $24,995", "2021 Honda CR-V  $23,995", "2021 Subaru Forester  $21,495"), rows)
    }

    /** A drag of the top card to the right likes that car, and a tap on Like counts one like: a tap and a swipe open the matches. */
    @Test
    fun swipeToTheRightLikesTheCar() = backend.feeding(StandInServer.SEATTLE_LISTINGS) {
        val samples = openSuvSampleCars("device-4")
        val cards = samples.findViewById<SwipeDirectionalView>(R.id.swipeView)
        val next = samples.findViewById<Button>(R.id.next)
        // The set is synchronized because Volley can report request events from its own worker
        // threads as well as the main thread.
        val inFlight = Collections.synchronizedSet(HashSet<Request<*>>())
        // inFlight holds each Volley request from the moment it is queued until it finishes.
        GlobalContext.get().get<RequestQueue>().addRequestEventListener { request, event ->
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) inFlight += request else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) inFlight -= request }
        (cards.allResolvers.first() as SampleSwipeCard).acceptBtn!!.performClick()
        // takeIf returns true only once no request is in flight. Until then it returns null, so
        // the check on Next waits for every request the single like started.
        backend.await { inFlight.isEmpty().takeIf { it } }
        // Two likes are needed, so after one tap Next must still be disabled.
        assertFalse("one tap on Like counts as two likes", next.isEnabled)

        // After the earlier like, this is the swipe view of the new top card.
        val top = (cards.allResolvers.first() as SampleSwipeCard).swipeView!!
        // A synthetic drag is sent straight to the card: down at x = 100, then move and up at x =
        // 600, all at y = 100. That is a 500 px pull to the right.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f)) {
            top.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100f, 0))
        }
        // The swipe is the second like, so Next turns enabled with the meet-your-matches label.
        assertEquals(samples.getString(R.string.meet_your_matches), backend.await { next.takeIf { it.isEnabled }?.text?.toString() })
    }

    /** Best matches already watched when init runs are asked for with the ZIP and budget given to init. */
    @Test
    fun bestMatchesWatchedBeforeInitAreAskedFor() {
        // The view model is built by hand, with its constructor dependency taken from Koin.
        val viewModel = BestsMatchesViewModel(GlobalContext.get().get())
        // observeForever keeps the LiveData active without a lifecycle. It is registered before
        // init, which is the order this test covers.
        viewModel.bestMatches.observeForever { }
        viewModel.init(ProfileIdData("device-5"), "60654", "10000", "30000", null)
        // The wait ends on the first status other than LOADING, which must then be SUCCESS.
        assertEquals(Status.SUCCESS, backend.await { viewModel.bestMatches.value?.status?.takeIf { it != Status.LOADING } })
    }

    /** Opens the sample cars of the quiz's SUV category for [device], once its cards are loaded. */
    private fun openSuvSampleCars(device: String): LifestyleSampleCarActivity {
        DeviceManager.setMockDevice(ConsumerDevice().apply { deviceId = device }, null)
        // The quiz LiveData comes from Koin's CarChemistryAPI. The empty observer activates it so
        // the quiz loads.
        val quiz = GlobalContext.get().get<CarChemistryAPI>().getLifestyleQuizResponse()
        quiz.observeForever { }
        // Category groups are flattened into one list of categories, and the SUV category is
        // picked by its code.
        val suv = backend.await { quiz.value?.data }.categoryGrps!!.flatMap { it.categories!! }.first { it.code == "SUV" }
        // The start intent uses no sub-categories, a budget from 10000 to 35000, and ZIP 98101.
        val intent = LifestyleSampleCarActivity.getStartIntent(RuntimeEnvironment.getApplication(), suv, emptyList(), null, "10000", "35000", "98101")
        val samples = Robolectric.buildActivity(LifestyleSampleCarActivity::class.java, intent).setup().get()
        val cards = samples.findViewById<SwipeDirectionalView>(R.id.swipeView)
        // The helper returns only once cards exist, so callers can take first() at once.
        backend.await { cards.allResolvers.takeIf { it.isNotEmpty() } }
        return samples
    }

    /** A return user's home shows the tutorial's words over it once; a tap takes it away, and "Get matched again" opens the match maker. */
    @Test
    fun returnUserHomeTutorialAndGetMatchedAgain() {
        DeviceManager.setMockDevice(ConsumerDevice().apply { deviceId = "device-3" }, null)
        val quiz = GlobalContext.get().get<CarChemistryAPI>().getLifestyleQuizResponse()
        quiz.observeForever { }
        val suv = backend.await { quiz.value?.data }.categoryGrps!!.flatMap { it.categories!! }.first { it.code == "SUV" }
        // The history payload is a used search in 60654 for 10000 to 30000, covering SUV and its
        // first sub-category. build can return null, hence the non-null assertion.
        val answers = CCSearchHistoryPayloadBuilder().build(null, ListingSearchCategory.USED, "60654", "10000", "30000", suv, suv.subCategories!!.take(1))!!
        // The history is saved under device-3, the same id the home screen runs as.
        GlobalContext.get().get<SampleCarAPI>().addLifestyleSearchToHistory("device-3", answers)
        // This polls the back-end's return-user endpoint over HTTP until it reports isReturnUser
        // true, so the home screen opens only after the history is recorded.
        backend.await { URL("http://127.0.0.1:${backend.port}/lifestyle-srp-composite-service/1.0/return-user/device-3").readText()
            .takeIf { it.contains("\"isReturnUser\": true") } }

        val home = Robolectric.buildActivity(LifestyleActivity::class.java,
            LifestyleActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get()
        val decor = home.window.decorView as ViewGroup
        // The tutorial overlay is a FancyShowCaseView placed among the decor view's children, and
        // it is found once it appears.
        val tutorial = backend.await { decor.children.filterIsInstance<FancyShowCaseView>().firstOrNull() }
        // The overlay's only text must be the return-user breadcrumb comment.
        assertEquals(listOf(home.getString(R.string.cc_return_user_breadcrumb_comment)), tutorial.descendants.filterIsInstance<TextView>().map { it.text.toString() }.toList())
        tutorial.performClick()
        // After the tap removes the overlay, the decor view is back to a single child.
        assertEquals(1, decor.childCount)

        home.findViewById<Button>(R.id.btn_get_matched_again).performClick()
        assertEquals(LifestyleMatchMakerActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    /**
     * drawn makes a bitmap the size of the view and draws the view into it through a Canvas. The
     * pixels are real only under NATIVE graphics mode.
     */
    private fun drawn(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    companion object {
        /**
         * One server is started for the whole class and reached through this static getter.
         */
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
