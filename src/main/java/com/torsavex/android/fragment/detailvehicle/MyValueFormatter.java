package com.torsavex.android.fragment.detailvehicle;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class MyValueFormatter extends ValueFormatter
{
    public String[] SUFFIX = {"","k","m","b","t"};
    public int MAX_LENGTH = 4;

    public DecimalFormat mFormat;

    public MyValueFormatter() {
        mFormat = new DecimalFormat("###E0");
    }

    private String makePretty(double number)
    {
        return makePretty(number, false);
    }

    private String makePretty(double number, boolean omitDollar)
    {
        String r = mFormat.format(number);
        // The exponent's last digit divided by 3 picks the suffix, so "1.5E3" becomes "1.5k" and
        // "2E6" becomes "2m". Only a single-digit exponent is replaced.
        r = r.replaceAll("E[0-9]", SUFFIX[Character.getNumericValue(r.charAt(r.length()-1))/3]);
        // Drops the character before the suffix (or the last character when there is no suffix) until
        // at most four characters remain and no bare point is left, so "12.3k" becomes "12.k" and then "12k".
        while(r.length() > MAX_LENGTH || r.matches("[0-9]+\\.[a-z]?"))
            r = Character.isLetter(r.charAt(r.length()-1))
                    ? r.substring(0,r.length()-2) + r.substring(r.length()-1)
                    : r.substring(0,r.length()-1);
        if(omitDollar) {
            return r;
        } else {
            return "$" + r;
        }
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return makePretty(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // X axis
        if( !(axis instanceof YAxis) ){
            // Values on any axis other than a Y axis are shown without the dollar sign.
            return makePretty(value, true);
        }
        return makePretty(value);
    }
}
