package com.torsavex.android.calculators;

public class PaymentCalculator extends CarsCalculator {

    /**
     * Creates a new calculator that will calculate based on user input. The calculate() method
     * will return the monthly payment based on the input variables.
     *
     * @param vehiclePrice    - total vehicle purchase price
     * @param downPayment     - down payment
     * @param tradeInValue    - trade in value
     * @param salesTax        - sales tax rate as a fraction (for example: 6% should be given as 0.06)
     * @param apr             - annual percentage rate as a fraction (for example: 5% should be given as 0.05)
     * @param termInMonths    - number of months in the loan
     *
     */
    public PaymentCalculator(double vehiclePrice,
                             double downPayment,
                             double tradeInValue,
                             double salesTax,
                             double apr,
                             int    termInMonths) {
        this.vehiclePrice = vehiclePrice;
        this.downPayment  = downPayment;
        this.tradeIn      = tradeInValue;
        this.salesTaxRate = salesTax;
        this.interestRate = apr;
        this.termInMonths = termInMonths;
        calculatePayment();
    }

    /**
     * Calculates the monthly payment based on user input.
     */
    private void calculatePayment() {
        // Tax is charged on the full price before the down payment and trade-in are subtracted.
        double purchaseFinanced    = (vehiclePrice + (vehiclePrice * salesTaxRate) - downPayment - tradeIn);
        double monthlyInterestRate = (interestRate == 0 ? 0 : interestRate/12);
        // This is one month's interest on the financed amount, not interest over the whole term.
        double interestOverTerm    = purchaseFinanced * monthlyInterestRate;

        if (monthlyInterestRate == 0) {
            // This is double division, so a zero term gives Infinity or NaN rather than an
            // exception.
            monthlyPayment = purchaseFinanced / termInMonths;
        } else {
            // Standard amortization. With 12000 financed at 0.06 APR over 60 months: r = 0.005, 60
            // / (1 - 1.005^-60) ≈ 231.99.
            monthlyPayment = interestOverTerm / (1 - Math.pow(1 + monthlyInterestRate, -termInMonths));
        }
    }

    /**
     * Returns the monthly payment based on user input.
     * @return the monthly payment
     */
    @Override
    public double calculate() {
        return monthlyPayment;
    }

    /**
     * Get the monthly payment amount.
     * @return the monthly payment
     */
    public double getMonthlyPayment() {
        return monthlyPayment;
    }
}
