/*
 * Sorts Category items by the label ChannelManagerScreen.itemLabel returns, lower-casing both in
 * the default locale before CompareStrings decides.
 */
package app.actions

import app.channel.Category
import app.lazy.CompareStrings
import java.util.Comparator
import java.util.Locale

class KeyedComparator<T>(val extractor: ChannelManagerScreen): Comparator<T>
{
	override fun compare(o1: T, o2: T): Int
	{
		return CompareStrings.compare(extractor.itemLabel(o1 as Category).lowercase(Locale.getDefault()), extractor.itemLabel(o2 as Category).lowercase(Locale.getDefault()))
	}
}
