/*
 * Keeps a grid's span count in step with its size. On each layout change it divides the available
 * length by the owner's item size and updates the layout manager.
 */
package app.grid;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * For a grid whose column count follows its width (gridSize 0): on each layout the span count is
 * set to as many columns of gridItemSize as the width holds, at least one; in a horizontal grid, as
 * many rows as the height holds.
 */
public final class GridLayoutChangeListener implements View.OnLayoutChangeListener {
    public final GridItemController<?> owner;
    public final GridLayoutManager layoutManager;

    public GridLayoutChangeListener(GridItemController<?> owner, GridLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int itemSize = owner.getGridItemSize();
        // In a horizontal grid the spans are rows, so the height without vertical padding is used.
        int width = layoutManager.getOrientation() == GridLayoutManager.HORIZONTAL
                ? bottom - top - v.getPaddingTop() - v.getPaddingBottom()
                : right - left - v.getPaddingLeft() - v.getPaddingRight();
        // Skips layouts made before the grid has a size, and an item size of 0 that would divide
        // by zero.
        if (itemSize <= 0 || width <= 0) return;
        // For example, 1000 px over 300 px items gives 3 spans; 200 px still gives 1.
        int spans = Math.max(1, width / itemSize);
        if (layoutManager.getSpanCount() != spans) {
            layoutManager.setSpanCount(spans);
        }
    }
}
