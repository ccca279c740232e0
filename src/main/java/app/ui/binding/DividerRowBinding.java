/*
 * Binds a LinearLayout row made of three text labels and a divider view. Besides the constructor,
 * bind is the only way to build it, so callers supply a view that is already inflated and read the
 * fields directly. A missing child aborts with an exception naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class DividerRowBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  /**
   * Typed as a plain View, so any widget with this id passes; bind applies no cast to it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelThree;

  public DividerRowBinding(@NonNull LinearLayout rootView, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull View divider, @NonNull TextView labelThree) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.divider = divider;
    this.labelThree = labelThree;
  }

  /**
   * Each lookup searches below rootView, and the first null breaks out with id still set to it.
   * For example, a missing third label reports dividerRowLabelThree's resource name after the
   * three earlier lookups succeeded.
   */
  @NonNull
  public static DividerRowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = ResourceIds.dividerRowLabelOne;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIds.dividerRowLabelTwo;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ResourceIds.dividerRowDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.dividerRowLabelThree;
      TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new DividerRowBinding((LinearLayout) rootView, labelOne, labelTwo, divider,
          labelThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
