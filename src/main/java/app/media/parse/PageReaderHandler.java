/*
 * Wraps the downloaded page stream in a JSON reader and requires its top level to be a single
 * object. Each key of that object is fed to a ChannelPageParser, which writes into the item and
 * URL lists owned by the calling fetch.
 */
package app.media.parse;

import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import app.catalog.CatalogLoader;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.lazy.Closeables;
import app.settings2.JsonStreams;

public final class PageReaderHandler extends Lambda<Unit> implements Function1<Reader, Unit>
{
	public final VodItem parent;
	public final List<String> pageUrls;
	public final int depth;
	public final PageFetcher fetcher;
	public final CatalogLoader.LoadState session;
	public final ArrayList<VodItem> items;

	public PageReaderHandler(VodItem parent, List<String> pageUrls, int depth, PageFetcher fetcher, CatalogLoader.LoadState session, ArrayList<VodItem> items)
	{
		super(1);
		this.parent = parent; this.pageUrls = pageUrls; this.depth = depth; this.fetcher = fetcher; this.session = session; this.items = items;
	}

	@Override
	public Unit invoke(Reader inReader)
	{
		JsonReader r = JsonStreams.createReader(inReader);
		try
		{
			ChannelPageParser parser = new ChannelPageParser(r, parent, pageUrls, depth, fetcher, session, items);
			r.beginObject();
			JsonStreams.forEachName(r, parser);
			r.endObject();
		}
		catch(Throwable e)
		{
			// The reader is closed on both paths; here the failure is passed along with it. It is
			// then rethrown unchanged, including checked exceptions, which invoke cannot declare.
			Closeables.closeFinally(r, e);
			throw sneakyThrow(e);
		}
		Closeables.closeFinally(r, null);
		return Unit.INSTANCE;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
