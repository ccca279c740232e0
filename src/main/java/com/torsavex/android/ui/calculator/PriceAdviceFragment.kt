package com.torsavex.android.ui.calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.torsavex.android.R
import com.torsavex.android.databinding.PriceAdviceFragmentBinding
import java.text.NumberFormat
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * One calculator tab: the monthly payment for a price, or (affordabilityEstimate) the price a
 * desired monthly payment affords. The inputs feed PriceAdviceViewModel, which computes the result.
 */
class PriceAdviceFragment : Fragment() {
    private val args by lazy { PriceAdviceFragmentArgs.fromBundle(arguments ?: Bundle()) }
    /** Opened on a listing, the page shares the details screen's activity-scoped model, which holds the listing's price. */
    private val viewModel: PriceAdviceViewModel by lazy {
        if (args.listingId != null) getActivityViewModel() else getViewModel()
    }
    private var binding: PriceAdviceFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.setAffordabilityEstimate(args.affordabilityEstimate)
        args.listingId?.let { viewModel.setListingId(it) }
        viewModel.loadSavedInputs()
        return PriceAdviceFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val calculator = binding!!.calculator
        val affordability = args.affordabilityEstimate
        calculator.paymentAffordabilityTitle.setText(
            if (affordability) R.string.affordability_calc_title else R.string.calc_label_payment
        )
        // The first field is the price in the payment tab and the desired payment in the other.
        calculator.carPriceOrMonthlyPaymentLayout.hint = getString(if (affordability) R.string.calc_monthly_payment_hint else R.string.calc_price_hint)
        bind(calculator.carPriceOrMonthlyPaymentInput, if (affordability) viewModel.desiredPayment else viewModel.price)
        bind(calculator.downPaymentInput, viewModel.downPayment)
        bind(calculator.tradeInValueInput, viewModel.tradeIn)
        bind(calculator.salesTaxInput, viewModel.salesTax, percent = true)
        bind(calculator.interestRateInput, viewModel.interestRate, percent = true)

        val terms = resources.getStringArray(R.array.calculator_initial_term_values)
        viewModel.termInMonths.observe(viewLifecycleOwner) { calculator.loanTermsDialogSpinner.text = "${it ?: ""}" }
        calculator.loanTermsDialogSpinner.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setItems(terms) { _, which -> viewModel.termInMonths.value = terms[which].toInt() }
                .show()
        }

        val currency = NumberFormat.getCurrencyInstance(Locale.US)
        val result = if (affordability) viewModel.affordablePrice else viewModel.monthlyPayment
        result.observe(viewLifecycleOwner) { calculator.calculatorResult.text = it?.let(currency::format) ?: "" }
    }

    /**
     * Shows the saved value once ("7500" for 7500.0) and writes every edit back; text that is no number clears the input.
     */
    private fun bind(input: EditText, value: MutableLiveData<Double?>, percent: Boolean = false) {
        value.value?.takeIf { it != 0.0 }?.let { input.setText(it.toBigDecimal().stripTrailingZeros().toPlainString()) }
        if (percent) input.filters = arrayOf(MaxValueInputFilter(100.0))
        input.doAfterTextChanged { value.value = it?.toString()?.toDoubleOrNull() }
    }

    override fun onPause() {
        viewModel.saveInputs()
        super.onPause()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
