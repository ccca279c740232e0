/*
 * Binds a coordinator layout that holds three panels, two buttons and a title to typed fields. The
 * three panels are included rows: each panel view is found by ID and then bound again through
 * SimpleTextRowBinding.bind, so one holder nests three smaller holders. The inflate methods build
 * the tree from one layout and pass its root to bind. bind proceeds in a fixed order and throws,
 * naming the first ID whose view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class CoordinatorPanelsBinding {
    public final CoordinatorLayout rootView;
    /**
     * Each panel field is a nested holder over the view found by that panel's ID, not the raw
     * view.
     */
    public final SimpleTextRowBinding firstPanel;
    public final SimpleTextRowBinding secondPanel;
    public final SimpleTextRowBinding thirdPanel;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView titleView;

    public CoordinatorPanelsBinding(CoordinatorLayout rootView, SimpleTextRowBinding firstPanel, SimpleTextRowBinding secondPanel, SimpleTextRowBinding thirdPanel, Button firstButton, Button secondButton, TextView titleView) {
        this.rootView = rootView;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleView = titleView;
    }

    public static CoordinatorPanelsBinding bind(View view) {
        int id = ResourceIds.coordinatorFirstPanel;
        // id is reassigned before every lookup so that the shared throw at the end names the
        // lookup that failed; for example, with a missing second button, the message names
        // ResourceIds.coordinatorSecondButton.
        View firstPanelView = ViewBindings.findChildViewById(view, id);
        if(firstPanelView != null) {
            // The nested bind runs as soon as its panel is found, before the later IDs are
            // checked, so any exception it throws surfaces ahead of a missing button or title.
            SimpleTextRowBinding firstPanel = SimpleTextRowBinding.bind(firstPanelView);
            id = ResourceIds.coordinatorSecondPanel;
            View secondPanelView = ViewBindings.findChildViewById(view, id);
            if(secondPanelView != null) {
                SimpleTextRowBinding secondPanel = SimpleTextRowBinding.bind(secondPanelView);
                id = ResourceIds.coordinatorThirdPanel;
                View thirdPanelView = ViewBindings.findChildViewById(view, id);
                if(thirdPanelView != null) {
                    SimpleTextRowBinding thirdPanel = SimpleTextRowBinding.bind(thirdPanelView);
                    id = ResourceIds.coordinatorFirstButton;
                    Button firstButton = (Button)ViewBindings.findChildViewById(view, id);
                    if(firstButton != null) {
                        id = ResourceIds.coordinatorSecondButton;
                        Button secondButton = (Button)ViewBindings.findChildViewById(view, id);
                        if(secondButton != null) {
                            id = ResourceIds.coordinatorTitle;
                            TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
                            if(titleView != null) {
                                // The root is cast to CoordinatorLayout only after all six lookups
                                // succeed, so a root of another type fails with ClassCastException
                                // instead of the missing-view message.
                                return new CoordinatorPanelsBinding(((CoordinatorLayout)view), firstPanel, secondPanel, thirdPanel, firstButton, secondButton, titleView);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the six null checks; because nested panel binds sit between them, a
        // panel that is present but malformed fails inside SimpleTextRowBinding.bind rather than
        // here.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public static CoordinatorPanelsBinding inflate(LayoutInflater inflater) {
        return CoordinatorPanelsBinding.inflateAndAttach(inflater, null, false);
    }

    public static CoordinatorPanelsBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind gets the layout root; attaching, if requested, is done
        // below with addView.
        View view = inflater.inflate(LayoutIds.coordinatorPanels, parent, false);
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        if(attachToParent) {
            parent.addView(view);
        }
        return CoordinatorPanelsBinding.bind(view);
    }

    /**
     * Returns the root CoordinatorLayout stored by bind.
     */
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
