package com.torsavex.android.listingsearch.detail.fragments

import java.util.ArrayList

// ItemSetup entries are only added when they have a non-empty description.
fun <E> addItemToList(list: ArrayList<E>, item: E) {
    // Elements of any other type are always added.
    if (item is VDPSnapShotFragment.ItemSetup) {
        if (item.description?.isNotEmpty() == true){
            list.add(item)
        }
    }
    else list.add(item)
}
