/*
 * Restarts the vertical scroll of a ScrollingTextView: it clears the paused flag, moves the text
 * by one pixel, then starts the view's Scroller.
 */
package app.preview;

import android.widget.Scroller;

import studio.daldefen.ottnavigator.ui.views.ScrollingTextView;

public final class ScrollRunnable implements Runnable {
    public final int scrollDistance;
    public final int scrollDuration;
    public final ScrollingTextView scrollView;
    public final int scrollStart;

    @Override public final void run() {
        ScrollingTextView scrollView = this.scrollView;
        scrollView.paused = false;
        scrollView.scrollBy(0, 1);
        Scroller scroller = scrollView.scroller;
        if (scroller != null) {
            // The arguments are start x, start y, dx, dy and a duration in ms. A start of 0, a
            // distance of 200 and a duration of 4000 move y from 0 to 200 over four seconds.
            // Without a scroller, only the flag and the one-pixel move take effect.
            scroller.startScroll(0, this.scrollStart, 0, this.scrollDistance, this.scrollDuration);
        }
    }

    public ScrollRunnable(ScrollingTextView scrollingTextView, int i, int i2, int i3) {
        this.scrollView = scrollingTextView;
        this.scrollStart = i;
        this.scrollDistance = i2;
        this.scrollDuration = i3;
    }
}
