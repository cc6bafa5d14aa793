/*
 * Keeps the channel catalog in memory as a ChannelIndex, a set of maps from lower-cased titles,
 * group names and channel keys to categories and channels. updateChannels builds a new index from
 * a channel list and swaps it in whole, while assignChannel and removePlaylist change the current
 * index in place. getGroups and getChannels read the index for display and filter it by settings,
 * parental mode, hidden flags, active filters and picked providers, adding the built-in all,
 * favourites, recent, updated and playlists categories. onStart, onRestart and refresh schedule a
 * ContentSyncTask, and loadPlaylists runs one on the calling thread. The companion repeats the
 * methods with default arguments for Java callers, using a bit mask to choose which defaults
 * apply.
 */
package app.catalog

import app.sync.ContentSyncTask
import app.lazy.Durations
import app.config.TaskRunner
import app.playback.HexIdHolder
import app.player.ModeCache
import app.playback.AppContext
import app.playback.AppState
import app.playback.StatusFlags
import app.settings.Settings
import app.settings.SettingsKeys
import app.settings2.ConfigKeys
import app.settings2.HtmlUtils
import app.settings2.LocaleManager
import app.settings2.Platform
import app.settings2.SignatureVerifier
import app.cache.DiskCache
import org.xmlpull.v1.XmlPullParser
import app.channel.Category
import app.channel.Channel
import app.channel.ChannelDefaults
import app.channel.ChannelProvider
import app.channel.Program
import app.provider.AnalyticsLogger as ErrorReporter
import app.provider.IconCategory
import app.provider.ProviderRepository
import studio.daldefen.ottnavigator.utils.Sorter
import wl.ztv.R
import app.net.HttpClient
import java.io.File
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Extends ScheduledJob, whose schedule call refresh uses; both lifecycle hooks below start with a
 * refresh.
 */
class ChannelManager : ScheduledJob() {

    /**
     * The setter copies each new index into channelIndex so that both names point at one object;
     * assigning channelIndex directly leaves index unchanged.
     */
    var index: ChannelIndex = ChannelIndex()
        set(value) {
            field = value
            channelIndex = value
        }

    /** The current index as a field for Java callers; it follows every swap of [index]. */
    @JvmField
    var channelIndex: ChannelIndex = index
    /**
     * Channel keys, restored from the pref "119" as a comma-separated list. getChannels'
     * ordinal-13 branch lists them in this order, and getGroups counts them to decide whether to
     * show the recent category.
     */
    @JvmField
    var favorites: List<String> = emptyList()
    val epgLoader = ModeCache()

    /**
     * Set only at the end of updateChannels, from isContentUpdate. getGroups shows the updated
     * category only while it is true.
     */
    @JvmField
    var hasChanged: Boolean = false

    /**
     * The refresh is scheduled before the saved list is read. The list is restored only when
     * RECENT_GROUP_MODE is 1 or more, and a blank value is skipped because splitting it would give
     * one empty key.
     */
    override fun onStart() {
        refresh()
        if (Settings.RECENT_GROUP_MODE.getInt() >= 1) {
            val saved = AppHolder.prefs.getString("119", null)
            if (!saved.isNullOrBlank()) {
                favorites = saved.split(',')
            }
        }
    }

    override fun onRestart() {
        // Sets bit 0x10 and keeps the other bits of the shared counter before the refresh is
        // scheduled; loadPlaylists sets the same bit.
        HexIdHolder.counter = 0x10 or HexIdHolder.counter
        refresh()
    }

    /**
     * Runs action on each channel in programsById. A providerId first narrows the channels to that
     * provider in a copied list, and null runs action on every channel.
     */
    fun forEachProgram(providerId: Int? = null, action: (Channel) -> Unit) {
        if (providerId != null)
            index.programsById.values.filter { program ->
                program.providerId == providerId
            }.forEach { action.invoke(it) }
        else
            index.programsById.values.forEach { action.invoke(it) }
    }

    /**
     * With ALL_IN_ONE_GROUP this returns only the all category. Otherwise it asks
     * AppHolder.channels for filtered groups, which skips TV folding, and keeps the non-special
     * types plus Favorite.
     */
    fun getFavorites(): List<Category> {
        if (Settings.ALL_IN_ONE_GROUP.getBool()) return listOf(ChannelDefaults.allCategory.value)
        return AppHolder.channels.getGroups(isFiltered = true).filter {
            !it.type.isSpecial() || it.type == IconCategory.Favorite
        }
    }

    /**
     * Moves chnl and its linked copies to the category whose lower-cased group key is group,
     * creating the category if it is missing. Returns false for a blank group, a channel with no
     * category, or a channel already in that category. The group name is written to chMeta, and
     * updateChannels reads it back as the first choice of group, so a later rebuild keeps the
     * move.
     */
    fun assignChannel(chnl: Channel, group: String): Boolean {
        if (group.isBlank()) return false
        val old = chnl.category ?: return false
        var new = index.channelsById[group.lowerKey()]
        if (new == null) {
            // The new category takes its type from ChannelProvider.byName and its lower-cased key
            // from group, keeps group as its title, and is registered in both category maps.
            new = Category(ChannelProvider.byName(group).type, group.lowerKey(), group)
            index.channelsByName[new.title.lowerKey()] = new
            index.channelsById[new.group.lowerKey()] = new
        } else {
            if (new == old) return false
        }
        // The channel joins the new group's set before it leaves the old one. The old group's
        // category stays registered even when its set becomes empty; only updateChannels and
        // removePlaylist prune empty groups.
        index.programsByGroup.getOrPut(new.group.lowerKey()) {
            CopyOnWriteArraySet()
        }.add(chnl)
        index.programsByGroup[old.group.lowerKey()]?.remove(chnl)
        // The union with a set that already holds chnl keeps chnl from appearing twice when
        // ChannelGrouper also lists it.
        val allClones = mutableSetOf(chnl) + (ChannelGrouper.linkedChannels(chnl) ?: emptyList())
        allClones.forEach {
            it.category = new
            AppHolder.metaStore.chMeta(it).edit { chMeta ->
                chMeta.group = group
            }
        }
        return true
    }

    /**
     * Deletes the cached "<id>.playlist" file in cacheDir for a cached provider and ignores any
     * failure. It then removes every channel of that provider from all group sets and from
     * programsById.
     */
    fun removePlaylist(provider: ProviderRepository.Provider) {
        if (provider.isCached()) {
            try {
                val path = AppContext.context().cacheDir
                val file = File(path, "${provider.id}.playlist")
                file.delete()
            } catch (ignored: Exception) {
            }
        }
        index.apply {
            programsById.values.filter {
                it.providerId == provider.id
            }.ifEmpty { null }?.let { channels ->
                programsByGroup.values.forEach { programsList ->
                    programsList.removeAll(channels)
                }
                channels.forEach {
                    programsById.remove(it.key)
                }
                // This sweep runs only when the provider had channels. It covers every empty
                // group, not just that provider's, and removes the group's set only when a
                // category was found under its key.
                programsByGroup.filterValues {
                    it.isEmpty()
                }.keys.toList().ifEmpty { null }?.let { groups ->
                    groups.forEach { group ->
                        channelsById.remove(group)?.let { category ->
                            channelsByName.remove(category.title.lowerKey())
                            programsByGroup.remove(group)
                        }
                    }
                }
            }
        }
    }

    fun refresh() {
        // Each call creates a new ContentSyncTask and passes it, a one-minute interval and
        // alwaysStart = true to the inherited schedule.
        val job = ContentSyncTask()
        schedule(
            interval = Durations.minutes(1), alwaysStart = true, job = job
        )
    }

    fun removeFavorite(program: Channel) {
        // Removes every entry equal to the key and saves the rest. An empty list is saved as an
        // empty string, which onStart treats as nothing saved.
        favorites = favorites.filter { it != program.key }
        val favoritesOnly = favorites.joinToString(",")
        AppHolder.prefs.putString("119", favoritesOnly)
    }

    /**
     * Builds a new index in stages: register categories and tidy numbers, optionally drop
     * duplicates, resolve a group and insert each channel, number unnumbered channels, queue
     * labels, prune empty categories, then swap. hasChanged is set only after the swap.
     */
    fun updateChannels(channels: List<Channel>, isContentUpdate: Boolean = false, isExtended: Boolean = false) {
        val groupPrefix = Settings.PLAYLIST_NAME_IN_GROUP.getString()
        // -1 puts the playlist name before the group and 1 puts it after; any other setting value
        // means the name is not added.
        val prefixType = when (groupPrefix) {
            "prepend" -> -1
            "append" -> 1
            else -> 0
        }

        val lang: String = LocaleManager.getSavedLanguage(AppContext.context())
        val templates = loadTemplates()

        // This local index hides the property. Readers keep seeing the old index until the
        // assignment at the end of this method.
        val index = ChannelIndex()
        // First pass, over all channels before any duplicates are dropped. A category is
        // registered when either map lacks it. An index outside 1 until Int.MAX_VALUE becomes the
        // count of titles so far, so the first such category gets 1.
        channels.forEach { program ->
            program.category?.let { category ->
                if (index.channelsByName[category.title.lowerKey()] == null || index.channelsById[category.group.lowerKey()] == null) {
                    index.channelsByName[category.title.lowerKey()] = category
                    index.channelsById[category.group.lowerKey()] = category
                    if (category.index !in 1 until Int.MAX_VALUE) category.index =
                        index.channelsByName.size

                    // A type name stored in catMeta replaces the category's type when it matches
                    // an IconCategory name; names that match nothing are ignored.
                    AppHolder.metaStore.catMeta(category).type?.let { iconCategoryStr ->
                        IconCategory.values().find { it.name == iconCategoryStr }?.let { iconCategory ->
                            category.type = iconCategory
                        }
                    }
                }
            }

            // For a channel in an empty category, each tag prefix the number starts with is
            // stripped. The original number is kept as the name if there is none yet, so the
            // number "P Alpha" with the prefix "P" becomes "Alpha". Later prefixes are tested
            // against the stripped number.
            if (program.category?.isEmpty() == true) {
                ChannelTags.prefixes.value.forEach { tagName ->
                    if (program.number.startsWith(tagName)) {
                        program.name = program.name ?: program.number
                        program.number = program.number.substringAfter(tagName).trim()
                    }
                }
            }

            if (program.number.contains('<') && program.number.contains('>')) {
                // A number with both angle brackets is read as HTML and turned into plain text; a
                // null conversion leaves the number unchanged.
                program.number = HtmlUtils.toText(Platform.fromHtml(program.number)) ?: program.number
            }
        }

        // With REMOVE_DUPLICATES, only the first channel for each lower-cased number is kept.
        // Categories of the dropped channels were still registered above and are pruned at the end
        // if they stay empty.
        val programList = if (Settings.REMOVE_DUPLICATES.getBool()) {
            channels.distinctBy { it.number.lowerKey() }
        } else {
            channels
        }

        // Keys that are already in the index. A key is added only for channels that have a
        // category, after they are inserted.
        val seen = HashSet<String>(programList.size)
        programList.forEach { program ->

            if (seen.contains(program.key)) {
                // first free key variant for a duplicated channel key
                val num = (2..99).asSequence()
                    .map { "${program.key}_$it" }
                    .filter(UnknownIdFilter(seen) as (String) -> Boolean)
                    .firstOrNull() ?: return@forEach
                // If every candidate from _2 to _99 is rejected, the return@forEach above skips
                // the channel: it gets no position and never enters the index.
                program.setExtra(num, program.number)
            }
            // The count of channels inserted so far. Channels without a category are never
            // inserted, so the next channel gets the same position.
            program.position = index.programsById.size

            val metaInfo = AppHolder.metaStore.chMeta(program)

            // A name stored in chMeta replaces the number before the template lookup, so templates
            // are matched against the custom name.
            metaInfo.name?.let { name -> program.number = name }

            // Looks up templates by the lower-cased number and takes the first one whose lang is
            // "*" or the saved app language.
            val template = templates[program.number.lowerKey()]?.firstOrNull {
                it.lang == "*" || it.lang == lang
            }

            program.sortOrder = AppHolder.metaStore.chOrder(program).toDouble()

            // The group is chosen in this order: the name stored in chMeta; then, for an
            // "Unsorted" channel, the template type's display name, the provider name, or
            // "Unsorted" itself; then a playlist-name prefix or suffix.
            var groupTitle: String? = metaInfo.group
            if (groupTitle == null && program.category?.group == "Unsorted") {
                groupTitle = if (template != null) {
                    ChannelProvider.byType(template.type).displayName()
                } else {
                    ProviderRepository.findProviderById(program.providerId, true)?.name
                }
                groupTitle = groupTitle ?: "Unsorted"
            }

            // The playlist name is added only when no group is chosen yet, more than one provider
            // is active, the channel has a category, and the group does not already contain the
            // name. For example, the group "News" from the playlist "Home" with prepend becomes
            // "Home - News"; an unknown provider gives "---".
            if (groupTitle == null && ProviderRepository.hasMultipleActiveProviders() && program.category != null) {
                if (prefixType != 0) {
                    val mInfo = ProviderRepository.findProviderById(program.providerId, false)
                    val playlistTitle = mInfo?.name ?: "---"

                    if (program.category?.group?.contains(playlistTitle) == false && program.category?.group?.endsWith(playlistTitle, false) == false) {
                        groupTitle = when (prefixType) {
                            -1 -> "$playlistTitle - ${program.category?.group}"// prepend
                            1 -> "${program.category?.group} - $playlistTitle"// append
                            else -> null
                        }
                    }
                }
            }

            if (groupTitle == null && template != null) {
                if (program.category?.group == "Unsorted") {
                    groupTitle = ChannelProvider.byType(template.type).displayName()
                }
            }

            // With isExtended, every channel that has a group title or a category is resolved
            // again, falling back to its own group. Otherwise a channel is resolved only when the
            // chosen title differs from its group, ignoring case.
            if (isExtended && (groupTitle != null || program.category != null)) {
                resolveChannel(index, groupTitle ?: program.category!!.group, program)
            } else if (groupTitle != null && !groupTitle.equals(program.category?.group, true)) {
                resolveChannel(index, groupTitle, program)
            }

            // Each channel with a category is inserted: its category is registered, setKey is
            // taken from the template's tvg if unset, the channel joins its group's set, and a
            // later channel with the same key replaces an earlier one in programsById.
            program.category?.let { category ->
                val titleKey = category.title.lowerKey()
                val groupKey = category.group.lowerKey()

                if (index.channelsByName[titleKey] != category)
                    index.channelsByName[titleKey] = category

                if (index.channelsById[titleKey] != category)
                    index.channelsById[groupKey] = category

                if (program.setKey == null)
                    program.setKey = template?.tvg

                index.programsByGroup.getOrPut(groupKey) { CopyOnWriteArraySet() }
                    .add(program)

                index.programsById[program.key] = program

                seen.add(program.key)
            }
        }

        // Numbers that are already positive are kept. Each channel numbered 0 or less gets the
        // next unused number above the last one given, so existing numbers {1, 2, 4} give 3 and
        // then 5. Once 10000 is reached, no further channel is numbered.
        val existingIds = HashSet<Int>()
        programList.asSequence().filter { it.channelNumber > 0 }.forEach { existingIds.add(it.channelNumber) }
        var currentId = 0
        programList.asSequence().filter { it.channelNumber <= 0 }.forEach { program ->
            while (currentId < 10000) {
                currentId++
                if (!existingIds.contains(currentId)) {
                    break
                }
            }
            if (currentId <= 9999) {
                program.channelNumber = currentId
            }
        }

        // The whole programList, including skipped channels and channels without a category, is
        // handed to TaskRunner.post for localized labels.
        TaskRunner.post(task = AssignLocalizedLabels(programList))

        // Groups whose channel set is missing or empty lose their entries, for example a group
        // emptied when REMOVE_DUPLICATES dropped its only channel.
        val channelsToRemove = index.channelsById
            .filterKeys {
                index.programsByGroup[it].isNullOrEmpty()
            }
            .keys.toList()

        channelsToRemove.forEach { group ->
            index.channelsByName.remove(group)
            index.channelsById.remove(group)
            index.programsByGroup.remove(group)
        }

        this.index = index
        this.hasChanged = isContentUpdate
    }

    /**
     * Returns a map from lower-cased names to templates. It is empty once the clock passes the
     * fixed instant, when AppState.restricted is set, or when neither the locale is Russian nor
     * any active provider lists "ru". Content comes from DiskCache or, failing that, from the URL
     * in ConfigKeys.dataKey. Any exception is logged and gives an empty map.
     */
    private fun loadTemplates(): Map<String, List<ChannelTemplate>> {
        if (Platform.now() > Durations.fromSeconds(1620391780)) return emptyMap()
        val russian = LocaleManager.isRussian() ||
            ProviderRepository.activeProviders(true).any { it.info!!.languages.contains("ru") }
        if (AppState.restricted || !russian) return emptyMap()
        try {
            var content = DiskCache.sync(null)

            if (content.isNullOrBlank()) {
                content =
                    HttpClient.fetchString(ConfigKeys.dataKey.value)
                        ?: return emptyMap()

                // Fetched content is cached only when it holds "<templates>"; content without it,
                // cached or fetched, gives an empty map.
                if ("<templates>" in content) {
                    DiskCache.sync(content)
                }
            }

            if ("<templates>" !in content) return emptyMap()

            val result = HashMap<String, MutableList<ChannelTemplate>>()

            // Walks the pull-parser events until END_DOCUMENT, calling next after each one, and
            // reads only start tags named "ch".
            val parser = SignatureVerifier.createParser(content.reader())
            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == "ch") {
                    val template = ChannelTemplate()

                    val count = parser.attributeCount
                    var pos = 0
                    // The do-while reads position 0 before it checks count, so an element without
                    // attributes must be skipped here.
                    if (count > 0) {
                        // Reads every attribute of a ch element. Each of the name attributes maps
                        // its lowercased value, with &amp; unescaped, to this same template, so
                        // one template can sit under several names.
                        do {
                            // The value is read before the name because getAttributeName advances
                            // pos. The template object is stored by reference, so tvg, lang or cat
                            // attributes that come after a name attribute still fill in the stored
                            // entry.
                            val value = parser.getAttributeValue(pos)
                            when (parser.getAttributeName(pos++)) {
                                "tvg" -> template.tvg = value
                                "lang" -> template.lang = value
                                "name", "name2", "name3",
                                "name4", "name5" -> {
                                    result.getOrPut(
                                        value.replace("&amp;", "&").lowerKey()
                                    ) { ArrayList() }.add(template)
                                }
                                "cat" -> {
                                    // An unlisted cat value leaves the template's type at its
                                    // default.
                                    when (value) {
                                        "movies" -> template.type = IconCategory.Movies
                                        "news" -> template.type = IconCategory.News
                                        "info" -> template.type = IconCategory.Information
                                        "sports" -> template.type = IconCategory.Sports
                                        "adult" -> template.type = IconCategory.Adult
                                        "games" -> template.type = IconCategory.Games
                                        "music" -> template.type = IconCategory.Music
                                        "children" -> template.type = IconCategory.Children
                                        "radio" -> template.type = IconCategory.Radio
                                    }
                                }
                            }
                        } while (pos < count)
                    }
                }
                parser.next()
            }
            return result
        } catch (e: Exception) {
            TaskRunner.logError(e, null)
        }
        return emptyMap()
    }

    /**
     * Points program at the category whose lower-cased key is group in the given index, creating
     * one if needed. A new category is not put into the index here; updateChannels registers it
     * when it inserts the channel, so the next channel with the same group finds it. An
     * out-of-range index becomes the title count plus 1.
     */
    fun resolveChannel(index: ChannelIndex, group: String, program: Channel) {
        val grouped = group.lowerKey()
        val category = index.channelsById[grouped] ?: Category(
            ChannelProvider.byName(group).type,
            grouped,
            group
        ).also { cat ->
            if (cat.index !in 1 until Int.MAX_VALUE) cat.index = index.channelsByName.size + 1
            AppHolder.metaStore.catMeta(cat).type?.let { iconCategoryStr ->
                IconCategory.values().find { it.name == iconCategoryStr }?.let { iconCategory ->
                    cat.type = iconCategory
                }
            }
        }
        program.category = category
    }

    /**
     * title takes precedence: the built-in categories are matched by exact title first, then
     * channelsByName by lower-cased title. With only group, channelsById is checked, then
     * getGroups() ignoring case, which also covers built-ins and TV folders. With neither, the
     * result is null.
     */
    fun findChannel(title: String? = null, group: String? = null): Category? {
        if (title != null) {
            listOf(
                ChannelDefaults.favoritesCategory,
                ChannelDefaults.allCategory,
                ChannelDefaults.recentCategory,
                ChannelDefaults.updatedCategory,
                ChannelDefaults.playlistsCategory
            ).forEach { lazyCategory ->
                val category = lazyCategory.value
                if (category.title == title) return category
            }
            return index.channelsByName[title.lowerKey()]
        }
        if (group != null) {
            return index.channelsById[group.lowerKey()]
                ?: getGroups().firstOrNull {
                    it.group.equals(group, true)
                }
        }
        return null
    }

    /** The category titled name (findChannel(title = name)). */
    fun findChannel(name: String?): Category? = findChannel(title = name, group = null)

    fun findProgram(key: String? = null, group: String? = null): Channel? {
        // Looks up programsById by the exact key; a null key gives null.
        return if (key != null) index.programsById[key] else null
    }

    /**
     * byStartDate returns every index category sorted by index, with no built-ins, filters or
     * folders. Otherwise the groups are collected in a TreeSet, so they follow Category's natural
     * order and categories that compare equal collapse into one.
     */
    fun getGroups(
        isFavorite: Boolean = false,
        byStartDate: Boolean = false,
        isFiltered: Boolean = false
    ): List<Category> {
        if (byStartDate) {
            return index.channelsById.values.sortedWith(compareBy<Category> { it.index })
        }
        // Outside the favourites view, ALL_IN_ONE_GROUP, or parental mode without
        // PARENTAL_SHOW_GROUPS, reduces the result to the all category alone.
        if (!isFavorite) {
            if (Settings.ALL_IN_ONE_GROUP.getBool()) return listOf(ChannelDefaults.allCategory.value)
            if (parentalMode() && !Settings.PARENTAL_SHOW_GROUPS.getBool()) {
                return listOf(ChannelDefaults.allCategory.value)
            }
        }
        val showHidden = Settings.isUnlocked() && !parentalMode()
        val hideEmpty = Settings.HIDE_EMPTY_GROUPS.getBool()
        val groups = TreeSet<Category>()
        if (!parentalMode() && !isFavorite) {
            groups.add(ChannelDefaults.allCategory.value)
        }
        if (!parentalMode() && Settings.FAVORITES_GROUP_MODE.getInt() >= 0) {
            if (isFavorite) {
                // In the favourites view, the favourites category appears only if some
                // favourite-marked channel passes getChannels' favourite filter, which needs an
                // archive.
                val hasFavorites = getChannels(ChannelDefaults.favoritesCategory.value, isFavorite = true, sorted = false)
                    .any { AppHolder.metaStore.isFavorite(it) }
                if (hasFavorites) groups.add(ChannelDefaults.favoritesCategory.value)
            } else {
                groups.add(ChannelDefaults.favoritesCategory.value)
            }
        }
        if (!parentalMode() && !isFavorite) {
            // Mode 0 needs at least three saved keys, mode 1 needs at least one, and any other
            // mode hides the recent category.
            val showRecent = when (Settings.RECENT_GROUP_MODE.getInt()) {
                0 -> favorites.size >= 3
                1 -> favorites.isNotEmpty()
                else -> false
            }
            if (showRecent) groups.add(ChannelDefaults.recentCategory.value)
        }
        if (!parentalMode() && hasChanged && !isFavorite && Settings.UPDATED_GROUP_MODE.getInt() >= 0) {
            groups.add(ChannelDefaults.updatedCategory.value)
        }
        // With active filters, every built-in except All that has no visible channel is dropped.
        // This checks only built-ins; index categories are filtered in the rules below.
        if (AppHolder.prefs.activeFilters().isNotEmpty()) {
            groups.filter {
                it.type != IconCategory.All && getChannels(it, isFavorite, byStartDate, firstOnly = true).isEmpty()
            }.forEach { groups.remove(it) }
        }
        if (!byStartDate && ProviderRepository.hasMultipleActiveProviders() && !isFavorite) {
            if (!AppState.restricted && Settings.PLAYLIST_GROUPS.getBool()) {
                if (!parentalMode() && Settings.PLAYLISTS_GROUP_MODE.getInt() >= 0) {
                    groups.add(ChannelDefaults.playlistsCategory.value)
                }
            }
        }

        // For each index category the first matching rule wins. A pinned category passes the
        // selection, filter, empty and parental rules, but still needs to be visible, non-empty
        // and have channels. noChannels runs at most once, and only when a rule after the pin
        // check reaches it.
        groups.addAll(index.channelsById.values.filter { category ->
            val noChannels = lazy(EmptyChannelCheck(this, category, isFavorite, byStartDate))
            when {
                AppHolder.metaStore.catMeta(category).hidden == true -> false
                !showHidden && category.isEmpty() -> false
                index.programsByGroup[category.group.lowerKey()].isNullOrEmpty() -> false
                category.isPinned() -> true
                isFavorite && index.programsByGroup[category.group.lowerKey()]?.any { it.hasArchive } != true -> false
                PlaybackManager.liveService.selectedIds().isNotEmpty() && noChannels.value -> false
                AppHolder.prefs.activeFilters().isNotEmpty() && noChannels.value -> false
                hideEmpty && noChannels.value -> false
                // In parental mode, a category other than Children is kept only when one of its
                // channels is marked forKids in chMeta; Children categories fall through to true.
                parentalMode() && category.type != IconCategory.Children ->
                    getChannels(category, isFavorite, byStartDate, sorted = false).any {
                        AppHolder.metaStore.chMeta(it).forKids == true
                    }
                else -> true
            }
        })

        if (!isFavorite) {
            // On TV, unless isFiltered, groups with the same folder name in catMeta are replaced
            // by one Fold category keyed "__fold_<name>". For example, A and B both in folder
            // "Kids" become one "Kids" entry with children [A, B].
            if (AppContext.context().isTvMode() && !isFiltered) {
                // categories sharing a folder name are collapsed into one folder entry
                groups.map { it to AppHolder.metaStore.catMeta(it) }
                    .filter { it.second.folder != null }
                    .groupBy { it.second.folder!! }
                    .forEach { (folderName, entries) ->
                        val children = entries.map { it.first }
                        groups.removeAll(children)
                        val folder = Category(IconCategory.Fold, "__fold_$folderName", folderName)
                        folder.children = children
                        groups.add(folder)
                    }
            }
        }
        return groups.toList()
    }

    fun getChannels(
        category: Category? = null,
        isFavorite: Boolean = false,
        byStartDate: Boolean = false,
        sorted: Boolean = true,
        firstOnly: Boolean = false
    ): List<Channel> {
        // byStartDate skips every visibility filter. A null category returns all channels in map
        // order, and a category returns its set, sorted by channelNumber when sorted is true.
        if (byStartDate) {
            if (category == null) return index.programsById.values.toList()
            val channels: Iterable<Channel> = index.programsByGroup[category.group.lowerKey()] ?: emptyList()
            return if (sorted) channels.sortedWith(compareBy<Channel> { it.channelNumber }) else channels.toList()
        }

        var sort = sorted
        val channels = ArrayList<Channel>(200)
        var checkHidden = true
        // branches are chosen by the ordinal of the category type
        when (category?.type?.ordinal) {
            // Collects every channel marked favourite and tracks the smallest positive sortOrder
            // among them; hidden keys are not checked while channelFilter is enabled.
            12 -> {
                checkHidden = !Settings.channelFilter.isEnabled()
                var minOrder = Double.MAX_VALUE
                for (channel in index.programsById.values) {
                    if (AppHolder.metaStore.isFavorite(channel)) {
                        channels.add(channel)
                        val order = channel.sortOrder
                        if (order != null && order < minOrder && order > 0.0) {
                            minOrder = order
                        }
                    }
                }
                // Unless FAVORITES_GROUP_MODE is 1, fewer than ten favourites are topped up with
                // up to 20 non-hidden channels whose chOrder is at least 3, in TreeSet order.
                // Favourites ordered 2.0 and 5.0 give a minimum of 2.0, so a candidate needs a
                // sortOrder above 2.0; if no favourite has a positive order, any candidate passes.
                if (Settings.FAVORITES_GROUP_MODE.getInt() != 1 && channels.size < 10) {
                    val popular = TreeSet<Channel>()
                    for (channel in index.programsById.values) {
                        if (channel !in channels && !channel.isHidden() && AppHolder.metaStore.chOrder(channel) >= 3 &&
                            (minOrder == Double.MAX_VALUE || (channel.sortOrder ?: 0.0) > minOrder)
                        ) {
                            popular.add(channel)
                        }
                    }
                    channels.addAll(popular.take(20))
                }
            }
            13 -> {
                // Channels for the saved keys in saved order; keys not in the index are dropped,
                // and sorting is turned off to keep that order.
                channels.addAll(favorites.mapNotNull { index.programsById[it] })
                sort = false
            }
            null, 10 -> {
                // Every channel of every group that has a registered category not hidden in
                // catMeta.
                for ((key, value) in index.programsByGroup) {
                    val group = index.channelsById[key] ?: continue
                    if (AppHolder.metaStore.catMeta(group).hidden == true) continue
                    channels.addAll(value.toList())
                }
            }
            14 -> {
                channels.addAll(index.programsById.values.filter { it.isFeatured })
            }
            else -> {
                // Any other type takes its own group's set.
                channels.addAll(index.programsByGroup[category!!.group.lowerKey()]?.toList() ?: emptyList())
            }
        }

        if (sort && !firstOnly) {
            // On TV, a category whose catMeta has a sortMode uses the Sorter comparator for the
            // SortMode with that ordinal. With no mode, or an ordinal that matches nothing, the
            // channels' natural order is used.
            val comparator = if (category != null && AppContext.context().isTvMode()) {
                AppHolder.metaStore.catMeta(category).sortMode?.toInt()?.let { mode ->
                    Sorter.SortMode.values().find { it.ordinal == mode }?.let { Sorter.SortComparator(it, null, 0) }
                }
            } else {
                null
            }
            if (comparator == null) {
                if (channels.size > 1) channels.sort()
            } else if (channels.size > 1) {
                channels.sortWith(comparator)
            }
        }

        // Active filters are matched against channel keys. Both lazies are computed only when a
        // channel reaches that condition.
        val hiddenChannels = lazy { AppHolder.prefs.activeFilters().toSet() }
        // The providers picked in the quick provider switch (ProviderMenu); none picked: all. Its
        // "keep favorites" switch leaves the favourites of every provider in their group.
        val pickedProviders = lazy { if (category?.type?.ordinal == 12 && SettingsKeys.threeDMode.isTruthy()) IntArray(0) else LoadSettingsAction.INSTANCE.invoke() }
        val showHidden = Settings.isUnlocked() && !parentalMode()
        // A channel is visible only if all four conditions hold: an archive when isFavorite is
        // set, not hidden unless unlocked outside parental mode, not filtered, and from a picked
        // provider.
        val isVisible = { channel: Channel ->
            (!isFavorite || channel.hasArchive) &&
                (showHidden || !channel.isHidden()) &&
                (!checkHidden || channel.key !in hiddenChannels.value) &&
                (pickedProviders.value.isEmpty() || channel.providerId in pickedProviders.value)
        }
        if (firstOnly) {
            // firstOnly also skipped sorting above, so this is the first visible channel in
            // collection order, or an empty list.
            return listOfNotNull(channels.firstOrNull(isVisible))
        }

        val result = channels.asSequence().filter(isVisible).toList()
        // When sorted and numbering is on, each visible channel records its category (or its own)
        // and its 0-based position. The Channel objects are shared, so the latest such call sets
        // the number.
        if (sort && (Sorter.positionNumbering || Sorter.categoryNumbering)) {
            result.forEachIndexed { position, channel ->
                channel.groupPosition = Pair(category ?: channel.category, position)
            }
        }
        return result
    }

    /**
     * Sets bit 0x10 and runs a full sync on the calling thread. A failure is reported through the
     * callback as "ERROR…" followed by its message, and to ErrorReporter. Returns true only when
     * bit 0x100 is clear afterwards and the index has categories.
     */
    fun loadPlaylists(
        force: Boolean = false,
        callback: ((String) -> Unit)? = null,
        provider: ProviderRepository.Provider?
    ): Boolean {
        HexIdHolder.counter = HexIdHolder.counter or 0x10
        try {
            ContentSyncTask(callback, force, fullReload = true, provider = provider).run()
        } catch (e: Exception) {
            callback?.invoke("ERROR\u2026${e.message}")
            ErrorReporter.report(e)
        }
        return (HexIdHolder.counter and 0x100) != 256 && index.channelsByName.isNotEmpty()
    }

    /**
     * Looks up the EPG entry at now plus TaskRunner.timeOffset minus shift. Without an entry, a
     * kind-6 placeholder covers the current clock hour, or the next hour with next, in whole
     * seconds, and ignores shift. For example, an offset of 0 and now = 9,000,000 ms give hour 2
     * and the range 7200–10800 s, or 10800–14400 s with next.
     */
    fun currentProgram(channel: Channel, next: Boolean = false, shift: Long = 0L): Program {
        val time = System.currentTimeMillis() + TaskRunner.timeOffset - shift
        val entry = AppHolder.epg.findEntry(channel, time, next)
        val program: Program
        if (entry != null) {
            program = Program(entry)
        } else {
            val key = channel.key
            val hourMillis = 3_600_000L
            val hourSeconds = hourMillis / 1000
            val hour = (System.currentTimeMillis() + TaskRunner.timeOffset) / hourMillis
            // The placeholder title is the no_teleguide string, or a single space when
            // SHOW_NO_EPG_TEXT is off.
            val title = if (Settings.SHOW_NO_EPG_TEXT.getBool()) {
                AppContext.context().getString(R.string.no_teleguide)
            } else {
                " "
            }
            val start = hour + (if (next) 1 else 0)
            program = Program(title, (start * hourSeconds).toInt(), ((start + 1L) * hourSeconds).toInt(), key)
            program.kind = 6
        }
        return program
    }

    /**
     * When both are given, only the category is changed. With neither, nothing happens.
     */
    fun setHidden(category: Category? = null, channel: Channel? = null, hidden: Boolean) {
        if (category != null) {
            AppHolder.metaStore.catMeta(category).edit(SetFlagTrue(hidden) as (CatMeta) -> Unit)
        } else if (channel != null) {
            AppHolder.metaStore.chMeta(channel).edit(SetStatusFlag(hidden) as (ChannelMeta) -> Unit)
        }
    }

    // the parental mode setting is read once and cached
    private fun parentalMode(): Boolean =
        ParentalCache.enabled ?: Settings.PARENTAL_MODE.getBool().also { ParentalCache.enabled = it }

    // map keys are lower-cased with the default locale
    private fun String.lowerKey(): String = if (isEmpty()) this else lowercase(Locale.getDefault())

    /**
     * Four concurrent maps, keyed by lower-cased strings. Group sets are CopyOnWriteArraySet, so
     * readers iterate a snapshot while assignChannel or removePlaylist changes them.
     */
    class ChannelIndex() {
        // Categories by lower-cased title.
        val channelsByName = ConcurrentHashMap<String, Category>(100)
        // Categories by lower-cased group name; getGroups and the group lookups read this map.
        val channelsById = ConcurrentHashMap<String, Category>(100)
        // Each group key's channels; a group whose set is empty is pruned by updateChannels.
        val programsByGroup = ConcurrentHashMap<String, CopyOnWriteArraySet<Channel>>(100)
        // Channels by key; its size gives each new channel its position during updateChannels.
        val programsById = ConcurrentHashMap<String, Channel>(1000)

        /** The same maps under the names Java callers use: channels by group key, groups by key. */
        @JvmField
        val channelsByGroup = programsByGroup
        @JvmField
        val categories = channelsById
    }

    // Lookups under the names other code uses.
    fun getPrograms(category: Category? = null, includeHidden: Boolean = false): List<Channel> =
        if (includeHidden) getChannels(category, byStartDate = true) else getChannels(category)

    /**
     * includeHidden uses the byStartDate path, which skips built-ins and every visibility filter;
     * without it the defaults apply.
     */
    fun getChannels(category: Category? = null, includeHidden: Boolean): List<Channel> = getPrograms(category, includeHidden)

    /**
     * Every channel in programsById, unfiltered and in map order.
     */
    fun allChannels(): List<Channel> = getChannels(null, byStartDate = true)

    fun getCategories(): List<Category> = getGroups()

    /** With includeHidden every category of the index, hidden ones too, in their index order. */
    fun getCategories(includeHidden: Boolean): List<Category> = if (includeHidden) getGroups(byStartDate = true) else getGroups()

    fun forEachChannel(providerId: Int? = null, action: (Channel) -> Unit) = forEachProgram(providerId, action)

    /**
     * Channels read back from the saved list (fromCache) are no content update: they don't turn the
     * updated group on.
     */
    fun applyChannels(channels: List<Channel>, isContentUpdate: Boolean = false, fromCache: Boolean = false) =
        updateChannels(channels, isContentUpdate && !fromCache)

    // The per-channel and per-category state kept by the sync service.
    fun getState(channel: Channel): ChannelMeta = PlaybackManager.syncService.getState(channel)

    /**
     * Same sync-service lookup as getState.
     */
    fun settingsFor(channel: Channel): ChannelMeta = PlaybackManager.syncService.getState(channel)

    fun getChannelMeta(channel: Channel): ChannelMeta = PlaybackManager.syncService.getState(channel)

    fun getCategoryMeta(category: Category?): CatMeta = PlaybackManager.syncService.getCategoryMeta(category)

    fun isFavorite(channel: Channel): Boolean = PlaybackManager.syncService.isFavorite(channel)

    fun setFavorite(channel: Channel, favorite: Boolean) = PlaybackManager.syncService.setFavorite(channel, favorite)

    /**
     * The channel stops being the shown copy of its group (another source of it is promoted next):
     * its cached list position is dropped, so the number is worked out again.
     */
    fun invalidate(channel: Channel) {
        channel.groupPosition = null
    }

    /**
     * Does only what invalidate does: clears the cached list position.
     */
    fun moveChannel(channel: Channel) = invalidate(channel)

    /**
     * Java forms of the methods with default arguments: bit n of mask set means argument n (from
     * 1, after the manager) takes its default.
     */
    companion object {
        // Tests bit n counting from 1. For example, mask 0b101 has bits 1 and 3 set, so arguments
        // 1 and 3 take their defaults.
        private fun Int.bit(n: Int) = (this and (1 shl (n - 1))) != 0

        // For example, mask 0b10000 forces firstOnly to false and keeps the other four arguments
        // as passed.
        @JvmStatic
        fun getPrograms(m: ChannelManager, category: Category?, isFavorite: Boolean, byStartDate: Boolean, sorted: Boolean, firstOnly: Boolean, mask: Int): List<Channel> =
            m.getChannels(
                if (mask.bit(1)) null else category,
                if (mask.bit(2)) false else isFavorite,
                if (mask.bit(3)) false else byStartDate,
                if (mask.bit(4)) true else sorted,
                if (mask.bit(5)) false else firstOnly
            )

        @JvmStatic
        fun `getPrograms$default`(m: ChannelManager, category: Category?, isFavorite: Boolean, byStartDate: Boolean, sorted: Boolean, firstOnly: Boolean, mask: Int) =
            getPrograms(m, category, isFavorite, byStartDate, sorted, firstOnly, mask)

        @JvmStatic
        fun listChannels(m: ChannelManager, category: Category?, isFavorite: Boolean, byStartDate: Boolean, sorted: Boolean, firstOnly: Boolean, mask: Int) =
            getPrograms(m, category, isFavorite, byStartDate, sorted, firstOnly, mask)

        @JvmStatic
        fun `getChannels$default`(m: ChannelManager, category: Category?, isFavorite: Boolean, byStartDate: Boolean, sorted: Boolean, firstOnly: Boolean, mask: Int) =
            getPrograms(m, category, isFavorite, byStartDate, sorted, firstOnly, mask)

        // Bit 1 drops key, which makes the result null; bit 2 drops group.
        @JvmStatic
        fun findProgram(m: ChannelManager, key: String?, group: String?, mask: Int): Channel? =
            m.findProgram(if (mask.bit(1)) null else key, if (mask.bit(2)) null else group)

        @JvmStatic
        fun `findProgram$default`(m: ChannelManager, key: String?, group: String?, mask: Int) = findProgram(m, key, group, mask)

        @JvmStatic
        fun findChannel(m: ChannelManager, key: String?, group: String?, mask: Int) = findProgram(m, key, group, mask)

        @JvmStatic
        fun `findChannel$default`(m: ChannelManager, key: String?, group: String?, mask: Int) = findProgram(m, key, group, mask)

        @JvmStatic
        fun findCategory(m: ChannelManager, title: String?, group: String?, mask: Int): Category? =
            m.findChannel(if (mask.bit(1)) null else title, if (mask.bit(2)) null else group)

        @JvmStatic
        fun `findCategory$default`(m: ChannelManager, title: String?, group: String?, mask: Int) = findCategory(m, title, group, mask)

        // channel has no default and is always passed; bit 2 defaults next to false and bit 3
        // defaults shift to 0.
        @JvmStatic
        fun createNoEpgItem(m: ChannelManager, channel: Channel, next: Boolean, shift: Long, mask: Int): Program =
            m.currentProgram(channel, if (mask.bit(2)) false else next, if (mask.bit(3)) 0L else shift)

        @JvmStatic
        fun `createNoEpgItem$default`(m: ChannelManager, channel: Channel, next: Boolean, shift: Long, mask: Int) =
            createNoEpgItem(m, channel, next, shift, mask)

        @JvmStatic
        fun getCurrentProgram(m: ChannelManager, channel: Channel, next: Boolean, shift: Long, mask: Int) =
            createNoEpgItem(m, channel, next, shift, mask)

        // Bits 1 to 3 default isFavorite, byStartDate and isFiltered to false.
        @JvmStatic
        fun getGroups(m: ChannelManager, isFavorite: Boolean, byStartDate: Boolean, isFiltered: Boolean, mask: Int): List<Category> =
            m.getGroups(
                if (mask.bit(1)) false else isFavorite,
                if (mask.bit(2)) false else byStartDate,
                if (mask.bit(3)) false else isFiltered
            )

        @JvmStatic
        fun `getGroups$default`(m: ChannelManager, isFavorite: Boolean, byStartDate: Boolean, isFiltered: Boolean, mask: Int) =
            getGroups(m, isFavorite, byStartDate, isFiltered, mask)

        /** Hides or shows a category or a channel. */
        @JvmStatic
        fun observe(m: ChannelManager, category: Category?, channel: Channel?, hidden: Boolean, mask: Int) =
            m.setHidden(if (mask.bit(1)) null else category, if (mask.bit(2)) null else channel, hidden)

        @JvmStatic
        fun `observe$default`(m: ChannelManager, category: Category?, channel: Channel?, hidden: Boolean, mask: Int) =
            observe(m, category, channel, hidden, mask)

        // Bits 1 to 3 give force false, no callback and a null provider.
        @JvmStatic
        fun loadEpg(m: ChannelManager, force: Boolean, callback: ((String) -> Unit)?, provider: ProviderRepository.Provider?, mask: Int): Boolean =
            m.loadPlaylists(if (mask.bit(1)) false else force, if (mask.bit(2)) null else callback, if (mask.bit(3)) null else provider)

        @JvmStatic
        fun `loadEpg$default`(m: ChannelManager, force: Boolean, callback: ((String) -> Unit)?, provider: ProviderRepository.Provider?, mask: Int) =
            loadEpg(m, force, callback, provider, mask)

        // Bit 1 drops providerId, so action runs on every channel; action itself has no default.
        @JvmStatic
        fun forEachProgramAll(m: ChannelManager, providerId: Int?, action: (Channel) -> Unit, mask: Int) =
            m.forEachProgram(if (mask.bit(1)) null else providerId, action)

        @JvmStatic
        fun forEachProgramAll(m: ChannelManager, providerId: Int?, action: (Channel) -> Unit) = m.forEachProgram(providerId, action)

        @JvmStatic
        fun `forEachChannel$default`(m: ChannelManager, providerId: Int?, action: (Channel) -> Unit, mask: Int) =
            forEachProgramAll(m, providerId, action, mask)
    }
}
