/*
 * Creates a UserInput tied to a given Android Context.
 */
package com.torsavex.android.dialog

import android.content.Context

interface UserInputFactory<T> {
    fun create(context: Context): UserInput<T>
}
