package com.torsavex.android.firebase

import com.google.firebase.appindexing.Indexable

/**
 * These utility functions are intended to simplify coding by simplifying and standardizing
 * different Firebase data calls across the application.
 */
object FirebaseUtils {

    /**
     * Builds an indexable page from the given title, url and description.
     */
    @JvmStatic
    fun indexablePage(title: String, url: String, description: String): Indexable {
        return Indexable.Builder().apply {
            setName(title)
            setUrl(url)
            setDescription(description)
        }.build()
    }

}
