/*
 * Dims an activity's screen by stacking full-size views in a given FrameLayout, each found again
 * by its tag. The black "MBR" layer sets brightness through its alpha. Night mode shows or hides
 * the tinted "MBRN" view and the "MBRN2" eye-comfort image. showBrightnessMenu lists a night-mode
 * toggle and brightness levels whose actions call applyBrightness and updateOverlayViews. The
 * static nightModeEnabled and overlayAlpha carry state between these calls.
 */
package app.launcher;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewGroupKt;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Iterator;

import com.facebook.imagepipeline.request.ImageRequest;
import app.playback.AppContext;
import app.player2.BottomSheet;
import app.settings2.ConfigKeys;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import studio.daldefen.ottnavigator.PlayerActivity;
import wl.ztv.R;

public final class BrightnessOverlay {
    public static final BrightnessOverlay INSTANCE = new BrightnessOverlay();
    public static final BrightnessOverlay instance = INSTANCE;

    /**
     * Static, so one setting applies to every activity; updateOverlayViews reads it to pick
     * visibility.
     */
    public static boolean nightModeEnabled = false;

    public static Float savedAlpha = null;

    /**
     * Set by applyBrightness; when non-null, showBrightnessMenu prefers it to the "MBR" view's own
     * alpha.
     */
    public static Float overlayAlpha = null;

    /**
     * Creates the two night-mode views only when their tags are absent and otherwise only toggles
     * visibility, so repeated calls add no duplicates. A FrameLayout draws later children on top,
     * so the order in which these views and "MBR" are first created sets their stacking.
     */
    public final void updateOverlayViews(final Activity activity, final FrameLayout frameLayout) {
        // NIGHTMODE OVERLAY VIEW CONTROL
        View overlayDimView = null;
        for (int index = 0; index < frameLayout.getChildCount(); index++) {
            View child = frameLayout.getChildAt(index);
            // getChildAt returns null only for an index out of range, which the loop bound
            // excludes.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (Intrinsics.areEqual(child.getTag(), "MBRN")) {
                overlayDimView = child;
                break;
            }
        }

        if (overlayDimView == null) {
            overlayDimView = new View(activity);
            overlayDimView.setBackgroundColor(0x40FFBB88);
            overlayDimView.setTag("MBRN");
            frameLayout.addView(overlayDimView, new FrameLayout.LayoutParams(-1, -1));
        }


        // NIGHTMODE EYE BALM IMAGE
        View eyeBalmView = null;
        for (int index = 0; index < frameLayout.getChildCount(); index++) {
            View child = frameLayout.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (Intrinsics.areEqual(child.getTag(), "MBRN2")) {
                eyeBalmView = child;
                break;
            }
        }

        if (eyeBalmView == null)

        {
            SimpleDraweeView eyeBalmImageView = new SimpleDraweeView(activity);
            eyeBalmView = eyeBalmImageView;
            eyeBalmImageView.setAlpha(1.0f); // fixed full opacity image

            eyeBalmImageView.setTag("MBRN2");
            frameLayout.addView(eyeBalmView, new FrameLayout.LayoutParams(-1, -1));

            eyeBalmImageView.setImageRequest(ImageRequest.fromUri((Uri) ConfigKeys.nightModeEyeConfortImageUrl.getValue()));
        }
        // NIGHT MODE VIEW SET
        if (nightModeEnabled) {
            overlayDimView.setVisibility(View.VISIBLE);
            eyeBalmView.setVisibility(View.VISIBLE);
            // Only PlayerActivity has the current-time overlay; night mode makes it fainter than
            // the normal 0.7.
            if (activity instanceof PlayerActivity) {
                ((PlayerActivity) activity).overlayView.getCurrent_time_overlay().setAlpha(0.24705882f);
            }
        } else {
            overlayDimView.setVisibility(View.GONE);
            eyeBalmView.setVisibility(View.GONE);
            if (activity instanceof PlayerActivity) {
                ((PlayerActivity) activity).overlayView.getCurrent_time_overlay().setAlpha(0.7f);
            }
        }
    }

    /**
     * Finds or creates the "MBR" layer; alpha 0 leaves the screen as is and 1 blacks it out. With
     * night mode on, night-view visibility is applied again afterwards.
     */
    public final void applyOverlayAlpha(final Activity activity, final FrameLayout frameLayout, float alpha) {
        View overlayView = null;
        Iterator<View> children = ViewGroupKt.iterator(frameLayout);

        while (children.hasNext()) {
            View child = children.next();
            if (Intrinsics.areEqual(child.getTag(), "MBR")) {
                overlayView = child;
                break;
            }
        }

        View overlayDimView = overlayView;
        if (overlayDimView == null) {
            overlayDimView = new View(activity);
            overlayDimView.setBackgroundColor(Color.BLACK);
            overlayDimView.setTag("MBR");
            frameLayout.addView(overlayDimView, new FrameLayout.LayoutParams(-1, -1));
        }
        overlayDimView.setAlpha(alpha);

        if (nightModeEnabled) {
            updateOverlayViews(activity, frameLayout);
        }
    }

    /**
     * Builds a new BottomSheet on each call, so the selected marks reflect the state at that
     * moment.
     */
    public final void showBrightnessMenu(Activity activity, FrameLayout frameLayout, Function0<Unit> onChanged) {
        String title = AppContext.getContext().getString(R.string.hud_short_bright);
        BottomSheet ui = new BottomSheet(title, onChanged, false, 4);

        View darkOverlayView = null;
        for (int index = 0; index < frameLayout.getChildCount(); index++) {
            View child = frameLayout.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (Intrinsics.areEqual(child.getTag(), "MBR")) {
                darkOverlayView = child;
                break;
            }
        }

        // With no "MBR" view yet, brightness is full 255. Example: overlayAlpha 0.4 gives
        // round(0.6 * 255) = 153, which becomes 150 below.
        final int brightness = darkOverlayView == null ? 255 : Math.round((1.0f - (overlayAlpha != null ? overlayAlpha : darkOverlayView.getAlpha())) * 255);
        // round down to a multiple of the menu step
        int currentBrightness = brightness / 15 * 15;

        String nightModeLabel = AppContext.getContext().getString(R.string.night_mode);

        BottomSheet.addItem(ui, nightModeLabel, 0, null, 0, new ToggleNightMode(activity, frameLayout), null, false, true, null, null, null, null, nightModeEnabled, nightModeEnabled, null, null, null, null, 249710);

        // Levels run 255, 240, ... 30: sixteen multiples of 15, since the next step, 15, falls
        // below the bound 20. A brightness under 30 rounds to 0 or 15 and marks no item.
        IntIterator levels = RangesKt.step(RangesKt.downTo(255, 20), 15).iterator();

        while (levels.hasNext()) {
            int level = levels.nextInt();
            // Integer division: level 150 gives 15000 / 255 = 58, shown as "58%".
            String label = (level * 100 / 255) + "%";
            boolean selected = level == currentBrightness;
            BottomSheet.addItem(ui, label, 0, null, 0, new SetBrightnessLevel(activity, frameLayout, level, onChanged), null, false, false, null, null, null, null, selected, selected, null, null, null, null, 249838);
        }

        ui.show(activity);
    }

    /**
     * Maps level to alpha, e.g. 90 gives 1 - 90/255 ≈ 0.647, and records it in overlayAlpha before
     * applying it.
     */
    public static final void applyBrightness(BrightnessOverlay overlay, final Activity activity, FrameLayout frameLayout, int level0to255) {
        float alpha = 1.0f - ((float) level0to255 / 255f);
        overlayAlpha = alpha;
        overlay.applyOverlayAlpha(activity, frameLayout, alpha);
    }

    /**
     * Flips nightModeEnabled before calling updateOverlayViews, which reads it, then sets
     * brightness 90 when turning on or full 255 (alpha 0) when turning off.
     */
    public static final class ToggleNightMode extends Lambda implements Function0 {
        public ToggleNightMode(Activity activity, FrameLayout frameLayout) {
            super(0);
            this.activity = activity;
            this.layout = frameLayout;
        }

        public final Activity activity;
        public final FrameLayout layout;

        @Override
        public Object invoke() {
            if (nightModeEnabled) {
                nightModeEnabled = false;
                INSTANCE.updateOverlayViews(activity, layout);
                applyBrightness(INSTANCE, activity, layout, 255);
            } else {
                nightModeEnabled = true;
                INSTANCE.updateOverlayViews(activity, layout);
                applyBrightness(INSTANCE, activity, layout, 90);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Applies its level, then rebuilds the menu through showBrightnessMenu so the selected mark
     * moves to that level.
     */
    public static final class SetBrightnessLevel extends Lambda implements Function0 {
        public SetBrightnessLevel(Activity activity, FrameLayout frameLayout, int value, Function0<Unit> function) {
            super(0);
            this.activity = activity;
            this.layout = frameLayout;
            this.level = value;
            this.onChanged = function;
        }

        public final Activity activity;
        public final FrameLayout layout;
        public final int level;
        public final Function0<Unit> onChanged;

        @Override
        public Object invoke() {
            applyBrightness(INSTANCE, activity, layout, level);
            INSTANCE.showBrightnessMenu(activity, layout, onChanged);
            return Unit.INSTANCE;
        }
    }
}
