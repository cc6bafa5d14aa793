/*
 * Top-level field handler for the movie catalog. One decoded name opens an object whose fields go
 * to ReadCategoryLoader along with that name. Every other field, including two explicitly listed
 * names, is skipped. With ReadCategoryLoader, ReadEntryLoader and SeasonFieldReader it walks the
 * catalog on one shared JsonReader, appending groups to one list.
 */
package app.playlist2;

import android.util.JsonReader;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import app.settings2.JsonStreams;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReadGroupEntries extends Lambda<Unit> implements Function1<String,Unit>
{
	public final JsonReader                    _reader;
	public final ArrayList<MovieCatalog.Group> _entries;

	@Override
	public Unit invoke (String name)
	{
		try
		{
			StringDecoder.decode(-158873183304092L);
			if (name.equals(StringDecoder.decode(-158946197748124L)) || name.equals(StringDecoder.decode(-158894658140572L)))
			{
				// Each value must be consumed before the next name, so ignored fields are skipped
				// rather than left unread.
				_reader.skipValue();
			}
			else if (name.equals(StringDecoder.decode(-158929017878940L)))
			{
				JsonStreams jsonStreams = JsonStreams.instance;
				ReadCategoryLoader categoryLoader = new ReadCategoryLoader(_reader, name, _entries);
				// The category object is opened before its names are iterated and closed
				// afterwards to keep the shared reader aligned.
				_reader.beginObject();
				JsonStreams.forEachName(_reader, categoryLoader);
				_reader.endObject();
			}
			else _reader.skipValue();
			return Unit.INSTANCE;
		} catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	public ReadGroupEntries(JsonReader jsonReader, ArrayList<MovieCatalog.Group> arrayList)
	{
		super(1);
		_reader = jsonReader;
		_entries = arrayList;
	}

	// Rethrows reader exceptions unchanged without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
