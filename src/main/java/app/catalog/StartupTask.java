/*
 * Startup service that copies user settings into static fields across the app, starts the feed
 * refresh and a delayed check, and acts as the key-value front end to ResponseCache. Reads go
 * through getString, which first maps the key through NativeLib.INSTANCE.o, while writes through
 * putNumber and putConfigValue store under the key as given. A channel's engine mode and resize
 * label live in AppHolder.metaStore and are checked against Settings when read. Many methods are
 * aliases that forward to one of these under other names.
 */
package app.catalog;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.channel.Channel;
import kotlin.Lazy;
import kotlin.Pair;
import app.lazy.Closeables;
import app.lazy.TextUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import app.playback.AppContext;
import app.playback.AppState;
import app.playback.HexIdHolder;
import app.playback.IdConstants;
import app.provider.AnalyticsLogger;
import app.provider.ProviderRepository;
import app.config.CrashReporter;
import app.settings.Settings;
import app.settings.SettingsKeys;
import app.settings2.TimeFormatter;
import app.settings2.StringUtils;
import app.storage.ResponseCache;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import studio.daldefen.ottnavigator.utils.Sorter;
import unnamed.NativeLib;

public final class StartupTask extends Service {
    /**
     * Splits the stored value on commas, e.g. "a,b" gives ["a", "b"]; with the 2 bit of mask set a
     * missing key yields an empty list, otherwise null.
     */
    public static List getList(StartupTask task, String key, List fallback, int mask) {
        List defaultList = (mask & 2) != 0 ? CollectionsKt.emptyList() : null;
        String val = task.getString(key, null);
        return val != null ? StringsKt.split(val, new char[]{','}, false, 0) : defaultList;
    }

    /**
     * With the 2 bit of mask set the default is 0, otherwise fallback; that default goes to
     * StringUtils.parseLong together with the stored string, which is null when the key is
     * missing.
     */
    public static long getLong(StartupTask task, String key, long fallback, int mask) {
        long defaultValue = (mask & 2) != 0 ? 0L : fallback;
        return StringUtils.parseLong(task.getString(key, null), defaultValue);
    }

    @Override
    public void start() {
        // A failure while applying settings or scheduling PrefsMigration is logged through
        // AnalyticsLogger, and startup carries on with the steps below.
        try {
            applySettings(false);
            StartupTask startup = this;
            CrashReporter.INSTANCE.runAfter(Closeables.ms(10), new PrefsMigration(startup));
        } catch (Exception e) {
            AnalyticsLogger.trackError(e);
        }
        // The delay is always -1, so RefreshRunnable is posted to the main handler at once.
        long delay = Integer.valueOf(-1).longValue();
        RefreshRunnable refresh = new RefreshRunnable(null, null, null);
        if (delay <= 0L) {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(refresh);
        } else {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(refresh, delay);
        }
        // Sets the 8 bit of the shared counter and leaves its other bits as they are.
        HexIdHolder.counter |= 8;
        AppState state = AppState.INSTANCE;
        // Key "131" holds comma-separated tags; blank parts are dropped, e.g. "news,,sport" gives
        // ["news", "sport"], and a missing or blank value publishes an empty list.
        String tags = StringUtils.nullIfBlank(getString("131", null));
        List<String> tagList = null;
        if (tags != null) {
            Iterable<String> parts = (Iterable<String>) StringsKt.split(tags, new String[]{","}, false, 0);
            tagList = new ArrayList<>();
            for (String part : parts) {
                String tag = StringUtils.nullIfBlank(part);
                if (tag != null) {
                    tagList.add(tag);
                }
            }
        }
        AppState.tagsLiveData.setValue(tagList == null ? CollectionsKt.emptyList() : tagList);
        AppContext appContext = AppContext.COMPANION;
        AppContext.get().initialize();
        int[] ids = IdConstants.ids;
        StringDecoder.decode(-165556152416668L);
        // ChannelCheckAction holds the shared IdConstants array itself, not a copy, so it reads
        // whatever the array holds when it runs, after a delay built by Closeables.rangeMs.
        CrashReporter.INSTANCE.runAfter(Closeables.rangeMs(Closeables.ms(7), Closeables.ms(15)), new ChannelCheckAction(ids));

    }

    public final int getMode(Channel channel) {
        AppHolder holder = AppHolder.INSTANCE;
        Integer mode = AppHolder.metaStore.get(channel).codec;
        // A null codec, or one that is not the first element of any Settings.modeOptions pair,
        // yields 0.
        if (mode != null) {
            Iterable options = Settings.modeOptions.values();
            List<Integer> validModes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
            for (Object option : options) {
                validModes.add(((Number) ((Pair) option).getFirst()).intValue());
            }
            if (validModes.contains(mode)) return mode;
        }
        return 0;
    }

    // Returns the configured ids only when at least one of them belongs to a known provider.
    public final int[] getSelectedProviderIds() {
        List<ProviderRepository.Provider> providers = ProviderRepository.INSTANCE.getProviders(true);
        // No active providers gives an empty result before the setting is read at all.
        if (providers.isEmpty()) return new int[0];

        SettingsKeys keys = SettingsKeys.instance;
        // The id list comes from the SettingsKeys.subtitleSize value as comma-separated integers.
        String val = SettingsKeys.subtitleSize.stringValue();

        // A missing, blank or "0" value also gives an empty array.
        if (val == null || StringsKt.isBlank(val) || val.equals("0")) {
            return new int[0];
        }

        Iterable parts = StringsKt.split(val, new char[]{','}, false, 0);
        List nums = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        // Parts that do not parse become 0, e.g. "3,x" gives [3, 0].
        for (Object item : parts) nums.add(TextUtilsKt.parseIntOrDefault((String) item, 0));

        // hasUnknown stays true until some parsed id equals a provider id; the scan stops at the
        // first match.
        boolean hasUnknown = true;
        if (!nums.isEmpty()) {
            for (Object intObj : nums) {
                int id = ((Number) intObj).intValue();
                boolean foundProvider = false;
                if (!providers.isEmpty()) {
                    for (Object pObj : providers) {
                        if (((ProviderRepository.Provider) pObj).id == id) {
                            foundProvider = true;
                            break;
                        }
                    }
                }
                if (foundProvider) {
                    hasUnknown = false;
                    break;
                }
            }
        }

        if (hasUnknown) return new int[0];

        // The value is split and parsed again, giving the same numbers, and all of them are
        // returned, including ids no provider has; with provider 3, "3,x" returns [3, 0].
        parts = StringsKt.split(val, new char[]{','}, false, 0);
        nums = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (Object item : parts) nums.add(TextUtilsKt.parseIntOrDefault((String) item, 0));

        int[] results = new int[nums.size()];
        Iterator iter = nums.iterator();
        int idx = 0;
        while (iter.hasNext()) {
            results[idx++] = ((Number) iter.next()).intValue();
        }
        return results;
    }

    public final int getInt(String key, int def) {
        // A missing key or an unparsable value returns def.
        String val = getString(key, null);
        return val != null ? TextUtilsKt.parseIntOrDefault(val, def) : def;
    }

    public final int getLabelId(Channel channel) {
        Settings.SettingsDefaults defaults = Settings.DEFAULTS;
        AppHolder holder = AppHolder.INSTANCE;
        ChannelMeta meta = AppHolder.metaStore.get(channel);
        // The channel's own resize label takes precedence; without one the global label setting is
        // read, and either is turned into an id by labelToId.
        return defaults.labelToId(meta.resize == null ? Settings.readString(Settings.labelSetting, false, 1, null) : meta.resize);
    }

    public final String getString(String key, String def) {
        String resolvedKey = NativeLib.INSTANCE.o(key);
        // A missing cache entry returns def, which may itself be null.
        String val = ResponseCache.INSTANCE.get(resolvedKey);
        return val != null ? val : def;
    }

    /**
     * Each setting is read with the same reverse flag; start passes false.
     */
    public final void applySettings(boolean reverse) {
        TimeFormatter.use12Hour = Settings.timeFormat.isEnabled(reverse);
        Sorter.sortMode = Settings.channelSorting.sortMode();
        Sorter.useSecondaryKey = Settings.channelCustom.isEnabled(reverse);
        Sorter.favoritesFirst = Settings.favoritesFirst.isEnabled(reverse);
        AppHolder holder = AppHolder.INSTANCE;
        app.settings2.AppUi.useLegacyDisplayOnly = Settings.useLegacyLayout.isEnabled(reverse);
        // Both offsets are stored in minutes and scaled to milliseconds, e.g. 90 gives 5,400,000;
        // the int cast applies to numberValue's result before the long multiply.
        CrashReporter.clockOffset = (int) Settings.clockOffset.numberValue(reverse) * 60000L;
        CrashReporter.pendingOffset = (int) Settings.clockOffsetPending.numberValue(reverse) * 60000L;
        SourceResolver.sourceMode = Settings.audioSelectMode.read(reverse);
        Sorter.sortDisabled = Settings.disableSorting.isEnabled(reverse);
        Sorter.sortLocked = Settings.lockSorting.isEnabled(reverse);
        // These two copy the flags set just above, so they must stay after those lines.
        Sorter.positionNumbering = Sorter.sortDisabled;
        Sorter.categoryNumbering = Sorter.sortLocked;
    }

    public final void putNumber(String key, Number value) {
        // Stores the number's toString form under the raw key, e.g. 42L is stored as "42".
        String strVal = value.toString();
        ResponseCache.INSTANCE.put(key, strVal);
    }

    public final void saveDeadlineA(boolean forceUpdate) {
        long timeout = Closeables.extendedMs(7);
        long perennial = forceUpdate ? timeout : 0L;
        // Key "109" holds the current time shifted by CrashReporter.clockOffset, plus the extension
        // when forced.
        putNumber("109", System.currentTimeMillis() + CrashReporter.clockOffset + perennial);
    }

    /**
     * Same scheme as saveDeadlineA, under key "110".
     */
    public final void saveDeadlineB(boolean forceUpdate) {
        long timeout = Closeables.extendedMs(7);
        long perennial = forceUpdate ? timeout : 0L;
        putNumber("110", System.currentTimeMillis() + CrashReporter.clockOffset + perennial);
    }

    /**
     * Same scheme as saveDeadlineA, under key "108".
     */
    public final void saveDeadlineC(boolean forceUpdate) {
        long timeout = Closeables.extendedMs(7);
        long perennial = forceUpdate ? timeout : 0L;
        putNumber("108", System.currentTimeMillis() + CrashReporter.clockOffset + perennial);
    }

    /**
     * Like the other deadlines, under key "122", but the extension comes from
     * Closeables.extendedMsFor(offsetMs) instead of a fixed argument of 7.
     */
    public final void saveDeadlineWithOffset(boolean forceUpdate, int offsetMs) {
        long timeout = Closeables.extendedMsFor(offsetMs);
        long perennial = forceUpdate ? timeout : 0L;
        putNumber("122", System.currentTimeMillis() + CrashReporter.clockOffset + perennial);
    }

    public final void setMode(Channel channel, Integer value) {
        // A value equal to Settings.defaultMode is stored as null, so only non-default modes are
        // kept per channel; getMode then reports 0 for such a channel.
        if (value != null) {
            if (value == Settings.defaultMode.intValue()) value = null;
        }
        AppHolder holder = AppHolder.INSTANCE;
        // The change goes through the meta store's update, with a ChannelSetter writing the codec.
        AppHolder.metaStore.get(channel).update(new ChannelSetter(value));
    }

    @Override
    public void resume() {
    }

    // The same store and lookups under the names callers use.
    public final String getConfigValue(String key, String def) {
        return getString(key, def);
    }

    public final String findValue(String key, String def) {
        return getString(key, def);
    }

    public final String get(String key, String def) {
        return getString(key, def);
    }

    public final long getLongValue(String key, long def) {
        // A missing or unparsable value returns def.
        return StringUtils.parseLong(getString(key, null), def);
    }

    /** getLong under the name EpgCleanupScheduler calls. */
    public static long getLongValue(StartupTask task, String key, long fallback, int mask) {
        return getLong(task, key, fallback, mask);
    }

    public final int getIntValue(String key, int def) {
        return getInt(key, def);
    }

    public final int getIntOrDefault(String key, int def) {
        return getInt(key, def);
    }

    public final void putConfigValue(String key, Object value) {
        // Null is stored as null, which clearPreview relies on; any other value is stored as its
        // toString form.
        ResponseCache.INSTANCE.put(key, value == null ? null : value.toString());
    }

    public final void putString(String key, String value) {
        putConfigValue(key, value);
    }

    public final void putInt(String key, int value) {
        putNumber(key, value);
    }

    /** Remembers the channel key to preview next under key; clearPreview forgets it. */
    public final void setNextPreviewUrl(String key, String channelKey) {
        putConfigValue(key, channelKey);
    }

    public final void clearPreview(String key) {
        putConfigValue(key, null);
    }

    /** Ids of the channels the user filtered out of the lists (key "124"). */
    public final List<String> activeFilters() {
        // A missing key gives an empty list, since mask 2 selects that default.
        return getList(this, "124", null, 2);
    }

    /**
     * getIds, selectedIds and getValues all return getSelectedProviderIds unchanged.
     */
    public final int[] getIds() {
        return getSelectedProviderIds();
    }

    public final int[] selectedIds() {
        return getSelectedProviderIds();
    }

    public final int[] getValues() {
        return getSelectedProviderIds();
    }

    /** The active providers. */
    public final List<ProviderRepository.Provider> services() {
        return ProviderRepository.INSTANCE.getProviders(true);
    }

    // A channel's stored player engine (the mode) and its resize label.
    public final int getSourceType(Channel channel) {
        return getMode(channel);
    }

    public final int getEngine(Channel channel) {
        return getMode(channel);
    }

    public final void setSource(Channel channel, Integer value) {
        setMode(channel, value);
    }

    public final int getNameKey(Channel channel) {
        return getLabelId(channel);
    }

    public final void applyConfig(boolean reverse) {
        applySettings(reverse);
    }
}
