// Stand-in for Android Query (com.androidquery:androidquery, not served here): AQuery, a chain of
// operations on the current view (found by id under the root); images load through Glide.
package com.androidquery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.androidquery.util.AQUtility;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import java.io.File;
import java.util.concurrent.TimeUnit;

public class AQuery {
  private final View root;
  private final Activity activity;
  private final Context context;
  private View view;

  public AQuery(Activity activity) {
    this.activity = activity;
    this.root = null;
    this.context = activity;
    AQUtility.setContext(activity);
  }

  public AQuery(View root) {
    this.activity = null;
    this.root = root;
    this.context = root.getContext();
    this.view = root;
    AQUtility.setContext(context);
  }

  public AQuery(Context context) {
    this.activity = context instanceof Activity ? (Activity) context : null;
    this.root = null;
    this.context = context;
    AQUtility.setContext(context);
  }

  private View findView(int id) {
    if (root != null) return root.findViewById(id);
    if (activity != null) return activity.findViewById(id);
    return null;
  }

  /** Makes the view with this id the current view. */
  public AQuery id(int id) {
    view = findView(id);
    return this;
  }

  public AQuery id(View view) {
    this.view = view;
    return this;
  }

  /** A new query whose current view is the view with this id. */
  public AQuery find(int id) {
    View found = findView(id);
    AQuery query = found != null ? new AQuery(found) : new AQuery(context);
    query.view = found;
    return query;
  }

  public View getView() { return view; }
  public TextView getTextView() { return (TextView) view; }
  public ImageView getImageView() { return (ImageView) view; }
  public Button getButton() { return (Button) view; }
  public Context getContext() { return context; }

  public AQuery text(CharSequence text) {
    if (view instanceof TextView) ((TextView) view).setText(text);
    return this;
  }

  public AQuery text(int resId) {
    if (view instanceof TextView) ((TextView) view).setText(resId);
    return this;
  }

  public AQuery text(int resId, Object... formatArgs) {
    if (view instanceof TextView) ((TextView) view).setText(context.getString(resId, formatArgs));
    return this;
  }

  public AQuery textColor(int color) {
    if (view instanceof TextView) ((TextView) view).setTextColor(color);
    return this;
  }

  public AQuery visible() { return visibility(View.VISIBLE); }
  public AQuery invisible() { return visibility(View.INVISIBLE); }
  public AQuery gone() { return visibility(View.GONE); }

  public AQuery visibility(int visibility) {
    if (view != null && view.getVisibility() != visibility) view.setVisibility(visibility);
    return this;
  }

  public AQuery clicked(View.OnClickListener listener) {
    if (view != null) view.setOnClickListener(listener);
    return this;
  }

  public AQuery tag(Object tag) {
    if (view != null) view.setTag(tag);
    return this;
  }

  public AQuery enabled(boolean enabled) {
    if (view != null) view.setEnabled(enabled);
    return this;
  }

  public AQuery animate(int animId) {
    if (view != null) view.startAnimation(AnimationUtils.loadAnimation(context, animId));
    return this;
  }

  /** The view with this id is shown while the next image loads. */
  private View progress;

  public AQuery progress(int id) {
    progress = findView(id);
    return this;
  }

  public AQuery image(int resId) {
    if (view instanceof ImageView) {
      Drawable drawable = resId == 0 ? null : ContextCompat.getDrawable(context, resId);
      ((ImageView) view).setImageDrawable(drawable);
    }
    return this;
  }

  public AQuery image(String url) { return image(url, true, true, 0, 0, null); }

  public AQuery image(String url, boolean memCache, boolean fileCache, int targetWidth, int fallbackId) {
    return image(url, memCache, fileCache, targetWidth, fallbackId, null);
  }

  /** Loads the image at url into the current ImageView, or the fallback on failure, then calls back. */
  public AQuery image(final String url, boolean memCache, boolean fileCache, int targetWidth, final int fallbackId,
      @Nullable final BitmapAjaxCallback callback) {
    if (!(view instanceof ImageView)) return this;
    final ImageView imageView = (ImageView) view;
    final View progressView = progress;
    progress = null;
    if (progressView != null) progressView.setVisibility(View.VISIBLE);
    final BitmapAjaxCallback cb = callback != null ? callback : new BitmapAjaxCallback();
    com.bumptech.glide.RequestBuilder<Bitmap> request = Glide.with(imageView).asBitmap().load(url)
        .skipMemoryCache(!memCache)
        .diskCacheStrategy(fileCache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
    if (targetWidth > 0) request = request.override(targetWidth, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL);
    request.into(new CustomTarget<Bitmap>() {
      @Override public void onResourceReady(Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        if (progressView != null) progressView.setVisibility(View.GONE);
        cb.callback(url, imageView, bitmap, new AjaxStatus(200, "OK", null));
      }

      @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (progressView != null) progressView.setVisibility(View.GONE);
        if (fallbackId != 0) imageView.setImageResource(fallbackId);
        cb.callback(url, imageView, null, new AjaxStatus(-101, "network error", "image load failed"));
      }

      @Override public void onLoadCleared(@Nullable Drawable placeholder) {}
    });
    return this;
  }

  /** The cached file of the image at url, or null when it is not in the disk cache. */
  public File getCachedFile(String url) {
    try {
      // Glide's future get() throws when called on the main thread, so from the UI thread this
      // gives null; elsewhere it blocks for up to five seconds. Android Query itself looks the
      // file up in its own cache directory and can be called from the UI thread.
      return Glide.with(context).downloadOnly().load(url).onlyRetrieveFromCache(true).submit().get(5, TimeUnit.SECONDS);
    } catch (Exception e) {
      return null;
    }
  }
}
