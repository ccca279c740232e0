/*
 * Turns a Volley error into a Status. getStatusFromError tries to read a Status from the JSON
 * error body. newStatusFromError falls back to a Status built from the HTTP code and the error's
 * text, so callers always get a non-null value with a code to switch on.
 */
package com.torsavex.android.profiles;

import com.google.gson.Gson;

import com.android.volley.VolleyError;
import com.torsavex.android.profiles.api.StatusJSONPayload;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.ss.cp.client.api.Status;
import com.google.gson.JsonSyntaxException;

public class StatusConverter {
    public static final int STATUS_VOLLEY_ERROR_NULL = -99;
    public static final int STATUS_UNKNOWN = -9;
    public static final String VOLLEY_ERROR_NULL = "VolleyError null";

    /**
     * Returns null instead of throwing when error, error.networkResponse or its data is null, when the text
     * does not parse, or when the payload holds no status.
     */
    public static Status getStatusFromError(VolleyError error) {
        Status status = null;
        try {
            // Any missing link in error.networkResponse.data raises a NullPointerException, which
            // is caught below; the bytes are decoded with the platform default charset.
            String s = new String(error.networkResponse.data);
            StatusJSONPayload statusPayload = new Gson().fromJson(s, StatusJSONPayload.class);
            // A body that parses but has no status field yields null here, which
            // newStatusFromError treats the same as a parse failure.
            status = statusPayload.status;
            if(status != null)
                SimpleLogger.INSTANCE.log("ProfileManager", "CPS error status : " + status.toString());

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            SimpleLogger.INSTANCE.log("ProfileManager", "Could not build StatusJSONPayload");
            status = null;
        } catch (NullPointerException npe) {
            SimpleLogger.INSTANCE.log("ProfileManager", "Could not build StatusJSONPayload");
            status = null;
        }

        return status;
    }

    /**
     * Joins toString() and getMessage() with " : ". For example, toString "A" and message "b" give
     * "A : b", and a null error gives an empty string.
     */
    public static String getStatusMessageFromVolleyError(VolleyError error){
        StringBuilder builder = new StringBuilder();
        if(error != null){
            builder.append(error.toString());
            if(error.getMessage() != null){
                if(builder.length() > 0) builder.append(" : ");
                builder.append(error.getMessage());
            }
        }
        return builder.toString();
    }

    /**
     * Never returns null. The code is -99 for a null error, -9 when error.networkResponse is null, and otherwise
     * error.networkResponse.statusCode.
     */
    public static Status newStatusFromError(VolleyError error) {
        Status status = getStatusFromError(error);
        if(status == null){
            SimpleLogger.INSTANCE.log("ProfileManager", "status was null");
            status = new Status();
            // For example, an error with no network response gets code -9 plus the error text, and
            // an HTTP 500 whose body has no status gets code 500.
            if(error != null){
                if(error.networkResponse != null)
                    status.setCode(error.networkResponse.statusCode);
                else
                    status.setCode(STATUS_UNKNOWN);
                status.setMessage(getStatusMessageFromVolleyError(error));
            }
            else{
                status.setCode(STATUS_VOLLEY_ERROR_NULL);
                status.setMessage(VOLLEY_ERROR_NULL);
            }
        }
        return status;
    }
}
