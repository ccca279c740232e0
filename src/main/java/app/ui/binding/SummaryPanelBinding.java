/*
 * Binds a summary panel rooted in a RelativeLayout, holding a title, a photo, three buttons, a
 * badge image and a footer button. It offers only the three-argument inflate, so callers always
 * state a parent, which may be null, and whether to attach. bind looks each child up in a fixed
 * order and throws on the first one absent. contentLayout is the cast root, not a looked-up child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class SummaryPanelBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Alias of rootView: bind stores the same cast root in both fields.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final Button footerButton;

  public SummaryPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView titleText,
      @NonNull ImageView photoImage, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull Button tertiaryButton,
      @NonNull ImageView badgeImage, @NonNull Button footerButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.photoImage = photoImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.badgeImage = badgeImage;
    this.footerButton = footerButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For a detached panel with no parent-derived layout params, pass null and false. Passing true
   * with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static SummaryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value passed to bind; attaching is
    // done below, after inflation.
    View root = inflater.inflate(LayoutIds.summaryPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run, from title through footer button. They stop at the first absent view, so
   * one call reports at most one missing id.
   */
  @NonNull
  public static SummaryPanelBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view exception.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = ResourceIds.summaryTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.summaryPhotoImage;
      ImageView photoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = ResourceIds.summaryPrimaryButton;
      Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.summarySecondaryButton;
      Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.summaryTertiaryButton;
      Button tertiaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = ResourceIds.summaryBadgeImage;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ResourceIds.summaryFooterButton;
      Button footerButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      // Both rootView and contentLayout receive the same RelativeLayout.
      return new SummaryPanelBinding((RelativeLayout) rootView, contentLayout, titleText,
          photoImage, primaryButton, secondaryButton, tertiaryButton, badgeImage, footerButton);
    }
    // Example: if the badge image is absent, the five lookups before it have succeeded and id is
    // summaryBadgeImage; the footer button is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
