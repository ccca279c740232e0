/*
 * Holds the two local broadcast actions that ReferenceDataService sends, and builds an
 * IntentFilter that matches both for receivers of its result.
 */
package com.torsavex.android.common.data.reference;

import android.content.IntentFilter;

/**
 * Represents the action names for intents broadcast upon reference data being
 * retrieved from the service.
 */
public abstract class ReferenceIntentFilter {

    private static final String ACTION_SUCCESS = "com.torsavex.ACTION.REFERENCE.SUCCESS";
    private static final String ACTION_FAILURE = "com.torsavex.ACTION.REFERENCE.FAILURE";
    private static final String[] FILTER_ACTIONS = {ACTION_SUCCESS, ACTION_FAILURE};

    public static String getActionSuccess() {
        return ACTION_SUCCESS;
    }

    public static String getActionFailure() {
        return ACTION_FAILURE;
    }

    /**
     * Returns the internal array itself, so writing into it changes what later filters match.
     */
    public static String[] getFilterActions() {
        return FILTER_ACTIONS;
    }

    /**
     * A new filter is built on each call, with both actions added.
     */
    public static IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        for (String action : FILTER_ACTIONS) {
            intentFilter.addAction(action);
        }

        return intentFilter;
    }
}
