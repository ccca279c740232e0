/*
 * Wraps one root view with no children to look up; bind throws a NullPointerException for a null
 * view and otherwise stores it.
 */
package app.ui.binding;

import android.view.View;

/**
 * Binding for a single root view.
 */
public final class ViewRootBinding {
  public final View rootView;

  public ViewRootBinding(View rootView) {
    this.rootView = rootView;
  }

  public static ViewRootBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewRootBinding(rootView);
  }
}
