// Stand-in for the TelraNix device-data collector SDK (vendor SDK, partly in the tree):
// DateTimeUtility.
package com.telranix.android;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

final class DateTimeUtility {
  private DateTimeUtility() {}

  /** The local time zone's offset from UTC, in minutes, on the given month (1-12) and day of the date's year. */
  static int getNearbyLocalTimeOffset(Date date, int month, int day) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    calendar.set(Calendar.MONTH, month - 1);
    calendar.set(Calendar.DAY_OF_MONTH, day);
    return TimeZone.getDefault().getOffset(calendar.getTimeInMillis()) / 60000;
  }
}
