// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served here): an ImageView that
// zooms with a pinch (between 1x and 3x of its fitted size), pans while zoomed, and returns to its
// scale type on a double tap.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
  private static final float MAX_SCALE = 3f;

  private final Matrix zoomMatrix = new Matrix();
  private final ScaleGestureDetector scaleDetector;
  private final GestureDetector gestureDetector;
  private ScaleType fittedScaleType;
  private boolean zoomable = true;
  private float scale = 1f;

  public PhotoView(Context context) { this(context, null); }

  public PhotoView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

  public PhotoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    fittedScaleType = super.getScaleType();
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override public boolean onScale(ScaleGestureDetector detector) {
        float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
        startZooming();
        scale *= factor;
        zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        setImageMatrix(zoomMatrix);
        return true;
      }
    });
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        if (scale <= 1f) return false;
        zoomMatrix.postTranslate(-dx, -dy);
        setImageMatrix(zoomMatrix);
        return true;
      }

      // Double tap here only returns to the fitted view, while the library's PhotoView steps
      // through its medium, maximum and minimum scales.
      @Override public boolean onDoubleTap(MotionEvent e) {
        resetZoom();
        return true;
      }
    });
  }

  public boolean isZoomable() { return zoomable; }

  public void setZoomable(boolean zoomable) {
    this.zoomable = zoomable;
    if (!zoomable) resetZoom();
  }

  public float getScale() { return scale; }

  @Override public void setScaleType(ScaleType scaleType) {
    // MATRIX passes through here without being recorded, while the library throws
    // IllegalStateException for it; getScaleType is not overridden, so it reports MATRIX while
    // zoomed, unlike the library.
    if (scaleType != ScaleType.MATRIX) fittedScaleType = scaleType;
    super.setScaleType(scaleType);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    if (!zoomable || getDrawable() == null) return super.onTouchEvent(event);
    scaleDetector.onTouchEvent(event);
    gestureDetector.onTouchEvent(event);
    if (scale > 1f && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
    return true;
  }

  private void startZooming() {
    if (getScaleType() != ScaleType.MATRIX) {
      zoomMatrix.set(getImageMatrix());
      super.setScaleType(ScaleType.MATRIX);
    }
  }

  private void resetZoom() {
    scale = 1f;
    zoomMatrix.reset();
    super.setScaleType(fittedScaleType);
  }
}
