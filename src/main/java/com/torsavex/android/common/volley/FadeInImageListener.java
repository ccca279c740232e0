/*
 * Shows an image loaded by Volley's ImageLoader in an ImageView. It falls back to a default
 * drawable on error or when no bitmap is available, and fades the image in only when it arrives
 * after a load rather than immediately from cache.
 */
package com.torsavex.android.common.volley;

import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

public class FadeInImageListener implements ImageLoader.ImageListener {
   private final ImageView imageView;
   private final int defaultImageResId;

   public FadeInImageListener(final ImageView view, final int defaultImageResId) {
      imageView = view;
      this.defaultImageResId = defaultImageResId;
   }

   @Override
   public void onErrorResponse(final VolleyError error) {
      imageView.setImageResource(defaultImageResId);
   }

   @Override
   public void onResponse(final ImageLoader.ImageContainer imageContainer, final boolean isImmediate) {
      if (imageContainer.getBitmap() != null) {
         imageView.setImageBitmap(imageContainer.getBitmap());
         // Without the isImmediate check, it will also fade on cache hits
         if (!isImmediate) {
            imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(),
                  android.R.anim.fade_in));
         }
      }
      else {
         // A null bitmap, such as the immediate callback before a download finishes, shows the
         // default image.
         imageView.setImageResource(defaultImageResId);
      }
   }
}
