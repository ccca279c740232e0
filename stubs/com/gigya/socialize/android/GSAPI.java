// Stand-in for the Gigya Socialize SDK (legacy GSAPI, not served here): GSAPI. The Gigya service
// cannot be reached from here, so a login answers with the SDK's no-connection error and no session
// is ever opened.
package com.gigya.socialize.android;

import android.app.Activity;
import android.content.Context;
import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.GSResponseListener;
import com.gigya.socialize.android.event.GSSocializeEventListener;

public class GSAPI {
  public static boolean OPTION_SHOW_PROGRESS_ON_REQUEST = false;
  private static final GSAPI INSTANCE = new GSAPI();
  private static final int ERROR_NO_CONNECTION = 500026;

  private String apiKey;
  private GSSession session;
  private GSSocializeEventListener socializeEventListener;

  public static GSAPI getInstance() { return INSTANCE; }

  public void initialize(Context context, String apiKey) { this.apiKey = apiKey; }

  public String getAPIKey() { return apiKey; }

  public GSSession getSession() { return session; }

  public void setSocializeEventListener(GSSocializeEventListener listener) { socializeEventListener = listener; }

  public void login(Activity activity, GSObject params, GSResponseListener listener, Object context) {
    if (listener != null) {
      listener.onGSResponse("login", new GSResponse(ERROR_NO_CONNECTION, "No Internet connection", null), context);
    }
  }

  public void logout() {
    boolean wasLoggedIn = session != null;
    session = null;
    if (wasLoggedIn && socializeEventListener != null) socializeEventListener.onLogout(null);
  }
}
