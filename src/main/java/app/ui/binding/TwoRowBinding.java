/*
 * Binds the two-row LinearLayout: inflating LayoutIds.two_row feeds bind, which looks up the
 * second row, a title and a subtitle in that order. The first id that yields no view is named in a
 * NullPointerException. Otherwise all three views and the root are kept as final, non-null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class TwoRowBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public TwoRowBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout secondRow,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView
    ) {
        this.root = root;
        this.secondRow = secondRow;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TwoRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static TwoRowBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so the inflated root is what gets bound and returned;
        // parent must not be null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.two_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoRowBinding bind(@NonNull View root) {
        final @NonNull String missingId;

        LinearLayout secondRow;
        // i carries the latest id; for example, with second_row and row_title present but
        // row_subtitle absent, the message names row_subtitle.
        int i = ResourceIds.second_row;
        secondRow = (LinearLayout) ViewBindings.findChildViewById(root, i);
        if (secondRow != null) {
            TextView titleView;
            i = ResourceIds.row_title;
            titleView = (TextView) ViewBindings.findChildViewById(root, i);
            if (titleView != null) {
                TextView subtitleView;
                i = ResourceIds.row_subtitle;
                subtitleView = (TextView) ViewBindings.findChildViewById(root, i);
                if (subtitleView != null) {
                    // The root is cast to LinearLayout only after all three lookups have
                    // succeeded.
                    return new TwoRowBinding(
                            (LinearLayout) root,
                            secondRow,
                            titleView,
                            subtitleView
                    );
                }
            }
        }
        // Turns i into its resource name for the message; it throws Resources.NotFoundException
        // itself if the id is unknown.
        missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
