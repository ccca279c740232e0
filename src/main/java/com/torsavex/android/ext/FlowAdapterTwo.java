/*
 * An empty abstract base declaring e_2 from kotlinx.coroutines.flow, leaving its members to
 * concrete subclasses.
 */
package com.torsavex.android.ext;

import kotlinx.coroutines.flow.e_2;

public abstract class FlowAdapterTwo implements e_2 {
}
