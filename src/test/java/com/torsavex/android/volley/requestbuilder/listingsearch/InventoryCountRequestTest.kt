/*
 * Starts Koin with a custom Environment on a local address, an EnvironmentManager and the
 * application Context. It then builds an InventoryCountRequest for a make, model, radius and ZIP
 * and reads the built request's URL, query and one header. No server is contacted; only the built
 * request is inspected.
 */
package com.torsavex.android.volley.requestbuilder.listingsearch

import android.app.Application
import android.content.Context
import android.net.Uri
import com.torsavex.android.data.reference.model.MVISObject
import com.torsavex.android.environment.Environment
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.environment.EnvironmentName
import com.torsavex.android.request.custom.VehicleSearch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The listing count of a vehicle search: the request builder turns the search into a
 * ListingSearch call on the configured back-end that asks for no rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InventoryCountRequestTest {
    @Before
    fun koin() {
        // Koin is started before each test and stopped after it, so the two calls stay paired.
        startKoin {
            modules(module {
                single<Environment> { Environment.Custom("http://127.0.0.1:8088", "http://127.0.0.1:8088") }
                single { EnvironmentManager(EnvironmentName.PROD) }
                single<Context> { RuntimeEnvironment.getApplication() }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun countOfAMakeAndModelNearAZip() {
        // Traced through the URL: make 20 becomes mkId, model 21 becomes mdId, 50 becomes rd and
        // 60601 becomes zc, and rpp comes out as 0.
        val search = VehicleSearch(MVISObject(20, "Honda"), MVISObject(21, "Civic"), "50", "60601")
        val request = InventoryCountRequest(search).getRequestBuilder().build()
        val url = Uri.parse(request.url)
        // clearQuery drops the query, so only scheme, host, port and path are compared.
        assertEquals("http://127.0.0.1:8088/ListingSearch/1.0/rest/search", url.buildUpon().clearQuery().toString())
        assertEquals(listOf("20", "21", "50", "60601", "0"), listOf("mkId", "mdId", "rd", "zc", "rpp").map { url.getQueryParameter(it) })
        // getQueryParameter gives null when the parameter is absent, so returnRecs must not be
        // sent at all.
        assertNull(url.getQueryParameter("returnRecs"))
        assertEquals("true", request.headers["x-cars-searchonly"])
    }
}
