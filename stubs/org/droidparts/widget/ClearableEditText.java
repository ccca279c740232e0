// Stand-in for DroidParts' ClearableEditText (org.droidparts:droidparts, not served here): an
// EditText that shows a clear icon at its end while it is focused and holds text; a tap on the icon
// empties it and tells the listener.
package org.droidparts.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Takes the touch and focus callbacks for itself and passes them on to the listeners set through
 * the overridden setters, after first handling a touch over the end drawable: an ACTION_UP there
 * clears the text and calls didClearText. The icon shows only while the field is focused and holds
 * text.
 */
public class ClearableEditText extends EditText implements View.OnTouchListener, View.OnFocusChangeListener {

  public interface Listener {
    void didClearText();
  }

  private Drawable clearIcon;
  private Listener listener;
  private OnTouchListener touchListener;
  private OnFocusChangeListener focusChangeListener;

  public ClearableEditText(Context context) {
    super(context);
    init();
  }

  public ClearableEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  public void setListener(Listener listener) { this.listener = listener; }

  @Override public void setOnTouchListener(OnTouchListener l) { touchListener = l; }

  @Override public void setOnFocusChangeListener(OnFocusChangeListener f) { focusChangeListener = f; }

  private void init() {
    clearIcon = getCompoundDrawablesRelative()[2];
    if (clearIcon == null) clearIcon = getResources().getDrawable(android.R.drawable.presence_offline, getContext().getTheme());
    clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
    setClearIconVisible(false);
    super.setOnTouchListener(this);
    super.setOnFocusChangeListener(this);
    addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (isFocused()) setClearIconVisible(s.length() > 0);
      }

      @Override public void afterTextChanged(Editable s) {}
    });
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    Drawable end = getCompoundDrawablesRelative()[2];
    if (end != null) {
      boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
      boolean tappedIcon = rtl
          ? event.getX() < getPaddingStart() + end.getIntrinsicWidth()
          : event.getX() > getWidth() - getPaddingEnd() - end.getIntrinsicWidth();
      if (tappedIcon) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          setText("");
          if (listener != null) listener.didClearText();
        }
        return true;
      }
    }
    return touchListener != null && touchListener.onTouch(v, event);
  }

  @Override public void onFocusChange(View v, boolean hasFocus) {
    setClearIconVisible(hasFocus && getText().length() > 0);
    if (focusChangeListener != null) focusChangeListener.onFocusChange(v, hasFocus);
  }

  protected void setClearIconVisible(boolean visible) {
    Drawable[] d = getCompoundDrawablesRelative();
    if ((d[2] != null) == visible) return;
    setCompoundDrawablesRelative(d[0], d[1], visible ? clearIcon : null, d[3]);
  }
}
