/*
 * Handles one top-level key of a channel page object and consumes exactly that key's value. It is
 * called once per name while the page's JSON is read. Channel entries are parsed into the shared
 * item list. A next-page URL is either fetched at once through PageFetcher, whose results join the
 * same list, or turned into a placeholder item once the depth limit is reached. The URL list, item
 * list and session belong to the fetch that created this parser.
 */
package app.media.parse;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.catalog.CatalogLoader;
import app.channel.CategoryType;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.settings2.JsonStreams;
import app.settings2.StringUtils;
import wl.ztv.R;

public final class ChannelPageParser extends Lambda<Unit> implements Function1<String, Unit>
{
	public final JsonReader reader;
	public final VodItem item;
	public final List<String> pageUrls;
	public final int depth;
	public final PageFetcher fetcher;
	public final CatalogLoader.LoadState session;
	public final ArrayList<VodItem> items;

	public ChannelPageParser(JsonReader reader, VodItem item, List<String> pageUrls, int depth, PageFetcher fetcher, CatalogLoader.LoadState session, ArrayList<VodItem> items)
	{
		super(1);
		this.reader = reader; this.item = item; this.pageUrls = pageUrls; this.depth = depth; this.fetcher = fetcher; this.session = session; this.items = items;
	}

	/**
	 * Every case must consume its value, even the ignored ones, because the reader sits on the
	 * value of the given name; reading nothing would misalign the stream for the next name.
	 */
	@Override
	public Unit invoke(String name)
	{
		try
		{
			switch(name)
			{
				case "title":
					reader.nextString();
					break;
				case "all_local":
					reader.nextString();
					break;
				case "is_iptv":
					reader.nextBoolean();
					break;
				case "before":
					reader.nextString();
					break;
				case "next_page_url":
					String nextUrl = StringUtils.nonBlankOrNull(reader.nextString());

					if(nextUrl != null)
					{
						pageUrls.add(nextUrl);

						// The next page is fetched recursively while this page's reader is still
						// open. A page at depth 4 fetches its successor at depth 5, and that
						// page's own next URL becomes a placeholder instead.
						if(depth < 5)
						{
							List<VodItem> nextItems = fetcher.fetchPage(nextUrl, item, session, depth + 1);
							items.addAll(nextItems);
						}
						else
						{
							// Too deep: leave a placeholder that loads the next page on demand
							VodItem next = new VodItem(item, CategoryType.DeferredGroup);
							next.setTitle(AppContext.getContext().getString(R.string.next_page));
							next.icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.M;
							// cachedData carries the URL, and PageFetcher recognises placeholders
							// by this icon so that its filtering keeps them.
							next.cachedData = nextUrl;

							items.add(next);
						}
					}
					break;
				case "channels":
					ObjectRef<String> tree = new ObjectRef<>();
					JsonStreams.readArray(reader, new ItemParseTask(item, reader, tree, items));
					break;
				case "details":
					reader.skipValue();
					break;
				case "icon":
					reader.nextString();
					break;
				case "style":
					reader.skipValue();
					break;
				case "background-image":
					String backgroundImage = reader.nextString();

					if(item != null)
						item.backgroundUrl = backgroundImage;
					break;
				case "typeList":
					reader.nextString();
					break;
				case "defaultSelect":
					reader.skipValue();
					break;
				default:
					reader.skipValue();
					break;
			}
		}
		catch(IOException e)
		{
			throw sneakyThrow(e);
		}

		return Unit.INSTANCE;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
