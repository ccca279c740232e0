// Stand-in for the Iterable Android SDK (not served here): IterableNotificationBuilder.
package com.iterable.iterableapi;

import android.content.Context;
import androidx.core.app.NotificationCompat;

public class IterableNotificationBuilder extends NotificationCompat.Builder {
  boolean isGhostPush;

  protected IterableNotificationBuilder(Context context, String channelId) { super(context, channelId); }

  public boolean isGhostPush() { return isGhostPush; }
}
