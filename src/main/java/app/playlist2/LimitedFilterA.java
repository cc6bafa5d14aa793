package app.playlist2;

import app.collections.Counter;
import app.collections.LambdaBase;
import app.functions.Function1;
import app.strings.StringDecoder;
import app.text.StringExt;

/**
 * Accepts strings not containing a fixed marker until the shared counter reaches zero,
 * decrementing it per accepted string.
 */
public final class LimitedFilterA extends LambdaBase implements Function1<String, Boolean>
{
	public final       Counter _counter;

	@Override
	public Boolean invoke (String k)
	{
		StringDecoder.decode(-138648182307228L);
		boolean r;
		// Once the counter is exhausted every string is rejected, even ones without the marker.
		if (_counter.value > 0 && !StringExt.contains(k,StringDecoder.decode(-138656772241820L), false, 2))
		{
			_counter.value--;
			r = true;
		} else r = false;
		return r;
	}

	public LimitedFilterA(Counter counter)
	{
		_counter = counter;
		super(1);
	}
}
