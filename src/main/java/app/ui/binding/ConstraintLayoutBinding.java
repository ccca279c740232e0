/*
 * Binds a constraint layout whose first required child is an included row wrapped by
 * TextPairBinding, followed by a LinearLayout and a title TextView. inflateWithParent inflates
 * LayoutIds.constraint_layout, and bind resolves the three children in that order. It fails with a
 * NullPointerException naming the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for a ConstraintLayout holding an included text row, a LinearLayout and a TextView.
 */
public final class ConstraintLayoutBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * A nested binding rather than a view; TextPairBinding.bind casts the view under text_pair_row
     * to TextView, so that included view must be a TextView.
     */
    @NonNull
    public final TextPairBinding textPair;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleView;

    public ConstraintLayoutBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextPairBinding textPair,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView titleView
    ) {
        this.root = root;
        this.textPair = textPair;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * There is no one-argument inflate here; parent must be non-null when attachToParent is true,
     * because addView is called on it.
     */
    @NonNull
    public static ConstraintLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.constraint_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintLayoutBinding bind(@NonNull View root) {
        final @NonNull String missingId;

        int i = ResourceIds.text_pair_row;
        View section = ViewBindings.findChildViewById(root, i);
        if (section != null) {
            // The included row is bound before the other lookups, so a row of the wrong type fails
            // with ClassCastException even when later views are missing.
            TextPairBinding sectionBinding = TextPairBinding.bind(section);

            LinearLayout contentLayout;
            i = ResourceIds.content_layout;
            contentLayout = (LinearLayout) ViewBindings.findChildViewById(root, i);
            if (contentLayout != null) {
                TextView titleView;
                i = ResourceIds.title_text;
                titleView = (TextView) ViewBindings.findChildViewById(root, i);
                if (titleView != null) {
                    // The root is cast to ConstraintLayout only here, after all three children
                    // have resolved.
                    return new ConstraintLayoutBinding(
                            (ConstraintLayout) root,
                            sectionBinding,
                            contentLayout,
                            titleView
                    );
                }
            }
        }
        // i still holds the id of the lookup that returned null, for example
        // ResourceIds.content_layout when the row exists but the LinearLayout does not.
        missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
