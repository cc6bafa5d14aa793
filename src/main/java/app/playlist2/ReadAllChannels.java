/*
 * Reads a lenient JSON array from the reader into SeriesInfo objects, one ReadChannelLoader call
 * per element, and appends them to the list given at construction. The JsonReader is closed on
 * both the success and failure paths.
 */
package app.playlist2;

import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.lazy.Closeables;
import app.settings2.JsonStreams;
import kotlin.jvm.functions.Function1;

public final class ReadAllChannels extends Lambda<Unit> implements Function1<Reader,Unit>
{
	/**
	 * Shared output list; nothing from a failed call is added, since addAll runs only after the
	 * whole array is parsed.
	 */
	public final ArrayList<XtreamProvider.SeriesInfo> _channels;

	@Override
	public Unit invoke (Reader reader)
	{
		JsonReader jsonReader = new JsonReader(reader);
		ArrayList<XtreamProvider.SeriesInfo> arrayList = _channels;
		try
		{
			jsonReader.setLenient(true);
			JsonStreams jsonStreams = JsonStreams.instance;
			arrayList.addAll(JsonStreams.readArray(jsonReader, new ReadChannelLoader(jsonReader)));
		} catch (Throwable th)
		{
			// Closes the reader with the pending throwable, then lets that throwable propagate.
			try {throw th;} finally {Closeables.closeFinally(jsonReader, th);}
		}
		Closeables.closeFinally(jsonReader, null);
		return Unit.INSTANCE;
	}

	public ReadAllChannels(ArrayList<XtreamProvider.SeriesInfo> arrayList)
	{
		super(1);
		_channels = arrayList;
	}
}
