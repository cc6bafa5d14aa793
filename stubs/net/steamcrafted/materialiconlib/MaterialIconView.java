/*
 * STAND-IN for net.steamcrafted.materialiconlib.MaterialIconView (material-icon-lib: not served
 * here). An ImageView that shows the placeholder of MaterialDrawableBuilder for its icon value
 * (one solid shape per value), tinted by the colour set with setColor (opaque white by default).
 */
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaterialIconView extends ImageView {
    private MaterialDrawableBuilder.IconValue icon;
    private int color = 0xFFFFFFFF;

    public MaterialIconView(Context context) {
        super(context);
    }

    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIcon(MaterialDrawableBuilder.IconValue icon) {
        this.icon = icon;
        update();
    }

    public void setColor(int color) {
        this.color = color;
        update();
    }

    /**
     * Shows MaterialDrawableBuilder's coloured circle, where the library's view draws the icon's
     * glyph in the set colour.
     */
    private void update() {
        setImageDrawable(icon == null ? null : MaterialDrawableBuilder.placeholder(getContext(), icon, color));
    }
}
