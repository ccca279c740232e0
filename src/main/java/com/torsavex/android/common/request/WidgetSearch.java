/*
 * Getters and setters for a zip code and a radius, both held as Strings.
 */
package com.torsavex.android.common.request;

public interface WidgetSearch {
    String getZip();
    void setZip( String zip );

    String getRadius();
    void setRadius( String radius );
}
