/*
 * Wraps a layout whose only bound view is its LinearLayout root: inflate creates it from
 * LayoutIds.container and bind casts it, exposing the same object as both root and rootAlias.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.android.LayoutIds;

public final class ContainerBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout rootAlias;

  public ContainerBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootAlias) {
    this.root = root;
    this.rootAlias = rootAlias;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view itself rather than parent. It is then
    // added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootAlias = (LinearLayout) rootView;
    return new ContainerBinding(rootAlias, rootAlias);
  }
}
