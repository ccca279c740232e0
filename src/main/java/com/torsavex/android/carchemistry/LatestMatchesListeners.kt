package com.torsavex.android.carchemistry

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.torsavex.android.MainApplication
import com.torsavex.android.activity.LifestyleBestMatchesActivity
import com.torsavex.android.carchemistry.filter.FilterType
import com.torsavex.android.carchemistry.model.Lifestyle
import com.torsavex.android.carchemistry.model.ReturnUserResponse
import com.torsavex.android.listingsearch.ListingSearchCategory
import com.torsavex.android.resource.Resource
import com.torsavex.android.resource.Status
import com.torsavex.android.simplelogger.SimpleLogger
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * Binds the latest matches of a return user: the lifestyle's ZIP, its listings and the buttons.
 * The section is shown only to return users.
 */
class ReturnUserDataObserver(val activity: FragmentActivity, val fragment: LifestyleReturnUserLatestMatchesFragment) :
        Observer<Resource<ReturnUserResponse>> {

    override fun onChanged(resource: Resource<ReturnUserResponse>) {
        val data = resource.data ?: return
        val view = fragment.view ?: return
        if (data.isReturnUser != true) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        fragment.zipCode = data.lifestyle?.zipCode
        // The list, its swipe helper and the observers are bound once; later emissions only post
        // the listings.
        if (fragment.itemTouchHelperExtension == null) {
            fragment.bindMatches()
            fragment.bindGetMatchedAgain()
            fragment.runTutorial(activity)
        }
        fragment.returnUserVM.postListings(data.listings ?: emptyList())
        data.lifestyle?.let { fragment.bindSeeAllMatches(it) }
    }
}

/** Opens the match maker quiz again. */
class GetMatchedAgainClickListener(val fragment: LifestyleReturnUserVehiclesFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.proceedToMatchMaker()
    }
}

/** Opens all the best matches of the return user's lifestyle. */
class SeeAllMatchesClickListener(val context: Context, val fragment: LifestyleMainContainerFragment, val lifestyle: Lifestyle) :
        View.OnClickListener {
    override fun onClick(view: View?) {
        val listingSearchCategory = when (lifestyle.stockType) {
            "N" -> ListingSearchCategory.NEW
            "U" -> ListingSearchCategory.USED
            else -> ListingSearchCategory.ALL
        }
        fragment.startActivity(LifestyleBestMatchesActivity.getStartIntent(context, lifestyle.categoryGroupName,
                lifestyle.categoryName, lifestyle.subCategories, listingSearchCategory, lifestyle.priceMin?.toString(),
                lifestyle.priceMax?.toString(), lifestyle.zipCode, MainApplication.getVehicleSearchId()))
    }
}

/** Takes a filter added from a row's modal back out and shows the row again. */
class UndoRemovalAction(val view: View, val fragment: LifestyleReturnUserLatestMatchesFragment, val value: String,
                        val filterType: FilterType.VehicleFilterType, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.returnUserVM.removeFilter(value, filterType)
        fragment.bindFilters()
        SimpleLogger.log("ReturnUser", "$position restored")
    }
}

/** Logs a dislike that the server refused. */
object ReportDislikeObserver : Observer<Resource<Void?>> {
    override fun onChanged(resource: Resource<Void?>) {
        if (resource.status == Status.ERROR) {
            SimpleLogger.log("ReturnUser", "dislike failed: " + resource.message)
        }
    }
}

/** The tutorial binds nothing in its view: it closes on touch. */
class TutorialViewCallback(val activity: FragmentActivity) : OnViewInflateListener {
    override fun onViewInflated(view: View) {
    }
}
