/*
 * Resolves each listed type by its class from the global Koin context, then looks up
 * FeatureFlagManager under the qualifier split.
 */
package com.torsavex.android.koin

import com.torsavex.android.backend.StandInServer
import com.torsavex.android.auth.repository.AuthRepository
import com.torsavex.android.carsui.DemoViewModel
import com.torsavex.android.listingdetails.domain.usecase.ListingDetailsUseCase
import com.torsavex.android.ui.listingdetails.badges.ListingDetailsBadgeExplainViewModel
import com.torsavex.android.ui.srp.KeywordSearchFilterViewModel
import com.torsavex.android.ui.themebuilder.ThemeViewModel
import com.torsavex.android.util.FeatureFlagManager
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The types the built screens and use cases inject resolve from the Koin that MainApplication starts. */
@RunWith(RobolectricTestRunner::class)
class InjectedTypesTest {
    /**
     * Stopping Koin lets the next test's application start it again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun injectedTypesHaveDefinitions() {
        // Getting the application makes Robolectric build it first, so Koin is running before
        // GlobalContext.get(), which throws if Koin was never started.
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        // getOrNull returns null instead of throwing, so a missing definition fails the assertion
        // with the type's simple name as its message.
        listOf(ListingDetailsUseCase::class, DemoViewModel::class, ThemeViewModel::class, AuthRepository::class,
            ListingDetailsBadgeExplainViewModel::class, KeywordSearchFilterViewModel::class)
            .forEach { assertNotNull(it.simpleName, koin.getOrNull<Any>(it)) }
        // Only the definition named split satisfies this lookup; an unqualified one would not.
        assertNotNull(koin.getOrNull<FeatureFlagManager>(named("split")))
    }

    /**
     * One backend serves the whole class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
