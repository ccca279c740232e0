/*
 * Binds a card layout whose ConstraintLayout root holds five nested item blocks, a list
 * LinearLayout, a RelativeLayout container, two images and several text views. inflate builds the
 * view tree and hands it to bind, which finds each child by id in a fixed order. Block children
 * are found as plain views, and each is passed to ItemBlockBinding.bind; the field stores the
 * result of that call, not the raw view. The first id that finds nothing ends the lookups and
 * raises a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding {

    public final ConstraintLayout root;

    /**
     * Nested binding made by ItemBlockBinding.bind from the view under ResourceIds.cardFirstBlock;
     * the other four block fields are filled the same way from their own ids.
     */
    public final ItemBlockBinding firstBlock;

    public final LinearLayout listLayout;

    public final ItemBlockBinding secondBlock;

    public final ItemBlockBinding thirdBlock;

    public final ImageView iconImage;

    public final RelativeLayout containerLayout;

    public final ItemBlockBinding fourthBlock;

    /**
     * Found under ResourceIds.mainImage, the same id PhotoPageBinding uses for its PhotoView, so
     * the id alone does not tell which layout a view came from.
     */
    public final ImageView badgeImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView captionText;

    public final ItemBlockBinding fifthBlock;

    public final TextView valueText;

    public final TextView priceText;

    public final TextView detailText;

    public final TextView footerText;

    public final TextView noteText;

    /**
     * Holds the same ConstraintLayout object as root, since bind assigns the cast rootView to
     * both.
     */
    public final ConstraintLayout innerRoot;

    public final TextView actionText;

    /**
     * Takes the views as given, with no checks; only bind guarantees they are all non-null and of
     * the declared types.
     */
    public CardItemBinding(ConstraintLayout r, ItemBlockBinding firstBlock,
            LinearLayout listLayout, ItemBlockBinding secondBlock,
            ItemBlockBinding thirdBlock, ImageView iconImage,
            RelativeLayout containerLayout, ItemBlockBinding fourthBlock,
            ImageView badgeImage, TextView titleText, TextView subtitleText,
            TextView captionText, ItemBlockBinding fifthBlock, TextView valueText,
            TextView priceText, TextView detailText, TextView footerText,
            TextView noteText, ConstraintLayout innerRoot, TextView actionText) {
        this.root = r;
        this.firstBlock = firstBlock;
        this.listLayout = listLayout;
        this.secondBlock = secondBlock;
        this.thirdBlock = thirdBlock;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.fourthBlock = fourthBlock;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.fifthBlock = fifthBlock;
        this.valueText = valueText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.noteText = noteText;
        this.innerRoot = innerRoot;
        this.actionText = actionText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Only this three-argument form exists here, so callers pass a parent, or null with
     * attachToParent false; true with a null parent throws a NullPointerException at addView.
     */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is fixed to false so that inflate returns the card root itself rather
        // than the parent; attachment is done by hand below.
        View root = inflater.inflate(LayoutIds.cardItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, the root is added to the parent before bind runs, so a bind
        // failure leaves it attached.
        return bind(root);
    }

    /**
     * Only the first absent id in lookup order is reported: if both the icon and the caption are
     * missing, the message names ResourceIds.cardIconImage, because the icon is looked up first. A
     * found view of the wrong type fails its cast with a ClassCastException instead.
     */
    public static CardItemBinding bind(View rootView) {
        // On a missing view the block is left with id set to that view's id.
        int id;
        missingId: {
            id = ResourceIds.cardFirstBlock;
            // The block is fetched untyped because its field comes from ItemBlockBinding.bind
            // rather than from a cast; anything that call throws passes straight out of this
            // method.
            View firstBlockView = ViewBindings.findChildViewById(rootView, id);
            if (firstBlockView == null) {
                break missingId;
            }
            // Runs before the list layout is checked, so a problem inside the first block surfaces
            // ahead of a missing list layout.
            ItemBlockBinding firstBlock = ItemBlockBinding.bind(firstBlockView);

            id = ResourceIds.cardListLayout;
            LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = ResourceIds.cardSecondBlock;
            View secondBlockView = ViewBindings.findChildViewById(rootView, id);
            if (secondBlockView == null) {
                break missingId;
            }
            ItemBlockBinding secondBlock = ItemBlockBinding.bind(secondBlockView);

            id = ResourceIds.cardThirdBlock;
            View thirdBlockView = ViewBindings.findChildViewById(rootView, id);
            if (thirdBlockView == null) {
                break missingId;
            }
            ItemBlockBinding thirdBlock = ItemBlockBinding.bind(thirdBlockView);

            id = ResourceIds.cardIconImage;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIds.cardContainerLayout;
            // A view found under this id that is not a RelativeLayout fails with a
            // ClassCastException rather than the missing-view message.
            RelativeLayout containerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = ResourceIds.cardFourthBlock;
            View fourthBlockView = ViewBindings.findChildViewById(rootView, id);
            if (fourthBlockView == null) {
                break missingId;
            }
            ItemBlockBinding fourthBlock = ItemBlockBinding.bind(fourthBlockView);

            id = ResourceIds.mainImage;
            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = ResourceIds.cardTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.cardSubtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.cardCaptionText;
            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = ResourceIds.cardFifthBlock;
            View fifthBlockView = ViewBindings.findChildViewById(rootView, id);
            if (fifthBlockView == null) {
                break missingId;
            }
            ItemBlockBinding fifthBlock = ItemBlockBinding.bind(fifthBlockView);

            id = ResourceIds.cardValueText;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = ResourceIds.cardPriceText;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = ResourceIds.cardDetailText;
            TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = ResourceIds.cardFooterText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = ResourceIds.cardNoteText;
            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            // The cast comes before the action text lookup, so a rootView that is not a
            // ConstraintLayout throws a ClassCastException here, before the action text is
            // checked.
            ConstraintLayout innerRoot = (ConstraintLayout) rootView;

            id = ResourceIds.cardActionText;
            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // root and innerRoot get the same rootView, so both fields refer to one object.
            return new CardItemBinding((ConstraintLayout) rootView, firstBlock, listLayout,
                    secondBlock, thirdBlock, iconImage, containerLayout, fourthBlock, badgeImage,
                    titleText, subtitleText, captionText, fifthBlock, valueText, priceText,
                    detailText, footerText, noteText, innerRoot, actionText);
        }
        // Reached only by a break, with id still holding the failed lookup; getResourceName turns
        // it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
