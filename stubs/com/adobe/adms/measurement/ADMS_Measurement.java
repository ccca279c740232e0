// Stand-in for Adobe ADMS Measurement (legacy vendor jar, not served here). It keeps its settings and
// a visitor id; nothing is sent.
package com.adobe.adms.measurement;

import android.content.Context;
import java.util.Hashtable;
import java.util.UUID;

public class ADMS_Measurement {
  private static final ADMS_Measurement INSTANCE = new ADMS_Measurement();

  private final String visitorID = UUID.randomUUID().toString().replace("-", "");
  private String reportSuiteIDs;
  private String trackingServer;
  private String currencyCode;
  private String geoZip;
  private String events;
  private boolean ssl;
  private boolean debugLogging;

  public static ADMS_Measurement sharedInstance() { return INSTANCE; }

  public static ADMS_Measurement sharedInstance(Context context) { return INSTANCE; }

  public void configureMeasurement(String reportSuiteIDs, String trackingServer) {
    this.reportSuiteIDs = reportSuiteIDs;
    this.trackingServer = trackingServer;
  }

  public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }
  public void setDebugLogging(boolean debugLogging) { this.debugLogging = debugLogging; }
  public void setSSL(boolean ssl) { this.ssl = ssl; }
  public void setGeoZip(String geoZip) { this.geoZip = geoZip; }
  public void setEvents(String events) { this.events = events; }
  public String getVisitorID() { return visitorID; }
  public void startActivity(Context context) {}
  public void stopActivity() {}
  public void track(Hashtable<String, Object> contextData, Hashtable<String, Object> variables) {}

  public void trackLink(String linkURL, String linkType, String linkName,
      Hashtable<String, Object> contextData, Hashtable<String, Object> variables) {}
}
