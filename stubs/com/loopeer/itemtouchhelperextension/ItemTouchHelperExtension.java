// Stand-in for ItemTouchHelperExtension (com.loopeer.library:itemtouchhelperextension, not served
// here), built on androidx's ItemTouchHelper: a swiped row stays open until closeOpened() rebinds it.
package com.loopeer.itemtouchhelperextension;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchHelperExtension extends ItemTouchHelper {
  private final Callback callback;
  private RecyclerView recyclerView;

  public ItemTouchHelperExtension(Callback callback) {
    super(callback);
    this.callback = callback;
  }

  @Override public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    super.attachToRecyclerView(recyclerView);
  }

  /** Closes the row that was last swiped open, if it is still shown. */
  public void closeOpened() {
    RecyclerView.ViewHolder opened = callback.opened;
    callback.opened = null;
    if (opened == null || recyclerView == null || recyclerView.getAdapter() == null) return;
    int position = opened.getBindingAdapterPosition();
    if (position != RecyclerView.NO_POSITION) recyclerView.getAdapter().notifyItemChanged(position);
  }

  public abstract static class Callback extends ItemTouchHelper.Callback {
    RecyclerView.ViewHolder opened;

    @Override public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
      if (viewHolder != null && actionState == ACTION_STATE_SWIPE) opened = viewHolder;
      super.onSelectedChanged(viewHolder, actionState);
    }
  }
}
