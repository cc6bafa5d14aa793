/*
 * Each constant pairs a stored key string with a lazily evaluated label, an optional isEnabled
 * supplier and a premium flag. get turns a stored key back into a constant, and any stored key
 * that matches no constant becomes NONE, so the key keeps its own handling. The fixed shortcut
 * fields are aliases of existing constants.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

/**
 * What a remote key, a long press or a touch zone does in the player. The player runs an action by
 * its ordinal (PlayerKeyHandler.runAction), so the order of the constants is part of the contract.
 * The key and touch-zone settings store an action's {@link #key}.
 */
public enum KeyAction {
    /** The key keeps its own handling. */
    NONE("def", null),
    /**
     * Adding a constant at the end keeps every ordinal. Inserting one, say before MUTE, moves MUTE
     * and every later constant up by one.
     */
    CHANNEL_LIST("ch_list", ChannelListActionLabel.INSTANCE),
    CATEGORIES("ch_list_cat", ChannelListCategoriesLabel.INSTANCE),
    FAVORITES("ch_list_fav", FavoriteCategoryLabel.INSTANCE),
    CHANNEL_LIST_GUIDE("ch_list_guide", ChannelListTvGuideLabel.INSTANCE),
    PLAYBACK_MENU("playback", PlaybackParametersLabel.INSTANCE),
    RESIZE("resize", PlaybackAspectRatioLabel.INSTANCE),
    SYSTEM_PIP("sys_pip", PipSystemActionLabel.INSTANCE),
    PIP("pip", PipTitleLabel.INSTANCE),
    /**
     * STUDIO and VOICE_SEARCH are the only constants that set requiresPremium, and both leave
     * isEnabled null.
     */
    STUDIO("studio", PipOpenInLabel.INSTANCE, null, true),
    PIP_TOGGLE("pip_toggle", PipOnDetailsLabel.INSTANCE),
    PIP_SWAP("pip_swap", PipSwapDetailsLabel.INSTANCE),
    QUICK_MENU("quick", QuickActionsLabel.INSTANCE),
    VIDEO_TRACKS("tracks_video", VideoTracksLabel.INSTANCE),
    AUDIO_TRACKS("tracks_audio", AudioTracksLabel.INSTANCE),
    SUBTITLES("tracks_sub", SubtitleTracksLabel.INSTANCE),
    OPTIONS("options", BroadcastPropertyLabel.INSTANCE),
    CHANNEL_MENU("ch_menu", PropertyChannelLabel.INSTANCE),
    /**
     * BOOKMARK and FORWARD_MINUTE take their label straight from a string resource via text,
     * rather than from a label class.
     */
    BOOKMARK("bookmark", text(R.string.future_show_sheet_add_wl_title)),
    SEEK_TO("seek_to", SeekMenuLabel.INSTANCE),
    /**
     * The four seek and volume steps are the only constants given an isEnabled supplier, the
     * shared AlwaysEnabledFlag.
     */
    REWIND("rewind", QuickSeekBackLabel.INSTANCE, AlwaysEnabledFlag.INSTANCE, false),
    FAST_FORWARD("forward", QuickSeekForwardLabel.INSTANCE, AlwaysEnabledFlag.INSTANCE, false),
    VOLUME_DOWN("vol_down", VolumeDownActionLabel.INSTANCE, AlwaysEnabledFlag.INSTANCE, false),
    VOLUME_UP("vol_up", VolumeUpActionLabel.INSTANCE, AlwaysEnabledFlag.INSTANCE, false),
    VOLUME("volume", VolumeUiLabel.INSTANCE),
    MUTE("mute", MuteVolumeLabel.INSTANCE),
    GUIDE("timetable", TimetableArchiveLabel.INSTANCE),
    RESTART("timeshift_start", TimeshiftStartLabel.INSTANCE),
    FORWARD_MINUTE("forward_min", text(R.string.in_1_minute)),
    BACK_MINUTE("back_min", TimeshiftNowLabel.INSTANCE),
    INFO("hud", HudActionLabel.INSTANCE),
    PREVIOUS("prev", PrevActionLabel.INSTANCE),
    NEXT("next", NextActionLabel.INSTANCE),
    EXTRA_MENU("menu", MenuActionLabel.INSTANCE),
    PLAY_PAUSE("pp", PlayPauseActionLabel.INSTANCE),
    VOICE_SEARCH("vsearch", VoiceSearchActionLabel.INSTANCE, null, true),
    /** Consumes the key and does nothing else. */
    MEDIA_PLAYBACK("unbind", UnbindActionLabel.INSTANCE),
    BRIGHTNESS("brightness", BrightnessActionLabel.INSTANCE),
    SEARCH("search", SearchBarLabel.INSTANCE),
    PROVIDERS("providers", QuickSettingsProviderLabel.INSTANCE),
    /** Locks or unlocks the screen; the one action that runs while the screen is locked. */
    UNLOCKABLE("lock", LockScreenActionLabel.INSTANCE),
    PREV_CATEGORY("prev_cat", PrevCategoryLabel.INSTANCE),
    FAVORITE("favorite", FavoriteToggleLabel.INSTANCE),
    BRIGHTNESS_MENU("brightness_menu", BrightnessShortLabel.INSTANCE),
    PLAYER_SETTINGS("player_settings", SleepTimerLabel.INSTANCE),
    BACK("exit", ExitActionLabel.INSTANCE),
    PROVIDER_INFO("provider", ReloadDataLabel.INSTANCE),
    PROGRAM_INFO("epg_info", CurrentEpgInfoLabel.INSTANCE),
    ADVANCED("codec", CodecSwitchLabel.INSTANCE),
    DISPLAY_MODE("display_mode", ScreenResolutionLabel.INSTANCE),
    SOURCE_SELECT("source", MediaSourceSelectLabel.INSTANCE),
    RECENT_STREAMS("just_started", StreamsJustStartedLabel.INSTANCE),
    LAST_CHANNEL("last", LastActionLabel.INSTANCE),
    VIDEO_EFFECT("video_effect", VideoEffectLabel.INSTANCE),
    MAIN_MENU("main_menu", ChannelMoveCategoryLabel.INSTANCE);

    /** Shown first in the choices; the key keeps its own handling. */
    public static final KeyAction DEFAULT = NONE;

    // Fixed keyboard shortcuts.
    public static final KeyAction KEY_A = AUDIO_TRACKS;
    /**
     * These aliases are the same objects as their targets, so == holds between them and values()
     * lists no extra entries.
     */
    public static final KeyAction KEY_Z = RESIZE;
    public static final KeyAction KEY_SLASH = SEARCH;
    public static final KeyAction KEY_BACKSLASH = SUBTITLES;
    public static final KeyAction KEY_LEFT_BRACKET = BACK_MINUTE;
    public static final KeyAction KEY_RIGHT_BRACKET = FORWARD_MINUTE;

    /** Value stored by the key and touch-zone settings. */
    public final String key;
    /**
     * Never null: the constructor replaces a null label with the by-default text, which is what
     * NONE shows.
     */
    public final Function0<String> label;
    /** When set and true, the action runs on key down instead of key up. */
    public final Function0<Boolean> isEnabled;
    /**
     * Set only through the four-argument constructor; the two-argument form passes false.
     */
    public final boolean requiresPremium;
    /** What the player does to its overlays after the action; 0 leaves them as they are. */
    public final int afterEffect = 0;

    KeyAction(String key, Function0<String> label) {
        this(key, label, null, false);
    }

    KeyAction(String key, Function0<String> label, Function0<Boolean> isEnabled, boolean requiresPremium) {
        this.key = key;
        this.label = label != null ? label : text(R.string.by_default);
        this.isEnabled = isEnabled;
        this.requiresPremium = requiresPremium;
    }

    /**
     * The lambda captures resId and resolves it at each invocation, so the label follows the
     * current resources rather than the text at class load.
     */
    private static Function0<String> text(int resId) {
        return () -> AppContext.getInstance().getString(resId);
    }

    /** The action stored under the given key, NONE for an unknown or missing key. */
    public static KeyAction get(String key) {
        // values() returns a fresh copy of the constants each call, and the scan stops at the
        // first match. All keys differ, so at most one constant matches.
        for (KeyAction action : values()) {
            // Calling equals on the constant's key makes a null argument simply unequal. get(null)
            // and the case-different get("VOL_UP") both return NONE, while get("vol_up") returns
            // VOLUME_UP.
            if (action.key.equals(key)) {
                return action;
            }
        }
        return NONE;
    }
}
