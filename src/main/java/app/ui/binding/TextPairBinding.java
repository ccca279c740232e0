/*
 * Wraps a layout whose root is itself a TextView, so no child lookups are needed: bind casts the
 * root once and stores it in both fields. ConstraintLayoutBinding builds one of these for its
 * included row.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.android.LayoutIds;

/**
 * Binding whose root is a single TextView, exposed both as the root and as the text.
 */
public final class TextPairBinding {

    @NonNull
    public final TextView root;

    @NonNull
    public final TextView firstText;

    public TextPairBinding(
            @NonNull TextView root,
            @NonNull TextView firstText
    ) {
        this.root = root;
        this.firstText = firstText;
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the three-argument form is named inflate; parent must be non-null when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(LayoutIds.text_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View rootView) {
        // An explicit check, since @NonNull is not enforced at runtime; a null root fails here
        // with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException.
        return new TextPairBinding(
                (TextView) rootView,
                (TextView) rootView
        );
    }
}
