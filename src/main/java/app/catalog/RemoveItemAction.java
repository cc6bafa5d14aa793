/*
 * Deletes a profile entry and returns to the profile list. When profiles are enabled and the entry
 * is not a default one, it moves the active profile away from the entry, removes the entry, saves
 * the remaining profiles and clears cached data stored under the entry's kind. In every case the
 * profile list is shown afterwards.
 */
package app.catalog;

import android.app.Activity;



import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Lambda;
import app.settings.model.ConfigEntry;
import app.storage.CacheEntry;
import app.storage.CacheKey;
import app.storage.ConfigValue;
import app.storage.ProfilePayload;
import app.storage.PsFlagGetter;
import app.storage.ResponseCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveItemAction extends Lambda implements Function0 {
    public final ConfigEntry entry;
    public final Activity activity;
    public final Function0<Unit> callback;

    @Override
    public Object invoke() {
        ProfileManager instance = ProfileManager.instance;
        ConfigEntry value = this.entry;
        // Default entries, or a disabled profile feature, skip all removal work, so the list is
        // simply shown again.
        if (ProfileManager.profilesEnabled && !value.defaultChoice) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(ProfileManager.activeProfile, value)) {
                // The removed profile was active: fall back to the default one
                Iterator<ConfigEntry> iterator = ProfileManager.profiles.iterator();
                ConfigEntry fallback = null;
                while (iterator.hasNext()) {
                    ConfigEntry candidate = iterator.next();
                    if (candidate.defaultChoice) {
                        fallback = candidate;
                        break;
                    }
                }
                // The first default entry in list order becomes active; if there is none, a new
                // entry named "default" is created.
                ProfileManager.activeProfile = fallback == null ? new ConfigEntry(0, "default", true, null, null, 24) : fallback;
            }
            ProfileManager.profiles.remove(value);
            // The saved payload is a copy of the list taken after the removal.
            CacheKey.PROFILES.store(new CacheEntry(0, null, null, new ProfilePayload(kotlin.collections.CollectionsKt.toList(ProfileManager.profiles)), 7));
            ResponseCache cache = ResponseCache.INSTANCE;
            // Cached responses and page metadata are keyed by the kind as text; for example, kind
            // 3 gives "3".
            String _kind = String.valueOf(value.kind);
            // Only cache keys accepted by PsFlagGetter are cleared for this kind.
            kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.filter(kotlin.collections.ArraysKt.asSequence(CacheKey.values()), PsFlagGetter.INSTANCE);
            Iterator keys = filtered.iterator();
            while (keys.hasNext()) {
                CacheKey key = (CacheKey) keys.next();
                ResponseCache.INSTANCE.remove(key, _kind);
            }
            Iterable iterable = kotlin.collections.CollectionsKt.toList(ConfigValue.registry.values());
            ArrayList list = new ArrayList<>();
            for (Object object : iterable) {
                if (((ConfigValue) object).nullable) {
                    list.add(object);
                }
            }
            // Each nullable ConfigValue has its page metadata for this kind overwritten with null.
            for (ConfigValue configValue : (ArrayList<ConfigValue>) list) {
                cache.writePageMeta(configValue, null, _kind);
            }
        }
        instance.showProfileList(this.activity, this.callback);
        return Unit.INSTANCE;
    }

    public RemoveItemAction(ConfigEntry entry, Activity activity, Function0<Unit> callback) {
        super(0);
        this.entry = entry;
        this.activity = activity;
        this.callback = callback;
    }

    /** The same action with the arguments in the order ProfileManager gives them. */
    public RemoveItemAction(Activity activity, ConfigEntry entry, Function0<Unit> callback) {
        this(entry, activity, callback);
    }
}
