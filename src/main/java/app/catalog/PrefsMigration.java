/*
 * Runs a series of one-way settings migrations as a Kotlin no-argument function. It first
 * translates a few legacy SharedPreferences entries into new Settings keys and removes a fixed
 * list of ten legacy keys. Then it moves cached metadata from three old names to new ones through
 * CacheKey.metaUpdates, deletes three files under the app's files and cache directories, and
 * copies a cached meta value into SettingsKeys.subtitleSize when that setting is unset. It ends
 * with CacheKey.metaStore.save(). Steps that find nothing stored skip their writes.
 */
package app.catalog;

import android.content.SharedPreferences;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;
import app.playback.AppContext;
import app.settings.Settings;
import app.settings.SettingsKeys;
import app.settings2.StringUtils;
import app.storage.CacheEntry;
import app.storage.CacheKey;
import app.storage.ConfigValue;
import app.storage.ResponseCache;
import app.strings.StringDecoder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefsMigration extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The StartupTask this migration was built with; invoke only checks that it is not null.
     */
    public final StartupTask source;

    public PrefsMigration(StartupTask migrations) {
        super(0);
        this.source = migrations;
    }

    @Override
    public final Unit invoke() {
        // Fails with NullPointerException before any migration step if the task is missing.
        Objects.requireNonNull(this.source);
        // legacy preference keys: any that is still stored gets translated and removed
        List<String> keys = Arrays.asList(new String[]{StringDecoder.decode(-164353561573788L), StringDecoder.decode(-164387921312156L),
                StringDecoder.decode(-164435165952412L), StringDecoder.decode(-164469525690780L), StringDecoder.decode(-164499590461852L),
                StringDecoder.decode(-164546835102108L), StringDecoder.decode(-164589784775068L), StringDecoder.decode(-164641324382620L),
                StringDecoder.decode(-164679979088284L), StringDecoder.decode(-164718633793948L)});
        SharedPreferences prefs = Settings.SettingsDefaults.prefs();

        // Scans first so that, when none of the legacy keys is stored, no editor is opened and
        // nothing is written or committed.
        boolean hasKeys = false;
        if (!keys.isEmpty()) {
            for (String key : keys) {
                if (prefs.contains(key)) {
                    hasKeys = true;
                    break;
                }
            }
        }
        if (hasKeys) {
            // One editor collects all translations and removals so they are committed together.
            SharedPreferences.Editor editor = Settings.SettingsDefaults.edit();
            for (String key2 : keys) {
                // Switches on the hash code and then confirms with equals, so a key whose hash
                // matches a case but whose text differs falls through untouched.
                switch (key2.hashCode()) {
                    case -1270238455:
                        if (key2.equals(StringDecoder.decode(-165032166406556L))) {
                            // Reads through getAll() rather than a typed getter, so the value is
                            // taken whatever type it was stored as and compared as text.
                            Object storedValue = prefs.getAll().get(key2);
                            String value;
                            if (storedValue == null) {
                                value = null;
                            } else {
                                value = storedValue.toString();
                            }
                            if (value != null) {
                                // A value matching one of the ten decoded cases writes
                                // migratedMode, and three of them also write migratedModeExtra;
                                // any other value writes nothing, but the key is still removed
                                // below.
                                switch (value.hashCode()) {
                                    case 48:
                                        if (value.equals(StringDecoder.decode(-165161015425436L))) {
                                            editor.putString(Settings.migratedMode.key, StringDecoder.decode(-165246914771356L));
                                        }
                                        break;
                                    case 49:
                                        if (value.equals(StringDecoder.decode(-165169605360028L))) {
                                            editor.putString(Settings.migratedMode.key, StringDecoder.decode(-165268389607836L));
                                        }
                                        break;
                                    case 50:
                                        if (value.equals(StringDecoder.decode(-165178195294620L))) {
                                            editor.putString(Settings.migratedMode.key, StringDecoder.decode(-165298454378908L));
                                        }
                                        break;
                                    case 51:
                                        if (value.equals(StringDecoder.decode(-165186785229212L))) {
                                            editor.putString(Settings.migratedMode.key, StringDecoder.decode(-165328519149980L));
                                        }
                                        break;
                                    case 52:
                                        if (value.equals(StringDecoder.decode(-165195375163804L))) {
                                            editor.putString(Settings.migratedMode.key, StringDecoder.decode(-165362878888348L))
                                                    .putString(Settings.migratedModeExtra.key, StringDecoder.decode(-165384353724828L));
                                        }
                                        break;
                                    case 53:
                                        if (value.equals(StringDecoder.decode(-165203965098396L))) {
                                            editor.putString(Settings.migratedMode.key, StringDecoder.decode(-165392943659420L))
                                                    .putString(Settings.migratedModeExtra.key, StringDecoder.decode(-165414418495900L));
                                        }
                                        break;
                                    case 54:
                                        if (value.equals(StringDecoder.decode(-165212555032988L))) {
                                            editor.putString(Settings.migratedMode.key, StringDecoder.decode(-165423008430492L));
                                        }
                                        break;
                                    case 55:
                                        if (value.equals(StringDecoder.decode(-165221144967580L))) {
                                            editor.putString(Settings.migratedMode.key, StringDecoder.decode(-165453073201564L));
                                        }
                                        break;
                                    case 56:
                                        if (value.equals(StringDecoder.decode(-165229734902172L))) {
                                            editor.putString(Settings.migratedMode.key, StringDecoder.decode(-165491727907228L))
                                                    .putString(Settings.migratedModeExtra.key, StringDecoder.decode(-165521792678300L));
                                        }
                                        break;
                                    case 57:
                                        if (value.equals(StringDecoder.decode(-165238324836764L))) {
                                            editor.putString(Settings.migratedMode.key, StringDecoder.decode(-165530382612892L));
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        break;
                    case -895186996:
                        if (key2.equals(StringDecoder.decode(-165075116079516L))) {
                            Object storedValue = prefs.getAll().get(key2);
                            // Boolean.parseBoolean is true only for the text true in any case, so
                            // a missing or other value leaves migratedChoice unset.
                            if (Boolean.parseBoolean(storedValue == null ? null : storedValue.toString())) {
                                editor.putString(Settings.migratedChoice.key, StringDecoder.decode(-165547562482076L));
                            }
                        }
                        break;
                    case -318857407:
                        if (key2.equals(StringDecoder.decode(-165126655687068L))) {
                            Object storedValue = prefs.getAll().get(key2);
                            String text;
                            int count;
                            // A missing value counts as 0, and only a count above 0 sets
                            // migratedFlag to true.
                            if (storedValue != null && (text = storedValue.toString()) != null) {
                                count = StringUtils.parseInt(text, 0);
                            } else {
                                count = 0;
                            }
                            if (count > 0) {
                                editor.putBoolean(Settings.migratedFlag.key, true);
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Every listed key is removed, whether or not it was translated or even stored;
                // removing an absent key does nothing.
                editor.remove(key2);
            }
            // commit writes synchronously before the later steps run; its boolean result is not
            // checked.
            editor.commit();
        }

        // moves cached metadata from each old key (first) to its new name (second)
        Pair<String, String>[] pairs = new Pair[3];
        String oldKey1 = StringDecoder.decode(-164800238172572L);
        String newKey1 = StringDecoder.decode(-164813123074460L);
        pairs[0] = new Pair<>(oldKey1, newKey1);
        String oldKey2 = StringDecoder.decode(-164821713009052L);
        String newKey2 = StringDecoder.decode(-164834597910940L);
        pairs[1] = new Pair<>(oldKey2, newKey2);
        String oldKey3 = StringDecoder.decode(-164843187845532L);
        String newKey3 = StringDecoder.decode(-164856072747420L);
        pairs[2] = new Pair<>(oldKey3, newKey3);

        // For each pair the map key is the old name, and the value, held in the variable json, is
        // the new name.
        for (Map.Entry<String, String> entry : MapsKt.mapOf(pairs).entrySet()) {
            String key3 = entry.getKey();
            String json = entry.getValue();

            // A fresh map per pair, so each submission carries one entry from the new name to the
            // moved text.
            HashMap<String, String> meta = new HashMap<>();
            ResponseCache responseCache = ResponseCache.INSTANCE;
            // A null result means nothing is cached under the old name, and that pair submits
            // nothing.
            String readMeta = responseCache.readMeta(key3);
            if (readMeta != null) {
                meta.put(json, readMeta);
                // The old entry is cleared here, before the update for the new name is submitted.
                responseCache.writeMeta(key3, null);
            }
            if (!meta.isEmpty()) {
                CacheKey.metaUpdates.submit(new CacheEntry(0, null, meta, null, 11));
            }
        }

        AppContext appCli = AppContext.instance;

        // File.delete() returns false when the file is absent; the result is ignored, so a missing
        // file is not an error.
        File v9 = new File(AppContext.get().getFilesDir(), StringDecoder.decode(-164864662682012L));
        v9.delete();

        File v10 = new File(AppContext.get().getCacheDir(), StringDecoder.decode(-164911907322268L));
        v10.delete();

        File v11 = new File(AppContext.get().getFilesDir(), StringDecoder.decode(-164933382158748L));
        v11.delete();

        SettingsKeys settingsKeys = SettingsKeys.instance;
        ConfigValue configValue = SettingsKeys.subtitleSize;
        // Only runs when subtitleSize resolves to null, so a value already set is never
        // overwritten by the cached one.
        if (configValue.resolve() == null) {
            ResponseCache responseCache2 = ResponseCache.INSTANCE;
            // Reads the cached meta, copies it into subtitleSize and clears it, in that order,
            // each under its own decoded key.
            if (StringUtils.nullIfBlank(responseCache2.readMeta(StringDecoder.decode(-164980626799004L))) != null) {
                configValue.setValue(responseCache2.readMeta(StringDecoder.decode(-164997806668188L)));
                responseCache2.writeMeta(StringDecoder.decode(-165014986537372L), null);
            }
        }

        // Saves the meta store after all cache moves and clears above have been issued.
        CacheKey.metaStore.save();
        return Unit.INSTANCE;
    }
}
