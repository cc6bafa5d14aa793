/*
 * Downloads one catalogue page and parses it through PageReaderHandler into a fresh item list.
 * Deeper pages are fetched recursively by the parser through this same fetcher.
 */
package app.media.parse;

import java.util.ArrayList;
import java.util.List;

import app.catalog.CatalogLoader;
import app.net.HttpClient;
import app.provider.AnalyticsLogger;
import kotlin.collections.CollectionsKt;

public final class PageFetcher
{
	public final ArrayList<VodItem> fetchPage(String url, VodItem parent, CatalogLoader.LoadState session, int depth)
	{
		ArrayList<VodItem> items = new ArrayList<>();
		ArrayList<String> pageUrls = new ArrayList<>();

		try
		{
			HttpClient.fetchStream$default(HttpClient.INSTANCE, url, null, false, null, null, null, new PageReaderHandler(parent, pageUrls, depth, this, session, items), 62);
		}
		catch(Exception e)
		{
			// On any failure the message goes to the session log, and the items parsed before the
			// failure are returned unfiltered.
			session.log.add("error (" + e.getMessage() + ')');
			AnalyticsLogger.trackError(e);
			return items;
		}

		// Drop items pointing at an already loaded page, except next-page placeholders
		ArrayList<VodItem> deduped = new ArrayList<>();
		for(VodItem item : items)
		{
			// pageUrls holds only the next-page URLs found on this page, not those of other pages.
			if(!(CollectionsKt.contains(pageUrls, item.cachedData) && item.icon != net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.M))
				deduped.add(item);
		}
		return deduped;
	}
}
