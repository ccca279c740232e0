package com.torsavex.android.common.navigation;

import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.activity.CarsFragmentActivity;

/**
 * This class represents the navigation bar at the top of the screen. Acts as a
 * facade class hiding the details of setting up and managing the navigator bar
 * for application pages.
 *
 */
public class NavigatorBar extends RelativeLayout {

    public static enum NavBarState {
        /**
         * The state of header on application start, showing the home header
         * image and no navigation button.
         */
        INITIAL,
        /**
         * The standard header state for functional pages, composed of a smaller
         * header image, a menu button and a back button.
         */
        NORMAL
    }

    private NavBarState currentState;
    private CarsFragmentActivity activity;

    private ImageView backButton;
    private ImageButton navButton;
    private Animation fadeIn;
    private TextView headerText;
    private View thisView;
    private boolean hideBackButton;

    /*
     * Listener for the button that displays the navigation menu.
     */
    private OnClickListener showNavigation = new OnClickListener() {
        @Override
        public void onClick(View v) {
            activity.toggleNavigation(true);
        }
    };

    /*
     * Handles the tap for the back button in the application.
     */
    private OnClickListener backButtonListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // An exception from onBackPressed is logged and printed rather than thrown out of the
            // click.
            try {
                CarsLogger.logInfo("NavigationBar", "backButtonListener.onClick()");
                activity.onBackPressed();
            } catch (Exception e) {
                CarsLogger.logError("NavigationBar", e, "backButtonListener.onClick()");
                e.printStackTrace();
            }
        }
    };

    /**
     * Starts in NORMAL with the back button shown.
     */
    public NavigatorBar(CarsFragmentActivity context) {
        super(context);
        initialize(context, NavBarState.NORMAL);
    }

    public NavigatorBar(CarsFragmentActivity context, NavBarState initialState) {
        super(context);
        initialize(context, initialState);
    }

    /**
     * Hide the back button and initialize the header
     *
     * @param context         The calling activity
     * @param hideBackButton  Indicates whether the back arrow should be hidden
     */
    public NavigatorBar(CarsFragmentActivity context, boolean hideBackButton) {
        super(context);

        // Must be set before initialize, because setState reads it when entering the NORMAL state.
        this.hideBackButton = hideBackButton;
        initialize(context, NavBarState.NORMAL);
    }

    private void initialize(CarsFragmentActivity context, NavBarState initialState) {
        activity = context;
        fadeIn = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);

        // These views are looked up in the activity's layout, not inside this RelativeLayout. The
        // activity must already have a content view containing them, or the calls below fail.
        thisView = context.findViewById(R.id.nav_bar_layout);
        headerText = (TextView) activity.findViewById(R.id.navigator_heading);
        Typeface effraFont = MainApplication.getEffraFont(context);
        headerText.setTypeface(effraFont);
        navButton = (ImageButton) activity.findViewById(R.id.navButton);
        navButton.setOnClickListener(showNavigation);
        backButton = (ImageView) activity.findViewById(R.id.back_arrow);
        backButton.setOnClickListener(backButtonListener);
        setState(initialState);
    }

    public void setTitle(int resId) {
        headerText.setText(resId);
    }

    public void setTitleSize(float size) {
        headerText.setTextSize(size);
    }

    public void setTitle(CharSequence titleText) {
        headerText.setText(titleText);
    }

    /**
     * With a null animation the view disappears at once.
     */
    private void hideView(View view, Animation anim) {
        if (anim != null) {
            view.startAnimation(anim);
        }
        view.setVisibility(View.GONE);
    }

    private void showView(View view, Animation anim) {
        if (anim != null) {
            view.startAnimation(anim);
        }
        view.setVisibility(View.VISIBLE);
    }

    public void setState(NavBarState state) {
        currentState = state;

        switch (state) {
            case INITIAL:
                // Only the "cars" domain shows the home header image with the title hidden. Every
                // other domain shows the standard header with the title.
                if(MainApplication.getDomain().equals("cars")) {
                    thisView.setBackgroundResource(R.drawable.image_header_home);
                    hideView(headerText, null);
                } else {
                    thisView.setBackgroundResource(R.drawable.image_header);
                    showView(headerText, fadeIn);
                }
                // The back button is not touched here and keeps whatever visibility it had before.
                hideView(navButton, null);
                break;
            case NORMAL:
                thisView.setBackgroundResource(R.drawable.image_header);
                // Every switch to NORMAL replays the fade-in on the views it shows.
                showView(headerText, fadeIn);
                showView(navButton, fadeIn);
		if (!hideBackButton) {
                	showView(backButton, fadeIn);
		} else {
			hideView(backButton, null);
		}
                break;
        }
    }

    public NavBarState getCurrentState() {
        return currentState;
    }

    /**
     * Toggles between the application states of the navigation bar.
     */
    public void toggleState() {
        // Any state other than NORMAL switches to NORMAL.
        if (currentState == NavBarState.NORMAL) {
            setState(NavBarState.INITIAL);
        } else {
            setState(NavBarState.NORMAL);
        }
    }
}
