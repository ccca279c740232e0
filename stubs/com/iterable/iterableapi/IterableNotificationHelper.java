// Stand-in for the Iterable Android SDK (not served here): IterableNotificationHelper. It builds and
// posts the notification locally.
package com.iterable.iterableapi;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import org.json.JSONObject;

public class IterableNotificationHelper {
  public static IterableNotificationBuilder createNotification(Context context, Bundle extras) {
    IterableNotificationBuilder builder = new IterableNotificationBuilder(context, "iterable_channel_id");
    builder.setContentTitle(extras.getString("title"));
    builder.setContentText(extras.getString("body"));
    builder.setAutoCancel(true);
    try {
      String itbl = extras.getString("itbl");
      builder.isGhostPush = itbl != null && new JSONObject(itbl).optBoolean("isGhostPush", false);
    } catch (org.json.JSONException e) {
      builder.isGhostPush = false;
    }
    return builder;
  }

  public static void postNotificationOnDevice(Context context, IterableNotificationBuilder builder) {
    if (builder.isGhostPush) return;
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    manager.notify((int) System.currentTimeMillis(), builder.build());
  }
}
