/*
 * Full-screen VOD player whose state and views live in a VodPlayerController built in onCreate.
 * While the menu panel is hidden, D-pad and media keys become accumulated seek steps, control
 * toggles or the pause action. The lifecycle owns the ExoPlayer: onResume builds one after
 * restoring brightness, or resumes the existing one. onPause pauses it and reports progress, and
 * onStop stops and releases it, so each resume after a stop starts with a fresh player. Back
 * closes open panels before leaving.
 */
package studio.daldefen.ottnavigator;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ramotion.fluidslider.FluidSlider;

import app.config.CrashReporter;
import ext.SeekMath;
import app.launcher.BaseActivity;
import app.launcher.BrightnessOverlay;
import app.launcher.PausableHandler;
import app.mediasource.PlayerFactory;
import app.playback.PlaybackListener;
import app.playback.PlayerEventListener;
import app.playback.PlayerMenu;
import app.playback.PauseItemTitle;
import app.playback.PauseItemAction;
import app.playback.PauseItemState;
import app.playback.VodPlayerController;
import app.player.DisplayModeHelper;
import app.provider.CastState2;
import seek.SeekJump;
import app.settings2.ConfigKeys;
import app.settings2.KeyCodeSets;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import com.google.android.exoplayer2.ExoPlayer;
import v4.CallbackRunnable;

import wl.ztv.R;

public final class VodPlayActivity extends BaseActivity {

    /**
     * Null before onCreate; every handler checks it before use.
     */
    public VodPlayerController controller;

    @Override
    public String getLogName() {
        return (String) ((Lazy) ConfigKeys.hostKey).getValue();
    }

    @Override
    public boolean isPlayerActivity() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        VodPlayerController controller = this.controller;
        // With the menu panel open, keys skip seeking and go to default handling.
        if (controller != null && controller.views.menuPanel.getVisibility() != View.VISIBLE) {
            int step;
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                case KeyEvent.KEYCODE_BUTTON_R2:
                case KeyEvent.KEYCODE_F9:
                case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
                    // Forward steps speed up with key repeat: counts 0–14 give 1, 15–39 give 3,
                    // and 40 or more give 5.
                    step = event.getRepeatCount() < 15 ? 1 : event.getRepeatCount() < 40 ? 3 : 5;
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                case KeyEvent.KEYCODE_BUTTON_L2:
                case KeyEvent.KEYCODE_F7:
                case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
                    // Backward steps speed up less: -1 below 15 repeats, -2 after that.
                    step = -(event.getRepeatCount() < 15 ? 1 : 2);
                    break;
                default:
                    step = 0;
                    break;
            }
            if (step != 0) {
                // repeated presses add up to one pending seek
                controller.seeking = true;
                SeekJump pending = controller.pendingSeek;
                // A new jump takes the time of its first press, and later presses keep that start
                // time.
                long startTime = pending == null ? System.currentTimeMillis() + CrashReporter.clockOffset : pending.startTime;
                // Steps add up, e.g. a pending 3 plus a new 1 gives 4; opposite presses can cancel
                // to 0.
                int steps = step + (pending == null ? 0 : pending.steps);
                // A total of 0 clears the pending seek rather than storing an empty jump.
                SeekJump jump = steps != 0 ? new SeekJump(steps, startTime) : null;
                controller.pendingSeek = jump;
                FluidSlider seekBar = controller.views.seekBar;
                long current = controller.currentPosition();
                float position = SeekMath.offsetMillis(jump) + current;
                // Dividing by the duration gives the slider fraction. The max keeps the divisor at
                // least 1 while the duration is still 0.
                seekBar.setPosition(position / Math.max(1L, controller.state.durationMs));
                controller.showHud(true);
                // Each step posts its own callback one second later, so several can be queued at
                // once.
                controller.handler.postDelayed(new CallbackRunnable(controller), 1000L);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        VodPlayerController controller = this.controller;
        if (controller != null && controller.views.menuPanel.getVisibility() != View.VISIBLE) {
            if (KeyCodeSets.selectKeys.contains(keyCode)) {
                VodPlayerController.toggleControls(controller, null, 1);
                return true;
            }
            // Stop, start and every play or pause key share one path: the menu's PauseItemAction.
            if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP || keyCode == KeyEvent.KEYCODE_BUTTON_START
                    || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE
                    || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                PlayerMenu menu = controller.menu;
                new PauseItemTitle(menu);
                PauseItemAction action = new PauseItemAction(menu);
                new PauseItemState(menu);
                action.invoke();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vod_play_screen);
        // Order matters: the handler and state must exist before the state is published to
        // CastState2 and before the ProgressTask is posted.
        VodPlayerController controller = new VodPlayerController(this);
        controller.inflater = LayoutInflater.from(this);
        controller.handler = new PausableHandler(this);
        controller.state = controller.new VodState();
        controller.views = controller.new PlayerViews();
        VodPlayerController.VodState state = controller.state;
        WeakReference weakReference = new WeakReference(state);
        // CastState2 holds the state only weakly, so it does not keep the controller alive.
        CastState2.controllerRef = weakReference;
        PausableHandler pausableHandler = controller.handler;
        // The first progress task runs one second after creation. The handler is paused in onPause
        // and unpaused in onResume.
        pausableHandler.postDelayed(controller.new ProgressTask(), 1000);
        this.controller = controller;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (controller != null) {
            controller.handler.setPaused(true);
            if (controller.player != null) {
                // The player stays alive but halted; onResume restarts it with
                // setPlayWhenReady(true).
                controller.player.setPlayWhenReady(false);
            }
            VodPlayerController.reportProgress(controller, null, 1);
        }
    }

    @Override
    public void onStop() {
        if (controller != null) {
            if (controller.player != null) controller.player.stop();
            if (controller.player != null) controller.player.release();
            // Clearing the field makes the next onResume build a new player instead of touching
            // the released one.
            controller.player = null;
        }
        // The display mode is restored even when no controller exists.
        DisplayModeHelper.restoreDefaultMode(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (controller != null) {
            controller.handler.setPaused(false);
            // A null player means either the first start or a return after onStop.
            if (controller.player == null) {
                Activity activity = controller.activity;
                FrameLayout topLayer = controller.views.topLayer;
                // apply saved brightness settings
                Number value = BrightnessOverlay.savedAlpha;
                // A saved value becomes the window's screenBrightness; null leaves the window
                // brightness unchanged.
                if (value != null) {
                    float brightness = value.floatValue();
                    WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                    layoutParams.screenBrightness = brightness;
                    activity.getWindow().setAttributes(layoutParams);
                }
                value = BrightnessOverlay.overlayAlpha;
                if (value != null) {
                    float alpha = value.floatValue();
                    // The overlay is applied only for alpha below 1, e.g. 0.6 applies and 1.0
                    // skips.
                    if (!(alpha >= 1.0f)) {
                        BrightnessOverlay.INSTANCE.applyOverlayAlpha(activity, topLayer, alpha);
                    }
                }
                // playback pipeline
                PlayerFactory.PlayerBundle bundle = PlayerFactory.INSTANCE.createPlayer(controller.activity, null, false);
                // The bundle's track selector is stored as mediaSource.
                controller.player = bundle.player;
                controller.mediaSource = bundle.trackSelector;
                // Listeners and the surface attach only to a non-null player, but startPlayback
                // runs either way.
                if (controller.player != null) {
                    controller.player.addListener(new PlaybackListener(controller));
                }
                if (controller.player != null) {
                    controller.player.addListener(new PlayerEventListener(controller));
                }
                if (controller.player != null) {
                    ExoPlayer player = controller.player;
                    player.setVideoSurfaceView(controller.views.surfaceView);
                }
                controller.startPlayback(true);
            } else {
                controller.player.setPlayWhenReady(true);
            }
            controller.showHud(false);
        }
    }

    @Override
    public void onBackPressed() {
        if (controller != null) {
            // Each press closes one panel, menu first and then info. Only with both hidden does
            // the activity go back.
            if (controller.views.menuPanel.getVisibility() == View.VISIBLE) {
                controller.views.menuPanel.setVisibility(View.GONE);
                return;
            }
            if (controller.views.infoPanel.getVisibility() == View.VISIBLE) {
                controller.views.infoPanel.setVisibility(View.GONE);
                return;
            }
        }
        getOnBackPressedDispatcher().onBackPressed();
    }
}
