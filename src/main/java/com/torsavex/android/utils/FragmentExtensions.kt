/*
 * Runs each transaction step in order inside one fragment transaction, then commits it once.
 */
package com.torsavex.android.utils

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.transact(vararg fts: (FragmentTransaction) -> FragmentTransaction) {
    beginTransaction().apply {
        fts.forEach { it(this) }
    }.commit()
}
