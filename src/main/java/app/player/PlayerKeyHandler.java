/*
 * Turns remote-control and keyboard key events in the player into actions. handleKeyDown stamps
 * each press into lastKeyPress, asks PlayerMenu for the configured KeyAction, and either runs it
 * at once or starts tracking the key; otherwise it handles seek, digit and next/previous keys
 * itself. handleKeyUp acts only on the release of that same key within two seconds, so it depends
 * on handleKeyDown having run first. runAction, also reached through perform and
 * handleShortcutKey, dispatches an action by its enum ordinal to menus, seeking, volume,
 * picture-in-picture and screen options, then applies the action's after-effect. Seek keys and
 * seek actions share the activity's seekOffset step count, and every path respects the
 * controller's screenLocked flag.
 */
package app.player;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.internal.Intrinsics;

import app.actions.ChannelMenu;
import app.actions.ProceedAction;
import app.actions.ShowSelectorAction;

import app.catalog.ChannelManager;
import app.catalog.PermissionRequester;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.catalog.StartupTask;
import app.catalog.ResizeModeChange;

import app.channel.Category;
import app.channel.Channel;
import app.channel.ChannelDefaults;
import app.channel.Program;
import app.channel.RecordingItem;

import app.channellist.RecentChannelsCategory;
import app.channellist.RecentStreamsPresenter;

import app.config.CrashReporter;

import app.epg2.EpgProgram;

import app.launcher.BrightnessOverlay;
import app.launcher.PipController;

import app.playback.AppContext;
import app.playback.AppState;
import app.playback.ClickHandler;
import app.playback.KeyHandler;

import app.player2.BottomSheet;
import app.player2.ChannelMenuLauncher;
import app.player2.ChannelNumberSwitch;
import app.player2.DurationStepper;
import app.player2.InfoSheetDialog;
import app.player2.ItemPicker;
import app.player2.ItemSheet;
import app.player2.MainMenuBuilder;
import app.player2.OffsetClickListener;
import app.player2.ProviderChooser;
import app.player2.ProviderMenu;
import app.player2.ProviderWidget;
import app.player2.SearchDialog;
import app.player2.StepClickListener;

import app.playlist.ProviderSelector;

import app.provider.AnalyticsLogger;
import app.provider.PlaybackEngine;
import app.provider.ProviderRepository;

import app.settings.KeyAction;
import app.settings.Settings;

import app.settings2.AppUi;
import app.settings2.KeyCodeSets;
import app.settings2.PlayerMenu;
import app.settings2.AppInfo;

import kotlin.ranges.IntRange;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.StudioActivity;
import studio.daldefen.ottnavigator.ui.Bread;
import studio.daldefen.ottnavigator.ui.views.ChannelInfoQuickSwitchView;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import wl.ztv.R;

public final class PlayerKeyHandler {
    /**
     * Activity whose overlay, quick-switch view, picture-in-picture controller and seekOffset the
     * handlers read and change.
     */
    public final PlayerActivity activity;
    /**
     * Source of the current channel, mode, breadcrumb and screen lock; in this class mode 1 takes
     * the step-offset seek path and mode 0 the archive seek path.
     */
    public final PlaybackController playerState;
    /**
     * Key code and clock-offset-adjusted time of the last press that was not canceled; handleKeyUp
     * compares against it to ignore releases of other keys or of presses older than two seconds.
     */
    public Pair<Integer, Long> lastKeyPress;

    public PlayerKeyHandler(PlayerActivity activity, PlaybackController playerState) {
        this.activity = activity;
        this.playerState = playerState;
        // Starts at key code 0 and time 0, so a release before any press falls outside the
        // two-second window and only BACK (4) is reported handled.
        Integer keyCode = 0;
        Long time = 0L;
        lastKeyPress = new Pair<>(keyCode, time);
    }

    /**
     * Returns true when the press is consumed; a canceled event is left to the caller. Each branch
     * returns as soon as it claims the key, so their order sets precedence: open quick switch,
     * mapped action, tracked keys, mapped but deferred action, screen lock, seek groups, digits,
     * next/previous.
     */
    @SuppressLint("InlinedApi")
    public final boolean handleKeyDown(int keyCode, KeyEvent event) {
        PlayerLayerOverlayView.HudType seeking = PlayerLayerOverlayView.HudType.Seeking;
        if (event.isCanceled()) {
            return false;
        }
        Integer pressedKey = keyCode;
        // Uses the same clock offset as the comparison in handleKeyUp, so the two-second window is
        // measured on one clock.
        Long pressedAt = System.currentTimeMillis() + CrashReporter.clockOffset;
        lastKeyPress = new Pair<>(pressedKey, pressedAt);
        Set<Integer> primaryKeys = KeyCodeSets.primaryKeyCodes;
        // While the quick-switch view is open, presses of primary keys are swallowed here; the
        // matching release confirms the switch in handleKeyUp.
        if (primaryKeys.contains(keyCode)) {
            ChannelInfoQuickSwitchView quickSwitch = activity.quickSwitchView;
            if (quickSwitch.isOpen()) {
                return true;
            }
        }
        PlayerMenu menu = PlayerMenu.instance;
        // Looks up the action configured for this key in the current player state; KeyAction.NONE
        // means no mapping.
        KeyAction action = menu.resolveAction(keyCode, playerState);
        KeyAction none = KeyAction.NONE;
        if (action != none) {
            Function0<Boolean> isEnabled = action.isEnabled;
            // An action whose isEnabled function yields true runs on the press; otherwise it waits
            // for the release, where handleKeyUp runs it. A null isEnabled counts as false.
            if (isEnabled != null && isEnabled.invoke().booleanValue()) {
                runAction(action);
                return true;
            }
        }
        // Android key codes 19 DPAD_UP, 20 DPAD_DOWN and 82 MENU, plus the primary keys.
        // startTracking lets the framework report a long press and the later release for these
        // keys, so they are claimed here even when nothing runs yet.
        if (primaryKeys.contains(keyCode) || keyCode == 19 || keyCode == 20 || keyCode == 82) {
            event.startTracking();
            return true;
        }
        // DPAD_LEFT (21) and DPAD_RIGHT (22) are tracked outside mode 1 or when mapped to an
        // action; in mode 1 with no mapping they fall through to the step-seek branches below.
        if ((keyCode == 21 || keyCode == 22) && (playerState.mode != 1 || action != none)) {
            event.startTracking();
            return true;
        }
        // Any other mapped key whose action did not run on the press is still consumed, so its
        // release can run it.
        if (action != none) {
            return true;
        }
        PlaybackController controller = playerState;
        // A locked screen swallows every remaining key, including seek, digit and next/previous
        // keys.
        if (controller.screenLocked) {
            return true;
        }
        // Backward-seek group, including DPAD_LEFT (21) and MEDIA_REWIND (89). DPAD_LEFT only
        // arrives here in mode 1, because the check above returns for it in any other mode.
        if (keyCode == 21 || keyCode == 89 || keyCode == 137 || keyCode == 275 || keyCode == 104) {
            if (activity.isUiReady()) {
                PlaybackController state = playerState;
                int mode = state.mode;
                if (mode == 1) {
                    // Held keys speed up: the first 15 repeats move one step, later ones two.
                    // Example: seekOffset at 3 steps with a repeat count of 20 gives step 2 and a
                    // new total of 3 - 2 = 1.
                    int step = event.getRepeatCount() < 15 ? 1 : 2;
                    PlayerActivity owner = activity;
                    RecordingItem current = owner.seekOffset;
                    long time = System.currentTimeMillis() + CrashReporter.clockOffset;
                    int steps = -step + (current == null ? 0 : current.steps);
                    // A total of zero clears seekOffset rather than storing an empty offset; the
                    // stored time records when the offset last changed.
                    owner.seekOffset = steps != 0 ? new RecordingItem(steps, time) : null;
                    PlayerLayerOverlayView overlay = activity.overlayView;
                    overlay.setHudType(seeking);
                } else if (mode == 0 && state.channel.hasArchive) {
                    // Outside mode 1, rewinding needs an archive-capable channel and seeks by
                    // 60000 ms.
                    menu.seekBy(state, false, 60000);
                }
            }
            // The overlay is shown for every key in the group, even when the UI is not ready or no
            // seek happened.
            PlayerActivity.showOverlay(activity, false, 1);
            return true;
        }
        // Forward-seek group, including DPAD_RIGHT (22) and MEDIA_FAST_FORWARD (90); only mode 1
        // moves the step offset, other modes just show the overlay.
        if (keyCode == 22 || keyCode == 90 || keyCode == 139 || keyCode == 274 || keyCode == 105) {
            if (activity.isUiReady() && playerState.mode == 1) {
                // Forward steps grow faster than backward ones: 1 for the first 15 repeats, 3 up
                // to repeat 39, then 5. Example: a repeat count of 30 adds 3 steps.
                int step = event.getRepeatCount() < 15 ? 1 : event.getRepeatCount() < 40 ? 3 : 5;
                PlayerActivity owner = activity;
                RecordingItem current = owner.seekOffset;
                long time = System.currentTimeMillis() + CrashReporter.clockOffset;
                int steps = step + (current == null ? 0 : current.steps);
                owner.seekOffset = steps != 0 ? new RecordingItem(steps, time) : null;
                PlayerLayerOverlayView overlay = activity.overlayView;
                overlay.setHudType(seeking);
            }
            PlayerActivity.showOverlay(activity, false, 1);
            return true;
        }
        // KEYCODE_0 to KEYCODE_9. The press is only claimed here; the channel-number switch opens
        // on the release in handleKeyUp. Without premium the press falls through to return false.
        if (7 <= keyCode && keyCode <= 16) {
            // Digit keys are consumed here unless they are configured to pass through
            if (!Settings.getBoolean(Settings.passDigitKeys, false, 1, null)) {
                if (AppContext.get().isPremium()) {
                    return true;
                }
            }
        } else if (keyCode != 32) {
            // MEDIA_NEXT (87) and MEDIA_PREVIOUS (88) move to the next or previous channel through
            // PlayerMenu.
            if (keyCode == 87) {
                menu.playNext(controller, activity);
                return true;
            }
            if (keyCode == 88) {
                menu.playPrevious(controller, activity);
                return true;
            }
        }
        // Unclaimed keys go back to the caller for default handling.
        return false;
    }

    /**
     * Acts on the release that matches the last recorded press. Mapped actions not run on the
     * press run here, and slash, audio-track, captions, one further key and digit keys open their
     * menus; any release outside the two-second window, or of a different key, is handled only if
     * it is BACK (4).
     */
    @SuppressLint("InlinedApi")
    public final boolean handleKeyUp(int keyCode, KeyEvent event) {
        boolean canceled = event.isCanceled();
        if (canceled) {
            return false;
        }
        // Only the release of the key pressed within the last two seconds is handled here
        if (lastKeyPress.getFirst().intValue() == keyCode) {
            // Two-second window: with a press at time t and a release at t + 2500, t + 2000 is
            // earlier than now, so the release skips this block.
            if (!(lastKeyPress.getSecond().longValue() + 2000 < System.currentTimeMillis() + CrashReporter.clockOffset)) {
                // Releasing a primary key while the quick switch is open confirms it: onConfirm
                // runs if set, and the release is consumed.
                if (KeyCodeSets.primaryKeyCodes.contains(keyCode)) {
                    ChannelInfoQuickSwitchView quickSwitch = activity.quickSwitchView;
                    if (quickSwitch.isOpen()) {
                        ChannelInfoQuickSwitchView view = activity.quickSwitchView;
                        boolean confirmed;
                        if (!view.isOpen()) {
                            confirmed = false;
                        } else {
                            Runnable onConfirm = view.onConfirm;
                            if (onConfirm != null) {
                                onConfirm.run();
                            }
                            confirmed = true;
                        }
                        if (confirmed) {
                            return true;
                        }
                    }
                }
                // Same lookup as on the press. If isEnabled is true the action already ran on key
                // down, so the release is only consumed; otherwise the action runs now and its
                // result is returned.
                KeyAction action = PlayerMenu.instance.resolveAction(keyCode, playerState);
                if (action != KeyAction.NONE) {
                    Function0<Boolean> isEnabled = action.isEnabled;
                    if (isEnabled != null && isEnabled.invoke().booleanValue()) {
                        return true;
                    }
                    return runAction(action);
                }
                // KEYCODE_SLASH (76): with Shift held (meta state 1) it opens the quick menu,
                // otherwise the details panel.
                if (keyCode == 76) {
                    if (event.hasModifiers(1)) {
                        new ChannelListWidget(playerState).showQuickMenu();
                    } else {
                        new ChannelListWidget(playerState).showDetails(null);
                    }
                    return true;
                }
                // KEYCODE_MEDIA_AUDIO_TRACK (222) and KEYCODE_CAPTIONS (175) both open the same
                // track menu.
                if (keyCode == 222) {
                    new ChannelListWidget(playerState).showTrackMenu(null);
                } else if (keyCode == 175) {
                    new ChannelListWidget(playerState).showTrackMenu(null);
                } else if (keyCode == 241) {
                    new ChannelListWidget(playerState).showOptions(null);
                } else if ((7 <= keyCode && keyCode <= 16) && !Settings.getBoolean(Settings.passDigitKeys, false, 1, null)) {
                    if (AppContext.get().isPremium()) {
                        // Plays the channel the number switch resolves, with the breadcrumb
                        // carried over to that channel.
                        final class DigitChannelCallback extends Lambda implements Function1 {
                            @Override
                            public Object invoke(Object value) {
                                Channel channel = (Channel) value;
                                PlaybackController controller = PlayerKeyHandler.this.playerState;
                                PlayerActivity.play(controller.activity, 0, null, channel,
                                        Bread.Companion.forChannel(controller.bread, channel), 0, 0L, false, 112);
                                return Unit.INSTANCE;
                            }

                            public DigitChannelCallback() {
                                super(1);
                            }
                        }
                        Bread bread = playerState.bread;
                        // The switch searches the category taken from the breadcrumb, falling back
                        // to the current channel's category when there is no breadcrumb or it
                        // yields none.
                        Category category = bread != null ? bread.findCategory() : null;
                        new ChannelNumberSwitch(new DigitChannelCallback(), category == null ? playerState.channel.category : category)
                                .show(playerState.activity, keyCode - 7);
                    } else {
                        AppUi.instance.showMessage(activity, AppContext.get().getString(R.string.feature_requires_premium), null);
                    }
                    return true;
                }
                return false;
            }
        }
        // Outside the window or for a different key, BACK is reported handled and everything else
        // is not.
        return keyCode == 4;
    }

    /**
     * Maps primary keys, DPAD left, right, up and down and MENU to their own configured action
     * setting and runs it; other keys, or a null setting, are not handled. The result of runAction
     * is ignored, so a mapped key always counts as handled.
     */
    public final boolean handleShortcutKey(int keyCode, KeyEvent event) {
        KeyAction action;
        if (KeyCodeSets.primaryKeyCodes.contains(keyCode)) {
            action = Settings.primaryKeyAction.get();
        } else if (keyCode == 21) {
            action = Settings.leftKeyAction.get();
        } else if (keyCode == 22) {
            action = Settings.rightKeyAction.get();
        } else if (keyCode == 19) {
            action = Settings.upKeyAction.get();
        } else if (keyCode == 20) {
            action = Settings.downKeyAction.get();
        } else if (keyCode == 82) {
            action = Settings.menuKeyAction.get();
        } else {
            action = null;
        }
        if (action == null) {
            return false;
        }
        runAction(action);
        return true;
    }

    /** runAction, under the name the HUD's button uses for its configured action. */
    public final boolean perform(KeyAction action) {
        return runAction(action);
    }

    /**
     * Returns false for NONE, for unknown ordinals and when a volume action changes nothing;
     * blocked premium or locked actions are consumed with a message. Cases are selected by
     * ordinal, so they follow the declaration order of KeyAction and shift if constants are
     * inserted or reordered. Most cases break to the shared after-effect step at the end; cases 49
     * (when supported) and 53 apply it themselves and return early.
     */
    public final boolean runAction(KeyAction action) {
        PlayerLayerOverlayView.HudType seeking = PlayerLayerOverlayView.HudType.Seeking;
        PlayerLayerOverlayView.HudType volume = PlayerLayerOverlayView.HudType.Volume;
        if (action == KeyAction.NONE) {
            return false;
        }
        // Premium-only actions still report handled when blocked, so the key is consumed; the
        // notice is skipped while PlaybackManager.suppressPremiumNotice is set.
        if (action.requiresPremium) {
            if (!AppContext.get().isPremium()) {
                if (!PlaybackManager.suppressPremiumNotice) {
                    AppUi.instance.showMessage(playerState.activity, AppContext.get().getString(R.string.feature_requires_premium), null);
                }
                return true;
            }
        }
        // While the screen is locked only KeyAction.UNLOCKABLE gets through; every other action is
        // consumed with a notice.
        if (playerState.screenLocked && action != KeyAction.UNLOCKABLE) {
            AppUi.instance.showMessage(activity, AppContext.get().getString(R.string.screen_is_locked), null);
            return true;
        }
        switch (action.ordinal()) {
            case 1:
                // Cases 1 to 4 open the channel menu, each only once the activity UI is ready;
                // cases 2 and 3 start it at the lazily built root and favorites categories.
                if (activity.isUiReady()) {
                    new ChannelMenuLauncher(playerState, 0, null, null, null, 30).showChannelMenu(activity);
                }
                break;
            case 2:
                if (activity.isUiReady()) {
                    Category root = (Category) ((kotlin.Lazy) ChannelDefaults.rootCategory).getValue();
                    new ChannelMenuLauncher(playerState, 1, null, root, null, 20).showChannelMenu(activity);
                }
                break;
            case 3:
                if (activity.isUiReady()) {
                    Category favorites = (Category) ((kotlin.Lazy) ChannelDefaults.favoritesCategory).getValue();
                    new ChannelMenuLauncher(playerState, 1, null, favorites, null, 20).showChannelMenu(activity);
                }
                break;
            case 4:
                if (activity.isUiReady()) {
                    new ChannelMenuLauncher(playerState, 1, null, null, null, 24).showChannelMenu(activity);
                }
                break;
            case 5:
                PlayerMenu.instance.showPlaybackMenu(playerState);
                break;
            case 6:
                {
                    // Cycle through resize modes 1..8
                    PlaybackEngine engine = playerState.activity.engine;
                    int current = engine.scaleMode;
                    // IntRange(1, 8).getLast() is 8, so next runs through 2..8 and wraps to 1: a
                    // current mode of 8 becomes 9, falls outside the range and resets to 1, and a
                    // mode of 0 becomes 1.
                    int last = new IntRange(1, 8).getLast();
                    int next = current + 1;
                    if (!(1 <= next && next <= last)) {
                        next = 1;
                    }
                    Channel channel = playerState.channel;
                    // The new mode is saved in the channel's settings before it is applied to the
                    // engine, so it persists for this channel.
                    PlaybackManager.channels.settingsFor(channel).update(new ResizeModeChange(next));
                    PlaybackEngine updated = playerState.activity.engine;
                    updated.scaleMode = next;
                    updated.applyResizeMode();
                    break;
                }
            case 7:
                {
                    // Picture-in-picture is attempted only on API 26 and later; older systems get
                    // a message.
                    if (Build.VERSION.SDK_INT >= 26) {
                        playerState.activity.startPip();
                        break;
                    }
                    AppUi.instance.showMessage(playerState.activity, AppContext.get().getString(R.string.err_need_newer_android), null);
                    break;
                }
            case 8:
                {
                    // The second channel comes from the app-wide weak reference, or, when that is
                    // unset or cleared, from the controller's previous channel; it is dropped if
                    // it equals the channel now playing.
                    WeakReference<Channel> lastRef = AppState.lastChannel;
                    Channel candidate;
                    if (lastRef == null) {
                        candidate = null;
                    } else {
                        candidate = lastRef.get();
                    }
                    if (candidate == null) {
                        Pair previous = playerState.previousChannel;
                        if (previous == null) {
                            candidate = null;
                        } else {
                            candidate = (Channel) previous.getFirst();
                        }
                    }
                    Channel other = candidate == null || Intrinsics.areEqual(candidate, playerState.channel) ? null : candidate;
                    // pickProvider chooses the channel for the second view from that candidate and
                    // the current channel; a non-null result is shown in the picture-in-picture
                    // view.
                    Channel picked = ProviderSelector.pickProvider(activity, other, kotlin.collections.CollectionsKt.listOfNotNull(playerState.channel));
                    if (picked != null) {
                        activity.pip.getValue().show(picked);
                        break;
                    }
                    // With no pick and a single multi-stream provider, a chooser opens for the
                    // breadcrumb's category and the current channel.
                    if (ProviderRepository.instance.hasSingleMultiStreamProvider()) {
                        // retry holds the no-op function until the callback below is stored in it;
                        // the callback runs only after that, so the ModeSelectAction it builds
                        // always sees the callback itself in the reference.
                        ObjectRef retry = new ObjectRef<>();
                        retry.element = NoopBiAction.instance;
                        final class ProviderCallback extends Lambda implements Function2 {
                            @Override
                            public Object invoke(Object first, Object second) {
                                Category category = (Category) first;
                                Channel channel = (Channel) second;
                                new ProviderChooser(category, null, null, channel, new ModeSelectAction(PlayerKeyHandler.this, retry), null, 38)
                                        .show(PlayerKeyHandler.this.activity);
                                return Unit.INSTANCE;
                            }

                            public ProviderCallback() {
                                super(2);
                            }
                        }
                        ProviderCallback callback = new ProviderCallback();
                        retry.element = callback;
                        Bread bread = playerState.bread;
                        callback.invoke(bread != null ? bread.findCategory() : null, playerState.channel);
                    }
                    break;
                }
            case 9:
                {
                    // The activity is finished before StudioActivity starts with the current
                    // channel key; a picture-in-picture channel that differs from it goes along as
                    // channel2.
                    playerState.activity.finish();
                    PlayerActivity current = playerState.activity;
                    Intent intent = new Intent(current, StudioActivity.class);
                    intent.putExtra("channel", playerState.channel.key);
                    Channel pipChannel = activity.pip.getValue().getChannel();
                    if (pipChannel != null && !Intrinsics.areEqual(pipChannel, playerState.channel)) {
                        intent.putExtra("channel2", pipChannel.key);
                    }
                    playerState.activity.startActivity(intent);
                    break;
                }
            case 10:
                {
                    PipController pip = activity.pip.getValue();
                    // An active picture-in-picture view is deactivated before the toggle.
                    if (pip.active) {
                        pip.deactivate();
                    }
                    pip.toggle();
                    break;
                }
            case 11:
                // The channel swap happens only while the picture-in-picture view is shown.
                if (activity.pip.getValue().isShown()) {
                    activity.pip.getValue().swapChannels();
                }
                break;
            case 12:
                new ChannelListWidget(playerState).showQuickMenu();
                break;
            case 13:
                {
                    // Cases 13 to 15 open track selection with type codes 2, 1 and 3, paired with
                    // the video, audio and subtitle titles.
                    ChannelListWidget widget = new ChannelListWidget(playerState);
                    widget.showTrackSelection(2, AppContext.get().getString(R.string.media_tracks_video), false);
                    break;
                }
            case 14:
                {
                    ChannelListWidget widget = new ChannelListWidget(playerState);
                    widget.showTrackSelection(1, AppContext.get().getString(R.string.media_tracks_audio), false);
                    break;
                }
            case 15:
                {
                    ChannelListWidget widget = new ChannelListWidget(playerState);
                    widget.showTrackSelection(3, AppContext.get().getString(R.string.media_tracks_sub), false);
                    break;
                }
            case 16:
                new ChannelListWidget(playerState).showOptions(null);
                break;
            case 17:
                {
                    PlaybackController controller = playerState;
                    // Opens the ChannelMenu context menu for the channel now playing.
                    ChannelMenu.buildMenu(ChannelMenu.instance, controller.channel, controller.activity, null, null, null, 28);
                    break;
                }
            case 18:
                // Offers a bookmark for the program the controller reports as playing now, which
                // may be null.
                ChannelListWidget.Companion.showBookmarkCreateMenu(activity, PlaybackController.getPlayingProgram(playerState, false, 1));
                break;
            case 19:
                {
                    // Case 19 builds a manual seek dialog; the stepper holds the chosen
                    // difference, and the seek callback is handed to the OK button's ClickHandler
                    // together with the stepper and the dialog.
                    DurationStepper stepper = new DurationStepper();
                    PlayerActivity owner = activity;
                    final class SeekCallback extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object value) {
                            // In mode 0 only a negative difference is used, passed straight to
                            // seekBy; in other modes a nonzero difference is turned into seek
                            // steps.
                            int diff = ((Number) value).intValue();
                            PlayerKeyHandler handler = PlayerKeyHandler.this;
                            PlaybackController controller = handler.playerState;
                            if (controller.mode == 0) {
                                if (diff < 0) {
                                    PlayerMenu.instance.seekBy(controller, false, diff);
                                }
                            } else if (diff != 0) {
                                PlayerActivity target = handler.activity;
                                long offset = app.lazy.Closeables.minutes(diff);
                                System.currentTimeMillis();
                                // Steps are offset / (seek step seconds × 1000), truncated toward
                                // zero. Example: an offset of 600000 with 30-second steps gives
                                // 20; an offset smaller than one step gives 0 and clears
                                // seekOffset. The stored time is 0, unlike the key-driven offsets.
                                int steps = (int) (offset / (Settings.getInt(Settings.seekStepSeconds, false, 1, null) * 1000L));
                                target.seekOffset = steps != 0 ? new RecordingItem(steps, 0L) : null;
                                PlayerLayerOverlayView overlay = PlayerKeyHandler.this.activity.overlayView;
                                overlay.setHudType(PlayerLayerOverlayView.HudType.Seeking);
                            }
                            return Unit.INSTANCE;
                        }

                        public SeekCallback() {
                            super(1);
                        }
                    }
                    SeekCallback callback = new SeekCallback();
                    androidx.appcompat.app.AppCompatDialog dialog = new androidx.appcompat.app.AppCompatDialog(owner, 0);
                    // Clearing FLAG_DIM_BEHIND keeps the video undimmed behind
                    // the dialog.
                    if (Settings.getBoolean(Settings.noDialogDim, false, 1, null)) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        }
                    }
                    // FEATURE_NO_TITLE (1) has to be requested before setContentView adds the
                    // layout.
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.manual_seek_widget);
                    View minus1 = dialog.findViewById(R.id.minus1);
                    View minus10 = dialog.findViewById(R.id.minus10);
                    View plus1 = dialog.findViewById(R.id.plus1);
                    View plus10 = dialog.findViewById(R.id.plus10);
                    stepper.display = (TextView) dialog.findViewById(R.id.status);
                    View okButton = dialog.findViewById(R.id.ok);
                    stepper.updateDisplay();
                    // Minus and plus buttons share listener classes with direction flag 0 and 1;
                    // the single-step and ten-step buttons differ only by listener class.
                    minus1.setOnClickListener(new StepClickListener(stepper, 0));
                    minus10.setOnClickListener(new OffsetClickListener(stepper, 0));
                    plus1.setOnClickListener(new StepClickListener(stepper, 1));
                    plus10.setOnClickListener(new OffsetClickListener(stepper, 1));
                    // OK takes initial focus after wiring, so a remote lands on it when the dialog
                    // opens.
                    okButton.setOnClickListener(new ClickHandler(stepper, callback, dialog));
                    okButton.setOnKeyListener(new KeyHandler(stepper));
                    okButton.requestFocus();
                    dialog.show();
                    break;
                }
            case 20:
                {
                    PlaybackController controller = playerState;
                    // Case 20 steps the offset back by one in mode 1; otherwise, on an archive
                    // channel, it calls seekBy with the configured seek step in milliseconds, e.g.
                    // 30 seconds gives 30000.
                    if (controller.mode == 1) {
                        PlayerActivity owner = activity;
                        RecordingItem current = owner.seekOffset;
                        long currentTimeMillis = System.currentTimeMillis();
                        long time = CrashReporter.clockOffset + currentTimeMillis;
                        int steps = (current != null ? current.steps : 0) - 1;
                        RecordingItem next = null;
                        if (steps != 0) {
                            next = new RecordingItem(steps, time);
                        }
                        owner.seekOffset = next;
                        PlayerLayerOverlayView overlay = activity.overlayView;
                        overlay.setHudType(seeking);
                        break;
                    }
                    if (controller.channel.hasArchive) {
                        PlayerMenu.instance.seekBy(controller, false, Settings.getInt(Settings.seekStepSeconds, false, 1, null) * 1000);
                    }
                    break;
                }
            case 21:
                // Case 21 moves the offset forward by one step, and only in mode 1.
                if (playerState.mode == 1) {
                    PlayerActivity owner = activity;
                    RecordingItem current = owner.seekOffset;
                    long currentTimeMillis = System.currentTimeMillis();
                    long time = CrashReporter.clockOffset + currentTimeMillis;
                    int steps = (current != null ? current.steps : 0) + 1;
                    RecordingItem next = null;
                    if (steps != 0) {
                        next = new RecordingItem(steps, time);
                    }
                    owner.seekOffset = next;
                    PlayerLayerOverlayView overlay = activity.overlayView;
                    overlay.setHudType(seeking);
                }
                break;
            case 22:
                {
                    PlaybackEngine engine = playerState.activity.engine;
                    // Cases 22 and 23 return false, skipping the HUD and the after-effect, when
                    // adjustVolume reports no change.
                    if (!AppInfo.adjustVolume(-1, engine)) {
                        return false;
                    }
                    PlayerLayerOverlayView overlay = activity.overlayView;
                    overlay.setHudType(volume);
                    break;
                }
            case 23:
                {
                    PlaybackEngine engine = playerState.activity.engine;
                    if (!AppInfo.adjustVolume(1, engine)) {
                        return false;
                    }
                    PlayerLayerOverlayView overlay = activity.overlayView;
                    overlay.setHudType(volume);
                    break;
                }
            case 24:
                {
                    PlayerLayerOverlayView overlay = activity.overlayView;
                    // Makes the volume seek bar opaque and VISIBLE (0) and focuses it so the
                    // remote can move it.
                    overlay.getSeek_bar_volume().setAlpha(1.0F);
                    PlayerLayerOverlayView overlay1 = activity.overlayView;
                    overlay1.getSeek_bar_volume().setVisibility(0);
                    PlayerLayerOverlayView overlay2 = activity.overlayView;
                    overlay2.getSeek_bar_volume().requestFocus();
                    break;
                }
            case 25:
                {
                    // Toggle mute, either in the player or on the system music stream
                    PlaybackEngine engine = playerState.activity.engine;
                    boolean changed;
                    try {
                        // With software volume, the player's stored level toggles: any nonzero
                        // value becomes 0 and 0 becomes 100, then the engine reapplies it.
                        boolean softwareVolume = Settings.softwareVolume.isOn(true);
                        int unmute = 100;
                        if (softwareVolume) {
                            StartupTask prefs = PlaybackManager.prefs;
                            prefs.putInt("121", prefs.getInt("121", 100) != 0 ? 0 : unmute);
                            engine.applyVolume();
                            changed = true;
                        } else {
                            // The system AudioManager is fetched once and cached in AppInfo for
                            // later calls.
                            if (AppInfo.audioManager == null) {
                                AppInfo.audioManager = (AudioManager) AppContext.application.getSystemService("audio");
                            }
                            // A fixed-volume device cannot be muted, so nothing changes and the
                            // action returns false.
                            if (AppInfo.audioManager.isVolumeFixed()) {
                                changed = false;
                            } else {
                                if (Build.VERSION.SDK_INT >= 23) {
                                    // On API 23 and later STREAM_MUSIC (3) is muted with
                                    // ADJUST_MUTE (-100) or unmuted with ADJUST_UNMUTE (100, the
                                    // unmute value).
                                    boolean streamMute = AppInfo.audioManager.isStreamMute(3);
                                    AppInfo.audioManager.adjustStreamVolume(3, !streamMute ? -100 : unmute, 0);
                                } else {
                                    // Before API 23 there is no mute call: a silent stream is
                                    // raised to its maximum, any other level is set to 0.
                                    boolean silent = AppInfo.audioManager.getStreamVolume(3) == 0;
                                    AudioManager manager = AppInfo.audioManager;
                                    manager.setStreamVolume(3, silent ? manager.getStreamMaxVolume(3) : 0, 0);
                                }
                                changed = true;
                            }
                        }
                    } catch (SecurityException ex) {
                        // A SecurityException from the audio service counts as no change.
                        changed = false;
                    }
                    if (!changed) {
                        return false;
                    }
                    PlayerLayerOverlayView overlay = activity.overlayView;
                    overlay.setHudType(volume);
                    break;
                }
            case 26:
                if (activity.isUiReady()) {
                    PlaybackController controller = playerState;
                    Channel channel = controller.channel;
                    // Case 26 opens the channel menu with launcher argument 5 and the current
                    // channel passed in.
                    new ChannelMenuLauncher(controller, 5, null, null, channel, 12).showChannelMenu(activity);
                }
                break;
            case 27:
                {
                    PlaybackController controller = playerState;
                    // Case 27: in mode 1 it returns to live playback of the same channel;
                    // otherwise, on an archive channel, it replays the program playing now once
                    // PlaybackManager is ready.
                    if (controller.mode == 1) {
                        PlayerActivity.play(controller.activity, 0, null, controller.channel, null, 0, 0L, false, 112);
                        break;
                    }
                    if (controller.channel.hasArchive) {
                        final class ProgramRestart extends Lambda implements Function0 {
                            @Override
                            public Object invoke() {
                                // The program is looked up when the callback runs, so it is the
                                // one current at that time; with none, nothing plays.
                                EpgProgram program = PlaybackController.getPlayingProgram(PlayerKeyHandler.this.playerState, false, 1);
                                if (program != null) {
                                    AnalyticsLogger.logPlayback(PlayerKeyHandler.this.playerState.channel.key);
                                    PlayerActivity target = PlayerKeyHandler.this.playerState.activity;
                                    Program programItem = new Program(program);
                                    PlaybackController state = PlayerKeyHandler.this.playerState;
                                    PlayerActivity.play(target, 1, programItem, state.channel, state.bread, 1, 0L, false, 96);
                                }
                                return Unit.INSTANCE;
                            }

                            public ProgramRestart() {
                                super(0);
                            }
                        }
                        PlaybackManager.runWhenReady(PlaybackManager.instance, null, new ProgramRestart(), 1);
                    }
                    break;
                }
            case 28:
                {
                    PlaybackController controller = playerState;
                    // Cases 28 and 29 seek by one minute (60000 ms) with the flag true and false,
                    // only in mode 0 on archive channels.
                    if (controller.mode == 0 && controller.channel.hasArchive) {
                        PlayerMenu.instance.seekBy(controller, true, 60000);
                    }
                    break;
                }
            case 29:
                {
                    PlaybackController controller = playerState;
                    if (controller.mode == 0 && controller.channel.hasArchive) {
                        PlayerMenu.instance.seekBy(controller, false, 60000);
                    }
                    break;
                }
            case 30:
                new ChannelListWidget(playerState).showPanel(activity);
                break;
            case 31:
                if (activity.isUiReady()) {
                    // Cases 31 and 32 navigate with false and true, once the UI is ready.
                    activity.navigate(false);
                }
                break;
            case 32:
                if (activity.isUiReady()) {
                    activity.navigate(true);
                }
                break;
            case 33:
                PlayerMenu.instance.showExtraMenu(playerState);
                break;
            case 34:
                {
                    PlaybackEngine engine = playerState.activity.engine;
                    // Play/pause toggle: pauses when playing, otherwise resumes through
                    // PlaybackEngine.play.
                    if (engine.isPlaying()) {
                        PlaybackEngine current = playerState.activity.engine;
                        current.pause();
                        break;
                    }
                    PlaybackEngine current = playerState.activity.engine;
                    PlaybackEngine.play(current, false, 1, null);
                    break;
                }
            case 35:
                // Voice search is offered only when the lazily computed speech flag is true;
                // startVoiceSearch then still checks premium.
                if ((Boolean) ((kotlin.Lazy) AppUi.speechAvailableFlag).getValue()) {
                    startVoiceSearch();
                }
                break;
            case 36:
                // Case 36 does nothing but still gets the after-effect and a true result.
                break;
            case 37:
                {
                    PlayerLayerOverlayView overlay = activity.overlayView;
                    // Same steps as the volume bar in case 24, applied to the brightness bar.
                    overlay.getSeek_bar_brightness().setAlpha(1.0F);
                    PlayerLayerOverlayView overlay1 = activity.overlayView;
                    overlay1.getSeek_bar_brightness().setVisibility(0);
                    PlayerLayerOverlayView overlay2 = activity.overlayView;
                    overlay2.getSeek_bar_brightness().requestFocus();
                    break;
                }
            case 38:
                // Cases 38 and 39 construct SearchDialog and ProviderMenu; the instances are not
                // kept.
                new SearchDialog(activity, null, false, true, null, null, 54);
                break;
            case 39:
                new ProviderMenu(activity, null, 2);
                break;
            case 40:
                // Toggle the screen lock and announce when it becomes locked
                if (playerState.screenLocked ^= true) {
                    AppUi.instance.showMessage(activity, AppContext.get().getString(R.string.screen_is_locked), null);
                }
                break;
            case 41:
                if (activity.isUiReady()) {
                    // Case 41 opens the channel menu at the first category among the favorite
                    // channels' categories that differs from the current channel's; with none it
                    // stays at the current category, or the root when that is null. Example:
                    // current category News and favorites in News and Sports opens Sports.
                    Category current = playerState.channel.category;
                    ChannelManager manager = PlaybackManager.channelManager;
                    Iterable channels = ChannelManager.listChannels(manager,
                            (Category) ((kotlin.Lazy) ChannelDefaults.favoritesCategory).getValue(), false, false, false, false, 30);
                    // collectionSizeOrDefault only sizes the list, using 10 when the count is not
                    // known.
                    int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(channels, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (Channel channel : (Iterable<Channel>) channels) {
                        list.add(channel.category);
                    }
                    Object found = null;
                    for (Object item : list) {
                        if (!Intrinsics.areEqual(item, current)) {
                            found = item;
                            break;
                        }
                    }
                    Category other = (Category) found;
                    PlaybackController controller = playerState;
                    if (other == null) {
                        if (current == null) {
                            current = (Category) ((kotlin.Lazy) ChannelDefaults.rootCategory).getValue();
                        }
                    } else {
                        current = other;
                    }
                    new ChannelMenuLauncher(controller, 1, null, current, null, 20).showChannelMenu(activity);
                }
                break;
            case 42:
                // Toggling a favorite needs a favoritesMode setting of 0 or more; the message
                // shows the channel title and the new state.
                if (Settings.getInt(Settings.favoritesMode, false, 1, null) >= 0) {
                    ChannelManager store = PlaybackManager.channels;
                    if (store.isFavorite(playerState.channel)) {
                        store.setFavorite(playerState.channel, false);
                        String name = playerState.channel.getTitle();
                        AppUi.instance.showMessage(activity,
                                name + ": " + AppContext.get().getString(R.string.player_menu_favorite_off_details), null);
                        break;
                    }
                    store.setFavorite(playerState.channel, true);
                    String name = playerState.channel.getTitle();
                    AppUi.instance.showMessage(activity,
                            name + ": " + AppContext.get().getString(R.string.player_menu_favorite_on_details), null);
                }
                break;
            case 43:
                {
                    PlayerActivity owner = playerState.activity;
                    FrameLayout layout = owner.rootLayout;
                    // The brightness menu is attached to the activity's root layout.
                    BrightnessOverlay.instance.showBrightnessMenu(owner, layout, null);
                    break;
                }
            case 44:
                new ChannelListWidget(playerState).showPlayerSettings(playerState);
                break;
            case 45:
                playerState.activity.onBackPressed();
                break;
            case 46:
                {
                    // Uses the first provider from getProviderList(true); with none, nothing opens
                    // but the after-effect still applies.
                    ProviderRepository.Provider provider = kotlin.collections.CollectionsKt.firstOrNull(ProviderRepository.instance.getProviderList(true));
                    if (provider == null) {
                        break;
                    }
                    new ProviderWidget(provider, true, null, null, 12).show(activity);
                    break;
                }
            case 47:
                {
                    // Opens the info sheet for the current program, and only when one exists.
                    EpgProgram program = playerState.getCurrentProgram(true);
                    if (program == null) {
                        break;
                    }
                    new InfoSheetDialog(program, true).show(activity);
                    break;
                }
            case 48:
                new ChannelListWidget(playerState).showAdvanced();
                break;
            case 49:
                {
                    // Needs at least two supported display modes and API 23, where Display.Mode
                    // was added; otherwise a not-supported message is shown.
                    List list = DisplayModeHelper.getSupportedModes(activity);
                    if (list.size() >= 2 && Build.VERSION.SDK_INT >= 23) {
                        String title = AppContext.get().getString(R.string.use_fixed_screen_res);
                        BottomSheet sheet = new BottomSheet(title, null, false, 6);
                        // DisplayModeComparator sorts ascending by pixels × refresh rate, and
                        // reversed puts the highest score first, e.g. 3840×2160 at 30 before
                        // 1920×1080 at 60.
                        Iterator iterator = kotlin.collections.CollectionsKt.reversed(kotlin.collections.CollectionsKt.sortedWith(list, new DisplayModeComparator<>())).iterator();
                        while (iterator.hasNext()) {
                            Display.Mode mode = (Display.Mode) iterator.next();
                            // Each item captures its own mode and, when chosen, sets it as the
                            // window's preferredDisplayModeId.
                            final class ModeSelection extends Lambda implements Function0 {
                                @Override
                                public Object invoke() {
                                    Window window = PlayerKeyHandler.this.activity.getWindow();
                                    if (window != null) {
                                        WindowManager.LayoutParams attributes = window.getAttributes();
                                        if (attributes != null) {
                                            attributes.preferredDisplayModeId = mode.getModeId();
                                            PlayerKeyHandler.this.activity.getWindow().setAttributes(attributes);
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }

                                public ModeSelection() {
                                    super(0);
                                }
                            }
                            BottomSheet.addItem(sheet,
                                    mode.getPhysicalWidth() + "\u00d7" + mode.getPhysicalHeight() + ", "
                                    + mode.getRefreshRate() + " fps", 0, null, 0, new ModeSelection(), null, false, false, null,
                                    null, null, null, null, false, null, null, null, null, 262126);
                        }
                        sheet.show(activity);
                        // The after-effect is applied here because this case returns instead of
                        // reaching the shared step.
                        activity.applyAfterEffect(action.afterEffect);
                        return true;
                    }
                    AppUi.instance.showMessage(activity, AppContext.get().getString(R.string.not_supported_by_device), null);
                    break;
                }
            case 50:
                {
                    PlayerActivity owner = activity;
                    Channel channel = playerState.channel;
                    Function0<Unit> openSelector = new ShowSelectorAction(owner, channel, null, null, null);
                    // With editing restricted, a premium user whose PermissionRequester is locked
                    // sees a notice and an unlock request carrying a ProceedAction that wraps the
                    // selector; in every other case, non-premium users included, the selector
                    // opens directly.
                    if (Settings.getBoolean(Settings.restrictEditing, false, 1, null)) {
                        if (AppContext.get().isPremium()) {
                            PermissionRequester settings = PermissionRequester.INSTANCE;
                            if (settings.isLocked()) {
                                AppUi.instance.showMessage(owner, AppContext.get().getString(R.string.editing_is_restricted), null);
                                PermissionRequester.requestUnlock(settings, owner, false, new ProceedAction(openSelector), 2);
                                break;
                            }
                        }
                    }
                    openSelector.invoke();
                    break;
                }
            case 51:
                {
                    // Case 51 picks from recent streams and plays the chosen channel through
                    // PlayerMenu.
                    RecentStreamsPresenter presenter = new RecentStreamsPresenter(activity, null, 2);
                    final class ChannelPicked extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object value) {
                            Channel channel = (Channel) value;
                            PlayerMenu.instance.playChannel(PlayerKeyHandler.this.activity, channel, null);
                            return Unit.INSTANCE;
                        }

                        public ChannelPicked() {
                            super(1);
                        }
                    }
                    ChannelPicked onPicked = new ChannelPicked();
                    new ItemPicker(presenter, null, onPicked, 2).show(activity);
                    break;
                }
            case 52:
                {
                    RecentChannelsCategory recent = new RecentChannelsCategory(activity, null, 2);
                    final class ProgramPicked extends Lambda implements Function2 {
                        @Override
                        public Object invoke(Object first, Object second) {
                            Channel channel = (Channel) first;
                            Program program = (Program) second;
                            // A program plays only if it ends after the channel's archive start
                            // and has already started by the offset-adjusted clock; others, such
                            // as future programs, open the program's item menu.
                            if (program.getEnd() > channel.getArchiveStart()) {
                                long start = program.getStart();
                                if (start < System.currentTimeMillis() + CrashReporter.clockOffset) {
                                    PlayerMenu.playProgram(PlayerMenu.instance, PlayerKeyHandler.this.activity, channel, program, null, 8);
                                    return Unit.INSTANCE;
                                }
                            }
                            new ItemSheet(program, PlayerKeyHandler.this.activity, null, 4).showMenu();
                            return Unit.INSTANCE;
                        }

                        public ProgramPicked() {
                            super(2);
                        }
                    }
                    ProgramPicked onPicked = new ProgramPicked();
                    new ItemPicker(recent, onPicked, null, 4).show(activity);
                    break;
                }
            case 53:
                {
                    String title = AppContext.get().getString(R.string.cfg_video_effect);
                    BottomSheet sheet = new BottomSheet(title, null, true, 2);
                    // One item per configured video effect; each label comes from its supplier
                    // when the sheet is built, and the item applies that effect's key.
                    Iterator<Map.Entry<String, Function0<String>>> iterator = Settings.videoEffects.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, Function0<String>> entry = iterator.next();
                        String effect = entry.getKey();
                        final class EffectSelection extends Lambda implements Function0 {
                            @Override
                            public Object invoke() {
                                PlayerKeyHandler.this.activity.applyVideoEffect(effect);
                                return Unit.INSTANCE;
                            }

                            public EffectSelection() {
                                super(0);
                            }
                        }
                        BottomSheet.addItem(sheet, entry.getValue().invoke(), 0, null, 0, new EffectSelection(), null, false, false, null,
                                null, null, null, null, false, null, null, null, null, 262126);
                    }
                    sheet.show(activity);
                    // Applied here because this case returns early.
                    activity.applyAfterEffect(action.afterEffect);
                    return true;
                }
            case 54:
                MainMenuBuilder.buildMenu(MainMenuBuilder.instance, activity, null, null, false, 14);
                break;
            // Ordinals with no case, 0 included, report unhandled without an after-effect.
            default:
                return false;
        }
        // Shared finish for cases that break: applies the action's after-effect and reports the
        // action handled.
        activity.applyAfterEffect(action.afterEffect);
        return true;
    }

    /**
     * Premium users get the recognizer task posted to the main handler; delay is fixed at -1, so
     * the post always happens without delay. Others get a premium notice.
     */
    public final void startVoiceSearch() {
        if (AppContext.get().isPremium()) {
            long delay = Integer.valueOf(-1).longValue();
            VoiceSearchRunnable task = new VoiceSearchRunnable(null, null, null, this);
            if (delay <= 0L) {
                ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
            }
        } else {
            AppUi.instance.showMessage(playerState.activity, AppContext.get().getString(R.string.feature_requires_premium), null);
        }
    }
}
