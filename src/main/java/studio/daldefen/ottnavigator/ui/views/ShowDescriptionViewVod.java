/*
 * Description view for VOD items that inflates show_desc_view_vod and leaves preview setup and
 * large-preview sizing empty.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;

public final class ShowDescriptionViewVod extends ShowDescriptionView {

    @Override
    public int getLayoutRes() {
        return wl.ztv.R.layout.show_desc_view_vod;
    }

    public ShowDescriptionViewVod(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * This override does not call super, so the base preview setup is skipped for this view.
     */
    @Override
    public void setupPreviews() {
    }

    @Override
    public void setLargePreview(boolean value) {
    }
}
