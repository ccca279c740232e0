/*
 * Values a used vehicle at four price levels (trade-in, private, whole and retail), each with
 * clean, average and rough figures. Each level starts from the vehicle's base prices, adds the sum
 * of the chosen equipment, then applies the mileage band's adjustment. Every adjustment goes
 * through a rule that caps it at half the price for vehicles over six years old. The constructor
 * calculates once; after changing equipment or mileage, calculatePrices must run again, while
 * getPrice picks the figure for the shared condition.
 */
package com.torsavex.android.calculators;

import com.torsavex.android.data.blackbook.model.Add_deduct;
import com.torsavex.android.data.blackbook.model.Mileage;
import com.torsavex.android.data.blackbook.model.Used_vehicle;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

public class TradeInCalculator {

    /**
     * XCLEAN has no case in getPrice, so choosing it yields a price of 0.
     */
    public enum Condition {
        XCLEAN, CLEAN, AVERAGE, ROUGH
    }

    /**
     * Inner class, so it reads the outer condition, vehicle and currentYear directly.
     */
    public abstract class Prices {

        public int avgBasePrice;
        public int avgEquipmentTotal;
        public int avgTotalPrice;

        public int cleanBasePrice;
        public int cleanEquipmentTotal;
        public int cleanTotalPrice;

        public int roughBasePrice;
        public int roughEquipmentTotal;
        public int roughTotalPrice;

        /**
         * Accumulates into the running sums, so zeroTotals must run first or recalculating would
         * count each option twice.
         */
        public void addEquipmentValues(final Add_deduct equipment) {
            this.cleanEquipmentTotal += equipment.getClean().intValue();
            this.avgEquipmentTotal   += equipment.getAvg().intValue();
            this.roughEquipmentTotal += equipment.getRough().intValue();
        }

        /**
         * Restarts each total from its base price, discarding any earlier mileage adjustment;
         * mileage must therefore be applied after this.
         */
        public void calculateEquipmentAdjustment() {
            cleanTotalPrice = cleanBasePrice;
            avgTotalPrice   = avgBasePrice;
            roughTotalPrice = roughBasePrice;

            cleanTotalPrice = calculateFiftyPercentRule(cleanEquipmentTotal, cleanTotalPrice, true);
            avgTotalPrice   = calculateFiftyPercentRule(avgEquipmentTotal, avgTotalPrice, true);
            roughTotalPrice = calculateFiftyPercentRule(roughEquipmentTotal, roughTotalPrice, true);
        }

        /**
         * A null range leaves all totals unchanged; a missing clean value skips only the clean
         * adjustment.
         */
        public void calculateMileageAdjustment(final Mileage range) {
            if (range != null) {
                if (range.getClean() != null) {
                    cleanTotalPrice = calculateFiftyPercentRule(range.getClean().intValue(), cleanTotalPrice, false);
                }

                avgTotalPrice   = calculateFiftyPercentRule(range.getAvg().intValue(), avgTotalPrice, false);
                roughTotalPrice = calculateFiftyPercentRule(range.getRough().intValue(), roughTotalPrice, false);
            }
        }

        /**
         * Returns 0 when condition is null or XCLEAN.
         */
        public int getPrice() {
            int total = 0;

            if (condition != null) {
                switch (condition) {
                    case CLEAN:
                        total = cleanTotalPrice;
                        break;
                    case AVERAGE:
                        total = avgTotalPrice;
                        break;
                    case ROUGH:
                        total = roughTotalPrice;
                        break;
                }
            }

            return total;
        }

        /**
         * Clears only the equipment sums; totals are rebuilt from base prices in
         * calculateEquipmentAdjustment.
         */
        public void zeroTotals() {
            cleanEquipmentTotal = 0;
            avgEquipmentTotal   = 0;
            roughEquipmentTotal = 0;
        }

        /**
         * For a vehicle over six years old with price 10000, fiftyPercent is 5000: -7000 gives
         * 5000, +6000 gives 15000, and -3000 fits within the cap so gives 7000. Newer vehicles
         * take the adjustment in full.
         */
        private int calculateFiftyPercentRule(final int adjustment, final int price, final boolean equipment) {
            int newPrice;
            // The default dates the vehicle seven years back, so the cap always applies to mileage
            // adjustments and whenever the model year is missing or not a number.
            int modelYear = currentYear - 7;

            if (equipment) {
                try {
                    modelYear = Integer.parseInt(vehicle.getModel_year());
                } catch (Exception e) {
                    // Catch the exception whether it throws a NullPointerException or a
                    // NumberFormatException and use a default value of modelYear.
                }
            }

            if ((currentYear - modelYear) > 6) {
                int fiftyPercent = price/2;

                if (fiftyPercent < Math.abs(adjustment)) {
                    if (adjustment < 0) {
                        newPrice = fiftyPercent;
                    } else {
                        newPrice = price + fiftyPercent;
                    }
                } else {
                    newPrice = price + adjustment;
                }
            } else {
                newPrice = price + adjustment;
            }

            return newPrice;
        }
    }

    /**
     * The four subclasses differ only in which three base prices they copy from the vehicle; with
     * no vehicle the bases stay 0.
     */
    public class TradeInPrices extends Prices {
        public TradeInPrices() {
            super();
            if (vehicle != null) {
                this.cleanBasePrice = vehicle.getBase_tradein_clean().intValue();
                this.avgBasePrice   = vehicle.getBase_tradein_avg().intValue();
                this.roughBasePrice = vehicle.getBase_tradein_rough().intValue();
            }
        }
    }

    public class PrivatePrices extends Prices {
        public PrivatePrices() {
            super();
            if (vehicle != null) {
                this.cleanBasePrice = vehicle.getBase_private_clean().intValue();
                this.avgBasePrice   = vehicle.getBase_private_avg().intValue();
                this.roughBasePrice = vehicle.getBase_private_rough().intValue();
            }
        }
    }

    public class WholePrices extends Prices {
        public WholePrices() {
            super();
            if (vehicle != null) {
                this.cleanBasePrice = vehicle.getBase_whole_clean().intValue();
                this.avgBasePrice   = vehicle.getBase_whole_avg().intValue();
                this.roughBasePrice = vehicle.getBase_whole_rough().intValue();
            }
        }
    }

    public class RetailPrices extends Prices {
        public RetailPrices() {
            super();
            if (vehicle != null) {
                this.cleanBasePrice = vehicle.getBase_retail_clean().intValue();
                this.avgBasePrice   = vehicle.getBase_retail_avg().intValue();
                this.roughBasePrice = vehicle.getBase_retail_rough().intValue();
            }
        }
    }

    /**
     * Read once when the calculator is created; the age test compares the model year against it.
     */
    public int currentYear = Calendar.getInstance().get(Calendar.YEAR);

    public Condition condition;
    public Used_vehicle vehicle;
    public int mileage;

    public List<Add_deduct> addedOptions;

    public TradeInPrices tradeInPrices;
    public PrivatePrices privatePrices;
    public WholePrices   wholePrices;
    public RetailPrices  retailPrices;

    /**
     * Set to the first band containing the mileage; keeps its previous value when no band matches.
     */
    public Mileage mileageRange;

    /**
     * The price sets are created after vehicle is assigned because their constructors read it;
     * with no options yet, the first pass yields base prices adjusted for mileage.
     */
    public TradeInCalculator(Used_vehicle vehicle, int mileage) {
        this.vehicle    = vehicle;
        this.mileage    = mileage;
        addedOptions    = new LinkedList<Add_deduct>();
        tradeInPrices   = new TradeInPrices();
        privatePrices   = new PrivatePrices();
        wholePrices     = new WholePrices();
        retailPrices    = new RetailPrices();

        calculatePrices();
    }

    /**
     * Re-sums every added option into all four price sets, then rebuilds totals; with no vehicle
     * the totals are left untouched.
     */
    private void adjustEquipment() {
        if (vehicle == null) {
            return;
        }

        tradeInPrices.zeroTotals();
        privatePrices.zeroTotals();
        wholePrices.zeroTotals();
        retailPrices.zeroTotals();

        for (Add_deduct item : addedOptions) {
            tradeInPrices.addEquipmentValues(item);
            privatePrices.addEquipmentValues(item);
            wholePrices.addEquipmentValues(item);
            retailPrices.addEquipmentValues(item);
        }

        tradeInPrices.calculateEquipmentAdjustment();
        privatePrices.calculateEquipmentAdjustment();
        wholePrices.calculateEquipmentAdjustment();
        retailPrices.calculateEquipmentAdjustment();
    }

    private void adjustMileage() {
        if (vehicle == null) {
            return;
        }

        if (vehicle.getMileage_list() == null || vehicle.getMileage_list().isEmpty()) {
            return;
        }

        // Bands are inclusive at both ends and only the first match is applied; mileage outside
        // every band leaves totals unchanged.
        if (mileage > 0) {
            for(Mileage range : vehicle.getMileage_list()) {
                if (mileage >= range.getRange_begin().intValue() && mileage <= range.getRange_end().intValue()) {
                    mileageRange = range;
                    tradeInPrices.calculateMileageAdjustment(range);
                    privatePrices.calculateMileageAdjustment(range);
                    wholePrices.calculateMileageAdjustment(range);
                    retailPrices.calculateMileageAdjustment(range);
                    break;
                }
            }
        } else {
            // A null range does nothing, so zero or negative mileage keeps the equipment-adjusted
            // totals.
            tradeInPrices.calculateMileageAdjustment(null);
            privatePrices.calculateMileageAdjustment(null);
            wholePrices.calculateMileageAdjustment(null);
            retailPrices.calculateMileageAdjustment(null);
        }
    }

    /**
     * Groups thousands and rounds to whole numbers, so 12500 and 15000 give "$12,500 - $15,000"
     * where the separator is a comma.
     */
    public static String formatDisplayRanges(Number lowValue, Number highValue) {
        DecimalFormat format = new DecimalFormat("###,###,###");
        return String.format("$%s - $%s", format.format(lowValue), format.format(highValue));
    }

    /**
     * Rejects duplicates by equals and returns true only when the option was added; totals change
     * only after calculatePrices.
     */
    public boolean addEquipmentToList(final Add_deduct equipment) {
        boolean success = false;

        if (equipment == null || addedOptions == null) {
            return success;
        }

        if (!addedOptions.contains(equipment)) {
            addedOptions.add(equipment);
            success = true;
        }

        return success;
    }

    /**
     * Equipment must run first because it resets totals to base prices; the reverse order would
     * erase the mileage adjustment.
     */
    public void calculatePrices() {
        adjustEquipment();
        adjustMileage();
    }

    public Condition getCondition() {
        return condition;
    }

    public int getMileage() {
        return mileage;
    }

    /**
     * Returns true whenever both references are non-null, whether or not the option was present.
     */
    public boolean removeEquipmentFromList(final Add_deduct equipment) {
        boolean success = false;

        if (equipment == null || addedOptions == null) {
            return success;
        }

        addedOptions.remove(equipment);
        success = true;

        return success;
    }

    /**
     * Takes effect on the next getPrice call without recalculating.
     */
    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    /**
     * Only stores the value; prices reflect it after calculatePrices runs again.
     */
    public void setMileage(int mileage) {
        this.mileage = mileage;
    }
}
