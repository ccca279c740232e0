package com.torsavex.android.analytics.api;

import kotlinx.datetime.Instant;

/**
 * Abstraction for clock and timing operations.
 */
public interface Clock {

   /**
    * Returns the current time in milliseconds.
    *
    * @return Current time in milliseconds
    */
   long getTimeMillis();

   /**
    * Sets the current time for this clock instance.
    *
    * @param time Time to set
    */
   void setTime(Instant time);

}
