/*
 * Binds the guideline_frame layout: a LinearLayout root with header, first and second TextViews
 * and a footer typed only as View. inflate produces the root detached, adds it to parent when
 * asked, and hands it to bind. bind resolves the four children in order and builds the binding
 * only once all are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torsavex.android.R;

public final class GuidelineFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView second;

  @NonNull
  public final View footer;

  private GuidelineFrameBinding(@NonNull LinearLayout rootView, @NonNull TextView header, @NonNull TextView first, @NonNull TextView second, @NonNull View footer) {
    this.rootView = rootView;
    this.header = header;
    this.first = first;
    this.second = second;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidelineFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.guideline_frame, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The single-argument inflate never
      // takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelineFrameBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child the block is left early, and id names the first absent view in the order
    // header, first, second, footer.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.footer;
      // Typed as View, so a view of whatever class carries this id is accepted as footer.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root class surfaces only when every child
      // exists.
      return new GuidelineFrameBinding((LinearLayout) rootView, header, first, second, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
