package com.torsavex.android.calculators;

/**
 * Subclasses compute their result in their constructor. Writing these public fields afterwards
 * leaves that result unchanged. Rates are fractions, for example 0.05 for 5%.
 */
public abstract class CarsCalculator {

    public double vehiclePrice   = 0;
    public double monthlyPayment = 0;
    public double downPayment    = 0;
    public double tradeIn        = 0;
    public double interestRate   = 0;
    public double salesTaxRate        = 0;
    public int    termInMonths   = 0;

    /**
     * Returns the result of the calculation
     *
     * @return the calculated value
     */
    public abstract double calculate();

    /**
     * Get down payment
     * @return the down payment
     */
    public double getDownPayment() {
        return downPayment;
    }

    /**
     * Get interest rate
     * @return the interest rate
     */
    public double getInterestRate() {
        return interestRate;
    }

    /**
     * Get sales tax rate
     * @return the sales tax rate
     */
    public double getSalesTaxRate() {
        return salesTaxRate;
    }

    /**
     * Get term in months
     * @return the term in months
     */
    public int getTermInMonths() {
        return termInMonths;
    }

    /**
     * Get trade in value
     * @return the trade in value
     */
    public double getTradeIn() {
        return tradeIn;
    }
}
