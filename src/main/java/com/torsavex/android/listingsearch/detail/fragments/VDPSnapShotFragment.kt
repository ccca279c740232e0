/*
 * Shows a vehicle's key specs as a two-column grid of icon, label and value rows once the
 * container reports the vehicle loaded. onLoaded turns vehicle fields into ItemSetup entries
 * through addItemToList, which filters them, then hands the filled itemsList to SnapShotAdapter,
 * whose ItemViewHolder binds each entry. Only the vehicle-history row has a click listener, and it
 * goes through handleCarfaxClick to track the tap and open the report link in the hosting
 * activity.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.core.content.ContextCompat
import com.torsavex.android.R
import com.torsavex.android.listingsearch.detail.model.Drivetrain
import com.torsavex.android.listingsearch.detail.model.toDrivetrain
import com.torsavex.android.utils.GridLayoutSpacesItemDecoration

class VDPSnapShotFragment : VDPMainContainerFragment() {

    /**
     * Holds the adapter built at the end of onLoaded and stays null until then.
     */
    private var adapter: SnapShotAdapter? = null
    /**
     * onLoaded fills this list in display order and passes it by reference to SnapShotAdapter, so
     * its order is the order of the grid.
     */
    var itemsList = ArrayList<ItemSetup>()
    /**
     * Column count for the GridLayoutManager. With 2, entries fill left then right, so the third
     * entry starts the second row.
     */
    private val nColumns = 2

    /**
     * FWD, RWD and AWD each have their own icon. Every other value, including whatever
     * toDrivetrain returns for a string it does not match, gets the 4WD icon.
     */
    private fun getDrivetrainIcon(drivetrain: Drivetrain): Int {
        return when (drivetrain) {
            Drivetrain.FWD -> R.drawable.icon_snapshot_fwd
            Drivetrain.RWD -> R.drawable.icon_snapshot_rwd
            Drivetrain.AWD -> R.drawable.icon_snapshot_awd
            else -> R.drawable.icon_snapshot_4wd
        }
    }

    /**
     * Does nothing when there is no vdpActivity. Otherwise the tap is recorded under the current
     * page name before the activity is asked to open the URI, so tracking runs first.
     */
    internal fun handleCarfaxClick(uri: Uri?, eventName: String?) {
        vdpActivity?.apply {
            trackLink(pageName, eventName)
            attemptToViewExternalUri(uri)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vdp_snapshot, container, false)
    }

    /**
     * Runs only when both a context and a vehicle exist. Specs are offered in a fixed order, so
     * the grid shows the ones that are present in that order, with no gaps.
     */
    override fun onLoaded() {
        super.onLoaded()

        // Items without a description are skipped by addItemToList.
        context?.apply {
            vehicle?.apply {
                // The view is made visible as soon as a vehicle exists, even if every spec turns
                // out to be empty.
                view?.visibility = View.VISIBLE

                addItemToList(itemsList, ItemSetup(
                        resourceId = R.drawable.icon_snapshot_engine,
                        name = getString(R.string.label_engine),
                        description = engine
                ))

                addItemToList(itemsList, ItemSetup(
                        resourceId = R.drawable.icon_snapshot_mpg_fuel,
                        name = getString(R.string.label_mpg_fuel_type),
                        description = fuelType
                ))

                addItemToList(itemsList, ItemSetup(
                        resourceId = R.drawable.icon_snapshot_seats,
                        name = getString(R.string.label_seats),
                        description = vehicleDetail?.research?.data?.vehicleOverview?.modelInfo?.seats
                ))

                // The drivetrain string is both the shown value and, parsed through toDrivetrain,
                // the source of the icon.
                addItemToList(itemsList, ItemSetup(
                        resourceId = getDrivetrainIcon(toDrivetrain(driveTrain)),
                        name = getString(R.string.label_drivetrain),
                        description = driveTrain
                ))

                addItemToList(itemsList, ItemSetup(
                        resourceId = R.drawable.icon_snapshot_exterior_color,
                        name = getString(R.string.label_exterior_color),
                        description = exteriorColor
                ))

                addItemToList(itemsList, ItemSetup(
                        resourceId = R.drawable.icon_snapshot_interior_color,
                        name = getString(R.string.label_interior_color),
                        description = interiorColor
                ))

                addItemToList(itemsList, ItemSetup(
                        resourceId = R.drawable.icon_snapshot_transmission,
                        name = getString(R.string.label_transmission),
                        description = transmission
                ))

                // The history-report row is offered only for vehicles that are not new, and it is
                // the only row given a click listener.
                if (!isNew) {
                    addItemToList(itemsList, ItemSetup(
                            resourceId = R.drawable.icon_snapshot_report,
                            name = getString(R.string.label_history),
                            description = vehicleHistoryReportDisplayString,
                            textListener = object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    // If carfax is null, handleCarfaxClick receives null for both
                                    // the URI and the event name.
                                    carfax.let { handleCarfaxClick(it?.uri, it?.omnitureEventNameForVHR) }
                                }
                            }
                    ))
                }
                val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_snapshot)
                recyclerView.setHasFixedSize(true)
                // Two columns, with the gap taken from the gridlayout_column_seperation dimension
                // and applied by GridLayoutSpacesItemDecoration.
                recyclerView.layoutManager = GridLayoutManager(requireContext(), nColumns)
                resources.getDimensionPixelSize(R.dimen.gridlayout_column_seperation).let { space ->
                    recyclerView.addItemDecoration(GridLayoutSpacesItemDecoration(space))
                }

                // The adapter gets itemsList itself, so its row count is the number of entries
                // that passed the description check.
                adapter = itemsList.let { it -> SnapShotAdapter(it) }
                recyclerView.adapter = adapter
            }
        }

    }

    private class ItemViewHolder (parent: ViewGroup) :
            RecyclerView.ViewHolder(LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.listrow_snapshot_item, parent, false))
    {
        /**
         * Sets the icon, label and value. A null resourceId is passed to setImageResource as 0.
         */
        internal fun bindItem(item: ItemSetup){
            itemView.apply {
                findViewById<ImageView>(R.id.snapshot_icon).setImageResource(item.resourceId ?: 0)
                findViewById<TextView>(R.id.snapshot_name).text = item.name
                findViewById<TextView>(R.id.snapshot_description).text  = item.description
                // A row with a listener shows its value in the link text colour, and the whole
                // row, not only the text, becomes clickable.
                item.textListener?.let {
                    itemView.findViewById<TextView>(R.id.snapshot_description)?.setTextColor(ContextCompat.getColor(itemView.context,
                            R.color.text_link)
                    )
                    itemView.setOnClickListener(it)
                }
            }
        }
    }

    /**
     * Because this is an inner class, each entry holds a reference to the fragment. addItemToList
     * recognises entries by this type to apply its description filter.
     */
    inner class ItemSetup(
            internal val resourceId: Int?,
            internal val name: String?,
            internal val description: String?,
            internal val textListener: View.OnClickListener? = null
    )

    private class SnapShotAdapter (var items: List<ItemSetup>) :
            RecyclerView.Adapter<ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
                ItemViewHolder(parent)

        /**
         * There is one row per entry, and position indexes straight into items.
         */
        override fun getItemCount(): Int = items.size
        override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
            items[position].name?.let{it.isNotEmpty()}
            viewHolder.bindItem(items[position])
        }

    }
}
