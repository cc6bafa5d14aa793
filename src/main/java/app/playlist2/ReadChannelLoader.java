/*
 * Reads one JSON object from the shared reader into a new SeriesInfo, letting LiveStreamItemReader
 * handle each field; ReadAllChannels calls it once per array element.
 */
package app.playlist2;

import android.util.JsonReader;

import kotlin.jvm.internal.Lambda;
import app.settings2.JsonStreams;
import kotlin.jvm.functions.Function0;

public final class ReadChannelLoader extends Lambda<XtreamProvider.SeriesInfo> implements Function0<XtreamProvider.SeriesInfo>
{
	public final JsonReader _reader;

	@Override
	public XtreamProvider.SeriesInfo invoke ()
	{
		try
		{
			// The object must be opened before its names are iterated and closed afterwards, so
			// the reader ends on the next array element.
			_reader.beginObject();
			XtreamProvider.SeriesInfo seriesInfo = new XtreamProvider.SeriesInfo();
			JsonStreams jsonStreams = JsonStreams.instance;
			JsonStreams.forEachName(_reader, new LiveStreamItemReader(seriesInfo, _reader));
			_reader.endObject();
			return seriesInfo;
		} catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	public ReadChannelLoader(JsonReader jsonReader)
	{
		super(0);
		_reader = jsonReader;
	}

	// Rethrows reader exceptions unchanged without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
