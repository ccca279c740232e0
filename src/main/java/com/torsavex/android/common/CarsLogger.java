/*
 * Routes log messages by category to Android's Log under a per-category tag, prefixing each with
 * StringUtils.formatLogMessage of the caller object. Every public method first passes its
 * category's switch to getDebugLoggingValue and writes only if that returns true; since it returns
 * false for any input, every call here, and the three public LOG_ constants, end up inert. Varargs
 * overloads build the message with String.format, and on a format exception fall back to logInfo
 * with the raw pattern plus a note.
 */
package com.torsavex.android.common;

import android.util.Log;

import com.torsavex.android.common.util.StringUtils;

public class CarsLogger
{
    private static final String ADS_TAG = "CarsAds";
    private static final String ERROR_TAG = "CarsError";
    private static final String HTTP_TAG = "CarsHttp";
    private static final String PROFILES_TAG = "CarsProfiles";
    private static final String DEBUG_TAG = "CarsDebug";
    private static final String INFO_TAG = "CarsInfo";
    private static final String LOCATION_TAG = "CarsLocation";
    private static final String ID_TAG = "CarsId";

    /**
     * Per-category switches; each is handed to getDebugLoggingValue, whose result, not the switch
     * itself, decides whether the category writes.
     */
    private static final boolean debug = false;
    private static final boolean info = false;
    private static final boolean error = false;
    private static final boolean ads = true;
    private static final boolean profiles = false;
    private static final boolean location = false;
    private static final boolean ids = false;
    private static final boolean http = true;

    /**
     * Evaluated once at class initialization through the same gate, so each holds false whatever
     * argument is passed.
     */
    public static final boolean LOG_OMNITURE = getDebugLoggingValue(true);
    public static final boolean LOG_HAS_OFFERS = getDebugLoggingValue(false);
    public static final boolean LOG_VOLLEY = getDebugLoggingValue(false);

    public static void logHttp(Object obj, String msg){
        if(CarsLogger.getDebugLoggingValue(http)){
            Log.i(HTTP_TAG, StringUtils.formatLogMessage(obj, msg));
        }
    }

    public static void logProfiles(Object obj, String msg){
        if(CarsLogger.getDebugLoggingValue(profiles)){
            Log.i(PROFILES_TAG, StringUtils.formatLogMessage(obj, msg));
        }
    }

    public static void logDebug(Object obj, String msg){
        if(CarsLogger.getDebugLoggingValue(debug)){
            Log.d(DEBUG_TAG, StringUtils.formatLogMessage(obj, msg));
        }
    }

    public static void logInfo(Object obj, String msg){
        if(CarsLogger.getDebugLoggingValue(info)){
            Log.i(INFO_TAG, StringUtils.formatLogMessage(obj, msg));
        }
    }

    /**
     * Formats before logging, so a bad pairing such as format "id=%d" with argument "abc" throws
     * IllegalFormatConversionException, which is caught and "id=%d (Unable to log...)" is logged
     * instead.
     */
    public static void logInfo(Object obj, String format, Object... args){
        if(CarsLogger.getDebugLoggingValue(info)) {
            try{
                String msg = String.format(format, args);
                Log.i(INFO_TAG, StringUtils.formatLogMessage(obj, msg));
            }catch (Exception e){
                // Falls back to the plain-message overload, which re-checks the info gate; the
                // pattern is written literally, with no arguments substituted.
                logInfo(obj, format+" (Unable to log original message due to format error)");
            }
        }
    }

    /**
     * Passes the throwable to Log.e so its stack trace is appended after the message.
     */
    public static void logError(Object obj, String msg, Throwable e){
        if(CarsLogger.getDebugLoggingValue(error)){
            Log.e(ERROR_TAG, StringUtils.formatLogMessage(obj, msg), e);
        }
    }

    public static void logError(Object obj, String msg){
        if(CarsLogger.getDebugLoggingValue(error)){
            Log.e(ERROR_TAG, StringUtils.formatLogMessage(obj, msg));
        }
    }

    public static void logError(Object obj, Throwable e, String format, Object...args){
        if (CarsLogger.getDebugLoggingValue(error)) {
            try{
                String msg = String.format(format, args);
                Log.e(ERROR_TAG, StringUtils.formatLogMessage(obj, msg), e);
            }catch (Exception ex){
                // This fallback goes to logInfo, so it lands under the info tag, depends on the
                // info switch rather than the error switch, and drops the throwable e.
                logInfo(obj, format+" (Unable to log original message due to format error)");
            }
        }
    }

    public static void logError(Object obj, String format, Object... args){
        if(CarsLogger.getDebugLoggingValue(error)){
            try{
                String msg = String.format(format, args);
                Log.e(ERROR_TAG, StringUtils.formatLogMessage(obj, msg));
            }catch (Exception e){
                logInfo(obj, format+" (Unable to log original message due to format error)");
            }
        }
    }

    public static void logAds(Object obj, String msg){
        if(CarsLogger.getDebugLoggingValue(ads)){
            Log.i(ADS_TAG, StringUtils.formatLogMessage(obj, msg));
        }
    }

    public static void logIds(Object obj, String msg){
        if(CarsLogger.getDebugLoggingValue(ids)){
            Log.i(ID_TAG, StringUtils.formatLogMessage(obj, msg));
        }
    }

    /**
     * Location has an info and an error variant sharing one switch and tag, differing only in
     * priority and the attached throwable.
     */
    public static void logLocationInfo(Object obj, String msg){
        if(getDebugLoggingValue(location)){
            Log.i(LOCATION_TAG, StringUtils.formatLogMessage(obj, msg));
        }
    }

    public static void logLocationError(Object obj, String msg, Throwable tr){
        if(getDebugLoggingValue(location)){
            Log.e(LOCATION_TAG, StringUtils.formatLogMessage(obj, msg), tr);
        }
    }

    // Logging is switched off in this build regardless of the requested default.
    private static boolean getDebugLoggingValue(boolean debugValue){
        return false;
    }
}
