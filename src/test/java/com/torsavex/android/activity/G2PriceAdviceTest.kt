package com.torsavex.android.activity

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.testing.enter
import com.torsavex.android.testing.openG2Details
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The G2 details page's monthly payment opens the price advice: the car and its price, and a payment calculator that
 * opens and closes under its arrow and gives the monthly payment for a down payment, rate and term. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class G2PriceAdviceTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun detailsPaymentOpensTheAdviceWhoseCalculatorGivesTheMonthlyPayment() {
        // The stand-in's number for its first listing (a used 2018 Toyota Camry LE, $7,500).
        val vdp = backend.openG2Details("1000")
        vdp.findViewById<Button>(R.id.btn_adjust_monthly_payment).performClick()
        val advice = Robolectric.buildActivity(VehicleDetailAdviceActivity::class.java, shadowOf(vdp).nextStartedActivity).setup().get()
        fun text(id: Int) = advice.findViewById<TextView>(id).text.toString()
        println("advice: " + listOf(R.id.advice_make_model_text, R.id.advice_price_text, R.id.advice_calculated_payment, R.id.tv_vdp_roadloans).map { text(it) })

        assertEquals("2018 Toyota Camry LE", text(R.id.advice_make_model_text))
        assertEquals("$7,500", text(R.id.advice_price_text))
        assertEquals("estimate", text(R.id.advice_calculated_payment))
        val fields = VehicleDetailAdviceActivity.calculatorFragment
        assertEquals(View.GONE, fields.requireView().visibility)

        val arrow = advice.findViewById<View>(R.id.advice_calc_arrow)
        arrow.performClick()
        backend.await { fields.requireView().takeIf { it.visibility == View.VISIBLE && it.height > 0 } }
        assertEquals("7500", fields.calcTopField.text.toString().filter { it.isDigit() })
        fields.downPaymentField.enter("2000")
        fields.interestRateField.enter("6")
        fields.termInMonthsSpinner.setSelection(4)
        // 5,500 financed at 6% over 60 months
        assertEquals("$106.33", backend.await { text(R.id.advice_calculated_payment).takeIf { it.startsWith("$") } })

        arrow.performClick()
        backend.await { fields.requireView().takeIf { it.visibility == View.GONE } }
    }

    /** A car whose price is blank or not a number (such as "Call") opens the advice, whose calculator starts from the
     * session's price. */
    @Test
    fun adviceForACarWithoutANumericPriceStartsFromTheSessionPrice() {
        val vdp = backend.openG2Details("1000")
        vdp.findViewById<Button>(R.id.btn_adjust_monthly_payment).performClick()
        val intent = shadowOf(vdp).nextStartedActivity
        val session = MainApplication.getSessionStorage().vehiclePrice
        for (text in listOf("", "Call")) {
            intent.putExtra(VehicleDetailAdviceActivity.ARG_VEHICLE,
                intent.getParcelableExtra<Vehicle>(VehicleDetailAdviceActivity.ARG_VEHICLE)!!.apply { price = text })
            val advice = Robolectric.buildActivity(VehicleDetailAdviceActivity::class.java, intent).setup().get()
            assertEquals("2018 Toyota Camry LE", advice.findViewById<TextView>(R.id.advice_make_model_text).text.toString())
            assertEquals(session, MainApplication.getSessionStorage().vehiclePrice)
            assertEquals(session.toInt().toString(), VehicleDetailAdviceActivity.calculatorFragment.calcTopField.text.toString().filter { it.isDigit() })
        }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
