package app.playlist2;

import java.util.Comparator;

import app.lazy.CompareStrings;
import app.core.Pair;

/**
 * Orders pairs by their Integer first element; elements must be Pairs with Integer firsts.
 */
public final class IntKeyComparator<T> implements Comparator<T>
{
	@Override
	public final int compare (T t, T t2)
	{
		return CompareStrings.compareValues((Integer) ((Pair) t)._first, (Integer) ((Pair) t2)._first);
	}
}
