package com.torsavex.android.carchemistry

/** A row of the lifestyle vehicle lists: a vehicle or the profile call to action. */
interface DisplayableItem
