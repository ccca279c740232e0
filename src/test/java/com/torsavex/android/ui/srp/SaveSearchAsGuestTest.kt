/*
 * Robolectric test that calls SaveSearchHelper.save as a guest with the results view model,
 * against a StandInServer class rule. save runs in MainScope.async, so the test can find the
 * sign-in dialog while the save has not completed. The test then taps the dialog's negative button
 * and waits for the deferred. The resulting failure must be a UserSignInCanceledException that the
 * helper's isIgnorable accepts.
 */
package com.torsavex.android.ui.srp

import androidx.appcompat.app.AlertDialog
import app.search.ListingSearchResultArgs
import com.torsavex.android.MainActivity
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.auth.domain.UserSignInCanceledException
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.legacy.searchFilterInput
import com.torsavex.android.saved.domain.savesearchhelper.SaveSearchHelper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Saving a search from the results screen's view model as a guest asks to sign in first; declining saves nothing and is no error to show. */
@RunWith(RobolectricTestRunner::class)
class SaveSearchAsGuestTest {
    @After
    fun stop() = stopKoin()

    /**
     * getCompleted on a Deferred is experimental coroutines API and needs this opt-in.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun savingAsAGuestAsksToSignIn() {
        // The activity is passed to save as the context the dialog is shown in.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val filter = SearchFilterParcel()
        val viewModel = GlobalContext.get().get<ListingSearchResultsViewModel> {
            parametersOf(ListingSearchResultArgs(filter, SearchSource.deepLinkSearchSource()))
        }
        val helper = GlobalContext.get().get<SaveSearchHelper>()
        val save = MainScope().async {
            helper.save(activity, filter.searchFilterInput, viewModel, viewModel, Screen.searchResultScreen())
        }
        // The dialog is the latest one Robolectric recorded, taken once it is showing.
        val dialog = backend.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals(activity.getString(ResourceIdsPrimary.signInPositiveText), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        // The negative button declines signing in, which should end the save.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // getCompleted is read only after isCompleted holds, since it throws on an unfinished
        // deferred. Its value is a Result, and the failure is taken from it.
        val error = backend.await { save.takeIf { it.isCompleted }?.getCompleted()?.exceptionOrNull() }
        assertTrue(error is UserSignInCanceledException)
        // isIgnorable must accept the cancel, so no error is shown for it.
        assertTrue(helper.isIgnorable(error))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
