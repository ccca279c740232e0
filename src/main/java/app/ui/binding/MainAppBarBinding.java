/*
 * Keeps typed references to the main app bar layout: an AppBarLayout, a MaterialToolbar, three
 * Guidelines, and text and icon views under a LinearLayout root. inflate creates the tree from
 * R.layout.main_app_bar and passes the root to bind. bind resolves the twelve IDs in a fixed
 * order, nesting each step inside the previous success, and calls the constructor only when all
 * are present. The first failed lookup ends the walk with a NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.torsavex.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

public final class MainAppBarBinding {

    /**
     * The inflated or bound root itself, cast to LinearLayout in bind; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * guideStart, guideMiddle and guideEnd are ConstraintLayout Guidelines. They are invisible
     * helpers that other views in the layout constrain against, so they have nothing to show.
     */
    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final Guideline guideMiddle;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Assigns each argument to its field without checks. bind passes the arguments in this exact
     * order.
     */
    public MainAppBarBinding(@NonNull LinearLayout rootView,
                             @NonNull AppBarLayout appBar,
                             @NonNull Guideline guideStart,
                             @NonNull Guideline guideMiddle,
                             @NonNull Guideline guideEnd,
                             @NonNull MaterialToolbar toolbar,
                             @NonNull TextView titleText,
                             @NonNull ImageView backIcon,
                             @NonNull TextView subtitleText,
                             @NonNull ImageView shareIcon,
                             @NonNull TextView actionText,
                             @NonNull ImageView menuIcon,
                             @NonNull ImageView closeIcon) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.guideStart = guideStart;
        this.guideMiddle = guideMiddle;
        this.guideEnd = guideEnd;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.subtitleText = subtitleText;
        this.shareIcon = shareIcon;
        this.actionText = actionText;
        this.menuIcon = menuIcon;
        this.closeIcon = closeIcon;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching. The root then has no layout parameters from
     * a parent until something adds it.
     */
    @NonNull
    public static MainAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainAppBarBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflating with false returns the layout root instead of the parent, so bind gets the
        // view it expects. A true attachToParent requires a non-null parent for addView.
        View view = inflater.inflate(R.layout.main_app_bar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return MainAppBarBinding.bind(view);
    }

    /**
     * The lookup order runs from the app bar through the toolbar to the icons, and a missing view
     * skips every lookup after it. A found view of a different class than its cast throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static MainAppBarBinding bind(@NonNull final View view) {
        // This ID is in camelCase (appBar) while the others use underscores, so the error text for
        // this view names appBar.
        int id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            id = R.id.guide_start;
            Guideline guideStart = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideStart != null) {
                id = R.id.guide_middle;
                Guideline guideMiddle = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideMiddle != null) {
                    id = R.id.guide_end;
                    Guideline guideEnd = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideEnd != null) {
                        id = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            // The title and subtitle IDs use an app_bar_ prefix that the field
                            // names lack, and error messages show the prefixed names.
                            id = R.id.app_bar_title_text;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (titleText != null) {
                                id = R.id.back_icon;
                                ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (backIcon != null) {
                                    id = R.id.app_bar_subtitle_text;
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (subtitleText != null) {
                                        id = R.id.share_icon;
                                        ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (shareIcon != null) {
                                            id = R.id.action_text;
                                            TextView actionText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (actionText != null) {
                                                id = R.id.menu_icon;
                                                ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (menuIcon != null) {
                                                    id = R.id.close_icon;
                                                    ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (closeIcon != null) {
                                                        // Both the constructor call and the root cast come
                                                        // after the last lookup, so a root that is not a
                                                        // LinearLayout fails only when all twelve views
                                                        // exist.
                                                        return new MainAppBarBinding((LinearLayout) view, appBar, guideStart,
                                                                guideMiddle, guideEnd, toolbar, titleText, backIcon,
                                                                subtitleText, shareIcon, actionText, menuIcon, closeIcon);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if everything through toolbar is found but app_bar_title_text is absent, id
        // equals R.id.app_bar_title_text here and its full resource name ends the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
