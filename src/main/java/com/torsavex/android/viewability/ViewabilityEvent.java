/*
 * Empty abstract class with no members, used purely as a base type.
 */
package com.torsavex.android.viewability;

public abstract class ViewabilityEvent {}
