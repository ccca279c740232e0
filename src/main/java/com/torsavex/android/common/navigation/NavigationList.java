/*
 * Builds a side navigation list whose rows come from a label-to-icon map, and passes each row
 * click on to the hosting context as a NavigationHandler. init checks the context, adds a footer,
 * builds the map, then attaches the click listener and NavAdapter. The adapter draws one row per
 * map entry in insertion order and tags each row with its icon id. A click stores that tag as the
 * current selection, redraws the rows so the matching one is highlighted, and reports the choice
 * to the handler. The map and the selection are both static, so every instance shares them.
 */
package com.torsavex.android.common.navigation;

import com.torsavex.android.navigation.NavigationHandler;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.profiles.FavoriteManager;

import java.util.LinkedHashMap;

/**
 * Represents the navigations pane in the application.<br/>
 * <br/>
 * To add a new navigation destination add it in initializeNavMap().
 *
 */
public class NavigationList extends ListView {

    /**
     * Maps each row label to its drawable id. The LinkedHashMap's insertion order is the row
     * order, and its last entry is treated as the privacy row.
     */
    private static LinkedHashMap<String, Integer> navMap;
    /**
     * Holds the icon drawable id of the highlighted row, not a list position; -1 matches no row,
     * so nothing is highlighted.
     */
    private static int currentSelection = -1;
    private NavAdapter adapter;
    private NavigationHandler handler;

    public NavigationList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public NavigationList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NavigationList(Context context) {
        super(context);
        init();
    }

    private void init() {
        CarsLogger.logInfo(this, "initializing NavigationList");

        // In a layout editor whose context is not a NavigationHandler, setup is skipped instead of
        // throwing, which leaves handler and adapter null.
        if (!(getContext() instanceof NavigationHandler)) {
            if (!isInEditMode()) {
                throw new RuntimeException(
                        "NavigationList needs to be instantiated within a Context that implements NavigationHandler");
            }
        } else {
            // Adds a full-width footer view that is one pixel high below the rows.
            View v = new View(getContext());
            v.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.FILL_PARENT, 1));
            addFooterView(v);
            handler = (NavigationHandler) getContext();
            initializeNavMap();
            setOnItemClickListener(navListener);
            adapter = new NavAdapter();
            setAdapter(adapter);
        }
    }

    private void initializeNavMap() {
        // A new map is built on each call, so the favorites label added below picks up the current
        // count.
        navMap = new LinkedHashMap<String, Integer>();
        navMap.put(getResources().getString(R.string.dashboard_search),
                R.drawable.icon_search);
        navMap.put(getFavoritesLabel(), R.drawable.icon_favorites);
        navMap.put(getResources().getString(R.string.dashboard_research),
                R.drawable.icon_research);
        navMap.put(getResources().getString(R.string.dashboard_repair),
                R.drawable.icon_repair);
        navMap.put(getResources().getString(R.string.dashboard_tools),
                R.drawable.icon_tools);
        navMap.put(getResources().getString(R.string.dashboard_dealers),
                R.drawable.icon_dealers);
        navMap.put(getResources().getString(R.string.dashboard_settings),
                R.drawable.icon_settings);
        // The policy row has no icon and must stay last, because the adapter chooses its special
        // layout and view type by the final position.
        navMap.put(getResources().getString(R.string.dashboard_policy), 0);
    }

    private String getFavoritesLabel() {
        String label = getResources().getString(R.string.dashboard_favorites);
        // Appends the count in parentheses, so with 3 favorites the label is the favorites string
        // followed by " (3)".
        label += String.format(" (%s)", FavoriteManager.getFavoriteCount());
        return label;
    }

    /**
     * Sets the selected index within the list.
     */
    private void setSelectedIndex(int selected) {
        currentSelection = selected;
        adapter.notifyDataSetChanged();
    }

    private void dismissNavigation() {
        if (handler != null) {
            handler.dismissNavigation();
        }
    }

    private void activateSelection(int iconResource) {
        if (handler != null) {
            // The page name comes from this list's own tag, not from the clicked row.
            String pageName = (String) getTag();
            handler.handleNavigationChoice(pageName, iconResource);
        }
    }

    public void clearHighlight() {
        setSelectedIndex(-1);
    }

    /**
     * Updates the count that is displayed beside the favorites label.
     */
    public void updateFavoriteCount() {
        // The favorites label is itself a map key, so its count can only change by rebuilding the
        // whole map.
        initializeNavMap();
        adapter.notifyDataSetChanged();
    }

    /**
     * Click listener for the navigation slider that handles when the user
     * chooses an item.
     */
    private OnItemClickListener navListener = new OnItemClickListener() {
        @Override
        public void onItemClick(final AdapterView<?> theList, final View view,
                                final int position, final long id) {
            // The row tag is the icon id set in getView; for example, the first row carries the
            // search icon id.
            final int selectedTag = (Integer) view.getTag();

            setSelectedIndex(selectedTag);
            // Passes the stored icon id, so the handler receives the same value that decides the
            // highlight.
            activateSelection(NavigationList.currentSelection);

        }
    };

    /**
     * Adapter used to create the list rows in the navigation library.
     *
     */
    private class NavAdapter extends BaseAdapter {

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * @return Returns -1 for the last row so that it is not recycled,
         *         otherwise the default view type.
         */
        @Override
        public int getItemViewType(int position) {
            // -1 is ListView's ignore type, which keeps the privacy row out of recycling so its
            // layout is never handed to an ordinary row.
            if (position == navMap.size() - 1) {
                return -1;
            } else {
                return super.getItemViewType(position);
            }
        }

        /**
         * @return Returns the length of the navigation library.
         */
        @Override
        public int getCount() {
            return navMap.size();
        }

        /**
         * Items are not exposed; always returns null.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        /**
         * Items have no IDs; always returns 0.
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Creates the view that represents a list row in the navigation
         * library. If a row is currently highlighted then it is shown with the
         * highlight color.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;

            // The last row is the privacy statement.
            if (position == navMap.size() - 1) {
                // The privacy row is inflated fresh on every call, and any convertView is ignored
                // for it.
                v = LayoutInflater.from(getContext()).inflate(
                        R.layout.listrow_nav_privacy_statement, null);
            } else if (v == null) {
                v = LayoutInflater.from(getContext()).inflate(
                        R.layout.listrow_navigation, null);
            }

            // Finds the label by copying the key set to an array in insertion order on each call,
            // so position 0 gives the search label.
            String navTitle = (String) navMap.keySet().toArray()[position];

            TextView navText = (TextView) v
                    .findViewById(R.id.navigation_description);
            Typeface effraFont = MainApplication
                    .getEffraFont(NavigationList.this.getContext());
            navText.setTypeface(effraFont);
            navText.setText(navTitle);

            // Skips the policy row, because its map value is 0 rather than a drawable.
            if (!navTitle.equals(getResources().getString(
                    R.string.dashboard_policy))) {
                ImageView iv = (ImageView) v
                        .findViewById(R.id.navigation_icon);
                iv.setImageResource(navMap.get(navTitle));
            }

            // Compares the row's icon id with the stored selection. After clearHighlight sets -1,
            // no row matches; clicking the policy row stores 0 and highlights that row.
            if (navMap.get(navTitle) == currentSelection) {
                v.setBackgroundColor(getResources().getColor(
                        R.color.dashboard_highlight_color));
            } else {
                v.setBackgroundDrawable(getResources().getDrawable(
                        R.drawable.row_selector_background));
            }

            // The click listener reads this tag back to learn which row was chosen.
            v.setTag(navMap.get(navTitle));

            return v;
        }

    }
}
