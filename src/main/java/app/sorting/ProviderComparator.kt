/*
 * Sorts by a number parsed from one attribute, then by id; the attribute key comes from
 * StringDecoder once, on first use.
 */
package app.sorting

import app.provider.ProviderRepository
import app.strings.StringDecoder

/**
 * Orders the stored providers: by the position the provider settings screen stores for a provider
 * (SetPositionAction, same key), providers without a position after those with one, then by id,
 * which is the time the provider was added.
 */
object ProviderComparator : Comparator<ProviderRepository.Provider> {
    private val positionKey: String by lazy { StringDecoder.decode(-230878310021532L) }

    private fun position(provider: ProviderRepository.Provider): Int =
        provider.attrs[positionKey]?.toIntOrNull() ?: Int.MAX_VALUE

    override fun compare(left: ProviderRepository.Provider, right: ProviderRepository.Provider): Int {
        val byPosition = position(left).compareTo(position(right))
        // Position 2 with id 5 comes before a provider with no position and id 1.
        return if (byPosition != 0) byPosition else left.id.compareTo(right.id)
    }
}
