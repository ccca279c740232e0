package com.torsavex.android.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.children
import com.afollestad.materialdialogs.MaterialDialog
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
 * picked dealer and taken by the back-end, and the thank-you page names that dealer and shows the car's value and stock photo. A ZIP the back-end doesn't
 * know ends in the code's error dialog, which closes the results. The trade-in calculator values a car by its mileage and equipment. */
@RunWith(RobolectricTestRunner::class)
class G2SellTradeTest {
    /**
     * Koin's context is global: without stopKoin after each test, the next test's application
     * would find Koin already started.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun pickedDealerGetsTheAppraisalRequest() {
        val index = Robolectric.buildActivity(SellTradeIndexActivity::class.java).setup().get()
        index.findViewById<View>(R.id.get_appraisals_row).performClick()
        // This intent comes from the index row's click, so the appraisals screen gets the extras
        // the app set for it.
        val zip = Robolectric.buildActivity(SellTradeGetAppraisalsActivity::class.java, shadowOf(index).nextStartedActivity).setup().get()
        zip.findViewById<View>(R.id.how_it_works_link).performClick()
        val faq = Robolectric.buildActivity(SellTradeHowItWorksActivity::class.java, shadowOf(zip).nextStartedActivity).setup().get()
        // The FAQ screen is opened only to check its third step; the test then goes on with the
        // ZIP screen, which is still built.
        assertEquals("Get your appraisals", faq.findViewById<TextView>(R.id.item_three).text.toString())
        zip.findViewById<TextView>(R.id.zip_code_edit_text).text = "60654"
        // The search button is disabled until the ZIP is accepted, so await returns it only once
        // isEnabled is true, and only then is it clicked.
        backend.await { zip.search.takeIf { it.isEnabled } }.performClick()

        val results = Robolectric.buildActivity(SellAndTradeSearchResultsActivity::class.java, shadowOf(zip).nextStartedActivity).setup().get()
        // dealerSrpAdapter stays null, or empty, until the dealers near 60654 arrive; takeIf turns
        // both cases into null so await keeps polling.
        val dealers = backend.await { results.dealerSrpAdapter?.takeIf { it.count > 0 } }
        assertEquals("Lakeshore Motors", dealers.getItem(0)!!.name)
        // getView with a null convertView inflates a fresh row for item 0; clicking its checkmark
        // container picks that dealer for the request.
        dealers.getView(0, null, results.list).findViewById<View>(R.id.checkmark_container).performClick()
        results.requestButton.performClick()

        val form = Robolectric.buildActivity(EmailAppraisalActivity::class.java, shadowOf(results).nextStartedActivity).setup().get()
        // Submitting the empty form must show the error container and start nothing;
        // nextStartedActivity is null when no activity was started.
        form.findViewById<View>(R.id.email_submit_button).performClick()
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.ll_email_appraisal_error_text_container).visibility)
        assertEquals(null, shadowOf(form).nextStartedActivity)
        mapOf(R.id.email_first_name to "Pat", R.id.email_last_name to "Seller", R.id.email_address to "pat@example.com",
            R.id.email_phone to "3125550100", R.id.email_zip to "60654", R.id.email_sell_trade_color to "Black",
            R.id.email_sell_trade_mileage to "87970").forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        // Each pick waits until its spinner's adapter lists the name, so lists that arrive later
        // are waited for; the order is make, model, year, trim.
        pick(form, R.id.make_spinner, "Toyota")
        pick(form, R.id.model_spinner, "Camry")
        pick(form, R.id.year_spinner, "2018")
        pick(form, R.id.trim_spinner, "LE")
        // validEntry is true once the car choice is complete; takeIf { it } maps false to null, so
        // await waits through the false state too.
        backend.await { form.referencePicker.validEntry.value?.takeIf { it } }
        // The equipment rows must be present and on screen before the submit, or the form would go
        // out without them.
        backend.await { form.findViewById<ViewGroup>(R.id.equipment_container).takeIf { it.childCount > 0 && it.isShown } }
        // No dialog may be open here, such as an error from the reference lookups.
        assertEquals(emptyList<Any>(), ShadowDialog.getShownDialogs().filter { it.isShowing })
        form.findViewById<RadioGroup>(R.id.rg_tradein).check(R.id.rb_tradein_yes)
        form.findViewById<View>(R.id.email_submit_button).performClick()

        // The thank-you screen starts only after the back-end answers the submit, so the started
        // intent itself is awaited.
        val next = backend.await { shadowOf(form).nextStartedActivity }
        val thanks = Robolectric.buildActivity(ThankYouActivity::class.java, next).setup().get()
        val names = backend.await { thanks.findViewById<View>(R.id.ll_appraisal_thank_you_dealer_container) }
        assertEquals("Lakeshore Motors", names.findViewById<TextView>(R.id.tv_dealer_name).text.toString())
        // the valuation of the car as the form sent it, and its stock photo
        assertEquals("2018 Toyota Camry", thanks.findViewById<TextView>(R.id.tv_black_book_car_ymm).text.toString())
        // The range must read like "$12,300 - $14,900": a dollar sign, then digits and commas, on
        // both sides of " - ".
        assertEquals(true, Regex("""\$[\d,]+ - \$[\d,]+""").matches(thanks.findViewById<TextView>(R.id.tv_black_book_car_price_range).text))
        // The drawable stays null until the stock photo has loaded, so await returns only once it
        // is set.
        backend.await { thanks.findViewById<ImageView>(R.id.iv_black_book_car_stock).drawable }
        assertEquals(emptyList<Any>(), ShadowDialog.getShownDialogs().filter { it.isShowing })
    }

    /** The trade-in calculator from the sell page: the car's trade-in and private-sale ranges follow the mileage on the
     * details view and the equipment ticked; "Change car" goes back to the input for another car. */
    @Test
    fun tradeInValuesFollowMileageAndEquipment() = backend.feeding(TRADE_IN_CARS) {
        val index = Robolectric.buildActivity(SellTradeIndexActivity::class.java).setup().get()
        index.findViewById<View>(R.id.trade_in_value_row).performClick()
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java, shadowOf(index).nextStartedActivity).setup().get()
        // Every assertion below reads views of this one fragment, and value() drives the same
        // fragment.
        val tradeIn = calculator.tradeInFragment
        value(calculator, listOf("Mazda", "CX-5", "2022", "Touring"), "98101", "31877")
        assertEquals(listOf("2022 Mazda CX-5", "Touring"), listOf(tradeIn.mmyTitle, tradeIn.styleTitle).map { it.text.toString() })
        // The ranges are read anew on each call: "$21,500 - $23,000" splits on " - " and keeps the
        // digits, giving [21500, 23000]. With both texts that makes four numbers.
        val ranges = { listOf(tradeIn.tradeInPricesText, tradeIn.privatePricesText).flatMap { v -> v.text.split(" - ").map { it.filter(Char::isDigit).toInt() } } }
        val first = ranges()
        // No button is pressed after this edit, so the ranges must already follow the details
        // view's mileage.
        tradeIn.mileageInputDetails.setText("64210")
        val more = ranges()
        // zip pairs the bounds in order, and every one of the four must be lower at 64210 miles
        // than at 31877.
        assertEquals(true, first.zip(more).all { (a, b) -> b < a })
        // The container's children are cast to CheckBox, so a child of any other type fails the
        // cast; the first unticked box is the one that gets ticked.
        val box = tradeIn.equipmentContainer.children.map { it as CheckBox }.first { !it.isChecked }
        box.performClick()
        assertEquals(true, more.zip(ranges()).all { (a, b) -> b > a })

        // Change car must bring back the input view and hide the details view; the second car then
        // goes through the same helper.
        tradeIn.changeCarText.performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(tradeIn.inputView, tradeIn.detailsView).map { it.visibility })
        value(calculator, listOf("Volvo", "XC90", "2019", "T6 Momentum"), "98052", "64210")
        assertEquals("2019 Volvo XC90", tradeIn.mmyTitle.text.toString())
    }

    /** A style that the back-end no longer lists gets the calculator's "No value found". */
    @Test
    fun unlistedStyleHasNoValue() {
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java, android.content.Intent("tradein")).setup().get()
        pickCar(calculator, listOf("Toyota", "Camry", "2018", "LE"), "60654")
        // The value button is awaited with the default data, so the style choices come from the
        // back-end's default data.
        val button = backend.await { calculator.tradeInFragment.getValueButton.takeIf { it.isEnabled } }
        // Only the value request falls inside feeding, where the data lists just the Mazda and the
        // Volvo, so the Camry LE chosen earlier is unknown to it.
        backend.feeding(TRADE_IN_CARS) {
            button.performClick()
            // A dialog with a progress bar is still waiting; the one without it carries the
            // result.
            val dialog = backend.await { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing && it.progressBar == null } }
            assertEquals(calculator.getString(R.string.calc_tradein_popup_novalue_title), dialog.titleView.text.toString())
        }
    }

    private fun pickCar(activity: Activity, car: List<String>, zip: String) {
        // zip stops at the shorter list, so four names fill make, model, year and trim in that
        // order, and a shorter list fills fewer spinners.
        car.zip(listOf(R.id.make_spinner, R.id.model_spinner, R.id.year_spinner, R.id.trim_spinner)).forEach { (name, id) -> pick(activity, id, name) }
        activity.findViewById<TextView>(R.id.zip_code_edit_text).text = zip
    }

    private fun value(calculator: CalculatorActivity, car: List<String>, zip: String, miles: String) {
        pickCar(calculator, car, zip)
        calculator.tradeInFragment.mileageInput.setText(miles)
        // The button is clicked only once it is enabled, since a disabled button would ignore the
        // click.
        backend.await { calculator.tradeInFragment.getValueButton.takeIf { it.isEnabled } }.performClick()
        // The helper returns only after the details view shows, so callers can read the titles and
        // ranges right away.
        backend.await { calculator.tradeInFragment.takeIf { it.isDetailsViewShowing } }
    }

    @Test
    fun unknownZipShowsTheErrorAndCloses() {
        // The results screen is built directly with this request, skipping the ZIP screen, so that
        // "00000" reaches the back-end.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), SellAndTradeSearchResultsActivity::class.java)
            .putExtra("search", SellAndTradeDealerRequest("50", "00000", 0))
        val results = Robolectric.buildActivity(SellAndTradeSearchResultsActivity::class.java, intent).setup().get()
        // The error dialog is awaited and then dismissed; the results activity must then finish.
        backend.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.dismiss()
        backend.await { results.takeIf { it.isFinishing } }
    }

    private fun pick(activity: Activity, id: Int, name: String) {
        val spinner = activity.findViewById<Spinner>(id)
        // The index of the first item whose text equals name is awaited; while the adapter is
        // missing or lacks that item, the lambda gives null and polling goes on.
        spinner.setSelection(backend.await {
            spinner.adapter?.let { a -> (0 until a.count).firstOrNull { a.getItem(it).toString() == name } }
        })
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
        /** The trade-in calculator's cars: a 2022 Mazda CX-5 Touring and a 2019 Volvo XC90 T6 Momentum, near Seattle. */
        const val TRADE_IN_CARS = "src/test/resources/backend/trade-in.json"
    }
}
