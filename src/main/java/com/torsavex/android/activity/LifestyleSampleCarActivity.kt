/*
 * Shows a swipeable deck of sample vehicles from SampleCarViewModel, records each like or dislike
 * through the view model, and unlocks a button leading to best matches once two likes are
 * confirmed. onCreate configures the deck, reads the search parameters written by getStartIntent,
 * initializes the view model and observes its abort signal and sample list, then wires the next
 * button in a disabled state. Cards call back into onLike and onDislike; when the deck empties, a
 * final card is added and the button either opens matches or returns home depending on totalLikes.
 * Profile id data is pushed into viewModel.liveProfile in onStart and whenever the local receiver,
 * registered in onResume and unregistered in onPause, reports a change.
 */
package com.torsavex.android.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ProgressBar

import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.carchemistry.CC_ABORT_REASON
import com.torsavex.android.carchemistry.cards.LastSwipeCard
import com.torsavex.android.carchemistry.cards.SampleSwipeCard
import com.torsavex.android.carchemistry.model.Category
import com.torsavex.android.carchemistry.model.SubCategory
import com.torsavex.android.carchemistry.viewmodel.SampleCarViewModel
import com.torsavex.android.components.ThemedSnackbar
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.listingsearch.ListingSearchCategory
import com.torsavex.android.profiles.ProfileIdDataBroadcastReceiver
import com.torsavex.android.profiles.profileIdData
import com.torsavex.android.resource.Status
import com.torsavex.android.ui.Dialogs
import com.torsavex.android.utils.toPxFromDp
import com.google.android.material.snackbar.Snackbar
import com.mindorks.placeholderview.SwipeDecor
import com.mindorks.placeholderview.SwipeDirectionalView
import com.mindorks.placeholderview.SwipeViewBuilder
import com.mindorks.placeholderview.listeners.ItemRemovedListener

import java.util.ArrayList

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the SampleSwipeCard.Callback for every card it adds, so likes and dislikes from cards
 * arrive in onLike and onDislike.
 */
class LifestyleSampleCarActivity : CarsFragmentActivity(), SampleSwipeCard.Callback {

  val profileIdDataBroadcastReceiver by inject<ProfileIdDataBroadcastReceiver>()
  val viewModel by viewModel<SampleCarViewModel>()
  /**
   * Counts only likes the view model answered with SUCCESS; it is compared with MUST_LIKE both
   * when a like lands and when the deck runs out.
   */
  private var totalLikes: Int = 0
  private var subCatList: ArrayList<SubCategory>? = null
  /**
   * Kept in a field so onLike can reattach it to the button after the button's listener has been
   * replaced.
   */
  private var seeMatchesListener: View.OnClickListener? = null
  private val MUST_LIKE = 2
  /**
   * These getters call findViewById on every access instead of caching the views.
   */
  private val progressbar get() = findViewById<ProgressBar>(R.id.progressbar)
  private val swipeView get() = findViewById<SwipeDirectionalView>(R.id.swipeView)
  private val next get() = findViewById<Button>(R.id.next)
  private val relative get() = findViewById<View>(R.id.relative)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_sample_car)
    useBackButtonInToolbar()
    startSwipeView()
    // Computed once here and handed to every sample card so all cards share one width.
    val cardWidthInPx: Int = getCardWidthInPx().toInt()
    val category = intent.getParcelableExtra<Category>(PARAM_CATEGORY)
    subCatList = intent.getParcelableArrayListExtra(PARAM_SUB_CATEGORY_LIST)
    val listingSearchCategory = intent.getSerializableExtra(PARAM_LISTING_SEARCH_CATEGORY)
        as ListingSearchCategory?
    val priceMin = intent.getStringExtra(PARAM_PRICE_MIN)
    val priceMax = intent.getStringExtra(PARAM_PRICE_MAX)
    val zip = intent.getStringExtra(PARAM_ZIP)

    // Receives the current profile data together with every search parameter read from the intent
    // above.
    viewModel.init(
      profileIdData(),
      category,
      subCatList as ArrayList<SubCategory>,
      listingSearchCategory,
      priceMin,
      priceMax,
      zip
    )
    // Only the two PDID reasons show the abort dialog; any other reason is ignored.
    viewModel.shouldAbortQuiz.observe(
      this,
      Observer { cc_abort_reason ->
        when (cc_abort_reason) {
          CC_ABORT_REASON.PDID_NULL, CC_ABORT_REASON.PDID_CHANGED -> {
            Dialogs.getCarChemistryAbortDialog(this, cc_abort_reason).show()
          }
          else -> {}
        }
      }
    )
    viewModel.samples.observe(
      this,
      Observer {
        when (it?.status) {
          Status.LOADING ->
            (progressbar as ProgressBar).visibility = View.VISIBLE
          Status.ERROR ->
            {
              (progressbar as ProgressBar).visibility = View.GONE
              showRetryDialog()
            }
          Status.SUCCESS -> {
            (progressbar as ProgressBar).visibility = View.GONE
            // With fewer samples than MUST_LIKE, two likes can never be reached, so for example
            // one sample shows the no-matches dialog instead of a card; null data counts as zero.
            if ((it?.data?.size ?: 0) < MUST_LIKE) {
              showNoMatchesFoundDialog()
            } else {
              it.data?.forEach {
                // The first argument is the activity as context, the second is the activity as the
                // card's Callback, and the inner it is the sample vehicle.
                swipeView.addView(SampleSwipeCard(this@LifestyleSampleCarActivity, this, it, cardWidthInPx))
              }
            }
          }
          else -> {}
        }
      }
    )

    // Stores the search id in MainApplication before launching, and passes sub categories as their
    // mobileDispNm values.
    seeMatchesListener = View.OnClickListener {
      MainApplication.setVehicleSearchId(viewModel.searchId())
      trackLink(pageName, "See Matches")
      startActivity(
        LifestyleBestMatchesActivity.getStartIntent(
          this, category.groupName, category.dispNm, subCatList?.map { it.mobileDispNm },
          listingSearchCategory, priceMin, priceMax, zip, viewModel.searchId()
        )
      )
    }
    next.setOnClickListener(seeMatchesListener)
    // Stays disabled until onLike sees the second confirmed like or the deck empties.
    next.isEnabled = false
    next.setText(R.string.like_at_least_two)
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.lifestyle_exit, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem?): Boolean {
    return when (item?.itemId) {
      R.id.exit -> {
        // Returns to LifestyleActivity with CLEAR_TOP; the item is reported as handled.
        launchHomeScreen()
        trackLink(pageName, "Exit")
        true
      }
      else ->
        super.onOptionsItemSelected(item)
    }
  }

  private fun startSwipeView() {
    val swipeBuilder = swipeView.getBuilder<SwipeDirectionalView, SwipeViewBuilder<SwipeDirectionalView>>()
    // Keeps three cards visible in the stack and allows undoing a swipe.
    swipeBuilder.setDisplayViewCount(3)
    swipeBuilder.setSwipeType(1)
    swipeBuilder.setIsUndoEnabled(true)
    swipeBuilder.setHeightSwipeDistFactor(4.0f)
    swipeBuilder.setWidthSwipeDistFactor(6.0f)
    val optionsBuilder = SwipeDecor().apply {
      setMarginTop(resources!!.getInteger(R.integer.swipe_card_margin_top))
      setMarginLeft(resources!!.getInteger(R.integer.swipe_card_margin_left))
      setPaddingTop(resources!!.getInteger(R.integer.swipe_card_padding_top))
      setPaddingLeft(resources!!.getInteger(R.integer.swipe_card_padding_left))
      setViewGravity(Gravity.CENTER)
      setSwipeMaxChangeAngle(2.0f)
      setRelativeScale(0.01f)
      setSwipeOutMsgLayoutId(R.layout.swipe_out_message)
      setSwipeOutMsgGravity(Gravity.CENTER)
      setSwipeInMsgLayoutId(R.layout.swipe_in_message)
      setSwipeInMsgGravity(Gravity.CENTER)
    }
    swipeBuilder.setSwipeDecor(optionsBuilder)

    swipeView.addItemRemoveListener(object : ItemRemovedListener {
      override fun onItemRemoved(count: Int) {
        // All sample cards are gone: finish with a last card depending on the likes given
        if (count == 0) {
          // Locks the deck so the last card added below cannot be swiped away.
          swipeView.lockViews()
          next.isEnabled = true
          // For example, with totalLikes 2 the button keeps seeMatchesListener and reads meet your
          // matches; with totalLikes 1 it switches to try again and its listener goes home
          // instead.
          val showLastCard = if (totalLikes >= MUST_LIKE) {
            next.setText(R.string.meet_your_matches)
            true
          } else {
            trackLink(pageName, "Try again")
            next.setText(R.string.lets_try_again)
            next.setOnClickListener {
              launchHomeScreen()
            }
            false
          }
          // The flag picks which version of the last card is shown; the width is recomputed rather
          // than reusing the one from onCreate.
          swipeView.addView(LastSwipeCard(this@LifestyleSampleCarActivity, showLastCard, getCardWidthInPx().toInt()))
          trackLink(pageName, "Out of Matches")
        }
      }
    })
  }

  /**
   * Called only from onLike, at the moment the second like is confirmed.
   */
  private fun showSnackbar() {
    ThemedSnackbar.make(relative, getString(R.string.see_your_matches_now), Snackbar.LENGTH_LONG)
      .show()
  }

  private fun showRetryDialog() {
    // The first callback asks the view model to retry loading; the second leaves the screen
    // through onBackPressed.
    Dialogs.getRetryBuilder(
      this,
      MaterialDialog.SingleButtonCallback { _, _ ->
        viewModel.retry()
      },
      MaterialDialog.SingleButtonCallback { _, _ -> onBackPressed() }
    ).show()
  }

  /**
   * Cancelling and the expand-budget button both call onBackPressed, while try again clears back
   * to the home screen.
   */
  private fun showNoMatchesFoundDialog() {
    Dialogs.getBasicBuilder(this).apply {
      title(R.string.cc_no_matches_found)
      content(R.string.cc_expand_your_budget)
      positiveText(R.string.cc_expand_budget)
      negativeText(R.string.cc_try_again)
      cancelable(true)
      autoDismiss(true)
      cancelListener(
        DialogInterface.OnCancelListener { onBackPressed() }
      )
      onNegative(
        MaterialDialog.SingleButtonCallback { dialog, _ ->
          dialog.dismiss()
          launchHomeScreen()
        }
      )
      onPositive(
        MaterialDialog.SingleButtonCallback { dialog, _ ->
          dialog.dismiss()
          onBackPressed()
        }
      )
    }.show()
  }

  override fun onLike(v: Vehicle, z: Boolean) {
    if (z) {
      // When z is true the activity swipes the top card right itself before recording the like.
      swipeView?.doSwipe(true)
    }
    // Each call observes a new LiveData for the activity's lifetime, so only that like's result is
    // handled here.
    viewModel.like(v).observe(
      this,
      Observer {
        when (it?.status) {
          Status.SUCCESS -> {
            trackLink(pageName, "Like")
            totalLikes++
            if (totalLikes == MUST_LIKE) {
              showSnackbar()
              next.isEnabled = true
              next.setText(R.string.meet_your_matches)
              // Reattaches the matches listener in case the deck-empty branch had replaced it with
              // the home-screen listener.
              next.setOnClickListener(seeMatchesListener)
            }
          }
          else -> {}
        }
      }
    )
  }

  override fun onDislike(v: Vehicle, z: Boolean) {
    if (z) {
      // Mirrors onLike: a true z swipes the card left before the dislike is recorded, and only
      // success is tracked.
      swipeView?.doSwipe(false)
    }
    viewModel.dislike(v).observe(
      this,
      Observer {
        when (it?.status) {
          Status.SUCCESS -> {
            trackLink(pageName, "Dislike")
          }
          else -> {}
        }
      }
    )
  }

  override fun onPause() {
    super.onPause()
    // Unregisters in onPause to pair with the registration in onResume, so profile updates only
    // arrive while the activity is in the foreground.
    profileIdDataBroadcastReceiver.unregisterLocally(this)
  }

  override fun onStart() {
    super.onStart()
    // Refreshes the view model's profile each time the activity starts.
    viewModel.liveProfile.value = profileIdData()
  }

  override fun onResume() {
    super.onResume()
    profileIdDataBroadcastReceiver.registerLocally(
      this,
      object : ProfileIdDataBroadcastReceiver.ProfileIdDataListener {
        // Both callbacks ignore the passed id and re-read the full profileIdData instead.
        override fun onPDID(pdid: String) {
          viewModel.liveProfile.value = profileIdData()
        }

        override fun onPCID(pcid: String) {
          viewModel.liveProfile.value = profileIdData()
        }
      }
    )
    trackPageView(pageName)
  }

  fun getCardWidthInPx(): Float {
    // For example, a 16dp margin at density 2 is 32px, doubled to 64, plus 6dp as 12px gives 76;
    // on a 1080px-wide screen the card is 1004px wide.
    val paddingInPx =
      2 * resources.getDimension(R.dimen.activity_horizontal_margin) + 6.toPxFromDp(this)
    return resources.displayMetrics.widthPixels - paddingInPx
  }

  fun launchHomeScreen() {
    val intent = LifestyleActivity.getStartIntent(this)
    // CLEAR_TOP removes activities above an existing LifestyleActivity instead of stacking a new
    // one on top.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
  }

  /**
   * Shared page name for every trackLink and trackPageView call in this activity.
   */
  val pageName: String
    get() = "Search/Chemistry/Match"

  companion object {
    /**
     * These keys must match the reads in onCreate; both sides use these constants.
     */
    const val PARAM_CATEGORY = "category"
    const val PARAM_SUB_CATEGORY_LIST = "subCategories"
    const val PARAM_LISTING_SEARCH_CATEGORY = "listingSearchCategory"
    const val PARAM_PRICE_MIN = "priceMin"
    const val PARAM_PRICE_MAX = "priceMax"
    const val PARAM_ZIP = "zipCode"

    @JvmStatic
    fun getStartIntent(
      context: Context,
      category: Category,
      subCategories: List<SubCategory>,
      listingSearchCategory: ListingSearchCategory?,
      priceMin: String,
      priceMax: String,
      zipCode: String
    ): Intent {
      val intent = Intent(context, LifestyleSampleCarActivity::class.java)
      intent.apply {
        putExtra(PARAM_CATEGORY, category)
        // Copies the list into an ArrayList so the extra is written as a concrete list that
        // onCreate reads back under PARAM_SUB_CATEGORY_LIST.
        val subCatList = ArrayList<SubCategory>()
        subCatList.addAll(subCategories)
        putExtra(PARAM_SUB_CATEGORY_LIST, subCatList)
        putExtra(PARAM_LISTING_SEARCH_CATEGORY, listingSearchCategory)
        putExtra(PARAM_PRICE_MIN, priceMin)
        putExtra(PARAM_PRICE_MAX, priceMax)
        putExtra(PARAM_ZIP, zipCode)
      }
      return intent
    }
  }
}
