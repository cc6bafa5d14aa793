/*
 * Loads channels from an M3U playlist fetched from the configured settings URL, and builds live
 * and archive stream URLs from each channel's URL template with the token put in place of {KEY}.
 * loadChannels feeds the playlist text to PlaylistParser with two callbacks. The header callback
 * stores catch-up, EPG, logo and XMLTV values in this object's fields. The entry callback builds
 * one Channel per named entry and reads logoUrl and hasCatchup as the header callback left them.
 * Those fields then drive getPriority, isVodSource, isPaid and getSearchResults, and
 * addExtraChannels uses epgUrl to fetch per-channel programme lists.
 */
package app.playlist2;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.epg.ContentFilter;
import app.epg.EpgLoader;
import app.epg.EpgWriter;
import app.epg2.EpgProgram;
import app.playback.PrefLookup;
import kotlin.collections.CollectionsKt;
import app.playlist.PlaylistParser;
import app.provider.ChannelSource;
import app.settings2.StringUtils;
import app.strings.StringDecoder;
import app.net.HttpClient;
import app.config.CrashReporter;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class M3uSource extends ChannelSource
{
	/**
	 * Set from the header's TVG URL during loadChannels, but null when that URL ends in .zip;
	 * getSearchResults returns it as the only entry.
	 */
	public String xmltvUrl;
	public String logoUrl;
	/**
	 * Archive depth in hours: 72 until a header gives catch-up days (multiplied by 24) or catch-up
	 * time in seconds (divided by 3600).
	 */
	public int    catchupHours = 72;
	public String epgUrl;
	/**
	 * True once the header or any entry carries a catch-up tag; isPaid reports it.
	 */
	public boolean hasCatchup;

	/**
	 * Priority equals the catch-up depth in hours, so a playlist declaring 7 days ranks at 168.
	 */
	@Override
	public double getPriority () {return catchupHours;}

	/**
	 * Prefixes a decoded string unless the preference lookup reports the flag for this URL. It
	 * then appends ottplayer/playlist.m3u only when the URI has no query, no fragment and a path
	 * shorter than two characters. A bare host or path "/" gets the suffix, while path /list.m3u
	 * or any ?query is returned unchanged.
	 */
	public Uri buildPlaylistUri (String url)
	{
		Uri uri = Uri.parse(!PrefLookup.lookupFlag(-239111762327964L, -239128942197148L, url, false, 2) ? Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), url) : url);
		return uri.getQuery() == null && uri.getFragment() == null && (uri.getPath() == null || uri.getPath().length() < 2) ? uri.buildUpon().appendPath("ottplayer").appendPath("playlist.m3u").build() : uri;
	}

	@Override
	public String getStreamUrl (Channel channel)
	{
		// Replaces {KEY} in any letter case with the token, or with an empty string when no token
		// is set; a channel without a URL yields null.
		return channel.url == null ? null : StringsKt.replace(channel.url, "{KEY}", settings.token == null ? "" : settings.token, true);
	}

	@Override
	public List<String> getSearchResults (ContentFilter filter)
	{
		return xmltvUrl == null ? CollectionsKt.emptyList() : Collections.singletonList(xmltvUrl);
	}

	/**
	 * Adds archive and archive_end parameters to the token-filled URL, with the window being the
	 * programme duration clamped to 7200..10800. For start 1000, skew 0 and duration 3600, archive
	 * is 1000 and archive_end is 8200; a 14400-long programme gets start plus 10800.
	 */
	@Override
	public String getFallbackUrl (Channel channel, Program program, int skew)
	{
		return Uri.parse(channel.url == null ? null : StringsKt.replace(channel.url, "{KEY}", settings.token == null ? "" : settings.token, true)).buildUpon().appendQueryParameter("archive", String.valueOf((long) program.start + skew)).appendQueryParameter("archive_end", String.valueOf(Math.min(Math.max(120 * 60L, program.getDuration()), 180 * 60L) + (long) program.start + skew)).toString();
	}

	@Override
	public boolean isVodSource() {return epgUrl != null;}

	@Override
	public boolean isPaid() {return hasCatchup;}

	@Override
	public int getStartPage() {return 3;}

	/**
	 * Archive is offered only when both a playlist URL and a token are configured.
	 */
	@Override
	public boolean hasArchive()
	{
		return settings.url != null && settings.token != null;
	}

	/**
	 * Returns an empty list when no URL is set, the download gives nothing, or the body does not
	 * start with #EXTM3U (case-sensitive). Any exception goes to the crash reporter and also
	 * yields an empty list, dropping channels already parsed.
	 */
	@Override
	public List<Channel> loadChannels ()
	{
		try
		{
			String url = settings.url;
			if (url == null) return new ArrayList<>();
			String playlist = HttpClient.fetchString(HttpClient.instance, String.valueOf(buildPlaylistUri(url)), null, false, null, null, 30);
			if (playlist == null) return new ArrayList<>();
			if (!StringsKt.startsWith(playlist, "#EXTM3U", false)) return new ArrayList<>();
			HashMap<String, Category> groups = new HashMap<>();
			ArrayList<Channel> channels = new ArrayList<>();
			// Header callback: records catch-up presence and depth plus the EPG, logo and XMLTV
			// URLs on the enclosing source.
			final class block extends Lambda<Unit> implements Function1<Map<PlaylistParser.PlaylistTag, ? extends String>,Unit>
			{
				@Override
				public Unit invoke (Map<PlaylistParser.PlaylistTag, ? extends String> map)
				{
					hasCatchup = map.containsKey(PlaylistParser.PlaylistTag.HEAD_CATCHUP) || map.containsKey(PlaylistParser.PlaylistTag.HEAD_CATCHUP_DAYS) || map.containsKey(PlaylistParser.PlaylistTag.HEAD_CATCHUP_TIME);
					// Days become hours, e.g. 7 gives 168; an unparsable value gives 0.
					if (map.containsKey(PlaylistParser.PlaylistTag.HEAD_CATCHUP_DAYS)) catchupHours = ((PrefLookup) null).parseIntOrDefault(map.get(PlaylistParser.PlaylistTag.HEAD_CATCHUP_DAYS), 0) * 24;
					// Time is in seconds and wins over days because it is applied second, e.g.
					// 259200 gives 72 hours.
					if (map.containsKey(PlaylistParser.PlaylistTag.HEAD_CATCHUP_TIME)) catchupHours = ((PrefLookup) null).parseIntOrDefault(map.get(PlaylistParser.PlaylistTag.HEAD_CATCHUP_TIME), 0) / 60 / 60;
					epgUrl = map.get(PlaylistParser.PlaylistTag.HEAD_URL_EPG);
					logoUrl = map.get(PlaylistParser.PlaylistTag.HEAD_URL_LOGO);
					String u = map.get(PlaylistParser.PlaylistTag.HEAD_URL_TVG);
					// Keeps the TVG URL unless it ends in .zip, in which case xmltvUrl becomes
					// null.
					xmltvUrl = (u == null || !StringsKt.endsWith(u, ".zip", false) ? 0 : 1) != 0 ? null : map.get(PlaylistParser.PlaylistTag.HEAD_URL_TVG);
					return Unit.INSTANCE;
				}

				public block() {super(1);}
			}
			// Entry callback: receives one entry's tags and its URL template, and appends a
			// Channel to the list shared across entries.
			final class block2 extends Lambda<Unit> implements Function2<Map<PlaylistParser.PlaylistTag, ? extends String>,String,Unit>
			{
				@Override
				public Unit invoke (Map<PlaylistParser.PlaylistTag, ? extends String> map, String urlTemplate)
				{
					String n = map.get(PlaylistParser.PlaylistTag.NAME);
					// Entries without a name are skipped entirely.
					if (n != null)
					{
						if (!hasCatchup && (map.containsKey(PlaylistParser.PlaylistTag.CATCHUP) || map.containsKey(PlaylistParser.PlaylistTag.CATCHUP_DAYS) || map.containsKey(PlaylistParser.PlaylistTag.CATCHUP_TIME) || map.containsKey(PlaylistParser.PlaylistTag.TVG_REC))) hasCatchup = true;
						// Logo is the header logo base concatenated with the entry logo, and is
						// dropped if either part is missing.
						String icon = map.get(PlaylistParser.PlaylistTag.TVG_LOGO) == null || logoUrl == null ? null : Intrinsics.stringPlus(logoUrl, map.get(PlaylistParser.PlaylistTag.TVG_LOGO));
						String customName = map.get(PlaylistParser.PlaylistTag.TVG_NAME);
						// The same groups map is passed for every entry of this load.
						Category category = M3uSource.this.getOrCreateGroup(map, groups);
						Channel channel = new Channel();
						String chId = map.get(PlaylistParser.PlaylistTag.CH_ID);
						// The name serves as both key and number, while setName receives the tvg
						// name, which may be null.
						channel.assignKey(null, n);
						channel.group = chId;
						channel.number = n;
						channel.setName(customName);
						channel.category = category;
						channel.url = urlTemplate;
						String chKey = map.get(PlaylistParser.PlaylistTag.TVG_ID);
						// EPG lookups use the tvg id, falling back to the channel id.
						channel.tvgName = chKey == null ? chId : chKey;
						// Only http-prefixed URLs containing :// are normalized and kept; a null
						// result from normalizeUrl leaves imageUrl unset.
						if (icon != null && !StringsKt.isBlank(icon) && StringsKt.contains(icon, "://", false) && StringsKt.startsWith(icon, "http", false))
						{
							String correct = StringUtils.normalizeUrl(icon);
							if (correct != null) channel.imageUrl = correct;
						}
						// Per-channel archive flag is set by a TVG_REC value of exactly "1" or a
						// CATCHUP tag, regardless of the header.
						channel.hasArchive = Intrinsics.areEqual(map.get(PlaylistParser.PlaylistTag.TVG_REC), "1") || map.containsKey(PlaylistParser.PlaylistTag.CATCHUP);
						channels.add(channel);
					}
					return Unit.INSTANCE;
				}

				public block2() {super(2);}
			}
			// Constructing the parser is the only call made, so the callbacks run during
			// construction and channels is complete once it returns.
			new PlaylistParser(new BufferedReader(new StringReader(playlist)), new PlaylistParser.PlaylistHooks(new block(), new block2()));
			return channels;
		} catch (Exception e)
		{
			CrashReporter.INSTANCE.reportCrash(e, null);
			return new ArrayList<>();
		}
	}

	/**
	 * Fetches programmes from epgUrl/channel/<tvgName> for each channel that has a tvg name and
	 * passes them to the callback, which must be an EpgWriter; without an EPG URL nothing happens.
	 */
	@Override
	public void addExtraChannels (Collection<Channel> channels, ContentFilter filter, final EpgLoader.EpgCallback callback)
	{
		String epgUrl = this.epgUrl;
		if (epgUrl == null) return;
		ArrayList<EpgProgram> programs = new ArrayList<>();
		ArrayList<Channel> keyedChannels = new ArrayList<>();
		// Channels without a tvg name cannot be addressed and are filtered out first.
		for (Channel channel : channels) if (channel.tvgName != null) keyedChannels.add(channel);
		for (Channel channel : keyedChannels)
		{
			// Deactivating the source stops all remaining fetches at once rather than skipping one
			// channel.
			if (!settings.active) return;
			try
			{
				// One list is reused per channel, so the callback must consume it before the next
				// iteration clears it.
				programs.clear();
				// A null body skips the channel, and a failed fetch or parse is swallowed so the
				// loop goes on with the next one.
				String json = HttpClient.fetchString(HttpClient.instance, Uri.parse(epgUrl).buildUpon().appendPath("channel").appendPath(channel.tvgName).toString(), null, false, null, null, 30);
				if (json == null) continue;
				JSONObject root = new JSONObject(json);
				Iterator<String> keys = root.keys();
				while (keys.hasNext())
				{
					// Each value of the top-level object is one programme; non-object values are
					// skipped.
					JSONObject channelObject = root.optJSONObject(keys.next());
					if (channelObject == null) continue;
					String title2 = channelObject.optString("name");
					if (title2 == null) continue;
					int start = channelObject.optInt("time", 0);
					int end = channelObject.optInt("time_to", 0);
					// Without time_to the end is start plus duration, e.g. time 1000 and duration
					// 1800 give 2800.
					if (end == 0) end = channelObject.optInt("duration", 0) + start;
					String group = channelObject.optString("descr");
					// Programmes missing either time are dropped; kept times are multiplied by
					// 1000, so 1000 becomes 1000000.
					if (start != 0 && end != 0)
					{
						EpgProgram program = new EpgProgram((long) start * 1000, (long) end * 1000, channel.key);
						program.title = title2;
						program.group = group;
						programs.add(program);
					}
				}
				((EpgWriter) callback).onLoaded(channel, programs);
			} catch (Exception ignore) {}
		}
	}
}
