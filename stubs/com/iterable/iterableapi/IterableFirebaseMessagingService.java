// Stand-in for the Iterable Android SDK (not served here): IterableFirebaseMessagingService.
package com.iterable.iterableapi;

import android.content.Context;
import android.os.Bundle;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Map;

public class IterableFirebaseMessagingService extends FirebaseMessagingService {
  /** Returns whether the message is an Iterable push (it carries an "itbl" payload). */
  public static boolean handleMessageReceived(Context context, RemoteMessage remoteMessage) {
    Map<String, String> data = remoteMessage.getData();
    if (data == null || !data.containsKey("itbl")) return false;
    Bundle extras = new Bundle();
    for (Map.Entry<String, String> entry : data.entrySet()) extras.putString(entry.getKey(), entry.getValue());
    IterableApi.getInstance().setPayloadData(extras);
    return true;
  }

  public static void handleTokenRefresh() {}

  @Override public void onMessageReceived(RemoteMessage remoteMessage) {
    handleMessageReceived(this, remoteMessage);
  }

  @Override public void onNewToken(String token) { handleTokenRefresh(); }
}
