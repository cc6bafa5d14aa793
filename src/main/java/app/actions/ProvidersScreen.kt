/*
 * Shows the provider management dialog. show() wires its buttons and list and fills the list from
 * ProviderRepository through refreshList(). If the list is still empty after a delay, it then
 * probes a configured playlist URL in the background. openAddMenu() builds a bottom sheet of ways
 * to add a provider, with nested sheets for middleware and catalog types, and buildMenu and the
 * companion methods lead to it. The adapter, list and refresh button are set in show() and used by
 * refreshList(), so refreshList() must not run before show() has built them.
 */
package app.actions

import android.app.Activity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import app.cache.ResolveLauncher as BackupLoader
import app.catalog.PlaybackManager
import app.config.TaskRunner as CrashReporter
import app.net.HttpClient
import app.playback.AddProviderClickListener
import app.playback.AppContext
import app.playback.AppState
import app.playback.KeyHandler
import app.player2.BaseDialog
import app.player2.BottomSheet
import app.player2.TextInputDialog
import app.prefs.PreferenceStore
import app.provider.ProviderRepository
import app.provider.ProviderType
import app.service.ServiceState
import app.settings.Settings
import app.settings.SettingsScreen2
import app.settings2.AppInfo
import app.settings2.AppUi
import app.settings2.ConfigKeys
import app.settings2.LanguageCache
import app.settings2.LocaleManager
import app.util.Delays
import java.lang.ref.WeakReference
import java.util.Locale
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder
import net.steamcrafted.materialiconlib.MaterialIconView
import studio.daldefen.ottnavigator.EditProviderActivity
import unnamed.NativeLib

class ProvidersScreen : BaseDialog(12) {

    var providersList: ListView? = null
    /**
     * Public as a plain Java field and null until show() creates it; refreshList() and the delayed
     * probe dereference it with !!.
     */
    @JvmField
    var adapter: ProviderAdapter? = null
    var refreshButton: View? = null

    /**
     * Does nothing in restricted mode, returning before super.show, so no dialog is built.
     * Otherwise the views are wired, the list is filled, then the dialog is shown and the
     * empty-list probe is scheduled.
     */
    override fun show(activity: Activity) {
        val restricted = AppState.restricted
        if (restricted) return
        super.show(activity)

        // Set only by a fresh DPAD_LEFT press (repeat count 0), so a release with no matching
        // press here does not close the dialog. This covers a key still held from the previous
        // screen. The flag is captured once and shared by the back icon's and the list's key
        // listeners.
        var leftPressed = false
        val leftKeyListener: (View, Int, KeyEvent) -> Boolean = { _, keyCode, keyEvent ->
            when {
                keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.repeatCount == 0 && keyCode == KeyEvent.KEYCODE_DPAD_LEFT -> {
                    leftPressed = true
                    true
                }
                // A LEFT press followed by its release leaves this dialog and reopens settings:
                // DOWN with repeat 0 sets the flag, then UP dismisses. Any other key returns
                // false, so default handling such as focus movement goes on.
                keyEvent.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DPAD_LEFT && leftPressed -> {
                    dismiss()
                    SettingsScreen2.openSettings(activity, false)
                    true
                }
                else -> false
            }
        }

        dialog!!.findViewById<View>(wl.ztv.R.id.manage_back_icon)
                .apply {
                    setOnClickListener(ClickDispatchListener(this@ProvidersScreen, activity, 0))
                    setOnKeyListener(KeyNavigationListener(leftKeyListener))
                    AppUi.applyFocusAnimator(this)
                }

        dialog!!.findViewById<View>(wl.ztv.R.id.click_catcher).setOnClickListener(ClickDispatchListener(this, activity, 1))

        // Each string id goes through ResourceToString, so an id of 0 would add an empty line. The
        // joined note is shown here and is also passed to the add-provider listener and the probe
        // result task.
        val note = listOf(wl.ztv.R.string.settings_provider_select_type_intro1, wl.ztv.R.string.settings_provider_select_type_intro2)
                .joinToString("\n", transform = ResourceToString.instance)
        (dialog!!.findViewById<View>(wl.ztv.R.id.providers_screen_note) as TextView).text = note

        refreshButton = dialog!!.findViewById(wl.ztv.R.id.manage_refresh)
        // The refresh button's visibility is set later by refreshList(), once the repository has
        // been read.
        refreshButton?.setOnClickListener(RefreshProviders(activity, 0))
        AppUi.applyFocusAnimator(refreshButton)

        dialog!!.findViewById<View>(wl.ztv.R.id.providers_screen_add).apply {
            setOnClickListener(AddProviderClickListener(this@ProvidersScreen, activity, note))
            AppUi.applyFocusAnimator(this)
        }

        // The ArrayAdapter gets resource id 0 because getView inflates its rows itself.
        adapter = ProviderAdapter(LayoutInflater.from(activity), activity)
        providersList = dialog!!.findViewById(wl.ztv.R.id.providers_screen_list)
        providersList!!.adapter = adapter!!
        providersList!!.onItemClickListener = ItemClickListener(this, activity)

        dialog!!.findViewById<View>(wl.ztv.R.id.manage_help).apply {
            // restricted is always false here because of the early return, so the help button
            // stays visible.
            visibility = if (!restricted) View.VISIBLE else View.GONE
            setOnClickListener(OpenHelp(activity, 0))
            AppUi.applyFocusAnimator(this)
        }

        // Fills the adapter before the dialog is shown, so the delayed probe sees the real item
        // count.
        refreshList()

        providersList!!.setOnKeyListener(KeyHandler(leftKeyListener))
        dialog!!.show()

        // With no providers configured yet, probe for a ready-made playlist once the screen is shown
        val delay = Delays.of(1)
        // Only a weak reference is held across the delay, so a pending probe does not keep a
        // closed activity alive. The probe quits if the activity is gone or finishing.
        val activityReference = WeakReference(activity)
        val probeTask = Runnable {
            try {
                val current = activityReference.get()
                if (current == null || current.isFinishing) return@Runnable
                // The probe runs only while no provider is listed.
                if (adapter!!.isEmpty) {
                    PlaybackManager.scheduleCallback(10) {
                        var found: ProviderRepository.Provider? = null
                        if (!AppState.restricted) {
                            // Each candidate pairs a URL with the header its body must start with.
                            // A null body, a mismatch or any exception while fetching moves on to
                            // the next candidate, so found stays null when nothing matches.
                            for ((url, header) in mapOf(ConfigKeys.probePlaylistUrl to "#EXTM3U")) {
                                try {
                                    val data = HttpClient.fetch(url)
                                    if (data == null || !data.startsWith(header)) continue
                                    // The first match becomes an active provider of type
                                    // "_playlist", named from ConfigKeys and holding the fetched
                                    // URL, and it ends the loop.
                                    found = ProviderRepository.Provider("_playlist", ConfigKeys.probePlaylistName, typeDefinition = ProviderRepository.findType("_playlist")).apply {
                                        this.url = url
                                        active = true
                                    }
                                    break
                                } catch (ignored: Exception) {
                                    // ignore
                                }
                            }
                        }
                        // With resultDelay fixed at -1, the result task is always posted without
                        // delay. It receives found, which is null when nothing matched or
                        // restricted mode was on.
                        val resultDelay = -1L
                        val resultReference = WeakReference(activity)
                        val resultTask = ShowDialogIfActiveTask(null, null, resultReference, found, this@ProvidersScreen, activity, note)
                        if (resultDelay <= 0L) {
                            CrashReporter.handler.post(resultTask)
                        } else {
                            CrashReporter.handler.postDelayed(resultTask, resultDelay)
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures while scheduling are passed to the reporter rather than escaping the
                // runnable.
                CrashReporter.report(e, null)
            }
        }
        // A non-positive delay posts the probe at once; otherwise it waits that many milliseconds.
        if (delay <= 0L) {
            CrashReporter.handler.post(probeTask)
        } else {
            CrashReporter.handler.postDelayed(probeTask, delay)
        }
    }

    /**
     * Replaces every row with the repository's current provider list, and shows the refresh button
     * only when the repository reports it can refresh. Needs the adapter that show() creates.
     */
    fun refreshList() {
        adapter!!.clear()
        adapter!!.addAll(ProviderRepository.providers(false))
        refreshButton?.visibility = if (!ProviderRepository.canRefresh()) View.GONE else View.VISIBLE
    }

    /** Java name of openAddMenu: rebuilds the add menu, with status as its message. */
    fun buildMenu(activity: Activity, status: String?) = openAddMenu(activity, status)

    /** Closes this screen (before a provider's own widget opens). */
    fun hide() = dismiss()

    /**
     * Builds and shows a new sheet on each call; a non-null status appears as a status line before
     * the items.
     */
    fun openAddMenu(activity: Activity, status: String? = null) {
        val sheet = BottomSheet(AppContext.get().getString(wl.ztv.R.string.btn_add_provider)).apply {
            if (status != null) {
                addStatus(status)
            }
            // Types whose enabledProvider check returns true come first; a missing check counts as
            // disabled. They are deduplicated and sorted with ProviderNameComparator.
            ProviderType.all().values
                    .filter { it.enabledProvider?.invoke() == true }
                    .distinct()
                    .sortedWith(ProviderNameComparator())
                    .forEach { type ->
                        addItem(title = type.getTitle(), message = AppContext.get().getString(wl.ztv.R.string.provider_generic_list_desc), action = {
                            EditProviderActivity.start(activity, type, null, this@ProvidersScreen)
                        }, icon = MaterialDrawableBuilder.IconValue.N)
                    }

            // The generic playlist entry opens the editor for the repository's default type.
            addItem(titleRes = wl.ztv.R.string.provider_playlist, message = ConfigKeys.playlistHint + " (xml/xspf\u2026)", action = {
                EditProviderActivity.start(activity, ProviderRepository.findType(ProviderRepository.defaultTypeId()), null, this@ProvidersScreen)
            }, icon = MaterialDrawableBuilder.IconValue.d0)

            // The middleware entry opens a second sheet whose four entries are ordered with
            // PairKeyComparator.
            addItem(title = AppContext.get().getString(wl.ztv.R.string.provider_generic_middleware), message = "MAC, Portal, XC, …", action = {
                val middlewareSheet = BottomSheet(AppContext.get().getString(wl.ztv.R.string.provider_generic_middleware), RefreshProviders(this@ProvidersScreen, activity))
                listOf<Pair<String, () -> Any?>>(
                        ConfigKeys.xcTitle to OpenXcProviderAction(activity, this@ProvidersScreen),
                        ConfigKeys.stalkerTitle to OpenStalkerProviderAction(activity, this@ProvidersScreen),
                        "MAC Portal" to OpenStalkerMacProviderAction(activity, this@ProvidersScreen),
                        "Cesbo Astra" to OpenAstraProviderAction(activity, this@ProvidersScreen)
                ).sortedWith(PairKeyComparator()).forEach {
                    middlewareSheet.addItem(title = it.first, action = it.second)
                }
                middlewareSheet.show(activity)
            }, icon = MaterialDrawableBuilder.IconValue.q0)

            // The local-file entry does nothing when the repository knows no type for this id.
            // Otherwise the new provider gets the url "<id>.playlist" before it is handed to
            // LocalFileImporter.
            addItem(titleRes = wl.ztv.R.string.provider_playlist_file, action = {
                val typeId = NativeLib.m(82)
                val title = ProviderRepository.findType(typeId)?.getTitle()
                if (title != null) {
                    val provider = ProviderRepository.Provider(typeId, title)
                    val url = "${provider.id}.playlist"
                    provider.url = url
                    LocalFileImporter(activity, this@ProvidersScreen, url, provider)
                }
            }, icon = MaterialDrawableBuilder.IconValue.b1)

            // No catalog is offered while ServiceState.active is set.
            val catalog = if (ServiceState.active != null) {
                emptyList()
            } else {
                // The language is resolved once and cached. It comes from the stored preference,
                // else the Settings default, else the device language, and is normalized. When
                // normalizing yields null, the unnormalized default is used.
                var language = LanguageCache.language
                if (language == null) {
                    val preferences = PreferenceStore.get(AppContext.get())
                    val defaultLanguage = Settings.defaults[Settings.LANGUAGE.key] ?: Locale.getDefault().language
                    language = LocaleManager.normalize(preferences.getString(Settings.LANGUAGE.key, defaultLanguage)) ?: defaultLanguage
                    LanguageCache.language = language
                }
                // showAll is true only while the current time is below this fixed constant, and it
                // lifts the language filter.
                val showAll = AppInfo.currentTime() < 1551268618000L
                ProviderType.all().values
                        .filter {
                            // A type qualifies when it is not hidden, the bit of value 2 in flags
                            // is clear, and it has either no extraNames or one equal to the
                            // language. For example, extraNames ["de"] with language "en" is left
                            // out unless showAll is true.
                            !it.hidden &&
                                    (it.flags and 2) != 2 &&
                                    (it.extraNames.isEmpty() || it.extraNames.contains(language) || showAll)
                        }
                        .distinct()
                        .sortedWith(ProviderNameComparator())
            }
            // The catalog entry appears only if some type passed the filter. Its sheet reuses the
            // list computed here, so types are not filtered again at tap time.
            if (catalog.isNotEmpty()) {
                addItem(titleRes = wl.ztv.R.string.provider_generic_list, messageRes = wl.ztv.R.string.provider_generic_list_desc, action = {
                    val listSheet = BottomSheet(AppContext.get().getString(wl.ztv.R.string.provider_generic_list_desc), ShowDialogAction2(this@ProvidersScreen, activity))
                    catalog.forEach { type ->
                        listSheet.addItem(title = type.getTitle(), action = OpenProviderEditor(activity, type, this@ProvidersScreen))
                    }
                    listSheet.show(activity)
                }, icon = MaterialDrawableBuilder.IconValue.C0)
            }

            // Restore from backup is offered only when no provider is configured and the backup
            // flag is on. The flag is checked again on tap, so if it was cleared after the sheet
            // was built, nothing opens.
            if (ProviderRepository.providers(false).isEmpty() && SettingsScreen2.BackupFlag.enabled) {
                addItem(title = AppContext.get().getString(wl.ztv.R.string.btn_backup_load), action = {
                    if (SettingsScreen2.BackupFlag.enabled) {
                        TextInputDialog(AppContext.get().getString(wl.ztv.R.string.cfg_section_backup), cancelable = false)
                                .showInputDialog(activity, null, BackupLoader(activity))
                    }
                }, icon = MaterialDrawableBuilder.IconValue.v)
            }
        }
        sheet.show(activity)
    }

    override fun getLayoutId(): Int = wl.ztv.R.layout.providers_screen

    companion object {
        /** Java form of openAddMenu with its default argument (bit 2 of mask: no status). */
        @JvmStatic
        fun openAddMenu(screen: ProvidersScreen, activity: Activity, status: String?, mask: Int) =
            screen.openAddMenu(activity, if (mask and 2 != 0) null else status)

        @JvmStatic
        @Suppress("FunctionName")
        fun `openAddMenu$default`(screen: ProvidersScreen, activity: Activity, status: String?, mask: Int) =
            openAddMenu(screen, activity, status, mask)
    }

    /**
     * Caches a row's icon and title views so recycled rows skip findViewById.
     */
    class ItemHolder(view: View) {
        val icon: MaterialIconView = view.findViewById(wl.ztv.R.id.provider_item_mark)
        val title: TextView = view.findViewById(wl.ztv.R.id.provider_item_title)
    }

    /**
     * Rows are inflated from provider_item, with their holder stored under tag_holder, so any
     * recycled view passed back must be one created here.
     */
    inner class ProviderAdapter(val inflater: LayoutInflater, activity: Activity) : ArrayAdapter<ProviderRepository.Provider>(activity, 0) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View
            val holder: ItemHolder

            if (convertView == null) {
                view = inflater.inflate(wl.ztv.R.layout.provider_item, parent, false)
                holder = ItemHolder(view)
                view.setTag(wl.ztv.R.id.tag_holder, holder)
            } else {
                view = convertView
                holder = view.getTag(wl.ztv.R.id.tag_holder) as ItemHolder
            }
            // The focus animator is applied on every bind, recycled views included.
            AppUi.applyFocusAnimator(view)

            // With no item at this position, the view is returned without being bound.
            val item = getItem(position) ?: return view

            holder.apply {
                // The icon reflects whether the provider is active.
                icon.setIcon(AppUi.iconForState(item.active))
                title.text = item.name
            }

            return view
        }
    }
}
