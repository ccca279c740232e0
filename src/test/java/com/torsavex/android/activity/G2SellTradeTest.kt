package com.torsavex.android.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.volley.requestbuilder.dealersearch.SellAndTradeDealerRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sell or trade: the appraisals page's "how it works" shows its three steps; a ZIP lists the dealers near it that buy cars; the appraisal form, once complete, is sent to the
 * picked dealer and taken by the back-end, and the thank-you page names that dealer. A ZIP the back-end doesn't
 * know ends in the code's error dialog, which closes the results. */
@RunWith(RobolectricTestRunner::class)
class G2SellTradeTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun pickedDealerGetsTheAppraisalRequest() {
        val index = Robolectric.buildActivity(SellTradeIndexActivity::class.java).setup().get()
        index.findViewById<View>(R.id.get_appraisals_row).performClick()
        val zip = Robolectric.buildActivity(SellTradeGetAppraisalsActivity::class.java, shadowOf(index).nextStartedActivity).setup().get()
        zip.findViewById<View>(R.id.how_it_works_link).performClick()
        val faq = Robolectric.buildActivity(SellTradeHowItWorksActivity::class.java, shadowOf(zip).nextStartedActivity).setup().get()
        assertEquals("Get your appraisals", faq.findViewById<TextView>(R.id.item_three).text.toString())
        zip.findViewById<TextView>(R.id.zip_code_edit_text).text = "60654"
        backend.await { zip.search.takeIf { it.isEnabled } }.performClick()

        val results = Robolectric.buildActivity(SellAndTradeSearchResultsActivity::class.java, shadowOf(zip).nextStartedActivity).setup().get()
        val dealers = backend.await { results.dealerSrpAdapter?.takeIf { it.count > 0 } }
        assertEquals("Lakeshore Motors", dealers.getItem(0)!!.name)
        dealers.getView(0, null, results.list).findViewById<View>(R.id.checkmark_container).performClick()
        results.requestButton.performClick()

        val form = Robolectric.buildActivity(EmailAppraisalActivity::class.java, shadowOf(results).nextStartedActivity).setup().get()
        form.findViewById<View>(R.id.email_submit_button).performClick()
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.ll_email_appraisal_error_text_container).visibility)
        assertEquals(null, shadowOf(form).nextStartedActivity)
        mapOf(R.id.email_first_name to "Pat", R.id.email_last_name to "Seller", R.id.email_address to "pat@example.com",
            R.id.email_phone to "3125550100", R.id.email_zip to "60654", R.id.email_sell_trade_color to "Black",
            R.id.email_sell_trade_mileage to "87970").forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        pick(form, R.id.make_spinner, "Toyota")
        pick(form, R.id.model_spinner, "Camry")
        pick(form, R.id.year_spinner, "2018")
        pick(form, R.id.trim_spinner, "LE")
        backend.await { form.referencePicker.validEntry.value?.takeIf { it } }
        form.findViewById<RadioGroup>(R.id.rg_tradein).check(R.id.rb_tradein_yes)
        form.findViewById<View>(R.id.email_submit_button).performClick()

        val next = backend.await { shadowOf(form).nextStartedActivity }
        val thanks = Robolectric.buildActivity(ThankYouActivity::class.java, next).setup().get()
        val names = backend.await { thanks.findViewById<View>(R.id.ll_appraisal_thank_you_dealer_container) }
        assertEquals("Lakeshore Motors", names.findViewById<TextView>(R.id.tv_dealer_name).text.toString())
    }

    @Test
    fun unknownZipShowsTheErrorAndCloses() {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), SellAndTradeSearchResultsActivity::class.java)
            .putExtra("search", SellAndTradeDealerRequest("50", "00000", 0))
        val results = Robolectric.buildActivity(SellAndTradeSearchResultsActivity::class.java, intent).setup().get()
        backend.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.dismiss()
        backend.await { results.takeIf { it.isFinishing } }
    }

    private fun pick(activity: Activity, id: Int, name: String) {
        val spinner = activity.findViewById<Spinner>(id)
        spinner.setSelection(backend.await {
            spinner.adapter?.let { a -> (0 until a.count).firstOrNull { a.getItem(it).toString() == name } }
        })
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
