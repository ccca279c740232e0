/*
 * Declares one suspending call that resolves a deep-link string.
 */
package com.torsavex.android.listingsearch.deeplink.api;

import kotlin.coroutines.Continuation;

public interface DeepLinkApi {
    Object resolveDeepLink(String str, Continuation continuation);
}
