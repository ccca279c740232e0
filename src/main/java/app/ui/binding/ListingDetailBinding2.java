/*
 * Binds a listing detail layout rooted in a LinearLayout, holding nineteen references to its
 * texts, icons, divider, caption and footer block. bind fills one local per field in a fixed
 * order, finding each below the root by id and casting it to its widget type, and the constructor
 * copies them into final fields. contentLayout is not looked up: it is the root itself, so the two
 * fields always hold the same object. Inflation follows the usual route of inflate, optional
 * manual attach, then bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ListingDetailBinding2 {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView. bind assigns the cast root here rather than searching by id, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView priceText;

  /**
   * A plain View; any widget under this id is accepted without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final TextView captionText;

  /**
   * Footer container. footerTitle and footerSubtitle are looked up from the root, not from this
   * layout, so they are found wherever they sit under the root.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final TextView footerSubtitle;

  public ListingDetailBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView firstIcon, @NonNull TextView priceText,
      @NonNull View divider, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull TextView valueOne, @NonNull TextView valueTwo, @NonNull TextView valueThree,
      @NonNull TextView valueFour, @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
      @NonNull ImageView iconThree, @NonNull TextView captionText,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView footerTitle,
      @NonNull TextView footerSubtitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstIcon = firstIcon;
    this.priceText = priceText;
    this.divider = divider;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.captionText = captionText;
    this.footerLayout = footerLayout;
    this.footerTitle = footerTitle;
    this.footerSubtitle = footerSubtitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the value handed to bind; the parent only
    // shapes its layout params.
    View root = inflater.inflate(LayoutIds.listingDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eighteen lookups run in the order the fields are declared, so the reported id is the earliest
   * missing view in that order. A view that is found but has another type throws
   * ClassCastException at its cast instead.
   */
  @NonNull
  public static ListingDetailBinding2 bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      // Cast before any lookup and outside the id bookkeeping, so a root that is not a
      // LinearLayout throws ClassCastException here at once. id is still unassigned at this point,
      // which is harmless because this path never reaches the throw below.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ResourceIds.listingDetailTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.listingDetailSubtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.listingDetailFirstIcon;
      ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ResourceIds.listingDetailPriceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // No cast here, so the divider may be any kind of view.
      id = ResourceIds.listingDetailDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.listingDetailSecondIcon;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ResourceIds.listingDetailThirdIcon;
      ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = ResourceIds.listingDetailValueOne;
      TextView valueOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = ResourceIds.listingDetailValueTwo;
      TextView valueTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = ResourceIds.listingDetailValueThree;
      TextView valueThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = ResourceIds.listingDetailValueFour;
      TextView valueFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = ResourceIds.listingDetailIconOne;
      ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = ResourceIds.listingDetailIconTwo;
      ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = ResourceIds.listingDetailIconThree;
      ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = ResourceIds.listingDetailCaptionText;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a footer of another layout type under this id fails at this
      // line.
      id = ResourceIds.listingDetailFooterLayout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.listingDetailFooterTitle;
      TextView footerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = ResourceIds.listingDetailFooterSubtitle;
      TextView footerSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerSubtitle == null) {
        break missingId;
      }

      // rootView is cast again and reaches the binding twice: once as rootView and once as the
      // earlier contentLayout alias.
      return new ListingDetailBinding2((LinearLayout) rootView, contentLayout, titleText,
          subtitleText, firstIcon, priceText, divider, secondIcon, thirdIcon, valueOne, valueTwo,
          valueThree, valueFour, iconOne, iconTwo, iconThree, captionText, footerLayout, footerTitle,
          footerSubtitle);
    }
    // For example, if the valueThree view is absent, the nine lookups before it succeed and id
    // holds listingDetailValueThree, so the message carries that id's resource name. The remaining
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
