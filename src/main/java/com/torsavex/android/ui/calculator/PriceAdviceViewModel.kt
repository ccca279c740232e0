/*
 * Holds the loan calculator's inputs as LiveData and recomputes monthlyPayment and affordablePrice
 * through CarsCalculator whenever they change, keeping most inputs in SharedPreferences. Five
 * inputs feed the private inputs mediator, whose source observers call onInputChanged;
 * monthlyPayment also follows price, and affordablePrice follows desiredPayment. Results update
 * only while the result LiveData have active observers. setAffordabilityEstimate must be called
 * before loadSavedInputs, because restoring the down payment depends on it.
 */
package com.torsavex.android.ui.calculator

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.FunctionAdapter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.torsavex.android.calculator.CarsCalculator

class PriceAdviceViewModel : ViewModel(), KoinComponent {
    /**
     * All payment and affordability math goes through this calculator instance.
     */
    private val events: CarsCalculator = CarsCalculator()
    private var listingId: String = ""

    private var affordabilityEstimate = false

    /**
     * Resolved from Koin lazily, on the first read of preferences.
     */
    private val sharedPreferences: Lazy<SharedPreferences> = inject()
    val preferences: SharedPreferences
        get() = sharedPreferences.value

    /**
     * Merges the five shared inputs; its own value is never set, so it only passes source changes
     * to onInputChanged.
     */
    private val inputs = MediatorLiveData<Any?>()
    val downPayment = MutableLiveData<Double?>()
    val tradeIn = MutableLiveData<Double?>()
    val salesTax = MutableLiveData<Double?>()
    val interestRate = MutableLiveData<Double?>()
    val price = MutableLiveData<Double?>()
    val desiredPayment = MutableLiveData<Double?>()
    val termInMonths = MutableLiveData<Int?>()

    val monthlyPayment = MediatorLiveData<Double?>()
    val affordablePrice = MediatorLiveData<Double?>()

    init {
        inputs.addSource(downPayment, ObserverWrapper(createChangeHandler()))
        inputs.addSource(tradeIn, ObserverWrapper(createChangeHandler()))
        inputs.addSource(salesTax, ObserverWrapper(createChangeHandler()))
        inputs.addSource(interestRate, ObserverWrapper(createChangeHandler()))
        inputs.addSource(termInMonths, ObserverWrapper(createChangeHandler()))

        // Observing inputs makes inputs active while monthlyPayment is observed, so inputs' five
        // sources deliver changes; this handler itself would fire only if inputs' own value
        // changed, which never happens.
        monthlyPayment.addSource(
            inputs,
            ObserverWrapper(createChangeHandler())
        )
        // A price change recomputes only the monthly payment.
        monthlyPayment.addSource(
            price,
            ObserverWrapper {
                updateMonthlyPayment(it)
            }
        )

        affordablePrice.addSource(
            inputs,
            ObserverWrapper(createChangeHandler())
        )

        // A change to desiredPayment recomputes only the affordable price, and leaves the previous
        // value in place when any input is missing.
        affordablePrice.addSource(desiredPayment, ObserverWrapper {
            updateAffordablePrice(it)
        })
    }

    private fun updateMonthlyPayment(unused: Double?) {
        monthlyPayment.value = computeMonthlyPayment()
    }

    private fun updateAffordablePrice(unused: Double?) {
        computeAffordablePrice()?.let {
            affordablePrice.value = it.toDouble()
        }
    }

    private fun onInputChanged(unused: Any?) {
        monthlyPayment.value = computeMonthlyPayment()
        // Shared inputs refresh the affordable price only in affordability mode; outside that
        // mode, only desiredPayment changes update it.
        if (affordabilityEstimate && computeAffordablePrice() != null) {
            affordablePrice.value = computeAffordablePrice()!!
        }
    }

    private fun computeAffordablePrice(): Double? {
        // Any null input throws inside runCatching, so the result is null rather than a partial
        // estimate; percents become fractions, so 6.5 becomes 0.065.
        return runCatching {
            events.affordability(
                desiredPayment.value ?: throw Exception("desiredMonthlyPayment null"),
                downPayment.value ?: throw Exception("downPayment null"),
                tradeIn.value ?: throw Exception("tradeIn null"),
                (salesTax.value ?: throw Exception("salesTax null")).div(100),
                (interestRate.value ?: throw Exception("interestRate null")).div(100),
                termInMonths.value ?: throw Exception("termInMonths null")
            )
        }.getOrNull()
    }

    fun createChangeHandler(): (Any?) -> Unit = { onInputChanged(it) }

    /**
     * Equality and hash come from the wrapped function, so two wrappers around the same lambda
     * object count as the same observer.
     */
    private class ObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) = function.invoke(value)

        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()

        override fun hashCode(): Int = getFunctionDelegate().hashCode()

        override fun getFunctionDelegate(): Function<*> = function
    }

    private fun computeMonthlyPayment(): Double? {
        return runCatching {
            val price = price.value ?: 0.0
            // Writing 0.0 back to downPayment notifies its observers, so later reads see the 0.0
            // used in this calculation.
            if (downPayment.value == null)
                downPayment.value = 0.0
            val downPayment = downPayment.value ?: 0.0
            val tradeIn = tradeIn.value ?: 0.0
            val salesTax = salesTax.value?.div(100) ?: 0.0
            val interestRate = interestRate.value?.div(100) ?: 0.0
            // A missing or zero term falls back to 48 months; price, down payment, trade-in, tax
            // and rate default to 0.
            var months = termInMonths.value ?: 48
            if (months == 0)
                months = 48

            events.payment(
                price, downPayment, tradeIn,
                salesTax,
                interestRate,
                months
            )
        }.getOrNull()
    }

    /**
     * Restores rates and amounts from Double strings and the term from an Int; the down payment is
     * restored only when affordabilityEstimate was already set true.
     */
    fun loadSavedInputs() {
        salesTax.value = preferences.getString(PRICE_VM_SALESTAX, "0.0")?.toDouble()
        interestRate.value = preferences.getString(PRICE_VM_INTERESTRATE, "0.0")?.toDouble()
        tradeIn.value = preferences.getString(PRICE_VM_TRADEIN, "0.0")?.toDouble()
        termInMonths.value = preferences.getInt(PRICE_VM_MONTHSTERM, 48)
        if (affordabilityEstimate) {
            downPayment.value = preferences.getString(PRICE_VM_DOWNPAYMENT, "0.0")?.toDouble()
        }
    }

    /**
     * Each value is written in its own edit block; null values are stored as 0.0, and a null term
     * is stored as 48.
     */
    fun saveInputs() {
        preferences.edit { putString(PRICE_VM_SALESTAX, salesTax.value?.toString() ?: "0.0") }
        preferences.edit { putString(PRICE_VM_INTERESTRATE, interestRate.value?.toString() ?: "0.0") }
        preferences.edit { putString(PRICE_VM_TRADEIN, tradeIn.value?.toString() ?: "0.0") }
        preferences.edit { putString(PRICE_VM_DOWNPAYMENT, downPayment.value?.toString() ?: "0.0") }
        preferences.edit { putInt(PRICE_VM_MONTHSTERM, termInMonths.value ?: 48) }
    }

    fun setAffordabilityEstimate(isAffordabilityEstimate: Boolean) {
        this.affordabilityEstimate = isAffordabilityEstimate
    }

    fun setPrice(priceParam: Double) {
        this.price.value = priceParam
    }

    /**
     * Switching to a different listing clears the down payment to 0.0; passing the same id again
     * keeps the current value.
     */
    fun setListingId(listingId: String) {
        if (listingId != this.listingId) {
            downPayment.value = 0.0
        }

        this.listingId = listingId
    }

    companion object {
        private const val PRICE_VM_SALESTAX = "price.vm.sales.tax"
        private const val PRICE_VM_INTERESTRATE = "price.vm.interest.rate"
        private const val PRICE_VM_TRADEIN = "price.vm.trade.in"
        private const val PRICE_VM_MONTHSTERM = "price.vm.months.term"
        private const val PRICE_VM_DOWNPAYMENT = "price.vm.down.payment"
    }
}
