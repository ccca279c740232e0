package com.torsavex.android.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.data.search.dealer.drms.model.DRMSDealerReview
import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.srp.SRPRecyclerViewAdapter
import com.torsavex.android.testing.onScreen
import com.torsavex.android.ui.RatingNotApplyView
import com.torsavex.android.util.DealerHours
import com.torsavex.android.volley.requestbuilder.dealersearch.CSSDealerRequest
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A dealer tapped in the dealer search opens its details; a dealer's used inventory lists its used cars; a review
 * written from the dealer's reviews goes through its preview to the back-end and is listed there; the review form
 * refuses a short review. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class G2DealerDetailTest {
    @After
    fun stop() = stopKoin()

    /**
     * Waits until the given activity has started another, then builds and sets up an activity of
     * type T from that intent. The reified type lets T::class.java be used in the inline body.
     */
    private inline fun <reified T : Activity> next(from: Activity): T =
        Robolectric.buildActivity(T::class.java, backend.await { shadowOf(from).nextStartedActivity }).setup().get()

    /**
     * Waits for the adapter because the list is filled after a back-end load. mapNotNull drops
     * rows that are not DRMSDealerReview, such as the row at position 0 that carries the write
     * button. A list with only that row therefore gives an empty list.
     */
    private fun reviewTitles(reviews: DealerReviewsActivity): List<String> {
        val list = reviews.findViewById<ListView>(android.R.id.list)
        val adapter = backend.await { list.adapter }
        return (0 until adapter.count).mapNotNull { (adapter.getItem(it) as? DRMSDealerReview)?.title }
    }

    /**
     * Fills every field of the review form with fixed values except the body, so the body's length
     * alone decides whether the preview opens.
     */
    private fun writeForm(write: DealerReviewWriteActivity, body: String) {
        fun text(id: Int, value: String) = write.findViewById<EditText>(id).setText(value)
        text(R.id.edit_title, "Quick, fair deal")
        text(R.id.user_review, body)
        text(R.id.edit_author, "Pat")
        text(R.id.edit_city_state, "Chicago, IL")
        text(R.id.edit_email, "pat@example.com")
        // Sets all five rating bars to five stars through each RatingNotApplyView's inner rating
        // bar.
        for (id in listOf(R.id.ratebar_overall, R.id.ratebar_customer_service, R.id.ratebar_buying_process, R.id.ratebar_quality_repair, R.id.ratebar_facilities)) {
            write.findViewById<RatingNotApplyView>(id).rating.rating = 5f
        }
        // Checks the first option of each question group by the id of its first child.
        for (group in listOf(R.id.radio_group_question_1, R.id.radio_group_question_2)) {
            write.findViewById<RadioGroup>(group).let { it.check(it.getChildAt(0).id) }
        }
        write.findViewById<RadioButton>(R.id.radiobutton_answer_2).isChecked = true
        write.findViewById<CheckBox>(R.id.not_a_dealer_acknowledgement).isChecked = true
    }

    @Test
    fun tappedDealerShowsItsDetails() {
        val search = Intent(Intent.ACTION_MAIN).putExtra("search", CSSDealerRequest(0, "50", "60654", null, 0))
        val results = Robolectric.buildActivity(DealerSearchResultsActivity::class.java, search).setup().get()
        val list = results.findViewById<ListView>(android.R.id.list)
        val dealers = backend.await { list.adapter?.takeIf { it.count > 0 } }
        // The dealer is found by name rather than by position, so the test does not depend on
        // result order. first throws if Lakeshore Motors is missing.
        list.performItemClick(null, (0 until dealers.count).first { (dealers.getItem(it) as? CSSDealer)?.name == "Lakeshore Motors" }, 0)

        val details = next<DealerDetailActivity>(results)
        // The name is awaited until non-empty because the details load from the back-end after
        // setup.
        assertEquals("Lakeshore Motors", backend.await { details.findViewById<TextView>(R.id.dealer_detail_name).text?.toString()?.ifEmpty { null } })
        assertEquals("410 N Clark St", details.findViewById<TextView>(R.id.address_street_1).text.toString())
        assertEquals("3125550142", details.dealer.phone)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.action_call).visibility)
        // The rating is compared within 0.05, since it is a float.
        assertEquals(4.6f, details.findViewById<RatingBar>(R.id.review_rating).rating, 0.05f)
        // drawn under the toolbar (the map's place takes no room while no map is shown), the call button labelled
        backend.await { details.findViewById<View>(R.id.dealer_detail_name).takeIf { it.onScreen() } }
        assertEquals("Call", details.findViewById<Button>(R.id.action_call).text.toString())
    }

    @Test
    fun aShortReviewIsNotPreviewed() {
        val write = Robolectric.buildActivity(DealerReviewWriteActivity::class.java,
            Intent(Intent.ACTION_MAIN).putExtra("dealerId", "1").putExtra("dealerName", "Lakeshore Motors")).setup().get()
        // The body is short enough to be refused: no preview starts and the body's error line
        // shows.
        writeForm(write, "Too short to say much.")
        write.findViewById<View>(R.id.button_preview).performClick()
        assertNull(shadowOf(write).nextStartedActivity)
        assertEquals(View.VISIBLE, write.findViewById<View>(R.id.tv_dealer_review_write_user_review_error).visibility)
    }

    @Test
    fun aReviewWrittenFromTheDealersReviewsIsListedThere() {
        val dealer = Intent(Intent.ACTION_MAIN).putExtra("refSourceId", "1")
        val details = Robolectric.buildActivity(DealerDetailActivity::class.java, dealer).setup().get()
        // The dealer is awaited before the review count is tapped, so the tap acts on a loaded
        // dealer.
        backend.await { details.findViewById<TextView>(R.id.dealer_detail_name).text?.toString()?.ifEmpty { null } }
        details.findViewById<View>(R.id.review_number).performClick()
        val reviews = next<DealerReviewsActivity>(details)
        assertEquals(emptyList<String>(), reviewTitles(reviews))

        val list = reviews.findViewById<ListView>(android.R.id.list)
        // getView(0) builds the first row outside the list's layout, so its write button can be
        // clicked without scrolling.
        list.adapter.getView(0, null, list).findViewById<View>(R.id.btn_review_write).performClick()
        val write = next<DealerReviewWriteActivity>(reviews)
        writeForm(write, "The salesperson listened, the price matched the listing and the paperwork took under an hour.")
        write.findViewById<View>(R.id.button_preview).performClick()
        val preview = next<DealerReviewPreviewActivity>(write)
        assertEquals("Quick, fair deal", preview.findViewById<TextView>(R.id.tv_preview_title).text.toString())

        preview.findViewById<View>(R.id.button_preview_submit).performClick()
        val title = preview.getString(R.string.dealer_review_write_thank_you_title)
        // Matching on the thank-you title skips any other MaterialDialog, such as one shown while
        // submitting. It keeps waiting until the right dialog is the latest.
        val thanks = backend.await { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.titleView.text == title } }
        thanks.getActionButton(DialogAction.POSITIVE).performClick()
        // Confirming the thank-you dialog must leave the preview with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)

        // A fresh reviews screen from the same intent loads the list again. The submitted review
        // must come back from the back-end, and ifEmpty keeps the await going until it does.
        val again = Robolectric.buildActivity(DealerReviewsActivity::class.java, reviews.intent).setup().get()
        assertEquals(listOf("Quick, fair deal"), backend.await { reviewTitles(again).ifEmpty { null } })
    }

    @Test
    fun usedInventoryListsOnlyThatDealersUsedCars() = backend.feeding(StandInServer.SEATTLE_LISTINGS) {
        val details = Robolectric.buildActivity(DealerDetailActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("refSourceId", "7")).setup().get()
        backend.await { details.findViewById<TextView>(R.id.dealer_detail_name).text?.toString()?.ifEmpty { null } }
        details.findViewById<View>(R.id.action_used_inventory).performClick()

        val srp = next<VehicleSRPActivity>(details)
        val list = srp.findViewById<RecyclerView>(android.R.id.list)
        // The safe cast and the item count keep the await going until the SRP adapter holds
        // results.
        val adapter = backend.await { (list.adapter as? SRPRecyclerViewAdapter)?.takeIf { it.itemCount > 0 } }
        // The test data's d7 (98101) has two used cars and two new; d8 (98052) has two used.
        assertEquals(setOf("JF2SKADC8MH512846", "3TKLI6OZ3WG006778"), (0 until adapter.itemCount).mapNotNull { adapter.vehicleAt(it)?.vin }.toSet())
    }

    /** A dealer's link opened while the screen shows another dealer brings up the linked dealer. */
    @Test
    fun aSecondDealerLinkShowsThatDealer() = backend.feeding(StandInServer.SEATTLE_LISTINGS) {
        // The controller is kept so a later intent can be delivered to the same activity.
        val controller = Robolectric.buildActivity(DealerDetailActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("refSourceId", "7")).setup()
        val name = controller.get().findViewById<TextView>(R.id.dealer_detail_name)
        backend.await { name.text?.toString()?.takeIf { it == "Pike Street Motors" } }
        // Delivers a deep link to dealer 8 between pause and resume, as the framework would for an
        // activity already showing.
        controller.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.motorhub.example/dealers/8/deeplink/"))).resume()
        // takeIf keeps waiting while the old name is still shown.
        assertEquals("Eastside Auto", backend.await { name.text?.toString()?.takeIf { it != "Pike Street Motors" } })
    }

    /** A dealer open from midnight to noon shows as open in the morning and closed in the afternoon. */
    @Test
    fun midnightToNoonHoursAreOpenOnlyInTheMorning() {
        val day = "12:00 AM - 12:00 PM"
        // Builds the hours string as seven "DAY hours" entries joined by "@", each day midnight to
        // noon.
        val hours = DealerHours(listOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN").joinToString("@") { "$it $day" }, null)
        // The expected state follows the clock at run time. Before 12:00 the result is "12:00 AM -
        // 12:00 PM (Sales)@OPEN"; from 12:00 on it ends in "CLOSED".
        val morning = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12
        assertEquals("$day (Sales)@" + if (morning) "OPEN" else "CLOSED", hours.todaysSalesHours)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
