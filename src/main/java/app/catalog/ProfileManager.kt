/*
 * Keeps the user profiles and the active one, stores them under CacheKey.profileKey as a
 * ProfilePayload, and drives the bottom-sheet menus that switch, add, rename, re-icon, PIN-protect
 * and delete them. loadActiveProfile reads the stored list and picks the active profile, while
 * setActiveProfile and addFirstPending write the whole list back after each change. Switching
 * profile sets ResponseCache.profileId, which is null for the default profile, and empties the
 * memory cache. showProfileList and showProfileMenu call each other, so dismissing a profile's
 * menu reopens the list. When profilesEnabled is false, the list holds only the active profile and
 * nothing is stored.
 */
package app.catalog

import android.app.Activity
import app.config.TaskRunner as CrashReporter
import app.names.NameSuggestions
import app.playback.AppContext
import app.playback.AppState
import app.player2.BottomSheet
import app.player2.PinPromptDialog
import app.player2.TextInputDialog
import app.settings.model.ConfigEntry
import app.settings.SettingsScreen2
import app.storage.CacheEntry
import app.storage.CacheKey
import app.storage.ProfilePayload
import app.storage.ResponseCache
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue
import wl.ztv.R
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random
import kotlin.random.nextInt

object ProfileManager {

    /**
     * Read once when the object is created; loadActiveProfile, setActiveProfile and
     * addFirstPending each check it before touching stored profiles.
     */
    @JvmField
    val profilesEnabled = SettingsScreen2.SettingsDefaults.restrictedByDefault
    /**
     * Replaced with a new list on load and on save. Only setActiveProfile changes entries in
     * place, flipping their enabled flags.
     */
    @JvmField
    var profiles = CopyOnWriteArrayList<ConfigEntry>()

    // Java callers reach the object as ProfileManager.instance.
    @JvmField
    val instance: ProfileManager = this

    /**
     * Always used for the default profile, whatever its summary says.
     */
    val defaultIcon = IconValue.d
    /**
     * Used for a non-default profile whose summary names no entry in iconMap.
     */
    val fallbackIcon = IconValue.U2

    // Icons a profile can pick, keyed by name and ordered by that name
    val iconMap: Map<String, IconValue> by lazy {
        // toMap keeps insertion order, so the icon sheet lists the sorted names from "baby" first
        // to "worker" last.
        listOf(
            "ball"     to IconValue.C1,
            "baby"     to IconValue.u2,
            "music"    to IconValue.K2,
            "game"     to IconValue.s0,
            "bike"     to IconValue.s,
            "chess"    to IconValue.Z2,
            "bus"      to IconValue.y,
            "beach"    to IconValue.r,
            "travel"   to IconValue.g3,
            "cat"      to IconValue.E,
            "elephant" to IconValue.N2,
            "worker"   to IconValue.f2,
            "sofa"     to IconValue.D1,
            "golf"     to IconValue.T2,
            "cash"     to IconValue.D
        )
            .sortedBy { it.first }
            .toMap()
    }

    /**
     * The summary holds the chosen icon name. For example, a non-default profile with summary
     * "cat" gets IconValue.E, and one with an unknown name gets fallbackIcon.
     */
    fun iconFor(profile: ConfigEntry): IconValue =
        if (profile.defaultChoice) defaultIcon else (iconMap[profile.summary] ?: fallbackIcon)

    fun loadActiveProfile() {
        if (!profilesEnabled) {
            // Nothing is read from storage here; the list becomes the single current
            // activeProfile.
            profiles = CopyOnWriteArrayList(listOf(activeProfile))
            return
        }
        val cached = CacheKey.profileKey.read()
        // A missing entry or null metadata falls back to one default profile. The stored metadata
        // is cast, so it must be a ProfilePayload.
        val payload = (cached?.metadata as ProfilePayload?) ?: ProfilePayload(listOf(ConfigEntry(0,"default",true)))
        profiles = CopyOnWriteArrayList(payload.items)
        // The first enabled profile wins. For example, [A(off), B(on)] makes B active. With none
        // enabled the first entry is used, and an empty list gives a fresh default entry.
        val active = profiles.firstOrNull { it.enabled } ?: profiles.firstOrNull() ?: ConfigEntry(0,"default",true)
        // The profile id is set before the eviction, so nothing cached in memory before the switch
        // is served afterwards. For example, key 42 becomes "42".
        ResponseCache.profileId = if (active.defaultChoice) null else active.key.toString()
        ResponseCache.memoryCache.evictAll()
        activeProfile = active
    }

    /**
     * Starts as the same default entry used as the fallback in loadActiveProfile, until a load or
     * switch replaces it.
     */
    @JvmField
    var activeProfile = ConfigEntry(0,"default",true)

    fun setActiveProfile(newProfile: ConfigEntry, onDone: (() -> Unit)? = null) {
        // With profiles disabled nothing changes and onDone is never run.
        if (!profilesEnabled) return
        // Exactly the entries whose key matches are enabled. If newProfile is not in the list,
        // every entry ends up disabled.
        profiles.forEach { it.enabled = it.key == newProfile.key }
        // The enabled flags are saved with the list, which is how loadActiveProfile finds the
        // active profile on the next load.
        CacheKey.profileKey.write(CacheEntry(metadata = ProfilePayload(profiles.toList())))
        // This holds the passed object, which may be a different instance from the matching list
        // entry.
        activeProfile = newProfile
        ResponseCache.profileId = if (newProfile.defaultChoice) null else newProfile.key.toString()
        ResponseCache.memoryCache.evictAll()
        AppState.byType.lastSeenMillis.clear()
        // onDone is not called directly; it only runs through the action scheduled here.
        CrashReporter.scheduleDelayed(action = MacPortalProviderType(onDone))
    }

    /** Java form of setActiveProfile with default arguments (bit 2 of mask leaves onDone out). */
    @JvmStatic
    fun setActiveProfile(manager: ProfileManager, newProfile: ConfigEntry, onDone: (() -> Unit)?, marker: Any?, mask: Int) =
        manager.setActiveProfile(newProfile, if (mask and 2 != 0) null else onDone)

    /** Form for a Java action as onDone (its invoke returns Object). */
    @JvmName("setActiveProfileThen")
    fun setActiveProfile(newProfile: ConfigEntry, onDone: () -> Any?) {
        // Wraps the Java action so its returned value is discarded and the Unit-returning overload
        // can be used.
        val done: (() -> Unit)? = { onDone() }
        setActiveProfile(newProfile, done)
    }

    fun showProfileList (act: Activity, onClose: () -> Unit) {
        // onClose is passed as the list's dismiss action.
        val list = BottomSheet(AppContext.context().getString(R.string.user_profiles), onClose)
        // Sorts a snapshot copy by title, so the stored order is left as it is.
        val sorted = profiles.toList().sortedWith(ProfileNameComparator())
        sorted.forEach { profile ->
            list.addItem(
                text = profile.title,
                image = iconFor(profile),
                isActive = profile.enabled,
                enable = true,
                au = {
                    // A profile with a PIN asks for it before its menu opens
                    if (profile.detail != null) {
                        // A non-null detail is the profile's PIN.
                        PinPromptDialog(profile.title, onConfirm = MatchSettingTask(profile, act, onClose) as (String) -> Boolean).show(act)
                    } else {
                        showProfileMenu(act, profile, onClose)
                    }
                }
            )
        }
        // The "add" entry creates and stores a profile before its menu opens. Its key is random in
        // 1..Int.MAX_VALUE, so it is never 0, and addFirstPending replaces any stored profile that
        // already has that key.
        list.addItem(
            text = AppContext.context().getString(R.string.add_new_item),
            image = IconValue.F2,
            enable = true,
            au = {
                val newKey = Random.nextInt(1..Int.MAX_VALUE)
                val name = NameSuggestions.names.random()
                val profile = ConfigEntry(newKey, name)
                addFirstPending(profile)
                showProfileMenu(act, profile, onClose)
            }
        )
        list.show(act)
    }

    // Replaces the stored profile with the same key (or appends it) and saves the list
    fun addFirstPending (profile: ConfigEntry) {
        if (!profilesEnabled || profile.defaultChoice) return
        // The old copy with the same key is dropped and the new one is appended. For example,
        // [A(1), B(2)] saving B'(2) gives [A, B']. The order does not matter on screen because the
        // list is sorted by title.
        profiles = CopyOnWriteArrayList(profiles.filter { it.key != profile.key } + profile)
        // The whole list is rewritten on every save, including each entry's enabled flag.
        CacheKey.profileKey.write(CacheEntry(metadata = ProfilePayload(profiles.toList())))
    }

    // Java callers' names for storing a changed profile and reopening its menu.
    fun removeProfile(profile: ConfigEntry) = addFirstPending(profile)
    fun save(profile: ConfigEntry) = addFirstPending(profile)
    fun open(act: Activity, profile: ConfigEntry, onClose: () -> Unit) = showProfileMenu(act, profile, onClose)

    /**
     * Dismissing this menu reopens the profile list, passing the same onClose.
     */
    fun showProfileMenu (act: Activity, profile: ConfigEntry, onClose: () -> Unit) {
        val bottomSheet = BottomSheet(title = profile.title, dismiss = { showProfileList(act, onClose) })
        // Activate is offered only for profiles that are not active, and the sheet stays open when
        // it is tapped.
        if (!profile.enabled) bottomSheet.addItem(
            text = AppContext.context().getString(R.string.btn_provider_activate),
            au = { setActiveProfile(profile, ActivityCloseAction(act)) },
            dismissOnClick = false
        )
        // The default profile cannot be renamed, given an icon or given a PIN.
        if (!profile.defaultChoice) {
            val rename = AppContext.context().getString(R.string.ch_manage_rename)
            bottomSheet.addItem(
                text = rename,
                image = IconValue.t1,
                enable = true,
                au = {
                    val request = TextInputDialog(title = rename)
                    request.applyText(profile.title)
                    request.showInputDialog(act, null, PathUpdateAction(profile, act, onClose))
                }
            )
            // The icon sheet marks the entry whose name equals the profile's summary as active.
            bottomSheet.addItem(
                text = AppContext.context().getString(R.string.change_image),
                image = iconFor(profile),
                enable = true,
                au = {
                    val iconSheet = BottomSheet(
                        AppContext.context().getString(R.string.change_image),
                        ActivityLaunchCallback(act, profile, onClose)
                    )
                    iconMap.forEach { (key, icon) ->
                        iconSheet.addItem(
                            text = key,
                            image = icon,
                            isActive = profile.summary == key,
                            au = ChannelDraftLauncher(profile, key, act, onClose)
                        )
                    }
                    iconSheet.show(act)
                }
            )
            // The current PIN, if there is one, is shown as the subtitle and prefilled in a
            // PIN-style input.
            bottomSheet.addItem(
                text = "PIN",
                subtitle = profile.detail,
                enable = true,
                subtitleWidth = 40,
                au = {
                    val pinEnter = TextInputDialog(
                        title = "PIN",
                        isPin = true
                    )
                    pinEnter.applyText(profile.detail)
                    pinEnter.showInputDialog(
                        act,
                        ActivityLaunchCallback(act, profile, onClose),
                        ApplyRegionCode(profile, act, onClose)
                    )
                }
            )
        }
        // Delete is offered only for profiles that are neither the default nor the active one.
        if (!profile.defaultChoice && !profile.enabled)
            bottomSheet.addItem(
                text = AppContext.context().getString(R.string.btn_provider_delete),
                image = IconValue.s2,
                enable = true,
                au = {
                    BottomSheet.confirm(
                        act,
                        AppContext.context().getString(R.string.btn_provider_delete),
                        onConfirm = RemoveItemAction(act, profile, onClose),
                        onCancel = ActivityLaunchRunnable(act, profile, onClose)
                    )
                }
            )
        val shown = bottomSheet.show(act)
        // If the sheet reports it was not shown, the profile list is shown instead.
        if (!shown) showProfileList(act, onClose)
    }

}
