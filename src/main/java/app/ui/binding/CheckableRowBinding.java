package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torsavex.android.R;

public final class CheckableRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final LinearLayout clickTarget;

  @NonNull
  public final TextView refinementName;

  @NonNull
  public final TextView refinementsCount;

  @NonNull
  public final CheckBox selectedCheck;

  @NonNull
  public final ImageView colorPlaceholder;

  private CheckableRowBinding(@NonNull LinearLayout rootView, @NonNull TextView sectionHeader, @NonNull LinearLayout clickTarget, @NonNull TextView refinementName, @NonNull TextView refinementsCount, @NonNull CheckBox selectedCheck, @NonNull ImageView colorPlaceholder) {
    this.rootView = rootView;
    this.sectionHeader = sectionHeader;
    this.clickTarget = clickTarget;
    this.refinementName = refinementName;
    this.refinementsCount = refinementsCount;
    this.selectedCheck = selectedCheck;
    this.colorPlaceholder = colorPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkable_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.section_header;
      TextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.click_target;
      LinearLayout clickTarget = ViewBindings.findChildViewById(rootView, id);
      if (clickTarget == null) {
        break missingId;
      }

      id = R.id.refinement_name;
      TextView refinementName = ViewBindings.findChildViewById(rootView, id);
      if (refinementName == null) {
        break missingId;
      }

      id = R.id.refinements_count;
      TextView refinementsCount = ViewBindings.findChildViewById(rootView, id);
      if (refinementsCount == null) {
        break missingId;
      }

      id = R.id.selected_check;
      CheckBox selectedCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectedCheck == null) {
        break missingId;
      }

      id = R.id.color_placeholder;
      ImageView colorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (colorPlaceholder == null) {
        break missingId;
      }

      return new CheckableRowBinding((LinearLayout) rootView, sectionHeader, clickTarget, refinementName, refinementsCount, selectedCheck, colorPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
