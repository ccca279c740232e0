/*
 * Keeps typed references to the search_item row: name, price and date text, an icon and a
 * LinearLayout, under a ConstraintLayout root. Both inflate overloads end in bind. bind resolves
 * the five IDs in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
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

import com.torsavex.android.R;

import androidx.viewbinding.ViewBindings;

public final class SearchItemBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout detailsRow;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView dateText;

    public SearchItemBinding(@NonNull ConstraintLayout rootView,
                             @NonNull TextView nameText,
                             @NonNull LinearLayout detailsRow,
                             @NonNull ImageView iconImage,
                             @NonNull TextView priceText,
                             @NonNull TextView dateText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.detailsRow = detailsRow;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.dateText = dateText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching. The root gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The layout is inflated detached so that the row root is returned; it is added to parent
        // only when attachToParent is true, and then parent must not be null.
        View view = inflater.inflate(R.layout.search_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return SearchItemBinding.bind(view);
    }

    @NonNull
    public static SearchItemBinding bind(@NonNull final View view) {
        // The order is name, details row, icon, price, date. A missing view stops the walk there,
        // and the lookups after it are skipped.
        int id = R.id.name_text;
        TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
        if (nameText != null) {
            id = R.id.details_row;
            LinearLayout detailsRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (detailsRow != null) {
                // The icon's resource ID is search_icon_image, not icon_image, and error messages
                // use that name.
                id = R.id.search_icon_image;
                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (iconImage != null) {
                    id = R.id.price_text;
                    TextView priceText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (priceText != null) {
                        id = R.id.date_text;
                        TextView dateText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (dateText != null) {
                            // The root cast happens after all five lookups, so a root of the wrong
                            // type throws ClassCastException rather than the missing-view error.
                            return new SearchItemBinding((ConstraintLayout) view, nameText, detailsRow,
                                    iconImage, priceText, dateText);
                        }
                    }
                }
            }
        }
        // For example, with the name, details row, icon and price present but date_text absent, id
        // equals R.id.date_text here and its full resource name ends the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
