/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.torsavex.android.testdata

object ElementsGenerator {
}
