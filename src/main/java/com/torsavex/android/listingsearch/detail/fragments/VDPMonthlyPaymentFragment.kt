/*
 * Shows an estimated monthly payment for the listed vehicle and a button that opens the price
 * advice screen. bindFinancing runs from onResume once a vehicle is set, and from onLoaded when
 * the view passes isVisible for the vehicle's price. It builds an advice string from the vehicle
 * price, falling back to the price held in session storage, and fills the amount and terms views
 * from that string and from session storage. launchAdvice logs and tracks the click before
 * starting VehicleDetailAdviceActivity for the vehicle and dealer.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.activity.VehicleDetailAdviceActivity
import com.torsavex.android.tracking.als.iss.ISSLogger
import com.torsavex.android.tracking.als.iss.model.PageType
import com.torsavex.android.utils.TextCarsUtils
import org.koin.android.ext.android.get

class VDPMonthlyPaymentFragment : VDPMainContainerFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vehicle_monthly_payment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Binds only once a vehicle is present, because the estimate is computed from its price.
        if (vehicle != null) {
            bindFinancing()
        }
    }

    override fun onLoaded() {
        super.onLoaded()
        // A null view or a null isVisible result both count as false, so nothing is bound.
        if (view?.let { isVisible(it, vehicle?.price) } == true) {
            bindFinancing()
        }
    }

    private fun bindFinancing() {
        val sessionStorage = MainApplication.getSessionStorage()
        // When no advice string comes from the vehicle price, the session's stored price is tried;
        // the string template turns a null stored price into the text "null".
        val estimatedPayment: String = (VehicleDetailAdviceActivity.getPriceAdviceString(vehicle?.price)
                ?: VehicleDetailAdviceActivity.getPriceAdviceString("${MainApplication.getSessionStorage().vehiclePrice}"))
        // "Est. payments" is treated as the no-estimate case: the amount and terms views keep
        // their layout state, and only the button listener is set.
        if (!"Est. payments".equals(estimatedPayment)) {
            val monthlyPaymentTV = requireView().findViewById(R.id.tv_monthly_payment) as TextView
            // Amount is the text before the first space, shown without the dollar sign
            val indexOfSpace = estimatedPayment.indexOf(" ")
            // For an advice string such as "$1,234 per month", this yields "1,234".
            val amountToDisplay = estimatedPayment.substring(0, indexOfSpace).replace("$", "")
            monthlyPaymentTV.text = amountToDisplay
            val monthly_payment_amount = requireView().findViewById(R.id.monthly_payment_amount) as RelativeLayout
            monthly_payment_amount.visibility = View.VISIBLE

            // The session's down payment goes through toInt before formatting; a null session or
            // value, or a blank or null formatted result, shows "$0".
            val monthlyPaymentValue = sessionStorage?.downPaymentValue?.toInt()?.toString()
            val downPaymentAmount = TextCarsUtils.getFormattedPrice(monthlyPaymentValue)?.takeIf { it.isNotBlank() } ?: "$0"
            val monthlyPaymentTerms = requireView().findViewById(R.id.tv_payment_terms) as TextView
            val loanTerm = sessionStorage?.loanTerm
            // The loan term and the formatted down payment fill the monthly_payment_terms format
            // in that order; a null loan term is passed as null.
            monthlyPaymentTerms.text = String.format(getString(R.string.monthly_payment_terms), loanTerm, downPaymentAmount)
            requireView().findViewById<TextView>(R.id.tv_payment_terms).visibility = View.VISIBLE
        }
        // The listener is set whether or not an estimate was shown, so the adjust button always
        // opens the advice screen.
        requireView().findViewById<Button>(R.id.btn_adjust_monthly_payment).setOnClickListener {
            launchAdvice()
        }
    }

    private fun launchAdvice() {
        // Without a vehicle nothing happens; without the VDP activity only the click-through is
        // logged.
        vehicle?.let { vehicle ->
            get<ISSLogger>()
                    .logClickThru(vehicle, PageType.VDP.name, PageType.CALCULATE_PAYMENT_WEBPAGE_ID.name)
            vdpActivity?.let { vdpActivity ->
                vdpActivity.trackLink(vdpActivity.pageName, "Price Advice")
                val startIntent: Intent = VehicleDetailAdviceActivity.getStartIntent(
                        vdpActivity,
                        vehicle,
                        "Search/${vehicle.stockTypeForPageName} Search/Vehicle Details/Price Advice",
                        vdpActivity.dealer
                )
                vdpActivity.startActivity(startIntent)
            }
        }
    }
}
