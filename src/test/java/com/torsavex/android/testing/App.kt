package com.torsavex.android.testing

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import org.robolectric.Robolectric

/** Starts the app and skips the onboarding's pages (intro, location, notifications); [before] runs on the started
 * activity first. */
fun StandInServer.startPastOnboarding(before: (MainActivity) -> Unit = {}): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    before(activity)
    for (id in listOf(R.id.skip_btn, R.id.skip_find_cars, R.id.skip_notifications)) {
        await { activity.findViewById<View>(id)?.takeIf { it.isShown } }.performClick()
    }
    return activity
}

/** Starts the app past the onboarding and waits for the home tab. */
fun StandInServer.startOnHome(): MainActivity {
    val activity = startPastOnboarding()
    await { activity.navController.currentDestination?.id?.takeIf { it == R.id.home } }
    return activity
}

/** A plain fragment stands in for a screen that can't be made (the searches' results screen is not part of these jobs). */
fun plainFragmentForUnbuiltScreens(activity: MainActivity) {
    activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
    }
}
