/*
 * Turns raw weekly sales and service hours strings into one entry per day, Monday first, and a
 * line for today with an open or closed flag. The constructor picks today's index, parses each
 * non-empty string into a seven-entry list, then formats today's entry against the current time.
 */
package com.torsavex.android.util;

import com.torsavex.android.common.util.Constants;
import com.torsavex.android.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;

/**
 * Parses the dealer hours.
 */
public class DealerHours {

    public String todaysSalesHours;
    public String todaysServiceHours;

    public List<String> listSalesHours = new LinkedList<>();
    public List<String> listServiceHours = new LinkedList<>();

    public DealerHours(String sales, String service) {


        // Index into the Monday-first lists built by parseWeeklyHours.
        int dayCount = getDayofWeek();

        //Calculate hours for sales
        if (StringUtils.hasText(sales)) {
            this.listSalesHours = parseWeeklyHours(sales);
            // Each entry holds the day name, a period, @ and that day's hours.
            todaysSalesHours = setTodaysHours("(Sales)", this.listSalesHours.get(dayCount));
        }

        //Calculate hours for service
        if (StringUtils.hasText(service)) {
            this.listServiceHours = parseWeeklyHours(service);
            todaysServiceHours = setTodaysHours("(Service)", this.listServiceHours.get(dayCount));
        }
    }

    private List<String> parseWeeklyHours(String rawString) {
        String[] DayNameShort = {"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"};

        List<String> hourList = new ArrayList<>();


        String currentHours = null;
        String[] hourGroupArray = rawString.split(Constants.DEALER_HOURS_PHOTOS_DELIMITER);
        int i = 0;

        //Find hours for each of the days; a missing day reuses the previous hours, or Closed if there are none yet
        for (String day : DayNameShort) {
            // Example: groups MON 9:00 AM - 5:00 PM and SAT CLOSED give Monday its hours, Tuesday
            // to Friday the same hours, Saturday Closed, and Sunday Closed again.
            String currentHourGroup = hourGroupArray[i];
            String currentDay = currentHourGroup.substring(0, 3);
            if (currentDay.equalsIgnoreCase(day)) {
                currentHours = currentHourGroup.substring(3).trim();

                if (currentHours.contains("CLOSED"))
                    currentHours = "Closed";

                // The index stops at the last group, so later days compare against it instead of
                // reading past the array.
                if (i < (hourGroupArray.length - 1))
                    i++;

            } else {

                currentDay = day;

                if (currentHours == null)
                    currentHours = "Closed";

            }
            hourList.add(StringUtils.capitalize(currentDay) + ".@" + currentHours);
        }

        return hourList;
    }

    private String setTodaysHours(String name, String hours) {
        String hoursToday = null;

        // A closed day leaves today's line null.
        if (!hours.contains("Closed")) { //Today is an open day
            //Validate the format of the hours

            //split the 'MON.@9:00 AM - 7:00 PM' by '@' and take the time
            String[] array = hours.split("@");
            if (array != null && array.length > 1) {
                // For example 9:00 AM - 7:00 PM with (Sales) gives 9:00 AM - 7:00 PM (Sales)@OPEN
                // during those hours.
                hoursToday = array[1] + " " + name + "@" + setOpenClosed(array[1]);
            }
        }

        return hoursToday;
    }

    private String setOpenClosed(String time) {

        String openClosed = "";

        if (StringUtils.isNullOrEmpty(time) || time.length() <= 6) {
            return openClosed;
        }

        String[] times = time.split("-");
        if (times.length > 1) {
            // A time that fails the pattern check throws out of the constructor.
            if (isNowBetweenDateTime(dateFromHourMinSec(times[0].trim()),
                    dateFromHourMinSec(times[1].trim()))) {
                openClosed = "OPEN";
            } else {
                openClosed = "CLOSED";
            }
        }

        return openClosed;
    }

    //Index of today in a Monday-first week
    private int getDayofWeek() {
        Calendar start = Calendar.getInstance();
        int dayCount = start.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs Sunday 1 to Saturday 7; minus 2 gives Monday 0 to Saturday 5, and
        // Sunday's -1 becomes 6.
        dayCount = dayCount - 2;

        if (dayCount < 0) dayCount = 6;
        return dayCount;
    }

    boolean isNowBetweenDateTime(final Date s, final Date e) {
        final Date now = new Date();
        // Both ends are exclusive, so the exact opening or closing moment counts as closed.
        return now.after(s) && now.before(e);
    }

    private Date dateFromHourMinSec(String hhmm) {
        // Accepts hours 1 to 12 with an optional leading zero, minutes 00 to 59 or a single digit,
        // a space and uppercase AM or PM.
        if (!hhmm.matches("^(([0]?[1-9])|([1][0-2])):(([0-5][0-9])|([1-9])) [AP][M]$")) {
            throw new IllegalArgumentException(hhmm + " is not a valid time, expecting HH:MM:SS format");
        }

        String[] hms = hhmm.split("[: ]");

        // The calendar starts at the current moment, so only the time of day changes and the date
        // stays today.
        GregorianCalendar gc = new GregorianCalendar();
        int hour;
        // Mod 12 maps 12 to 0: 12:30 AM becomes 0:30 and 12:30 PM becomes 12:30.
        hour = Integer.parseInt(hms[0]) % 12;
        if (hms[2].equalsIgnoreCase("pm"))
            hour += 12;
        gc.set(Calendar.HOUR_OF_DAY, hour);
        gc.set(Calendar.MINUTE, Integer.parseInt(hms[1]));
        gc.set(Calendar.SECOND, 0);
        gc.set(Calendar.MILLISECOND, 0);

        return gc.getTime();
    }
}
