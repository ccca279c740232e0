// Stand-in for Android Query (not served here): AQUtility.
package com.androidquery.util;

import android.content.Context;
import android.util.Log;
import com.bumptech.glide.Glide;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public final class AQUtility {
  private static Context context;

  private AQUtility() {}

  public static void setContext(Context app) { context = app.getApplicationContext(); }

  public static Context getContext() { return context; }

  public static void close(Closeable closeable) {
    if (closeable == null) return;
    try {
      closeable.close();
    } catch (IOException ignored) {
      // Closing quietly is the purpose of this helper.
    }
  }

  public static void debug(Object message) { Log.d("AQuery", String.valueOf(message)); }

  /** Trims the image file cache to targetSize bytes once it has grown past triggerSize. */
  public static void cleanCacheAsync(Context ctx, long triggerSize, long targetSize) {
    setContext(ctx);
    new Thread(() -> {
      File dir = Glide.getPhotoCacheDir(ctx);
      if (dir != null && size(dir) > triggerSize && size(dir) > targetSize) Glide.get(ctx).clearDiskCache();
    }).start();
  }

  private static long size(File dir) {
    long total = 0;
    File[] files = dir.listFiles();
    if (files != null) for (File f : files) total += f.isDirectory() ? size(f) : f.length();
    return total;
  }
}
