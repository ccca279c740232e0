/*
 * Holds an existing view as its root and nothing else. bind is the sole factory because the
 * constructor is private; it throws NullPointerException naming rootView on null and performs no
 * lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FormIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FormIncludeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormIncludeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FormIncludeBinding((View) rootView);
  }
}
