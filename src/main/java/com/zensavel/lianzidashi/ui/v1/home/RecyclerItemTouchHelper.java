/*
 * Lets a RecyclerView's rows be dragged up or down while swiping stays off, and hands each
 * decision to the Callback. canMove decides for each adapter position whether a drag may start,
 * and onMove reports the source and target positions of every step.
 */
package com.zensavel.lianzidashi.ui.v1.home;

import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemTouchHelper extends ItemTouchHelper.Callback {
    private final Callback callback;
    RecyclerItemTouchHelper(Callback callback) {
        this.callback = callback;
    }
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Log.d("RecyclerItemTouchHelper", "getMovementFlags");
        // Returning 0 gives the row no movement flags, so it cannot be dragged at all.
        return callback.canMove(viewHolder.getAdapterPosition()) ?
            makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) : 0;
    }
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder dist) {
        callback.onMove(source.getAdapterPosition(), dist.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the drag
        // from the new position.
        return true;
    }
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {}
    public interface Callback {
        void onMove(int source, int dist);
        boolean canMove(int position);
    }
}
