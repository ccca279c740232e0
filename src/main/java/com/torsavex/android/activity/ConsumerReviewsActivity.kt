/*
 * Loads consumer reviews for one make, model and year, one page at a time. onCreate builds a
 * ConsumerReviewsRequest from the intent, adds a scroll listener and an observer on
 * viewModel.consumerReviews, and then calls viewModel.init with the request. Each SUCCESS either
 * creates the adapter from the first page or appends a later page to it. Scrolling to the
 * adapter's last row advances the same request object and posts it to viewModel.search, which
 * loads the next page.
 */
package com.torsavex.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torsavex.android.R
import com.torsavex.android.consumerreviews.ConsumerReviewsResultsAdapter
import com.torsavex.android.consumerreviews.viewmodel.ConsumerReviewsViewModel
import com.torsavex.android.data.research.overview.model.VehicleOverview
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.resource.Status
import com.torsavex.android.volley.requestbuilder.consumerreviews.ConsumerReviewsRequest
import com.google.android.material.snackbar.Snackbar

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The consumer reviews of one make, model and year: a header with the rating summary, then the
 * reviews page by page (ConsumerReviewsResultsAdapter). Opened from the research dashboard and the
 * vehicle details page.
 */
class ConsumerReviewsActivity : CarsFragmentActivity() {

    val viewModel by viewModel<ConsumerReviewsViewModel>()
    /**
     * Null until the first successful page; the scroll listener does nothing while it is null.
     */
    private var adapter: ConsumerReviewsResultsAdapter? = null
    /**
     * Set in onCreate before the scroll listener is added; the same instance is advanced page by
     * page.
     */
    private lateinit var request: ConsumerReviewsRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consumer_reviews_list)
        useBackButtonInToolbar()

        // May be null; the ids then fall back to 0 unless they are passed as extras.
        val overview = intent.getParcelableExtra<VehicleOverview>(PARAM_OVERVIEW)
        // Ids not given come from the overview's year, make and model.
        val ymm = overview?.getYMMInfo()
        // An id extra wins when present, and getIntExtra uses the overview's value only when the
        // key is absent. For example, getStartIntent(ctx, overview, null) with no ids puts no id
        // keys, so all three ids come from the overview, or are 0 when there is no overview.
        request = ConsumerReviewsRequest(
                intent.getIntExtra(PARAM_MAKE_ID, ymm?.makeId ?: 0),
                intent.getIntExtra(PARAM_MODEL_ID, ymm?.modelId ?: 0),
                intent.getIntExtra(PARAM_YEAR_ID, ymm?.yearId ?: 0))
        val fromVDP = intent.getBooleanExtra(PARAM_FROM_VDP, false)

        val list = findViewById<RecyclerView>(R.id.consumer_reviews_list)
        val layoutManager = LinearLayoutManager(this)
        list.layoutManager = layoutManager
        // The adapter shows a loader row while reviews remain; reaching it asks for the next page.
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val current = adapter ?: return
                // The LOADING check stops the same page being requested again and again while
                // scrolling during a load. The last visible position must equal reviewList.size +
                // 1: with 20 reviews loaded, a page is requested only when position 21 is the last
                // one visible.
                if (viewModel.consumerReviews.value?.status != Status.LOADING
                        && layoutManager.findLastVisibleItemPosition() == current.reviewList.size + 1) {
                    // nextPage changes the request in place, and assigning it to search is what
                    // starts the load.
                    request.nextPage()
                    viewModel.search.value = request
                }
            }
        })

        viewModel.consumerReviews.observe(this, Observer { resource ->
            when (resource?.status) {
                Status.SUCCESS -> resource.data?.let { result ->
                    val current = adapter
                    // The first page builds the adapter from the whole result, together with the
                    // overview and fromVDP; later pages only append their reviews.
                    if (current == null) {
                        adapter = ConsumerReviewsResultsAdapter(result, overview, fromVDP)
                        list.adapter = adapter
                    } else {
                        current.addNextPage(result.consumerReviews)
                    }
                }
                // A throwable with a null message shows an empty snackbar.
                Status.ERROR -> resource.throwable?.let { getSnackbar(it.message ?: "", Snackbar.LENGTH_LONG).show() }
                else -> {}
            }
        })
        // Called after the observer is attached, so the first result reaches it.
        viewModel.init(request)
    }

    companion object {
        private const val PARAM_OVERVIEW = "overview"
        private const val PARAM_FROM_VDP = "fromVDP"
        private const val PARAM_MAKE_ID = "makeId"
        private const val PARAM_MODEL_ID = "modelId"
        private const val PARAM_YEAR_ID = "yearId"

        @JvmStatic
        @JvmOverloads
        fun getStartIntent(context: Context, overview: VehicleOverview?, vehicle: Vehicle?,
                           makeId: Int? = null, modelId: Int? = null, yearId: Int? = null): Intent {
            val intent = Intent(context, ConsumerReviewsActivity::class.java)
            intent.putExtra(PARAM_OVERVIEW, overview)
            // fromVDP is true whenever a vehicle is passed.
            intent.putExtra(PARAM_FROM_VDP, vehicle != null)
            // Ids are put only when given, so onCreate falls back to the overview for each one
            // left null.
            makeId?.let { intent.putExtra(PARAM_MAKE_ID, it) }
            modelId?.let { intent.putExtra(PARAM_MODEL_ID, it) }
            yearId?.let { intent.putExtra(PARAM_YEAR_ID, it) }
            return intent
        }
    }
}
