package com.torsavex.android.messagecenter.model

/**
 * Sealed, so any subclasses must live in this package and module.
 */
sealed class MessageCenterHost {
}
