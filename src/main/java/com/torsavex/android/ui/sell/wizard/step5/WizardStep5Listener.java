/*
 * Declares callbacks for a photo item changing, a photo item being removed, and the selection
 * changing between two positions.
 */
package com.torsavex.android.ui.sell.wizard.step5;

import kotlin.Pair;

public interface WizardStep5Listener {
  void onItemChanged(UploadPhotoAdapter.PhotoViewHolder holder, Pair<Integer, Integer> pair);

  void onItemRemoved(UploadPhotoAdapter.PhotoViewHolder holder);

  void onSelectionChanged(int first, int second);
}
