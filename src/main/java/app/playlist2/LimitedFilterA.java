/*
 * Predicate that accepts strings while a shared counter stays positive, rejecting any string that
 * contains a decoded marker.
 */
package app.playlist2;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;

public final class LimitedFilterA extends Lambda<Boolean> implements Function1<String, Boolean>
{
	public final       IntRef _counter;

	@Override
	public Boolean invoke (String k)
	{
		StringDecoder.decode(-138648182307228L);
		boolean r;
		// Each accepted string decrements the counter shared through IntRef, so a count of 2 lets
		// only the first two non-matching strings pass; the contains check is case-sensitive.
		if (_counter.element > 0 && !StringsKt.contains(k,StringDecoder.decode(-138656772241820L), false))
		{
			_counter.element--;
			r = true;
		} else r = false;
		return r;
	}

	public LimitedFilterA(IntRef counter)
	{
		super(1);
		_counter = counter;
	}
}
