/*
 * Orders channels by display name lowercased in the default locale; each item must be a non-null
 * Channel, or the cast throws.
 */
package app.actions

import app.channel.Channel
import java.util.Locale

internal class ItemNameComparator<T> : Comparator<T> {
	override fun compare(
		o1: T,
		o2: T
	): Int {
		var to = (o1 as Channel).getDisplayName()
		if (to.isNotEmpty()) to = to.lowercase(Locale.getDefault())
		var tt = (o2 as Channel).getDisplayName()
		if (tt.isNotEmpty()) tt = tt.lowercase(Locale.getDefault())
		return compareValues(to, tt)
	}
}
