/*
 * Sorts Channels by display name, lower-cased in the default locale and passed to CompareStrings;
 * a non-Channel argument throws ClassCastException.
 */
package app.actions

import app.channel.Channel
import app.lazy.CompareStrings
import java.util.Comparator
import java.util.Locale

class TitleComparatorA<T>: Comparator<T>
{
	override fun compare(o1: T, o2: T): Int
	{
		return CompareStrings.compare((o1 as Channel).displayName.lowercase(Locale.getDefault()), (o2 as Channel).displayName.lowercase(Locale.getDefault()))
	}
}
