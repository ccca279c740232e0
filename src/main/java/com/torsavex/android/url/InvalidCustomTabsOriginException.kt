/*
 * Exception whose message names the Uri that failed custom tabs origin validation.
 */
package com.torsavex.android.url

import android.net.Uri

class InvalidCustomTabsOriginException(requestedOrigin: Uri): Exception("Custom tabs origin validation failed for $requestedOrigin")
