package app.provider

import android.content.SharedPreferences
import android.util.JsonReader
import android.util.JsonWriter
import app.cache.DeleteCacheTask
import app.catalog.PlaybackManager
import app.channel.Channel
import app.config.CrashReporter
import app.media.parse.VodItem
import app.settings2.ConfigKeys
import app.settings2.JsonStreams
import app.sorting.ProviderComparator
import unnamed.NativeLib
import java.io.StringReader
import java.io.StringWriter
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

object ProviderRepository {
    class Provider {
        @JvmField var id = 0
        @JvmField var type = ""
        @JvmField var name = "?"
        @JvmField var url: String? = null
        @JvmField var login: String? = null
        @JvmField var password: String? = null
        @JvmField var token: String? = null
        @JvmField var server: String? = null
        /**
         * Shifted by CrashReporter.clockOffset so this time matches the clock used for the
         * generated id.
         */
        @JvmField var addedTime = System.currentTimeMillis() + CrashReporter.clockOffset
        @JvmField var active = false

        @Transient
        @JvmField var session: ChannelSource? = null

        @Transient
        @JvmField var typeDefinition: ProviderType? = null

        @JvmField val attrs = ConcurrentHashMap<String, String>()

        constructor()

        constructor(type: String, name: String, url: String? = null, login: String? = null, password: String? = null, token: String? = null, server: String? = null, typeDefinition: ProviderType? = null) {
            // id is the current time in seconds past the same reference time used for stored timestamps
            id = abs(((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000).toInt() - 1562871850)
            this.type = type
            this.name = name
            // The url, login, password, token and server arguments are stored as given.
            this.url = url
            this.login = login
            this.password = password
            this.token = token
            this.server = server
            if (typeDefinition != null) this.typeDefinition = typeDefinition
        }

        val isFileType: Boolean
            get() = type == "_file"

        val isCurrentType: Boolean
            get() = type == storageKey

        override fun equals(other: Any?): Boolean {
            // Providers are equal only by id, so an edited copy with the same id replaces the
            // stored entry in list operations.
            return this === other || other?.javaClass == Provider::class.java && id == (other as Provider).id
        }

        override fun hashCode(): Int {
            return id
        }

        override fun toString(): String {
            return "$name {$type;$id}"
        }

        /** The provider's attributes under the name the sources read them by. */
        @JvmField val params: ConcurrentHashMap<String, String> = attrs

        /** The source built for this provider (the same object as session). */
        val source: ChannelSource get() = session!!

        /** The attributes again, under the name the provider settings use. */
        @JvmField val config: ConcurrentHashMap<String, String> = attrs

        /** The type definition, under the name some callers use. */
        val info: ProviderType? get() = typeDefinition

        /** A key naming this provider in log lines. */
        val key: String get() = toString()

        /** The attributes again, under the names the settings screens use. */
        @JvmField val options: ConcurrentHashMap<String, String> = attrs
        @JvmField val values: ConcurrentHashMap<String, String> = attrs
        @JvmField val settingsMap: ConcurrentHashMap<String, String> = attrs
        @JvmField val properties: ConcurrentHashMap<String, String> = attrs
        @JvmField val attributes: ConcurrentHashMap<String, String> = attrs

        /** The id, under the name the settings screens use. */
        val providerId: Int get() = id

        /**
         * True when live channels are switched off for this provider: by flag 0x10000 of its type or
         * by its "womlv" attribute, the same test the catalog makes.
         */
        fun isDisabled(): Boolean = (typeDefinition?.flags ?: 0) and 0x10000 == 0x10000 || attrs["womlv"] == "1"

        /** A file provider keeps its playlist as a local copy "<id>.playlist". */
        fun isCached(): Boolean = isFileType

        /**
         * Whether the edit form may apply changes to this stored entry: not while editing is
         * restricted and locked, the same test the channel manager makes.
         */
        fun isEditable(): Boolean = !(app.settings.Settings.RESTRICT_EDITING.isEnabled() &&
            app.playback.AppContext.get().isLocked() && app.catalog.PermissionRequester.isLocked())

        /** Java callers pass the Kotlin default mask: bit 4 and up leave url..server unset, 0x80 the type. */
        constructor(type: String, name: String, url: String?, login: String?, password: String?, token: String?, server: String?, typeDefinition: ProviderType?, mask: Int) :
            this(type, name, url, login, password, token, server, if (mask and 0x80 != 0) null else typeDefinition)
    }

    /** The repository itself, under the static name Java callers use. */
    @JvmField val instance: ProviderRepository = this

    /** All providers, or only the active ones. */
    @JvmStatic fun getProviders(activeOnly: Boolean): List<Provider> = getProviderList(activeOnly)

    @JvmStatic fun providers(activeOnly: Boolean): List<Provider> = getProviderList(activeOnly)

    @JvmStatic fun activeProviders(activeOnly: Boolean): List<Provider> = getProviderList(activeOnly)

    /** True once providers were read from the preferences. */
    @Volatile private var loaded = false

    @JvmStatic fun isLoaded(): Boolean = loaded

    /** True when at least one provider is stored. */
    @JvmStatic fun isConfigured(): Boolean = providers.isNotEmpty()

    /** A refresh has something to reload only when a provider is active. */
    @JvmStatic fun canRefresh(): Boolean = activeProviders.isNotEmpty()

    /** The type a new provider gets when none is chosen: the M3U playlist. */
    @JvmStatic fun defaultTypeId(): String = "_playlist"

    /** True when an active provider offers a video library. */
    fun hasVod(): Boolean = activeProviders.any { it.session?.isVodSource() == true }

    @JvmStatic fun findType(type: String?): ProviderType? = findProviderType(type)

    @JvmStatic fun providerFor(item: VodItem?): ChannelSource? = findProviderForItem(item)

    /** Reads the stored providers. */
    fun load(prefs: SharedPreferences) = loadProviders(prefs)

    fun serialize(providers: List<Provider>): String = toJson(providers)

    fun save(json: String, prefs: SharedPreferences) = saveToPreferences(json, prefs)

    // The Kotlin default-argument forms (receiver, arguments, mask) that Java callers use: mask bit
    // 2 leaves activeOnly at its default, true.
    @JvmStatic fun findProviderForChannel(repo: ProviderRepository, channel: Channel?, activeOnly: Boolean, mask: Int): ChannelSource? =
        repo.findProviderForChannel(channel, mask and 2 != 0 || activeOnly)

    @JvmStatic fun `findProviderForChannel$default`(repo: ProviderRepository, channel: Channel?, activeOnly: Boolean, mask: Int): ChannelSource? =
        findProviderForChannel(repo, channel, activeOnly, mask)

    @JvmStatic fun sourceForChannel(repo: ProviderRepository, channel: Channel?, activeOnly: Boolean, mask: Int): ChannelSource? =
        findProviderForChannel(repo, channel, activeOnly, mask)

    @JvmStatic fun findProvider(repo: ProviderRepository, channel: Channel?, activeOnly: Boolean, mask: Int): ChannelSource? =
        findProviderForChannel(repo, channel, activeOnly, mask)

    @JvmStatic fun findProviderForItem(repo: ProviderRepository, item: VodItem?, activeOnly: Boolean, mask: Int): ChannelSource? =
        repo.findProviderForItem(item, mask and 2 != 0 || activeOnly)

    @JvmStatic fun `findProviderForItem$default`(repo: ProviderRepository, item: VodItem?, activeOnly: Boolean, mask: Int): ChannelSource? =
        findProviderForItem(repo, item, activeOnly, mask)

    @JvmStatic fun sourceForVod(repo: ProviderRepository, item: VodItem?, activeOnly: Boolean, mask: Int): ChannelSource? =
        findProviderForItem(repo, item, activeOnly, mask)

    @JvmStatic fun getProviderFor(repo: ProviderRepository, channel: Channel?, activeOnly: Boolean, mask: Int): Provider? =
        repo.getProviderFor(channel, mask and 2 != 0 || activeOnly)

    @JvmStatic fun `getProviderFor$default`(repo: ProviderRepository, channel: Channel?, activeOnly: Boolean, mask: Int): Provider? =
        getProviderFor(repo, channel, activeOnly, mask)

    @JvmStatic fun findProviderEntry(repo: ProviderRepository, channel: Channel?, activeOnly: Boolean, mask: Int): Provider? =
        getProviderFor(repo, channel, activeOnly, mask)

    @Volatile @JvmField
    var providers: List<Provider> = emptyList()

    /**
     * Holds the same empty list at startup; setProviders replaces it with the active subset after
     * every change.
     */
    var activeProviders = providers

    fun hasActiveProviders(): Boolean = activeProviders.isNotEmpty()

    val storageKey: String get() = NativeLib.m(26)

    /**
     * Assumes every active provider already has a session, which loadProviders and
     * addOrUpdateProvider set before publishing.
     */
    fun anyActiveReady(): Boolean = activeProviders.any { it.session!!.isPaid }

    fun hasSingleMultiStreamProvider(): Boolean {
        return activeProviders.size > 1 || activeProviders.any { it.session!!.connectionLimit > 1 }
    }

    fun hasMultipleActiveProviders(): Boolean = activeProviders.size > 1

    fun loadProviders(prefs: SharedPreferences) {
        val json = prefs.getString(ConfigKeys.sessionKey.value, null)
        // The parse, resolve and publish steps run under the repository lock, so they cannot
        // interleave with the synchronized add, remove or set calls.
        synchronized(this) {
            if (json != null) {
                val list = parseProviders(json)
                val valid = ArrayList<Provider>()
                for (provider in list) {
                    // Entries whose type no longer resolves are dropped from memory, but the
                    // stored JSON keeps them until the next save.
                    val type = findProviderType(provider.type) ?: continue
                    provider.typeDefinition = type
                    applyTypeAttributes(provider)
                    val channelSource = type.resolver(provider)
                    provider.session = channelSource
                    channelSource.attach(provider)
                    valid.add(provider)
                }
                // Null prefs means nothing is written back, since this list came from the stored
                // JSON.
                setProviders(valid, null)
            } else {
                setProviders(ArrayList(), null)
            }
            loaded = true
        }
    }

    fun applyTypeAttributes(provider: Provider) {
        val def = provider.typeDefinition!!
        // Values the provider already carries win, so only missing keys are filled from the type
        // defaults.
        for ((key, value) in def.lazyAttributes()) {
            if (!provider.attrs.containsKey(key)) {
                provider.attrs[key] = value
            }
        }
    }

    fun saveToPreferences(json: String, prefs: SharedPreferences) {
        prefs.edit().putString(ConfigKeys.sessionKey.value, json).apply()
    }

    fun getProviderList(activeOnly: Boolean): List<Provider> {
        return if (activeOnly) activeProviders else providers
    }

    @Synchronized
    fun removeProvider(provider: Provider, prefs: SharedPreferences): Boolean {
        val list = ArrayList(providers)
        if (!list.remove(provider)) return false
        // Deletes the provider's cache through a scheduled task, so removal itself does not wait
        // on cache cleanup.
        PlaybackManager.scheduleCallback(10, DeleteCacheTask(provider.id))
        setProviders(list, prefs)
        return true
    }

    @Synchronized
    fun addOrUpdateProvider(provider: Provider, prefs: SharedPreferences?): Boolean {
        val type = findProviderType(provider.type) ?: return false
        provider.typeDefinition = type
        applyTypeAttributes(provider)
        val session = type.resolver(provider)
        provider.session = session
        session.attach(provider)
        val list = ArrayList<Provider>()
        for (item in providers) {
            // Swaps in the new instance where an equal id exists, keeping the rest of the list
            // unchanged.
            if (item == provider) {
                list.add(provider)
            } else {
                list.add(item)
            }
        }
        // A provider with a new id is appended, and setProviders then sorts it into place.
        if (!list.contains(provider)) {
            list.add(provider)
        }
        setProviders(list, prefs)
        return true
    }

    fun findProviderType(type: String?): ProviderType? {
        if (type == null) return null
        val key = NativeLib.p(type)
        // Custom types are checked before the built-in ones, so a custom type with the same key
        // overrides the default.
        return (ProviderType.customTypes.get())[key] ?: defaultProviderTypes.value[key]
    }

    /**
     * Built the first time a lookup misses the custom types, then reused.
     */
    val defaultProviderTypes: Lazy<Map<String, ProviderType>> = lazy(DefaultProviders)

    fun findProviderForChannel(channel: Channel?, activeOnly: Boolean = true): ChannelSource? {
        return channel?.providerId?.let { id -> findProviderById(id, activeOnly)?.let { it.session!! } }
    }

    fun findProviderForItem(item: VodItem?, activeOnly: Boolean = true): ChannelSource? {
        // The item's sortOrder field is used as the provider id for this lookup.
        return item?.let { vodItem -> findProviderById(vodItem.sortOrder, activeOnly)?.let { it.session!! } }
    }

    fun getProviderFor(channel: Channel?, activeOnly: Boolean = true): Provider? {
        return channel?.providerId?.let { findProviderById(it, activeOnly) }
    }

    fun findProviderById(id: Int, activeOnly: Boolean): Provider? {
        return if (activeOnly) {
            activeProviders.firstOrNull { it.id == id }
        } else {
            providers.firstOrNull { it.id == id }
        }
    }

    fun parseProviders(json: String): ArrayList<Provider> {
        val list = ArrayList<Provider>()
        val reader = JsonReader(StringReader(json))
        reader.use {
            // Lenient parsing tolerates stored JSON that strict parsing would reject.
            reader.isLenient = true
            list.addAll(JsonStreams.readArray(reader, ProviderReader(reader)))
        }
        return list
    }

    fun toJson(providers: List<Provider>): String {
        val stringWriter = StringWriter()
        JsonWriter(stringWriter).use { w ->
            w.beginArray()
            for (p in providers) {
                w.beginObject()
                w.name("id").value(p.id)
                w.name("type").value(p.type)
                // stored in seconds relative to a fixed reference time
                w.name("added").value((p.addedTime / 1000).toInt() - 1562871850)
                w.name("name").value(p.name)
                p.url?.let { w.name("url").value(it) }
                p.login?.let { w.name("login").value(it) }
                p.password?.let { w.name("pass").value(it) }
                p.token?.let { w.name("token").value(it) }
                p.server?.let { w.name("server").value(it) }
                // The field is written only when true, so a missing "active" reads as inactive.
                if (p.active) w.name("active").value(p.active)
                if (p.attrs.isNotEmpty()) {
                    w.name("attrs")
                    w.beginObject()
                    for ((key, value) in p.attrs) {
                        w.name(key).value(value)
                    }
                    w.endObject()
                }
                w.endObject()
            }
            w.endArray()
        }
        return stringWriter.toString()
    }

    @Synchronized
    fun setProviders(list: ArrayList<Provider>, prefs: SharedPreferences?) {
        // Sorts in place, so the caller's list is reordered and then kept as the published list.
        list.sortWith(ProviderComparator)
        providers = list
        if (prefs != null) {
            saveToPreferences(toJson(list), prefs)
        }
        // Built after providers is assigned, so for a short time a reader can see the new full
        // list with the old active subset.
        activeProviders = list.filter { it.active }.toList()
    }
}
