/*
 * Describes one trim of a vehicle: descriptions, cylinders, city and highway mpg, prices, and
 * engine and transmission lists with counts. Its MSRP can come from either a preformatted text
 * field or a numeric field, and getMsrp prefers the text. Both getMSRPString and compareTo go
 * through getMsrp, so display and sorting use the same resolved price. Instances travel as
 * Parcelables, and the Parcel constructor reads the fifteen fields in the order writeToParcel
 * writes them.
 */
package com.torsavex.android.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class YMMTrim implements Parcelable, Comparable<YMMTrim>
{
    public String       aCode;
    public String       trimDesc;
    public String       trimExtendedDesc;
    public int          cylinders;
    public double       cityMpg;
    public double       hwyMpg;
    /**
     * When non-null, this text overrides msrp in getMsrp. It is parsed as one leading character
     * followed by digits with optional comma separators.
     */
    public String       msrpString;
    public double       msrp;
    public double       invoice;
    public double       destinationCharge;
    public int          enginesCount;
    public int          transmissionsCount;
    public double       smartTargetPrice;
    public List<String> engine;
    public List<String> transmission;

    public YMMTrim()
    {

    }

    /**
     * Reads in exactly writeToParcel's order. msrpString is carried along with msrp, so a parceled
     * trim resolves the same price afterwards.
     */
    public YMMTrim(Parcel in)
    {
        aCode = in.readString();
        trimDesc = in.readString();
        trimExtendedDesc = in.readString();
        cylinders = in.readInt();
        cityMpg = in.readDouble();
        hwyMpg = in.readDouble();
        msrpString = in.readString();
        msrp = in.readDouble();
        invoice = in.readDouble();
        destinationCharge = in.readDouble();
        enginesCount = in.readInt();
        transmissionsCount = in.readInt();
        smartTargetPrice = in.readDouble();
        engine = new ArrayList<String>();
        in.readList(engine, String.class.getClassLoader());
        transmission = new ArrayList<String>();
        in.readList(transmission, String.class.getClassLoader());
    }

    public String getAcode()
    {
        return aCode;
    }

    public double getCityMpg()
    {
        return cityMpg;
    }

    public int getCylinders()
    {
        return cylinders;
    }

    public double getDestinationCharge()
    {
        return destinationCharge;
    }

    public List<String> getEngine()
    {
        return engine;
    }

    public int getEnginesCount()
    {
        return enginesCount;
    }

    public double getHwyMpg()
    {
        return hwyMpg;
    }

    public double getInvoice()
    {
        return invoice;
    }

    public String getMSRPString()
    {
        // Uses the device's default locale currency rather than a fixed locale. Lowering the
        // maximum fraction digits to 0 also lowers the minimum, so 25995.0 prints as "$25,995"
        // under a US locale.
        NumberFormat nf = NumberFormat.getCurrencyInstance();
        nf.setMaximumFractionDigits(0);

        return nf.format(getMsrp());
    }

    /**
     * Drops the first character of msrpString and strips commas before parsing, so "$25,995"
     * becomes 25995.0. A null string falls back to the numeric msrp field. parseDouble throws
     * NumberFormatException if the remaining text isn't a number.
     */
    public double getMsrp()
    {
        return msrpString != null ? Double.parseDouble(msrpString.substring(1).replace(",", ""))
                                  : msrp;
    }

    public double getSmartTargetPrice()
    {
        return smartTargetPrice;
    }

    public List<String> getTransmission()
    {
        return transmission;
    }

    public int getTransmissionsCount()
    {
        return transmissionsCount;
    }

    public String getTrimDesc()
    {
        return trimDesc;
    }

    public String getTrimExtendedDesc()
    {
        return trimExtendedDesc;
    }

    public void setAcode(String aCode)
    {
        this.aCode = aCode;
    }

    public void setCityMpg(double cityMpg)
    {
        this.cityMpg = cityMpg;
    }

    public void setCylinders(int cylinders)
    {
        this.cylinders = cylinders;
    }

    public void setDestinationCharge(double destinationCharge)
    {
        this.destinationCharge = destinationCharge;
    }

    public void setEngine(List<String> engine)
    {
        this.engine = engine;
    }

    public void setEnginesCount(int enginesCount)
    {
        this.enginesCount = enginesCount;
    }

    public void setHwyMpg(double hwyMpg)
    {
        this.hwyMpg = hwyMpg;
    }

    public void setInvoice(double invoice)
    {
        this.invoice = invoice;
    }

    /**
     * Accepts only whole-unit prices. It does not clear msrpString, which still takes precedence
     * in getMsrp.
     */
    public void setMsrp(int msrp)
    {
        this.msrp = msrp;
    }

    public void setSmartTargetPrice(double price)
    {
        this.smartTargetPrice = price;
    }

    public void setTransmission(List<String> transmission)
    {
        this.transmission = transmission;
    }

    public void setTransmissionsCount(int transmisionsCount)
    {
        this.transmissionsCount = transmisionsCount;
    }

    public void setTrimDesc(String trimDesc)
    {
        this.trimDesc = trimDesc;
    }

    public void setTrimExtendedDesc(String trimExtendedDesc)
    {
        this.trimExtendedDesc = trimExtendedDesc;
    }

    @Override
    public String toString()
    {
        return "YMMTrim [aCode=" + aCode + ", trimDesc=" + trimDesc + ", trimExtendedDesc="
            + trimExtendedDesc + ", cylinders=" + cylinders + ", cityMpg=" + cityMpg + ", hwyMpg="
            + hwyMpg + ", msrp=" + msrp + ", invoice=" + invoice + ", destinationCharge="
            + destinationCharge + ", enginesCount= " + enginesCount + ", transmissionsCount="
            + transmissionsCount + ", smartTargetPrice=" + smartTargetPrice + ", engine=" + engine
            + ", transmission=" + transmission + "]";
    }

    /**
     * Parcelable Implementation
     */

    @Override
    public int describeContents()
    {
        return 0;
    }

    // Parcelling part
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(aCode);
        dest.writeString(trimDesc);
        dest.writeString(trimExtendedDesc);
        dest.writeInt(cylinders);
        dest.writeDouble(cityMpg);
        dest.writeDouble(hwyMpg);
        dest.writeString(msrpString);
        dest.writeDouble(msrp);
        dest.writeDouble(invoice);
        dest.writeDouble(destinationCharge);
        dest.writeInt(enginesCount);
        dest.writeInt(transmissionsCount);
        dest.writeDouble(smartTargetPrice);
        dest.writeList(engine);
        dest.writeList(transmission);
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<YMMTrim> CREATOR = new Parcelable.Creator<YMMTrim>()
    {

        @Override
        public YMMTrim createFromParcel(Parcel source)
        {
            return new YMMTrim(source);
        }

        @Override
        public YMMTrim[] newArray(int size)
        {
            return new YMMTrim[size];
        }
    };

    @Override
    public int compareTo(YMMTrim trim)
    {
        // Orders trims by resolved MSRP, lowest first. It takes the sign of the double difference
        // rather than casting it, so a 0.5 gap still gives a nonzero result. Example: 25995
        // against 24995 gives a difference of 1000 and returns 1.
        double result = (this.getMsrp() - trim.getMsrp());
        int retVal = 0;

        if (result > 0)
        {
            retVal = 1;
        }
        else if (result < 0)
        {
            retVal = -1;
        }

        return retVal;
    }
}
