/*
 * Exports a snapshot of app state (settings, channel ids, catalog items and folders, the hidden
 * channel list, cache entries and providers) as one JSON object, gzip-compressed and
 * base64-encoded, and applies such a snapshot back. buildPayload gathers each section from the
 * shared static services into the root object. apply reads the same sections back, each group
 * gated by a flag, writes them to preferences, caches and repositories, and, unless merging,
 * reloads the profile, settings and catalog services. Both methods first collect the kinds of
 * non-default profiles to address per-profile cache entries, and both do nothing while
 * PlaybackManager reports refreshing or native playback.
 */
package app.cache;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.catalog.ChannelMeta;
import app.catalog.ChannelCache;
import app.catalog.CatMeta;
import app.catalog.ChannelNameLookup;
import app.catalog.FolderFieldReader;
import app.catalog.PlaybackManager;
import app.catalog.ProfileManager;
import app.catalog.VisibilityService;

import app.config.CrashReporter;

import app.lazy.Closeables;
import kotlin.io.TextStreamsKt;

import app.playback.AppContext;

import app.provider.ProviderRepository;

import app.settings.Settings;

import app.settings.model.ConfigEntry;

import app.settings2.AppUi;
import app.settings2.JsonBuffer;
import app.settings2.JsonStreams;
import app.settings2.LocaleManager;
import app.settings2.TimeFormatter;

import app.storage.CacheEntry;
import app.storage.CacheKey;
import app.storage.ConfigValue;
import app.storage.KeyIdGetter;
import app.storage.KeyIdSelector;
import app.storage.JsonEntryLoader;
import app.storage.JsonEntryWriter;
import app.storage.JsonPageLoader;
import app.storage.JsonPageWriter;
import app.storage.ResponseCache;

import app.strings.StringDecoder;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class has no fields; every read and write goes through static singletons such as
 * PlaybackManager, ProfileManager, Settings and ProviderRepository.
 */
public final class SettingsSyncer {

    /* Applies an exported payload (plain JSON or gzip + base64). Returns false while
       playback is refreshing or native. */
    public final boolean apply(String payload, boolean applyProviders, boolean applySettings,
                               boolean applyCatalog, boolean merge) {
        try {
            StringDecoder.decode(-94221040597404L);
            // Profiles whose defaultChoice is set are skipped, and the kinds of the rest become
            // strings used as extra ids for per-profile cache entries and pages. For example, two
            // non-default profiles of kinds 2 and 5 yield ["2", "5"].
            Iterable profiles = ProfileManager.profiles;
            ArrayList<ConfigEntry> enabled = new ArrayList<ConfigEntry>();
            for (Object o : profiles) {
                if (!((ConfigEntry) o).defaultChoice) {
                    enabled.add((ConfigEntry) o);
                }
            }
            List<String> siteNames = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(enabled, 10));
            for (ConfigEntry s : enabled) {
                siteNames.add(String.valueOf(s.kind));
            }

            // While either flag is set, nothing is decoded or applied and the method returns
            // false.
            if (!PlaybackManager.refreshing && !PlaybackManager.nativePlayback) {
                String decompressed;
                // The third argument false makes the prefix match case-sensitive; any payload
                // without the prefix is taken to be base64 text of gzip data.
                if (StringsKt.startsWith(payload, StringDecoder.decode(-94242515433884L), false)) {
                    // Already JSON
                    decompressed = payload;
                } else {
                    // Gzip + base64
                    byte[] compressed = Base64.decode(payload, 0);
                    ByteArrayInputStream bin = new ByteArrayInputStream(compressed);
                    GZIPInputStream gz = new GZIPInputStream(bin);
                    // No charset is given, so the platform default applies; on Android that is
                    // UTF-8, the encoding buildPayload uses for the JSON bytes.
                    InputStreamReader reader = new InputStreamReader(gz);
                    decompressed = TextStreamsKt.readText(reader);
                    reader.close();
                    gz.close();
                    bin.close();
                }

                JSONObject root = new JSONObject(decompressed);
                // A missing version counts as 1. buildPayload writes 9, so a value above 9 marks a
                // newer format.
                int version = root.optInt(StringDecoder.decode(-94255400335772L), 1);
                if (version > 9) {
                    // The message shows the version number followed by decoded text, for example
                    // 10 and then the text. The import still continues after it.
                    AppUi.INSTANCE.showMessage(null, version + StringDecoder.decode(-94272580204956L), null);
                }

                if (applySettings) {
                    // Apply settings
                    JSONObject settingsObj = root.optJSONObject(StringDecoder.decode(-94534573210012L));
                    if (settingsObj != null) {
                        // The edits collect in one editor and are written together by the commit
                        // after the loop.
                        SharedPreferences.Editor ed = Settings.defaults.edit();
                        Settings[] allSettings = Settings.values();

                        // The first pass keeps only syncable settings that are present in the
                        // object and whose string differs from the current value. Unchanged
                        // settings are therefore not rewritten, and the locale is reapplied only
                        // when LANGUAGE actually changes.
                        List<Settings> changed = new ArrayList<Settings>();
                        for (Settings s : allSettings) {
                            if (s.syncable && settingsObj.has(s.key)) {
                                String newVal = settingsObj.getString(s.key);
                                if (!Intrinsics.areEqual(newVal, s.value())) changed.add(s);
                            }
                        }
                        for (Settings s : changed) {
                            try {
                                String v = settingsObj.getString(s.key);
                                // Boolean settings are stored as booleans; parseBoolean yields
                                // true only for "true" in any case, so any other text stores
                                // false.
                                if (s.boolValue) {
                                    ed.putBoolean(s.key, Boolean.parseBoolean(v));
                                } else {
                                    ed.putString(s.key, v);
                                }
                                // Apply locale if changed
                                if (s == Settings.LANGUAGE) {
                                    StringDecoder.decode(-94547458111900L);
                                    // A blank language is still stored as a string above, but no
                                    // locale is applied for it.
                                    if (!StringsKt.isBlank(v)) {
                                        LocaleManager.INSTANCE.applyLocale(AppContext.context(), v, true);
                                    }
                                }
                            } catch (Exception e2) {
                                // A failure on one setting is reported, and the remaining settings
                                // are still processed and committed.
                                CrashReporter.INSTANCE.reportCrash(e2, null);
                            }
                        }
                        // commit writes synchronously, so the new values are on disk before the
                        // reload steps at the end of the method read them.
                        ed.commit();
                    }

                    // Apply channel ids
                    JSONObject channelIds = root.optJSONObject(StringDecoder.decode(-94573227915676L));
                    if (channelIds != null) {
                        Iterator<String> keys = channelIds.keys();
                        StringDecoder.decode(-94586112817564L);
                        while (keys.hasNext()) {
                            String channelKey = keys.next();
                            StringDecoder.decode(-94637652425116L);
                            String chId = channelIds.getString(channelKey);
                            StringDecoder.decode(-94650537327004L);
                            ResponseCache.INSTANCE.writeMeta(channelKey, chId);
                        }
                    }
                }

                if (applyCatalog) {
                    // Apply catalog items
                    JSONArray itemsArr = optArray(root, StringDecoder.decode(-94732141705628L));
                    if (itemsArr != null) {
                        List<String> keys = new ArrayList<String>();
                        int cnt = itemsArr.length();
                        if (cnt > 0) {
                            int idx = 0;
                            do {
                                keys.add(itemsArr.getString(idx));
                                idx++;
                            } while (idx < cnt);
                        }
                        // An empty or absent array leaves the stored catalog and the in-memory
                        // states unchanged.
                        if (!keys.isEmpty()) {
                            ChannelCache cache = PlaybackManager.syncService;
                            JsonBuffer buffer = new JsonBuffer(null, 1);
                            ArrayList<ChannelMeta> parsed = new ArrayList<ChannelMeta>();
                            for (String key : keys) {
                                // Entries that fromJson cannot turn into an item, and items that
                                // report isInvalid, are both dropped before keying.
                                ChannelMeta item = ChannelMeta.fromJson(key);
                                if (item != null) {
                                    parsed.add(item);
                                }
                            }
                            ArrayList<ChannelMeta> valid = new ArrayList<ChannelMeta>();
                            for (ChannelMeta item : parsed) {
                                if (!item.isInvalid()) {
                                    valid.add(item);
                                }
                            }
                            ArrayList<Pair<String, ChannelMeta>> pairs =
                                    new ArrayList<Pair<String, ChannelMeta>>(CollectionsKt.collectionSizeOrDefault(valid, 10));
                            for (ChannelMeta item : valid) {
                                pairs.add(new Pair<String, ChannelMeta>(item.id, item));
                            }
                            // Items are keyed by id, and a later item with the same id replaces an
                            // earlier one. For example, ids a, b, a leave two entries, with the
                            // second a kept.
                            Map<String, ChannelMeta> map = MapsKt.toMap(pairs);
                            CacheKey itemsKey = CacheKey.ITEMS;
                            ArrayList<Pair<String, String>> serialized = new ArrayList<Pair<String, String>>(map.size());
                            for (Map.Entry<String, ChannelMeta> entry : map.entrySet()) {
                                String key = entry.getKey();
                                // One JsonBuffer is shared across all items while each is
                                // serialized.
                                String value = entry.getValue().toJson(buffer);
                                serialized.add(new Pair<String, String>(key, value));
                            }
                            Map<String, String> serializedMap = MapsKt.toMap(serialized);
                            itemsKey.store(new CacheEntry(0, null, serializedMap, null, 11));
                            // The in-memory map is replaced only after the serialized form has
                            // been stored.
                            cache.states = new ConcurrentHashMap<>(map);
                        }
                    }

                    // Apply folders
                    JSONArray foldersArr = optArray(root, StringDecoder.decode(-94753616542108L));
                    if (foldersArr != null) {
                        List<String> chKeys = new ArrayList<String>();
                        int cnt = foldersArr.length();
                        if (cnt > 0) {
                            int idx = 0;
                            do {
                                chKeys.add(foldersArr.getString(idx));
                                idx++;
                            } while (idx < cnt);
                        }
                        if (!chKeys.isEmpty()) {
                            ChannelCache cache = PlaybackManager.syncService;
                            JsonBuffer buffer = new JsonBuffer(null, 1);
                            ArrayList<CatMeta> parsed = new ArrayList<CatMeta>();
                            for (String text : chKeys) {
                                CatMeta folder;
                                try {
                                    // The folder starts with an empty id, and FolderFieldReader
                                    // fills its fields from the lenient reader; an id still empty
                                    // afterwards means the text had none.
                                    folder = new CatMeta("", null, null, null, null, null, null, 126);
                                    JsonReader reader = new JsonReader(new StringReader(text));
                                    try {
                                        reader.setLenient(true);
                                        reader.beginObject();
                                        JsonStreams.readFields(reader, new FolderFieldReader(folder, reader));
                                        reader.endObject();
                                    } catch (Throwable t) {
                                        // On failure the reader is passed to closeFinally with the
                                        // throwable and then rethrown; on success it is passed
                                        // with null.
                                        Closeables.closeFinally(reader, t);
                                        throw t;
                                    }
                                    Closeables.closeFinally(reader, null);
                                    // A folder without an id is dropped
                                    if (folder.id.length() <= 0) {
                                        folder = null;
                                    }
                                } catch (Exception e2) {
                                    // Any Exception while parsing one folder is reported and only
                                    // that folder is skipped.
                                    CrashReporter.INSTANCE.reportCrash(e2, null);
                                    folder = null;
                                }
                                if (folder != null) {
                                    parsed.add(folder);
                                }
                            }
                            ArrayList<CatMeta> valid = new ArrayList<CatMeta>();
                            for (CatMeta folder : parsed) {
                                if (!folder.isInvalid()) {
                                    valid.add(folder);
                                }
                            }
                            ArrayList<Pair<String, CatMeta>> pairs =
                                    new ArrayList<Pair<String, CatMeta>>(CollectionsKt.collectionSizeOrDefault(valid, 10));
                            for (CatMeta folder : valid) {
                                pairs.add(new Pair<String, CatMeta>(folder.id, folder));
                            }
                            // As with items, folders are keyed by id, and a duplicate id keeps the
                            // last folder.
                            Map<String, CatMeta> map = MapsKt.toMap(pairs);
                            CacheKey foldersKey = CacheKey.FOLDERS;
                            ArrayList<Pair<String, String>> serialized = new ArrayList<Pair<String, String>>(map.size());
                            for (Map.Entry<String, CatMeta> entry : map.entrySet()) {
                                String key = entry.getKey();
                                String value = entry.getValue().toJson(buffer);
                                serialized.add(new Pair<String, String>(key, value));
                            }
                            Map<String, String> serializedMap = MapsKt.toMap(serialized);
                            foldersKey.store(new CacheEntry(0, null, serializedMap, null, 11));
                            cache.playlists = new ConcurrentHashMap<>(map);
                        }
                    }

                    // Apply hidden channel list
                    String hiddenJson = root.optString(StringDecoder.decode(-94779386345884L));
                    StringDecoder.decode(-94796566215068L);
                    if (StringsKt.isBlank(hiddenJson)) hiddenJson = null;
                    if (hiddenJson != null) {
                        VisibilityService visibility = PlaybackManager.visibilityService;
                        if (hiddenJson.length() != 0) {
                            // The list is cleared before it is refilled, so the import replaces it
                            // rather than merging. If the inner object lacks a "hidden" array, the
                            // list ends up empty.
                            visibility.hiddenIds.clear();
                            // The value is a string holding a JSON object, the same shape
                            // buildPayload writes with hiddenObj.toString().
                            JSONArray hidden = new JSONObject(hiddenJson).optJSONArray("hidden");
                            if (hidden != null) {
                                int cnt = hidden.length();
                                if (cnt > 0) {
                                    int idx = 0;
                                    do {
                                        visibility.hiddenIds.add(hidden.getString(idx));
                                        idx++;
                                    } while (idx < cnt);
                                }
                            }
                        }
                    }

                    // Apply cache
                    String cacheJson = root.optString(StringDecoder.decode(-94809451116956L));
                    StringDecoder.decode(-94822336018844L);
                    if (StringsKt.isBlank(cacheJson)) cacheJson = null;
                    if (cacheJson != null) {
                        // The cache section is also a string holding a JSON object, matching what
                        // buildPayload stores.
                        JSONObject cacheObj = new JSONObject(cacheJson);
                        Sequence keySequence = SequencesKt.filter(ArraysKt.asSequence(CacheKey.values()), KeyIdSelector.INSTANCE);
                        Iterator keyIterator = keySequence.iterator();
                        while (keyIterator.hasNext()) {
                            CacheKey key = (CacheKey) keyIterator.next();
                            JsonEntryLoader loader = new JsonEntryLoader(cacheObj, key, version);
                            loader.invoke("<none>");
                            if (key.psFlag) {
                                for (Object id : siteNames) {
                                    loader.invoke(id);
                                }
                            }
                        }
                        Iterable sections = CollectionsKt.toList(ConfigValue.registry.values());
                        ArrayList<ConfigValue> syncable = new ArrayList<ConfigValue>();
                        for (Object o : sections) {
                            if (((ConfigValue) o).enabled) {
                                syncable.add((ConfigValue) o);
                            }
                        }
                        for (ConfigValue section : syncable) {
                            JsonPageLoader loader = new JsonPageLoader(cacheObj, section);
                            loader.invoke("<none>");
                            if (section.nullable) {
                                for (Object id : siteNames) {
                                    loader.invoke(id);
                                }
                            }
                        }
                    }
                }

                if (applyProviders) {
                    // Apply providers
                    String providers = root.optString(StringDecoder.decode(-94835220920732L));
                    StringDecoder.decode(-94860990724508L);
                    if (StringsKt.isBlank(providers)) providers = null;
                    if (providers != null) {
                        // Merge keeps existing providers but turns them inactive; replace
                        // overwrites the stored provider string and reloads from it.
                        if (merge) {
                            // Merge: mark existing as inactive, add imported (prefixed with date)
                            ProviderRepository repository = ProviderRepository.instance;
                            ArrayList<ProviderRepository.Provider> imported = repository.parseProviders(providers);
                            // If parsing yields no providers, a merge changes nothing, and
                            // existing providers stay active.
                            if (!imported.isEmpty()) {
                                // The timestamp uses a decoded pattern and the default locale,
                                // with the current time shifted by CrashReporter.clockOffset.
                                SimpleDateFormat sdf = new SimpleDateFormat(
                                    StringDecoder.decode(-94873875626396L), Locale.getDefault());
                                String timestamp = sdf.format(Long.valueOf(System.currentTimeMillis() + CrashReporter.clockOffset));
                                // Mark all existing as inactive
                                for (ProviderRepository.Provider p : repository.getProviderList(true)) {
                                    p.active = false;
                                    ProviderRepository.instance.addOrUpdateProvider(p, Settings.defaults.preferences());
                                }
                                // Add imported providers with date prefix
                                for (ProviderRepository.Provider p : imported) {
                                    // Each imported provider's name gets the timestamp and a space
                                    // in front. For example, "Home" becomes the timestamp followed
                                    // by " Home".
                                    p.name = timestamp + " " + p.name;
                                    ProviderRepository.instance.addOrUpdateProvider(p, Settings.defaults.preferences());
                                }
                            }
                        } else {
                            // Full replace
                            ProviderRepository repository = ProviderRepository.instance;
                            SharedPreferences preferences = Settings.defaults.preferences();
                            // The raw provider string is saved first and then reloaded from the
                            // same preferences, so the repository reflects what was stored.
                            repository.saveToPreferences(providers, preferences);
                            repository.loadProviders(preferences);
                        }
                    }
                }

                // In merge mode the method returns here, before any of the reload steps below.
                if (merge) return true;

                // Reload everything
                ProfileManager profileInst = ProfileManager.instance;
                // The active profile is loaded before the caches are reset, and the same profile
                // is set active again last.
                profileInst.loadActiveProfile();
                if (applySettings) {
                    synchronized (Settings.class) {
                        // The lock on Settings.class guards the swap of the cached values, so
                        // later reads fetch the newly committed preferences.
                        Settings.valueCache = new HashMap<>();
                    }
                    PlaybackManager.liveService.applyConfig(true);
                    AppUi.cache.evictAll();
                    // Clearing the cached formats makes later time formatting rebuild them, for
                    // example after a language change.
                    Arrays.fill(TimeFormatter.cachedFormats, null);
                }
                // The catalog is restored only when catalog data may have changed.
                if (applyCatalog) PlaybackManager.syncService.restore();
                ProfileManager.setActiveProfile(profileInst, ProfileManager.activeProfile, null, null, 6);
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /* Builds the export payload as gzip + base64. Returns null when every local provider
       is file based or while playback is refreshing or native. */
    public final String buildPayload(boolean full) {
        try {
            // An empty list also leaves allFileType true, so a device with no providers, like one
            // with only file-based providers, gets null.
            List<ProviderRepository.Provider> local = ProviderRepository.instance.getProviderList(false);
            boolean allFileType = true;
            if (!(local instanceof Collection) || !local.isEmpty()) {
                for (ProviderRepository.Provider p : local) {
                    if (!p.isFileType()) { allFileType = false; break; }
                }
            }
            String cacheValue = null;
            if (allFileType) return null;

            Iterable profiles = ProfileManager.profiles;
            ArrayList<ConfigEntry> enabled = new ArrayList<ConfigEntry>();
            for (Object o : profiles) {
                if (!((ConfigEntry) o).defaultChoice) {
                    enabled.add((ConfigEntry) o);
                }
            }
            List<String> siteNames = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(enabled, 10));
            for (ConfigEntry s : enabled) {
                siteNames.add(String.valueOf(s.kind));
            }

            // While either flag is set, nothing is built and null is returned.
            if (!PlaybackManager.refreshing && !PlaybackManager.nativePlayback) {
                JSONObject root = new JSONObject();
                // The format version written here, 9, is the highest value apply accepts without
                // showing a message.
                root.put(StringDecoder.decode(-94053536872860L), 9);

                // settings (only modified values)
                JSONObject settingsObj = new JSONObject();
                List<Settings> changed = new ArrayList<Settings>();
                for (Settings s : Settings.values()) {
                    // Only syncable settings with a non-null value that differs from the default
                    // are exported, so the importing side keeps its own values for all others.
                    if (s.syncable && s.value() != null && !Intrinsics.areEqual(s.value(), s.defaultValue())) {
                        changed.add(s);
                    }
                }
                for (Settings s : changed) {
                    settingsObj.put(s.key, s.value());
                }
                // The settings section is omitted entirely when no setting differs from its
                // default.
                if (settingsObj.length() > 0) {
                    root.put(StringDecoder.decode(-94070716742044L), settingsObj);
                }

                // channel ids
                Sequence channelPairs = SequencesKt.mapNotNull(
                    SequencesKt.sequenceOf(new String[]{"117", "118", "119", "124", "125", "126", "127"}),
                    ChannelNameLookup.INSTANCE);
                Map channelIds = new LinkedHashMap<>();
                Iterator pairIterator = channelPairs.iterator();
                while (pairIterator.hasNext()) {
                    Pair pair = (Pair) pairIterator.next();
                    channelIds.put(pair.getFirst(), pair.getSecond());
                }
                Map channelMap = MapsKt.optimizeReadOnlyMap(channelIds);
                // An empty map is omitted from the payload rather than written as an empty
                // section.
                if (channelMap.isEmpty()) {
                    channelMap = null;
                }
                if (channelMap != null) {
                    root.put(StringDecoder.decode(-94083601643932L), channelMap);
                }

                // providers (all, or the repository's list)
                String providersKey = StringDecoder.decode(-94096486545820L);
                String providersJson;
                // A full export writes the repository's complete static provider list; otherwise
                // it writes getProviderList(true).
                if (full) {
                    providersJson = ProviderRepository.instance.toJson(ProviderRepository.providers);
                } else {
                    ProviderRepository repository = ProviderRepository.instance;
                    providersJson = repository.toJson(repository.getProviderList(true));
                }
                root.put(providersKey, providersJson);

                // hidden channel list
                VisibilityService visibility = PlaybackManager.visibilityService;
                JSONObject hiddenObj = new JSONObject();
                // The hidden ids are wrapped in an object and stored as a string, which apply
                // parses back with new JSONObject.
                hiddenObj.put("hidden", new JSONArray(visibility.hiddenIds));
                String hiddenJson = hiddenObj.toString();
                if (hiddenJson != null) {
                    if (StringsKt.isBlank(hiddenJson)) {
                        hiddenJson = null;
                    }
                    if (hiddenJson != null) {
                        root.put(StringDecoder.decode(-94122256349596L), hiddenJson);
                    }
                }

                // cache entries
                ValueEncoder encoder = new ValueEncoder(full);
                JSONObject cacheObj = new JSONObject();
                Sequence keySequence = SequencesKt.filter(ArraysKt.asSequence(CacheKey.values()), KeyIdGetter.INSTANCE);
                Iterator keyIterator = keySequence.iterator();
                while (keyIterator.hasNext()) {
                    CacheKey key = (CacheKey) keyIterator.next();
                    JsonEntryWriter writer = new JsonEntryWriter(key, encoder, cacheObj);
                    writer.invoke("<none>");
                    if (key.psFlag) {
                        for (Object id : siteNames) {
                            writer.invoke(id);
                        }
                    }
                }
                // Enabled config pages are written the same way, with extra per-profile writes
                // when nullable is set.
                Iterable sections = CollectionsKt.toList(ConfigValue.registry.values());
                ArrayList<ConfigValue> syncable = new ArrayList<ConfigValue>();
                for (Object o : sections) {
                    if (((ConfigValue) o).enabled) {
                        syncable.add((ConfigValue) o);
                    }
                }
                for (ConfigValue section : syncable) {
                    JsonPageWriter writer = new JsonPageWriter(section, cacheObj);
                    writer.invoke("<none>");
                    if (section.nullable) {
                        for (Object id : siteNames) {
                            writer.invoke(id);
                        }
                    }
                }
                String cacheJson = cacheObj.toString();
                if (!StringsKt.isBlank(cacheJson)) {
                    cacheValue = cacheJson;
                }
                if (cacheValue != null) {
                    // The cache section is stored as a string holding the JSON object, not as a
                    // nested object.
                    root.put(StringDecoder.decode(-94139436218780L), cacheValue);
                }

                String json = root.toString();
                StringDecoder.decode(-94152321120668L);
                // The JSON length is only the initial buffer capacity; the stream grows as needed.
                ByteArrayOutputStream bos = new ByteArrayOutputStream(json.length());
                GZIPOutputStream gz = new GZIPOutputStream(bos);
                byte[] data = json.getBytes(Charsets.UTF_8);
                StringDecoder.decode(-95157343467932L);
                gz.write(data);
                // Closing the gzip stream writes its trailer, so it must happen before the bytes
                // are read, or the output is incomplete and apply cannot inflate it.
                gz.close();

                // Base64 flag 0 is DEFAULT, the same flag apply passes to Base64.decode.
                String encoded = Base64.encodeToString(bos.toByteArray(), 0);
                bos.close();
                StringDecoder.decode(-95350616996252L);
                return encoded;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /* Reads a value that is either a JSON array or a string holding one */
    public final JSONArray optArray(JSONObject obj, String key) throws JSONException {
        Object v = obj.opt(key);
        // A missing key yields null.
        if (v == null) return null;
        // A string value is parsed as an array, and malformed text throws JSONException to the
        // caller. Values of any other type, such as a number, give null.
        if (v instanceof String) return new JSONArray((String) v);
        if (v instanceof JSONArray) return (JSONArray) v;
        return null;
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked throwables pass through
     * without being declared; the cast is erased, so the original object is thrown. It never
     * returns, and the return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
