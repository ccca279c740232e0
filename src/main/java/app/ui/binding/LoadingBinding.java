/*
 * Keeps typed references to the loading layout: a ProgressBar and three text views under a
 * LinearLayoutCompat root. inflate passes the new root to bind. bind resolves the four IDs in
 * order, fails on the first one missing, and only then wraps the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.torsavex.android.R;

import androidx.viewbinding.ViewBindings;

public final class LoadingBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    public LoadingBinding(@NonNull LinearLayoutCompat rootView,
                          @NonNull ProgressBar progressBar,
                          @NonNull TextView titleText,
                          @NonNull TextView subtitleText,
                          @NonNull TextView valueText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Shorthand that inflates with no parent and does not attach.
     */
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Inflated detached so that the layout root is returned; it is attached afterwards only if
        // attachToParent is true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.loading, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return LoadingBinding.bind(view);
    }

    @NonNull
    public static LoadingBinding bind(@NonNull final View view) {
        int id = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            // Every text ID in this layout carries a loading_ prefix that the field names lack, so
            // error messages name loading_title_text, loading_subtitle_text or loading_value_text.
            id = R.id.loading_title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = R.id.loading_subtitle_text;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                if (subtitleText != null) {
                    id = R.id.loading_value_text;
                    TextView valueText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (valueText != null) {
                        // The root is cast only after all lookups succeed, so a wrongly typed root
                        // surfaces as ClassCastException, not as a missing-view error.
                        return new LoadingBinding((LinearLayoutCompat) view, progressBar, titleText, subtitleText,
                                valueText);
                    }
                }
            }
        }
        // id still holds the last ID tried. That ID is the one missing, because each reassignment
        // happens right before its lookup.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
