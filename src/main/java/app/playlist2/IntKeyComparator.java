/*
 * Orders kotlin Pair elements by their Integer first component; any other element type fails with
 * ClassCastException.
 */
package app.playlist2;

import java.util.Comparator;

import app.lazy.CompareStrings;
import kotlin.Pair;

public final class IntKeyComparator<T> implements Comparator<T>
{
	@Override
	public final int compare (T t, T t2)
	{
		return CompareStrings.compareValues((Integer) ((Pair) t).getFirst(), (Integer) ((Pair) t2).getFirst());
	}
}
