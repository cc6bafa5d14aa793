/*
 * Handles each field name inside one category object of the movie catalog. A name accepted by
 * KeyMatcher has its array read element by element with ReadEntryLoader, which receives the
 * category name and this field name. Any other value is skipped.
 */
package app.playlist2;

import android.util.JsonReader;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import app.settings2.JsonStreams;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReadCategoryLoader extends Lambda<Unit> implements Function1<String,Unit>
{
	public final JsonReader                    _reader;
	public final String                        _name;
	public final ArrayList<MovieCatalog.Group> _entries;

	@Override
	public Unit invoke (String str)
	{
		try
		{
			// JsonReader needs each value consumed before the next name can be read, so unmatched
			// values are skipped rather than left in place.
			if (KeyMatcher.matchesKey(-158813053761948L, -158834528598428L, str)) JsonStreams.readArray(_reader, new ReadEntryLoader(_reader, _entries, _name, str));
			else _reader.skipValue();
			return Unit.INSTANCE;
		} catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	public ReadCategoryLoader(JsonReader jsonReader, String s, ArrayList<MovieCatalog.Group> arrayList)
	{
		super(1);
		_reader = jsonReader;
		_name = s;
		_entries = arrayList;
	}

	// Rethrows reader exceptions unchanged without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
