package com.torsavex.android.common.profiles;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.profiles.api.StatusJSONPayload;
import com.torsavex.ss.cp.client.api.Status;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Turns Volley errors into CPS Status objects for logging and for listeners.
 */
public class StatusConverter {
  /** If an error from CPS can't be deciphered into a valid status, give it one of these */
  public static final int STATUS_UNKNOWN = -9;
  /** If the entire error is null give it one of these */
  public static final int STATUS_VOLLEY_ERROR_NULL = -99; 

  /**
   * Message paired with STATUS_VOLLEY_ERROR_NULL when no error object exists.
   */
  private static final String VOLLEY_ERROR_NULL = "VolleyError null";
  
  /**
   * Attempts to extract the {@link Status} from the response data of a {@link VolleyError}.
   * See  {@link #newStatusFromError(VolleyError)} for best practices when using.  
   * @param error the returned {@link VolleyError}.
   * @return a {@link Status} or null if one is not available or can't be deciphered from the 
   * network response data.  
   */
  private static Status getStatusFromError(VolleyError error) {
    Status status = null;
    try {
      // A null error, response or body throws NullPointerException, caught below. Bytes are
      // decoded with the platform default charset.
      String resp = new String(error.networkResponse.data);
      Gson gson = new Gson();
      StatusJSONPayload statusPayload = gson.fromJson(resp, StatusJSONPayload.class);
      if (statusPayload != null && statusPayload.status != null) {
        CarsLogger.logProfiles("ProfileManager", "CPS error status : " + statusPayload.status.toString());
      }
      // An empty body makes Gson return null, so this line throws and status stays null.
      status = statusPayload.status;
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
      CarsLogger.logProfiles("ProfileManager", "Could not build StatusJSONPayload");
    } catch (NullPointerException e) {
      CarsLogger.logProfiles("ProfileManager", "Could not build StatusJSONPayload");
    }
    return status;
  }

  /**
   * Returns the {@link Status} sent by CPS, or, if none can be read, a new one built from the
   * error's status code and message. Never returns null.
   */
  public static Status newStatusFromError(VolleyError error) {
    // Order of preference: the Status in the CPS body, then the HTTP status code, then
    // STATUS_UNKNOWN (-9) when there is no response, and -99 when the error itself is null.
    Status status = getStatusFromError(error);
    if (status == null) {
      CarsLogger.logProfiles("ProfileManager", "status was null");
      status = new Status();

      if (error != null) {
        if (error.networkResponse != null) {
          NetworkResponse res = error.networkResponse;
          status.setCode(res.statusCode);
        } else {
          status.setCode(STATUS_UNKNOWN);
        }
        // E.g. a NoConnectionError with message "x" gives "com.android.volley.NoConnectionError: x
        // : x", because Throwable.toString already includes the message.
        status.setMessage(getStatusMessageFromVolleyError(error));
      } else {
        status.setCode(STATUS_VOLLEY_ERROR_NULL);
        status.setMessage(VOLLEY_ERROR_NULL);
      }
    }
 
    return status;
  }

  private static String getStatusMessageFromVolleyError(VolleyError error) {
    StringBuilder sb = new StringBuilder();
    if (error != null) {
      sb.append(error.toString());
      if (error.getMessage() != null) {
        // toString() is never empty for a non-null error, so the separator is always added when a
        // message exists.
        if (sb.length() > 0) {
          sb.append(" : ");
        }
        sb.append(error.getMessage());
      }
    }
    return sb.toString();
  }
}
