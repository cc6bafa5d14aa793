/*
 * Seek bar shown upright by swapping width and height during measuring and sizing and by rotating
 * the canvas. Its own touch handling maps the touch's y position to progress and reports that
 * value to an optional listener.
 */
package studio.daldefen.ottnavigator.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Rotating by -90 and then shifting by the height puts progress 0 at the bottom edge and
        // the maximum at the top.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                // The top edge maps to max and the bottom edge to 0: with max 100 and height 200,
                // y=50 gives 100 - 25 = 75.
                int progress = getMax() - (int) (getMax() * event.getY() / getHeight());
                setProgress(progress);
                ProgressListener listener = this.listener;
                if (listener != null) {
                    // The listener gets the raw computed value, which can fall outside 0..max when
                    // the touch moves past the view's edges.
                    listener.onProgressChanged(progress);
                }
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
        }
        return true;
    }

    public interface ProgressListener {
        void onProgressChanged(int progress);
    }

    public ProgressListener listener;

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }
}
