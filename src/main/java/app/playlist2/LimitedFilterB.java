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

public final class LimitedFilterB extends Lambda<Boolean> implements Function1<String,Boolean>
{
	public final IntRef counter;

	@Override
	public Boolean invoke (String cat)
	{
		StringDecoder.decode(-138699721914780L);
		boolean add;
		// Each accepted string decrements the IntRef counter shared with the caller, so a count of
		// 2 passes only the first two non-matching strings; matching is case-sensitive.
		if (counter.element > 0 && !StringsKt.contains(cat, StringDecoder.decode(-138708311849372L), false))
		{
			counter.element--;
			add = true;
		} else add = false;
		return add;
	}

	public LimitedFilterB(IntRef counter)
	{
		super(1);
		this.counter = counter;
	}
}
