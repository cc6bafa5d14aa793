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
        var id = 0
        var type = ""
        var name = "?"
        var url: String? = null
        var login: String? = null
        var password: String? = null
        var token: String? = null
        var server: String? = null
        /**
         * Shifted by CrashReporter.clockOffset so this time matches the clock used for the
         * generated id.
         */
        var addedTime = System.currentTimeMillis() + CrashReporter.clockOffset
        var active = false

        @Transient
        var session: ChannelSource? = null

        @Transient
        var typeDefinition: ProviderType? = null

        val attrs = ConcurrentHashMap<String, String>()

        constructor()

        constructor(type: String, name: String, url: String?, login: String?, password: String?, token: String?, server: String?, typeDefinition: ProviderType? = null) {
            // id is the current time in seconds past the same reference time used for stored timestamps
            id = abs(((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000).toInt() - 1562871850)
            this.type = type
            this.name = name
            // The url, login, password, token and server arguments are not stored; these fields
            // always start null after this constructor.
            this.url = null
            this.login = null
            this.password = null
            this.token = null
            this.server = null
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
    }

    @Volatile
    var providers: List<Provider> = emptyList()

    /**
     * Holds the same empty list at startup; setProviders replaces it with the active subset after
     * every change.
     */
    var activeProviders = providers

    val hasActiveProviders: Boolean get() = activeProviders.isNotEmpty()

    val storageKey: String get() = NativeLib.m(26)

    /**
     * Assumes every active provider already has a session, which loadProviders and
     * addOrUpdateProvider set before publishing.
     */
    val anyActiveReady: Boolean get() = activeProviders.any { it.session!!.isPaid }

    fun hasSingleMultiStreamProvider(): Boolean {
        return activeProviders.size > 1 || activeProviders.any { it.session!!.connectionLimit > 1 }
    }

    val hasMultipleActiveProviders: Boolean get() = activeProviders.size > 1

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
                    channelSource.settings = provider
                    valid.add(provider)
                }
                // Null prefs means nothing is written back, since this list came from the stored
                // JSON.
                setProviders(valid, null)
            } else {
                setProviders(ArrayList(), null)
            }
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
    fun addOrUpdateProvider(provider: Provider, prefs: SharedPreferences): Boolean {
        val type = findProviderType(provider.type) ?: return false
        provider.typeDefinition = type
        applyTypeAttributes(provider)
        val session = type.resolver(provider)
        provider.session = session
        session.settings = provider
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
