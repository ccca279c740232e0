/*
 * Holds typed references to the views of the detail_pager layout, so callers can reach them
 * without repeated lookups. inflate creates the view tree from LayoutIds.detail_pager, attaches it
 * to a parent if asked, and passes the root to bind. bind finds each required child by id in a
 * fixed order and wraps the toolbar subtree in a TabsBinding. It then calls the constructor, or
 * throws a NullPointerException that names the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

public final class DetailPagerBinding {
    public final Button button;
    /**
     * Nested binding for the included toolbar layout. It is built from the view found under
     * pager_toolbar, not kept as a plain view.
     */
    public final TabsBinding toolbar;
    public final ConstraintLayout content;
    public final ImageView firstImage;
    public final TextView firstLabel;
    public final TextView fourthLabel;
    public final TextView secondLabel;
    public final ViewPager2 pager;
    public final TextView subtitleText;
    public final TextView thirdLabel;
    public final TextView titleText;
    public final ImageView secondImage;
    /**
     * The layout's top-level view. bind casts the passed root to CoordinatorLayout, so the
     * layout's root element must be of that type.
     */
    public final CoordinatorLayout root;

    /**
     * Parameters come in a different order from the field declarations, and several share the
     * TextView type. A caller that swaps two labels still compiles but binds the wrong views; bind
     * passes them in its lookup order.
     */
    public DetailPagerBinding(CoordinatorLayout root, ImageView firstImage, ImageView secondImage,
            TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
            Button button, TabsBinding toolbar, ConstraintLayout content, TextView titleText,
            TextView subtitleText, ViewPager2 pager) {
        this.root = root;
        this.button = button;
        this.toolbar = toolbar;
        this.content = content;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLabel = firstLabel;
        this.fourthLabel = fourthLabel;
        this.secondLabel = secondLabel;
        this.pager = pager;
        this.subtitleText = subtitleText;
        this.thirdLabel = thirdLabel;
        this.titleText = titleText;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the layout attributes on the file's root element are not turned into
     * LayoutParams. Use the three-argument form when the target container is known.
     */
    public static DetailPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind needs, while the parent still supplies LayoutParams. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(LayoutIds.detail_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailPagerBinding bind(View rootView) {
        // id holds the id of the lookup in progress. Each check nests inside the previous one, so
        // after any failure id names the first missing view, and the error at the end reports it.
        int id;
        id = ResourceIds.pager_first_image;
        ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage != null) {
            id = ResourceIds.pager_second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage != null) {
                id = ResourceIds.pager_first_label;
                TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
                if (firstLabel != null) {
                    id = ResourceIds.pager_second_label;
                    TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
                    if (secondLabel != null) {
                        id = ResourceIds.pager_third_label;
                        TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
                        if (thirdLabel != null) {
                            id = ResourceIds.pager_fourth_label;
                            TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
                            if (fourthLabel != null) {
                                id = ResourceIds.pager_button;
                                Button button = ViewBindings.findChildViewById(rootView, id);
                                if (button != null) {
                                    id = ResourceIds.pager_toolbar;
                                    // The toolbar is fetched as a plain View and handed to
                                    // TabsBinding.bind before the remaining views are checked. If
                                    // a later lookup fails, that toolbar binding is dropped along
                                    // with the exception.
                                    View toolbarView = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbarView != null) {
                                        TabsBinding toolbar = TabsBinding.bind(toolbarView);
                                        id = ResourceIds.pager_content;
                                        ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
                                        if (content != null) {
                                            id = ResourceIds.pager_title_text;
                                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                            if (titleText != null) {
                                                id = ResourceIds.pager_subtitle_text;
                                                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                if (subtitleText != null) {
                                                    id = ResourceIds.pager_view_pager;
                                                    ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                                                    if (pager != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null. The cast throws ClassCastException if
                                                        // rootView is not a CoordinatorLayout.
                                                        return new DetailPagerBinding((CoordinatorLayout) rootView, firstImage, secondImage,
                                                                firstLabel, secondLabel, thirdLabel, fourthLabel,
                                                                button, toolbar, content, titleText, subtitleText,
                                                                pager);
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
        // Example: if pager_first_image and pager_second_image are found but pager_first_label is
        // not, id still holds pager_first_label here. getResourceName turns it into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
