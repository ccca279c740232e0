/*
 * Holds two SDK options set through chained setters that each return this instance; the metadata
 * timeout stays null until set, and developer mode starts not disabled.
 */
package com.apptimize;

public class ApptimizeOptions
{
    /**
     * Null means no timeout was given; the setter boxes its long milliseconds into this field.
     */
    private Long updateMetaDataTimeout = null;
    private boolean developerModeDisabled = false;

    public Long getUpdateMetaDataTimeout()
    {
        return updateMetaDataTimeout;
    }

    public ApptimizeOptions setDeveloperModeDisabled(boolean developerModeDisabled)
    {
        this.developerModeDisabled = developerModeDisabled;
        return this;
    }

    public ApptimizeOptions setUpdateMetadataTimeout(long milliSeconds)
    {
        updateMetaDataTimeout = milliSeconds;
        return this;
    }

    public boolean isDeveloperModeDisabled()
    {
        return developerModeDisabled;
    }
}
