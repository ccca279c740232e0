/*
 * Wraps an already inflated view as a binding root with no child fields. bind, the only way to
 * create one, rejects only a null view and accepts any View subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FooterBinding((View) rootView);
  }
}
