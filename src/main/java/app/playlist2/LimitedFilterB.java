package app.playlist2;

import app.collections.Counter;
import app.collections.LambdaBase;
import app.functions.Function1;
import app.strings.StringDecoder;
import app.text.StringExt;

/**
 * Accepts strings not containing a fixed marker while the shared counter is positive, consuming
 * one count for each one accepted.
 */
public final class LimitedFilterB extends LambdaBase implements Function1<String,Boolean>
{
	public final Counter counter;

	@Override
	public Boolean invoke (String cat)
	{
		StringDecoder.decode(-138699721914780L);
		boolean add;
		// An exhausted counter rejects every string regardless of content.
		if (counter.value > 0 && !StringExt.contains(cat, StringDecoder.decode(-138708311849372L), false, 2))
		{
			counter.value--;
			add = true;
		} else add = false;
		return add;
	}

	public LimitedFilterB(Counter counter)
	{
		this.counter = counter;
		super(1);
	}
}
