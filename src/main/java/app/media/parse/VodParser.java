/*
 * Loads a provider's VOD catalogue. loadItems downloads a JSON array, hands each element to
 * DraftTreeBuilder together with this parser, and then groups what movieItems and seriesItems hold
 * under two root folders. The helpers merge metadata from up to three Info records into an item,
 * store a stream's type, link and headers as item attributes, share lists with equal content, and
 * expand provider placeholders in URLs.
 */
package app.media.parse;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.channel.CategoryType;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.lazy.Arrays2;
import app.lazy.Closeables;
import app.net.HttpClient;
import app.playback.AppContext;
import app.provider.ProviderRepository;
import app.settings2.JsonStreams;
import app.settings2.StringUtils;
import app.settings2.UrlBuilder;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import wl.ztv.R;

public final class VodParser
{
	public final ProviderRepository.Provider provider;
	/**
	 * Created on first use and then reused for every category split.
	 */
	public final Lazy<List<String>> separators = Closeables.lazy(SeparatorsSupplier.INSTANCE);
	public final VodItem moviesRoot;
	public final ArrayList<VodItem> movieItems;
	public final VodItem seriesRoot;
	public final ArrayList<VodItem> seriesItems;
	/**
	 * Maps the ';'-joined content of a list to the first list seen with that content; see
	 * internList.
	 */
	public final HashMap<String, List<String>> listCache;

	public static final class Item
	{
		public String id;
		public String name = "";
		public String originalName;
		public String category;
		public String source;
		public String type;
		public String url;
		public Info info;
		public Map<String, String> headers;
		public List<Season> seasons;
		/** Stream address, poster, background and DRM of the entry, as the field readers fill them. */
		public String video;
		public String icon;
		public String backgroundUrl;
		public String drm;
		public String drmKey;

		@Override
		public String toString()
		{
			return "{name=" + name + ";cat=" + category + '}';
		}
	}

	public static final class Season
	{
		public int number = 1;
		/** The season's number; 0 until read, then SeasonReader numbers it by position. */
		public int season;
		public List<Stream> streams = CollectionsKt.emptyList();
		public Info info;
	}

	public static final class Stream
	{
		public int episode = 1;
		public String language;
		public String title;
		public String quality;
		public String link = "";
		public Map<String, String> headers;
		public Info info;
		/** DRM scheme and license key of the stream, when it has them. */
		public String drm;
		public String drmKey;
	}

	/**
	 * Every numeric and flag field is boxed so that null means absent, and applyInfo relies on
	 * this to fall through to the next Info instead of taking a zero.
	 */
	public static final class Info
	{
		public String plot;
		public String backgroundUrl;
		public List<String> cast;
		public List<String> directors;
		public List<String> countries;
		public String rating;
		public Integer year;
		public Integer added;
		public Integer duration;
		public List<String> categories;
		public Boolean adult;
		public Integer timeoutSeconds;
		public String iconUrl;
	}

	/**
	 * Root titles come from the vod-video and vod-series settings when these are set, and from
	 * string resources otherwise.
	 */
	public VodParser(ProviderRepository.Provider provider)
	{
		this.provider = provider;
		this.moviesRoot = new VodItem(null, CategoryType.Group);
		this.movieItems = new ArrayList<>();
		this.seriesRoot = new VodItem(null, CategoryType.Group);
		this.seriesItems = new ArrayList<>();
		this.listCache = new HashMap<>();

		String moviesTitle = AppContext.settings.get("vod-video");
		moviesRoot.setTitle(moviesTitle == null ? AppContext.getContext().getString(R.string.vod_folder_movies) : moviesTitle);
		moviesRoot.icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.g0;

		String seriesTitle = AppContext.settings.get("vod-series");
		seriesRoot.setTitle(seriesTitle == null ? AppContext.getContext().getString(R.string.vod_folder_series) : seriesTitle);
		seriesRoot.icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.A0;
	}

	/**
	 * Expects the reader at the start of a JSON object and consumes the whole object, letting
	 * MovieFieldReader fill the new Info key by key.
	 */
	public static final Info readInfo(VodParser parser, JsonReader reader) throws IOException
	{
		Info info = new Info();
		reader.beginObject();
		JsonStreams.forEachName(reader, new MovieFieldReader(info, reader));
		reader.endObject();
		return info;
	}

	// Each value is taken from the first of the three infos that has it
	public final void applyInfo(VodItem item, Info primary, Info secondary, Info fallback)
	{
		// Any of the three Infos may be null, and it is then simply passed over.
		String plot = primary == null ? null : primary.plot;
		if(plot == null)
			plot = secondary == null ? null : secondary.plot;
		if(plot == null)
			plot = fallback == null ? null : fallback.plot;

		// The plot is the description, which the group field holds.
		item.info.group = plot;

		String iconUrl = primary == null ? null : primary.iconUrl;
		if(iconUrl == null)
			iconUrl = secondary == null ? null : secondary.iconUrl;
		if(iconUrl == null)
			iconUrl = fallback == null ? null : fallback.iconUrl;

		item.info.iconUrl = iconUrl;

		List<String> categories = primary == null ? null : primary.categories;
		if(categories == null)
			categories = secondary == null ? null : secondary.categories;
		if(categories == null)
			categories = fallback == null ? null : fallback.categories;

		if(!(categories == null || categories.isEmpty()))
		{
			// Split combined category names such as "a and b" into separate entries
			ArrayList<String> transformed = new ArrayList<>(categories.size());
			for(String category : categories)
			{
				// Example: "Action and Comedy" lowercases to "action and comedy". It contains a
				// space, " и " is absent and " and " matches, giving "action" and "comedy".
				// "Science Fiction" falls through to the plain space and gives "science" and
				// "fiction". Only the first matching separator is applied, and empty names pass
				// through unchanged.
				String candidate = category.length() == 0 ? category : category.toLowerCase(Locale.getDefault());
				boolean matched = false;
				// Names without a space skip the separator search and are kept as one lowercased
				// entry.
				if(StringsKt.contains(candidate, ' ', false))
				{
					for(String sep : separators.getValue())
					{
						if(StringsKt.contains(candidate, sep, false))
						{
							transformed.addAll(StringsKt.split(candidate, new String[]{ sep }, false, 0));
							matched = true;
							break;
						}
					}
				}
				if(!matched)
					transformed.add(candidate);
			}
			categories = transformed;
		}
		item.info.categories = internList(categories);

		String backgroundUrl = primary == null ? null : primary.backgroundUrl;
		if(backgroundUrl == null)
			backgroundUrl = secondary == null ? null : secondary.backgroundUrl;
		if(backgroundUrl == null)
			backgroundUrl = fallback == null ? null : fallback.backgroundUrl;

		item.backgroundUrl = backgroundUrl;

		List<String> cast = primary == null ? null : primary.cast;
		if(cast == null)
			cast = secondary == null ? null : secondary.cast;
		if(cast == null)
			cast = fallback == null ? null : fallback.cast;

		item.info.actors = internList(cast);

		List<String> directors = primary == null ? null : primary.directors;
		if(directors == null)
			directors = secondary == null ? null : secondary.directors;
		if(directors == null)
			directors = fallback == null ? null : fallback.directors;

		item.info.directors = internList(directors);

		List<String> countries = primary == null ? null : primary.countries;
		if(countries == null)
			countries = secondary == null ? null : secondary.countries;
		if(countries == null)
			countries = fallback == null ? null : fallback.countries;

		item.info.countries = internList(countries);

		String rating = primary == null ? null : primary.rating;
		if(rating == null)
			rating = secondary == null ? null : secondary.rating;
		if(rating == null)
			rating = fallback == null ? null : fallback.rating;

		item.info.score = StringUtils.toDoubleOrDefault(rating, 0.0D);

		Integer year = primary == null ? null : primary.year;
		if(year == null)
			year = secondary == null ? null : secondary.year;
		if(year == null)
			year = fallback == null ? null : fallback.year;

		item.info.year = year == null ? 0 : year;

		Integer cacheIndex = primary == null ? null : primary.added;
		if(cacheIndex == null)
			cacheIndex = secondary == null ? null : secondary.added;
		if(cacheIndex == null)
			cacheIndex = fallback == null ? null : fallback.added;

		item.info.cacheIndex = cacheIndex == null ? 0 : cacheIndex;

		Integer endTime = primary == null ? null : primary.duration;
		if(endTime == null)
			endTime = secondary == null ? null : secondary.duration;
		if(endTime == null)
			endTime = fallback == null ? null : fallback.duration;

		item.info.endTime = endTime == null ? 0 : endTime;

		Boolean adult = primary == null ? null : primary.adult;
		if(adult == null)
			adult = secondary == null ? null : secondary.adult;
		if(adult == null)
			adult = fallback == null ? null : fallback.adult;

		// Only an explicit true gives an age rating of 18; false or absent gives 0.
		item.info.ageRating = Intrinsics.areEqual(adult, Boolean.TRUE) ? 18 : 0;

		Integer timeout = primary == null ? null : primary.timeoutSeconds;
		if(timeout == null)
		{
			timeout = secondary == null ? null : secondary.timeoutSeconds;

			if(timeout == null)
				timeout = fallback == null ? null : fallback.timeoutSeconds;
		}

		int intValue = timeout == null ? 0 : timeout.intValue();

		// Seconds become milliseconds, so 3600 gives 3600000. The long cast comes before the
		// multiplication, so a value such as 3000000 seconds does not overflow int. Zero, negative
		// or missing timeouts leave expiresAt untouched.
		if(intValue > 0)
			item.expiresAt = (long)intValue * 1000;
	}

	public final void applyHeaders(VodItem item, String type, String link, Map<String, String> headers)
	{
		// Nothing happens when all three are null. Otherwise the attributes map is created if it
		// is missing, even when the only argument given is an empty header map.
		if(!(type == null && link == null && headers == null))
		{
			if(item.attributes == null)
				item.attributes = new HashMap<>();
			if(type != null)
			{
				Map<String, String> attributes = item.attributes;
				if(attributes != null)
					attributes.put("d-t", type);
			}
			if(link != null)
			{
				Map<String, String> attributes = item.attributes;
				if(attributes != null)
					attributes.put((StringsKt.contains(link, "://", false) ? "d-u" : "d-k"), link);
			}
			if(!(headers == null || headers.isEmpty()))
			{
				Map<String, String> attributes = item.attributes;
				if(attributes != null)
					attributes.put("http-h", new JSONObject(headers).toString());
			}
		}
	}

	// Returns a shared instance for lists with the same content
	public final List<String> internList(List<String> list)
	{
		// Null and empty lists both give null.
		if(list == null || list.isEmpty())
			return null;
		// Elements are joined with ';' and no length limit, so [drama, comedy] gives the key
		// drama;comedy. A later list with the same content gets the first stored instance back.
		String joined = CollectionsKt.joinToString(list, ";", "", "", -1, "...", null);
		List<String> previous = listCache.get(joined);

		if(previous == null)
			listCache.put(joined, list);

		return previous == null ? list : previous;
	}

	// Unescapes slashes and fills the provider's ${token}, ${login} and ${password} placeholders
	public final String resolveUrl(String url, ProviderRepository.Provider provider)
	{
		// Without a provider the URL is returned as it is, without unescaping \/, and a null URL
		// becomes an empty string.
		if(provider == null)
			return url == null ? "" : url;
		if(url == null)
			return "";
		String resolved = StringsKt.replace(url, "\\/", "/", false);

		if(StringsKt.contains(resolved, "$", false))
		{
			String token = provider.token;
			if(token == null)
				token = "";
			resolved = StringsKt.replace(resolved, "${token}", token, false);
			String login = provider.login;
			if(login == null)
				login = "";
			resolved = StringsKt.replace(resolved, "${login}", login, false);
			String password = provider.password;
			if(password == null)
				password = "";
			resolved = StringsKt.replace(resolved, "${password}", password, false);
		}

		return resolved;
	}

	public final ArrayList<VodItem> loadItems(UrlBuilder urlBuilder)
	{
		try
		{
			// Fetch errors are caught below, so grouping still runs on whatever the lists hold at
			// that point.
			HttpClient.fetchStream$default(HttpClient.INSTANCE, urlBuilder.toString(), null, false, null, null, null, new ReaderHandler(), 62);
		}
		catch(Exception e)
		{
			// I/O failures are ignored; anything else is reported
			if(!(e instanceof IOException))
				CrashReporter.INSTANCE.reportCrash(e, null);
		}

		ArrayList<VodItem> roots = Arrays2.arrayListOf(this.moviesRoot, this.seriesRoot);
		VodFoldersKt.addCategoryFolders(roots, this.movieItems, this.seriesItems);
		ArrayList<VodItem> result = new ArrayList<>();
		for(VodItem item : roots)
		{
			// A root without children is dropped; if the series root gets none, only the movies
			// root is returned.
			if(!item.children.isEmpty())
				result.add(item);
		}
		return result;
	}

	/**
	 * Reads the downloaded stream as a JSON array, one element at a time, through
	 * DraftTreeBuilder.
	 */
	private final class ReaderHandler extends Lambda<Unit> implements Function1<Reader, Unit>
	{
		@Override
		public Unit invoke(Reader reader)
		{
			JsonReader jsonReader = new JsonReader(reader);

			try
			{
				// Lenient mode lets the reader accept JSON that strict parsing would reject.
				jsonReader.setLenient(true);
				try
				{
					JsonStreams.readArray(jsonReader, new DraftTreeBuilder(jsonReader, VodParser.this));
				}
				catch(Exception e)
				{
					// Parse failures are reported with the reader's own string form as context and
					// then swallowed, so elements handled before the failure are kept.
					String readerState = jsonReader.toString();
					CrashReporter.INSTANCE.reportCrash(e, readerState);
				}
			}
			catch(Throwable e)
			{
				// Any other failure closes the reader with the error attached and is rethrown; the
				// normal path closes it below.
				Closeables.closeFinally(jsonReader, e);
				throw e;
			}
			Closeables.closeFinally(jsonReader, null);

			return Unit.INSTANCE;
		}
		ReaderHandler() { super(1); }
	}
}
