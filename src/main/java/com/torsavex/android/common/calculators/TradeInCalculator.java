/*
 * Prices a used vehicle for trade-in, private, wholesale and retail sale from its base values,
 * adjusted for chosen equipment and mileage. Four Prices subclasses each copy their clean, average
 * and rough base values from the vehicle. calculatePrices runs the equipment step before the
 * mileage step, because the equipment step resets each total to the base price. Every adjustment
 * passes through the fifty percent rule. Equipment added or removed later takes effect only when
 * calculatePrices is called again, and getPrice reads the total matching the shared condition.
 */
package com.torsavex.android.common.calculators;

import com.torsavex.android.common.data.blackbook.model.Add_deduct;
import com.torsavex.android.common.data.blackbook.model.Mileage;
import com.torsavex.android.common.data.blackbook.model.Used_vehicle;

import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class TradeInCalculator
{
	private Used_vehicle vehicle;
	private List<Add_deduct> addedOptions;
	private int mileage;
	/**
	 * Read once at construction and used for the vehicle's age in the fifty percent rule.
	 */
	private int currentYear = Calendar.getInstance().get(Calendar.YEAR);

	public TradeInPrices tradeInPrices;
	public PrivatePrices privatePrices;
	public WholePrices wholePrices;
	public RetailPrices retailPrices;
	public Mileage mileageRange;
	private Condition condition;

	/**
	 * Selects which total getPrice returns; one value is shared by all four Prices objects.
	 */
	public enum Condition
	{
		XCLEAN, CLEAN, AVERAGE, ROUGH
	}

	public TradeInCalculator(Used_vehicle carObject, int miles)
	{
		vehicle = carObject;
		mileage = miles;

		addedOptions = new LinkedList<Add_deduct>();

		// The inner classes read vehicle in their constructors, so vehicle must be assigned before
		// these objects are created.
		tradeInPrices = new TradeInPrices();
		privatePrices = new PrivatePrices();
		wholePrices = new WholePrices();
		retailPrices = new RetailPrices();

		calculatePrices();
	}

	/**
	 * Public so callers can recompute after changing equipment or mileage; with a null vehicle,
	 * every total stays 0.
	 */
	public void calculatePrices()
	{
		adjustEquipment();
		adjustMileage();
	}

	private void adjustEquipment()
	{
		if (vehicle != null)
		{
			// all Price class totals must be zeroed first
			tradeInPrices.zeroTotals();
			privatePrices.zeroTotals();
			wholePrices.zeroTotals();
			retailPrices.zeroTotals();

			for (Add_deduct equip : addedOptions)
			{
				// Each equipment item is summed into all four price kinds before any total is
				// computed.
				tradeInPrices.addEquipmentValues(equip);
				privatePrices.addEquipmentValues(equip);
				wholePrices.addEquipmentValues(equip);
				retailPrices.addEquipmentValues(equip);
			}

			tradeInPrices.calculateEquipmentAdjustment();
			privatePrices.calculateEquipmentAdjustment();
			wholePrices.calculateEquipmentAdjustment();
			retailPrices.calculateEquipmentAdjustment();
		}
	}

	private void adjustMileage()
	{
		if (vehicle != null
				&& vehicle.getMileage_list() != null
				&& !vehicle.getMileage_list().isEmpty())
		{
			// Mileage of 0 or below passes null, which calculateMileageAdjustment ignores, so the
			// totals keep only the equipment adjustment.
			if (mileage > 0)
			{
				Iterator<Mileage> it = vehicle.getMileage_list().iterator();
				Mileage m = null;

				// find the mileage bucket
				while (it.hasNext())
				{
					m = it.next();
					// Range ends are inclusive and the first matching bucket wins. A mileage
					// outside every bucket leaves the totals and mileageRange unchanged, and
					// mileageRange may still hold a value from an earlier call.
					if (mileage >= m.getRange_begin()
							&& mileage <= m.getRange_end())
					{
						mileageRange = m; 
						tradeInPrices.calculateMileageAdjustment(m);
						privatePrices.calculateMileageAdjustment(m);
						wholePrices.calculateMileageAdjustment(m);
						retailPrices.calculateMileageAdjustment(m);
						break;
					}
				}
			}
			else
			{
				tradeInPrices.calculateMileageAdjustment(null);
				privatePrices.calculateMileageAdjustment(null);
				wholePrices.calculateMileageAdjustment(null);
				retailPrices.calculateMileageAdjustment(null);
			}
		}
	}

	/**
	 * Returns false for null or for an element already present; duplicates are found with
	 * Add_deduct.equals through contains.
	 */
	public boolean addEquipmentToList(Add_deduct equip)
	{
		boolean returnValue = false;

		// don't add nulls or duplicates
		if (equip == null)
		{
			returnValue = false;
		}
		else if (addedOptions == null)
		{
			returnValue = false;
		}
		else if (addedOptions.contains(equip))
		{
			returnValue = false;
		}
		else
		{
			addedOptions.add(equip);
			returnValue = true;
		}

		return returnValue;
	}

	public boolean removeEquipmentFromList(Add_deduct equip)
	{
		boolean returnValue = false;

		if (equip == null)
		{
			returnValue = false;
		}
		else if (addedOptions == null)
		{
			returnValue = false;
		}
		else
		{
			addedOptions.remove(equip);
			returnValue = true;
		}

		return returnValue;
	}

	public class TradeInPrices extends Prices
	{
		public TradeInPrices()
		{
			super();
			// vehicle is the outer instance's field, set before these constructors run; when it is
			// null, the base prices stay 0.
			if (vehicle != null)
			{
				cleanBasePrice = vehicle.getBase_tradein_clean();
				avgBasePrice = vehicle.getBase_tradein_avg();
				roughBasePrice = vehicle.getBase_tradein_rough();
			}
		}
	}

	public class PrivatePrices extends Prices
	{
		public PrivatePrices()
		{
			super();
			if (vehicle != null)
			{
				cleanBasePrice = vehicle.getBase_private_clean();
				avgBasePrice = vehicle.getBase_private_avg();
				roughBasePrice = vehicle.getBase_private_rough();
			}
		}
	}

	public class WholePrices extends Prices
	{
		public WholePrices()
		{
			super();
			if (vehicle != null)
			{
				cleanBasePrice = vehicle.getBase_whole_clean();
				avgBasePrice = vehicle.getBase_whole_avg();
				roughBasePrice = vehicle.getBase_whole_rough();
			}
		}
	}

	public class RetailPrices extends Prices
	{
		public RetailPrices()
		{
			super();
			if (vehicle != null)
			{
				cleanBasePrice = vehicle.getBase_retail_clean();
				avgBasePrice = vehicle.getBase_retail_avg();
				roughBasePrice = vehicle.getBase_retail_rough();
			}
		}
	}

	abstract class Prices
	{
		// totals hold the base price plus the equipment and mileage
		// adjustments, with the fifty percent rule applied
		public int cleanTotalPrice;
		public int avgTotalPrice;
		public int roughTotalPrice;

		// base prices taken from the black book values
		public int cleanBasePrice;
		public int avgBasePrice;
		public int roughBasePrice;

		// equipment totals
		private int cleanEquipmentTotal;
		private int avgEquipmentTotal;
		private int roughEquipmentTotal;

		/**
		 * Clears only the equipment sums; the totals are reset to base later in
		 * calculateEquipmentAdjustment.
		 */
		protected void zeroTotals()
		{
			cleanEquipmentTotal = 0;
			avgEquipmentTotal = 0;
			roughEquipmentTotal = 0;
		}

		protected void addEquipmentValues(Add_deduct equip)
		{
			cleanEquipmentTotal += equip.getClean();
			avgEquipmentTotal += equip.getAvg();
			roughEquipmentTotal += equip.getRough();
		}

		protected void calculateEquipmentAdjustment()
		{
			// placing the base price in the total prices
			// so they can start as base price then get
			// adjusted
			cleanTotalPrice = cleanBasePrice;
			avgTotalPrice = avgBasePrice;
			roughTotalPrice = roughBasePrice;

			// for all adjustments, we need to factor in the 50% rule before
			// entering in the adjustment number
			cleanTotalPrice = calculateFiftyPercentRule(cleanEquipmentTotal,
					cleanTotalPrice, true);
			avgTotalPrice = calculateFiftyPercentRule(avgEquipmentTotal,
					avgTotalPrice, true);
			roughTotalPrice = calculateFiftyPercentRule(roughEquipmentTotal,
					roughTotalPrice, true);
		}

		private int calculateFiftyPercentRule(int adjustment, int total,
				boolean useModelYear)
		{
			// The default model year is seven years back, which counts as older than six. The rule
			// therefore applies to mileage adjustments and whenever the vehicle's year cannot be
			// parsed.
			int modelYear = currentYear - 7;
			if (useModelYear)
			{
				try
				{
					modelYear = Integer.parseInt(vehicle.getModel_year());
				}
				catch (Exception e)
				{
				}
			}
			int returnValue = 0;

			// Applies only to vehicles older than six years, and only when the adjustment exceeds
			// half the total in size. Example: total 10000 with adjustment -6000 gives 5000, +6000
			// gives 15000, and -4000 gives 6000.
			if ((currentYear - modelYear) > 6
					&& ((total / 2) < Math.abs(adjustment)))
			{
				if (adjustment < 0)
				{
					// subtracting
					returnValue = total / 2;
				}
				else
				{
					// cap the increase at half of the total
					returnValue = total + (total / 2);
				}
			}
			else
			{
				// 50% rule doesn't need to apply, just add the number
				returnValue = total + adjustment;
			}

			return returnValue;
		}

		protected void calculateMileageAdjustment(Mileage mileageObject)
		{
			if (mileageObject != null)
			{
				if (mileageObject.getClean() != null) // adjustment value might be null if mileage is in 'Normal' bucket
				{
					cleanTotalPrice = calculateFiftyPercentRule(mileageObject.getClean(), cleanTotalPrice, false);
				}
				avgTotalPrice = calculateFiftyPercentRule(mileageObject.getAvg(), avgTotalPrice, false);
				roughTotalPrice = calculateFiftyPercentRule(mileageObject.getRough(), roughTotalPrice, false);
			}
		}

		/**
		 * Reads the total for the outer calculator's condition; a null condition or XCLEAN gives
		 * 0.
		 */
		public int getPrice()
		{
			int price = 0;

			if (condition != null)
			{
				switch (condition)
				{
				case CLEAN:
					price = cleanTotalPrice;
					break;
				case AVERAGE:
					price = avgTotalPrice;
					break;
				case ROUGH:
					price = roughTotalPrice;
					break;
				default:
					break;
				}
			}

			return price;
		}
	}

	public int getMileage()
	{
		return mileage;
	}

	public void setMileage(int mileage)
	{
		this.mileage = mileage;
	}

	public Condition getCondition()
	{
		return condition;
	}

	public void setCondition(Condition condition)
	{
		this.condition = condition;
	}
}
