/*
 * Both arguments are cast to Channel, so any other element type throws ClassCastException;
 * lower-casing follows the device's default locale and its case rules.
 */
package app.actions

import app.channel.Channel
import app.lazy.CompareStrings
import java.util.Comparator
import java.util.Locale

// Compare two Channels by their display names, ignoring case
class TitleComparatorB<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val c1 = o1 as Channel
        val c2 = o2 as Channel
        return CompareStrings.compare(
            c1.displayName.lowercase(Locale.getDefault()),
            c2.displayName.lowercase(Locale.getDefault())
        )
    }
}
