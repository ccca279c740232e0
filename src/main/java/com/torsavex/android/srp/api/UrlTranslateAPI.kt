/*
 * Contract for turning a URL string into slugs, returned as observable LiveData holding a Resource
 * result.
 */
package com.torsavex.android.srp.api

import androidx.lifecycle.LiveData

import com.torsavex.android.data.urltranslate.UrlTranslateResponse
import com.torsavex.android.resource.Resource

interface UrlTranslateAPI {
    fun getUrlTranslateSlugs(data: String): LiveData<Resource<UrlTranslateResponse>>

    companion object {
        val maxResultCount = 33
    }
}
