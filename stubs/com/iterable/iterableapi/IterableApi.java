// Stand-in for the Iterable Android SDK (com.iterable:iterableapi, not served here): IterableApi.
// It keeps the user and push state locally; nothing is sent anywhere.
package com.iterable.iterableapi;

import android.content.Context;
import android.os.Bundle;

public class IterableApi {
  static final IterableApi sharedInstance = new IterableApi();

  private Context context;
  private String apiKey;
  private IterableConfig config;
  private String email;
  private String userId;
  private boolean pushRegistered;
  private Bundle payloadData;
  private final IterableInAppManager inAppManager = new IterableInAppManager();

  public static IterableApi getInstance() { return sharedInstance; }

  public static void initialize(Context context, String apiKey) {
    initialize(context, apiKey, new IterableConfig.Builder().build());
  }

  public static void initialize(Context context, String apiKey, IterableConfig config) {
    sharedInstance.context = context.getApplicationContext();
    sharedInstance.apiKey = apiKey;
    sharedInstance.config = config;
  }

  public void setEmail(String email) {
    this.email = email;
    this.userId = null;
  }

  public void setUserId(String userId) {
    this.userId = userId;
    this.email = null;
  }

  public String getEmail() { return email; }
  public String getUserId() { return userId; }

  public void registerForPush() { pushRegistered = email != null || userId != null; }
  public void disablePush() { pushRegistered = false; }
  /** Called for a push payload that carries no campaign id; the code names this member p. */
  public void p() {}
  public boolean isPushRegistered() { return pushRegistered; }

  public Bundle getPayloadData() { return payloadData; }

  void setPayloadData(Bundle payloadData) { this.payloadData = payloadData; }

  public IterableInAppManager getInAppManager() { return inAppManager; }
}
