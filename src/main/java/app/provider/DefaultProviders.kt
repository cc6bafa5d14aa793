/*
 * Builds the built-in provider types and returns them keyed by type. Each type pairs a type key
 * with a display name, a flag mask, and the resolver that ProviderRepository calls to make a
 * provider's ChannelSource. ProviderRepository wraps this object in lazy, so the table is built
 * once, on the first lookup. findProviderType consults it only when the custom types hold no entry
 * for the key.
 */
package app.provider

import app.settings2.ConfigKeys
import wl.ztv.R
import java.util.Collections

object DefaultProviders : () -> Map<String, ProviderType> {
    override fun invoke(): Map<String, ProviderType> {
        // The names and the default server come from ConfigKeys values read here. Because lazy
        // runs this call only once, later changes to those keys never reach the table.
        val PROVIDISIONS = arrayOf(
            ProviderType(
                type = "_playlist",
                nameRes = R.string.provider_generic,
                resolver = PlaylistProviderType.INSTANCE,
                flags = 1
            ),
            ProviderType(
                type = "_file",
                nameRes = R.string.provider_generic,
                resolver = FileProviderType.INSTANCE,
                flags = 16
            ),
            ProviderType(
                type = "_ottporg",
                nameRes = R.string.provider_generic,
                resolver = OttpProviderType.INSTANCE,
                flags = 5
            ),
            ProviderType(
                type = "_xc",
                defaultName = ConfigKeys.languageKey.value,
                resolver = XtreamProviderType.INSTANCE,
                flags = 11,
                apiVersions = arrayOf("v2", "v1"),
                apiVersionCodes = arrayOf("2", "1"),
                defaultQuery = Collections.singletonMap("server", ConfigKeys.themeKey.value)
            ),
            ProviderType(
                type = "_stalker",
                defaultName = ConfigKeys.listKey.value,
                resolver = StalkerProviderType.INSTANCE,
                flags = 35
            ),
            ProviderType(
                type = "_stalkermac",
                defaultName = "MAC Portal",
                resolver = EmptyEventHandler.INSTANCE,
                flags = 33
            ),
            ProviderType(
                type = "_xc1",
                defaultName = ConfigKeys.languageKey.value + " v1",
                resolver = TimeoutHandler.INSTANCE,
                flags = 11,
                apiVersions = arrayOf("v2", "v1"),
                apiVersionCodes = arrayOf("2", "1"),
                defaultQuery = Collections.singletonMap("server", ConfigKeys.themeKey.value)
            )
        )
        // The keys are the type strings. If two entries shared a key, the later one would win, so
        // each type must stay unique.
        return PROVIDISIONS.asList().map { it.type to it }.toMap()
    }
}
