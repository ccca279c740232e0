/*
 * Keeps typed references to the price_block layout: an AppCompatImageView and three
 * AppCompatTextViews under a ConstraintLayout root. inflate always needs the parent and attach
 * flag, and it passes the new root to bind. bind resolves the four IDs in order and builds the
 * object only when all are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.R;

import androidx.viewbinding.ViewBindings;

public final class PriceBlockBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    public PriceBlockBinding(@NonNull ConstraintLayout rootView,
                             @NonNull AppCompatImageView iconImage,
                             @NonNull AppCompatTextView labelOne,
                             @NonNull AppCompatTextView labelTwo,
                             @NonNull AppCompatTextView labelThree) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form is provided. Passing true requires a non-null parent, because
     * attaching is done with parent.addView after a detached inflate.
     */
    @NonNull
    public static PriceBlockBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View view = inflater.inflate(R.layout.price_block, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return PriceBlockBinding.bind(view);
    }

    @NonNull
    public static PriceBlockBinding bind(@NonNull final View view) {
        // The image's ID is price_icon_image, while the field is iconImage, so an error for it
        // names price_icon_image.
        int id = R.id.price_icon_image;
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            // Each label's ID matches its field name, so errors for the labels read label_one,
            // label_two or label_three.
            id = R.id.label_one;
            AppCompatTextView labelOne = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (labelOne != null) {
                id = R.id.label_two;
                AppCompatTextView labelTwo = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (labelTwo != null) {
                    id = R.id.label_three;
                    AppCompatTextView labelThree = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (labelThree != null) {
                        // The root is cast to ConstraintLayout only after all four lookups
                        // succeed.
                        return new PriceBlockBinding((ConstraintLayout) view, iconImage, labelOne, labelTwo,
                                labelThree);
                    }
                }
            }
        }
        // id was set just before the failed lookup, so the message names the missing view. If
        // label_two is absent, for example, the message ends with the resource name of label_two
        // and label_three is never checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
