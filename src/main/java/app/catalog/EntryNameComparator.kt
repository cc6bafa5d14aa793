/*
 * Orders channels by their number compared as lowercase text under the default locale, so "10"
 * sorts before "9".
 */
package app.catalog

import app.channel.Channel
import java.util.Locale

class EntryNameComparator : Comparator<Channel> {
    override fun compare(a: Channel, b: Channel): Int {
        val name1 = a.number.lowercase(Locale.getDefault())
        val name2 = b.number.lowercase(Locale.getDefault())
        return compareValues(name1, name2)
    }
}
