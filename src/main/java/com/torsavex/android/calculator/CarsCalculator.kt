package com.torsavex.android.calculator

import kotlin.math.pow

class CarsCalculator {

    /**
     * Computes the principal amount of a loan given the monthly payment and the interest information
     * @param monthlyPayment Amount per month for the loan
     * @param downPayment Amount needed for the downPayment
     * @param tradeInAmount Amount received for the trade in or saved on a previous car
     * @param salesTaxRateAsDecimal Sales tax to apply to the car as a decimal ex: 0.0625
     * @param interestRateAsDecimal Interest rate to consider as a decimal ex: 0.04
     * @param termInMonths Length of the loan in number of months
     */
    fun affordability(
        monthlyPayment: Double,
        downPayment: Double,
        tradeInAmount: Double,
        salesTaxRateAsDecimal: Double,
        interestRateAsDecimal: Double,
        termInMonths: Int
    ): Double {
        require(monthlyPayment >= 0) { "monthly payment cannot be negative" }
        require(downPayment >= 0) { "down payment cannot be negative" }
        require(tradeInAmount >= 0) { "trade in cannot be negative" }
        require(salesTaxRateAsDecimal >= 0) { "sales tax cannot be negative" }
        require(interestRateAsDecimal >= 0) { "interest rate cannot be negative" }
        require(termInMonths >= 0) { "term cannot be negative" }

        val monthlyRateAsDecimal = if (interestRateAsDecimal == 0.0) {
            0.0
        } else {
            interestRateAsDecimal / 12
        }

        // At a zero rate the annuity formula divides by zero, so the total is the payments summed
        // over the term.
        val principalPlusInterest = if (monthlyRateAsDecimal == 0.0) {
            termInMonths * monthlyPayment
        } else {
            // Present value of the payments. Example: 500 per month, 0.06 yearly (0.005 monthly),
            // 60 months gives 500 × 51.726 ≈ 25,862.8.
            monthlyPayment * (1 - (1 + monthlyRateAsDecimal).pow(-termInMonths)) / monthlyRateAsDecimal
        }

        // Dividing by (1 + tax) turns the total budget into a pre-tax price: (25,862.8 + 2,000 +
        // 3,000) / 1.0625 ≈ 29,047.3.
        return (principalPlusInterest + downPayment + tradeInAmount) / (1 + salesTaxRateAsDecimal)
    }

    /**
     * Computes the monthly payment of a loan given the principal and the interest information
     * @param vehiclePrice Amount being loaned or paid for a car
     * @param downPayment Amount saved for the downPayment
     * @param tradeInAmount Amount received for the trade in or saved on a previous car
     * @param salesTaxRateAsDecimal Sales tax to apply to the car as a decimal ex: 0.0625
     * @param interestRateAsDecimal Interest rate to consider as a decimal ex: 0.04
     * @param termInMonths Length of the loan in number of months
     */
    fun payment(
        vehiclePrice: Double,
        downPayment: Double,
        tradeInAmount: Double,
        salesTaxRateAsDecimal: Double,
        interestRateAsDecimal: Double,
        termInMonths: Int
    ): Double {
        require(vehiclePrice >= 0) { "vehicle price cannot be negative" }
        require(downPayment >= 0) { "down payment cannot be negative" }
        require(tradeInAmount >= 0) { "trade in cannot be negative" }
        require(salesTaxRateAsDecimal >= 0) { "sales tax cannot be negative" }
        require(interestRateAsDecimal >= 0) { "interest rate cannot be negative" }
        require(termInMonths >= 0) { "term cannot be negative" }

        // Tax is charged on the full price, before down payment and trade-in are subtracted.
        val taxAndFees = vehiclePrice * salesTaxRateAsDecimal
        val loanAmount = vehiclePrice + taxAndFees - downPayment - tradeInAmount

        val monthlyRateAsDecimal = if (interestRateAsDecimal == 0.0) {
            0.0
        } else {
            interestRateAsDecimal / 12
        }

        val preInterestAmount = loanAmount * monthlyRateAsDecimal
        return when {
            // Down payment plus trade-in covering the taxed price gives 0 instead of a negative
            // payment.
            loanAmount <= 0 -> {
                0.0
            }
            monthlyRateAsDecimal == 0.0 -> {
                loanAmount / termInMonths
            }
            else -> {
                // Example: loan 20,000 at 0.005 monthly over 60 months gives 100 / 0.25863 ≈
                // 386.66. A term of 0 makes the divisor 0 and yields Infinity, not an exception.
                preInterestAmount / (1 - (1 + monthlyRateAsDecimal).pow(-termInMonths))
            }
        }
    }
}
