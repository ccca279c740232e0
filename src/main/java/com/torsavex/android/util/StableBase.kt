/*
 * Declares an empty abstract base class with no members of its own.
 */
package com.torsavex.android.util

abstract class StableBase
