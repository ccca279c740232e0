/*
 * Shows vehicle cards in a RecyclerView, capped at six rows, and hosts swipe and modal-button
 * behaviour on each card. Lists passed to submitList are copied and diffed by an AsyncListDiffer,
 * which notifies this adapter. onBindViewHolder then reads the differ's current list and has the
 * ViewHolder fill text, photo, badge and heart, and attach the click callbacks. The modal buttons
 * are wired and then hidden on every bind. setSwipedView slides a delete layer out and a modal
 * layer in. SwipeToDeleteExtensionCallback moves only the inner row during a swipe and resets both
 * layers when a new selection starts on a row at rest.
 */
package com.torsavex.android.carchemistry

import android.animation.Animator
import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.loopeer.itemtouchhelperextension.ItemTouchHelperExtension
import com.torsavex.android.R
import com.torsavex.android.carchemistry.filter.FilterType
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.listingsearch.detail.model.PriceBadge
import com.torsavex.android.listingsearch.detail.model.getImageResource
import com.torsavex.android.listingsearch.detail.model.priceBadge
import com.torsavex.android.listingsearch.detail.model.galleryPhotoUrls
import com.torsavex.android.listingsearch.detail.model.isDisplayingStockPhoto
import com.torsavex.android.profiles.FavoriteManager
import com.torsavex.android.tracking.als.iss.ISSLogger
import com.torsavex.android.utils.TextCarsUtils

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

import kotlin.math.absoluteValue

/**
 * The three callbacks are called from listeners attached at bind time. A null modalClickCallback
 * makes onBindViewHolder skip bindModalButtons entirely, so those buttons keep whatever state the
 * inflated layout gives them.
 */
class LifestyleVehiclesRecyclerViewAdapter(
    val favoriteCallback: FavoriteClickCallback,
    val vehicleClickCallback: VehicleClickCallback,
    val modalClickCallback: ModalClickCallback?
) : RecyclerView.Adapter<LifestyleVehiclesRecyclerViewAdapter.ViewHolder>(),
    KoinComponent {
    var itemTouchHelperExtension: ItemTouchHelperExtension? = null
    // restrict viewable cards for modal display
    private val maxVehiclesCount = 6
    /**
     * The differ dispatches insert, remove, move and change notifications straight to this
     * adapter, so no notify calls are made here, and currentList is the last list the differ has
     * applied.
     */
    private val listDiffer: AsyncListDiffer<Vehicle> = AsyncListDiffer(this, VehicleDiffCallback)
    /**
     * The count is the list size capped at maxVehiclesCount. For example, 9 vehicles give 6, so
     * positions 6 to 8 are never bound; 4 vehicles give 4; a null submission leaves an empty list
     * and gives 0.
     */
    override fun getItemCount(): Int {
        return if (listDiffer.currentList.size <= maxVehiclesCount) {
            listDiffer.currentList.size
        } else {
            maxVehiclesCount
        }
    }

    /**
     * Resolves the process-wide Koin instance, so the ISSLogger lookups made inside the modal
     * click listeners need Koin to be started before a button is tapped.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Returns null for an index outside the current list, but it is not capped, so an index of 6
     * or more can still return a vehicle that has no row.
     */
    fun getItemAt(position: Int): Vehicle? {
        return listDiffer.currentList.getOrNull(position)
    }

    /**
     * AsyncListDiffer skips a submission that is the same instance as its current list, so
     * wrapping the input in a new ArrayList makes every call diff. It also keeps later changes to
     * the caller's list out of the differ; null clears the list.
     */
    fun submitList(list: List<Vehicle>?) {
        listDiffer.submitList(list?.let { ArrayList<Vehicle>(it) })
    }

    /**
     * If the position is no longer in the current list, nothing is bound and the holder keeps its
     * old content. The last three lines always hide the newly-listed, special-offer and row-button
     * views for this screen.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        listDiffer.currentList.getOrNull(position)?.also { vehicle: Vehicle ->
            holder.apply {
                // Stores the bind-time adapter position; the vehicle, modal and row listeners
                // capture the position argument passed to them at this moment.
                this.position = position
                stockType.text = (vehicle.getStockTypeTrackingCategory())
                vehicleTitle.text = vehicle.ymmt
                price.text = TextCarsUtils.getFormattedPriceWithDefaultUnknown(vehicle.price)
                bindVehicle(position, vehicle)
                bindMilesOrMSRP(vehicle.isNew, vehicle.priceMsrp, vehicle.mileage)
                bindPriceBadge(vehicle.priceBadge())
                bindPhoto(vehicle.galleryPhotoUrls(), vehicle.isDisplayingStockPhoto)
                bindSaveHeart(vehicle)
                bindDealerName(vehicle.seller?.name)
                modalClickCallback?.also { bindModalButtons(position, vehicle) }
                newlyListed.visibility = (View.GONE)
                specialOffers.visibility = (View.GONE)
                srpRowButtonContainer.visibility = (View.GONE)
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the returned item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return parent.context.let { context ->
            ViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.listrow_matches_main, parent, false)
            )
        }
    }

    /**
     * Declared inner so its listeners can reach the adapter's callbacks and getKoin.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Stays null until the first bind.
         */
        var position: Int? = null
        val stockType: TextView = view.findViewById(R.id.stock_type)
        val vehicleTitle: TextView = view.findViewById(R.id.vehicle_title)
        val price: TextView = view.findViewById(R.id.price)
        val distance: TextView = view.findViewById(R.id.distance)
        val milesOrMsrpTextView: TextView = view.findViewById(R.id.miles_or_msrp)
        val stockPhoto: TextView = view.findViewById(R.id.stock_photo)
        val newlyListed: TextView = view.findViewById(R.id.newly_listed)
        val specialOffers: TextView = view.findViewById(R.id.special_offers)
        val dealerName: TextView = view.findViewById(R.id.dealer_name)
        val priceBadgeImageView: ImageView = view.findViewById(R.id.price_badge)
        val vehicleImage: ImageView = view.findViewById(R.id.image)
        val favorite: ImageView = view.findViewById(R.id.favorite)
        val srpRowButtonContainer: LinearLayout = view.findViewById(R.id.srp_row_button_container)
        private val brandModalButton = view.findViewById<Button>(R.id.btn_brand)
        private val modelModalButton = view.findViewById<Button>(R.id.btn_model)
        private  val colorModalButton = view.findViewById<Button>(R.id.btn_color)
        private  val otherModalButton = view.findViewById<Button>(R.id.btn_other)
        private val closeModalButton = view.findViewById<ImageView>(R.id.btn_close)
        /**
         * Includes the close ImageView, so setButtonsClickable shows or hides and enables or
         * disables all five controls together.
         */
        private val allButtons = listOf<View>(brandModalButton, modelModalButton, colorModalButton, otherModalButton, closeModalButton)

        /**
         * A null or blank name sets empty text, so a recycled row never shows the previous
         * vehicle's dealer.
         */
        fun bindDealerName(name: String?) {
            dealerName.apply {
                name?.takeIf { it.isNotBlank() }?.let {
                    dealerName.text = it
                } ?: run { dealerName.text = "" }
            }
        }

        /**
         * New vehicles show their formatted MSRP behind a "MSRP " prefix, and used vehicles show
         * formatted mileage alone. When the chosen formatter returns null or blank text, the view
         * is set to GONE rather than showing an empty label.
         */
        fun bindMilesOrMSRP(isNew: Boolean, priceMsrp: String?, mileage: String?) {

            if (isNew) {
                TextCarsUtils.getFormattedPrice(priceMsrp)
            } else {
                TextCarsUtils.getFormattedMiles(mileage)
            }?.takeIf { it.isNotBlank() }?.let { milesOrMSRP ->
                milesOrMsrpTextView.text = (if (isNew) "MSRP %s".format(milesOrMSRP) else milesOrMSRP)
                milesOrMsrpTextView.visibility = View.VISIBLE
            } ?: run {
                milesOrMsrpTextView.visibility = View.GONE
            }
        }

        /**
         * Each listener disables its own button on the first tap, so further taps do nothing until
         * setButtonsClickable(true) runs. Each listener captures the vehicle and position of this
         * bind.
         */
        fun bindModalButtons(position: Int, vehicle: Vehicle) {
            //set click listener for modal buttons
            modalClickCallback?.let {
                brandModalButton.setOnClickListener {
                    if (brandModalButton.isEnabled) {
                        brandModalButton.isEnabled = false
                        // The logger is looked up from Koin on every tap. The color and close
                        // buttons skip this logging.
                        val issLogger = getKoin().get<ISSLogger>(ISSLogger::class, null, null)
                        issLogger.logImpression(vehicle, "2391", FilterType.VehicleFilterType.VehicleFilterTypes.Brand)

                        // The value sent depends on the button: make name for Brand, model name
                        // for Model, normalized exterior color for Color and paID for Other. Close
                        // sends null with the Other type, so a receiver can tell close from Other
                        // only by the null value.
                        modalClickCallback.modalButtonClicked(position,
                            vehicle.make?.name,
                            FilterType.VehicleFilterType(FilterType.VehicleFilterType.VehicleFilterTypes.Brand, false))
                    }
                }
                modelModalButton.setOnClickListener {
                    if (modelModalButton.isEnabled) {
                        modelModalButton.isEnabled = false
                        val issLogger = getKoin().get<ISSLogger>(ISSLogger::class, null, null)
                        issLogger.logImpression(vehicle, "2391", FilterType.VehicleFilterType.VehicleFilterTypes.Model)

                        modalClickCallback.modalButtonClicked(
                            position,
                            vehicle.model?.name,
                            FilterType.VehicleFilterType(FilterType.VehicleFilterType.VehicleFilterTypes.Model, false)
                        )
                    }
                }
                colorModalButton.setOnClickListener {
                    if (colorModalButton.isEnabled) {
                        colorModalButton.isEnabled = false
                        modalClickCallback.modalButtonClicked(position, vehicle.getNormalizedExteriorColor(), FilterType.VehicleFilterType(
                            FilterType.VehicleFilterType.VehicleFilterTypes.Color, false))
                    }
                }

                otherModalButton.setOnClickListener {
                    if (otherModalButton.isEnabled) {
                        otherModalButton.isEnabled = false
                        val issLogger = getKoin().get<ISSLogger>(ISSLogger::class, null, null)
                        issLogger.logImpression(vehicle, "2391", FilterType.VehicleFilterType.VehicleFilterTypes.Other)

                        modalClickCallback.modalButtonClicked(
                            position,
                            vehicle.paID,
                            FilterType.VehicleFilterType(FilterType.VehicleFilterType.VehicleFilterTypes.Other, false)
                        )
                    }
                }

                closeModalButton.setOnClickListener {
                    if (closeModalButton.isEnabled) {
                        closeModalButton.isEnabled = false
                        modalClickCallback?.modalButtonClicked(position, null, FilterType.VehicleFilterType(FilterType.VehicleFilterType.VehicleFilterTypes.Other, false))
                    }
                }
                // After every bind the five controls end up disabled, unclickable and GONE.
                setButtonsClickable(false)
            }
        }

        /**
         * The placeholder and error images share one drawable. With no URLs the model stays null,
         * and Glide treats a null model as a failed load, so that drawable is shown.
         */
        fun bindPhoto(photoUrls: List<String>?, isStockPhoto: Boolean) {
            val requestOptions = RequestOptions().centerCrop()
                .placeholder(R.drawable.photo_not_found)
                .error(R.drawable.photo_not_found)
            var photoUrl: String? = null
            if (photoUrls.isNullOrEmpty()) {
                stockPhoto.visibility = View.INVISIBLE
            } else {
                // Only the first gallery URL is loaded.
                photoUrl = photoUrls!![0]
                if (isStockPhoto) {
                    // Applied to the same options object, this replaces the center crop, so a
                    // stock photo is scaled to fit whole while the stock-photo label is shown.
                    requestOptions.fitCenter()
                    stockPhoto.visibility = View.VISIBLE
                } else {
                    stockPhoto.visibility = View.INVISIBLE
                }
            }
            Glide.with(vehicleImage)
                .load(photoUrl)
                .apply(requestOptions)
                .into(vehicleImage)
        }

        /**
         * Null and NONE both make the badge INVISIBLE, which keeps its layout space. The three
         * deal values take their drawable from the badge's enum name.
         */
        fun bindPriceBadge(badge: PriceBadge?) {
            badge?.also {
                priceBadgeImageView.apply {
                    when (badge) {
                        PriceBadge.NONE -> visibility = (View.INVISIBLE)
                        PriceBadge.GOOD_DEAL, PriceBadge.FAIR_DEAL, PriceBadge.GREAT_DEAL -> {
                            setImageResource(
                                getImageResource(badge.name)
                            )
                            visibility = (View.VISIBLE)
                        }
                    }
                }
            } ?: run { priceBadgeImageView.visibility = (View.INVISIBLE) }
        }

        /**
         * The vehicle is stored in the tag, and the listener reads the tag at click time, so it
         * always reports the vehicle of the latest bind. A null paID shows the heart unselected.
         */
        fun bindSaveHeart(vehicle: Vehicle) {
            favorite.tag = vehicle
            vehicle.paID?.also {
                favorite.setSelected(FavoriteManager.hasVehicle(it))
            } ?: favorite.setSelected(false)
            favorite.setOnClickListener { view ->
                (view.tag as? Vehicle)?.let {
                    favoriteCallback.favoriteClicked(it)
                }
            }
        }

        /**
         * A null vehicle leaves the previous click listener on a recycled row.
         */
        fun bindVehicle(position: Int, vehicle: Vehicle?) {
            vehicle?.also { currentVehicle ->
                itemView.setOnClickListener {
                    vehicleClickCallback.vehicleClicked(
                        position,
                        currentVehicle
                    )
                }
            }
        }

        /**
         * GONE also removes the controls from layout, unlike the INVISIBLE used for the badge.
         */
        fun setButtonsClickable(isClickable: Boolean) {
            allButtons.forEach {
                it.apply {
                    this.isEnabled = isClickable
                    this.isClickable = isClickable
                    this.visibility = if(isClickable) View.VISIBLE else View.GONE
                }
            }
        }

        /**
         * Runs only when swiped is true and the delete layer is at rest (translationX 0). The
         * modal layer is placed off to the right by its own width and slid to 0, while the delete
         * layer slides left by its width and is set to GONE when its animation ends. For example,
         * with widths of 400, the modal layer moves from 400 to 0 and the delete layer from 0 to
         * -400, each over 250 ms after a 15 ms delay.
         */
        fun setSwipedView(swiped: Boolean, duration: Long = 250, startDelay: Long = 15) {

            if (swiped) {
                val deleteLayer = view.findViewById<View>(R.id.delete_layer)

                if (deleteLayer?.translationX == 0F) {
                    view.findViewById<View>(R.id.modal_layer)?.visibility = View.VISIBLE
                    view.findViewById<View>(R.id.modal_layer)?.translationX =
                        view.findViewById<View>(R.id.modal_layer)?.width?.toFloat() ?: 0f
                    val row = view.findViewById<View>(R.id.listrow_matches)
                    if (row != null) {
                        // A row left partway through a swipe is snapped to +width. For example,
                        // translationX -150 with a width of 400 becomes 400, which moves it out of
                        // view before the layers animate.
                        if(row.translationX.absoluteValue > 0F && row.translationX.absoluteValue != row.width.toFloat()) {
                            row.translationX = row.width.toFloat()
                        }
                    }
                    view.findViewById<View>(R.id.delete_layer)?.let { transiton ->
                        transiton.animate()
                            ?.translationX((view.findViewById<View>(R.id.delete_layer)?.width?.toFloat() ?: 0f) * (-1f))
                            ?.setListener(object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator?) {
                                }

                                override fun onAnimationEnd(animation: Animator?) {
                                    view.findViewById<View>(R.id.delete_layer)?.visibility =
                                        View.GONE
                                }

                                override fun onAnimationCancel(animation: Animator?) {
                                }

                                override fun onAnimationStart(animation: Animator?) {
                                }
                            })
                            ?.setStartDelay(startDelay)
                            ?.setDuration(duration)
                    }
                    view.findViewById<View>(R.id.modal_layer)?.animate()
                        ?.translationX(0f)
                        ?.setStartDelay(startDelay)
                        ?.setDuration(duration)
                }

            }

        }
    }

    interface FavoriteClickCallback {
        fun favoriteClicked(vehicle: Vehicle)
    }

    interface VehicleClickCallback {
        fun vehicleClicked(position: Int, vehicle: Vehicle)
    }

    // Handles taps on the modal buttons of a row
    interface ModalClickCallback {
        fun modalButtonClicked(position: Int, value: String?, modalButton: FilterType.VehicleFilterType)
    }

    /**
     * Items match only when both paIDs are non-null and equal, so vehicles without a paID are
     * always handled as a removal plus an insertion. Contents are compared with equals.
     */
    object VehicleDiffCallback : DiffUtil.ItemCallback<Vehicle>() {

        override fun areContentsTheSame(oldItem: Vehicle, newItem: Vehicle): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Vehicle, newItem: Vehicle): Boolean {
            return oldItem.paID != null && newItem.paID != null &&
                oldItem.paID == newItem.paID
        }
    }

    /**
     * Left abstract; the swipe result handling is not defined in this class.
     */
    abstract class SwipeToDeleteExtensionCallback(val context: Context) :
        ItemTouchHelperExtension.Callback() {

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Returning false rejects every drag-to-reorder move.
            return false
        }

        /**
         * Drag flags are 0, so rows cannot be dragged, and 4 is the value of ItemTouchHelper.LEFT.
         */
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // swipe to the left only
            val swipeFlags = 4

            return makeMovementFlags(0, swipeFlags)
        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder?,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            // Only the inner row follows the finger, which uncovers the layers behind it. super is
            // not called, so the helper's default translation of the whole item view never
            // happens.
            viewHolder?.itemView?.findViewById<View>(R.id.listrow_matches)?.translationX = dX
        }

        /**
         * When a selection starts on a row that is not displaced, the delete layer is reset to 0
         * and shown, and the modal layer is hidden and moved off to the right. This undoes a
         * previous setSwipedView before the next swipe.
         */
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (viewHolder != null && viewHolder.itemView?.findViewById<View>(R.id.listrow_matches)
                    ?.translationX == 0F
            ) {
                viewHolder.itemView?.findViewById<View>(R.id.delete_layer)?.translationX = 0F
                viewHolder.itemView?.findViewById<View>(R.id.delete_layer)?.visibility = View.VISIBLE
                viewHolder.itemView?.findViewById<View>(R.id.modal_layer)?.visibility = View.GONE
                viewHolder.itemView?.findViewById<View>(R.id.modal_layer)?.translationX = viewHolder.itemView.findViewById<View>(R.id.modal_layer)?.width?.toFloat() ?: 0f
            }
            // The base class is still called so the touch helper keeps its own selection handling.
            super.onSelectedChanged(viewHolder, actionState)
        }
    }

}
