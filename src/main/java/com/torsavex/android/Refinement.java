package com.torsavex.android;

/**
 * Navigation graphs MainActivity inflates.
 */
final class Refinement {
    static final int mainGraph = R.xml.main_graph;

    private Refinement() {}
}
