/*
 * Declares one method that styles a button from a style int and an enabled flag.
 */
package com.torsavex.android.util;

import android.widget.Button;

public interface ButtonStyler {
  void applyStyle(Button button, int style, boolean enabled);
}
