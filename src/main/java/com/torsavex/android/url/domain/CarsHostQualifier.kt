/*
 * Contract for classifying a Uri as cars hosted, with a separate check for authenticated cars
 * hosting.
 */
package com.torsavex.android.url.domain

import android.net.Uri

interface CarsHostQualifier {
    fun isAuthenticatedCarsHosted(uri: Uri): Boolean
    fun isCarsHosted(uri: Uri): Boolean
}
