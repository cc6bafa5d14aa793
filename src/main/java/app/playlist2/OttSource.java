/*
 * Channel source for a fixed provider whose addresses come from decoded strings. loadChannels
 * downloads one JSON object of channels and stores each provider channel id in both group and
 * tvgName. getStreamUrl and getFallbackUrl then place that group id after the settings token.
 * Priority, paid status and thread count are fixed values.
 */
package app.playlist2;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.epg.ContentFilter;
import app.provider.ChannelSource;
import app.provider.IconCategory;
import app.playback.BuilderFactory;
import app.config.CrashReporter;
import kotlin.collections.CollectionsKt;
import app.settings2.StringUtils;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;
import app.net.HttpClient;

public final class OttSource extends ChannelSource
{
	/**
	 * Decoded prefix, then the token, a slash, the channel's group id and a decoded suffix.
	 */
	@Override
	public String getStreamUrl (Channel channel2)
	{
		return BuilderFactory.create(-133756214557084L).append(StringDecoder.decode(-133790574295452L)).append(settings.token).append('/').append(channel2.group).append(StringDecoder.decode(-133893653510556L)).toString();
	}

	@Override
	public List<String> getSearchResults (ContentFilter contentFilter)
	{
		StringDecoder.decode(-133919423314332L);
		return Collections.singletonList(StringDecoder.decode(-133945193118108L));
	}

	/**
	 * Archive start is programme start plus skew. A programme whose end lies before the current
	 * time (shifted by CrashReporter.clockOffset) gets a URL with only that start. One still
	 * running also gets the current time divided by 1000 as a second value.
	 */
	@Override
	public String getFallbackUrl (Channel channel2, Program program, int skew)
	{
		StringDecoder.decode(-133313832925596L);
		StringDecoder.decode(-133348192663964L);
		long t1 = (long) program.start + skew;
		long t2 = program.getEnd();
		CrashReporter crashReporter = CrashReporter.INSTANCE;
		if (t2 < System.currentTimeMillis() + CrashReporter.clockOffset) return StringDecoder.decode(-133369667500444L) + settings.token + "/" + channel2.group + StringDecoder.decode(-133472746715548L) + t1;
		else return StringDecoder.decode(-133537171224988L) + settings.token + "/" + channel2.group + StringDecoder.decode(-133640250440092L) + t1 + StringDecoder.decode(-133713264884124L) + (int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000);
	}

	/**
	 * Fetches a fixed URL and builds one Channel per key of the top-level JSON object; a null body
	 * or an object without names gives an empty list.
	 */
	@Override
	public List<Channel> loadChannels ()
	{
		String json = null;
		try
		{
			json = HttpClient.fetchString(HttpClient.instance, StringDecoder.decode(-131960918227356L), null, false, null, null, 30);
			if (json == null) return CollectionsKt.emptyList();
			JSONObject j = new JSONObject(json);
			JSONArray existingIds = j.names();
			if (existingIds == null) return CollectionsKt.emptyList();
			ArrayList<Channel> result = new ArrayList<>(existingIds.length());
			for (int i = 0, il = existingIds.length(); i < il; i++)
			{
				JSONObject it = j.getJSONObject(existingIds.getString(i));
				if (it == null) continue;
				Channel channel = new Channel();
				// org.json getString and getJSONObject throw when a field is missing, so one
				// incomplete channel aborts the whole load through the catch below.
				String chId = it.getString(StringDecoder.decode(-132098357180828L));
				// Settings added before this fixed timestamp read the name from one field and pass
				// the channel id to setExtra; newer settings read another field and pass null.
				if (settings.addedTime < 1618645516000L)
				{
					String name = it.getString(StringDecoder.decode(-132124126984604L));
					StringDecoder.decode(-132179961559452L);
					channel.setExtra(chId, name);
				}
				else
				{
					String name = it.getString(StringDecoder.decode(-132317400512924L));
					StringDecoder.decode(-132373235087772L);
					channel.setExtra(null, name);
				}
				channel.group = chId;
				channel.tvgName = chId;
				String number = it.getString(StringDecoder.decode(-132510674041244L));
				StringDecoder.decode(-132566508616092L);
				channel.number = number;
				// Icon is a decoded base plus the icon field, kept only if it starts with http,
				// contains :// and normalizes to non-null.
				String icon = Intrinsics.stringPlus(StringDecoder.decode(-132703947569564L), it.getString(StringDecoder.decode(-132807026784668L)));
				if (icon != null && !StringsKt.isBlank(icon) && StringsKt.contains(icon, "://", false) && StringsKt.startsWith(icon, "http", false))
				{
					String correct = StringUtils.normalizeUrl(icon);
					if (correct != null) channel.imageUrl = correct;
				}
				JSONObject categoryJson = it.getJSONObject(StringDecoder.decode(-132824206653852L));
				IconCategory iconCategory = IconCategory.Generic;
				String categoryId = categoryJson.getString(StringDecoder.decode(-132862861359516L));
				StringDecoder.decode(-132888631163292L);
				String categoryName = categoryJson.getString(StringDecoder.decode(-133000300312988L));
				StringDecoder.decode(-133021775149468L);
				// Category starts as Generic and gets its final icon category below once its name
				// is matched.
				Category category = new Category(iconCategory, categoryId, categoryName);
				channel.category = category;
				// Map the category code to an icon category; unknown codes stay generic
				String title = category.name;
				if (title != null)
				{
					if (title.equals(StringDecoder.decode(-133129149331868L))) iconCategory = IconCategory.Sports;
					else if (title.equals(StringDecoder.decode(-133137739266460L))) iconCategory = IconCategory.Information;
					else if (title.equals(StringDecoder.decode(-133146329201052L))) iconCategory = IconCategory.Movies;
					else if (title.equals(StringDecoder.decode(-133154919135644L))) iconCategory = IconCategory.Children;
					else if (title.equals(StringDecoder.decode(-133163509070236L))) iconCategory = IconCategory.Generic;
					else if (title.equals(StringDecoder.decode(-133172099004828L))) iconCategory = IconCategory.Music;
					else if (title.equals(StringDecoder.decode(-133180688939420L))) iconCategory = IconCategory.Adult;
					else if (title.equals(StringDecoder.decode(-133189278874012L))) iconCategory = IconCategory.Foreign;
					else if (title.equals(StringDecoder.decode(-133197868808604L))) iconCategory = IconCategory.News;
				}
				category.iconCategory = iconCategory;
				String archiveParam = StringDecoder.decode(-133206458743196L);
				// A positive archive value marks the channel as archived; a missing field reads as
				// 0.
				channel.hasArchive = it.optInt(archiveParam, 0) > 0;
				result.add(channel);
			}
			return result;
		} catch (Exception e)
		{
			// Logs the error with the raw JSON, which is null if the download itself failed, and
			// returns an empty list so partial results are discarded.
			Log.e(StringDecoder.decode(-133223638612380L), e.getMessage() + StringDecoder.decode(-133262293318044L) + json, e);
			return CollectionsKt.emptyList();
		}
	}

	/**
	 * Fixed priority of 168, independent of any channel data.
	 */
	@Override
	public double getPriority() {return 168.0;}

	@Override
	public boolean isPaid() {return true;}

	/**
	 * Asks the base source for three threads.
	 */
	@Override
	public int getThreads() {return 3;}
}
