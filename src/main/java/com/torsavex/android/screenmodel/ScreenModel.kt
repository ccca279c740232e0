package com.torsavex.android.screenmodel

/** A model a screen renders whole, as an API call returns it. */
interface ScreenModel
