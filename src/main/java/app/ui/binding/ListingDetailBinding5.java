/*
 * Binds a large ConstraintLayout-based listing layout from an already inflated root into typed
 * fields. Seven children are wrapped in nested bindings: bind finds each one's view by id and
 * immediately passes it to that type's own bind, storing the returned binding rather than the
 * view. Plain children are looked up and stored directly, and the root is stored twice, as root
 * and as layoutRoot. The first child not found ends the lookup and is reported by resource name;
 * the constructor runs only once all thirty lookups succeed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class ListingDetailBinding5 {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the nested binding made from the view under ResourceIds.searchBar, not the view itself.
   */
  @NonNull
  public final ConstraintImageTextBinding searchBar;

  /**
   * valueRow, leftRow, rightRow, detailRow and extraRow all share the ItemCardBinding2 type, each
   * bound separately from its own view.
   */
  @NonNull
  public final ItemCardBinding2 valueRow;

  /**
   * Nested PlainRootBinding, bound from the view found under ResourceIds.footer.
   */
  @NonNull
  public final PlainRootBinding footer;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ItemCardBinding2 leftRow;

  @NonNull
  public final ItemCardBinding2 rightRow;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RelativeLayout photoFrame;

  @NonNull
  public final ItemCardBinding2 detailRow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final ItemCardBinding2 extraRow;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView note;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView badge;

  /**
   * A plain View, so any view class carrying ResourceIds.divider passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView detail;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final TextView tag;

  /**
   * Same object as root; bind assigns the cast root view to both fields.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView footnote;

  /**
   * Parameter order must match the call in bind, which passes thirty-two arguments positionally.
   * Several neighbouring parameters share a type, so swapping two TextViews would compile and bind
   * the wrong views.
   */
  public ListingDetailBinding5(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintImageTextBinding searchBar, @NonNull ItemCardBinding2 valueRow,
      @NonNull PlainRootBinding footer, @NonNull LinearLayout infoRow,
      @NonNull Barrier barrierTop, @NonNull ItemCardBinding2 leftRow,
      @NonNull ItemCardBinding2 rightRow, @NonNull TextView title,
      @NonNull ConstraintLayout bodyLayout, @NonNull TextView subtitle, @NonNull TextView price,
      @NonNull ImageView photo, @NonNull RelativeLayout photoFrame,
      @NonNull ItemCardBinding2 detailRow, @NonNull ImageView icon, @NonNull TextView label,
      @NonNull TextView value, @NonNull ItemCardBinding2 extraRow, @NonNull TextView caption,
      @NonNull TextView hint, @NonNull TextView note, @NonNull LinearLayout actionRow,
      @NonNull TextView badge, @NonNull View divider, @NonNull TextView status,
      @NonNull TextView summary, @NonNull TextView detail, @NonNull Barrier barrierBottom,
      @NonNull TextView tag, @NonNull ConstraintLayout layoutRoot, @NonNull TextView footnote) {
    this.root = rootView;
    this.searchBar = searchBar;
    this.valueRow = valueRow;
    this.footer = footer;
    this.infoRow = infoRow;
    this.barrierTop = barrierTop;
    this.leftRow = leftRow;
    this.rightRow = rightRow;
    this.title = title;
    this.bodyLayout = bodyLayout;
    this.subtitle = subtitle;
    this.price = price;
    this.photo = photo;
    this.photoFrame = photoFrame;
    this.detailRow = detailRow;
    this.icon = icon;
    this.label = label;
    this.value = value;
    this.extraRow = extraRow;
    this.caption = caption;
    this.hint = hint;
    this.note = note;
    this.actionRow = actionRow;
    this.badge = badge;
    this.divider = divider;
    this.status = status;
    this.summary = summary;
    this.detail = detail;
    this.barrierBottom = barrierBottom;
    this.tag = tag;
    this.layoutRoot = layoutRoot;
    this.footnote = footnote;
  }

  @NonNull
  public static ListingDetailBinding5 bind(@NonNull View rootView) {
    // id holds the most recent id tried, so a break leaves it naming the view that was absent.
    int id;
    missingId: {
      id = ResourceIds.searchBar;
      // Looked up as a plain View because it is handed to ConstraintImageTextBinding.bind rather
      // than stored. That call runs right away, before the next lookup, so anything it throws
      // leaves this bind before valueRow is searched.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      ConstraintImageTextBinding binding_searchBar = ConstraintImageTextBinding.bind(searchBar);

      id = ResourceIds.valueRow;
      // valueRow is searched only after searchBar's nested bind has returned, so nested failures
      // surface in lookup order.
      View valueRow = ViewBindings.findChildViewById(rootView, id);
      if (valueRow == null) {
        break missingId;
      }
      // Each of the five ItemCardBinding2 children is bound from its own view in the order the
      // lookups reach it.
      ItemCardBinding2 binding_valueRow = ItemCardBinding2.bind(valueRow);

      id = ResourceIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      PlainRootBinding binding_footer = PlainRootBinding.bind(footer);

      id = ResourceIds.infoRow;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      // Barriers are required too: a missing barrierTop stops the block here with id set to
      // ResourceIds.barrierTop.
      id = ResourceIds.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = ResourceIds.leftRow;
      View leftRow = ViewBindings.findChildViewById(rootView, id);
      if (leftRow == null) {
        break missingId;
      }
      ItemCardBinding2 binding_leftRow = ItemCardBinding2.bind(leftRow);

      id = ResourceIds.rightRow;
      View rightRow = ViewBindings.findChildViewById(rootView, id);
      if (rightRow == null) {
        break missingId;
      }
      ItemCardBinding2 binding_rightRow = ItemCardBinding2.bind(rightRow);

      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.bodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ResourceIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ResourceIds.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = ResourceIds.photoFrame;
      // Typed lookups like this one cast the found view on assignment. A view of another class
      // under ResourceIds.photoFrame throws ClassCastException instead of the missing-view error.
      RelativeLayout photoFrame = ViewBindings.findChildViewById(rootView, id);
      if (photoFrame == null) {
        break missingId;
      }

      id = ResourceIds.detailRow;
      View detailRow = ViewBindings.findChildViewById(rootView, id);
      if (detailRow == null) {
        break missingId;
      }
      ItemCardBinding2 binding_detailRow = ItemCardBinding2.bind(detailRow);

      id = ResourceIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = ResourceIds.extraRow;
      View extraRow = ViewBindings.findChildViewById(rootView, id);
      if (extraRow == null) {
        break missingId;
      }
      // extraRow is the last nested binding; every lookup after it stores the raw view.
      ItemCardBinding2 binding_extraRow = ItemCardBinding2.bind(extraRow);

      id = ResourceIds.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ResourceIds.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = ResourceIds.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = ResourceIds.actionRow;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = ResourceIds.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = ResourceIds.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = ResourceIds.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = ResourceIds.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = ResourceIds.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup, since the lookup searches only rootView's
      // children. A non-ConstraintLayout root throws ClassCastException here even if footnote
      // would also be missing.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = ResourceIds.footnote;
      TextView footnote = ViewBindings.findChildViewById(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly: binding_* variables fill the
      // nested-binding slots and the remaining slots get the raw views.
      return new ListingDetailBinding5((ConstraintLayout) rootView, binding_searchBar,
          binding_valueRow, binding_footer, infoRow, barrierTop, binding_leftRow, binding_rightRow,
          title, bodyLayout, subtitle, price, photo, photoFrame, binding_detailRow, icon, label,
          value, binding_extraRow, caption, hint, note, actionRow, badge, divider, status, summary,
          detail, barrierBottom, tag, layoutRoot, footnote);
    }
    // For example, if everything up to tag is found but footnote is not, id equals
    // ResourceIds.footnote and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
