/*
 * The three load states Resource reports: succeeded, failed or in progress.
 */
package com.torsavex.android.resource

enum class Status {
    SUCCESS, ERROR, LOADING
}
