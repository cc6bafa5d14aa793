/*
 * Sorts categories by the screen's itemLabel, compared in lowercase for the default locale; null
 * compares as an empty label, before others, and any other type fails the Category cast.
 */
package app.actions

import app.channel.Category
import java.util.Locale

internal class LabelComparator<T>(
	private val screen: ChannelManagerScreen
) : Comparator<T> {
	override fun compare(
		o1: T,
		o2: T
	): Int {
		var to = ChannelManagerScreen.itemLabel(screen, o1 as Category?)
		if (to.isNotEmpty()) to = to.lowercase(Locale.getDefault())
		var tt = ChannelManagerScreen.itemLabel(screen, o2 as Category?)
		if (tt.isNotEmpty()) tt = tt.lowercase(Locale.getDefault())
		return compareValues(to, tt)
	}

}
