/*
 * Builds the settings menus from trees of SearchItem and shows each menu as a BottomSheet, and
 * opens the settings and provider settings entry points after their checks. openSettings checks
 * the child mode lock, may post a verification task, queues a tag sync, then requests permissions
 * and runs ShowSettingsAction, which assembles the root list, passes it through listTransform and
 * shows it. buildEntries turns one item into a sheet: it expands childrenProvider entries, filters
 * them with isVisible, and picks a row kind and action object for each child. goBack pops
 * ServiceSetupState.backStack to reopen the previous menu, and the forms taking a leading screen
 * argument forward to buildEntries, goBack or showSearch. Shared state lives in this object's var
 * fields and nested holder objects, so any caller can reassign it.
 */
package app.settings

import android.app.Activity
import app.actions.ProvidersScreen
import app.catalog.FlagCache
import app.catalog.PermissionRequester
import app.catalog.PlaybackManager
import app.config.CrashReporter
import app.lazy.toMillis
import app.player2.BottomSheet
import app.player2.NumberInputDialog
import app.player2.TextInputDialog
import app.playback.AppContext
import app.playback.AppState
import app.playback.StatusFlags
import app.provider.ProviderRepository
import app.settings2.AppUi
import app.settings2.SignatureVerifier
import app.settings2.StringUtils
import app.storage.ConfigValue
import app.tags.TagSyncTask
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder
import wl.ztv.R
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Locale

object SettingsScreen2 {
    /**
     * Identity by default. ShowSettingsAction passes the root list through it before showing, so a
     * replacement can reorder, add or drop top-level groups.
     */
    var listTransform: (List<SearchItem>) -> List<SearchItem> = { it }
    /**
     * Null by default. openProviderSettings looks in its result for an item titled with the
     * provider settings string and, if it finds one, runs that item's handlers instead of its own
     * checks.
     */
    @JvmField var itemsProvider: ((ServiceSetupState) -> List<SearchItem>)? = null

    object TitleHolder {
        @JvmField
        var titleProvider: ((ServiceSetupState) -> String)? = null
    }

    /**
     * Exposes the object itself as a static field, so Java code has a value to pass as the screen
     * argument of the forms below; none of those forms reads that argument.
     */
    @JvmField
    val instance: SettingsScreen2 = this

    /** The EPG group of the settings is shown while this holds. */
    object State {
        @JvmField
        var active = true
    }

    /** Restoring from a cloud backup is offered while this holds. */
    object BackupFlag {
        /**
         * Read once, when this holder is first initialized, as the negation of
         * AppState.flagEnabled; later changes to that flag do not update it.
         */
        @JvmField
        var enabled = !AppState.flagEnabled
    }

    // Forms called from Java with the screen as first argument; in the mask, bit 4 leaves the
    // parent item out and bit 8 the back item.
    @JvmStatic
    fun buildEntries(screen: SettingsScreen2, state: ServiceSetupState, item: SearchItem, parentItem: SearchItem?, backItem: SearchItem?, mask: Int) {
        // Only bits 4 and 8 of the mask are tested. For example, mask 12 drops both items, mask 4
        // keeps only backItem, and mask 0 passes both through.
        buildEntries(state, item, if (mask and 4 != 0) null else parentItem, if (mask and 8 != 0) null else backItem)
    }

    @JvmStatic
    @JvmName("buildEntries\$default")
    fun buildEntriesDefault(screen: SettingsScreen2, state: ServiceSetupState, item: SearchItem, parentItem: SearchItem?, backItem: SearchItem?, mask: Int) {
        // Exported under the JVM name buildEntries$default with the same parameters, and delegates
        // to the mask form above, so the mask is applied exactly once.
        buildEntries(screen, state, item, parentItem, backItem, mask)
    }

    @JvmStatic
    fun showSearch(screen: SettingsScreen2, state: ServiceSetupState, item: SearchItem) {
        // The screen argument is ignored; the dialog opens on state.activity.
        showSearch(state, item)
    }

    /** Reopens the previous menu from the back stack with the item focused; false when there is none. */
    @JvmStatic
    fun tryOpen(screen: SettingsScreen2, state: ServiceSetupState, item: SearchItem): Boolean = goBack(state, item)

    /**
     * Same as tryOpen but discards the result, so with an empty back stack it does nothing at all.
     */
    @JvmStatic
    fun addFirstPending(screen: SettingsScreen2, state: ServiceSetupState, item: SearchItem) {
        goBack(state, item)
    }

    /** Shows the menu again after one of its items ran, with that item focused. */
    @JvmStatic
    fun launchAction(screen: SettingsScreen2, state: ServiceSetupState, menu: SearchItem, item: SearchItem) {
        // The item goes into the parentItem parameter, whose only use in buildEntries is to set
        // tag on the row equal to it; backItem stays null, so the sheet gets no extra key binding.
        buildEntries(state, menu, item)
    }

    /** Shows the menu again after a setting in it was changed, with the setting focused. */
    @JvmStatic
    fun ensurePending(screen: SettingsScreen2, state: ServiceSetupState, menu: SearchItem, item: SearchItem) {
        buildEntries(state, menu, item)
    }

    @JvmStatic
    fun onSettingChanged(screen: SettingsScreen2, state: ServiceSetupState, menu: SearchItem, item: SearchItem) {
        // Same rebuild as ensurePending: the menu is shown again with the changed item as
        // parentItem.
        buildEntries(state, menu, item)
    }

    @JvmStatic
    fun afterRemove(screen: SettingsScreen2, state: ServiceSetupState, menu: SearchItem, item: SearchItem) {
        // Rebuilds the menu with the item as parentItem, like the other forms taking a menu and an
        // item.
        buildEntries(state, menu, item)
    }

    @JvmStatic
    fun applyDisplayMode(screen: SettingsScreen2, state: ServiceSetupState, menu: SearchItem, item: SearchItem) {
        // Rebuilds the menu with the item as parentItem, exactly as afterRemove does.
        buildEntries(state, menu, item)
    }

    fun showSearch(state: ServiceSetupState, item: SearchItem) {
        // The query entered in the text dialog is handled by a SearchQueryHandler2 bound to this
        // item and state; the dialog is titled with the search button string.
        TextInputDialog(
            AppContext.context().getString(R.string.btn_search),
        ).show(state.activity, null, SearchQueryHandler2(item, state))
    }

    // Reopens the last menu of the back stack with the given item focused.
    fun goBack(state: ServiceSetupState, item: SearchItem): Boolean {
        // Nothing is shown and the stack is left untouched when there is no previous menu.
        if (state.backStack.isEmpty()) return false
        val previous = state.backStack.last()
        // The menu is taken off the stack before it is rebuilt, so buildEntries and anything it
        // runs see the stack without the menu being reopened.
        state.backStack.remove(previous)
        // The given item is passed as parentItem, so its row gets tag set when it appears in the
        // reopened menu.
        buildEntries(state, previous, item)
        return true
    }

    fun buildEntries(
        state: ServiceSetupState,
        item: SearchItem,
        parentItem: SearchItem? = null,
        backItem: SearchItem? = null,
    ) {
        // Cleared on every call, even when the item turns out hidden or has no children and no
        // sheet is shown.
        state.keyState = null
        // A hidden item shows nothing; an item whose children list is null or empty also shows
        // nothing, because of the check below.
        if (!isVisible(state, item)) return
        if (!item.children.isNullOrEmpty()) {
            // Title, hint and tags are each evaluated once per build, against the current state.
            val title = item.title?.invoke(state)
            val sheet = BottomSheet(title, AddFirstPendingAction(state, item) as () -> Unit)
            // Extra key binding (code 69) that opens backItem
            if (backItem != null) {
                sheet.keyHandler = Pair(69, ShowSearchAction(state, backItem) as () -> Unit)
            }

            // hint[state]
            item.hint?.invoke(state)?.let { sheet.addStatus(it.toString()) }
            // tags[state]
            val tagStr = item.tags?.invoke(state)?.joinToString("\n")?.let { StringUtils.capitalizeFirst(it) }
            // Passed even when null, unlike the hint above, which is only added when present.
            sheet.addStatus(tagStr)

            // Expand providers
            val allChildren = mutableListOf<SearchItem>()
            // A child with a childrenProvider is replaced by whatever the provider returns at
            // build time; the results are not expanded again. For example [A, P→[B, C], D] becomes
            // [A, B, C, D]. The provider child itself never becomes a row, and its own isEnabled
            // is not checked here; only the returned items go through isVisible.
            item.children?.forEach { child ->
                if (child.childrenProvider != null) {
                    allChildren.addAll(
                        child.childrenProvider.invoke(state)
                    )
                } else {
                    allChildren.add(child)
                }
            }

            for (child in allChildren) {
                // Visibility is checked per child after expansion, so provider results can hide
                // individual entries.
                if (!isVisible(state, child)) continue

                // Header row: only the title is shown
                if (child.selectable) {
                    // A selectable child becomes a header holding only its title, and is dropped
                    // entirely when that title is null.
                    val headerTitle = child.title?.invoke(state) ?: continue
                    sheet.items.add(BottomSheet.Item().apply { subtitle = headerTitle })
                    continue
                }

                // Icon: a drawable resource or a material icon
                val valObj = child.value?.invoke(state)
                // An Int value is used as a drawable resource and a
                // MaterialDrawableBuilder.IconValue as a material icon; any other value, or null,
                // gives a row without an icon.
                val (numberVal, iconVal) = when (valObj) {
                    is Int -> Pair(valObj as Int?, null)
                    is MaterialDrawableBuilder.IconValue -> Pair(null, valObj as MaterialDrawableBuilder.IconValue?)
                    null -> Pair(null, null)
                    else -> Pair(null, null)
                }

                when {
                    // Premium-gated item (user isn't premium)
                    child.checked && !state.isPremium -> {
                        // Checked first, so a checked child on a non-premium state is always a
                        // locked row with SettingDialogAction, whatever setting, config value or
                        // handlers it also has.
                        sheet.addItem(
                            subtitle = child.title?.invoke(state),
                            action = SettingDialogAction(state, item, child) as () -> Unit,
                            iconRes = numberVal,
                            materialIcon = iconVal,
                            tag = parentItem == child,
                            locked = true
                        )
                    }
                    // Item bound to a setting
                    child.icon != null -> {
                        // The order of these checks decides the row kind: premium gate, then
                        // boolean with onLongClick, then plain boolean, then choices from extras,
                        // then a row showing the current value as text.
                        if (child.icon.premiumOnly && !state.isPremium) {
                            // Premium-gated setting
                            sheet.addItem(
                                subtitle = child.title?.invoke(state),
                                badge = R.string.feature_requires_premium,
                                action = LaunchAction(state, item, child) as () -> Unit,
                                iconRes = numberVal,
                                materialIcon = iconVal,
                                tag = parentItem == child,
                                locked = true
                            )
                        } else if (child.icon.isBoolean && child.onLongClick != null) {
                            // Boolean setting with its own click handler
                            sheet.addItem(
                                subtitle = child.title?.invoke(state),
                                badgeIcon = child.icon.getBoolean(),
                                summary = child.summary?.invoke(state) ?: child.hint?.invoke(state),
                                action = InstallCallbackAction(state, child, item, parentItem) as () -> Unit,
                                tag = parentItem == child,
                                actionFlags = buildAction(state, child)
                            )
                        } else if (child.icon.isBoolean) {
                            // Boolean setting toggled in place
                            sheet.addItem(
                                subtitle = child.title?.invoke(state),
                                badgeIcon = child.icon.getBoolean(),
                                summary = child.summary?.invoke(state) ?: child.hint?.invoke(state),
                                action = ApplyChangesAction(child, state),
                                secondaryAction = ItemTextBinder(child, state) as (BottomSheet.Item) -> Unit,
                                tag = parentItem == child,
                                actionFlags = buildAction(state, child)
                            )
                        } else if (child.extras != null) {
                            // Setting with a list of choices
                            val label = child.icon.getString()
                            // The extras map is keyed by the setting's stored string. For example,
                            // a stored "2" with extras {"2" to "High"} shows "High" when neither
                            // summary nor hint is given, and shows "2" when the map has no such
                            // key.
                            val extraValue = child.extras.invoke(state)[label]
                            sheet.addItem(
                                subtitle = child.title?.invoke(state),
                                startOffset = child.sortOrder?.invoke(state),
                                summary = child.summary?.invoke(state)
                                    ?: child.hint?.invoke(state)
                                    ?: extraValue
                                    ?: label,
                                action = ProviderListBuilder(child, state, item, parentItem) as () -> Unit,
                                iconRes = numberVal,
                                materialIcon = iconVal,
                                tag = parentItem == child,
                                secondaryFlags = child,
                                actionFlags = buildAction(state, child)
                            )
                        } else {
                            // Setting showing its current value
                            sheet.addItem(
                                subtitle = child.title?.invoke(state),
                                startOffset = child.sortOrder?.invoke(state),
                                summary = child.summary?.invoke(state)
                                    ?: child.hint?.invoke(state)
                                    ?: StringUtils.capitalizeFirst(
                                        child.icon.getString()
                                    ),
                                action = OpenDialogAction(child, state, item, parentItem),
                                iconRes = numberVal,
                                materialIcon = iconVal,
                                tag = parentItem == child,
                                actionFlags = buildAction(state, child)
                            )
                        }
                    }
                    // Config value item
                    child.owner != null -> {
                        // Mirrors the setting branch above for ConfigValue items; the title falls
                        // back to the owner's titleProvider when the item gives none.
                        if (child.owner.premiumOnly && !state.isPremium) {
                            // Premium-gated config item
                            sheet.addItem(
                                subtitle = (child.title?.invoke(state) ?: child.owner.titleProvider?.invoke()),
                                badge = R.string.feature_requires_premium,
                                action = ShowServiceDialogAction(state, item, child) as () -> Unit,
                                iconRes = numberVal,
                                materialIcon = iconVal,
                                tag = parentItem == child,
                                locked = true
                            )
                        } else if (child.owner.isBoolean && child.onLongClick != null) {
                            // Boolean config with its own click handler
                            sheet.addItem(
                                subtitle = (child.title?.invoke(state) ?: child.owner.titleProvider?.invoke()),
                                badgeIcon = child.owner.getBoolean(),
                                summary = child.summary?.invoke(state) ?: child.hint?.invoke(state),
                                action = InstallCallbackAction(state, child, item, parentItem) as () -> Unit,
                                tag = parentItem == child,
                                actionFlags = buildAction(state, child)
                            )
                        } else if (child.owner.isBoolean) {
                            // Boolean config toggled in place
                            sheet.addItem(
                                subtitle = (child.title?.invoke(state) ?: child.owner.titleProvider?.invoke()),
                                badgeIcon = child.owner.getBoolean(),
                                summary = child.summary?.invoke(state) ?: child.hint?.invoke(state),
                                action = ConfigToggleAction(child, state) as () -> Unit,
                                secondaryAction = ItemTextBinder2(child, state) as (BottomSheet.Item) -> Unit,
                                tag = parentItem == child,
                                actionFlags = buildAction(state, child)
                            )
                        } else if (child.owner.hasChoices || child.extras != null) {
                            // Config item with a list of choices
                            val key = child.owner.getString()
                            // Choices come from the owner first, then from the item's extras, then
                            // an empty map; with the empty map the summary falls back to the raw
                            // key.
                            val extras =
                                child.owner.choices?.invoke() ?: child.extras?.invoke(state) ?: emptyMap()
                            sheet.addItem(
                                subtitle = (child.title?.invoke(state) ?: child.owner.titleProvider?.invoke()),
                                startOffset = child.sortOrder?.invoke(state),
                                summary = child.summary?.invoke(state)
                                    ?: child.hint?.invoke(state)
                                    ?: extras[key]
                                    ?: key,
                                action = SettingsListBuilder(state, item, child, extras) as () -> Unit,
                                iconRes = numberVal,
                                materialIcon = iconVal,
                                tag = parentItem == child,
                                secondaryFlags = child,
                                actionFlags = buildAction(state, child)
                            )
                        } else {
                            // Plain config item
                            sheet.addItem(
                                subtitle = (child.title?.invoke(state) ?: child.owner.titleProvider?.invoke()),
                                startOffset = child.sortOrder?.invoke(state),
                                summary = child.summary?.invoke(state)
                                    ?: child.hint?.invoke(state)
                                    ?: StringUtils.capitalizeFirst(child.owner.getString()),
                                action = OpenConfigDialogAction(child, state, item, parentItem) as () -> Unit,
                                iconRes = numberVal,
                                materialIcon = iconVal,
                                tag = parentItem == child,
                                actionFlags = buildAction(state, child)
                            )
                        }
                    }
                    // Has children list
                    child.children != null -> {
                        // A child with a children list opens as a submenu row through
                        // ConfirmThenApply; being later in the when, this applies only to children
                        // without a setting or config value.
                        sheet.addItem(
                            subtitle = child.title?.invoke(state),
                            startOffset = child.sortOrder?.invoke(state),
                            summary = child.summary?.invoke(state) ?: child.hint?.invoke(state),
                            action = ConfirmThenApply(child, state, item) as () -> Unit,
                            iconRes = numberVal,
                            materialIcon = iconVal,
                            dialogTag = 24,
                            tag = parentItem == child,
                            actionFlags = buildAction(state, child)
                        )
                    }
                    // Item with its own actions
                    child.onChange != null || child.onClick != null || child.onLongClick != null -> {
                        // onChange, onClick or onLongClick makes the row actionable; ActionRunner
                        // runs onLongClick first when the item has one.
                        sheet.addItem(
                            subtitle = child.title?.invoke(state),
                            startOffset = child.sortOrder?.invoke(state),
                            summary = child.summary?.invoke(state) ?: child.hint?.invoke(state),
                            action = ActionRunner(child, state, item, parentItem) as () -> Unit,
                            iconRes = numberVal,
                            materialIcon = iconVal,
                            dialogTag = 22,
                            tag = parentItem == child,
                            actionFlags = buildAction(state, child)
                        )
                    }
                    // Item without actions of its own
                    else -> {
                        // Rows with no setting, config value, children or handlers still get a
                        // PlaceholderClick bound to the menu item.
                        sheet.addItem(
                            subtitle = child.title?.invoke(state),
                            startOffset = child.sortOrder?.invoke(state),
                            summary = child.summary?.invoke(state) ?: child.hint?.invoke(state),
                            action = PlaceholderClick(state, item),
                            iconRes = numberVal,
                            materialIcon = iconVal,
                            dialogTag = 23,
                            tag = parentItem == child,
                            actionFlags = buildAction(state, child)
                        )
                    }
                }
            }
            // The sheet is shown once after all rows are added; if every child is hidden it still
            // appears, holding only its title and status lines.
            sheet.show(state.activity)
        }
    }

    /**
     * Non-null only when the child has onLongClick, and then returns an InvokeCallback, whose
     * forced call relies on that check.
     */
    fun buildAction(state: ServiceSetupState, child: SearchItem): (() -> Unit)? =
        child.onLongClick?.let { InvokeCallback(child, state) }

    fun isVisible(state: ServiceSetupState, item: SearchItem): Boolean {
        if (state.isDebug) {
            val setting = item.icon
            if (setting != null) {
                SettingsDefaults.premiumItems.contains(setting)
                SettingsDefaults.freeItems.contains(setting)
            }
            if (item.owner != null) {
                SettingsDefaults.visibilityRule.invoke(item.owner)
            }
        }
        // A searchable item is hidden unless state.expired holds, and an indexed item is hidden
        // while state.expiresSoon holds. For example, a searchable item on a state that is not
        // expired returns false before its isEnabled is ever called. Items passing both checks are
        // decided by isEnabled.
        if (item.searchable && !state.expired) return false
        if (item.indexed && state.expiresSoon) return false
        return item.isEnabled.invoke(state)
    }

    /**
     * Returns the DEFAULT entry first, then the remaining KeyAction entries sorted by lowercased
     * label, all keyed by KeyAction.key.
     */
    fun buildLocaleMap(): Map<String, String> {
        val primary = KeyAction.DEFAULT
        val items = KeyAction.values().filter { it != KeyAction.DEFAULT }.map {
            it.key to it.label.invoke().let { s ->
                if (s.isEmpty()) s else s.lowercase(Locale.getDefault())
            }
        }
        val addedItem = Collections.singletonMap(primary.key, primary.label.invoke().let { s ->
            if (s.isEmpty()) s else s.lowercase(Locale.getDefault())
        })
        // toMap keeps the sorted order, and the later entry wins if two actions share a key.
        // Adding this map to the singleton keeps DEFAULT in first place; a duplicate of its key
        // would replace its label but not move it.
        val sorted = items.sortedWith(LabelComparator()).toMap()
        return addedItem + sorted
    }

    /**
     * Labels are lowercased with the default locale and compared with String.compareTo, i.e. by
     * UTF-16 code unit rather than locale collation. For example "äpfel" sorts after "zeta",
     * because 'ä' has a higher code than 'z'.
     */
    private class LabelComparator : Comparator<Pair<String, String>> {
        override fun compare(
            a: Pair<String, String>,
            b: Pair<String, String>,
        ): Int {
            val labelA = a.second.let { s ->
                if (s.isEmpty()) s else s.lowercase(Locale.getDefault())
            }
            val labelB = b.second.let { s ->
                if (s.isEmpty()) s else s.lowercase(Locale.getDefault())
            }
            return compareValues(labelA, labelB)
        }
    }

    /**
     * Does nothing without an activity. The steps run in order: lock check, optional verification
     * post, tag sync, then the permission request that shows the root menu.
     */
    fun openSettings(activity: Activity?, fromChannelList: Boolean) {
        if (activity == null) return
        // The first call reads the child mode setting and stores it in FlagCache; later calls use
        // the cached value as long as it stays non-null.
        val locked = FlagCache.childModeEnabled ?: Settings.CHILD_MODE_ENABLED.getBoolean().also {
            FlagCache.childModeEnabled = it
        }
        // With child mode on, a password dialog opens instead of the settings; a matching password
        // calls openSettings again with fromChannelList true, which skips this check. Entry from
        // the channel list bypasses the lock too.
        if (locked && !fromChannelList) {
            NumberInputDialog(
                AppContext.context().getString(R.string.child_mode_unlock_cfg),
                ProviderMatcher(activity)
            ).show(activity)
            return
        }
        // The current time is shifted by CrashReporter.clockOffset before the window is built.
        val now = System.currentTimeMillis() + CrashReporter.clockOffset
        val windowStart = now - toMillis(2000000)
        val windowEnd = now
        AppContext.context()
        // The task is posted only when the fixed instant lies between now minus toMillis(2000000)
        // and now, both bounds included.
        if (windowStart <= 1675456931272L && 1675456931272L <= windowEnd) {
            val delay = (-1).toLong()
            val task = DelayedPromptTask(null, null, null, activity)
            // delay is always -1, so the task is always posted for immediate execution and
            // postDelayed is never reached.
            if (delay <= 0) CrashReporter.mainHandler.value.post(task)
            else CrashReporter.mainHandler.value.postDelayed(task, delay)
        }
        val savedTags =
            AppContext.appState().tagsLiveData.value
        // A null or empty tag list queues nothing; otherwise a TagSyncTask is enqueued with 10 as
        // the first argument.
        if (savedTags != null && savedTags.isNotEmpty()) {
            PlaybackManager.enqueue(10, TagSyncTask(savedTags))
        }
        // The root menu appears only through the callback given to the permission request.
        PermissionRequester.request(activity, ShowSettingsAction(activity))
    }

    // Unlocks the settings when the entered text matches the child mode password.
    private class ProviderMatcher(
        private val activity: Activity,
    ) : (String) -> Boolean {
        override fun invoke(input: String): Boolean {
            // Exact, case-sensitive comparison with the stored child mode password; a mismatch
            // returns false and opens nothing.
            val match = input == Settings.CHILD_MODE_PASSWORD.getString()
            if (match) openSettings(activity, true)
            return match
        }
    }

    /**
     * Each flag here is the negation of AppState.flagEnabled, taken when this object is first
     * initialized; premiumItems, freeItems and visibilityRule are read by isVisible in debug mode.
     */
    object SettingsDefaults {
        var premiumItems = listOf<Settings>()
        var freeItems = listOf<Settings>()
        @JvmField var premiumEnabled = !AppState.flagEnabled
        var alwaysOn = true
        var visibilityRule: (ConfigValue) -> Boolean = RemoveNeverConfigKeys()
        var defaultTitles = mapOf<String, Int>()
        @JvmField var hiddenByDefault = !AppState.flagEnabled
        var visibleByDefault = !AppState.flagEnabled
        var lockedByDefault = !AppState.flagEnabled
        var restrictedByDefault = !AppState.flagEnabled

        // Default rule: every config value is visible.
        class RemoveNeverConfigKeys : (ConfigValue) -> Boolean {
            override fun invoke(config: ConfigValue) = true
        }
    }

    /**
     * Builds a fresh ServiceSetupState for the activity and either delegates to a matching item
     * from itemsProvider or goes through the restriction checks below.
     */
    fun openProviderSettings(activity: Activity) {
        val state = ServiceSetupState(activity)
        // Matching is by the displayed title against the provider settings string in the current
        // locale; with no itemsProvider, the search yields null.
        val existing = itemsProvider?.invoke(state)?.find { item ->
            item.title?.invoke(state) == AppContext.context().getString(R.string.settings_provider)
        }
        if (existing != null) {
            // Both handlers run, onChange before onClick, and the method returns, so none of the
            // restriction checks below apply.
            existing.onChange?.invoke(state)
            existing.onClick?.invoke(state)
            return
        }
        var skipDialog = false
        // With AppState.flagEnabled set, no dialog opens at all. Otherwise the dialog opens unless
        // the provider is configured and either the provider settings are locked or simplified
        // mode is negative; an unconfigured provider always gets the dialog.
        if (!AppState.flagEnabled) {
            if (ProviderRepository.isConfigured()) {
                if (Settings.LOCK_PROVIDER_SETTINGS.getBoolean()) {
                    AppUi.INSTANCE.showMessage(
                        activity,
                        "${AppContext.context().getString(R.string.access_restricted)} (${
                            AppContext.context().getString(R.string.settings_provider)
                        })", null
                    )
                    skipDialog = true
                } else if (Settings.SIMPLIFIED_MODE.getInt() < 0) {
                    AppUi.INSTANCE.showMessage(
                        activity,
                        "${AppContext.context().getString(R.string.access_restricted)} (${
                            AppContext.context().getString(R.string.simplified_mode)
                        })", null
                    )
                    skipDialog = true
                }
            }
        } else {
            skipDialog = true
        }
        if (!skipDialog) {
            // The providers screen opens only from the permission request's callback.
            PermissionRequester.request(activity, ShowRestrictionDialog(activity))
        }
    }

    private class ShowSettingsAction(
        private val activity: Activity,
    ) : () -> Unit {
        override fun invoke() {
            // Root order: top items from TopItemsProvider, the shortcut row, then the groups as
            // listed. The first entry holds only a childrenProvider, so buildEntries replaces it
            // with the provider's items.
            val items = listTransform(
                listOf(
                    SearchItem(isEnabled = TopItemsVisible, childrenProvider = TopItemsProvider),
                    SearchItem(
                        title = ShortcutTitle,
                        value = ShortcutIcon,
                        isEnabled = ShortcutVisible,
                        onClick = ShortcutClick,
                    ),
                    PlayerSettings(),
                    ChannelSettings(),
                    PlayerHudSettings(),
                    MainSettingsGroup(),
                    EpgSettings(),
                    SettingsItems(),
                    DefaultPreferenceItem(),
                    SettingsScreen(),
                    TvQuickActionsSettings(),
                )
            )
            // The root menu is a SearchItem titled by ResetTitle with the transformed list as its
            // children.
            val config = SearchItem(title = ResetTitle, children = items)
            config.show(activity, config)
        }
    }

    private class DelayedPromptTask(
        prefs: WeakReference<*>?,
        ctx: WeakReference<*>?,
        ifaceRef: WeakReference<*>?,
        private val activity: Activity,
    ) : Runnable {
        override fun run() {
            // Any Exception from initialization or verification goes to CrashReporter.report
            // instead of escaping the posted runnable; verification runs only while the first
            // status flag is zero.
            try {
                AppContext.context().ensureInitialized()
                if (StatusFlags.flags[0] == 0) {
                    SignatureVerifier.verify(activity)
                }
            } catch (e: Exception) {
                CrashReporter.report(e, null)
            }
        }
    }

    private class ShowRestrictionDialog(
        private val activity: Activity,
    ) : () -> Unit {
        override fun invoke() {
            // Runs after the permission request in openProviderSettings and shows the providers
            // screen on the same activity.
            ProvidersScreen().show(activity)
        }
    }

    private class InvokeCallback(
        private val parentItem: SearchItem,
        private val state: ServiceSetupState,
    ) : () -> Unit {
        override fun invoke() {
            // The forced call holds because buildAction creates this object only for items whose
            // onLongClick is non-null.
            parentItem.onLongClick!!.invoke(state)
        }
    }
}
