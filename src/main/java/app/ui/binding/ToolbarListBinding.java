/*
 * Binds a LinearLayoutCompat screen holding an app bar, a toolbar, three images, four text views,
 * two RecyclerViews and an empty-state text. bind resolves all twelve children one by one in a
 * labeled block and leaves through a shared error path at the first absence. The binding is
 * constructed only after the last lookup, toolbar, succeeds. inflate and inflateWithParent inflate
 * toolbar_list and pass the root to bind, so every path runs the full set of checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarListBinding {
    public final LinearLayoutCompat rootLayout;

    public final AppBarLayout appBar;

    public final ImageView leadingImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView captionText;

    public final TextView footerText;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final TextView emptyText;

    /**
     * Looked up last, after the app bar and lists, so a layout missing only this view passes
     * eleven lookups before failing.
     */
    public final MaterialToolbar toolbar;

    public ToolbarListBinding(LinearLayoutCompat rootLayout, AppBarLayout appBar,
            ImageView leadingImage, ImageView secondImage,
            ImageView thirdImage, TextView titleText,
            TextView subtitleText, TextView captionText,
            TextView footerText, RecyclerView firstList,
            RecyclerView secondList, TextView emptyText,
            MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.leadingImage = leadingImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

    public static ToolbarListBinding bind(View rootView) {
        // id carries the current lookup's resource ID across the block, and the error path reads
        // it after a break. A layout lacking both leading_image and toolbar reports only
        // leading_image, because the image is checked second of twelve.
        int id;
        missingId:
        {
            id = ResourceIds.app_bar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ResourceIds.leading_image;
            ImageView leadingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leadingImage == null) {
                break missingId;
            }

            id = ResourceIds.second_image;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = ResourceIds.third_image;
            ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = ResourceIds.list_title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.list_subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.list_caption_text;
            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // The footer text uses list_footer_text, distinct from the footer_text ID read by the
            // detail and three-text bindings.
            id = ResourceIds.list_footer_text;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The two lists are plain RecyclerView references; bind sets no adapter or layout
            // manager, so configuring them is left to the caller.
            id = ResourceIds.first_list;
            RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (firstList == null) {
                break missingId;
            }

            id = ResourceIds.second_list;
            RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (secondList == null) {
                break missingId;
            }

            id = ResourceIds.empty_text;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat only after all twelve children are found; a
            // root of another type fails here with ClassCastException.
            return new ToolbarListBinding((LinearLayoutCompat) rootView, appBar, leadingImage,
                    secondImage, thirdImage, titleText, subtitleText, captionText, footerText, firstList,
                    secondList, emptyText, toolbar);
        }
        // getResourceName maps the numeric ID to its package:type/name string for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ToolbarListBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates toolbar_list against parent without attaching, so parent can supply layout
     * parameters, then adds the root as parent's last child only when attachToParent is true.
     */
    public static ToolbarListBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.toolbar_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same object as rootLayout; the other twelve fields are views that bind found
     * under it.
     */
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }
}
