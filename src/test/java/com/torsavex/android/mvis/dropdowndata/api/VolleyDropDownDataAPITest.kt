package com.torsavex.android.mvis.dropdowndata.api

import android.app.Application
import android.os.Looper
import com.android.volley.Network
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.NoCache
import com.torsavex.android.environment.Environment
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.environment.EnvironmentName
import com.torsavex.android.mvis.dropdowndata.DropDownCategory
import com.torsavex.android.mvis.dropdowndata.model.DropDownDataResponse
import com.torsavex.android.resource.Resource
import com.torsavex.android.resource.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The make/model/year lists of the dealer search and research forms: the request the app builds
 * for them, and how their answer is read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VolleyDropDownDataAPITest {
    /**
     * This is filled on Volley's network thread, and the tests read it only after fetch returns.
     */
    private val sent = mutableListOf<Request<*>>()
    /**
     * It is read at each request, so a test sets it before calling fetch.
     */
    private var answer = ""
    /**
     * NoCache sends every request to the lambda, and start() launches the queue's dispatchers.
     */
    private val queue = RequestQueue(NoCache(), Network { sent += it; NetworkResponse(answer.toByteArray()) }).apply { start() }

    @Before
    fun koin() {
        // Both URLs point at the same local host, and the request URLs asserted below use it.
        startKoin { modules(module { single<Environment> { Environment.Custom("http://127.0.0.1:8088", "http://127.0.0.1:8088") } }) }
    }

    @After
    fun stop() {
        // The queue is stopped before Koin so that no dispatcher outlives the test.
        queue.stop()
        stopKoin()
    }

    private fun fetch(category: DropDownCategory): Resource<DropDownDataResponse> {
        val data = VolleyDropDownDataAPI(EnvironmentManager(EnvironmentName.PROD), queue).getDropDownData(category, true)
        // At most 200 rounds with a 10 ms sleep each, about 2 s plus looper time. Each idle runs
        // the results Volley posted to the main thread.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // This returns the first value that is not LOADING, whether SUCCESS or ERROR.
            if (data.value?.status != Status.LOADING) return data.value!!
            Thread.sleep(10)
        }
        // error throws IllegalStateException if the answer never arrives.
        error("no answer")
    }

    @Test
    fun dealerSearchAsksTheConfiguredBackEndForNewCarMakes() {
        answer = """{"mk":[{"nm":"Honda","prdctId":"20","id":20}]}"""
        fetch(DropDownCategory.SEARCH_NEW)
        // single() fails if no request was sent or if more than one was.
        val request = sent.single()
        assertEquals(Request.Method.GET, request.method)
        // SEARCH_NEW becomes type=search-new, and the true argument becomes includeYearData=true.
        assertEquals("http://127.0.0.1:8088/mvis/2.0/rest/dropDownData?type=search-new&includeYearData=true", request.url)
    }

    @Test
    fun answerIsReadIntoMakesModelsAndYearIds() {
        answer = """{"mk":[{"nm":"Honda","prdctId":"20","id":20,"md":[{"nm":"Civic","prdctId":"21","id":21,
            "eyr":[{"nm":"2024"},{"nm":"1999"}]}]}],"yr":{"2024":{"id":44}}}"""
        val result = fetch(DropDownCategory.BOOK_VALUE)
        // BOOK_VALUE uses the valType parameter instead of type. Only the first query parameter is
        // compared.
        assertEquals("valType=book-value", sent.single().url.substringAfter('?').substringBefore('&'))
        assertEquals(Status.SUCCESS, result.status)
        val civic = result.data!!.mk.single().md.single()
        assertEquals("Civic", civic.nm)
        // Year IDs are looked up by name in "yr": 2024 gives 44, and 1999, which is absent, gives
        // -1.
        assertEquals(listOf(44, -1), civic.eyr!!.map { it.id })

        // This empties the list so that it holds only the next call's request.
        sent.clear()
        answer = """{"mk":[]}"""
        // An answer with an empty make list is read as ERROR.
        assertEquals(Status.ERROR, fetch(DropDownCategory.RESEARCH).status)
    }
}
