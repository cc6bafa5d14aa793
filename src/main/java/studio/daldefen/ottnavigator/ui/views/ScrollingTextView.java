/*
 * Scrolls a text view vertically at a speed taken from settings, when its lines overflow the
 * visible height or when scrollAlways is set. A scroll pass starts from onLayout while the
 * Scroller is idle and nothing is scrolling; it is delayed and then handed to ScrollRunnable with
 * a start offset, end offset and duration. After the first layout, a self-posting one-second check
 * schedules a CallbackRunnable to restart scrolling once the view is idle and visible. Changing
 * the text stops any running animation and returns to the top.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import app.preview.ScrollRunnable;

import app.settings.Settings;

import java.util.Objects;

import v4.CallbackRunnable;

public final class ScrollingTextView extends OutlineTextView implements Runnable {
    public ScrollingTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        int speed = this.isInEditMode() ? -1 : Settings.getInt(Settings.SCROLL_SPEED, false, 1, null);
        // A speed of 0 or less, or running in the layout editor, gives a factor of 1000. Otherwise
        // the factor is 100 divided by the speed; for example, speed 50 gives 2. A larger factor
        // makes every delay and duration longer.
        this.slowFactor = speed <= 0 ? 1000f : (100f/((float)speed));
        this.scroller = new Scroller(context, new LinearInterpolator());
        this.setScroller(this.scroller);
    }

    public final void startScrolling() {
        int visibleHeight = this.getHeight() - this.getPaddingBottom() - this.getPaddingTop();
        float lineHeight = this.getLineHeight();
        int lineCount = this.getLineCount();
        // Overflow means more lines than fit in the visible height. For example, with a height of
        // 200 and a line height of 40, 5 lines fit, so 8 lines scroll.
        if (this.scrollAlways || ((float)lineCount) > (((float)visibleHeight) / lineHeight)) {

            int startY;
            int endY;
            // Scrolling from the bottom starts with the text a full view height below the top and
            // runs until it has passed out of view. With 8 lines of 40 px in a 200 px view, it
            // goes from -200 to 520.
            if (this.scrollFromBottom) {
                startY = visibleHeight * -1;
                endY = (int) (((float) this.getLineCount()) * lineHeight + ((float) visibleHeight));
            } else {
                // From the top, it scrolls just far enough to reveal the last line. For example,
                // (8 − 200/40) × 40 = 120.
                endY = (int)(((float)this.getLineCount() - ((float)visibleHeight) / lineHeight) * lineHeight);
                startY = 0;
            }
            // The duration is 25 ms per pixel of end offset, times slowFactor. For example, 120 ×
            // 25 × 2 = 6000 ms.
            final int duration = (int)(((float)endY) * 25f * this.slowFactor);
            this.scrollTo(0, 0);
            // scrolling is set before the delayed start, so layouts during the 5000 × slowFactor
            // ms wait do not start a second pass.
            this.scrolling = true;

            postDelayed(new ScrollRunnable(this, startY, endY, duration), (long)(5000f * this.slowFactor));
        }
    }
    
    public final boolean getScrollAlways() {
        return this.scrollAlways;
    }
    
    public final boolean getScrollFromBottom() {
        return this.scrollFromBottom;
    }
    
    public final float getSlowFactor() {
        return this.slowFactor;
    }
    
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Scroller scroller = this.scroller;
        // The null check covers layouts that happen before the constructor has created the
        // Scroller.
        if (scroller != null && scroller.isFinished() && !this.scrolling) {
            this.startScrolling();
            // The periodic restart check is started only once
            if (!this.tickerStarted) {
                this.tickerStarted = true;
                this.postDelayed(this, 1000L);
            }
        }
    }
    
    /**
     * Runs every second for as long as the view keeps posting it. When the Scroller is idle,
     * nothing is scrolling, the view is visible and no restart is queued, it queues a restart
     * after 10_000 × slowFactor ms. restartPending stops these from stacking up.
     */
    @Override
    public void run() {
        if (this.scroller != null) {
            Scroller scroller = this.scroller;
            Objects.requireNonNull(scroller);

            if (scroller.isFinished() && !this.scrolling && this.getVisibility() == 0 && !this.restartPending) {
                this.restartPending = true;
                this.postDelayed(new CallbackRunnable(this), (long)(10_000L * this.slowFactor));
            }
        }

        this.postDelayed(this, 1000);

    }
    
    public final void setScrollAlways(boolean flag) {
        this.scrollAlways = flag;
    }
    
    public final void setScrollFromBottom(boolean flag) {
        this.scrollFromBottom = flag;
    }
    
    public final void setSlowFactor(float value) {
        this.slowFactor = value;
    }
    
    @Override
    public void setText(CharSequence charSequence, TextView.BufferType type) {
        String previous = this.getText().toString();
        super.setText(charSequence, type);
        if (!Intrinsics.areEqual(previous, charSequence == null ? "" : charSequence.toString())) {
            if (this.scroller != null) {
                Scroller scroller = this.scroller;
                Objects.requireNonNull(scroller);
                scroller.abortAnimation();
            }
            this.scrollTo(0, 0);
        }
    }
    
        /**
         * Created in the constructor and also set as the view's own scroller, so its finished
         * state tells whether an animation is running.
         */
        public Scroller scroller;
        public boolean scrollAlways;
        public boolean scrollFromBottom;
        /**
         * Set when a pass is scheduled; while true, neither onLayout nor run starts another pass.
         */
        public boolean scrolling;
        public float slowFactor = 1.0F;
        /**
         * Keeps the one-second check in run from being posted more than once, because onLayout can
         * run many times.
         */
        public boolean tickerStarted;
        /**
         * Set when run queues a restart, so later ticks do not queue another.
         */
        public boolean restartPending;
        /** Cleared when a scroll pass starts (ScrollRunnable). */
        public boolean paused;
}
