/*
 * Maps each constant to a preference key and a built-in default, and serves reads through a
 * per-key cache that a preference change listener clears. A read goes from an accessor to
 * stored(), which answers from the cache or from SharedPreferences, and then falls back to a
 * default from SettingsDefaults or from the constant itself. Number reads also turn codec names
 * into engine numbers through the codecs table. Writes go through the single SettingsDefaults
 * object, which fills an editor, applies it and updates the cache at once. The preferences and
 * their listener are created lazily by prefs() under the Settings.class lock that also guards the
 * cache, and the choice tables are filled in static blocks after the constants exist.
 */
package app.settings;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.playback.AppContext;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.utils.Sorter;
import wl.ztv.R;

/**
 * The program's settings. Each constant is one value kept in the default SharedPreferences under
 * its key. Some settings are known under several constants; those constants share one key, so a
 * value written under one of them is read back under the others. Booleans are stored as booleans,
 * every other value as a string that the number accessors parse.
 *
 * The accessors take a {@code fresh} flag: true reads the preferences again instead of the cached
 * value. The static forms {@code getX(setting, fresh, mask, marker)} are the ones the callers use;
 * mask bit 1 means the flag was left out, so it counts as false.
 */
public enum Settings {

    // access, locks and child mode
    RESTRICT_EDITING("restrict_editing", false),
    /**
     * restrictEditing and the constants after it up to lockEditing all name restrict_editing. The
     * value cache is keyed by the preference key, so all of them share one cache entry, and a put
     * through any of them is seen by every one.
     */
    restrictEditing("restrict_editing", false),
    editingRestricted("restrict_editing", false),
    editRestrictedFlag("restrict_editing", false),
    PROTECT_EDITING("restrict_editing", false),
    EDIT_LOCK("restrict_editing", false),
    editGuard("restrict_editing", false),
    editGuardEnabled("restrict_editing", false),
    lockEditing("restrict_editing", false),
    /**
     * lock_settings is a separate key from restrict_editing, so these two constants are
     * independent of the editing flags above.
     */
    lockSettings("lock_settings", false),
    LOCK_PROVIDER_SETTINGS("lock_settings", false),
    keepAccessDuration("keep_access_duration", 0),
    /**
     * A third argument of false makes syncable false; every constant built with two arguments is
     * syncable.
     */
    ACCESS_CODE_FLAG("access_code_set", false, false),
    /**
     * An empty built-in default. With nothing stored, getString gives "" while getValue(boolean)
     * gives null.
     */
    restrictedCode("restricted_code", "", false),
    CODE_KEY("restricted_code", "", false),
    FLAG_KEY("hide_details", false),
    CHILD_MODE_ENABLED("child_mode", false),
    toggleSetting("child_mode", false),
    CHILD_MODE_PASSWORD("child_mode_password", "", false),
    ACCESS_CODE("child_mode_password", "", false),
    childModeName("child_mode_name", ""),
    PARENTAL_CONTROL("parental_mode", false),
    PARENTAL_MODE("child_mode", false),
    parentalControl("parental_mode", false),
    PARENTAL_SHOW_GROUPS("parental_show_groups", false),
    ADULT_CHANNELS("show_adult", true),
    ADULT_CONTENT("show_adult", true),
    hideAdult("hide_adult", false),
    HIDE_ADULT_CONTENT("hide_adult", false),
    hideAdultVod("hide_adult", false),
    adultLock("hide_adult", false),
    /**
     * A numeric setting. A stored "2" reads as 2 through getInt. A stored "x" fails to parse, so
     * getLong falls back to the parsed default, 0.
     */
    adultFilter("adult_filter", 0),
    restrictedMode("restricted_mode", false),
    SIMPLIFIED_MODE("simplified_mode", 0),
    /**
     * Seven constants down to extendedKey read the one user_exp_level number, each with the same
     * default 0.
     */
    USER_EXPERIENCE_LEVEL("user_exp_level", 0),
    countSetting("user_exp_level", 0),
    expiryKey("user_exp_level", 0),
    EXTENDED_MODE("user_exp_level", 0),
    menuLevel("user_exp_level", 0),
    expertModeKey("user_exp_level", 0),
    extendedKey("user_exp_level", 0),

    // launcher and modules
    liveModule("module_live", true),
    launcherLive("module_live", true),
    tvGuideModule("module_tv_guide", true),
    launcherTvGuide("module_tv_guide", true),
    archiveModule("module_archive", true),
    launcherArchive("module_archive", true),
    ARCHIVE_ENABLED("module_archive", true),
    mediaLibraryModule("module_media_library", true),
    launcherVod("module_media_library", true),
    MOVIES_ENABLED("module_media_library", true),
    vodEnabled("module_media_library", true),
    studioModeModule("module_studio", true),
    launcherStudio("module_studio", true),
    pipModule("module_pip", true),
    PIP_ENABLED("module_pip", true),
    chromecastModule("module_cast", true),
    CAST_ENABLED("module_cast", true),
    castEnabled("module_cast", true),
    castEnabledKey("module_cast", true),
    CAST_INIT("module_cast", true),
    launcherMode("launcher_mode", false),
    leftButtonVisible("launcher_left_button", true),
    bottomButtonVisible("launcher_bottom_button", true),
    launcherBottomBar("launcher_bottom_button", true),
    launcherHideCategories("launcher_hide_categories", false),
    showIpAddress("info_text", true),
    MULTI_PROVIDER_ENABLED("multi_provider", true),
    /**
     * A numeric default, although the name suggests a flag. getBoolean on it is true only for a
     * stored "1" or "true", so the default "0" reads false.
     */
    SETTINGS_MENU_ENABLED("settings_menu", 0),
    CONTINUE_POSITION("continue_position", 0),
    CONTINUE_ENABLED_INDEX("continue_position", 0),
    RECENT_CHANNELS_ENABLED("recent_channels_menu", 0),
    blockExit("block_exit", false),

    // media library
    VOD_LAYOUT("vod_layout", "list"),
    VIEW_MODE("vod_layout", "list"),
    LAYOUT_MODE("vod_layout", "list"),
    VOD_DESCRIPTION_MODE("vod_description_mode", ""),
    VOD_DIR_LIST("vod_dir_list", false),
    SHOW_DIR_SEP("vod_dir_list", false),
    VOD_INFO_DIALOG("vod_info_dialog", false),
    SHOW_INFO_BEFORE_VOD("vod_info_dialog", false),
    USE_LOCAL_SEARCH("vod_local_search", false),
    CFG_SECTION("vod_section", "", false),
    vodMergeSetting("vod_merge", false),
    mergeVodGroups("vod_merge", false),
    vodPlaylistUrls("vod_playlists", ""),
    PREF_VOD_LIST("vod_playlists", ""),
    vodSourcesKey("vod_playlists", ""),
    userSourcesKey("vod_playlists", ""),
    FAVORITES_POSITION("vod_favorites_position", 0),
    dlnaSetting("dlna", false),
    dlnaVod("dlna", false),
    /**
     * INSTANCE is an ordinary constant here, the third name for the dlna boolean.
     */
    INSTANCE("dlna", false),
    mediaDirKey("media_dir", "", false),

    // display mode, frame rate
    PREF_FIXED_RES("fixed_res", "", false),
    DISPLAY_MODE("fixed_res", "", false),
    PREF_SCREEN_RES("screen_res", "", false),
    DISPLAY_RESOLUTION("screen_res", "", false),
    PREF_DISPLAY_MODE("afr_mode", "", false),
    FRAME_RATE_MATCHING("afr_mode", "", false),
    PREF_AFR("external_switcher", false, false),
    PREF_PRIMARY_MODE("afr_primary", 0, false),
    PREF_SECONDARY_MODE("afr_secondary", 0, false),
    flagSetting("afr_forced", false, false),
    limitSetting("afr_limit", 0, false),
    EXTERNAL_SWITCHER("external_switcher", false),

    // look
    THEME("theme", ""),
    paletteStyleSetting("theme", ""),
    /**
     * PALETTE reads tone_normal, not theme, so it follows THEME_NORMAL_TONE and textColorSetting
     * rather than THEME.
     */
    PALETTE("tone_normal", ""),
    PALETTE_MODE("theme", ""),
    THEME_PALETTE("theme", ""),
    THEME_HIGHLIGHT_TONE("tone_highlight", ""),
    SHOW_HIGHLIGHT_TONES("tone_highlight", ""),
    THEME_NORMAL_TONE("tone_normal", ""),
    SHOW_NORMAL_TONES("tone_normal", ""),
    DEFAULT_SCHEME("default_scheme", ""),
    ACCENT("tone_highlight", ""),
    accentTextColorSetting("tone_highlight", ""),
    textColorSetting("tone_normal", ""),
    textWidthSetting("text_weight", 0),
    FONT_WEIGHT("text_weight", 0),
    refreshIntervalSetting("text_shadow", 0),
    /**
     * The font style default "Normal" is the string that styleRes() looks up in the font style
     * options.
     */
    themeSetting("font_style", "Normal"),
    THEME_STYLE("font_style", "Normal"),
    screenMarginsSetting("screen_margins", 0),
    paddingSetting("screen_margins", 0),
    animationsSetting("animations", 0),
    focusStyle("animations", 0),
    focusEnabled("focus_highlight", true),
    transparentWindowSetting("hud_transparent", false),
    IMMERSIVE("immersive", true),
    languageSetting("language", ""),
    LANGUAGE("language", ""),
    language("language", ""),
    localeKey("language", ""),
    epgLanguage("epg_language", ""),
    TRACK_LANGUAGE("track_languages", ""),
    preferredLanguages("track_languages", ""),
    autoTimeSetting("time_12h", false),
    TIME_FIRST_OPTION("time_12h", false),
    /**
     * TIME_OFFSET_MINUTES and clockOffsetPending read time_offset_pending, which is not synced.
     * clockOffset reads the separate, synced time_offset.
     */
    TIME_OFFSET_MINUTES("time_offset_pending", 0, false),
    clockOffset("time_offset", 0),
    syncIntervalKey("time_offset", 0),
    clockOffsetPending("time_offset_pending", 0, false),
    timeFormat("time_12h", false),
    TIME_24H("time_24h", true),
    CLOCK_LONG_FORMAT("clock_long_format", false),
    WALLPAPER_KEY("wallpaper", 0),
    wallpaperIndexSetting("wallpaper", 0),
    wallpaperUrl("wallpaper_url", ""),
    wallpaperUrlSetting("wallpaper_url", ""),
    tagKey("wallpaper_tag", ""),
    LAST_TAG("wallpaper_tag", ""),
    GLASS_THEME("glass_theme", false),
    DISABLE_DIALOG_DIM("no_dialog_dim", false),
    DISABLE_DIM("no_dialog_dim", false),
    noDialogDim("no_dialog_dim", false),
    KEEP_BACKGROUND("no_dialog_dim", false),

    // channel lists
    sortMode("sort_mode", "freq"),
    channelSorting("sort_mode", "freq"),
    disableSorting("sort_disabled", false),
    SORT_DISABLED("sort_disabled", false),
    lockSorting("sort_locked", false),
    SORT_LOCKED("sort_locked", false),
    favoritesFirst("favorites_first", false),
    useSecondaryKey("no_country", false),
    channelCustom("no_country", false),
    autoNumberFavorites("auto_number_favorites", false),
    useLocalChannelNumbers("local_channel_numbers", false),
    /**
     * Several list settings below are numbers with defaults 0. getBoolean on them is true only for
     * a stored "1".
     */
    showChannelNumbers("show_channel_numbers", 0),
    favoritesCategory("fav_category", 0),
    FAVORITES_GROUP_MODE("fav_category", 0),
    FAVORITE_CATEGORY_POSITION("fav_category", 0),
    FAVORITES_KEY("fav_category", 0),
    favoriteLevel("fav_category", 0),
    favoritesMode("fav_category", 0),
    favoritesLimit("fav_category", 0),
    FAV_CHANNELS_CATEGORY("fav_channels_category", false),
    recentCategory("recent_category", 0),
    RECENT_GROUP_MODE("recent_category", 0),
    recentlyAdded("recently_added", 0),
    UPDATED_GROUP_MODE("recently_added", 0),
    PLAYLIST_GROUPS("playlist_groups", false),
    PLAYLISTS_GROUP_MODE("playlists_group_mode", 0),
    PLAYLIST_NAME_IN_GROUP("playlist_name_in_group", "mix"),
    noCategories("no_categories", false),
    ALL_IN_ONE_GROUP("no_categories", false),
    HIDE_EMPTY_GROUPS("hide_empty_groups", false),
    HIDE_EMPTY_KEY("hide_empty_groups", false),
    REMOVE_DUPLICATES("remove_duplicates", false),
    REMOVE_DUPLICATE_CHANNELS("remove_duplicates", false),
    foldDuplicate("fold_duplicates", false),
    MERGE_QUALITY_VARIANTS("channel_list_second", false),
    foldChannelBy("fold_by", "name"),
    foldPriority("fold_priority", ""),
    mergeCategories("playlist_name_in_group", "mix"),
    providerChannel("show_provider_name", true),
    PROVIDER_CHANNEL_OPTION("show_provider_name", true),
    CHILD_CATEGORIES("parental_show_groups", false),
    SPLIT_CHANNELS("split_channels", false),
    USE_CHANNEL_CATEGORY("channel_category", false),
    useFallbackCategory("fallback_category", false),
    lastSelectedIndex("last_category", 0, false),
    startInSecondaryCategory("start_secondary_category", false),
    secondaryCategoryDefault("start_secondary_category", false),
    listColumns("list_columns", 0),
    /**
     * A default of -1. With nothing stored, getInt gives -1 and getValue(boolean) gives "-1",
     * since the default string is not empty.
     */
    listPosOnScreen("desc_position", -1),
    /**
     * list_width defaults to 55 under both listSize and LIST_WIDTH_PERCENT, because both constants
     * give the same default.
     */
    listSize("list_width", 55),
    listSpacing("list_spacing", false),
    ITEM_SPACING("list_spacing", false),
    listViewMode("list_view", ""),
    LIST_WIDTH_PERCENT("list_width", 55),
    listDescKey("list_desc", true),
    SHOW_DESCRIPTION("list_desc", true),
    SHOW_DESCRIPTION_DETAILS("desc_details", true),
    DESCRIPTION_POSITION("desc_position", -1),
    DESCRIPTION_BG_OPACITY("desc_opacity", 70),
    nextNDescKey("next_shows", 2),
    MAX_NEXT_SHOWS("next_shows", 2),
    prevNDescKey("prev_shows", 2),
    MAX_PREV_SHOWS("prev_shows", 2),
    MAX_SHOWS_LOOKUP("shows_lookup", 20),
    moreEpg("more_epg", 0),
    SHOW_NO_EPG_TEXT("no_epg_text", false),
    currentEpgInfoKey("desc_details", true),
    noHintsKey("premium_flag", false),
    noNotShowPosterKey("hide_posters", false),
    HIDE_POSTERS("hide_posters", false),
    scrollSpeedKey("scroll_speed", 100),
    SCROLL_SPEED("scroll_speed", 100),
    leftRightPgDown("key_navigation", false),
    HIDDEN_NAME_WORDS("hidden_name_words", ""),
    STRIPPED_NAME_WORDS("stripped_name_words", ""),
    ignoredWords("ignored_logo_words", ""),
    iconIgnoreWords("ignored_logo_words", ""),
    HIDE_SD_CHANNELS("hide_sd_channels", false),
    HIDE_TIMESHIFT_CHANNELS("hide_timeshift_channels", false),
    RESTORE_SAVED_CHANNELS("restore_saved_channels", true),
    channelMenuDisabled("channel_menu_disabled", false),
    HIDE_CHANNEL_MENU("channel_menu_disabled", false),
    categoryMenuDisabled("category_menu_disabled", false),
    categoryManageMode("category_manage_mode", 0),
    SHOW_CHANNEL_GROUPS("show_channel_groups", false),
    FILTER_FLAGGED("filter_flagged", false),
    channelFilter("channel_filter", false),
    continueVr("continue_position", 0),
    /**
     * A Long default is stored and parsed like any other number. This constant and continueVr read
     * the same continue_position value and the same default 0.
     */
    continueMode("continue_position", 0L),
    SUGGEST_KEY("suggest", 0),
    CATEGORY_ID("category_id", 0, false),
    showProviderName("show_provider_name", true),

    // logos
    logoSource("logo_source", 0),
    LOGO_SOURCE("logo_source", 0),
    audioSelectMode("logo_source", 0),
    channelIconsDir("logo_folder", "", false),
    iconFolder("logo_folder", "", false),

    // tv guide
    TV_GUIDE_LARGE_PREVIEW("tv_guide_large_preview", false),
    LARGE_PREVIEW("tv_guide_large_preview", false),
    TV_GUIDE_AUTO_UNFOLD("tv_guide_auto_unfold", false),
    SHOW_CURRENT_LINE_UNFOLD("tv_guide_auto_unfold", false),
    TV_GUIDE_CONFIG("tv_guide_config", false),
    TV_GUIDE_SETUP_DONE("tv_guide_setup_done", false, false),
    TV_GUIDE_SECTION_DESC("preview_position", ""),
    TV_GUIDE_TRANSPARENCY("tv_guide_transparency", 30),
    /**
     * tvGuideTransparencyKey reads desc_opacity, the same value as DESCRIPTION_BG_OPACITY with
     * default 70, not tv_guide_transparency.
     */
    tvGuideTransparencyKey("desc_opacity", 70),
    PREVIEW_POSITION("preview_position", ""),
    PREVIEW_LABEL_MODE("preview_label_mode", ""),
    videoPreview("video_preview", true),
    VIDEO_PREVIEW("video_preview", true),
    videoPreviewCodec("video_preview_codec", 0),
    PREVIEW_CODEC("video_preview_codec", 0),
    videoPreviewSound("preview_live", true),
    videoPreviewWp("video_preview_blocked", false),
    PREVIEW_IN_BLOCKED_MODE("video_preview_blocked", false),
    actionDelay("preview_delay", 500),
    disableSwitchPreview("switch_preview_disabled", false),

    // epg
    EPG_UPDATE_FREQUENCY("epg_update_frequency", 24),
    epgFrequencySetting("epg_update_frequency", 24),
    MAX_EPG_HISTORY("epg_max_history", -1),
    EPG_RETENTION("epg_max_history", -1),
    EPG_MAX_AGE("epg_max_history", -1),
    retention("epg_max_history", -1),
    EPG_MULTI_THREADED("epg_multi_threaded", false),
    MULTI_THREAD("epg_multi_threaded", false),
    EPG_CHANNEL_MAPPING("epg_channel_mapping", 0),
    hudMode("epg_channel_mapping", 0),
    MAPPING_ENABLED("no_teleguide", false),
    NO_TELEGUIDE("no_teleguide", false),
    /**
     * A null default. With nothing stored and no replaced default, getString and getValue(boolean)
     * both return null, so callers of these four constants must handle null.
     */
    USER_EPG_SOURCES("epg_sources", null),
    EPG_EXTRA_SOURCES("epg_sources", null),
    epgSourcesKey("epg_sources", null),
    epgSourcesSaveKey("epg_sources", null),
    SCHEDULED_REFRESH("scheduled_refresh", -1),
    /**
     * shift_hours defaults to 3 under both SHIFT_HOURS and TIME_WARP_LIVE.
     */
    SHIFT_HOURS("shift_hours", 3),
    TIME_WARP_LIVE("shift_hours", 3),

    // player
    playerSetting("player", "internal"),
    PLAYER_MODE("player", "internal"),
    // The codec choice (CODEC) read as its engine number (see getLong and codecs).
    playerEngine("codec", 0),
    PLAYER("codec", 0),
    defaultPlayer("codec", 0),
    PIP_PLAYER("pip_player", 0),
    /**
     * CODEC shares the codec key with playerEngine but has the default "". With nothing stored,
     * CODEC.getString() gives "" and playerEngine.getLong() gives 0. With "vlc" stored,
     * CODEC.getString() gives "vlc" and playerEngine.getLong() gives 3 through the codecs table.
     */
    CODEC("codec", ""),
    /**
     * codecSetting reads device_type, and getLong also resolves codec names for that key. For
     * example, "exo" stored there makes deviceType.getLong() return 1.
     */
    codecSetting("device_type", ""),
    maxSizeSetting("studio_max_size", 75),
    /**
     * The Long default 0L becomes "0" through String.valueOf, like an Integer default would.
     */
    delayKey("studio_delay", 0L),
    mainSizeKey("studio_max_size", 75),
    EXO_QUALITY("exo_quality", "auto"),
    VLC_QUALITY("vlc_quality", "1"),
    VLC_LIB("vlc_lib", 0),
    vlcDecoderOption("vlc_decoder", 0),
    vlcOutputOption("vlc_output", 0),
    EXTERNAL_PLAYER("external_player", "auto"),
    IGNORE_LAST_CODEC("ignore_last_codec", false),
    ignoreChannelPlayer("ignore_last_codec", false),
    AMLOGIC_FIX("amlogic_fix", false),
    MEDIA_TUNNELING("software_audio", false),
    YES_NO_AUTO("media_tunneling", -1),
    BITRATE("bitrate", 0),
    BUFFER_SIZE("buffer_size", 0),
    ARCHIVE_UNPACK("archive_unpack", false),
    BAN_BAD_CHANNELS("ban_bad_channels", 0),
    LONG_BUFFERING_AS_ERROR("long_buffering_error", -1),
    BufferingTimeout("long_buffering_error", -1),
    RETRY_DELAY_ON_ERROR("retry_delay", 500),
    VIDEO_RETRY("video_retry", 0),
    REWIND_SPEED("rewind_speed", 10),
    seekStepSeconds("rewind_speed", 10),
    OFFER_SEEK_TO_LAST_POS("offer_seek_last_pos", true),
    resumeLastPlayback("resume_last_playback", false),
    GENERAL_SECOND_OPTION("resume_last_playback", false),
    ARCHIVE_ASK_LEAVE("arch_ask_leave", true),
    askLeaveArchive("arch_ask_leave", true),
    offerRecentArchive("offer_recent_archive", true),
    USE_JUMP_SEEK("use_jump_seek", false),
    FINE_TUNE_VOLUME("fine_tune_volume", false),
    softwareVolume("fine_tune_volume", false),
    restoreVolumeSetting("restore_volume", false),
    VOLUME_FROM_SETTING("restore_volume", false),
    nativeVolume("native_volume", false),
    RemoteVolume("remote_volume", false),
    VIDEO_EFFECT("video_effect", ""),
    VIDEO_CUTOUT("video_cutout", 0),
    /**
     * The default "Fit" is the first label in labelsById, so toInt on it gives 1.
     */
    RESIZE_MODE("resize_mode", "Fit"),
    VIDEO_SCALE("resize_mode", "Fit"),
    labelSetting("resize_mode", "Fit"),
    PLAYER_HEIGHT_OFFSET("player_height_offset", 0),
    SLEEP_TIMER("sleep_timer", -1),
    SUBTITLES("subtitles", 0),
    subtitleSetting("subtitles", 0),
    subtitleMode("subtitles", 0),
    CUES_ENABLED("subtitles", 0),
    subtitleTransparentBackground("subtitle_transparent_bg", false),
    QUICK_CHANNEL_SWITCH_DELAY("channel_switch_delay", 500L),
    CHANNEL_SWITCH_DELAY("channel_switch_delay", 500L),
    autoFallback("auto_fallback", false),
    skipExcluded("auto_fallback", false),
    STREAM_FORMAT("stream_format", ""),
    defaultStreamType("default_stream_type", ""),
    ignoreExternalStreamType("default_stream_type", ""),
    extractorMode("extractor_mode", ""),
    URL_MODE("url_mode", ""),
    STEREO_MODE("stereo_mode", ""),
    stereoMode("stereo_mode", ""),
    stereoModeSetting("stereo_mode", ""),
    sbsModeKey("stereo_mode", ""),
    MEDIA_SESSION_ENABLED("media_session", true),
    NOTIFICATION_ENABLED("notification", false),
    PIP_AUTO_START("pip_auto_start", false),
    PIP_CODEC("pip_codec", ""),
    /**
     * The defaults "br" and 30 match entries of pipCorners and pipSizes, whose size keys are "20"
     * to "50".
     */
    PIP_CORNER("pip_corner", "br"),
    PIP_SIZE("pip_size", 30),
    SSL_INIT("cast_init_ssl", false),
    GENERAL_FOURTH_OPTION("cast_init_ssl", false),

    // hud
    hudHideDelay("hud_hide_delay", 5),
    HIDE_DELAY_SEC("hud_hide_delay", 5),
    secondsDelay("clock_long_format", false),
    /**
     * Clock positions are stored as strings "0" to "6", the keys of overlayPositionLabels. The
     * default "0" gives selectedIndex() 0.
     */
    clockOverlayPosition("clock_position", "0"),
    ClockPosition("clock_position", "0"),
    CLOCK_POSITION("clock_position", "0"),
    CLOCK_MODE("clock_position", "0"),
    keepHudInMenu("keep_hud_in_menu", false),
    hideUi("hide_ui", 0),
    streamQuality("stream_quality", ""),
    STREAM_QUALITY_STYLE("stream_quality", ""),
    hudPosition("hud_position", 0),
    HUD_LAYOUT("hud_position", 0),
    hideMenu("hide_menu", 0),
    denyBuffer("hide_buffering_hint", false),
    HideBufferingHint("hide_buffering_hint", false),
    denyStatus("hide_status_hint", false),
    HideEndedHint("hide_status_hint", false),
    archiveMarker("archive_marker", true),
    ShowArchiveMarker("archive_marker", true),
    blackScreen("black_screen", false),
    TransparentHudInfo("hud_transparent", false),
    HUD_TRANSPARENT("hud_transparent", false),
    channelInfoBgTransparent("hud_transparent", false),
    HUD_MINIMAL("hud_minimal", false),
    HUD_INFO_LEVEL("hud_info_level", 0),
    HUD_KEYS("hud_keys", false),
    ARCHIVE_KEYS("hud_keys", false),
    HUD_SETTINGS("hud_long_click", ""),
    hudKey("hud_long_click", ""),
    SHOW_CHANNEL_BADGE("show_channel_badge", true),
    PROGRESS_EDGE_MODE("progress_edge_mode", ""),
    infoTextKey("info_text", true),

    // keys
    KEY_OK("key_ok", "def"),
    /**
     * Every key and touch-zone setting from here on, except LONG_PRESS_ACTION, defaults to the
     * string "def", which get() passes to KeyAction.get. Each pair or triple of constants on one
     * key shares a single value.
     */
    keyActionOk("key_ok", "def"),
    primaryKeyAction("key_ok", "def"),
    KEY_LEFT("key_left", "def"),
    keyAction21("key_left", "def"),
    leftKeyAction("key_left", "def"),
    KEY_LEFT_ARCHIVE("key_left_archive", "def"),
    keyAction21Archive("key_left_archive", "def"),
    KEY_RIGHT("key_right", "def"),
    keyAction22("key_right", "def"),
    rightKeyAction("key_right", "def"),
    KEY_RIGHT_ARCHIVE("key_right_archive", "def"),
    keyAction22Archive("key_right_archive", "def"),
    KEY_UP("key_up", "def"),
    keyAction19("key_up", "def"),
    upKeyAction("key_up", "def"),
    KEY_DOWN("key_down", "def"),
    keyAction20("key_down", "def"),
    downKeyAction("key_down", "def"),
    KEY_RED("key_red", "def"),
    keyAction183("key_red", "def"),
    KEY_GREEN("key_green", "def"),
    keyAction184("key_green", "def"),
    KEY_YELLOW("key_yellow", "def"),
    keyAction185("key_yellow", "def"),
    KEY_BLUE("key_blue", "def"),
    keyAction186("key_blue", "def"),
    KEY_VOLUME_DOWN("key_volume_down", "def"),
    keyAction25("key_volume_down", "def"),
    KEY_VOLUME_UP("key_volume_up", "def"),
    keyAction24("key_volume_up", "def"),
    KEY_SEARCH("key_search", "def"),
    keyAction84("key_search", "def"),
    KEY_BACKSPACE("key_backspace", "def"),
    keyAction67("key_backspace", "def"),
    KEY_MUTE("key_mute", "def"),
    keyAction164("key_mute", "def"),
    KEY_MENU("key_menu", "def"),
    keyAction82("key_menu", "def"),
    menuKeyAction("key_menu", "def"),
    KEY_CHANNEL_UP("key_channel_up", "def"),
    keyAction166("key_channel_up", "def"),
    KEY_CHANNEL_DOWN("key_channel_down", "def"),
    keyAction167("key_channel_down", "def"),
    KEY_PAGE_UP("key_page_up", "def"),
    keyAction92("key_page_up", "def"),
    KEY_PAGE_DOWN("key_page_down", "def"),
    keyAction93("key_page_down", "def"),
    KEY_PLAY_PAUSE("key_play_pause", "def"),
    keyAction85("key_play_pause", "def"),
    KEY_BACK("key_back", "def"),
    keyAction4("key_back", "def"),
    KEY_REWIND("key_rewind", "def"),
    keyAction275("key_rewind", "def"),
    KEY_FAST_FORWARD("key_fast_forward", "def"),
    keyAction274("key_fast_forward", "def"),
    KEY_F1("key_f1", "def"),
    keyAction131("key_f1", "def"),
    KEY_F2("key_f2", "def"),
    keyAction132("key_f2", "def"),
    KEY_F3("key_f3", "def"),
    keyAction133("key_f3", "def"),
    KEY_F4("key_f4", "def"),
    keyAction134("key_f4", "def"),
    KEY_F5("key_f5", "def"),
    keyAction135("key_f5", "def"),
    KEY_F6("key_f6", "def"),
    keyAction136("key_f6", "def"),
    KEY_F7("key_f7", "def"),
    keyAction137("key_f7", "def"),
    KEY_F8("key_f8", "def"),
    keyAction138("key_f8", "def"),
    KEY_F9("key_f9", "def"),
    keyAction139("key_f9", "def"),
    KEY_F10("key_f10", "def"),
    keyAction140("key_f10", "def"),
    KEY_F11("key_f11", "def"),
    keyAction141("key_f11", "def"),
    KEY_F12("key_f12", "def"),
    keyAction142("key_f12", "def"),
    LONG_PRESS_OK("long_ok", "def"),
    LONG_PRESS_LEFT("long_left", "def"),
    LONG_PRESS_RIGHT("long_right", "def"),
    LONG_PRESS_UP("long_up", "def"),
    LONG_PRESS_DOWN("long_down", "def"),
    LONG_PRESS_MENU("long_menu", "def"),
    /**
     * Unlike the long-press keys above it, this one is a number with default 0.
     */
    LONG_PRESS_ACTION("long_press_action", 0),
    UNBIND_DIGITS("unbind_digits", false),
    passDigitKeys("unbind_digits", false),
    keyNavigation("key_navigation", false),
    swallowKeys("swallow_keys", false),

    // touch zones
    DOUBLE_TAP_TOP_LEFT("tap_top_left", "def"),
    DOUBLE_TAP_TOP_CENTER("tap_top_center", "def"),
    TopTapAction("tap_top_center", "def"),
    DOUBLE_TAP_TOP_RIGHT("tap_top_right", "def"),
    DOUBLE_TAP_CENTER_LEFT("tap_center_left", "def"),
    DOUBLE_TAP_CENTER("tap_center", "def"),
    CenterTapAction("tap_center", "def"),
    DOUBLE_TAP_CENTER_RIGHT("tap_center_right", "def"),
    DOUBLE_TAP_BOTTOM_LEFT("tap_bottom_left", "def"),
    DOUBLE_TAP_BOTTOM_CENTER("tap_bottom_center", "def"),
    BottomTapAction("tap_bottom_center", "def"),
    DOUBLE_TAP_BOTTOM_RIGHT("tap_bottom_right", "def"),
    SWIPE_HORIZONTAL_TOP("swipe_h_top", "def"),
    SWIPE_HORIZONTAL_CENTER("swipe_h_center", "def"),
    SWIPE_HORIZONTAL_BOTTOM("swipe_h_bottom", "def"),
    SWIPE_VERTICAL_LEFT("swipe_v_left", "def"),
    LeftGestureAction("swipe_v_left", "def"),
    SWIPE_VERTICAL_CENTER("swipe_v_center", "def"),
    CenterGestureAction("swipe_v_center", "def"),
    SWIPE_VERTICAL_RIGHT("swipe_v_right", "def"),
    RightGestureAction("swipe_v_right", "def"),

    // search
    recordActivityHistory("search_history", true),
    RECENT_SEARCHES_ENABLED("search_history", true),
    RECENT_INPUTS("search_history", true),
    /**
     * Four constants share search_max_results with default 50. The static resultLimit form returns
     * it as an int.
     */
    searchMaxResults("search_max_results", 50),
    MAX_RESULTS("search_max_results", 50),
    searchResultLimit("search_max_results", 50),
    thresholdKey("search_max_results", 50),
    searchSortOrder("search_sort", false),
    SORT_RESULTS("search_sort", false),

    // settings screens grouped in SettingsItems
    CHANNEL_LIST_CHOICE("stream_format", ""),
    CHANNEL_LIST_FIRST_OPTION("hide_sd_channels", false),
    CHANNEL_LIST_SECOND_OPTION("channel_list_second", false),
    CHANNEL_LIST_THIRD_OPTION("hide_timeshift_channels", false),
    CHANNEL_LIST_FOURTH_OPTION("channel_list_fourth", false),
    CHANNEL_LIST_FIFTH_OPTION("channel_list_fifth", false),
    CATEGORY_FIRST_OPTION("category_first", false),
    CATEGORY_SECOND_OPTION("category_second", false),
    CATEGORY_THIRD_OPTION("category_third", false),
    GENERAL_THIRD_OPTION("restore_saved_channels", true),
    TIME_CHOICE("time_offset", 0),
    TIME_SECOND_CHOICE("time_second_choice", ""),
    TIME_SECOND_OPTION("time_second", false),
    TIME_THIRD_OPTION("time_third", false),
    TIME_FOURTH_OPTION("time_fourth", false),
    PREMIUM_PREVIEW("premium_preview", false),

    // app state, sync, services
    autoStart("auto_start", false),
    AUTO_START_ON_BOOT("auto_start", false),
    RECEIVER_ENABLED("auto_start", false),
    GENERAL_FIRST_OPTION("auto_start", false),
    autoStartKey("auto_start_channel", "", false),
    /**
     * startupChannel defaults to -1 and, like the other three-argument false constants, is left
     * out of sync.
     */
    startupChannel("startup_channel", -1, false),
    restoreSelection("restore_selection", true),
    pendingKey("pending_start", false, false),
    STARTUP_TIMEOUT("startup_timeout", 10),
    GENERAL_CHOICE("startup_timeout", 10),
    AUTO_MODE_KEY("auto_mode", "auto"),
    CONFIRMED("confirmed", "", false),
    /**
     * A Boolean default of true. With nothing stored, getBoolean gives true until a false is
     * written.
     */
    firstRunKey("first_run", true, false),
    migratedMode("migrated_mode", "", false),
    migratedModeExtra("migrated_mode_extra", "", false),
    migratedChoice("migrated_choice", "", false),
    migratedFlag("migrated", false, false),
    HISTORY("history", ""),
    /**
     * SAVED_ENTRIES and PREF_PROVIDER_LIST read epg_sources with the same null default as
     * USER_EPG_SOURCES. PROVIDER_LIST_KEY reads vod_playlists.
     */
    SAVED_ENTRIES("epg_sources", null),
    PREF_PROVIDER_LIST("epg_sources", null),
    PROVIDER_LIST_KEY("vod_playlists", ""),
    PROVIDER_CFG("provider_config", false),
    providerConfig("provider_config", false),
    selectedProvider("selected_provider", 0, false),
    SHOW_EXTRA_KEY("show_extra", false),
    PARALLEL_LOADING("parallel_loading", false),
    PARALLEL_SYNC("parallel_sync", false),
    ALT_HOST("alt_host", false),
    analytics("analytics", true, false),
    LOGGING_ENABLED("offer_recent_archive", true), // offerRecentArchive, as the recent archive prompt writes it
    deviceId("device_id", "", false),
    /**
     * A numeric reader of device_type, which codecSetting also reads with an empty default.
     * getLong here maps a codec name stored there through the codecs table.
     */
    deviceType("device_type", 0, false),
    USER_ID("user_id", "", false),
    NEW_USER_KEY("new_user", 0, false),
    PREMIUM_FLAG_KEY("premium_flag", false, false),
    PREMIUM_USER_KEY("premium_user", false, false),
    VERSION_CHECK("version_check", 0, false),
    updateMode("update_mode", 0),
    experimentFlag("experiment", "", false),
    optionDisabledSetting("option_disabled", false),
    ORDER_BY_TIME("order_by_time", -1),
    TOGGLE_POSITIONS("toggle_positions", false),
    PLAYLIST_MENU_TYPE("playlist_menu_type", ""),
    LIVE_MODE_KEY("live_mode", ""),
    SHARE_TARGET("share_target", "", false),
    defaultMode("default_mode", 0),
    PLAYER_STATE("player_state", 0, false),
    sourceMode("source_mode", 0),
    OFFSET_KEY("offset", 0),
    wifiDisplayEnabled("wifi_display", false),
    CHANNEL_PICKER_ENABLED("channel_picker", true),
    liveKey("preview_live", true),
    refreshMinutes("refresh_minutes", 0),
    /**
     * The constant list ends here. Enum constants are built before any static field below, so the
     * constructors copy their arguments and touch nothing else.
     */
    useLegacyLayout("legacy_layout", false);

    /**
     * Preference key. Several constants can hold the same key, and the value cache and the
     * replaced defaults are both looked up by it, never by the constant.
     */
    public final String key;
    /** True when the value is stored as a boolean. */
    public final boolean isBoolean;
    /**
     * Always equal to isBoolean.
     */
    public final boolean boolValue;
    /** Whether the value is part of a backup or a sync between devices. */
    public final boolean syncable;
    /** Settings lists show no setting as premium-only. */
    public final boolean premiumOnly = false;
    /**
     * Fixed at false for every constant, like premiumOnly.
     */
    public final boolean hidden = false;
    /** Name given to analytics when the setting changes. */
    public final String hint;
    /**
     * Always the same string as key and hint.
     */
    public final String analyticsKey;
    /**
     * Boolean, Integer, Long, String or null as written in the constant. Its type alone decides
     * isBoolean and therefore how write() stores values.
     */
    private final Object builtInDefault;

    /**
     * Constants built through here are syncable.
     */
    Settings(String key, Object builtInDefault) {
        this(key, builtInDefault, true);
    }

    /**
     * Runs during class initialization, before defaults, the cache and the tables exist, so it may
     * only use its arguments.
     */
    Settings(String key, Object builtInDefault, boolean syncable) {
        this.key = key;
        this.builtInDefault = builtInDefault;
        this.isBoolean = builtInDefault instanceof Boolean;
        this.boolValue = this.isBoolean;
        this.syncable = syncable;
        this.hint = key;
        this.analyticsKey = key;
    }

    // ---- shared state

    /** The one writer of settings, under every name the callers use for it. */
    public static final SettingsDefaults defaults = new SettingsDefaults();
    /**
     * These names all refer to the same object, so a default replaced or a value put through one
     * of them is seen through all the others.
     */
    public static final SettingsDefaults DEFAULTS = defaults;
    public static final SettingsDefaults SettingsDefaults = defaults;
    public static final SettingsDefaults Companion = defaults;
    public static final SettingsDefaults Defaults = defaults;
    public static final SettingsDefaults store = defaults;
    public static final SettingsDefaults writer = defaults;
    /** Default values that replace the built-in ones, by key (the language defaults, for one). */
    public static final SettingsDefaults languageAliases = defaults;

    /** Values read from the preferences, by key; dropped whenever the preferences change. */
    public static HashMap<String, Object> valueCache = new HashMap<>();

    /** Palette picked by the last random theme choice. */
    public static Palette selectedPalette;

    /**
     * Set on the first prefs() call and never replaced afterwards.
     */
    private static SharedPreferences preferences;
    // Held here because the preferences keep their listeners only weakly.
    private static SharedPreferences.OnSharedPreferenceChangeListener cacheInvalidator;

    /**
     * Static synchronized, so it holds the same Settings.class monitor as the cache blocks;
     * concurrent first calls create and register only once. The preferences come from
     * ActivityLabel.INSTANCE.invoke().
     */
    static synchronized SharedPreferences prefs() {
        if (preferences == null) {
            preferences = (SharedPreferences) ActivityLabel.INSTANCE.invoke();
            // Drops only the changed key, so other cached values stay. A null key is taken as
            // every key changing, and the whole cache is replaced with an empty map.
            cacheInvalidator = (changed, changedKey) -> {
                synchronized (Settings.class) {
                    if (changedKey == null) {
                        valueCache = new HashMap<>();
                    } else {
                        valueCache.remove(changedKey);
                    }
                }
            };
            preferences.registerOnSharedPreferenceChangeListener(cacheInvalidator);
        }
        return preferences;
    }

    // ---- values

    /** The default as a string: a replaced default from {@link #defaults} wins over the built-in one. */
    public final String defaultValue() {
        // A replaced default wins even when the built-in one is null. For example, list_width with
        // nothing replaced gives "55", and a Boolean true gives "true".
        String replaced = defaults.get(key);
        // A null default (the user EPG sources) reads as null while nothing is stored.
        return replaced != null || builtInDefault == null ? replaced : String.valueOf(builtInDefault);
    }

    public final String getDefaultValue() {
        return defaultValue();
    }

    /** The stored value (Boolean or String), or null when none is stored. */
    private Object stored(boolean fresh) {
        // containsKey rather than a null check: an absent key is cached as null, and that still
        // counts as a hit, so a missing value does not query the preferences on every read.
        synchronized (Settings.class) {
            if (!fresh && valueCache.containsKey(key)) {
                return valueCache.get(key);
            }
        }
        // The preferences are read outside the lock. Two threads missing at once both read, and
        // the later put wins with the same value.
        SharedPreferences p = prefs();
        Object value = null;
        // The contains check keeps an absent key as null so the default applies; getBoolean(key,
        // false) alone would turn a missing true default into false.
        if (p.contains(key)) {
            try {
                value = isBoolean ? (Object) p.getBoolean(key, false) : p.getString(key, null);
            } catch (ClassCastException e) {
                // Written as another type (by a migration, say): read it as it is.
                value = p.getAll().get(key);
            }
        }
        // The result is cached even when null and even on a fresh read, so the next non-fresh read
        // reuses it.
        synchronized (Settings.class) {
            valueCache.put(key, value);
        }
        return value;
    }

    /** The current value as a string: the stored one, else the default. */
    public final String value() {
        // Same result as getString(false).
        Object v = stored(false);
        return v != null ? v.toString() : defaultValue();
    }

    public final String getString(boolean fresh) {
        Object v = stored(fresh);
        return v != null ? v.toString() : defaultValue();
    }

    /**
     * A stored Boolean is returned as is. Otherwise only "true" in any case or "1" count as true.
     * For example, "TRUE" gives true, while "yes" and "0" give false, and an absent value uses the
     * default string the same way.
     */
    public final boolean getBoolean(boolean fresh) {
        Object v = stored(fresh);
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        String s = v != null ? v.toString() : defaultValue();
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    /**
     * The order is: a Boolean gives 1 or 0; then the stored text is parsed; then, for the CODEC
     * and codecSetting keys only, a codec name is looked up; then the default is parsed; and 0 is
     * the last fallback. For example, "abc" under list_width falls through to the default 55, and
     * "ext" under codec gives 4.
     */
    public final long getLong(boolean fresh) {
        Object v = stored(fresh);
        if (v instanceof Boolean) {
            return (Boolean) v ? 1L : 0L;
        }
        Long parsed = v != null ? parseLong(v.toString()) : null;
        if (parsed == null && v != null && (key.equals(CODEC.key) || key.equals(codecSetting.key)) && codecs.containsKey(v.toString())) {
            parsed = codecs.get(v.toString()).getFirst().longValue();
        }
        if (parsed == null) {
            parsed = parseLong(defaultValue());
        }
        return parsed != null ? parsed : 0L;
    }

    /**
     * A narrowing cast keeps the low 32 bits, so a stored number beyond the int range wraps
     * instead of being clamped.
     */
    public final int getInt(boolean fresh) {
        return (int) getLong(fresh);
    }

    /**
     * Leading and trailing spaces are trimmed, so " 30 " gives 30. Decimals such as "1.5" or an
     * empty string give null, which sends the caller to its next fallback.
     */
    private static Long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Instance accessors under the names the callers use.
    public final boolean getBoolean() { return getBoolean(false); }
    public final boolean isEnabled() { return getBoolean(false); }
    public final boolean isEnabled(boolean fresh) { return getBoolean(fresh); }
    public final boolean getBool() { return getBoolean(false); }
    public final boolean enabled() { return getBoolean(false); }
    public final boolean booleanValue() { return getBoolean(false); }
    public final boolean isAvailable() { return getBoolean(false); }
    /**
     * getValue() returns the boolean, while getValue(boolean) further down returns the string, and
     * the static getValue returns an int.
     */
    public final boolean getValue() { return getBoolean(false); }
    /**
     * get(boolean) reads a boolean, unlike get() below, which returns a KeyAction.
     */
    public final boolean get(boolean fresh) { return getBoolean(fresh); }
    public final boolean isOn(boolean fresh) { return getBoolean(fresh); }
    public final int getInt() { return getInt(false); }
    public final int intValue() { return getInt(false); }
    public final int getIntValue() { return getInt(false); }
    public final int getMode() { return getInt(false); }
    /**
     * read(boolean) returns the int form, matching the static read.
     */
    public final int read(boolean fresh) { return getInt(fresh); }
    public final long numberValue(boolean fresh) { return getLong(fresh); }
    public final long getLong() { return getLong(false); }
    public final String getString() { return getString(false); }
    public final String stringValue() { return getString(false); }
    /** The stored string; when none is stored, the default, or null for an empty default. */
    public final String getValue(boolean fresh) {
        // Unlike getString, an empty default becomes null here, but a stored empty string is
        // returned as "".
        Object v = stored(fresh);
        if (v != null) {
            return v.toString();
        }
        String d = defaultValue();
        return d == null || d.isEmpty() ? null : d;
    }

    /** Index of the current value among the overlay positions, 0 when it is none of them. */
    public final int selectedIndex() {
        // Keys are inserted as "0" to "6" in order, so the index found equals the position number.
        // For example, a stored "3" gives 3, while "9" or "" gives 0.
        int index = 0;
        String current = getString(false);
        for (String position : overlayPositionLabels.keySet()) {
            if (position.equals(current)) {
                return index;
            }
            index++;
        }
        return 0;
    }

    /** The action stored for a key or touch zone; unknown values give the key's own handling. */
    public final KeyAction get() {
        // Always reads the cached value; a fresh read needs getString(true) first.
        return KeyAction.get(getString(false));
    }

    public final KeyAction action() {
        return get();
    }

    /** The channel sort order stored under this setting, Frequency when none matches. */
    public final Sorter.SortMode sortMode() {
        // Looks up the stored string in the map from ChannelSortOptions.INSTANCE. The instanceof
        // check covers both a missing entry and a value of another type.
        Object mode = ((Map<?, ?>) ChannelSortOptions.INSTANCE.invoke()).get(getString(false));
        return mode instanceof Sorter.SortMode ? (Sorter.SortMode) mode : Sorter.SortMode.Frequency;
    }

    /** The font style resource for the stored font size, the normal style when none matches. */
    public final int styleRes() {
        // Same lookup pattern against FontStyleOptions.INSTANCE; a missing entry or a non-Integer
        // value gives R.style.FontStyle_Normal.
        Object res = ((Map<?, ?>) FontStyleOptions.INSTANCE.invoke()).get(getString(false));
        return res instanceof Integer ? (Integer) res : R.style.FontStyle_Normal;
    }

    // ---- static forms: (setting, fresh, mask, marker); mask bit 1 leaves fresh out.

    private static boolean fresh(boolean fresh, int mask) {
        // For example, mask 1 with fresh true gives false, mask 0 with fresh true gives true, and
        // mask 2 leaves fresh as passed.
        return (mask & 1) == 0 && fresh;
    }

    /**
     * In every static form the marker argument is ignored, and only bit 1 of the mask matters.
     */
    public static boolean getBoolean(Settings s, boolean fresh, int mask, Object marker) { return s.getBoolean(fresh(fresh, mask)); }
    public static boolean getBoolean$default(Settings s, boolean fresh, int mask, Object marker) { return s.getBoolean(fresh(fresh, mask)); }
    public static boolean isEnabled(Settings s, boolean fresh, int mask, Object marker) { return s.getBoolean(fresh(fresh, mask)); }
    public static boolean isEnabled$default(Settings s, boolean fresh, int mask, Object marker) { return s.getBoolean(fresh(fresh, mask)); }
    public static boolean getBool(Settings s, boolean fresh, int mask, Object marker) { return s.getBoolean(fresh(fresh, mask)); }
    public static boolean readFlag(Settings s, boolean fresh, int mask, Object marker) { return s.getBoolean(fresh(fresh, mask)); }
    public static boolean booleanValue(Settings s, boolean fresh, int mask, Object marker) { return s.getBoolean(fresh(fresh, mask)); }
    public static int getInt(Settings s, boolean fresh, int mask, Object marker) { return s.getInt(fresh(fresh, mask)); }
    public static int getInt$default(Settings s, boolean fresh, int mask, Object marker) { return s.getInt(fresh(fresh, mask)); }
    public static int getIntSetting$default(Settings s, boolean fresh, int mask, Object marker) { return s.getInt(fresh(fresh, mask)); }
    public static int read(Settings s, boolean fresh, int mask, Object marker) { return s.getInt(fresh(fresh, mask)); }
    public static int get(Settings s, boolean fresh, int mask, Object marker) { return s.getInt(fresh(fresh, mask)); }
    public static int getValue(Settings s, boolean fresh, int mask, Object marker) { return s.getInt(fresh(fresh, mask)); }
    public static int resultLimit(Settings s, boolean fresh, int mask, Object marker) { return s.getInt(fresh(fresh, mask)); }
    public static int load$default(Settings s, boolean fresh, int mask, Object marker) { return s.getInt(fresh(fresh, mask)); }
    /**
     * Only the sign of the int value is returned: 55 gives 1, 0 gives 0 and -1 gives -1.
     */
    public static int compareValue$default(Settings s, boolean fresh, int mask, Object marker) { return Integer.signum(s.getInt(fresh(fresh, mask))); }
    public static long getLong$default(Settings s, boolean fresh, int mask, Object marker) { return s.getLong(fresh(fresh, mask)); }
    public static long getNumber$default(Settings s, boolean fresh, int mask, Object marker) { return s.getLong(fresh(fresh, mask)); }
    public static long getDurationSeconds$default(Settings s, boolean fresh, int mask, Object marker) { return s.getLong(fresh(fresh, mask)); }
    public static String getString(Settings s, boolean fresh, int mask, Object marker) { return s.getString(fresh(fresh, mask)); }
    public static String getString$default(Settings s, boolean fresh, int mask, Object marker) { return s.getString(fresh(fresh, mask)); }
    public static String stringValue(Settings s, boolean fresh, int mask, Object marker) { return s.getString(fresh(fresh, mask)); }
    public static String stringValue$default(Settings s, boolean fresh, int mask, Object marker) { return s.getString(fresh(fresh, mask)); }
    public static String getStringSetting$default(Settings s, boolean fresh, int mask, Object marker) { return s.getString(fresh(fresh, mask)); }
    public static String readString(Settings s, boolean fresh, int mask, Object marker) { return s.getString(fresh(fresh, mask)); }
    public static String readValue(Settings s, boolean fresh, int mask, Object marker) { return s.getString(fresh(fresh, mask)); }
    public static String readValue$default(Settings s, boolean fresh, int mask, Object marker) { return s.getString(fresh(fresh, mask)); }
    public static String getValue$default(Settings s, boolean fresh, int mask, Object marker) { return s.getString(fresh(fresh, mask)); }
    public static String getSetting(Settings s, boolean fresh, int mask, Object marker) { return s.getString(fresh(fresh, mask)); }

    // Static forms with the setting alone.
    public static boolean getBoolean(Settings s) { return s.getBoolean(false); }
    public static boolean boolValue(Settings s) { return s.getBoolean(false); }
    public static int intValue(Settings s) { return s.getInt(false); }
    public static long getLong(Settings s) { return s.getLong(false); }
    public static String getString(Settings s) { return s.getString(false); }
    public static String stringValue(Settings s) { return s.getString(false); }

    /**
     * Same as defaults.put, so it updates the preferences and the cache.
     */
    public static void put(Settings s, Object value) {
        defaults.put(s, value);
    }

    /** Hidden channels and groups show only while access is granted with the access code. */
    public static boolean isUnlocked() {
        // True only when PermissionRequester reports a code and no pending PIN need.
        return app.catalog.PermissionRequester.hasCode() && !app.catalog.PermissionRequester.needsPin();
    }

    /** Id of a resize mode label such as "Fit" (see {@link #labelsById}); unknown labels give the first mode. */
    public static int toInt(String label) {
        // The match is case-sensitive: "Zoom" gives 3, while "zoom" gives 1, the first mode.
        return defaults.labelToId(label);
    }

    // ---- choice tables

    /** Codec (player engine) choices: key to (engine, label resource). Engine 4 is an external player. */
    public static final Map<String, Pair<Integer, Integer>> codecs = new LinkedHashMap<>();
    /**
     * All four names point to one map, so a change made through any of them shows in all.
     */
    public static final Map<String, Pair<Integer, Integer>> codecPlayers = codecs;
    public static final Map<String, Pair<Integer, Integer>> resolutionLabels = codecs;
    public static final Map<String, Pair<Integer, Integer>> modeOptions = codecs;
    /** The codec choices as key to label resource. */
    public static final Map<String, Integer> titleResources = new LinkedHashMap<>();
    public static final Map<String, Integer> optionValues = titleResources;
    public static final Map<String, Integer> pipCodecs = titleResources;

    static {
        // LinkedHashMap keeps this order for the choice lists. The engine numbers are 0, 1, 3 and
        // 4, and getLong returns them for stored codec names.
        codecs.put("", new Pair<>(0, R.string.by_default));
        codecs.put("exo", new Pair<>(1, R.string.play_switch_codec));
        codecs.put("vlc", new Pair<>(3, R.string.play_switch_codec_vlc));
        codecs.put("ext", new Pair<>(4, R.string.play_switch_codec_ext));
        // Runs after the codecs are put, so titleResources gets the same keys in the same order; a
        // codec added after this loop would be missing from it.
        for (Map.Entry<String, Pair<Integer, Integer>> codec : codecs.entrySet()) {
            titleResources.put(codec.getKey(), codec.getValue().getSecond());
        }
    }

    /** Interface languages: code to (own name, English name). */
    public static final Map<String, Pair<String, String>> languages = new LinkedHashMap<>();

    static {
        // Insertion order is kept, so a caller iterating gets English first and Turkish last.
        languages.put("en", new Pair<>("English", "English"));
        languages.put("ru", new Pair<>("Русский", "Russian"));
        languages.put("uk", new Pair<>("Українська", "Ukrainian"));
        languages.put("de", new Pair<>("Deutsch", "German"));
        languages.put("fr", new Pair<>("Français", "French"));
        languages.put("es", new Pair<>("Español", "Spanish"));
        languages.put("it", new Pair<>("Italiano", "Italian"));
        languages.put("pl", new Pair<>("Polski", "Polish"));
        languages.put("pt", new Pair<>("Português", "Portuguese"));
        languages.put("tr", new Pair<>("Türkçe", "Turkish"));
    }

    /** Resize mode labels by mode id, in the order of the resize mode choices. */
    public static final Map<Integer, String> labelsById = new LinkedHashMap<>();

    static {
        // Ids start at 1, so "Fit" is 1 and "shrink" is 8; no mode has id 0.
        String[] labels = {"Fit", "Fill", "Zoom", "ZoomIn", "to169", "to219", "to189", "shrink"};
        for (int i = 0; i < labels.length; i++) {
            labelsById.put(i + 1, labels[i]);
        }
    }

    /** Frame rate matching choices: key to label. */
    public static final Map<String, Function0<String>> prefProviders = new LinkedHashMap<>();

    static {
        // The labels are Function0 objects, so their text is produced when a caller invokes them
        // rather than when the table is built.
        prefProviders.put("no", NoLabelAlt.INSTANCE);
        prefProviders.put("yes", YesLabel.INSTANCE);
        prefProviders.put("res", ScaleModeLabel.INSTANCE);
    }

    /** Video effects: key to label; the empty key is no effect. */
    public static final Map<String, Function0<String>> videoEffects = new LinkedHashMap<>();
    /**
     * Same map as videoEffects.
     */
    public static final Map<String, Function0<String>> VIDEO_EFFECTS = videoEffects;

    static {
        videoEffects.put("", NoLabel.INSTANCE);
        videoEffects.put("grain", GrainEffectLabel.INSTANCE);
    }

    /** Picture-in-picture corners: key to label resource. */
    public static final Map<String, Integer> pipCorners = new LinkedHashMap<>();
    /** Picture-in-picture sizes in percent of the screen width: key to label. */
    public static final Map<String, String> pipSizes = new LinkedHashMap<>();
    /** Overlay (clock) positions: key (the position's number, as the clock's readers take it) to (position, label resource); position 0 is off. */
    public static final Map<String, Pair<Integer, Integer>> overlayPositionLabels = new LinkedHashMap<>();

    static {
        pipCorners.put("tl", R.string.settings_player_pip_position_tl);
        pipCorners.put("tr", R.string.settings_player_pip_position_tr);
        pipCorners.put("bl", R.string.settings_player_pip_position_bl);
        pipCorners.put("br", R.string.settings_player_pip_position_br);
        // The keys are the plain numbers and the values add a percent sign, for example "25"
        // mapping to "25%".
        for (int size : new int[]{20, 25, 30, 40, 50}) {
            pipSizes.put(String.valueOf(size), size + "%");
        }
        // The array index is the clock position, so its order fixes which label each stored number
        // shows: index 0 is do_not_show.
        int[] clockPlaces = {R.string.do_not_show, R.string.settings_player_pip_position_tr, R.string.settings_player_pip_position_br,
                R.string.settings_player_pip_position_bl, R.string.settings_player_pip_position_tl, R.string.pos_center_top, R.string.pos_center_bottom};
        for (int position = 0; position < clockPlaces.length; position++) {
            // The key is the position's string form, matching how CLOCK_POSITION stores values.
            overlayPositionLabels.put(String.valueOf(position), new Pair<>(position, clockPlaces[position]));
        }
    }

    /** Random theme choices. */
    public static final class Schemes {
        private Schemes() {
        }

        /**
         * Bit 2 of the mask turns keep off. The setting argument does not affect the result.
         */
        public static Palette resolve(Settings setting, int variant, boolean keep, int mask) {
            return defaults.getPalette(variant, (mask & 2) == 0 && keep);
        }
    }

    /**
     * Writes settings. The map part holds the replaced defaults by key; the methods taking a
     * setting store its value in the preferences, a null value removing it so the default
     * applies again.
     */
    public static final class SettingsDefaults extends HashMap<String, String> {
        /**
         * One Random is shared by every palette pick made through this object.
         */
        private final Random random = new Random();

        /**
         * These four getters all return the same lazily created preferences; the first of them to
         * run also registers the cache listener.
         */
        public SharedPreferences preferences() {
            return Settings.prefs();
        }

        public SharedPreferences getPreferences() {
            return Settings.prefs();
        }

        public SharedPreferences prefs() {
            return Settings.prefs();
        }

        public SharedPreferences getDefaults() {
            return Settings.prefs();
        }

        /**
         * Each call gives a new editor, and nothing it holds takes effect until apply or commit.
         */
        public SharedPreferences.Editor edit() {
            return Settings.prefs().edit();
        }

        /** Settings can be read once the application exists; before that callers use fixed values. */
        public boolean isEnabled() {
            return AppContext.getInstance() != null;
        }

        public boolean isActive() {
            return isEnabled();
        }

        /**
         * All three adult checks come from hide_adult alone; isAdultEnabled and showAdultChannels
         * are its negation.
         */
        public boolean isAdultBlocked() {
            return hideAdult.getBoolean(false);
        }

        public boolean isAdultEnabled() {
            return !isAdultBlocked();
        }

        public boolean showAdultChannels() {
            return !isAdultBlocked();
        }

        /**
         * apply updates the preferences in memory at once and writes to disk later. The cache is
         * then set to the written form, so the next read through any constant on this key returns
         * it without a lookup. The change listener may later drop the entry, and the next read
         * then loads the same value back.
         */
        public void put(Settings setting, Object value) {
            SharedPreferences.Editor editor = edit();
            Object cached = write(editor, setting, value);
            editor.apply();
            synchronized (Settings.class) {
                valueCache.put(setting.key, cached);
            }
        }

        /**
         * These names all behave exactly like put.
         */
        public void set(Settings setting, Object value) { put(setting, value); }
        public void setValue(Settings setting, Object value) { put(setting, value); }
        public void save(Settings setting, Object value) { put(setting, value); }
        public void store(Settings setting, Object value) { put(setting, value); }
        public void putString(Settings setting, String value) { put(setting, value); }
        /**
         * A boolean written to a non-boolean setting is stored as the string "true" or "false".
         */
        public void setEnabled(Settings setting, boolean value) { put(setting, value); }
        public void write(Settings setting, boolean value) { put(setting, value); }

        /** Writes several settings at once. */
        public void setAll(Map<Settings, ?> values) {
            // One editor and one apply cover every entry. When two constants on the same key are
            // in the map, the one iterated last wins in both the editor and the cache.
            SharedPreferences.Editor editor = edit();
            Map<String, Object> written = new HashMap<>();
            for (Map.Entry<Settings, ?> entry : values.entrySet()) {
                written.put(entry.getKey().key, write(editor, entry.getKey(), entry.getValue()));
            }
            editor.apply();
            synchronized (Settings.class) {
                valueCache.putAll(written);
            }
        }

        /** Puts the value in the editor and returns it as it is cached: Boolean, String or null. */
        private static Object write(SharedPreferences.Editor editor, Settings setting, Object value) {
            // Removing the key lets reads fall back to the default, and the cached null means they
            // do not query the preferences again.
            if (value == null) {
                editor.remove(setting.key);
                return null;
            }
            // Text is converted with the same rule as getBoolean: "1" or "true" in any case
            // becomes true, and anything else, such as "yes", becomes false.
            if (setting.isBoolean) {
                boolean b = value instanceof Boolean ? (Boolean) value
                        : "true".equalsIgnoreCase(value.toString()) || "1".equals(value.toString());
                editor.putBoolean(setting.key, b);
                return b;
            }
            // Any other object is stored by toString, so 500L becomes "500" and a Boolean becomes
            // "true".
            String s = value.toString();
            editor.putString(setting.key, s);
            return s;
        }

        /** Id of a resize mode label, the first mode's id when the label is unknown. */
        public int labelToId(String label) {
            // A linear scan in id order; the first equal label wins.
            for (Map.Entry<Integer, String> entry : labelsById.entrySet()) {
                if (entry.getValue().equals(label)) {
                    return entry.getKey();
                }
            }
            // labelsById is filled in a static block and never emptied here, so next() always has
            // an element, which is id 1.
            return labelsById.keySet().iterator().next();
        }

        /**
         * A random palette of the variant (-1 solid, 0 glass, 1 transparent, Integer.MIN_VALUE
         * any); with keep, the last pick is kept while it is of that variant.
         */
        public Palette getPalette(int variant, boolean keep) {
            // With Integer.MIN_VALUE and keep, any earlier pick is returned whatever its variant.
            Palette last = selectedPalette;
            if (keep && last != null && (variant == Integer.MIN_VALUE || last.variant == variant)) {
                return last;
            }
            // The palettes are copied into matching by variant; Integer.MIN_VALUE matches every
            // palette.
            List<Palette> all = Palette.palettes.getValue();
            List<Palette> matching = new java.util.ArrayList<>();
            for (Palette palette : all) {
                if (variant == Integer.MIN_VALUE || palette.variant == variant) {
                    matching.add(palette);
                }
            }
            // When no palette has the variant, the pick is made from all of them. An empty palette
            // list makes nextInt(0) throw IllegalArgumentException.
            if (matching.isEmpty()) {
                matching = all;
            }
            // The pick is stored in the shared static selectedPalette, so a later call with keep
            // returns it again while the variant still matches.
            selectedPalette = matching.get(random.nextInt(matching.size()));
            return selectedPalette;
        }
    }
}
