package com.torsavex.android.analytics.api;

/**
 * Simple IdProvider that returns a fixed ID value.
 */
public final class FixedIdProvider implements IdProvider {
    public final String id;

    /**
     * The value is stored as given, null included, and returned unchanged on every call.
     */
    public FixedIdProvider(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }
}
