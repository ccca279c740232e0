package com.torsavex.android.analytics.api;

/**
 * Interface for providing identifiers for analytics.
 */
public interface IdProvider {

    /**
     * Returns an identifier.
     *
     * @return Identifier string
     */
    String getId();
}
