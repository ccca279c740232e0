// Stand-in for Google Mobile Ads (play-services-ads-api, not served here): AdSize.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
  public static final int FULL_WIDTH = -1;
  public static final int AUTO_HEIGHT = -2;
  public static final AdSize BANNER = new AdSize(320, 50);
  public static final AdSize FULL_BANNER = new AdSize(468, 60);
  public static final AdSize LARGE_BANNER = new AdSize(320, 100);
  public static final AdSize LEADERBOARD = new AdSize(728, 90);
  public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
  public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600);
  public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT);
  public static final AdSize FLUID = new AdSize(-3, -4);
  public static final AdSize INVALID = new AdSize(0, 0);

  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() { return width; }
  public int getHeight() { return height; }

  public int getWidthInPixels(Context context) {
    return width < 0 ? context.getResources().getDisplayMetrics().widthPixels
        : Math.round(width * context.getResources().getDisplayMetrics().density);
  }

  public int getHeightInPixels(Context context) {
    // Any negative height gives 0 here, whereas for AUTO_HEIGHT the library works out a height
    // from the screen size.
    return height < 0 ? 0 : Math.round(height * context.getResources().getDisplayMetrics().density);
  }

  @Override public boolean equals(Object o) {
    return o instanceof AdSize && ((AdSize) o).width == width && ((AdSize) o).height == height;
  }

  @Override public int hashCode() { return width * 31 + height; }

  @Override public String toString() { return width + "x" + height; }
}
