/*
 * Keeps typed references to a dialog layout with three buttons, a divider and two text views,
 * rooted in a CoordinatorLayout. Both inflate overloads end in bind. bind looks up the six
 * required IDs in order and builds the object only if all are present; otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torsavex.android.R;

import androidx.viewbinding.ViewBindings;

public final class DialogButtonsBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button okButton;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button neutralButton;

    public DialogButtonsBinding(@NonNull CoordinatorLayout rootView,
                                @NonNull Button okButton,
                                @NonNull View divider,
                                @NonNull TextView messageText,
                                @NonNull TextView titleText,
                                @NonNull Button cancelButton,
                                @NonNull Button neutralButton) {
        this.rootView = rootView;
        this.okButton = okButton;
        this.divider = divider;
        this.messageText = messageText;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.neutralButton = neutralButton;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // false keeps the returned view as the layout root, and addView below attaches it only on
        // request.
        View view = inflater.inflate(R.layout.dialog_buttons, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogButtonsBinding.bind(view);
    }

    @NonNull
    public static DialogButtonsBinding bind(@NonNull final View view) {
        // Lookups stop at the first missing ID, and id keeps that ID for the message at the end.
        int id = R.id.ok_button;
        Button okButton = (Button) ViewBindings.findChildViewById(view, id);
        if (okButton != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                id = R.id.message_text;
                TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
                if (messageText != null) {
                    // The resource ID is dialog_title_text, not title_text, so an error for this
                    // field names dialog_title_text.
                    id = R.id.dialog_title_text;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = R.id.cancel_button;
                        Button cancelButton = (Button) ViewBindings.findChildViewById(view, id);
                        if (cancelButton != null) {
                            id = R.id.neutral_button;
                            Button neutralButton = (Button) ViewBindings.findChildViewById(view, id);
                            if (neutralButton != null) {
                                // The root must be a CoordinatorLayout, or this cast throws
                                // ClassCastException after all six lookups have succeeded.
                                return new DialogButtonsBinding((CoordinatorLayout) view, okButton, divider, messageText,
                                        titleText, cancelButton, neutralButton);
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that failed. With every other view present but no neutral_button,
        // for example, the message ends in the resource name for neutral_button.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
