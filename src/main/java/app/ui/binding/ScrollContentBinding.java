/*
 * Gives typed access to a ScrollView-rooted layout with two fragment containers and a heading and
 * body text. inflate builds it from LayoutIds.scrollContent and passes the root to bind. bind
 * resolves the four children in order by resource id, throwing with the name of the first missing
 * one. Only then does it cast the root and construct the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class ScrollContentBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final FragmentContainerView firstFragment;

  @NonNull
  public final FragmentContainerView secondFragment;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView bodyText;

  public ScrollContentBinding(@NonNull ScrollView root,
      @NonNull FragmentContainerView firstFragment,
      @NonNull FragmentContainerView secondFragment, @NonNull TextView headingText,
      @NonNull TextView bodyText) {
    this.root = root;
    this.firstFragment = firstFragment;
    this.secondFragment = secondFragment;
    this.headingText = headingText;
    this.bodyText = bodyText;
  }

  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes inflate return this layout's root, not parent. Attaching is then
    // done manually and only works when parent is non-null.
    View root = inflater.inflate(LayoutIds.scrollContent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.firstFragment;
      FragmentContainerView firstFragment = ViewBindings.findChildViewById(rootView, id);
      if (firstFragment == null) {
        break missingId;
      }

      // secondFragment is looked up with ResourceIds.fragmentFive, the same id DetailScreenBinding
      // stores as fragmentFive, so renaming or removing that id affects both bindings.
      id = ResourceIds.fragmentFive;
      FragmentContainerView secondFragment = ViewBindings.findChildViewById(rootView, id);
      if (secondFragment == null) {
        break missingId;
      }

      id = ResourceIds.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = ResourceIds.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      return new ScrollContentBinding((ScrollView) rootView, firstFragment, secondFragment,
          headingText, bodyText);
    }
    // If, say, headingText is found but bodyText is not, id is ResourceIds.bodyText here and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
