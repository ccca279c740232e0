package com.torsavex.android.common.calculators;

/**
 * This is the Standard Auto Financing Formula for a Fixed Rate, Simple Interest Loan. The formula shown below is used to calculate the monthly payment based on the vehicle price, interest rate and terms of
 * the loan. This formula also allows for the adjustment of the vehicle price with any down payment, the sales tax and
 * a trade in allowance for any vehicle being traded in.
 * 
 */
public class PaymentCalculator extends CarsCalculator
{


	public PaymentCalculator(double vehiclePrice, double downPayment, double tradeIn, double salesTaxRate, double interestRate, int termInMonths)
	{

		this.vehiclePrice = vehiclePrice;
		this.downPayment = downPayment;
		this.tradeIn = tradeIn;
		this.salesTaxRate = salesTaxRate;
		this.interestRate = interestRate;
		this.termInMonths = termInMonths;
		calculatePayment();
	}

	private void calculatePayment()
	{
		double computedTax = vehiclePrice * salesTaxRate;
		// Tax is charged on the full price, before the down payment and trade-in are subtracted.
		double totalprice = this.vehiclePrice + computedTax - downPayment - tradeIn;

		double rateperperiod = interestRate / 12.0;

		double numerator = totalprice * rateperperiod;

		// A zero rate would divide by zero in the formula, so the amount is split evenly across
		// the term.
		if (rateperperiod == 0)
			monthlyPayment = totalprice / termInMonths;
		else
		{
			// For example, 15517.7 at 0.005 over 60 months gives about 300 a month.
			double temp = Math.pow(1 + rateperperiod, -termInMonths);
			double denominator = 1 - temp;
			monthlyPayment = numerator / denominator;
		}
	}

	public double getMonthlyPayment()
	{
		return monthlyPayment;
	}

	@Override
	public double calculate()
	{
		return monthlyPayment;
	}
}
