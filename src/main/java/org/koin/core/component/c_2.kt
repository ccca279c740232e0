/*
 * Passes one per-instance key, a class-derived string plus "@" and the hash code, to both
 * container calls that return a Scope.
 */
@file:JvmName("c_2")

package org.koin.core.component

import org.koin.core.scope.Scope
import app.qualifier.d_2
import v9.a_2

fun b_2.a(override: Any? = null): Scope {
    return getKoin().b(c(), d(), override)
}

fun Any.c(): String {
    return a_2.a(this::class) + "@" + hashCode()
}

fun Any.d(): d_2 {
    return d_2(this::class)
}

fun b_2.e(): Scope? {
    return getKoin().i(c())
}
