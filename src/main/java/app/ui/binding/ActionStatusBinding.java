/*
 * Inflates or binds a layout whose ConstraintLayout root holds a Material button, a progress bar
 * and four text views, and keeps typed references to those views. Both inflate overloads end in
 * bind. bind looks up each child by resource id in a fixed order and either returns a fully
 * populated binding or throws a NullPointerException naming the first id that found nothing. The
 * binding holds no state beyond these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;

public final class ActionStatusBinding {

    public final ConstraintLayout root;

    public final MaterialButton actionButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ProgressBar progressBar;

    public final TextView statusText;

    public final TextView hintText;

    /**
     * Stores the references as given, with no null checks; only bind guarantees that each one is
     * non-null and of its declared type.
     */
    public ActionStatusBinding(ConstraintLayout r, MaterialButton actionButton, TextView titleText,
            TextView subtitleText, ProgressBar progressBar, TextView statusText,
            TextView hintText) {
        this.root = r;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.hintText = hintText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActionStatusBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a parent and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    public static ActionStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here, so bind always receives the layout's own root and never
        // the parent; passing attachToParent true with a null parent throws a NullPointerException
        // at addView.
        View root = inflater.inflate(LayoutIds.actionStatus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, the root is already in the parent before bind runs, so a
        // bind failure leaves it attached.
        return bind(root);
    }

    /**
     * Only the first absent view is reported, because lookups stop at the first miss: with both
     * the title and hint texts missing, the message names ResourceIds.actionTitleText. A view
     * found under an id but of another type fails its cast with a ClassCastException instead.
     */
    public static ActionStatusBinding bind(View rootView) {
        // On a missing view the block is left with id set to that view's id.
        int id;
        missingId: {
            id = ResourceIds.actionButton;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.actionTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.actionSubtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.actionProgressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ResourceIds.actionStatusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = ResourceIds.actionHintText;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a rootView that is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new ActionStatusBinding((ConstraintLayout) rootView, actionButton, titleText,
                    subtitleText, progressBar, statusText, hintText);
        }
        // Reached only by a break, with id still holding the failed lookup; getResourceName turns
        // the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
