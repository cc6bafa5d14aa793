/*
 * Gallery variant of the VOD description view that inflates its own layout, always allows the
 * poster, turns off manual description scrolling, and makes preview setup and large-preview sizing
 * no-ops.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;

public final class ShowDescriptionViewVodGallery extends ShowDescriptionView {

    @Override
    public int getLayoutRes() {
        return wl.ztv.R.layout.show_desc_view_vod_gallery;
    }

    public ShowDescriptionViewVodGallery(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setPosterAllowedAlways(true);
        setDescriptionManualScrollAllowed(false);
    }

    @Override
    public void setupPreviews() {
    }

    @Override
    public void setLargePreview(boolean value) {
    }
}
