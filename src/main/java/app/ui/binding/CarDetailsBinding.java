/*
 * Keeps typed references to the views of the car_details layout, so callers use fields instead of
 * repeated ID lookups. inflate builds the tree from R.layout.car_details and passes its root to
 * bind. bind walks a fixed list of 30 IDs beneath that root and turns eight of the found children
 * into nested bindings (SearchBarBinding, ItemBlockBinding, FooterBinding). It builds the object
 * only after every lookup succeeds. The first missing ID stops the walk and raises a
 * NullPointerException that names it, and every field is final once built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances normally come from bind or inflate. The public constructor checks nothing, so a
 * binding built by hand holds exactly the views it was given.
 */
public final class CarDetailsBinding {

    /**
     * The view that bind received; getRoot returns it. bottomLayout refers to this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds a SearchBarBinding that SearchBarBinding.bind made from the child with ID
     * header_block, not a View. The same pattern applies to every field typed as ItemBlockBinding
     * or FooterBinding.
     */
    @NonNull
    public final SearchBarBinding headerBlock;

    @NonNull
    public final ItemBlockBinding detailsBlock;

    @NonNull
    public final View dividerView;

    /**
     * A FooterBinding bound from the child with ID left_price_view. rightPriceView has the same
     * type and is bound from right_price_view.
     */
    @NonNull
    public final FooterBinding leftPriceView;

    @NonNull
    public final FooterBinding rightPriceView;

    @NonNull
    public final LinearLayout infoRow;

    /**
     * A ConstraintLayout Barrier, a helper that draws nothing and whose position follows the views
     * it references in the layout.
     */
    @NonNull
    public final Barrier infoBarrier;

    @NonNull
    public final ItemBlockBinding blockOne;

    @NonNull
    public final ItemBlockBinding blockTwo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final ItemBlockBinding thumbBlock;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ItemBlockBinding footerBlock;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final LinearLayout extraRow;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    /**
     * Not found by ID: bind casts the root itself to ConstraintLayout and stores it here, so this
     * is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView textEight;

    /**
     * Stores each argument unchanged. The parameter order matches the argument order of the single
     * call in bind, so adding or removing a view means changing the field, this parameter list and
     * that call together.
     */
    public CarDetailsBinding(@NonNull ConstraintLayout rootView,
                             @NonNull SearchBarBinding headerBlock,
                             @NonNull ItemBlockBinding detailsBlock,
                             @NonNull View dividerView,
                             @NonNull FooterBinding leftPriceView,
                             @NonNull FooterBinding rightPriceView,
                             @NonNull LinearLayout infoRow,
                             @NonNull Barrier infoBarrier,
                             @NonNull ItemBlockBinding blockOne,
                             @NonNull ItemBlockBinding blockTwo,
                             @NonNull TextView titleText,
                             @NonNull ConstraintLayout contentLayout,
                             @NonNull TextView subtitleText,
                             @NonNull TextView captionText,
                             @NonNull ImageView thumbImage,
                             @NonNull RelativeLayout overlayLayout,
                             @NonNull ItemBlockBinding thumbBlock,
                             @NonNull ImageView badgeImage,
                             @NonNull TextView labelText,
                             @NonNull TextView valueText,
                             @NonNull ItemBlockBinding footerBlock,
                             @NonNull TextView textOne,
                             @NonNull TextView textTwo,
                             @NonNull TextView textThree,
                             @NonNull TextView textFour,
                             @NonNull LinearLayout extraRow,
                             @NonNull TextView textFive,
                             @NonNull View dividerTwo,
                             @NonNull TextView textSix,
                             @NonNull TextView textSeven,
                             @NonNull ConstraintLayout bottomLayout,
                             @NonNull TextView textEight) {
        this.rootView = rootView;
        this.headerBlock = headerBlock;
        this.detailsBlock = detailsBlock;
        this.dividerView = dividerView;
        this.leftPriceView = leftPriceView;
        this.rightPriceView = rightPriceView;
        this.infoRow = infoRow;
        this.infoBarrier = infoBarrier;
        this.blockOne = blockOne;
        this.blockTwo = blockTwo;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.thumbImage = thumbImage;
        this.overlayLayout = overlayLayout;
        this.thumbBlock = thumbBlock;
        this.badgeImage = badgeImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerBlock = footerBlock;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.extraRow = extraRow;
        this.textFive = textFive;
        this.dividerTwo = dividerTwo;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.bottomLayout = bottomLayout;
        this.textEight = textEight;
    }

    /**
     * Returns the layout root, never the parent given to inflate.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes false to LayoutInflater.inflate so that it returns the layout root rather than the
     * parent, while a non-null parent still supplies the root's layout parameters. Attaching is
     * then done by hand, so a true attachToParent needs a non-null parent for addView.
     */
    @NonNull
    public static CarDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View view = inflater.inflate(R.layout.car_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding right after inflation means a layout that lacks a required ID fails at this
        // call, before any field is used.
        return CarDetailsBinding.bind(view);
    }

    /**
     * Each lookup sits inside the success branch of the one before it, so the constructor is
     * reached only when all 30 IDs are found. Lookups run in a fixed order from header_block to
     * text_eight, and a failure skips every later one. A view with a required ID whose class
     * differs from the cast type raises ClassCastException at its cast, not the missing-view
     * error.
     */
    @NonNull
    public static CarDetailsBinding bind(@NonNull final View view) {
        // id is reassigned just before each lookup and never after a failure, so when the nesting
        // is left it still holds the ID that was not found. The message built at the end depends
        // on this.
        int id = R.id.header_block;
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself. The
        // raw View goes into an underscore-prefixed local because the field of that name holds the
        // binding made from it.
        View _headerBlock = ViewBindings.findChildViewById(view, id);
        if (_headerBlock != null) {
            // The nested bind runs before the remaining lookups, so anything it throws ends this
            // method before later IDs are checked.
            SearchBarBinding headerBlock = SearchBarBinding.bind(_headerBlock);

            id = R.id.details_block;
            View _detailsBlock = ViewBindings.findChildViewById(view, id);
            if (_detailsBlock != null) {
                ItemBlockBinding detailsBlock = ItemBlockBinding.bind(_detailsBlock);

                id = R.id.divider_view;
                View dividerView = ViewBindings.findChildViewById(view, id);
                if (dividerView != null) {
                    id = R.id.left_price_view;
                    View _leftPriceView = ViewBindings.findChildViewById(view, id);
                    if (_leftPriceView != null) {
                        FooterBinding leftPriceView = FooterBinding.bind(_leftPriceView);

                        id = R.id.right_price_view;
                        View _rightPriceView = ViewBindings.findChildViewById(view, id);
                        if (_rightPriceView != null) {
                            FooterBinding rightPriceView = FooterBinding.bind(_rightPriceView);

                            id = R.id.info_row;
                            // Casting null succeeds, so a missing view reaches the null check. A
                            // present view that is not a LinearLayout throws here instead.
                            LinearLayout infoRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (infoRow != null) {
                                id = R.id.info_barrier;
                                Barrier infoBarrier = (Barrier) ViewBindings.findChildViewById(view, id);
                                if (infoBarrier != null) {
                                    id = R.id.block_one;
                                    View _blockOne = ViewBindings.findChildViewById(view, id);
                                    if (_blockOne != null) {
                                        ItemBlockBinding blockOne = ItemBlockBinding.bind(_blockOne);

                                        id = R.id.block_two;
                                        View _blockTwo = ViewBindings.findChildViewById(view, id);
                                        if (_blockTwo != null) {
                                            ItemBlockBinding blockTwo = ItemBlockBinding.bind(_blockTwo);

                                            id = R.id.title_text;
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (titleText != null) {
                                                id = R.id.content_layout;
                                                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (contentLayout != null) {
                                                    id = R.id.subtitle_text;
                                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (subtitleText != null) {
                                                        id = R.id.caption_text;
                                                        TextView captionText = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (captionText != null) {
                                                            id = R.id.thumb_image;
                                                            ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (thumbImage != null) {
                                                                id = R.id.overlay_layout;
                                                                RelativeLayout overlayLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                if (overlayLayout != null) {
                                                                    id = R.id.thumb_block;
                                                                    View _thumbBlock = ViewBindings.findChildViewById(view, id);
                                                                    if (_thumbBlock != null) {
                                                                        // thumbBlock, detailsBlock, blockOne, blockTwo and
                                                                        // footerBlock are each bound separately, so each
                                                                        // field holds its own ItemBlockBinding.
                                                                        ItemBlockBinding thumbBlock = ItemBlockBinding.bind(_thumbBlock);

                                                                        id = R.id.badge_image;
                                                                        ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (badgeImage != null) {
                                                                            id = R.id.label_text;
                                                                            TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (labelText != null) {
                                                                                id = R.id.value_text;
                                                                                TextView valueText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (valueText != null) {
                                                                                    id = R.id.footer_block;
                                                                                    View _footerBlock = ViewBindings.findChildViewById(view, id);
                                                                                    if (_footerBlock != null) {
                                                                                        ItemBlockBinding footerBlock = ItemBlockBinding.bind(_footerBlock);

                                                                                        id = R.id.text_one;
                                                                                        TextView textOne = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (textOne != null) {
                                                                                            id = R.id.text_two;
                                                                                            TextView textTwo = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (textTwo != null) {
                                                                                                id = R.id.text_three;
                                                                                                TextView textThree = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (textThree != null) {
                                                                                                    id = R.id.text_four;
                                                                                                    TextView textFour = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (textFour != null) {
                                                                                                        id = R.id.extra_row;
                                                                                                        LinearLayout extraRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                        if (extraRow != null) {
                                                                                                            id = R.id.text_five;
                                                                                                            TextView textFive = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (textFive != null) {
                                                                                                                id = R.id.divider_two;
                                                                                                                View dividerTwo = ViewBindings.findChildViewById(view, id);
                                                                                                                if (dividerTwo != null) {
                                                                                                                    id = R.id.text_six;
                                                                                                                    TextView textSix = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (textSix != null) {
                                                                                                                        id = R.id.text_seven;
                                                                                                                        TextView textSeven = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (textSeven != null) {
                                                                                                                            // No lookup happens at this step: the root is cast
                                                                                                                            // and reused. id still holds text_seven until the
                                                                                                                            // next line overwrites it, so a failing text_eight
                                                                                                                            // lookup reports text_eight, not text_seven.
                                                                                                                            ConstraintLayout bottomLayout = (ConstraintLayout) view;

                                                                                                                            id = R.id.text_eight;
                                                                                                                            TextView textEight = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (textEight != null) {
                                                                                                                                // The root is cast a second time for rootView, and
                                                                                                                                // both casts yield the same object.
                                                                                                                                return new CarDetailsBinding((ConstraintLayout) view, headerBlock,
                                                                                                                                        detailsBlock, dividerView, leftPriceView, rightPriceView,
                                                                                                                                        infoRow, infoBarrier, blockOne, blockTwo, titleText,
                                                                                                                                        contentLayout, subtitleText, captionText, thumbImage,
                                                                                                                                        overlayLayout, thumbBlock, badgeImage, labelText,
                                                                                                                                        valueText, footerBlock, textOne, textTwo,
                                                                                                                                        textThree, textFour, extraRow, textFive,
                                                                                                                                        dividerTwo, textSix, textSeven, bottomLayout,
                                                                                                                                        textEight);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if header_block exists but
        // details_block does not, id equals R.id.details_block here and getResourceName returns
        // the full name in package:id/details_block form. If the ID had no resource entry,
        // getResourceName would throw Resources.NotFoundException instead.
        String missingId = view.getResources().getResourceName(id);
        // The message carries the resource name rather than the field name, so a layout edit that
        // drops or renames a required ID shows up at bind time with that ID named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
