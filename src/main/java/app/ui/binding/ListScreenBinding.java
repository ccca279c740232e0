/*
 * Binds a coordinator-layout screen that holds a progress bar, a retry button, a recycler list,
 * two more buttons and an app bar. The one-argument inflate delegates with a null parent and no
 * attachment, and both inflate overloads end in bind. bind resolves the six children in order and
 * throws at the first one missing. Only references are captured: no listener, adapter or
 * visibility is set here, so callers configure those after binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.material.appbar.AppBarLayout;

public final class ListScreenBinding {
    public final CoordinatorLayout root;
    public final ProgressBar progressBar;
    public final Button retryButton;
    public final RecyclerView recyclerView;
    public final Button firstButton;
    public final Button secondButton;
    public final AppBarLayout appBar;

    public ListScreenBinding(
            CoordinatorLayout root,
            ProgressBar progressBar,
            Button retryButton,
            RecyclerView recyclerView,
            Button firstButton,
            Button secondButton,
            AppBarLayout appBar
    ) {
        this.root = root;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.recyclerView = recyclerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.appBar = appBar;
    }

    /**
     * Each result is typed by the variable it is assigned to. An id that exists on a different
     * widget class, such as a ProgressBar id placed on an ImageView, therefore fails with
     * ClassCastException, not with the NullPointerException message. Every lookup searches the
     * root's children with findViewById, so deeply nested views are found as well.
     */
    public static ListScreenBinding bind(View view) {
        int id = ResourceIds.list_progress;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.list_retry_button;
        Button retryButton = ViewBindings.findChildViewById(view, id);
        if (retryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.list_recycler;
        // The RecyclerView is only located here. No layout manager or adapter is attached, so the
        // list shows nothing until the caller supplies them.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.list_first_button;
        Button firstButton = ViewBindings.findChildViewById(view, id);
        if (firstButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.list_second_button;
        Button secondButton = ViewBindings.findChildViewById(view, id);
        if (secondButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.list_app_bar;
        // The app bar is found like every other child, whatever its nesting depth inside the
        // coordinator. The search order among siblings decides which view wins if an id appears
        // twice.
        AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast to CoordinatorLayout happens only after all six lookups have succeeded. A
        // wrongly typed root is therefore reported only once every child is present.
        return new ListScreenBinding(
                (CoordinatorLayout) view,
                progressBar,
                retryButton,
                recyclerView,
                firstButton,
                secondButton,
                appBar
        );
    }

    /**
     * With a null parent the root gets no LayoutParams from a container, and nothing is attached.
     * The caller must place the screen, for example as an activity's content view.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the CoordinatorLayout itself for bind.
        // When attachToParent is true, parent must be non-null, or addView throws.
        View view = inflater.inflate(LayoutIds.list_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
