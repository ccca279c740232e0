/*
 * Binds the listrow_car_photos layout, which has a ConstraintLayout root and four required
 * children. inflate creates the row and passes its root to bind. bind finds each child by id in a
 * fixed order and throws on the first one that is absent, so every binding it returns has all
 * fields set.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.button.MaterialButton;

public final class ListrowCarPhotosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonPrimaryImage;

    @NonNull
    public final AppCompatImageView imageCar;

    @NonNull
    public final AppCompatImageView imageDragView;

    @NonNull
    public final AppCompatTextView textDelete;

    /**
     * Private, so only bind creates instances, after all four lookups have succeeded.
     */
    private ListrowCarPhotosBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonPrimaryImage, @NonNull AppCompatImageView imageCar,
            @NonNull AppCompatImageView imageDragView, @NonNull AppCompatTextView textDelete) {
        this.rootView = rootView;
        this.buttonPrimaryImage = buttonPrimaryImage;
        this.imageCar = imageCar;
        this.imageDragView = imageDragView;
        this.textDelete = textDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the row gets no LayoutParams from a container and is not attached anywhere.
     */
    @NonNull
    public static ListrowCarPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A container that adds child views itself, such as RecyclerView, needs parent passed with
     * attachToParent false: the row then gets LayoutParams from parent without being added twice.
     * attachToParent true requires a non-null parent for addView.
     */
    @NonNull
    public static ListrowCarPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.listrow_car_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up buttonPrimaryImage, imageCar, imageDragView and textDelete in that order. Here each
     * id is spelled exactly like its field, in camel case.
     */
    @NonNull
    public static ListrowCarPhotosBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was not
        // found.
        int id;
        // Leaves the block with the id of the first required view that is not found.
        missingId: {
            id = R.id.buttonPrimaryImage;
            MaterialButton buttonPrimaryImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrimaryImage == null) {
                break missingId;
            }
            id = R.id.imageCar;
            AppCompatImageView imageCar = ViewBindings.findChildViewById(rootView, id);
            if (imageCar == null) {
                break missingId;
            }
            id = R.id.imageDragView;
            AppCompatImageView imageDragView = ViewBindings.findChildViewById(rootView, id);
            if (imageDragView == null) {
                break missingId;
            }
            id = R.id.textDelete;
            AppCompatTextView textDelete = ViewBindings.findChildViewById(rootView, id);
            if (textDelete == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all four children are found, so a
            // different root class gives ClassCastException.
            return new ListrowCarPhotosBinding((ConstraintLayout) rootView, buttonPrimaryImage, imageCar,
                    imageDragView, textDelete);
        }
        // Example: with buttonPrimaryImage and imageCar present but imageDragView missing, id is
        // R.id.imageDragView here and textDelete is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
