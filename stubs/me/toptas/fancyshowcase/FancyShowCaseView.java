// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase, not served here): a dimmed overlay over
// the activity that shows a title or a custom layout; with closeOnTouch a tap removes it.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

/**
 * Adds itself to the activity's decor view, filled with the builder's colour and either the
 * inflated custom layout, which is passed to the listener, or the title centred in white; show()
 * while attached does nothing. Unlike the library, it draws no focus shape, so focusShape and
 * disableFocusAnimation only store values.
 */
public class FancyShowCaseView extends FrameLayout {
  private final Activity activity;
  private final Builder builder;

  FancyShowCaseView(Builder builder) {
    super(builder.activity);
    this.activity = builder.activity;
    this.builder = builder;
  }

  public FocusShape getFocusShape() { return builder.focusShape; }

  public void show() {
    ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
    if (getParent() != null) return;
    setBackgroundColor(builder.backgroundColor);
    setFitsSystemWindows(builder.fitSystemWindows);
    setClickable(true);
    if (builder.customViewRes != 0) {
      View custom = LayoutInflater.from(activity).inflate(builder.customViewRes, this, false);
      addView(custom);
      if (builder.viewInflateListener != null) builder.viewInflateListener.onViewInflated(custom);
    } else if (builder.title != null) {
      TextView text = new TextView(activity);
      text.setText(builder.title);
      text.setTextColor(Color.WHITE);
      text.setGravity(Gravity.CENTER);
      addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    if (builder.closeOnTouch) setOnClickListener(v -> hide());
    root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public void hide() { removeView(); }

  public void removeView() {
    ViewGroup parent = (ViewGroup) getParent();
    if (parent != null) parent.removeView(this);
  }

  public static class Builder {
    final Activity activity;
    FocusShape focusShape = FocusShape.CIRCLE;
    int customViewRes;
    OnViewInflateListener viewInflateListener;
    String title;
    boolean closeOnTouch = true;
    boolean fitSystemWindows;
    boolean focusAnimation = true;
    int backgroundColor = Color.argb(204, 0, 0, 0);

    public Builder(Activity activity) { this.activity = activity; }

    public Builder title(String title) { this.title = title; return this; }

    public Builder customView(int layoutResource, OnViewInflateListener listener) {
      customViewRes = layoutResource;
      viewInflateListener = listener;
      return this;
    }

    public Builder focusShape(FocusShape shape) { focusShape = shape; return this; }

    public Builder closeOnTouch(boolean close) { closeOnTouch = close; return this; }

    public Builder fitSystemWindows(boolean fit) { fitSystemWindows = fit; return this; }

    public Builder disableFocusAnimation() { focusAnimation = false; return this; }

    public Builder backgroundColor(int color) { backgroundColor = color; return this; }

    public FancyShowCaseView build() { return new FancyShowCaseView(this); }
  }
}
