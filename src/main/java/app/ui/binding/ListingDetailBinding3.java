/*
 * Binds the listing detail layout: a LinearLayout root whose descendants are exposed as typed
 * final fields, six of them as nested ItemCardBinding2 instances over card subtrees. inflate
 * creates the tree and forwards it to bind, and bind also accepts a tree that already exists. bind
 * searches for each child in a fixed sequence, keeps the id it is looking for, and on the first
 * miss leaves the lookup block to throw a NullPointerException naming that id. The constructor
 * only stores what it receives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

public final class ListingDetailBinding3 {
  /**
   * Same object getRoot returns; bind casts its argument to LinearLayout only when building the
   * result.
   */
  public final LinearLayout rootView;

  public final LinearLayout containerLayout;

  public final TextView firstText;

  public final ImageView photoImage;

  public final FlexboxLayout tagsLayout;

  /**
   * sectionOne to sectionSix each wrap a separate card subtree, so card views are reached through
   * them, for example sectionOne.titleText.
   */
  public final ItemCardBinding2 sectionOne;

  public final ItemCardBinding2 sectionTwo;

  public final ItemCardBinding2 sectionThree;

  public final TextView secondText;

  public final ItemCardBinding2 sectionFour;

  public final ItemCardBinding2 sectionFive;

  public final LinearLayout contentLayout;

  public final ImageView bannerImage;

  public final TextView bannerText;

  public final ItemCardBinding2 sectionSix;

  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  public final LinearLayout footerLayout;

  public final TextView footerText;

  public final RatingBar ratingBar;

  /**
   * Found by id as a descendant, unlike ItemCardBinding2 where the card layout is the root itself.
   */
  public final ConstraintLayout cardLayout;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  /**
   * Stores every argument unchecked; only bind guarantees that each one was found.
   */
  public ListingDetailBinding3(LinearLayout rootView2, LinearLayout containerLayout2,
      TextView firstText2, ImageView photoImage2, FlexboxLayout tagsLayout2, ItemCardBinding2 sectionOne2,
      ItemCardBinding2 sectionTwo2, ItemCardBinding2 sectionThree2, TextView secondText2,
      ItemCardBinding2 sectionFour2, ItemCardBinding2 sectionFive2, LinearLayout contentLayout2,
      ImageView bannerImage2, TextView bannerText2, ItemCardBinding2 sectionSix2, TextView valueOne2,
      TextView valueTwo2, TextView valueThree2, LinearLayout footerLayout2, TextView footerText2,
      RatingBar ratingBar2, ConstraintLayout cardLayout2, TextView labelOne2, TextView labelTwo2,
      TextView labelThree2, TextView labelFour2, TextView labelFive2) {
    this.rootView = rootView2;
    this.containerLayout = containerLayout2;
    this.firstText = firstText2;
    this.photoImage = photoImage2;
    this.tagsLayout = tagsLayout2;
    this.sectionOne = sectionOne2;
    this.sectionTwo = sectionTwo2;
    this.sectionThree = sectionThree2;
    this.secondText = secondText2;
    this.sectionFour = sectionFour2;
    this.sectionFive = sectionFive2;
    this.contentLayout = contentLayout2;
    this.bannerImage = bannerImage2;
    this.bannerText = bannerText2;
    this.sectionSix = sectionSix2;
    this.valueOne = valueOne2;
    this.valueTwo = valueTwo2;
    this.valueThree = valueThree2;
    this.footerLayout = footerLayout2;
    this.footerText = footerText2;
    this.ratingBar = ratingBar2;
    this.cardLayout = cardLayout2;
    this.labelOne = labelOne2;
    this.labelTwo = labelTwo2;
    this.labelThree = labelThree2;
    this.labelFour = labelFour2;
    this.labelFive = labelFive2;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListingDetailBinding3 inflate(LayoutInflater inflater) {
    // Passes no parent, so the created root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static ListingDetailBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false; when attachToParent is true the root is added by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.listingDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each plain child is cast to its field type, so a matching id on a view of another class throws
   * ClassCastException instead of reaching the missing-id path.
   */
  public static ListingDetailBinding3 bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The label lets any failed check jump past the return to the error code, with id still
    // holding the id that failed. With 26 lookups in this order, the reported id is always the
    // earliest missing one; if tagsLayout and ratingBar are both absent, only tagsLayout is named.
    missingId: {
      id = ResourceIds.containerLayout;
      LinearLayout containerLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout2 == null) {
        break missingId;
      }
      id = ResourceIds.firstText;
      TextView firstText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText2 == null) {
        break missingId;
      }
      // Uses the same icon id that ItemCardBinding2 looks up inside each card, so the result is
      // the first view with that id met while walking the root's children in order.
      id = ResourceIds.icon;
      ImageView photoImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoImage2 == null) {
        break missingId;
      }
      id = ResourceIds.tagsLayout;
      FlexboxLayout tagsLayout2 = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout2 == null) {
        break missingId;
      }
      id = ResourceIds.sectionOne;
      View sectionOne$ = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne$ == null) {
        break missingId;
      }
      // ItemCardBinding2.bind throws its own NullPointerException at once if the card lacks icon,
      // cardTitle or cardSubtitle, and ClassCastException if the card root is not a
      // ConstraintLayout. Either failure skips this method's labeled break and message, and the
      // lookups after it never run.
      ItemCardBinding2 binding_sectionOne = ItemCardBinding2.bind(sectionOne$);
      id = ResourceIds.sectionTwo;
      View sectionTwo$ = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo$ == null) {
        break missingId;
      }
      ItemCardBinding2 binding_sectionTwo = ItemCardBinding2.bind(sectionTwo$);
      id = ResourceIds.sectionThree;
      View sectionThree$ = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree$ == null) {
        break missingId;
      }
      ItemCardBinding2 binding_sectionThree = ItemCardBinding2.bind(sectionThree$);
      id = ResourceIds.secondText;
      TextView secondText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText2 == null) {
        break missingId;
      }
      id = ResourceIds.sectionFour;
      View sectionFour$ = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour$ == null) {
        break missingId;
      }
      ItemCardBinding2 binding_sectionFour = ItemCardBinding2.bind(sectionFour$);
      id = ResourceIds.sectionFive;
      View sectionFive$ = ViewBindings.findChildViewById(rootView, id);
      if (sectionFive$ == null) {
        break missingId;
      }
      ItemCardBinding2 binding_sectionFive = ItemCardBinding2.bind(sectionFive$);
      id = ResourceIds.contentLayout;
      LinearLayout contentLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout2 == null) {
        break missingId;
      }
      id = ResourceIds.bannerImage;
      ImageView bannerImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage2 == null) {
        break missingId;
      }
      id = ResourceIds.bannerText;
      TextView bannerText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerText2 == null) {
        break missingId;
      }
      id = ResourceIds.sectionSix;
      View sectionSix$ = ViewBindings.findChildViewById(rootView, id);
      if (sectionSix$ == null) {
        break missingId;
      }
      // Bound between bannerText and valueOne, so a failure inside this card stops bind before any
      // value, footer, rating or label view is checked.
      ItemCardBinding2 binding_sectionSix = ItemCardBinding2.bind(sectionSix$);
      id = ResourceIds.valueOne;
      TextView valueOne2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueOne2 == null) {
        break missingId;
      }
      id = ResourceIds.valueTwo;
      TextView valueTwo2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTwo2 == null) {
        break missingId;
      }
      id = ResourceIds.valueThree;
      TextView valueThree2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueThree2 == null) {
        break missingId;
      }
      id = ResourceIds.footerLayout;
      LinearLayout footerLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout2 == null) {
        break missingId;
      }
      id = ResourceIds.footerText;
      TextView footerText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText2 == null) {
        break missingId;
      }
      id = ResourceIds.ratingBar;
      RatingBar ratingBar2 = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar2 == null) {
        break missingId;
      }
      id = ResourceIds.cardLayout;
      ConstraintLayout cardLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout2 == null) {
        break missingId;
      }
      id = ResourceIds.detailLabelOne;
      TextView labelOne2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne2 == null) {
        break missingId;
      }
      id = ResourceIds.detailLabelTwo;
      TextView labelTwo2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo2 == null) {
        break missingId;
      }
      id = ResourceIds.detailLabelThree;
      TextView labelThree2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree2 == null) {
        break missingId;
      }
      id = ResourceIds.detailLabelFour;
      TextView labelFour2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFour2 == null) {
        break missingId;
      }
      id = ResourceIds.detailLabelFive;
      TextView labelFive2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFive2 == null) {
        break missingId;
      }
      // The LinearLayout cast comes only here, so a wrong root type shows up as ClassCastException
      // after every child was found and all six card bindings were built.
      return new ListingDetailBinding3((LinearLayout) rootView, containerLayout2, firstText2,
          photoImage2, tagsLayout2, binding_sectionOne, binding_sectionTwo, binding_sectionThree,
          secondText2, binding_sectionFour, binding_sectionFive, contentLayout2, bannerImage2, bannerText2, binding_sectionSix, valueOne2, valueTwo2, valueThree2, footerLayout2, footerText2, ratingBar2, cardLayout2, labelOne2, labelTwo2, labelThree2, labelFour2, labelFive2);
    }
    // Reached only by a break; getResourceName gives the package:type/entry form of the failed id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
