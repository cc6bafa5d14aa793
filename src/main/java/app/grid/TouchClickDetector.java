/*
 * Turns a quick tap on a grid item into selection callbacks and a click, watching touches before
 * the RecyclerView handles them without ever taking them over. ACTION_DOWN records the item under
 * the finger, its coordinates and the offset-adjusted time. ACTION_UP checks that the finger
 * stayed on the same item, near its start and within 200 ms, then notifies the owning
 * GridItemController and may call performClick. The pressed position, coordinates and time carry
 * state from down to up.
 */
package app.grid;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.config.CrashReporter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TouchClickDetector implements RecyclerView.OnItemTouchListener {
    public final GridItemController<Object> owner;
    public float downX;
    public float downY;
    public long downTime;
    /**
     * null until the first down; set to -1 after every up over an item.
     */
    public Integer pressedPosition = null;

    public TouchClickDetector(GridItemController<Object> controller) {
        this.owner = controller;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        View target = null;

        // Finds the topmost child under the touch point.
        for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
            View child = recyclerView.getChildAt(i);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (x >= child.getLeft() + tx && x <= child.getRight() + tx
                    && y >= child.getTop() + ty && y <= child.getBottom() + ty) {
                target = child;
                break;
            }
        }

        if (target != null) {
            int position = this.owner.recyclerView.getChildAdapterPosition(target);
            if (event.getAction() == 0) {
                this.pressedPosition = position;
                downX = event.getX();
                downY = event.getY();
                CrashReporter reporter = CrashReporter.INSTANCE;
                long now = System.currentTimeMillis();
                // Uses the same clock as the up check, so the offset cancels out unless it changes
                // mid-tap.
                long server = now + CrashReporter.clockOffset;
                this.downTime = server;
            } else if (event.getAction() == 1) {
                boolean focused = target.isFocused();
                boolean valid = false;

                // A tap counts when it stays on the same item, moves less than 50 px and lasts at most 200 ms.
                Integer pressed = this.pressedPosition;
                if (pressed != null && pressed == position
                        && Math.abs(downX - event.getX()) < 50.0f
                        && Math.abs(downY - event.getY()) < 50.0f) {
                    CrashReporter reporter = CrashReporter.INSTANCE;
                    long now = System.currentTimeMillis();
                    long server = now + CrashReporter.clockOffset;
                    // With the down at 1000 ms, an up at 1150 passes (1200 < 1150 is false) and an
                    // up at 1250 is too slow.
                    boolean tooSlow = downTime + 200 < server;
                    if (!tooSlow) {
                        Function2 callback = this.owner.onRangeChanged;
                        if (callback != null) {
                            int size = this.owner.itemList.size();
                            callback.invoke(position, size);
                        }
                        if (position != -1) {
                            Object item = this.owner.itemList.get(position);
                            Function1 callback2 = this.owner.onItemSelected;
                            if (callback2 != null) {
                                callback2.invoke(item);
                            }
                            // An item that already had focus is never clicked here; otherwise
                            // itemPredicate decides.
                            if (!focused) {
                                valid = this.owner.itemPredicate.invoke(item).booleanValue();
                            }
                        }
                    }
                }

                // Reset on every up over an item, valid or not, so a later up without a fresh down
                // does not match a real item position.
                this.pressedPosition = -1;
                downX = 0.0f;
                downY = 0.0f;
                if (valid) {
                    target.performClick();
                }
            }
        }

        // Returning false leaves every event with the RecyclerView, so onTouchEvent below is never
        // called for this listener.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {

    }
}
