package app.playlist2;

import android.util.JsonReader;

import kotlin.jvm.internal.Lambda;
import app.settings2.JsonStreams;
import kotlin.jvm.functions.Function0;

/**
 * Reads one JSON object into a series info record through the field reader.
 */
public final class ReadChannelLoader extends Lambda<SeriesReader.SeriesInfo> implements Function0<SeriesReader.SeriesInfo>
{
	public final JsonReader _reader;

	@Override
	public SeriesReader.SeriesInfo invoke ()
	{
		try
		{
			// The reader must be positioned at an object start; beginObject and endObject must
			// stay paired around the field loop.
			_reader.beginObject();
			SeriesReader.SeriesInfo seriesInfo = new SeriesReader.SeriesInfo();
			JsonStreams jsonStreams = JsonStreams.instance;
			JsonStreams.forEachName(_reader, new SeriesInfoFieldReader(seriesInfo, _reader));
			_reader.endObject();
			return seriesInfo;
		} catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	public ReadChannelLoader(JsonReader jsonReader)
	{
		_reader = jsonReader;
		super(0);
	}

	// Rethrows reader exceptions unchanged without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
