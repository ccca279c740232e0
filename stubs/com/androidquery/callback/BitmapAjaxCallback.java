// Stand-in for Android Query (not served here): BitmapAjaxCallback, told when an image load ends.
package com.androidquery.callback;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bumptech.glide.Glide;

public class BitmapAjaxCallback {
  /** Sets the bitmap on the view; subclasses override it to do more. */
  public void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
    if (bm != null) iv.setImageBitmap(bm);
  }

  /** Empties the image memory cache. */
  public static void clearCache() {
    Glide.get(com.androidquery.util.AQUtility.getContext()).clearMemory();
  }
}
