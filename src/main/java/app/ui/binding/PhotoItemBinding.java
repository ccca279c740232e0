/*
 * Keeps typed references to a ConstraintLayout row that holds one AppCompatTextView and one
 * AppCompatImageView. bind is the only way to build it from views here, so it works on a view the
 * caller has already inflated.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.R;

import androidx.viewbinding.ViewBindings;

public final class PhotoItemBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    public PhotoItemBinding(@NonNull ConstraintLayout rootView,
                            @NonNull AppCompatTextView titleText,
                            @NonNull AppCompatImageView iconImage) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up photo_title_text, then icon_image, beneath the given view. If either is missing, it
     * throws a NullPointerException naming that ID; a root that is not a ConstraintLayout fails at
     * the final cast.
     */
    @NonNull
    public static PhotoItemBinding bind(@NonNull final View view) {
        int id = R.id.photo_title_text;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.icon_image;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
                return new PhotoItemBinding((ConstraintLayout) view, titleText, iconImage);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
