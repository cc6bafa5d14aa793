/*
 * Two stateless pass-throughs to androidx's ColorUtils, one for blending colours and one for
 * replacing alpha.
 */
package graphics;

/**
 * Colour arithmetic under the names the program's helpers call, handed on to androidx's ColorUtils.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The foreground colour drawn over the background colour, by their alphas. */
    public static int composite(int foreground, int background) {
        // A fully opaque foreground hides the background, so the result is the foreground colour
        // itself.
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }

    /** The colour with its alpha replaced (0-255). */
    public static int withAlpha(int color, int alpha) {
        // Only the top byte changes; e.g. 0xFF336699 with alpha 0x80 gives 0x80336699.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
