/*
 * Snapshots a Calendar's year, month and day at construction and answers date questions against
 * that snapshot. isShowMsrp tests whether a year lies within plusMinus of the snapshot year; the
 * static cache-time helper depends only on the session id; untilTheEndOfTheDay measures
 * milliseconds to the next midnight.
 */
package com.torsavex.android.common.util;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;

import java.util.Calendar;

/**
 *
 * Can be reused throughout.
 */
public class DateTimeUtils {

    /* package */ Calendar cal;

    public int year;
    /**
     * Width of the year window used by isShowMsrp, one year on each side unless changed through
     * the chainable setPlusMinus.
     */
    private int plusMinus = 1;
    public int month;
    public int day;
    boolean showMsrp;

    protected DateTimeUtils(Calendar cal) {
        this.cal = cal;
        setYear();
        setMonth();
        setDay();
    }

    protected DateTimeUtils() {
        this(Calendar.getInstance());
    }


    public static DateTimeUtils getInstance() {
        DateTimeUtils dt = createDT();
        return dt;
    }


    private static DateTimeUtils createDT() {
        DateTimeUtils dt = new DateTimeUtils();
        return dt;
    }


    public DateTimeUtils setPlusMinus(int plusMinus) {
        this.plusMinus = plusMinus;
        return this;
    }

    private void setYear() {
        this.year = cal.get(Calendar.YEAR);
    }

    private void setMonth() {
        // Calendar.MONTH is zero-based, so January is 0.
        this.month = cal.get(Calendar.MONTH);
    }

    private void setDay() {
        this.day = cal.get(Calendar.DATE);
    }


    public boolean isShowMsrp(int inputYear) {
        // With plusMinus 1, a year one above or below the snapshot year gives true and one two
        // away gives false.
        if ((Math.abs(inputYear - this.year) <= this.plusMinus))
            this.showMsrp = true;
        else
            this.showMsrp = false;
        return this.showMsrp;
    }


    public static long determineVehicleSearchCacheTime() {
        String reason;

        String sessionId = MainApplication.getSessionId();

        long cTime;

        // With a session id the result is 2 * 60 * 60 * 1000 = 7,200,000 ms; without one it is -1.
        if (StringUtils.isNullOrEmpty(sessionId)) {
            cTime = -1L;
            reason = "No session id present";
        } else {
            // Two hours
            cTime = 2 * 60 * 60 * 1000L;
            reason = "Normal cache";
        }

        CarsLogger.logInfo("DateTimeUtils", "Using vehicle search cache time of : " + cTime + ", reason : " + reason);

        return cTime;
    }


    public long untilTheEndOfTheDay() {
        // Moves the stored calendar itself to the next midnight, so year, month and day keep their
        // constructor values and a second call moves it a further day.
        cal.add(Calendar.DATE, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long eodInMilis = cal.getTimeInMillis() - System.currentTimeMillis();
        CarsLogger.logInfo(
                "DateTimeUtils.untilTheEndOfTheDay" ,
                String.format("%d", eodInMilis)
        );
        return eodInMilis;
    }

}
