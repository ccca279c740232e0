package com.torsavex.android.common.navigation;

/**
 * Interface for NavigationHandler objects
 */
public interface NavigationHandler {

    /**
     * Handle navigation click.
     * 
     * @param page
     *            The page name.
     * @param iconId
     *            The icon id.
     */
    void handleNavigationChoice(final String page, final int iconId);

    /**
     * Asks the host to close the navigation pane without choosing a page.
     */
    void dismissNavigation();

}
