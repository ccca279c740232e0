/*
 * Wraps a single root view with no children to look up; bind only rejects a null root and stores
 * it.
 */
package app.ui.binding;

import android.view.View;

/**
 * Binding for a single root view.
 */
public final class PlainRootBinding {
  public final View rootView;

  public PlainRootBinding(View rootView) {
    this.rootView = rootView;
  }

  public static PlainRootBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PlainRootBinding(rootView);
  }
}
