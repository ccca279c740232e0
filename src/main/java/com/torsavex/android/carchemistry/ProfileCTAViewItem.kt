/*
 * DisplayableItem with no data that marks the profile call-to-action row.
 */
package com.torsavex.android.carchemistry

class ProfileCTAViewItem : DisplayableItem
