package com.torsavex.android.navigation;

import android.net.Uri;

import kotlin.coroutines.Continuation;

/**
 * A handler that processes an inbound deep link URI.
 */
public interface DeepLinkHandler {
    /**
     * Suspends; the handling outcome returns through the continuation rather than a callback.
     */
    Object handleDeepLink(Uri uri, Continuation continuation);
}
