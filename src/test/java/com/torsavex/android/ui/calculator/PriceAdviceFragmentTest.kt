/*
 * Places the calculator's payment fragment alone in a bare AppCompatActivity, with Koin started by
 * hand. It types the loan inputs, picks a term from the term dialog, and checks the term label and
 * the monthly payment text. Koin is started before each test and stopped after it, so each run
 * gets a fresh global context.
 */
package com.torsavex.android.ui.calculator

import android.app.Application
import android.preference.PreferenceManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.torsavex.android.R
import com.torsavex.android.koin.moreModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The payment tab of the calculator: a price, down payment, trade-in, tax, rate and term give the monthly payment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceAdviceFragmentTest {
    @Before
    fun koin() {
        // The plain Application set by @Config runs none of the app's own startup, so Koin is
        // started here with moreModule and the default SharedPreferences as a single.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(moreModule, module { single { PreferenceManager.getDefaultSharedPreferences(androidContext()) } })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun paymentTabShowsTheMonthlyPayment() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = PriceAdviceFragment().apply { arguments = PriceAdviceFragmentArgs(null, false).toBundle() }
        // commitNow adds the fragment at once, so requireView on the next line already has its
        // view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        fun type(id: Int, text: String) = view.findViewById<EditText>(id).setText(text)
        type(R.id.carPrice_or_monthlyPayment_input, "20000")
        type(R.id.down_payment_input, "2000")
        type(R.id.trade_in_value_input, "1250")
        type(R.id.sales_tax_input, "6.25")
        type(R.id.interest_rate_input, "6")
        view.findViewById<TextView>(R.id.loan_terms_dialog_spinner).performClick()
        // the terms offered are 12, 24, 36, 48, 60 and 72 months
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 4, 4)
        // Runs the work the pick posted, so the term label and the result are updated before the
        // asserts read them.
        ShadowLooper.idleMainLooper()
        assertEquals("60", view.findViewById<TextView>(R.id.loan_terms_dialog_spinner).text.toString())
        // $347.99 is the amortized payment on 18,000 (20,000 plus 6.25% tax of 1,250, less 2,000
        // down and 1,250 trade-in) at 6%/12 = 0.5% a month over 60 months: 18,000 × 0.005 / (1 −
        // 1.005^−60) ≈ 347.99.
        assertEquals("$347.99", view.findViewById<TextView>(R.id.calculator_result).text.toString())
    }
}
