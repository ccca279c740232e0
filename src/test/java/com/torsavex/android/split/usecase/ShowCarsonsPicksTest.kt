/*
 * Starts Koin with miscModule plus a FeatureFlagManager that reads its treatment from a local
 * variable. It then asks ShowCarsonsPicksInSearchResults for each of three treatments in turn, and
 * only "experience_b" gives true.
 */
package com.torsavex.android.split.usecase

import com.torsavex.android.koin.miscModule
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** The search results show Carson's picks only for the experiment's "experience_b" treatment. */
class ShowCarsonsPicksTest {
    /**
     * stopKoin lets the startKoin in the next test run on a fresh global context.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun onlyExperienceBShowsPicks() {
        var treatment = "default"
        val flags = object : FeatureFlagManager {
            // isEnabled always gives false, so only the treatment can turn the picks on.
            override fun isEnabled(featureFlag: FeatureFlag) = false
            override suspend fun getFlagTreatment(flag: FeatureFlag) = treatment
        }
        val koin = startKoin { modules(miscModule, module { single<FeatureFlagManager> { flags } }) }.koin
        val picks = koin.get<ShowCarsonsPicksInSearchResults>()
        // map sets treatment before each call, and the captured var changes what the flag manager
        // returns: "default" gives false, "on" gives false, "experience_b" gives true.
        val shown = listOf("default", "on", "experience_b").map { treatment = it; runBlocking { picks.shouldShowCarsonsPicks() } }
        assertEquals(listOf(false, false, true), shown)
    }
}
