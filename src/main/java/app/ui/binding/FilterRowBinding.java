/*
 * Binds a RelativeLayout row of one button and five text labels. CoordinatorPagerBinding and
 * ResultsBinding use it as the nested binding for their included rows. It has no inflate method,
 * so it is built over views already in place: bind finds all six children in order, and getRoot
 * exposes the row's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class FilterRowBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  public FilterRowBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel, @NonNull TextView fifthLabel) {
    this.rootView = rootView;
    this.button = button;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * When called for an included row, rootView is that include's root, so the lookups and the
   * reported id stay within the row. Checks run button first, then labels one to five; only the
   * first absent view is reported, even if several are absent.
   */
  @NonNull
  public static FilterRowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = ResourceIds.filterRowButton;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.filterRowFirstLabel;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ResourceIds.filterRowSecondLabel;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ResourceIds.filterRowThirdLabel;
      TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = ResourceIds.filterRowFourthLabel;
      TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = ResourceIds.filterRowFifthLabel;
      TextView fifthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      // Needs rootView to be a RelativeLayout; an include whose root is another type fails here
      // with ClassCastException.
      return new FilterRowBinding((RelativeLayout) rootView, button, firstLabel, secondLabel,
          thirdLabel, fourthLabel, fifthLabel);
    }
    // The resources come from the root view itself, so the name resolves against the same
    // resources the row was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
