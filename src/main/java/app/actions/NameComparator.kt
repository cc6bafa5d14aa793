/*
 * Orders items by their Channel display name, lowercased in the default locale, so case is
 * ignored; for example, "abc" sorts before "ABD". Every item must be a Channel, or the cast
 * throws.
 */
package app.actions

import app.channel.Channel
import java.util.Comparator
import java.util.Locale

class NameComparator<T> : Comparator<T> {
    override fun compare(first: T, last: T): Int {
        val a = (first as Channel).getDisplayName().let {
            when {
                it.isNotEmpty() -> it.lowercase(Locale.getDefault())
                else -> it
            }
        }
        val b = (last as Channel).getDisplayName().let {
            when {
                it.isNotEmpty() -> it.lowercase(Locale.getDefault())
                else -> it
            }
        }
        return compareValues(a, b)
    }
}
