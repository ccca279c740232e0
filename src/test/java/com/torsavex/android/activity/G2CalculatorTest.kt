package com.torsavex.android.activity

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.children
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.testing.enter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The drawer's calculator: the payment tab computes the monthly payment from the entered price, down payment, rate and
 * term, and the rate box lists the back-end's new and used bank rates. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class G2CalculatorTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun paymentIsComputedAndBankRatesListed() {
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        val fields = calculator.calculatorFragment
        fields.calcTopField.enter("20000")
        // 20,000 − 2,000 leaves 18,000 financed. At 0.5% a month over 60 payments, 18,000 × 0.005
        // / (1 − 1.005^−60) ≈ 90 / 0.25863 = 347.99, the figure asserted below.
        fields.downPaymentField.enter("2000")
        fields.interestRateField.enter("6")
        // Spinner position 4 is the 60-month term, as the "New (60 mo)" label asserted below
        // agrees.
        fields.termInMonthsSpinner.setSelection(4)
        // 18,000 financed at 6% over 60 months
        assertEquals("$347.99", backend.await { calculator.findViewById<TextView>(R.id.calculated_payment).text.toString().takeIf { it.startsWith("$") } })

        // The bank rates come from the back-end apart from the payment, so the label is awaited
        // until it is non-empty. The two rate views are read directly once it is.
        assertEquals("New (60 mo)", backend.await { calculator.findViewById<TextView>(R.id.new_bankrate_label).text.toString().ifEmpty { null } })
        assertEquals("6.35%", calculator.findViewById<TextView>(R.id.new_bankrate).text.toString())
        assertEquals("10.95%", calculator.findViewById<TextView>(R.id.used_bankrate).text.toString())
        // the result and each field are labelled
        assertEquals("Monthly payment", calculator.findViewById<TextView>(R.id.calculated_payment_text).text.toString())
        // Collects, in view order, the labelFor target of each shown TextView child that has text.
        // Unlabelled ones give View.NO_ID and are dropped next, so the expected list fixes both
        // which fields are labelled and their order.
        val labelled = (fields.requireView() as ViewGroup).children.filter { it.isShown && (it as? TextView)?.text?.isNotEmpty() == true }.map { it.labelFor }
        assertEquals(listOf(R.id.tradein, R.id.interest_rate, R.id.terminmonths, R.id.salestax, R.id.downpayment), labelled.filter { it != View.NO_ID }.toList())
    }

    /** With a comma-decimal locale, the rate shown on focus is edited and the payment follows the edit. */
    @Test
    @Config(qualifiers = "de-rDE")
    fun anEditedRateIsUsedUnderACommaLocale() {
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        val fields = calculator.calculatorFragment
        fields.calcTopField.enter("20000")
        fields.downPaymentField.enter("2000")
        fields.interestRateField.enter("6")
        fields.termInMonthsSpinner.setSelection(4)
        val rate = fields.interestRateField
        rate.requestFocus()
        // Once focused, the field is taken to show the rate with two decimals, as "6,00".
        // Replacing characters 2 to 4 makes it "6,50", and IME_ACTION_DONE commits the edit.
        rate.text!!.replace(2, 4, "50")
        // 18,000 × (0.065 / 12 ≈ 0.0054167) = 97.5, and 97.5 / (1 − 1.0054167^−60 ≈ 0.27684) ≈
        // 352.19. It is expected in German format, with a comma and a no-break space before the
        // euro sign.
        rate.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // 18,000 financed at 6.5% over 60 months
        assertEquals("352,19\u00a0€", backend.await { calculator.findViewById<TextView>(R.id.calculated_payment).text.toString().takeIf { it.endsWith("€") } })
    }

    @Test
    fun aDownPaymentAboveThePriceIsRefused() {
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        val fields = calculator.calculatorFragment
        // A 12,000 down payment on a 10,000 price must raise the alert. The safe cast gives null
        // until a MaterialDialog is showing, and that null is what the await waits past.
        fields.calcTopField.enter("10000")
        fields.downPaymentField.enter("12000")
        assertEquals(calculator.getString(R.string.calc_error_alert_down_payment_trade_in_prompt),
            backend.await { ShadowDialog.getLatestDialog() as? com.afollestad.materialdialogs.MaterialDialog }.contentView?.text.toString())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
