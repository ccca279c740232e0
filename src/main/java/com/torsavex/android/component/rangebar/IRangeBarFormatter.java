package com.torsavex.android.component.rangebar;

/**
 * Interface for number formatters.
 */
public interface IRangeBarFormatter {

    /**
     * Returns the text to display for the given value string.
     */
    String format(String value);

}
