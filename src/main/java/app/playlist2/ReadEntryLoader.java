/*
 * Reads one object of a category array into a new MovieCatalog.Group. SeasonFieldReader fills the
 * group from each field, receiving the category name as prefix and the array's field name as name.
 */
package app.playlist2;

import android.util.JsonReader;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.settings2.JsonStreams;

public final class ReadEntryLoader extends Lambda<Unit> implements Function0<Unit>
{
	public final JsonReader                    _reader;
	public final ArrayList<MovieCatalog.Group> _entries;
	public final String                        _prefix;
	public final String                        _name;

	@Override
	public Unit invoke ()
	{
		try
		{
			MovieCatalog.Group group = new MovieCatalog.Group();
			// Group joins the list before parsing, so a failure mid-object leaves a partly filled
			// group in the list while the exception propagates.
			_entries.add(group);
			JsonStreams jsonStreams = JsonStreams.instance;
			SeasonFieldReader fieldReader = new SeasonFieldReader(group, _reader, _prefix, _name);
			// Fields are only readable between beginObject and endObject; closing leaves the
			// reader on the next array element.
			_reader.beginObject();
			JsonStreams.forEachName(_reader, fieldReader);
			_reader.endObject();
			return Unit.INSTANCE;
		} catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	public ReadEntryLoader(JsonReader jsonReader, ArrayList<MovieCatalog.Group> arrayList, String s, String s2)
	{
		super(0);
		_reader = jsonReader;
		_entries = arrayList;
		_prefix = s;
		_name = s2;
	}

	// Rethrows reader exceptions unchanged without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
