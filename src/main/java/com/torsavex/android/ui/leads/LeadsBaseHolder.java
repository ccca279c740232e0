/*
 * Empty abstract class with no members or behaviour, used only as a common supertype.
 */
package com.torsavex.android.ui.leads;

public abstract class LeadsBaseHolder {}
