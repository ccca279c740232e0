// Stand-in for Google Mobile Ads (play-services-ads-api, not served here): BaseAdView. It holds the
// request and listeners; no ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
  private String adUnitId;
  private AdSize adSize;
  private AdListener adListener;

  protected BaseAdView(Context context) { super(context); }

  protected BaseAdView(Context context, AttributeSet attrs) { super(context, attrs); }

  public String getAdUnitId() { return adUnitId; }
  public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
  public AdSize getAdSize() { return adSize; }
  public void setAdSize(AdSize adSize) { this.adSize = adSize; }
  public AdListener getAdListener() { return adListener; }
  public void setAdListener(AdListener adListener) { this.adListener = adListener; }
  public void loadAd(AdRequest request) {}
  public boolean isLoading() { return false; }
  public void pause() {}
  public void resume() {}
  public void destroy() {}

  // Sized as the library sizes it: by its ad once one is added, else by its ad size.
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = 0;
    int height = 0;
    android.view.View child = getChildAt(0);
    if (child != null && child.getVisibility() != GONE) {
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      width = child.getMeasuredWidth();
      height = child.getMeasuredHeight();
    } else if (adSize != null) {
      width = adSize.getWidthInPixels(getContext());
      height = adSize.getHeightInPixels(getContext());
    }
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).layout(0, 0, r - l, b - t);
    }
  }
}
