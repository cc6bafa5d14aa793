package studio.daldefen.ottnavigator;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.channel.RecordingItem;
import app.config.CrashReporter;
import app.launcher.BaseActivity;
import app.launcher.PipController;
import app.playback.AppState;
import app.playback.PlaybackStarter2;
import app.player.DelayedTaskQueue;
import app.player.PlaybackController;
import app.player.PlaybackUpdater;
import app.player.PlayerKeyHandler;
import app.provider.PlaybackEngine;
import app.settings.KeyAction;
import app.settings.Settings;
import app.settings2.AppUi;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.RetainingDataSourceSupplier;
import com.facebook.imagepipeline.image.CloseableImage;
import com.google.android.gms.cast.framework.CastContext;
import kotlin.Lazy;
import kotlin.LazyKt;
import studio.daldefen.ottnavigator.ui.Bread;
import studio.daldefen.ottnavigator.ui.views.ChannelInfoQuickSwitchView;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;
import wl.ztv.R;

/**
 * The player of live channels, archive programmes and timeshift. The intent names the channel
 * ("channel"), the programme ("show"), the trail ("bread"), live or not ("mode") and the shift in
 * seconds ("shift"); PlaybackController holds what plays, the engine plays it (see
 * PlaybackStarter2 and PlaybackEngine.EngineFactory), PlayerKeyHandler routes the keys and the HUD,
 * the overlay and the picture-in-picture window show around it.
 */
public final class PlayerActivity extends BaseActivity {

    /** The kind of screen, as ClickDispatcher reads it from StudioActivity too. */
    public static int STATE = 1;

    /** How long the error waits before a live stream is opened again. */
    static final long RETRY_DELAY_MS = 3000L;

    /** What plays, under each name its callers use. */
    public PlaybackController playback;
    public PlaybackController playbackController;
    public PlaybackController playerController;

    /** The engine that plays, made for the intent's channel in onCreate; set through setEngine. */
    public PlaybackEngine engine;
    public PlaybackEngine playbackEngine;
    public PlaybackEngine player;

    public PlayerLayerOverlayView overlayView;
    public PlayerHud hud;
    public ChannelInfoQuickSwitchView quickSwitchView;
    public FrameLayout rootLayout;
    /** Holds the player menu; shown while the menu is open. */
    public FrameLayout overlayLayout;
    public PlayerKeyHandler keyHandler;
    public Lazy<PipController> pip;
    public Lazy<PipController> pipController;
    /** The picture-in-picture window under the name the channel menu uses. */
    public Lazy<PipController> playerState;
    /** Set by the channel menu: once the chosen channel plays, its category list opens. */
    public boolean showCategoryAfterPlaybackStart;
    public Lazy<Handler> handler;
    public Lazy<ChannelSwitcher> channelSwitcher;
    public DelayedTaskQueue taskRunner;
    public PlaybackUpdater updater;
    /** The 333 ms tick of the HUD and the overlay. */
    public app.player.PlayerProgressTask progressTask;
    public final ActionDispatcher actionDispatcher = new ActionDispatcher();
    /** The wallpaper shown behind the player while nothing plays (see PlayerProgressTask). */
    public final Lazy<RetainingDataSourceSupplier<CloseableReference<CloseableImage>>> backgroundSupplier =
            LazyKt.lazy(RetainingDataSourceSupplier::new);

    /** The pending seek the keys gather, applied by the progress tick. */
    public RecordingItem seekOffset;
    public boolean hudShown;
    public long lastInteractionTime;
    /** The menus that are open (1 is the player menu). */
    public final Set<Integer> openMenus = new CopyOnWriteArraySet<>();
    public String videoEffect;

    // The sleep timer (see PlaybackUpdater).
    public long timerStart;
    public boolean warnedAt10;
    public boolean warnedAt5;
    public boolean warnedAt1;
    public long liveTimestamp;

    /** Runs a key action the way the remote does. */
    public final class ActionDispatcher {
        public final boolean dispatch(KeyAction action) {
            return keyHandler != null && keyHandler.runAction(action);
        }
    }

    /**
     * Plays a channel chosen as the second stream (the source ProviderSelector picked) in the
     * picture-in-picture window: the PiP key's chooser (ModeSelectAction) and the channel menu's
     * picture-in-picture row.
     */
    public final class ChannelSwitcher {
        public final void switchTo(Channel channel) {
            pip.getValue().show(channel);
        }
    }

    @Override
    public String getLogName() {
        return "player";
    }

    @Override
    public boolean isPlayerActivity() {
        return true;
    }

    // ----- the Kotlin callers' names

    public final PlayerLayerOverlayView getOverlay() {
        return overlayView;
    }

    public final PlayerLayerOverlayView getLayerOverlayView() {
        return overlayView;
    }

    public final PlayerHud getPlayerHud() {
        return hud;
    }

    public final PlaybackEngine getPlayerUi() {
        return engine;
    }

    public final RecordingItem getPendingRecording() {
        return seekOffset;
    }

    public final void setPendingRecording(RecordingItem item) {
        seekOffset = item;
    }

    public final RecordingItem getSeekShift() {
        return seekOffset;
    }

    /** Sets the engine under all its names. */
    public final void setEngine(PlaybackEngine engine) {
        this.engine = engine;
        this.playbackEngine = engine;
        this.player = engine;
    }

    // ----- lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_screen);
        rootLayout = findViewById(R.id.player_root);
        overlayLayout = findViewById(R.id.player_menu_layer);
        overlayView = findViewById(R.id.player_overlay);
        hud = findViewById(R.id.player_hud);
        quickSwitchView = findViewById(R.id.player_quick_switch);
        handler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));

        PlaybackController controller = new PlaybackController(this, null);
        playback = controller;
        playbackController = controller;
        playerController = controller;
        if (!controller.loadFromIntent(getIntent(), null)) {
            // The channel of the intent is unknown: nothing to play.
            finish();
            return;
        }
        // The HUD and the playback starter read the engine from the start: the one for the channel.
        setEngine(PlaybackEngine.Companion.createEngine(controller, null));
        keyHandler = new PlayerKeyHandler(this, controller);
        pip = LazyKt.lazy(() -> new PipController(this, controller));
        pipController = pip;
        playerState = pip;
        channelSwitcher = LazyKt.lazy(ChannelSwitcher::new);
        taskRunner = new DelayedTaskQueue(this);
        overlayView.setSession(controller);
        quickSwitchView.model = controller;
        overlayView.attach((AudioManager) getApplicationContext().getSystemService(AUDIO_SERVICE));
        hud.bind(this, controller);
        timerStart = System.currentTimeMillis() + CrashReporter.clockOffset;
        lastInteractionTime = timerStart;

        updater = new PlaybackUpdater(this);
        handler.getValue().postDelayed(updater, 60000L);
        try {
            progressTask = new app.player.PlayerProgressTask(this, controller);
            handler.getValue().postDelayed(progressTask, 333L);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
        startPlayback(controller.playbackState, controller.currentShow, controller.channel, controller.breadcrumb, 0,
                controller.shiftMs, false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        PlaybackController controller = playback;
        if (controller != null && controller.loadFromIntent(intent, null)) {
            startPlayback(controller.playbackState, controller.currentShow, controller.channel, controller.breadcrumb, 0,
                    controller.shiftMs, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (engine != null && engine.isPrepared() && !engine.isPlaying() && playback != null && !playback.userPaused) {
            PlaybackEngine.play(engine, false, 1, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // In picture-in-picture the stream keeps playing.
        if (engine != null && !(Build.VERSION.SDK_INT >= 24 && isInPictureInPictureMode())) {
            engine.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.getValue().removeCallbacksAndMessages(null);
        }
        PlaybackEngine current = engine;
        if (current != null) {
            current.release();
            current.stop();
        }
        if (pip != null && pip.isInitialized()) {
            pip.getValue().hide();
        }
        if (hud != null && hud.castListener != null) {
            CastContext.getSharedInstance(this).removeCastStateListener(hud.castListener);
        }
        super.onDestroy();
    }

    // ----- keys

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        lastInteractionTime = System.currentTimeMillis() + CrashReporter.clockOffset;
        if (keyHandler != null && keyHandler.handleKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyHandler != null && keyHandler.handleKeyUp(keyCode, event)) {
            return true;
        }
        // Up/down and channel +/- with no action of their own go through the channels (the quick switch).
        if ((keyCode == 19 || keyCode == 20 || keyCode == 166 || keyCode == 167) && keyHandler != null && isUiReady()) {
            quickSwitchView.step(this, keyCode == 19 || keyCode == 166 ? 1 : -1);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (keyHandler != null && keyHandler.handleShortcutKey(keyCode, event)) {
            return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back closes the menu first, then the HUD, and leaves only when neither is showing.
        if (overlayLayout != null && overlayLayout.getVisibility() == View.VISIBLE) {
            hideOverlay(false);
            return;
        }
        if (hudShown) {
            showHud(false);
            return;
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    // ----- starting playback

    /**
     * Plays a channel: mode 0 live, 1 the programme from the archive, shifted by shift ms; flags
     * go to PlaybackController.updateState. force reuses the engine when it accepts the stream.
     */
    public final void startPlayback(int mode, Program program, Channel channel, Bread bread, int flags, long shift, boolean force) {
        if (channel == null || isFinishing()) {
            return;
        }
        lastInteractionTime = System.currentTimeMillis() + CrashReporter.clockOffset;
        handler.getValue().post(new PlaybackStarter2(null, null, null, channel, this, mode, program, bread, flags, force, shift));
    }

    /**
     * Default-argument form: bit 2 of mask drops the programme, 8 the trail, 16 the flags, 32 the
     * shift and 64 force.
     */
    public static void startPlayback(PlayerActivity activity, int mode, Program program, Channel channel, Bread bread, int flags,
            long shift, boolean force, int mask) {
        activity.startPlayback(mode, (mask & 2) != 0 ? null : program, channel, (mask & 8) != 0 ? null : bread,
                (mask & 16) != 0 ? 0 : flags, (mask & 32) != 0 ? 0L : shift, (mask & 64) == 0 && force);
    }

    public static void startPlayback$default(PlayerActivity activity, int mode, Program program, Channel channel, Bread bread,
            int flags, long shift, boolean force, int mask) {
        startPlayback(activity, mode, program, channel, bread, flags, shift, force, mask);
    }

    public static void play(PlayerActivity activity, int mode, Program program, Channel channel, Bread bread, int flags,
            long shift, boolean force, int mask) {
        startPlayback(activity, mode, program, channel, bread, flags, shift, force, mask);
    }

    public static void play$default(PlayerActivity activity, int mode, Program program, Channel channel, Bread bread, int flags,
            long shift, boolean force, int mask) {
        startPlayback(activity, mode, program, channel, bread, flags, shift, force, mask);
    }

    public static void launch(PlayerActivity activity, int mode, Program program, Channel channel, Bread bread, int flags,
            long shift, boolean force, int mask) {
        startPlayback(activity, mode, program, channel, bread, flags, shift, force, mask);
    }

    public static void start(PlayerActivity activity, int mode, Program program, Channel channel, Bread bread, int flags,
            long shift, boolean force, int mask) {
        startPlayback(activity, mode, program, channel, bread, flags, shift, force, mask);
    }

    public static void openChannel(PlayerActivity activity, int mode, Program program, Channel channel, Bread bread, int flags,
            long shift, boolean force, int mask) {
        startPlayback(activity, mode, program, channel, bread, flags, shift, force, mask);
    }

    /** Plays the channel in the given mode with no trail (used by the picture-in-picture swap). */
    public final void openChannel(int mode, Program program, Channel channel, Bread bread) {
        startPlayback(mode, program, channel, bread, 0, 0L, false);
    }

    /** Plays the programme from the archive, position ms into it. */
    public final void playAt(Channel channel, Program program, Bread bread, long position, boolean force) {
        startPlayback(1, program, channel, bread, 0, position, force);
    }

    public static void playAt$default(PlayerActivity activity, Channel channel, Program program, Bread bread, long position,
            boolean force, int mask) {
        activity.playAt(channel, program, bread, (mask & 8) != 0 ? 0L : position, (mask & 16) == 0 && force);
    }

    /** playAt under the name PlaybackLauncher uses. */
    public final void openChannel(Channel channel, Program program, Bread bread, long position, boolean force) {
        playAt(channel, program, bread, position, force);
    }

    public final void play(Channel channel, Program program, Bread bread, long position, boolean force) {
        playAt(channel, program, bread, position, force);
    }

    /** play with its defaults (bit 4: no trail, 8: from the start, 16: not forced). */
    public static void play$default(PlayerActivity activity, Channel channel, Program program, Bread bread, long position,
            boolean force, int mask) {
        activity.play(channel, program, (mask & 4) != 0 ? null : bread, (mask & 8) != 0 ? 0L : position,
                (mask & 16) == 0 && force);
    }

    public final void playArchive(Channel channel, Program program, Bread bread, long position, boolean force) {
        playAt(channel, program, bread, position, force);
    }

    public final void switchChannel(Channel channel, Program program, Bread bread, long position, boolean force) {
        playAt(channel, program, bread, position, force);
    }

    /**
     * Called right before a new stream starts: the previous channel is remembered, a gathered
     * seek and the error state are dropped and the HUD shows the new channel.
     */
    public static void prepareChannel(PlayerActivity activity, int mode, Channel channel, Program program) {
        PlaybackController state = activity.playback;
        if (state != null && state.channel != null && !state.channel.equals(channel)) {
            AppState.lastChannel = new WeakReference<>(state.channel);
        }
        activity.seekOffset = null;
        if (activity.overlayView != null) {
            activity.overlayView.setHudType(PlayerLayerOverlayView.HudType.State);
        }
        activity.showHud(true);
    }

    /** Closes the menus before something else plays (e.g. a search result). */
    public final void prepareForPlayback(boolean closeMenus) {
        if (closeMenus) {
            hideOverlay(false);
        }
    }

    /** The next (or previous) channel of the category that plays. */
    public final void navigate(boolean next) {
        PlaybackController state = playback;
        if (state == null || state.channel == null) {
            return;
        }
        Bread bread = state.breadcrumb;
        Category category = bread != null ? bread.findCategory() : null;
        if (category == null) {
            category = state.channel.category;
        }
        List<Channel> channels = ChannelManager.listChannels(PlaybackManager.channels, category, false, false, false, false, 30);
        if (channels == null || channels.isEmpty()) {
            return;
        }
        int index = channels.indexOf(state.channel);
        int size = channels.size();
        int target = index < 0 ? 0 : (index + (next ? 1 : -1) + size) % size;
        Channel channel = channels.get(target);
        startPlayback(0, null, channel, Bread.Companion.createBread(channel, category, null), 0, 0L, false);
    }

    /** Moves the programme that plays to the given position (ms from its start). */
    public final void seekTo(long position) {
        PlaybackController state = playback;
        if (state == null) {
            return;
        }
        seekOffset = null;
        if (state.playbackState == 1 && engine != null && engine.isPrepared()) {
            engine.seekTo(position);
        } else if (state.currentShow != null) {
            playAt(state.channel, state.currentShow, state.breadcrumb, position, true);
        }
    }

    /** Puts the engine back at the position it had before it was opened again. */
    public final void restorePosition(long position) {
        if (engine != null) {
            engine.seekTo(position);
        }
    }

    // ----- the engine's reports

    public final void onPlaybackStarted() {
        if (overlayView != null) {
            overlayView.setHudType(PlayerLayerOverlayView.HudType.State);
        }
        if (showCategoryAfterPlaybackStart && playback != null) {
            showCategoryAfterPlaybackStart = false;
            new app.player2.ChannelMenuLauncher(playback, 1, null, null, null, 20).showChannelMenu(this);
        }
    }

    /** Plays the channel on the main screen, live. */
    public final void setPlayerChannel(Channel channel) {
        PlaybackController state = playback;
        Category category = state == null || state.breadcrumb == null ? null : state.breadcrumb.findCategory();
        startPlayback(0, null, channel, Bread.Companion.createBread(channel, category, null), 0, 0L, false);
    }

    /** Shows or hides the player menu. */
    public final void setMenuVisible(boolean visible) {
        if (visible) {
            overlayLayout.setVisibility(View.VISIBLE);
            openMenus.add(1);
        } else {
            hideOverlay(true);
        }
    }

    public final void onFirstFrameRendered() {
        if (overlayView != null && overlayView.getHudType() == PlayerLayerOverlayView.HudType.Error) {
            overlayView.setHudType(PlayerLayerOverlayView.HudType.State);
        }
        refreshHud(false);
    }

    public final void onVideoOutputChanged() {
        if (engine != null) {
            engine.updateVideoLayout();
        }
    }

    /**
     * The stream stopped: an archive programme that reached its end goes on with the next
     * programme; otherwise the error is shown and the stream is opened again after a moment.
     */
    public final void onPlaybackEnded(String reason, boolean ended) {
        PlaybackController state = playback;
        if (state == null || isFinishing()) {
            return;
        }
        if (ended && state.playbackState == 1) {
            app.settings2.PlayerMenu.instance.playNext(state, this);
            return;
        }
        showError(reason, true);
    }

    public final void onPlaybackStopped(String reason, boolean ended) {
        onPlaybackEnded(reason, ended);
    }

    public final void finishPlayback(String reason, boolean ended) {
        onPlaybackEnded(reason, ended);
    }

    public final void handlePlaybackFailure(String reason) {
        onPlaybackEnded(reason, false);
    }

    /** Shows the error in the overlay; with retry the same stream is opened again after RETRY_DELAY_MS. */
    public final void showError(String message, boolean retry) {
        if (overlayView != null) {
            overlayView.setHudType(PlayerLayerOverlayView.HudType.Error);
            overlayView.updateHudText();
        }
        if (message != null) {
            CrashReporter.INSTANCE.reportCrash(new RuntimeException(message), "playback");
        }
        showHud(true);
        if (retry) {
            PlaybackController state = playback;
            Channel channel = state == null ? null : state.channel;
            handler.getValue().postDelayed(() -> {
                PlaybackController now = playback;
                if (!isFinishing() && now != null && channel != null && channel.equals(now.channel) && engine != null
                        && overlayView.getHudType() == PlayerLayerOverlayView.HudType.Error) {
                    engine.restart(true);
                }
            }, RETRY_DELAY_MS);
        }
    }

    public static void showError$default(PlayerActivity activity, String message, boolean retry, int mask) {
        activity.showError((mask & 1) != 0 ? null : message, (mask & 2) == 0 && retry);
    }

    public static void showPlaybackError(PlayerActivity activity, String message, boolean retry, int mask) {
        showError$default(activity, message, retry, mask);
    }

    // ----- HUD, overlay and menu

    public final boolean isUiReady() {
        return !isFinishing() && hud != null && !(Build.VERSION.SDK_INT >= 24 && isInPictureInPictureMode());
    }

    public final void showHud(boolean show) {
        if (hud == null) {
            return;
        }
        lastInteractionTime = System.currentTimeMillis() + CrashReporter.clockOffset;
        hud.setVisibility(show ? View.VISIBLE : View.GONE);
        hudShown = show;
        if (playback != null) {
            playback.overlayShown = show;
        }
        if (show) {
            hud.updateInfo(0L);
        }
    }

    public final void updateHud(boolean full) {
        if (hud != null) {
            if (full) {
                hud.updateChannel();
            }
            hud.updateInfo(0L);
        }
    }

    public final void refreshHud(boolean full) {
        updateHud(true);
    }

    public static void refreshHud(PlayerActivity activity, boolean full, int mask) {
        activity.refreshHud((mask & 1) == 0 && full);
    }

    public final void updateControls(boolean full) {
        updateHud(true);
    }

    public static void updateControls$default(PlayerActivity activity, boolean full, int mask) {
        activity.updateControls((mask & 1) == 0 && full);
    }

    /** Shows the HUD (and the overlay's state line) for a while. */
    public final void showOverlay(boolean menu) {
        showHud(true);
        if (overlayView != null && overlayView.getHudType() == null) {
            overlayView.setHudType(PlayerLayerOverlayView.HudType.State);
        }
    }

    public static void showOverlay(PlayerActivity activity, boolean menu, int mask) {
        activity.showOverlay((mask & 1) == 0 && menu);
    }

    /** Closes the player menu (and the HUD too unless keepHud). */
    public final void hideOverlay(boolean keepHud) {
        if (overlayLayout != null) {
            overlayLayout.setVisibility(View.GONE);
        }
        openMenus.remove(1);
        if (!keepHud) {
            showHud(false);
        }
    }

    public static void hideOverlay$default(PlayerActivity activity, boolean keepHud, int mask) {
        activity.hideOverlay((mask & 1) == 0 && keepHud);
    }

    public static void hideOverlays(PlayerActivity activity, boolean keepHud, int mask) {
        hideOverlay$default(activity, keepHud, mask);
    }

    public static void closePanels(PlayerActivity activity, boolean keepHud, int mask) {
        hideOverlay$default(activity, keepHud, mask);
    }

    public static void closeMenu(PlayerActivity activity, boolean keepHud, int mask) {
        hideOverlay$default(activity, keepHud, mask);
    }

    /** Shows or hides the HUD on request of the overlay's touch zones. */
    public final void requestShowControls(boolean show) {
        showHud(show || !hudShown);
    }

    /** Fullscreen (system bars hidden) or not. */
    public final void applyFullscreen(boolean fullscreen) {
        if (fullscreen) {
            applyFullscreenFlags(getWindow());
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    public static void applyFullscreen(PlayerActivity activity, boolean fullscreen) {
        activity.applyFullscreen(fullscreen);
    }

    /** Live (true) or archive (false) look of the HUD. */
    public static void setPlayerMode(PlayerActivity activity, boolean live, int mask) {
        activity.updateHud(true);
    }

    /** Runs what a key action asks for once it is done: 1 hides the menu and HUD, 2 shows the HUD. */
    public final void applyAfterEffect(int effect) {
        if (effect == 1) {
            hideOverlay(false);
        } else if (effect == 2) {
            showOverlay(false);
        }
    }

    /** Stores the chosen video effect and applies it. */
    public final void applyVideoEffect(String effect) {
        Settings.Companion.set(Settings.VIDEO_EFFECT, effect);
        applySetting(effect);
    }

    /** Applies a video effect to the picture: the layout is computed again with it. */
    public final void applySetting(String effect) {
        videoEffect = effect;
        if (engine != null) {
            engine.updateVideoLayout();
        }
    }

    /** Picture in picture (API 26 and later). */
    public final void startPip() {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                hideOverlay(false);
                enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
            } catch (Exception e) {
                AppUi.INSTANCE.showMessage(this, getString(R.string.not_supported_by_device), null);
            }
        }
    }
}
