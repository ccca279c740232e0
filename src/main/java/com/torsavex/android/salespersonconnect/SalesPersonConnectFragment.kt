package com.torsavex.android.salespersonconnect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.torsavex.android.resource.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The lead form's choice of a sales person: the host sets the dealer id, the fragment lists that
 * dealer's sales people (a "no preference" row first) and the host reads the chosen one.
 */
class SalesPersonConnectFragment : Fragment() {

    val viewModel by viewModel<SalesPersonConnectViewModel>()
    private var adapter: SalesPersonAdapter? = null

    fun getDealerId(): MutableLiveData<Long> = viewModel.dealerId

    /** Null while "no preference" is chosen or before the sales people are loaded. */
    fun getSalesPerson(): SalesPerson? = adapter?.getSelectedSalesPerson()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.salesPersonConnectResponse.observe(viewLifecycleOwner) { resource ->
            if (resource?.status == Status.SUCCESS) {
                adapter = SalesPersonAdapter(context, resource.data?.employees ?: listOf())
                (view as ListView).adapter = adapter
            }
        }
    }
}
