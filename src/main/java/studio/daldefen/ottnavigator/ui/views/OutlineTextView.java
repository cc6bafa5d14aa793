/*
 * Text view that draws its text twice, first stroked in an outline color and then filled in its
 * own colors, so glyphs get a border. The stroke width comes from the app-wide
 * AppState.outlineStrength scaled by text size. The outline color is a darkened blend of the text
 * color. These two, plus a wrap_content check used to widen the measured width, are lazy values
 * read in onDraw and onMeasure. While onDraw swaps colors, invalidate is blocked, since each
 * setTextColor would otherwise request another redraw.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.lazy.Closeables;

import app.settings2.AppUi;

import app.playback.AppState;

import kotlin.Lazy;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public class OutlineTextView extends AppCompatTextView {
    public boolean drawingOutline;
    public final Lazy<Boolean> extendWidth;
    public final Lazy<ColorStateList> outlineColor;
    public final Lazy<Float> outlineWidth;

    public OutlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A width below 1px falls through to a single plain draw, and so does empty text. That
        // includes the 0 returned when the strength setting is not positive.
        if (getText().length() != 0 && !(this.outlineWidth.getValue().floatValue() < 1.0F)) {
            if (!isInEditMode()) {
                // The AppUi flag is not read in the layout editor, so previews ignore it.
                if ((Boolean) ((Lazy) AppUi.skipTextOutline).getValue()) {
                    super.onDraw(canvas);
                    return;
                }
            }
            // Spannable text gets only the plain draw at the end.
            if (!(getText() instanceof Spannable)) {
                // Stroke pass in the outline color, then fill pass in the original colors;
                // invalidate() is suppressed while the colors are swapped.
                this.drawingOutline = true;
                ColorStateList textColors = getTextColors();
                TextPaint paint = getPaint();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeMiter(10.0F);
                setTextColor(this.outlineColor.getValue());
                paint.setStrokeWidth(this.outlineWidth.getValue().floatValue());
                super.onDraw(canvas);
                // Style must go back to FILL before the second pass. Otherwise that pass would be
                // another stroke of the same width in the text color, hiding the outline.
                paint.setStyle(Paint.Style.FILL);
                setTextColor(textColors);
                this.drawingOutline = false;
                super.onDraw(canvas);
                return;
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.extendWidth.getValue().booleanValue()) {
            int measuredWidth = getMeasuredWidth();
            int length = getText().length();
            if (length > 0) {
                // widen by one average character width
                setMeasuredDimension(((int) (((float) measuredWidth / length) * 1)) + measuredWidth, getMeasuredHeight());
            }
        }
    }

    @Override
    public void invalidate() {
        if (this.drawingOutline) {
            return;
        }
        super.invalidate();
    }

    public OutlineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final class WrapContentCheck extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so onMeasure widens only wrap_content
                // widths.
                return OutlineTextView.this.getLayoutParams().width == -2;
            }

            public WrapContentCheck() {
                super(0);
            }
        }
        final class OutlineColorFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                int textColor = OutlineTextView.this.getTextColors().getDefaultColor();
                // 25% of the text color blended with 75% of 0xC0000000
                float alpha = Color.alpha(-1073741824) * 0.75F + Color.alpha(textColor) * 0.25F;
                float red = Color.red(-1073741824) * 0.75F + Color.red(textColor) * 0.25F;
                float green = Color.green(-1073741824) * 0.75F + Color.green(textColor) * 0.25F;
                float blue = Color.blue(-1073741824) * 0.75F + Color.blue(textColor) * 0.25F;
                return ColorStateList.valueOf(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            }

            public OutlineColorFactory() {
                super(0);
            }
        }
        final class OutlineWidthFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                boolean inEditMode = OutlineTextView.this.isInEditMode();
                float width = 1.0F;
                if (!inEditMode) {
                    Integer strength = AppState.outlineStrength;
                    if (strength.intValue() <= 0) {
                        strength = null;
                    }
                    if (strength == null) {
                        width = 0.0F;
                    } else {
                        float baseWidth = OutlineTextView.this.getTextSize() * 0.08F;
                        // Example: 40px text gives a base of 3.2px. Strength 50 yields 1.6px,
                        // while strength 10 yields 0.32px and is raised to the 1px floor. The
                        // layout editor always gets 1px.
                        width = Math.max(strength.intValue() / 100.0F * baseWidth, 1.0F);
                    }
                }
                return width;
            }

            public OutlineWidthFactory() {
                super(0);
            }
        }
        this.extendWidth = Closeables.lazy(new WrapContentCheck());
        this.outlineColor = Closeables.lazy(new OutlineColorFactory());
        this.outlineWidth = Closeables.lazy(new OutlineWidthFactory());
    }
}
