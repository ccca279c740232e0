/*
 * Wraps one root view with no child lookups; bind rejects a null view, and unlike PlainRootBinding
 * and ViewRootBinding this class also offers getRoot.
 */
package app.ui.binding;

import android.view.View;

/**
 * Binding for a single root view.
 */
public final class SimpleRootBinding {
  public final View rootView;

  public SimpleRootBinding(View rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return rootView;
  }

  public static SimpleRootBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SimpleRootBinding(rootView);
  }
}
