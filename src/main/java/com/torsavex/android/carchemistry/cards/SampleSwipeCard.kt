/*
 * Shows one vehicle as a card with its photo, title, price and mileage, and reports likes and
 * dislikes to a Callback. Nested binders for the placeholder view library inflate the same layout,
 * copy its child views into the card's fields and then call onResolved, which fills in the content
 * and wires the accept and reject buttons. The swipe binders also store the swipe frame, and
 * onResolved looks up the like and dislike indicators inside that frame. The directional binder
 * forwards drag direction, touch points and finished swipes to the card, which fades the
 * indicators and reports swipes unless a button already did. On unbind, the binders clear the view
 * fields and detach themselves from the card.
 */
package com.torsavex.android.carchemistry.cards

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mindorks.placeholderview.SwipeViewBinder
import com.mindorks.placeholderview.ViewBinder
import com.mindorks.placeholderview.ExpandableViewBinder
import com.mindorks.placeholderview.LoadMoreCallbackBinder
import com.mindorks.placeholderview.SwipeDecor
import com.mindorks.placeholderview.SwipeDirection
import com.mindorks.placeholderview.SwipeDirectionalViewBinder
import com.mindorks.placeholderview.SwipePlaceHolderView
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption
import com.torsavex.android.R
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.listingsearch.detail.model.galleryPhotoUrls
import com.torsavex.android.listingsearch.detail.model.isDisplayingStockPhoto
import com.torsavex.android.utils.parseBoolean
import com.torsavex.android.utils.TextCarsUtils
import com.mindorks.placeholderview.SwipeDirectionalView
import com.mindorks.placeholderview.annotations.Keep
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * The card owns the vehicle and the callback, plus mutable view fields that the binders fill. The
 * width defaults to WRAP_CONTENT and is applied to the main view and both indicators in
 * onResolved.
 */
class SampleSwipeCard(
    @JvmField val context: Context,
    @JvmField val callback: Callback,
    @JvmField val vehicle: Vehicle,
    @JvmField val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
) {
    /**
     * onResolved passes fromButton as true when the accept or reject button is pressed. The swipe
     * paths leave it at the default false.
     */
    interface Callback {
        fun onLike(vehicle: Vehicle, fromButton: Boolean = false)
        fun onDislike(vehicle: Vehicle, fromButton: Boolean = false)
    }

    /**
     * A plain, non-swipe binder that is open so LoadMoreViewBinder can reuse its lookups and
     * cleanup. It never sets swipeView, so the indicators stay null under it.
     */
    @Keep
    open class ViewBinder(card: SampleSwipeCard) : com.mindorks.placeholderview.ViewBinder<SampleSwipeCard, View>(card, R.layout.sample_card_view, false) {

        override fun bindViewPosition(card: SampleSwipeCard, position: Int) {
            card.position = position
        }

        /**
         * Each id must exist in sample_card_view. If findViewById finds nothing, the field stays
         * null and the safe calls in the bind methods skip that part of the card.
         */
        override fun bindViews(card: SampleSwipeCard, view: View) {
            card.vehicleImageView = view.findViewById(R.id.vehicle_imageview)
            card.vehicleTextView = view.findViewById(R.id.vehicle)
            card.priceTextView = view.findViewById(R.id.price)
            card.mileageTextView = view.findViewById(R.id.mileage)
            card.rejectBtn = view.findViewById(R.id.reject)
            card.acceptBtn = view.findViewById(R.id.accept)
            card.mainView = view.findViewById(R.id.mainView)
        }

        /**
         * onResolved reads the fields set in bindViews, so the content appears only in views that
         * were found there.
         */
        override fun resolveView(card: SampleSwipeCard) {
            card.onResolved()
        }

        override fun recycleView() {
            val resolver = getResolver()
        }

        /**
         * Cleanup runs only when a resolver exists and isNullable() is true. It drops the card's
         * references to the inflated views and then detaches the card from this binder.
         */
        override fun unbind() {
            val resolver = getResolver()
            val nullable = isNullable()
            if (resolver != null && nullable) {
                resolver.vehicleImageView = null
                resolver.vehicleTextView = null
                resolver.priceTextView = null
                resolver.mileageTextView = null
                resolver.rejectBtn = null
                resolver.acceptBtn = null
                resolver.mainView = null
                resolver.swipeView = null
                setResolver(null)
                setAnimationResolver(null)
            }
        }

        override fun bindClick(card: SampleSwipeCard, view: View) {
        }

        override fun bindLongClick(card: SampleSwipeCard, view: View) {
        }
    }

    /**
     * Inherits every lookup and cleanup step from ViewBinder and adds the load-more callback,
     * whose body takes no action.
     */
    @Keep
    class LoadMoreViewBinder(card: SampleSwipeCard) : ViewBinder(card), LoadMoreCallbackBinder<SampleSwipeCard> {

        override fun bindLoadMore(card: SampleSwipeCard) {
        }
    }

    /**
     * Binder for a SwipePlaceHolderView, where the layout sits inside a FrameView. Its swipe-in
     * and swipe-out hooks are empty, so swipes made under it are not reported to the callback.
     */
    @Keep
    class SwipeViewBinder(card: SampleSwipeCard) : com.mindorks.placeholderview.SwipeViewBinder<SampleSwipeCard, FrameView, SwipeOption, SwipeDecor>(card, R.layout.sample_card_view, false) {

        override fun bindViews(card: SampleSwipeCard, view: FrameView) {
            card.vehicleImageView = view.findViewById(R.id.vehicle_imageview)
            card.vehicleTextView = view.findViewById(R.id.vehicle)
            card.priceTextView = view.findViewById(R.id.price)
            card.mileageTextView = view.findViewById(R.id.mileage)
            card.rejectBtn = view.findViewById(R.id.reject)
            card.acceptBtn = view.findViewById(R.id.accept)
            card.mainView = view.findViewById(R.id.mainView)
        }

        override fun bindViewPosition(card: SampleSwipeCard, position: Int) {
            card.position = position
        }

        /**
         * The stored frame is where onResolved later searches for the like and dislike indicators.
         */
        override fun bindSwipeView(swipeView: FrameView) {
            getResolver().swipeView = swipeView
        }

        override fun resolveView(card: SampleSwipeCard) {
            card.onResolved()
        }

        override fun bindSwipeHead(card: SampleSwipeCard) {
        }

        override fun bindSwipeIn(card: SampleSwipeCard) {
        }

        override fun bindSwipeOut(card: SampleSwipeCard) {
        }

        override fun bindSwipeCancelState() {
            getResolver().onSwipeCancelState()
        }

        override fun bindSwipeInState() {
        }

        override fun bindSwipeOutState() {
        }

        override fun recycleView() {
            val resolver = getResolver()
        }

        override fun unbind() {
            val resolver = getResolver()
            val nullable = isNullable()
            if (resolver != null && nullable) {
                resolver.vehicleImageView = null
                resolver.vehicleTextView = null
                resolver.priceTextView = null
                resolver.mileageTextView = null
                resolver.rejectBtn = null
                resolver.acceptBtn = null
                resolver.mainView = null
                resolver.swipeView = null
                setResolver(null)
                setAnimationResolver(null)
            }
        }

        override fun bindClick(card: SampleSwipeCard, view: FrameView) {
        }

        override fun bindLongClick(card: SampleSwipeCard, view: FrameView) {
        }
    }

    /**
     * An expanding binder over the same layout, with the same view lookups and the same onResolved
     * step.
     */
    @Keep
    class ExpandableViewBinder(card: SampleSwipeCard) : com.mindorks.placeholderview.ExpandableViewBinder<SampleSwipeCard, View>(card, R.layout.sample_card_view, false, false, false) {

        override fun bindViewPosition(card: SampleSwipeCard, position: Int) {
            card.position = position
        }

        /**
         * Each click checks the current isExpanded state, so repeated clicks alternate between
         * collapse and expand.
         */
        override fun bindToggle(card: SampleSwipeCard, view: View) {
            view.setOnClickListener {
                if (isExpanded)
                    collapse()
                else
                    expand()
            }
        }

        override fun bindViews(card: SampleSwipeCard, view: View) {
            card.vehicleImageView = view.findViewById(R.id.vehicle_imageview)
            card.vehicleTextView = view.findViewById(R.id.vehicle)
            card.priceTextView = view.findViewById(R.id.price)
            card.mileageTextView = view.findViewById(R.id.mileage)
            card.rejectBtn = view.findViewById(R.id.reject)
            card.acceptBtn = view.findViewById(R.id.accept)
            card.mainView = view.findViewById(R.id.mainView)
        }

        override fun resolveView(card: SampleSwipeCard) {
            card.onResolved()
        }

        override fun recycleView() {
            val resolver = getResolver()
        }

        override fun bindExpand(card: SampleSwipeCard) {
        }

        override fun bindCollapse(card: SampleSwipeCard) {
        }

        override fun bindParentPosition(position: Int) {
        }

        override fun bindChildPosition(position: Int) {
        }

        @Deprecated("replaced")
        override fun bindAnimation(from: Int, to: Int, view: View) {
        }

        override fun bindClick(card: SampleSwipeCard, view: View) {
        }

        override fun bindLongClick(card: SampleSwipeCard, view: View) {
        }

        @Deprecated("replaced")
        override fun unbind() {
        }
    }

    /**
     * This is the only binder that forwards finished directional swipes, the drag direction and
     * the touch points to the card. Because of that, only cards bound here report swipes to the
     * callback and fade their indicators.
     */
    @Keep
    class DirectionalViewBinder(card: SampleSwipeCard) : SwipeDirectionalViewBinder<SampleSwipeCard, FrameView, SwipeDirectionalOption, SwipeDecor>(card, R.layout.sample_card_view, false) {

        override fun bindSwipeHead(card: SampleSwipeCard) {
        }

        override fun bindViewPosition(card: SampleSwipeCard, position: Int) {
            card.position = position
        }

        override fun bindViews(card: SampleSwipeCard, view: FrameView) {
            card.vehicleImageView = view.findViewById(R.id.vehicle_imageview)
            card.vehicleTextView = view.findViewById(R.id.vehicle)
            card.priceTextView = view.findViewById(R.id.price)
            card.mileageTextView = view.findViewById(R.id.mileage)
            card.rejectBtn = view.findViewById(R.id.reject)
            card.acceptBtn = view.findViewById(R.id.accept)
            card.mainView = view.findViewById(R.id.mainView)
        }

        override fun bindSwipeView(swipeView: FrameView) {
            getResolver().swipeView = swipeView
        }

        override fun resolveView(card: SampleSwipeCard) {
            card.onResolved()
        }

        override fun recycleView() {
            val resolver = getResolver()
        }

        override fun bindSwipeIn(card: SampleSwipeCard) {
        }

        override fun bindSwipeInState() {
        }

        override fun bindSwipeOutState() {
        }

        override fun bindSwipeOut(card: SampleSwipeCard) {
        }

        override fun bindSwipeCancelState() {
            getResolver().onSwipeCancelState()
        }

        /**
         * The card turns a swipe-in into onLike and a swipe-out into onDislike.
         */
        override fun bindSwipeInDirectional(direction: SwipeDirection) {
            getResolver().onSwipeInDirectional(direction)
        }

        override fun bindSwipeOutDirectional(direction: SwipeDirection) {
            getResolver().onSwipeOutDirectional(direction)
        }

        /**
         * onSwipingDirection on the card keeps the direction seen during a drag for onSwipeTouch.
         */
        override fun bindSwipingDirection(direction: SwipeDirection) {
            // This is called before the touch updates, so onSwipeTouch knows which indicator to
            // fade.
            getResolver().onSwipingDirection(direction)
        }

        /**
         * Passes the drag's start point and current point. The card turns the distance between
         * them into indicator alpha.
         */
        override fun bindSwipeTouch(startX: Float, startY: Float, newX: Float, newY: Float) {
            getResolver().onSwipeTouch(startX, startY, newX, newY)
        }

        override fun bindClick(card: SampleSwipeCard, view: FrameView) {
        }

        override fun bindLongClick(card: SampleSwipeCard, view: FrameView) {
        }

        /**
         * Same cleanup as in ViewBinder, including clearing the swipe frame that bindSwipeView
         * stored.
         */
        override fun unbind() {
            val resolver = getResolver()
            val nullable = isNullable()
            if (resolver != null && nullable) {
                resolver.vehicleImageView = null
                resolver.vehicleTextView = null
                resolver.priceTextView = null
                resolver.mileageTextView = null
                resolver.rejectBtn = null
                resolver.acceptBtn = null
                resolver.mainView = null
                resolver.swipeView = null
                setResolver(null)
                setAnimationResolver(null)
            }
        }

    }

    //region MAIN CARD COnTROLS
    @JvmField var vehicleImageView: ImageView? = null
    /**
     * These view fields are filled by the binders' bindViews and reset to null by unbind.
     */
    @JvmField var vehicleTextView: TextView? = null
    @JvmField var priceTextView: TextView? = null
    @JvmField var mileageTextView: TextView? = null
    @JvmField var rejectBtn: Button? = null
    @JvmField var acceptBtn: Button? = null
    @JvmField var mainView: View? = null
    /**
     * Only bindSwipeView sets this field. It must be set before onResolved runs, or the indicator
     * lookups there return null.
     */
    @JvmField var swipeView: View? = null
    /**
     * Written by bindViewPosition in every binder that overrides it.
     */
    @JvmField var position = 0
    /**
     * Unlike the other views, the indicators are looked up in onResolved from swipeView rather
     * than in bindViews.
     */
    @JvmField var indicatorLike: View? = null
    @JvmField var indicatorDislike: View? = null
    //endregion


    private fun bindMileage(mileage: String?) {
        // A null or blank mileage returns early and leaves the mileage view showing whatever text
        // it already had.
        if (mileage.isNullOrBlank()) {
            return
        }
        val milesText = TextCarsUtils.getFormattedMiles(mileage)
        mileageTextView?.text = milesText
    }

    /**
     * Only the first URL is loaded. With an empty list, the model passed to Glide is null, and the
     * placeholder and error drawable set below decide what appears.
     */
    private fun bindPhoto(photoUrls: List<String>, isStockPhoto: Boolean) {
        val requestOptions = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.photo_not_found)
                .error(R.drawable.photo_not_found)

        // fitCenter is applied to the same options object before it is used, so stock photos are
        // fitted whole instead of center-cropped.
        val photoUrl = if (photoUrls.isNotEmpty()) {
            photoUrls[0].also { url ->
                if (isStockPhoto) requestOptions.fitCenter()
            }
        } else null

        // If the image view was not found, no load is started.
        vehicleImageView?.let { imageView ->
            Glide.with(imageView)
                .load(photoUrl)
                .apply(requestOptions)
                .into(imageView)
        }
    }

    /**
     * Any "$" is stripped first so the "or best offer" label can be appended, and the "$" is added
     * back at the front afterward. For example, if the formatter returned "$12,000" and the seller
     * accepts offers, the text becomes "12,000 <label>" and then "$12,000 <label>".
     */
    private fun bindPrice(price: String?, sellerAcceptsBestOffer: Boolean) {
        val priceText = TextCarsUtils.getFormattedPriceWithDefaultUnknown(price)
                .replace("$", "")
        priceTextView?.text = if (sellerAcceptsBestOffer)
            "$priceText ${context.getString(R.string.label_or_best_offer)}"
        else priceText
        // This reads back the text just set. The "$" prefix is added only when a price was given,
        // so the formatter's default-unknown text appears without it.
        if (!price.isNullOrBlank()) priceTextView?.text = "$${priceTextView?.text}"
    }



    private fun bindYMM(stockTypeTrackingCategory: String?, ymm: String?) {
        // Only ymm is checked. A non-blank category is put in front of it, with a space between.
        if (ymm.isNullOrBlank()) {
            return
        }
        val ymmText = if (stockTypeTrackingCategory.isNullOrBlank()) ymm else "$stockTypeTrackingCategory $ymm"
        vehicleTextView?.text = ymmText
    }

    /**
     * Stays null until the first onSwipingDirection call. While it is null, both indicators get
     * alpha 0.
     */
    private var swipingDirection: SwipeDirection? = null

    fun onSwipingDirection(direction: SwipeDirection) {
        swipingDirection = direction
    }

    fun onSwipeTouch(startX: Float, startY: Float, newX: Float, newY: Float) {
        // This is the straight-line drag distance in pixels. For example, a drag from (0,0) to
        // (180,240) gives sqrt(180² + 240²) = 300.
        val distance = sqrt((newX - startX).toDouble().pow(2.0) + (newY - startY).toDouble().pow(2.0))
        //What defines total range of swipe in pixels
        val swipeRange = 300
        // Alpha grows linearly with distance. A 150-pixel drag gives 0.5 and a 300-pixel drag
        // gives 1.0, and the value is not capped, so longer drags go above 1.
        val alpha = (distance / swipeRange).toFloat()

        // Only the indicator matching the drag direction gets the alpha; the other is hidden. The
        // direction arrives separately in onSwipingDirection.
        val direction = swipingDirection
        // Diagonal directions count as well. A purely vertical direction matches neither group and
        // hides both indicators.
        val liking = direction == SwipeDirection.RIGHT || direction == SwipeDirection.RIGHT_TOP || direction == SwipeDirection.RIGHT_BOTTOM
        val disliking = direction == SwipeDirection.LEFT || direction == SwipeDirection.LEFT_TOP || direction == SwipeDirection.LEFT_BOTTOM
        indicatorDislike?.also { it.alpha = if (disliking) alpha else 0f }
        indicatorLike?.also { it.alpha = if (liking) alpha else 0f }
    }

    fun onSwipeCancelState() {
    }

    // Set by the accept and reject buttons, whose callback swipes the card itself and has already
    // reported it; that swipe is not reported again.
    private var swipedByButton = false

    /**
     * Swipe-in reports a like and swipe-out a dislike, with fromButton left false. The
     * direction argument is not used.
     */
    fun onSwipeInDirectional(direction: SwipeDirection) {
        if (!swipedByButton) callback.onLike(vehicle)
        // The flag is reset after every swipe, so only the swipe right after a button press is
        // skipped and later drag swipes are reported again.
        swipedByButton = false
    }

    fun onSwipeOutDirectional(direction: SwipeDirection) {
        if (!swipedByButton) callback.onDislike(vehicle)
        // Same rule as onSwipeInDirectional, applied to dislikes.
        swipedByButton = false
    }

    /**
     * Runs from every binder's resolveView. The content is rebound from the vehicle each time, and
     * the button listeners are replaced rather than added.
     */
    fun onResolved() {
        bindPhoto(vehicle.galleryPhotoUrls(), vehicle.isDisplayingStockPhoto)
        bindYMM(vehicle.stockTypeTrackingCategory, vehicle.ymm)
        bindPrice(vehicle.price, vehicle.sellerAcceptsBestOffer.parseBoolean())
        bindMileage(vehicle.mileage)
        rejectBtn?.setOnClickListener {
            // The flag is set before the callback, so the swipe the callback triggers is already
            // marked when onSwipeInDirectional or onSwipeOutDirectional runs.
            swipedByButton = true
            callback.onDislike(vehicle, true)
        }
        acceptBtn?.setOnClickListener {
            swipedByButton = true
            callback.onLike(vehicle, true)
        }
        // These lookups search only inside swipeView, so the indicators are found only under the
        // swipe binders.
        indicatorLike = swipeView?.findViewById(R.id.indicator_like)
        indicatorDislike  = swipeView?.findViewById(R.id.indicator_dislike)
        // Writes the card's width into the existing layout params. With the default WRAP_CONTENT,
        // these views size to their content.
        indicatorLike?.layoutParams?.width = width
        indicatorDislike?.layoutParams?.width = width
        mainView?.layoutParams?.width = width
    }
}
