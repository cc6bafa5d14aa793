/*
 * Text span that replaces its characters with the same text drawn over a rounded, colored
 * rectangle, widened by the padding on each side. getSize reports the same width that draw paints,
 * so the line reserves exactly the box.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public final class RoundedBackgroundSpan extends ReplacementSpan {
    public final int padding;
    public final int backgroundColor;
    public final int textColor;

    public RoundedBackgroundSpan(int bgColor, int txtColor, int padding, double bgAlpha, double textAlpha, int defaultsMask) {
        // each set bit of defaultsMask replaces the matching argument by its default value
        int background = (defaultsMask & 1) != 0 ? 0 : bgColor;
        int text = (defaultsMask & 2) != 0 ? 0 : txtColor;
        int pad = (defaultsMask & 4) != 0 ? 4 : padding;
        double backgroundAlpha = (defaultsMask & 8) != 0 ? 1.0 : bgAlpha;
        double foregroundAlpha = (defaultsMask & 0x10) != 0 ? 1.0 : textAlpha;
        this.padding = pad;
        // Keeps the low 24 RGB bits and puts the rounded alpha in the top byte: bgColor 0xFF0000
        // with bgAlpha 0.5 gives round(127.5) = 128, so 0x80FF0000. Alphas must stay within 0..1
        // to fit that byte.
        this.backgroundColor = background & 16777215 | kotlin.math.MathKt.roundToInt(backgroundAlpha * 255) << 24;
        this.textColor = text & 16777215 | kotlin.math.MathKt.roundToInt(255 * foregroundAlpha) << 24;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float w = paint.measureText(text, start, end);
        // Example: text measuring 40.3 px with padding 4 gives round(48.3) = 48. The font metrics
        // are left unchanged, so line height does not grow.
        return kotlin.math.MathKt.roundToInt(w + padding * 2);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {

        float w = paint.measureText(text, start, end);

        RectF rect = new RectF(
                x,
                top,
                w + padding * 2 + x,
                bottom
        );

        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, 2f, 2f, paint);

        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
    }
}
