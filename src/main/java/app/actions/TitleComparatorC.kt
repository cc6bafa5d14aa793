/*
 * Orders Channels by display name through CompareStrings after lower-casing both in the default
 * locale; non-Channel elements throw ClassCastException.
 */
package app.actions

import app.channel.Channel
import app.lazy.CompareStrings
import java.util.Comparator
import java.util.Locale

class TitleComparatorC<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return CompareStrings.compare(
            (o1 as Channel).displayName.lowercase(Locale.getDefault()),
            (o2 as Channel).displayName.lowercase(Locale.getDefault())
        )
    }
}
