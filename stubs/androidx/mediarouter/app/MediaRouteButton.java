/*
 * STAND-IN for androidx.mediarouter.app.MediaRouteButton (androidx.mediarouter: not served here).
 *
 * The cast button: a view that draws a plain placeholder, one solid rounded square, bright while
 * enabled and dim while disabled (CastButtonFactory disables it when no device is available).
 * There are no routes to choose from, so a click opens nothing.
 */
package androidx.mediarouter.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class MediaRouteButton extends View {
    private static final int ENABLED_COLOR = 0xFF42A5F5;
    private static final int DISABLED_COLOR = 0xFF78909C;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int defaultSize;

    public MediaRouteButton(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        defaultSize = Math.round(48 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec),
                resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float side = Math.min(w, h) * 0.6f;
        if (side <= 0) {
            return;
        }
        float left = getPaddingLeft() + (w - side) / 2f;
        float top = getPaddingTop() + (h - side) / 2f;
        paint.setColor(isEnabled() ? ENABLED_COLOR : DISABLED_COLOR);
        // This stub draws a solid rounded square whose side is 60% of the smaller padded
        // dimension, unlike the library's button, which draws its cast icon drawable.
        canvas.drawRoundRect(left, top, left + side, top + side, side / 6f, side / 6f, paint);
    }
}
