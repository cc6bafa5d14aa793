/*
 * Horizontal description view that sizes its poster and optional video preview from posterWidth
 * and posterHeight in dp, then hands off to the base class's preview setup. setupPreviews builds
 * the video preview at most once and sizes the poster at most once, each guarded by a base-class
 * flag. setLargePreview switches both dimensions between the small and large presets and resizes
 * the holder and poster straight away. Both presets keep the same 11:6 shape: 220x120 scaled by
 * 1.6 gives 352x192.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import app.settings2.AppUi;

public final class ShowDescriptionViewHor extends ShowDescriptionView {
    public int posterWidth;
    public int posterHeight;

    public ShowDescriptionViewHor(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        posterWidth = 220;
        posterHeight = 120;
    }

    @Override
    public int getLayoutRes() {
        return wl.ztv.R.layout.show_desc_view_h;
    }

    @Override
    public void setupPreviews() {
        // The preview is built only when it is allowed, explicitly requested (a null request
        // counts as off) and not yet built; the flag is set first, so a later call skips this
        // block.
        if (getVideoPreviewAllowed() && Intrinsics.areEqual(getShowVideoPreview(), true) && !getMediaVideoSizeInitialized()) {
            setMediaVideoSizeInitialized(true);
            ViewGroup holder = (ViewGroup)findViewById(wl.ztv.R.id.media_holder);
            ViewGroup.LayoutParams hp = holder.getLayoutParams();
            hp.width = AppUi.INSTANCE.dpToPx(this.posterWidth);
            SurfaceView part;
            int codec = getCodecForPreview();
            // codecs 1 and 3 render into a plain SurfaceView
            if (codec == 1 || codec == 3) {
                part = new SurfaceView(getContext());
            } else {
                VideoView vv = new VideoView(getContext());
                vv.setClickable(false);
                vv.setFocusable(false);
                vv.setEnabled(false);
                part = vv;
            }
            part.setZOrderMediaOverlay(true);
            part.setAlpha(0f);
            setVideoPreview(part);
            // -1 is MATCH_PARENT, so the preview fills the holder's width and sits vertically
            // centered at the poster height.
            FrameLayout.LayoutParams sp = new FrameLayout.LayoutParams(-1, AppUi.INSTANCE.dpToPx(this.posterHeight), Gravity.CENTER);
            holder.addView(part, sp);
        }
        if (!getMediaSizeInitialized()) {
            ImageView poster = getPoster();
            if (poster != null) {
                ViewGroup.LayoutParams pl = poster.getLayoutParams();
                if (pl != null) {
                    pl.width = AppUi.INSTANCE.dpToPx(this.posterWidth);
                    pl.height = AppUi.INSTANCE.dpToPx(this.posterHeight);
                }
            }
            // The flag is set even when there is no poster or no layout params, so poster sizing
            // is not retried on later calls.
            setMediaSizeInitialized(true);
        }
        // Base preview setup runs last, after this view's sizes are applied.
        super.setupPreviews();
    }

    @Override
    public void setLargePreview(boolean value) {
        set_largePreview(value);
        posterWidth = get_largePreview() ? 352 : 220;
        posterHeight = get_largePreview() ? 192 : 120;
        // Only the holder's height changes here; its width keeps the value set in setupPreviews.
        ViewGroup.LayoutParams hl = getHolder().getLayoutParams();
        if (hl != null) hl.height = AppUi.INSTANCE.dpToPx(this.posterHeight);
        ImageView poster = getPoster();
        ViewGroup.LayoutParams pl = poster != null ? poster.getLayoutParams() : null;
        if (pl != null) {
            pl.width = AppUi.INSTANCE.dpToPx(this.posterWidth);
            pl.height = AppUi.INSTANCE.dpToPx(this.posterHeight);
        }
    }
}
