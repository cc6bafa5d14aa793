/*
 * Base for the app's dialogs: a subclass supplies a layout and may override the hooks, and its own
 * show calls this show to build and configure a TrackedDialog. This method never displays the
 * window, so the subclass calls dialog.show() itself afterwards. The dialog field stays null until
 * show runs, so startCountdown and dismiss need show first. Dismissal reaches onDismissed through
 * the callback given to TrackedDialog, and key events go to a DialogKeyHandler built around this
 * object.
 */
package app.player2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.catalog.PlaybackManager;
import app.settings.KeyAction;
import app.settings2.AppUi;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.launcher.BrightnessOverlay;

public abstract class BaseDialog {
    public final int theme;
    public TrackedDialog dialog;
    public final AppUi.KeyRepeatGuard windowHelper;

    public BaseDialog(int theme) {
        this.theme = theme;
        this.windowHelper = new AppUi.KeyRepeatGuard();
    }

    public abstract int getLayoutId();
    public boolean isDismissible() {
        return true;
    }
    /** Whether a touch outside the dialog cancels it (TextInputDialog turns this off). */
    public boolean isCancelableOnTouchOutside() {
        return true;
    }
    public boolean isFullScreen() {
        // ProviderWidget instances keep their own window size; every other subclass is stretched
        // to fill the screen in show.
        return !(this instanceof ProviderWidget);
    }
    public boolean onKeyEvent(KeyAction input) {
        return false;
    }
    public void onDismissed() {
    }
    public void show(Activity activity) {
        class DismissCallback extends Lambda implements Function0 {
            DismissCallback() {
                super(0);
            }

            public final Object invoke() {
                onDismissed();
                return Unit.INSTANCE;
            }
        };
        // The local DismissCallback lets TrackedDialog report dismissal back to this object's
        // onDismissed hook.
        this.dialog = new TrackedDialog(activity, this.theme, new DismissCallback());
        // Window setup errors are reported and skipped so the content can still be set.
        // requestWindowFeature has to run before setContentView, which is why it sits in this
        // block ahead of it.
        try {
            Window window = dialog.getWindow();
            if (window != null) window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            Window window2 = dialog.getWindow();
            if (window2 != null) window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A ProviderWidget cannot be cancelled with Back; other dialogs can.
            dialog.setCancelable(!(this instanceof ProviderWidget));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            AppUi.INSTANCE.applyWindowPadding(dialog.getWindow());
        } catch (Exception ex) {
            CrashReporter.INSTANCE.reportCrash(ex, null);
        }
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        dialog.setContentView(getLayoutId());
        Number alpha = BrightnessOverlay.overlayAlpha;
        if (alpha != null) {
            float value = alpha.floatValue();
            // An alpha of 1 or more is skipped. Below that, a black full-size view at that alpha
            // is laid over the content, so 0.3 gives a 30% black layer.
            if ( ! (value >= 1.0F) ) {
                View v = new View(activity);
                v.setBackgroundColor(Color.BLACK);
                v.setAlpha(value);
                dialog.addContentView(v, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        }
        if (isFullScreen()) {
            Window window = dialog.getWindow();
            if (window != null) window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        // Set last, after all other setup; a subclass may replace it after calling this method.
        dialog.setOnKeyListener(new DialogKeyHandler(this));
    }
    public final void startCountdown(Number ms) {
        // Nothing is scheduled for zero or negative delays, or when the dialog is not on screen.
        if (ms.intValue() > 0 && dialog.isShowing()) {
            // A weak reference, so the pending callback does not keep this dialog reachable.
            WeakReference weakReference = new WeakReference<>(this);
            PlaybackManager.INSTANCE.scheduleCallback(ms, new DialogUpdateLambda(weakReference, ms));
        }
    }
    public final void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
