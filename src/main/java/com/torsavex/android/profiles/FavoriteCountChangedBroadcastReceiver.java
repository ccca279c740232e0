/*
 * Passes local favorite-count-changed broadcasts on to a single listener. registerLocally stores
 * the listener and registers with the local broadcast manager for this one action.
 * unregisterLocally clears the listener before unregistering, so a delivery that arrives late
 * finds a null listener and does nothing.
 */
package com.torsavex.android.profiles;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class FavoriteCountChangedBroadcastReceiver extends BroadcastReceiver {
  public FavoriteCountChangedBroadcastListener mListener;

  public static final String ACTION_FAVORITE_COUNT_CHANGED = "com.torsavex.android.intent.action.FAVORITE.COUNT.CHANGED";
  /**
   * Shared filter that matches only the favorite-count action.
   */
  public static final IntentFilter INTENT_FILTER = new IntentFilter(ACTION_FAVORITE_COUNT_CHANGED);

  @Override
  public void onReceive(Context context, Intent intent) {

    // Both the listener and the action are checked, so deliveries after unregisterLocally and
    // intents with other actions are ignored.
    if (this.mListener != null && intent.getAction().equals(ACTION_FAVORITE_COUNT_CHANGED))
      this.mListener.onFavoriteCountChanged();
  }

  public void registerLocally(Context context, FavoriteCountChangedBroadcastListener listener) {
    this.mListener = listener;

    LocalBroadcastManager.getInstance(context).registerReceiver(this, INTENT_FILTER);
  }

  public void unregisterLocally(Context context) {
    this.mListener = null;

    LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
  }

  public interface FavoriteCountChangedBroadcastListener {
    public void onFavoriteCountChanged();
  }
}
