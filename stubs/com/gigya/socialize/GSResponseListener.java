// Stand-in for the Gigya Socialize SDK (legacy GSAPI, not served here).
package com.gigya.socialize;

public interface GSResponseListener {
  void onGSResponse(String method, GSResponse response, Object context);
}
