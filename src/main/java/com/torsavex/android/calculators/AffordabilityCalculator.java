package com.torsavex.android.calculators;

public class AffordabilityCalculator extends CarsCalculator {

    /**
     * Creates a new calculator that will calculate based on user input. The calculate() method
     * will return the total vehicle price based on the input variables.
     *
     * @param monthlyPayment    - monthly payment
     * @param downPayment       - down payment
     * @param tradeInValue      - trade in value
     * @param salesTax          - sales tax rate as a fraction (for example: 6% should be given as 0.06)
     * @param apr               - annual percentage rate as a fraction (for example: 5% should be given as 0.05)
     * @param termInMonths      - number of months in the loan
     *
     */
    public AffordabilityCalculator(double monthlyPayment,
                                   double downPayment,
                                   double tradeInValue,
                                   double salesTax,
                                   double apr,
                                   int    termInMonths) {
        this.monthlyPayment = monthlyPayment;
        this.downPayment    = downPayment;
        this.tradeIn        = tradeInValue;
        this.salesTaxRate   = salesTax;
        this.interestRate   = apr;
        this.termInMonths   = termInMonths;
        // The price is computed once, here. Changing the public fields later does not update
        // vehiclePrice.
        calculateAffordability();
    }

    /**
     * Calculates the total vehicle price based on user input.
     */
    private void calculateAffordability() {
        double monthlyFactor       = 0;
        double amountBorrowed      = 0;
        double monthlyInterestRate = (interestRate == 0 ? 0 : interestRate/12);

        // A zero rate takes the simple branch because the annuity formula would divide by zero.
        // For example, 100 a month over 12 months borrows 1200.
        if (monthlyInterestRate == 0) {
            amountBorrowed = (monthlyPayment * termInMonths);
        } else {
            // Present value of an annuity: borrowed = payment * (1 - (1+r)^-n) / r. If the term is
            // zero, the factor is 0 and nothing is borrowed.
            monthlyFactor = 1 - Math.pow((1 + monthlyInterestRate), -termInMonths);
            amountBorrowed = (monthlyPayment * monthlyFactor) / monthlyInterestRate;
        }

        // Sales tax applies to the price, so the funds available cover price * (1 + tax). Dividing
        // by (1 + tax) gives the pre-tax price.
        vehiclePrice = (amountBorrowed + downPayment + tradeIn) / (1 + salesTaxRate);
    }

    /**
     * Returns the affordable purchase price of a vehicle
     * @return the affordable vehicle price
     */
    @Override
    public double calculate() {
        return vehiclePrice;
    }

    /**
     * Get the affordable purchase price of a vehicle
     * @return the affordable vehicle price
     */
    public double getVehiclePrice() {
        return vehiclePrice;
    }
}
