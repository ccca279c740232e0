/*
 * Holds one vehicle model's research overview (ids, model info, engine and transmission lists with
 * counts, price data, fuel economy, awards and trim summaries) and turns its price and model
 * fields into display text. The three pricing-string methods all pass through one private
 * formatter that renders a low/high pair as US-dollar text. Each returns an empty string when its
 * source object is missing. The object moves between Android components as a Parcelable, so the
 * Parcel constructor and writeToParcel must handle the same thirteen fields in the same order.
 */
package com.torsavex.android.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VehicleOverview implements Parcelable
{
    public YMMInfo                mmy;
    public MyIdContainer          availMyIds;
    public ModelInfo              modelInfo;
    /**
     * The count fields are boxed Integers, but their getters and writeToParcel unbox them, so they
     * need a value before those methods run.
     */
    public Integer                availableEnginesCount;
    public List<String>           engine;
    public Integer                availableTransmissionsCount;
    public List<String>           transmission;
    public KBBPrice               kbbPrice;
    public FuelEconomy            fuelEconomy;
    public Awards                 awards;
    public Integer                trimSummaryCount;
    public List<YMMTrim>          trimSummary;
    public PriceRange             priceRange;

    public VehicleOverview()
    {

    }

    /**
     * Builds a partial overview with only awards and model info; every other field stays null
     * until a setter fills it.
     */
    public VehicleOverview(Awards awards, ModelInfo modelInfo)
    {
        super();
        this.awards = awards;
        this.modelInfo = modelInfo;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or moving a field
     * means changing both places together. Each list is read into a fresh ArrayList.
     */
    public VehicleOverview(Parcel in)
    {
        mmy = (YMMInfo) in.readParcelable(YMMInfo.class.getClassLoader());
        availMyIds = (MyIdContainer) in.readParcelable(MyIdContainer.class.getClassLoader());
        modelInfo = (ModelInfo) in.readParcelable(ModelInfo.class.getClassLoader());
        availableEnginesCount = in.readInt();
        engine = new ArrayList<String>();
        in.readList(engine, String.class.getClassLoader());
        availableTransmissionsCount = in.readInt();
        transmission = new ArrayList<String>();
        in.readList(transmission, String.class.getClassLoader());
        kbbPrice = (KBBPrice) in.readParcelable(KBBPrice.class.getClassLoader());
        fuelEconomy = (FuelEconomy) in.readParcelable(FuelEconomy.class.getClassLoader());
        awards = (Awards) in.readParcelable(Awards.class.getClassLoader());
        trimSummaryCount = in.readInt();
        trimSummary = new ArrayList<YMMTrim>();
        in.readList(trimSummary, YMMTrim.class.getClassLoader());
        priceRange = (PriceRange) in.readParcelable(PriceRange.class.getClassLoader());

    }

    /**
     * Uses US currency format with zero fraction digits, so prices are rounded to whole dollars.
     * When low equals high, a single price is shown. Example: 20000 and 30000 give "$20,000 -
     * $30,000", while 25000 and 25000 give "$25,000".
     */
    private String getFormattedPriceString(double low, double high)
    {
        String priceString = "";
        NumberFormat priceFormat = NumberFormat.getCurrencyInstance(Locale.US);
        priceFormat.setMaximumFractionDigits(0);
        priceFormat.setMinimumFractionDigits(0);

        priceString = priceFormat.format(low);
        if (low != high)
        {
            priceString = String.format("%s - %s", priceString, priceFormat.format(high));
        }

        return priceString;
    }

    public MyIdContainer getAvailMyIds()
    {
        return availMyIds;
    }

    public int getAvailableEnginesCount()
    {
        return availableEnginesCount;
    }

    public int getAvailableTransmissionsCount()
    {
        return availableTransmissionsCount;
    }

    public Awards getAwards()
    {
        return awards;
    }

    public List<String> getEngineList()
    {
        return engine;
    }

    public FuelEconomy getFuelEconomy()
    {
        return fuelEconomy;
    }

    public KBBPrice getKbbPrice()
    {
        return kbbPrice;
    }

    public String getKbbPricingString()
    {
        String kbbString = "";
        // Guards the dereference of kbbPrice; without KBB data the result is the empty string.
        if (hasKbbData())
        {
            kbbString = getFormattedPriceString(getKbbPrice().getKbbMin(),
                                                getKbbPrice().getKbbMax());
        }

        return kbbString;
    }

    public String getMSRPPricingString()
    {
        String msrpString = "";

        // A missing model info throws NullPointerException inside this call; the catch logs it and
        // leaves the empty string as the result.
        try
        {
            msrpString = getFormattedPriceString(getModelInfo().getMinMsrp(),
                                                 getModelInfo().getMaxMsrp());
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }

        return msrpString;
    }

    public ModelInfo getModelInfo()
    {
        return modelInfo;
    }

    public String getModelName()
    {
        return (getModelInfo() == null) ? "" : getModelInfo().getModel();
    }

    public PriceRange getPriceRange()
    {
        return priceRange;
    }

    public String getPriceString()
    {
        String priceString = "";
        if (hasPriceData())
        {
            double low = getPriceRange().getPriceMin();
            double high = getPriceRange().getPriceMax();
            // A range of 0 to 0 is treated as "no price" and gives an empty string. A range of 0
            // to 15000 is still formatted, as "$0 - $15,000".
            if (low != 0 || high != 0) {
                priceString = getFormattedPriceString(low, high);
            }
        }
        return priceString;
    }

    public List<String> getTransmissionList()
    {
        return transmission;
    }

    public List<YMMTrim> getTrimSummary()
    {
        return trimSummary;
    }

    public int getTrimSummaryCount()
    {
        return trimSummaryCount;
    }

    public YMMInfo getYMMInfo()
    {
        return mmy;
    }

    /**
     * Joins year, make and model with single spaces, for example year "2015", make "A" and model
     * "B" give "2015 A B". A null model info, or a null year passed to the StringBuilder
     * constructor, throws inside the try and yields "".
     */
    public String getYMMString()
    {
        try
        {
            ModelInfo modelInfo = getModelInfo();
            return new StringBuilder(modelInfo.getYear()).append(" ").append(modelInfo.getMake())
                .append(" ").append(modelInfo.getModel()).toString();
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the model year as an int, or 0 when model info or its year text is null.
     */
    public int getYearFromOverView() {
        String year = null;
        int yearInt = 0;

        try {
            year = getModelInfo().getYear();

            if (year != null) {
                // The year may arrive as decimal text; cutting at the first dot turns "2015.0"
                // into "2015" so parseInt accepts it.
                if (year.contains(".")) {
                    year = year.substring(0, year.indexOf("."));
                }

                yearInt = Integer.parseInt(year);
            }
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }

        return yearInt;
    }

    /**
     * True exactly when kbbPrice is non-null; getKbbPricingString relies on this check before
     * reading min and max.
     */
    public boolean hasKbbData()
    {
        boolean hasData = false;
        try
        {
            if (getKbbPrice() != null)
            {
                hasData = true;
            }
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }

        return hasData;
    }

    /**
     * True exactly when priceRange is non-null; getPriceString relies on this before reading the
     * range ends.
     */
    public boolean hasPriceData()
    {
        boolean hasData = false;
        try
        {
            if (getPriceRange() != null)
            {
                hasData = true;
            }
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }

        return hasData;
    }

    public void setAvailableEnginesCount(int avaliableEnginesCount)
    {
        this.availableEnginesCount = avaliableEnginesCount;
    }

    public void setAvailableTransmissionsCount(int availableTransmissionsCount)
    {
        this.availableTransmissionsCount = availableTransmissionsCount;
    }

    public void setAwards(Awards awards)
    {
        this.awards = awards;
    }

    public void setEngineList(List<String> engine)
    {
        this.engine = engine;
    }

    public void setFuelEconomy(FuelEconomy fuelEconomy)
    {
        this.fuelEconomy = fuelEconomy;
    }

    public void setKbbPrice(KBBPrice kbbPrice)
    {
        this.kbbPrice = kbbPrice;
    }

    public void setModelInfo(ModelInfo modelInfo)
    {
        this.modelInfo = modelInfo;
    }

    public void setPriceRange(PriceRange priceRange)
    {
        this.priceRange = priceRange;
    }

    public void setTransmissionList(List<String> transmission)
    {
        this.transmission = transmission;
    }

    public void setTrimSummary(List<YMMTrim> trimSummary)
    {
        this.trimSummary = trimSummary;
    }

    public void setTrimSummaryCount(int trimSummaryCount)
    {
        this.trimSummaryCount = trimSummaryCount;
    }

    public void setYMMInfo(YMMInfo mmy)
    {
        this.mmy = mmy;
    }

    @Override
    public String toString()
    {
        return "VehicleOverview [ymmInfo=" + mmy + ", availMyIds=" + availMyIds + ", modelInfo="
            + modelInfo + ", availableEnginesCount" + availableEnginesCount + ", engineList="
            + engine + ", availableTransmissionsCount" + availableTransmissionsCount
            + ", transmissionList=" + transmission + ", kbbPrice=" + kbbPrice + ", fuelEconomy="
            + fuelEconomy + ", awards=" + awards + ", trimSummaryCount" + trimSummaryCount
            + ", trimSummary=" + trimSummary + ", priceRange=" + priceRange + "]";
    }

    // Parcelable Implementation

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads. Nested objects go through
     * writeParcelable, and the three counts are unboxed to int here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(mmy, flags);
        dest.writeParcelable(availMyIds, flags);
        dest.writeParcelable(modelInfo, flags);
        dest.writeInt(availableEnginesCount);
        dest.writeList(engine);
        dest.writeInt(availableTransmissionsCount);
        dest.writeList(transmission);
        dest.writeParcelable(kbbPrice, flags);
        dest.writeParcelable(fuelEconomy, flags);
        dest.writeParcelable(awards, flags);
        dest.writeInt(trimSummaryCount);
        dest.writeList(trimSummary);
        dest.writeParcelable(priceRange, flags);
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<VehicleOverview> CREATOR = new Parcelable.Creator<VehicleOverview>()
    {

        @Override
        public VehicleOverview createFromParcel(Parcel source)
        {
            return new VehicleOverview(source);
        }

        @Override
        public VehicleOverview[] newArray(int size)
        {
            return new VehicleOverview[size];
        }
    };

}
