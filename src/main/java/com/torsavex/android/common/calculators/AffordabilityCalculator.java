package com.torsavex.android.common.calculators;

/**
 * This is the Standard Auto Financing Formula for a Fixed Rate, Simple Interest Loan. The formula shown below is used to calculate the loan amount based on the monthly payment, interest rate and terms of
 * the loan. This formula also allows for the adjustment of the vehicle price with any down payment, the sales tax and
 * a trade in allowance for any vehicle being traded in.
 * 
 */
public class AffordabilityCalculator extends CarsCalculator
{
	public AffordabilityCalculator(double monthlyPayment, double downPayment, double tradeIn, double salesTaxRate, double interestRate, int termInMonths)
	{
		this.monthlyPayment = monthlyPayment;
		this.downPayment = downPayment;
		this.tradeIn = tradeIn;
		this.salesTaxRate = salesTaxRate;
		this.interestRate = interestRate;
		this.termInMonths = termInMonths;
		calculateAffordability();
	}

	private void calculateAffordability()
	{
		// Monthly rate: for example, 0.06 gives 0.005. At a zero rate the present-value formula
		// would divide by zero, so payments are simply summed.
		double rateperperiod = interestRate/12;

		double price;
		if (rateperperiod == 0)
		{
			price = monthlyPayment * termInMonths;
		}
		else
		{
			// numerator
			double numerator = monthlyPayment * (1 - Math.pow(1 + rateperperiod, -termInMonths));
			// For example, 300 a month at 0.005 over 60 months gives about 15517.7.
			price = numerator / (rateperperiod);
		}

		// we now have the price after tax with financing paid over the term

		// so need to add in the downpayment and trade in
		price = price + downPayment + tradeIn;

		// need to divide price by 1 + taxrate
		vehiclePrice = price / (1 + salesTaxRate);

	}

	public double getVehiclePrice()
	{
		return vehiclePrice;
	}

	@Override
	public double calculate()
	{
		return vehiclePrice;
	}

}
