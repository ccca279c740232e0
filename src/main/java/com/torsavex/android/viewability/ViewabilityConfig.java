/*
 * Empty abstract class without members; subclasses supply all content.
 */
package com.torsavex.android.viewability;

public abstract class ViewabilityConfig {}
