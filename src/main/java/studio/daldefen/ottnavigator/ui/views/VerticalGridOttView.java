/*
 * Leanback vertical grid that holds back sideways movement: it reports that it cannot scroll
 * horizontally, drops the first fling argument, and rewrites touch moves so their x stays at the
 * touch-down point.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.leanback.widget.VerticalGridView;

public final class VerticalGridOttView extends VerticalGridView {

    // bit 2 of mask drops attrs, bit 4 drops defStyleAttr
    public VerticalGridOttView(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public VerticalGridOttView(Context context) {
        // Mask 6 sets both bits, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6);
    }

    public VerticalGridOttView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs but forces defStyleAttr to 0.
        this(context, attrs, 0, 4);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    @Override
    public boolean fling(int position, int offset) {
        return super.fling(0, offset);
    }

    public float downX;
    public float downY;

    // Moves are pinned to the starting x so the grid only follows vertical motion
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float newX = event.getX();
                float newY = event.getY();
                boolean isVertical = Math.abs(newY - downY) < 1f;
                // A move whose y is less than one pixel from the down point is consumed here and
                // never reaches the grid.
                if (isVertical) return true;
                float deltaX = newX - downX;
                if (Math.abs(deltaX) > 0.0f) {
                    // For a touch down at x=100 that moves to 130, the offset is -30, so the grid
                    // sees x=100.
                    event.offsetLocation(downX - newX, 0.0f);
                    super.dispatchTouchEvent(event);
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
