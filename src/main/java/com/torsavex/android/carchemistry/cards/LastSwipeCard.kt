/*
 * Defines the final card of the swipe deck, whose face, title and label depend on whether the user
 * liked a car. Binder classes let the placeholderview library inflate it from last_card_view in
 * swipe, directional swipe, plain, load-more and expandable views. Each binder's bindViews looks
 * up the four views and stores them on the card, and resolveView then calls onResolved to fill
 * them in, so views must be bound before resolving. Swipe callbacks that binders forward reach
 * card hooks that do nothing. The swipe, directional and plain binders clear the card's views in
 * unbind when nullable.
 */
package com.torsavex.android.carchemistry.cards

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.torsavex.android.R
import com.mindorks.placeholderview.LoadMoreCallbackBinder
import com.mindorks.placeholderview.SwipeDecor
import com.mindorks.placeholderview.SwipeDirection
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption
import com.mindorks.placeholderview.SwipeDirectionalViewBinder
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption
import com.mindorks.placeholderview.annotations.Keep

/**
 * onResolved writes width into mainView's layout params; the default WRAP_CONTENT lets the card
 * size to its content.
 */
class LastSwipeCard(private val context: Context, private val didLike: Boolean = false, private val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT){

    /**
     * This is non-directional swipe binding: the card receives its position and views, and of the
     * swipe callbacks only the cancel state is forwarded.
     */
    @Keep open class SwipeViewBinder(card: LastSwipeCard) : com.mindorks.placeholderview.SwipeViewBinder<LastSwipeCard, FrameView, SwipeOption, SwipeDecor>(
        card, R.layout.last_card_view, false
    ) {
        override fun bindViewPosition(card: LastSwipeCard, position: Int) {
            card.position = position
        }
        override fun bindViews(card: LastSwipeCard, holder: FrameView) {
            card.imageView = holder.findViewById(R.id.image)
            card.title = holder.findViewById(R.id.title)
            card.label = holder.findViewById(R.id.label)
            card.mainView = holder.findViewById(R.id.mainView)
        }
        override fun bindClick(card: LastSwipeCard, holder: FrameView) { }
        override fun bindLongClick(card: LastSwipeCard, holder: FrameView) { }
        override fun resolveView(card: LastSwipeCard) {
            card.onResolved()
        }
        /**
         * swipeView is set only by the two swipe binders; the plain and expandable binders never
         * set it, so reading it there throws.
         */
        override fun bindSwipeView(swipeView: FrameView) {
            getResolver().swipeView = swipeView
        }
        override fun bindSwipeIn(card: LastSwipeCard) { }
        override fun bindSwipeOut(card: LastSwipeCard) { }
        override fun bindSwipeCancelState() {
            resolver.onSwipeCancelState()
        }
        override fun bindSwipeInState() { }
        override fun bindSwipeOutState() { }
        override fun bindSwipeHead(card: LastSwipeCard) { }
        override fun recycleView() {
            val resolver = getResolver()
        }
        /**
         * Only when the binder is nullable and still holds its resolver are the card's views
         * cleared and the resolver and animation resolver dropped. After that, the card's view
         * getters throw until it is bound again.
         */
        override fun unbind() {
            val resolver = getResolver()
            val nullable = isNullable()
            if (resolver != null && nullable) {
                resolver.imageView = null
                resolver.title = null
                resolver.label = null
                resolver.mainView = null
                resolver.swipeView = null
                setResolver(null)
                setAnimationResolver(null)
            }
        }
    }

    /**
     * Binds the card the same way as SwipeViewBinder, and also forwards directional swipe in and
     * out, swiping direction and touch moves to the card.
     */
    @Keep open class DirectionalViewBinder(card: LastSwipeCard) : SwipeDirectionalViewBinder<LastSwipeCard, FrameView, SwipeDirectionalOption, SwipeDecor>(
        card, R.layout.last_card_view, false
    ) {
        override fun bindViewPosition(card: LastSwipeCard, position: Int) {
            card.position = position
        }
        override fun bindViews(card: LastSwipeCard, holder: FrameView) {
            card.imageView = holder.findViewById(R.id.image)
            card.title = holder.findViewById(R.id.title)
            card.label = holder.findViewById(R.id.label)
            card.mainView = holder.findViewById(R.id.mainView)
        }
        override fun bindClick(card: LastSwipeCard, holder: FrameView) { }
        override fun bindLongClick(card: LastSwipeCard, holder: FrameView) { }
        override fun resolveView(card: LastSwipeCard) {
            card.onResolved()
        }
        override fun bindSwipeInDirectional(direction: SwipeDirection) {
            resolver.onSwipeInDirectional(direction)
        }
        override fun bindSwipeOutDirectional(direction: SwipeDirection) {
            resolver.onSwipeOutDirectional(direction)
        }
        override fun bindSwipeIn(card: LastSwipeCard) { }
        override fun bindSwipeOut(card: LastSwipeCard) { }
        override fun bindSwipeCancelState() {
            resolver.onSwipeCancelState()
        }
        override fun bindSwipingDirection(direction: SwipeDirection) {
            resolver.onSwipingDirection(direction)
        }
        override fun bindSwipeInState() { }
        override fun bindSwipeOutState() { }
        override fun bindSwipeView(swipeView: FrameView) {
            getResolver().swipeView = swipeView
        }
        override fun bindSwipeHead(card: LastSwipeCard) { }
        override fun recycleView() {
            val resolver = getResolver()
        }
        override fun unbind() {
            val resolver = getResolver()
            val nullable = isNullable()
            if (resolver != null && nullable) {
                resolver.imageView = null
                resolver.title = null
                resolver.label = null
                resolver.mainView = null
                resolver.swipeView = null
                setResolver(null)
                setAnimationResolver(null)
            }
        }
        override fun bindSwipeTouch(x: Float, y: Float, dx: Float, dy: Float) {
            resolver.onSwipeTouch(x, y, dx, dy)
        }
    }

    /**
     * Binding for non-swipe lists, with the same view lookup and resolve step as the swipe binders
     * but no swipe callbacks.
     */
    @Keep open class ViewBinder(card: LastSwipeCard) : com.mindorks.placeholderview.ViewBinder<LastSwipeCard, View>(
        card, R.layout.last_card_view, false
    ) {
        override fun bindViewPosition(card: LastSwipeCard, position: Int) {
            card.position = position
        }
        override fun bindViews(card: LastSwipeCard, view: View) {
            card.imageView = view.findViewById(R.id.image)
            card.title = view.findViewById(R.id.title)
            card.label = view.findViewById(R.id.label)
            card.mainView = view.findViewById(R.id.mainView)
        }
        override fun bindClick(card: LastSwipeCard, view: View) { }
        override fun bindLongClick(card: LastSwipeCard, view: View) { }
        override fun resolveView(card: LastSwipeCard) {
            card.onResolved()
        }
        override fun recycleView() {
            val resolver = getResolver()
        }
        override fun unbind() {
            val resolver = getResolver()
            val nullable = isNullable()
            if (resolver != null && nullable) {
                resolver.imageView = null
                resolver.title = null
                resolver.label = null
                resolver.mainView = null
                resolver.swipeView = null
                setResolver(null)
                setAnimationResolver(null)
            }
        }
    }

    /**
     * Adds the load-more callback to ViewBinder's binding, but bindLoadMore is empty, so nothing
     * is loaded from this card.
     */
    @Keep open class LoadMoreViewBinder(card: LastSwipeCard) : ViewBinder(card), LoadMoreCallbackBinder<LastSwipeCard> {
        override fun bindLoadMore(card: LastSwipeCard) { }
    }

    /**
     * This is the expandable binding; unlike the other binders, its unbind leaves the card's views
     * in place.
     */
    @Keep open class ExpandableViewBinder(card: LastSwipeCard) : com.mindorks.placeholderview.ExpandableViewBinder<LastSwipeCard, View>(
        card, R.layout.last_card_view, false, false, false
    ) {
        override fun bindViewPosition(card: LastSwipeCard, position: Int) {
            card.position = position
        }
        /**
         * Each click on the toggle view flips between expanded and collapsed, based on the
         * binder's current state.
         */
        override fun bindToggle(card: LastSwipeCard, toggleView: View) {
            toggleView.setOnClickListener {
                if (isExpanded) collapse() else expand()
            }
        }
        override fun bindClick(card: LastSwipeCard, toggleView: View) { }
        override fun bindLongClick(card: LastSwipeCard, toggleView: View) { }
        override fun resolveView(card: LastSwipeCard) {
            card.onResolved()
        }
        override fun bindViews(card: LastSwipeCard, parentView: View) {
            card.imageView = parentView.findViewById(R.id.image)
            card.title = parentView.findViewById(R.id.title)
            card.label = parentView.findViewById(R.id.label)
            card.mainView = parentView.findViewById(R.id.mainView)
        }
        override fun bindCollapse(card: LastSwipeCard) { }
        override fun bindExpand(card: LastSwipeCard) {
        }
        override fun bindChildPosition(childPosition: Int) { }
        override fun bindParentPosition(parentPosition: Int) { }
        override fun bindAnimation(parentPosition: Int, childPosition: Int, childView: View) { }
        override fun recycleView() {
            val resolver = getResolver()
        }
        override fun unbind() {
        }
    }

    @JvmField var position: Int = 0

    // Reading a view before a binder has set it throws, as a lateinit property would
    var title: TextView? = null
        get() = field ?: throw UninitializedPropertyAccessException("lateinit property title has not been initialized")
    var label: TextView? = null
        get() = field ?: throw UninitializedPropertyAccessException("lateinit property label has not been initialized")
    var imageView: ImageView? = null
        get() = field ?: throw UninitializedPropertyAccessException("lateinit property imageView has not been initialized")
    var mainView: android.view.View? = null
        get() = field ?: throw UninitializedPropertyAccessException("lateinit property mainView has not been initialized")
    var swipeView: android.view.View? = null
        get() = field ?: throw UninitializedPropertyAccessException("lateinit property swipeView has not been initialized")

    /**
     * Requires bindViews to have run: the getters throw on a null view, so the safe calls and !!
     * here never see null and instead fail with UninitializedPropertyAccessException. Example:
     * didLike true shows icon_face_happy with card_awesome as title and
     * card_your_matches_are_waiting as label; false shows icon_face_sad, card_not_your_type and
     * card_reach_end.
     */
    fun onResolved() {
        mainView!!.layoutParams.width = width
        imageView?.setImageResource(if(didLike) R.drawable.icon_face_happy else R.drawable.icon_face_sad)
        label?.text = context.getString(if (didLike) R.string.card_your_matches_are_waiting else R.string.card_reach_end)
        title?.text = context.getString(if (didLike) R.string.card_awesome else R.string.card_not_your_type)
    }

    /**
     * These hooks are called by the swipe binders; all are empty, so swipe events change nothing
     * on this card.
     */
    fun onSwipeCancelState() { }
    fun onSwipeInDirectional(direction: SwipeDirection) { }
    fun onSwipeOutDirectional(direction: SwipeDirection) { }
    fun onSwipeTouch(xStart: Float, yStart: Float, xCurrent: Float, yCurrent: Float) { }
    fun onSwipingDirection(direction: SwipeDirection) { }
}
