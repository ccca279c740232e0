/*
 * Holds the current ConfigurationMobileData in one process-wide instance. setConfig logs each
 * value, including null, before storing it, and getConfig returns the last value stored, or null
 * before any.
 */
package com.torsavex.android.data.config;

import com.torsavex.android.simplelogger.SimpleLogger;

public class ConfigApiManager {

    public static final ConfigApiManager ourInstance = new ConfigApiManager();

    public static ConfigApiManager getInstance() {
        return ourInstance;
    }

    public ConfigurationMobileData mConfig;

    public ConfigurationMobileData getConfig() {
        return mConfig;
    }

    public void setConfig(ConfigurationMobileData config) {

        SimpleLogger.INSTANCE.log(this, config == null ? "null" : config.toString());
        mConfig = config;
    }
}
