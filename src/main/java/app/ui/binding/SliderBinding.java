/*
 * Binds a slider with its label under a ConstraintLayout root. Only bind is offered, so callers
 * must inflate the layout by other means and pass its root in. bind finds the label and the slider
 * by id, or throws naming the first missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.ResourceIds;
import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBindings;

public final class SliderBinding {
    public final TextView label;
    public final Slider slider;
    /**
     * The same instance as root, because bind passes rootView for both.
     */
    public final ConstraintLayout container;
    public final ConstraintLayout root;

    public SliderBinding(
            ConstraintLayout rootView, TextView label,
            ConstraintLayout container, Slider slider) {
        this.root = rootView;
        this.label = label;
        this.slider = slider;
        this.container = container;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SliderBinding bind(View rootView) {
        int id;
        MissingId: {
            // id is set before each lookup so a failed lookup leaves it for the message at the
            // end.
            id = ResourceIds.slider_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break MissingId;
            }

            id = ResourceIds.slider;
            Slider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break MissingId;
            }

            // rootView is cast once for root and once for container; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new SliderBinding((ConstraintLayout) rootView, label, (ConstraintLayout) rootView,
                    slider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
