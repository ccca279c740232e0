/*
 * Contract for telling whether a Uri points at the site's hosts, and whether it is the
 * authenticated route on them.
 */
package com.torsavex.android.environment

import android.net.Uri

interface CarsHostQualifier {
  fun isCarsHosted(uri: Uri): Boolean
  fun isAuthenticatedCarsHosted(uri: Uri): Boolean
}
