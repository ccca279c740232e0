/*
 * Shared loan fields and getters for the calculators. Subclasses fill the fields and compute in
 * their constructors, rates are annual fractions divided by 12, and calculate() returns each
 * subclass's result.
 */
package com.torsavex.android.common.calculators;

public abstract class CarsCalculator
{
	protected double downPayment;
	protected double tradeIn;
	protected double salesTaxRate;
	protected int termInMonths;	
	protected double vehiclePrice;
	protected double interestRate;
	protected double monthlyPayment;

	public double getDownPayment()
	{
		return downPayment;
	}

	public double getTradeIn()
	{
		return tradeIn;
	}

	public double getSalesTaxRate()
	{
		return salesTaxRate;
	}
	
	public double getInterestRate()
	{
		return interestRate;
	}

	public int getTermInMonths()
	{
		return termInMonths;
	}

	public abstract double calculate();

}
