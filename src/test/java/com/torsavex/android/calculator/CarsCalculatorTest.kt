/*
 * Checks CarsCalculator's loan math: payment adds tax to the price, subtracts the down payment and
 * trade-in, and amortizes the rest monthly, while affordability works back from a payment to a
 * pre-tax price.
 */
package com.torsavex.android.calculator

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarsCalculatorTest {
    private val calculator = CarsCalculator()

    @Test
    fun paymentTaxesThePriceAndAmortizesTheLoan() {
        // 20,000 taxed at 6.25% less 2,000 down and 1,250 trade-in leaves 18,000 at 6% over 60 months
        assertEquals(347.99, calculator.payment(20000.0, 2000.0, 1250.0, 0.0625, 0.06, 60), 0.01)
        // With no tax and no rate, 18,000 is split evenly: 18,000 / 60 = 300.
        assertEquals(300.0, calculator.payment(20000.0, 2000.0, 0.0, 0.0, 0.0, 60), 1e-9)
        // Here 10,000 − 8,000 − 5,000 is negative, and the payment comes out as exactly zero.
        assertEquals(0.0, calculator.payment(10000.0, 8000.0, 5000.0, 0.0, 0.06, 60), 0.0)
    }

    @Test
    fun affordabilityIsThePaymentsPresentValueBeforeTax() {
        // 500 a month over 60 months at 0.5% is worth about 25,862.8; adding 5,000 gives 30,862.8,
        // and dividing by 1.0625 gives 29,047.3.
        assertEquals(29047.3, calculator.affordability(500.0, 2000.0, 3000.0, 0.0625, 0.06, 60), 0.1)
        // This is the reverse of the first payment case, so it should give back the 20,000 price
        // to within a dollar.
        val price = calculator.affordability(347.99, 2000.0, 1250.0, 0.0625, 0.06, 60)
        assertEquals(20000.0, price, 1.0)
    }
}
