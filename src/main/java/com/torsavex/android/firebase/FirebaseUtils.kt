package com.torsavex.android.firebase

import c.g.d.c.e_2

/**
 * These utility functions are intended to simplify coding by simplifying and standardizing
 * different Firebase data calls across the application.
 */
object FirebaseUtils {

    /**
     * Builds an indexable page from the given title, url and description.
     */
    @JvmStatic
    fun indexablePage(title: String, url: String, description: String): e_2 {
        // title goes to b, url to c and description to a, then the builder's a() produces the
        // result.
        return e_2.a_2().apply {
            b(title)
            c(url)
            a(description)
        }.a()
    }

}
