/*
 * STAND-IN for com.ramotion.fluidslider.FluidSlider (fluid-slider: not served here).
 *
 * A working horizontal slider: a bar with a round bubble at the current position (0..1) that
 * shows the bubble text (or the position in percent), and the end text at the bar's right end.
 * Touching the bar starts tracking (beginTrackingListener), lifts the bubble above the bar and
 * moves the position with the finger; releasing drops the bubble and calls endTrackingListener.
 * Every position change calls positionListener. Fields r and u keep the obfuscated names that
 * slider/SliderUpdateListenerA/B move: r is the bubble's circle, u the bubble's text box.
 */
package com.ramotion.fluidslider;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class FluidSlider extends View {
    private static final int BAR_COLOR = 0xFF1E3A5F;
    private static final int BUBBLE_COLOR = 0xFFFFFFFF;
    private static final int BUBBLE_TEXT_COLOR = 0xFF1E3A5F;
    private static final int BAR_TEXT_COLOR = 0xFFFFFFFF;
    private static final long LIFT_DURATION_MS = 200L;

    /** The bubble's circle. */
    public final RectF r = new RectF();
    /** The bubble's text box; it moves with the bubble. */
    public final RectF u = new RectF();

    private final RectF bar = new RectF();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubbleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float defaultBarHeight;
    private final float textSize;

    private float position = 0.5f;
    private String bubbleText;
    private String endText;
    private Function1<Float, Unit> positionListener;
    private Function0<Unit> beginTrackingListener;
    private Function0<Unit> endTrackingListener;
    private boolean tracking;
    private ValueAnimator bubbleAnimator;

    public FluidSlider(Context context) {
        this(context, null);
    }

    public FluidSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        defaultBarHeight = 40 * density;
        textSize = 12 * density;
        barPaint.setColor(BAR_COLOR);
        bubblePaint.setColor(BUBBLE_COLOR);
        bubbleTextPaint.setColor(BUBBLE_TEXT_COLOR);
        bubbleTextPaint.setTextAlign(Paint.Align.CENTER);
        bubbleTextPaint.setTextSize(textSize);
        barTextPaint.setColor(BAR_TEXT_COLOR);
        barTextPaint.setTextAlign(Paint.Align.RIGHT);
        barTextPaint.setTextSize(textSize);
    }

    public float getPosition() {
        return position;
    }

    /** Sets the position, kept within 0..1, and reports it to positionListener. */
    public void setPosition(float value) {
        position = Float.isNaN(value) ? 0f : Math.max(0f, Math.min(1f, value));
        invalidate();
        if (positionListener != null) {
            positionListener.invoke(position);
        }
    }

    public String getBubbleText() {
        return bubbleText;
    }

    public void setBubbleText(String text) {
        bubbleText = text;
        invalidate();
    }

    public String getEndText() {
        return endText;
    }

    public void setEndText(String text) {
        endText = text;
        invalidate();
    }

    public Function1<Float, Unit> getPositionListener() {
        return positionListener;
    }

    public void setPositionListener(Function1<Float, Unit> listener) {
        positionListener = listener;
    }

    public Function0<Unit> getBeginTrackingListener() {
        return beginTrackingListener;
    }

    public void setBeginTrackingListener(Function0<Unit> listener) {
        beginTrackingListener = listener;
    }

    public Function0<Unit> getEndTrackingListener() {
        return endTrackingListener;
    }

    public void setEndTrackingListener(Function0<Unit> listener) {
        endTrackingListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = Math.round(defaultBarHeight * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inner = h - getPaddingTop() - getPaddingBottom();
        float barHeight = Math.min(defaultBarHeight, inner / 2f);
        bar.set(getPaddingLeft(), h - getPaddingBottom() - barHeight, w - getPaddingRight(),
                h - getPaddingBottom());
        float size = bubbleSize();
        r.set(0, 0, size, size);
        u.set(0, 0, size, size);
        moveBubbleTo(tracking ? liftedTop() : restingTop());
    }

    private float bubbleSize() {
        return bar.height() * 0.8f;
    }

    /** Bubble top while resting inside the bar. */
    private float restingTop() {
        return bar.top + (bar.height() - bubbleSize()) / 2f;
    }

    /** Bubble top while lifted above the bar. */
    private float liftedTop() {
        return Math.max(getPaddingTop(), bar.top - bubbleSize() - bar.height() * 0.1f);
    }

    private void moveBubbleTo(float top) {
        r.offsetTo(r.left, top);
        u.offsetTo(u.left, top);
        invalidate();
    }

    private void animateBubbleTo(float top) {
        if (bubbleAnimator != null) {
            bubbleAnimator.cancel();
        }
        bubbleAnimator = ValueAnimator.ofFloat(r.top, top);
        bubbleAnimator.setDuration(LIFT_DURATION_MS);
        bubbleAnimator.addUpdateListener(animation -> moveBubbleTo((Float) animation.getAnimatedValue()));
        bubbleAnimator.start();
    }

    /** Position for a touch at x, with the bubble's centre kept over the bar. */
    private float positionAt(float x) {
        float half = bubbleSize() / 2f;
        float span = bar.width() - 2 * half;
        return span <= 0 ? 0f : (x - bar.left - half) / span;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (beginTrackingListener != null) {
                    beginTrackingListener.invoke();
                }
                animateBubbleTo(liftedTop());
                setPosition(positionAt(event.getX()));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    setPosition(positionAt(event.getX()));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    tracking = false;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        setPosition(positionAt(event.getX()));
                        performClick();
                    }
                    animateBubbleTo(restingTop());
                    if (endTrackingListener != null) {
                        endTrackingListener.invoke();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bar.isEmpty()) {
            return;
        }
        float radius = bar.height() / 2f;
        // This draws a plain rounded bar and a separate round bubble, whereas the library joins
        // the lifted bubble to the bar with its fluid, metaball-like shape.
        canvas.drawRoundRect(bar, radius, radius, barPaint);
        // Only the end text is drawn, at the bar's right end; the library also has a start text
        // drawn at the left end, which this stub neither keeps nor draws.
        if (endText != null) {
            canvas.drawText(endText, bar.right - radius, textBaseline(bar, barTextPaint), barTextPaint);
        }
        float size = bubbleSize();
        float left = bar.left + (bar.width() - size) * position;
        r.offsetTo(left, r.top);
        u.offsetTo(left, u.top);
        canvas.drawOval(r, bubblePaint);
        String text = bubbleText != null ? bubbleText : Math.round(position * 100) + "%";
        // The text shrinks to fit inside the bubble.
        bubbleTextPaint.setTextSize(textSize);
        float width = bubbleTextPaint.measureText(text);
        if (width > size * 0.85f) {
            bubbleTextPaint.setTextSize(textSize * size * 0.85f / width);
        }
        canvas.drawText(text, u.centerX(), textBaseline(u, bubbleTextPaint), bubbleTextPaint);
    }

    private static float textBaseline(RectF box, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return box.centerY() - (metrics.ascent + metrics.descent) / 2f;
    }
}
