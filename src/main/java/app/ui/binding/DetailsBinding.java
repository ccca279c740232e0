/*
 * Turns an inflated details layout into an object with one final field per required view, so
 * callers reach each view without further lookups. inflate builds the tree and passes it to bind,
 * which looks up each required id in a fixed order. Five of the found views (adCard1,
 * buttonsRootLayout, card, header_info and page) go through ItemCardBinding2.bind and one
 * (adCardlayout) goes through PlainRootBinding.bind, and the fields keep those returned bindings
 * rather than the raw views. The root is cast to ConstraintLayout and stored twice, as rootView
 * and as xreaderBoxLabel. The first id not found ends the lookups and bind throws, so bind never
 * passes a null looked-up view to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class DetailsBinding {
  public final ConstraintLayout rootView;

  /**
   * Holds the ItemCardBinding2 built from the view with id adCard1, not that view itself.
   */
  public final ItemCardBinding2 adCard1;

  /**
   * Kept as a plain View with no nested binding, unlike adCard1.
   */
  public final View adCard2;

  /**
   * Holds the PlainRootBinding built from the adCardlayout view rather than the view.
   */
  public final PlainRootBinding adCardlayout;

  public final LinearLayout adcardMsg;

  /**
   * barrier and putting2 are the two Barrier children that bind looks up.
   */
  public final Barrier barrier;

  public final ItemCardBinding2 buttonsRootLayout;

  public final ItemCardBinding2 card;

  public final TextView creepyErrors;

  public final ConstraintLayout debugStatusPanel;

  public final ImageView div;

  public final TextView ditherBadgesDebugText;

  public final TextView detailLabel;

  public final ImageView detailIcon;

  public final RelativeLayout disperseCheckbox;

  public final ItemCardBinding2 headerInfo;

  public final ImageView imageView3;

  public final TextView inlineInfoLabel;

  public final TextView longpressDddimage;

  public final TextView lord2;

  public final ItemCardBinding2 page;

  public final TextView putting1;

  /**
   * A Barrier, unlike putting1 and putting3 to putting5, which are TextViews.
   */
  public final Barrier putting2;

  public final TextView putting3;

  public final TextView putting4;

  public final TextView putting5;

  public final LinearLayout rowContent;

  public final TextView tCmErrorNumErrors;

  /**
   * Typed only as View, so callers needing button behaviour must cast it themselves.
   */
  public final View titleBarButton;

  public final TextView tz;

  public final TextView wghAuxRadioRequestTimeoutText;

  /**
   * The same object as rootView, because bind fills both from the one cast root.
   */
  public final ConstraintLayout xreaderBoxLabel;

  public final TextView yDebug;

  /**
   * Many neighbouring parameters share a type, such as the run of TextView and Barrier putting
   * parameters and the several ItemCardBinding2 ones. Swapping two of them still compiles, so a
   * caller other than bind must follow this parameter order exactly.
   */
  public DetailsBinding(ConstraintLayout rootView, ItemCardBinding2 adCard1,
      View adCard2, PlainRootBinding adCardlayout,
      LinearLayout adcardMsg, Barrier barrier,
      ItemCardBinding2 buttonsRootLayout, ItemCardBinding2 card,
      TextView creepyErrors, ConstraintLayout debugStatusPanel,
      ImageView div, TextView ditherBadgesDebugText, TextView detailLabel,
      ImageView detailIcon, RelativeLayout disperseCheckbox, ItemCardBinding2 headerInfo,
      ImageView imageView3, TextView inlineInfoLabel,
      TextView longpressDddimage, TextView lord2, ItemCardBinding2 page,
      TextView putting1, Barrier putting2, TextView putting3,
      TextView putting4, TextView putting5, LinearLayout rowContent,
      TextView tCmErrorNumErrors, View titleBarButton, TextView tz,
      TextView wghAuxRadioRequestTimeoutText,
      ConstraintLayout xreaderBoxLabel, TextView yDebug) {
    this.rootView = rootView;
    this.adCard1 = adCard1;
    this.adCard2 = adCard2;
    this.adCardlayout = adCardlayout;
    this.adcardMsg = adcardMsg;
    this.barrier = barrier;
    this.buttonsRootLayout = buttonsRootLayout;
    this.card = card;
    this.creepyErrors = creepyErrors;
    this.debugStatusPanel = debugStatusPanel;
    this.div = div;
    this.ditherBadgesDebugText = ditherBadgesDebugText;
    this.detailLabel = detailLabel;
    this.detailIcon = detailIcon;
    this.disperseCheckbox = disperseCheckbox;
    this.headerInfo = headerInfo;
    this.imageView3 = imageView3;
    this.inlineInfoLabel = inlineInfoLabel;
    this.longpressDddimage = longpressDddimage;
    this.lord2 = lord2;
    this.page = page;
    this.putting1 = putting1;
    this.putting2 = putting2;
    this.putting3 = putting3;
    this.putting4 = putting4;
    this.putting5 = putting5;
    this.rowContent = rowContent;
    this.tCmErrorNumErrors = tCmErrorNumErrors;
    this.titleBarButton = titleBarButton;
    this.tz = tz;
    this.wghAuxRadioRequestTimeoutText = wghAuxRadioRequestTimeoutText;
    this.xreaderBoxLabel = xreaderBoxLabel;
    this.yDebug = yDebug;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, and the attaching happens just below. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailsBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = ResourceIds.adCard1;
      View adCard1 = ViewBindings.findChildViewById(rootView, id);
      if (adCard1 == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run. Only this nested object, not the raw view, reaches the constructor.
      ItemCardBinding2 binding$adCard1 = ItemCardBinding2.bind(adCard1);

      id = ResourceIds.adCard2;
      View adCard2 = ViewBindings.findChildViewById(rootView, id);
      if (adCard2 == null) {
        break missingId;
      }

      id = ResourceIds.adCardlayout;
      View adCardlayout = ViewBindings.findChildViewById(rootView, id);
      if (adCardlayout == null) {
        break missingId;
      }
      // Same pattern as adCard1, but adCardlayout is wrapped with PlainRootBinding instead of
      // ItemCardBinding2.
      PlainRootBinding binding$adCardlayout = PlainRootBinding.bind(adCardlayout);

      id = ResourceIds.adcard_msg;
      LinearLayout adcardMsg = ViewBindings.findChildViewById(rootView, id);
      if (adcardMsg == null) {
        break missingId;
      }

      id = ResourceIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.buttonsRootLayout;
      View buttonsRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsRootLayout == null) {
        break missingId;
      }
      // buttonsRootLayout, card, header_info and page below are wrapped with ItemCardBinding2 the
      // same way adCard1 is.
      ItemCardBinding2 binding$buttonsRootLayout = ItemCardBinding2.bind(buttonsRootLayout);

      id = ResourceIds.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      ItemCardBinding2 binding$card = ItemCardBinding2.bind(card);

      id = ResourceIds.creepy_errors;
      TextView creepyErrors = ViewBindings.findChildViewById(rootView, id);
      if (creepyErrors == null) {
        break missingId;
      }

      id = ResourceIds.debug_status_panel;
      ConstraintLayout debugStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (debugStatusPanel == null) {
        break missingId;
      }

      id = ResourceIds.div;
      ImageView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = ResourceIds.ditherBadgesDebugText;
      TextView ditherBadgesDebugText = ViewBindings.findChildViewById(rootView, id);
      if (ditherBadgesDebugText == null) {
        break missingId;
      }

      id = ResourceIds.detail_label;
      TextView detailLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = ResourceIds.detail_icon;
      ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = ResourceIds.disperse_checkbox;
      RelativeLayout disperseCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (disperseCheckbox == null) {
        break missingId;
      }

      id = ResourceIds.header_info;
      View headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }
      ItemCardBinding2 binding$headerInfo = ItemCardBinding2.bind(headerInfo);

      id = ResourceIds.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = ResourceIds.inlineInfoLabel;
      TextView inlineInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (inlineInfoLabel == null) {
        break missingId;
      }

      id = ResourceIds.longpress_dddimage;
      TextView longpressDddimage = ViewBindings.findChildViewById(rootView, id);
      if (longpressDddimage == null) {
        break missingId;
      }

      id = ResourceIds.lord2;
      TextView lord2 = ViewBindings.findChildViewById(rootView, id);
      if (lord2 == null) {
        break missingId;
      }

      id = ResourceIds.page;
      View page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }
      ItemCardBinding2 binding$page = ItemCardBinding2.bind(page);

      id = ResourceIds.putting1;
      TextView putting1 = ViewBindings.findChildViewById(rootView, id);
      if (putting1 == null) {
        break missingId;
      }

      id = ResourceIds.putting2;
      Barrier putting2 = ViewBindings.findChildViewById(rootView, id);
      if (putting2 == null) {
        break missingId;
      }

      id = ResourceIds.putting3;
      TextView putting3 = ViewBindings.findChildViewById(rootView, id);
      if (putting3 == null) {
        break missingId;
      }

      id = ResourceIds.putting4;
      TextView putting4 = ViewBindings.findChildViewById(rootView, id);
      if (putting4 == null) {
        break missingId;
      }

      id = ResourceIds.putting5;
      TextView putting5 = ViewBindings.findChildViewById(rootView, id);
      if (putting5 == null) {
        break missingId;
      }

      id = ResourceIds.row_content;
      LinearLayout rowContent = ViewBindings.findChildViewById(rootView, id);
      if (rowContent == null) {
        break missingId;
      }

      id = ResourceIds.tCm_error_num_errors;
      TextView tCmErrorNumErrors = ViewBindings.findChildViewById(rootView, id);
      if (tCmErrorNumErrors == null) {
        break missingId;
      }

      // Kept as a plain View, and like adCard2 it is not wrapped in a nested binding.
      id = ResourceIds.title_bar_button;
      View titleBarButton = ViewBindings.findChildViewById(rootView, id);
      if (titleBarButton == null) {
        break missingId;
      }

      id = ResourceIds.tz;
      TextView tz = ViewBindings.findChildViewById(rootView, id);
      if (tz == null) {
        break missingId;
      }

      id = ResourceIds.wgh_aux_radio_request_timeout_text;
      TextView wghAuxRadioRequestTimeoutText = ViewBindings.findChildViewById(rootView, id);
      if (wghAuxRadioRequestTimeoutText == null) {
        break missingId;
      }

      // The root itself fills this field.
      ConstraintLayout xreaderBoxLabel = (ConstraintLayout) rootView;

      // xreaderBoxLabel was taken by casting the root just above, before this last lookup. A root
      // that is not a ConstraintLayout therefore fails there with ClassCastException even when
      // y_debug is also missing, and no missing-view message is produced.
      id = ResourceIds.y_debug;
      TextView yDebug = ViewBindings.findChildViewById(rootView, id);
      if (yDebug == null) {
        break missingId;
      }

      // xreaderBoxLabel is passed both as the first argument and in its own slot, so rootView and
      // xreaderBoxLabel end up as one view.
      return new DetailsBinding(xreaderBoxLabel, binding$adCard1, adCard2,
          binding$adCardlayout, adcardMsg, barrier, binding$buttonsRootLayout, binding$card,
          creepyErrors, debugStatusPanel, div, ditherBadgesDebugText, detailLabel, detailIcon,
          disperseCheckbox, binding$headerInfo, imageView3, inlineInfoLabel, longpressDddimage,
          lord2, binding$page, putting1, putting2, putting3, putting4, putting5,
          rowContent, tCmErrorNumErrors, titleBarButton, tz, wghAuxRadioRequestTimeoutText,
          xreaderBoxLabel, yDebug);
    }
    // The message carries the full resource name of the first absent id, for example one ending in
    // "id/y_debug" when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
