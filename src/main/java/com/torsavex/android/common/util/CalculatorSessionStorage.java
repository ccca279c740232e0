/*
 * Holds calculator values for a vehicle-detail session as public fields, plus two private
 * engagement flags. userEngaged comes from the full constructor or setUserEngaged;
 * userEngagedFromVDP can only be turned on, through setUserEngaged with fromVdp true.
 */
package com.torsavex.android.common.util;

/**
 *
 * Object for storing the values from the Calculator, for use in a VehicleDetail session
 */
public class CalculatorSessionStorage {
    public float monthlyPayment;
    public float vehiclePrice;
    public float vehiclePriceCalculated;
    public float downPaymentValue;
    public float tradeInValue;
    public float salesTaxValue;
    public float interestValue;
    public int loanTerm;

    /**
     * Leaves every numeric field at zero and both flags false.
     */
    public CalculatorSessionStorage(){/* Empty Constructor */}

    public CalculatorSessionStorage(float monthlyPayment, float vehiclePrice,
                                    float vehiclePriceCalculated, float downPaymentValue,
                                    float tradeInValue, float salesTaxValue, float interestValue,
                                    int loanTerm, boolean userEngaged) {
        this.monthlyPayment = monthlyPayment;
        this.vehiclePrice = vehiclePrice;
        this.vehiclePriceCalculated = vehiclePriceCalculated;
        this.downPaymentValue = downPaymentValue;
        this.tradeInValue = tradeInValue;
        this.salesTaxValue = salesTaxValue;
        this.interestValue = interestValue;
        this.loanTerm = loanTerm;
        this.userEngaged = userEngaged;
    }

    private boolean userEngaged;

    public boolean isUserEngaged() {
        return userEngaged;
    }

    /**
     * With fromVdp false the VDP flag is left as it is rather than cleared, so once set it stays
     * true for the life of the object.
     */
    public void setUserEngaged(boolean userEngaged, boolean fromVdp) {
        this.userEngaged = userEngaged;
        if(fromVdp) {
            this.setUserEngagedFromVDP(true);
        }
    }

    private boolean userEngagedFromVDP;

    public boolean isUserEngagedFromVDP() {
        return userEngagedFromVDP;
    }

    private void setUserEngagedFromVDP(boolean userEngagedFromVDP) {
        this.userEngagedFromVDP = userEngagedFromVDP;
    }
}
