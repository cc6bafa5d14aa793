/*
 * Loads a playlist from a URL into a tree of VodItem groups and items. loadGroups takes the format
 * from the override or from the shared FormatDetector, which decides by file extension or by
 * fetching the start of the content, caching that answer per host in knownFormats. M3U text goes
 * through parseM3u and the other formats through their own loaders. The loaded children then
 * either stay under one named root or become separate top-level groups, as keepRoot decides.
 */
package app.media.parse;

import android.net.Uri;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import app.catalog.CatalogLoader;
import app.channel.CategoryType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.epg2.EpgProgram;
import app.lazy.TextUtilsKt;
import app.net.HttpClient;
import app.playback.AppContext;
import app.playback.PrefLookup;
import app.playlist.PlaylistParser;
import app.playlist.TitleParser;
import app.playlist2.StreamPatterns;
import app.provider.AnalyticsLogger;
import app.settings2.StringUtils;
import app.settings2.UrlBuilder;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import wl.ztv.R;

public class UrlPlaylistSource extends PlaylistSource {
	/**
	 * One detector and its host cache are shared by every instance.
	 */
	public static final FormatDetector detector = new FormatDetector(null);
	/**
	 * Host and format pairs; the copy-on-write list lets loads on several threads read and add at
	 * once, and lookup takes the first pair whose host matches.
	 */
	public static final CopyOnWriteArrayList<Pair<String, Integer>> knownFormats = new CopyOnWriteArrayList<>();
	/** Where the loaders write their log lines; none unless a screen installs one. */
	public static volatile Object logWriter;

	public final int type;
	public final String title;
	public final String groupName;
	public final Integer formatOverride;
	public final boolean keepRoot;
	public final String url;

	/**
	 * A set bit in mask replaces the matching argument with its default; for example mask 0x24
	 * gives title "playlist" and keepRoot true, while groupName and formatOverride keep the passed
	 * values.
	 */
	public UrlPlaylistSource(String url, int type, String title, String groupName, Integer formatOverride, boolean keepRoot, int mask) {
		// Bits of mask select default values for the optional arguments.
		if ((mask & 4) != 0) {
			title = "playlist";
		}
		if ((mask & 8) != 0) {
			groupName = null;
		}
		if ((mask & 0x10) != 0) {
			formatOverride = null;
		}
		if ((mask & 0x20) != 0) {
			keepRoot = true;
		}
		this.type = type;
		this.title = title;
		this.groupName = groupName;
		this.formatOverride = formatOverride;
		this.keepRoot = keepRoot;
		// When lookupFlag returns false the stored url gets a decoded prefix; otherwise it is kept
		// as given.
		url = PrefLookup.lookupFlag(-239111762327964L, -239128942197148L, url, false, 2) ? url : Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), url);
		this.url = url;
	}

	@Override
	public String getName() { return this.title; }
	@Override
	public int getType() { return this.type; }

	@Override
	public ArrayList<VodItem> loadGroups(CatalogLoader.LoadState state) {
		ArrayList<VodItem> groups = new ArrayList<>();
		try {
			VodItem root = new VodItem(null, CategoryType.Group);
			EpgProgram info = root.info;
			String gn = groupName;
			// Without a group name the root title is the localized playlist label, a space and the
			// source title.
			if (gn == null) {
				AppContext app = AppContext.instance;
				gn = AppContext.getContext().getString(R.string.vod_root_title_playlist) + " " + this.title;
			}
			info.title = gn;
			Integer fmt = formatOverride;
			int format;
			if (fmt == null) {
				format = detector.detect(this.url);
			} else {
				format = fmt;
			}
			// Formats are 1 M3U, 2 OTV, 3 XML and 4 JSON; -1 from the detector or any other value
			// matches no case, leaves the root empty and yields an empty list.
			switch (format) {
				case 1: { // M3U
					String content = HttpClient.fetchString(HttpClient.instance, this.url, null, false, null, null, 30);
					String text = StringUtils.nullIfBlank(content);
					// A blank or missing download ends the load with no groups.
					if (text == null) return groups;
					parseM3u(text, root, 0);
					break;
				}
				case 2: { // OTV
					UrlBuilder builder = UrlBuilder.Factory.create(UrlBuilder.Companion, this.url, false, null, 6);
					VodParser parser = new VodParser(null);
					ArrayList<VodItem> arrayList = parser.loadItems(builder);
					for (VodItem vodItem : arrayList) {
						vodItem.parent = root;
						root.children.add(vodItem);
					}
					break;
				}
				case 3: { // XML
					ArrayList<VodItem> arrayList2 = new SearchSession().fetchItems(this.url, state);
					for (VodItem vodItem : arrayList2) {
						vodItem.parent = root;
						root.children.add(vodItem);
					}
					break;
				}

				case 4: { // JSON object
					ArrayList<VodItem> arrayList = new PageFetcher().fetchPage(this.url, null, state, 0);
					for (VodItem vodItem : arrayList) {
						vodItem.parent = root;
						root.children.add(vodItem);
					}
					break;
				}
			}
			// With keepRoot the caller gets one group titled as above; without it the root's
			// children become top-level with their parent cleared, and the root title is dropped.
			if (!root.children.isEmpty()) {
				if (this.keepRoot) {
					groups.add(root);
				} else {
					Iterator<VodItem> it = root.children.iterator();
					while (it.hasNext()) {
						VodItem c = it.next();
						c.parent = null;
						groups.add(c);
					}
				}
			}
		} catch (Exception e) {
			// Failures are reported instead of thrown; since groups is filled only at the end, a
			// failed load returns an empty list.
			AnalyticsLogger.trackError(e);
		}
		return groups;
	}

	/**
	 * Adds the given item to the parent group.
	 * Items with a season or episode number are nested under a child group of the same title, created if missing.
	 */
	public final void attachToParent(VodItem parent, VodItem item) {
		EpgProgram eph = item.info;
		// Any season or episode number above zero groups the item: the first child of the parent
		// whose title equals the item's, whatever its kind, becomes the container. Episodes titled
		// "Show" S1E1 and S1E2 end up in one "Show" group made when the first arrives.
		if (eph.season > 0 || eph.episode > 0) {
			Iterator<VodItem> it = parent.children.iterator();
			Object found = null;
			while (it.hasNext()) {
				Object x = it.next();
				if (Intrinsics.areEqual(((VodItem) x).info.title, item.info.title)) {
					found = x;
					break;
				}
			}
			VodItem season = (VodItem) found;
			if (season == null) {
				season = new VodItem(parent, CategoryType.Group);
				season.setTitle(item.info.title);
				parent.children.add(season);
			}
			item.parent = season;
			season.children.add(item);
		} else {
			item.parent = parent;
			parent.children.add(item);
		}
	}

	/**
	 * Fills {@code parent} with groups and items described by M3U-formatted {@code data}.
	 */
	public final void parseM3u(String data, VodItem parent, int nestLevel) {
		// Nested playlists are followed to a limited depth: levels 0 through 9 parse, and a call
		// at level 10 adds nothing.
		if (nestLevel >= 10) return;

		PlaylistParser parser = new PlaylistParser();
		// Tags from '#' lines collect here until an entry line uses them and they are cleared;
		// non-stream lines and entries without a name skip the clear, so their tags carry to the
		// next URL line.
		EnumMap<PlaylistParser.PlaylistTag, String> tags = new EnumMap<>(PlaylistParser.PlaylistTag.class);
		// Categories from group-title, created on first use and keyed by title; only the top level
		// uses them.
		HashMap<String, VodItem> groups = null;
		TitleParser tp = new TitleParser();

		Iterator<String> iterator = TextUtilsKt.split(data, '\n').iterator();
		while (true) {
			String line = null, name=null, groupLink=null, contType=null;
			boolean isDir=false, isStream=false;
			VodItem group = null;

			if (!iterator.hasNext()) {
				break;
			}

			line = iterator.next();
			if (StringsKt.isBlank(line)) {
				continue;
			}

			// The blank check above guarantees a first character here.
			if (line.charAt(0) == '#') {
				parser.parseLine(line, tags);
				continue;
			}
			// Only lines starting with a known stream prefix are entries.
			List<String> streamPrefixes = StreamPatterns.httpPrefixes;
			Iterator it = streamPrefixes.iterator();
			while (true) {
				if (it.hasNext()) {
					String p = (String) it.next();
					// Prefixes are compared case-sensitively against the untrimmed line, so a line
					// with leading spaces is not treated as an entry.
					if (StringsKt.startsWith(line, p, false)) {
						isStream = true;
						break;
					}
				} else {
					break;
				}
			}
			if (!isStream) {
				continue;
			}
			if (tags.get(PlaylistParser.PlaylistTag.NAME) == null || StringsKt.isBlank((CharSequence) tags.get(PlaylistParser.PlaylistTag.NAME))) {
				continue;
			}
			// An entry whose content type or type tag is "playlist" is a nested playlist to fetch;
			// anything else is a playable item.
			isDir = Intrinsics.areEqual("playlist", tags.get(PlaylistParser.PlaylistTag.CONTENT_TYPE)) || Intrinsics.areEqual("playlist", tags.get(PlaylistParser.PlaylistTag.TYPE));
			group = new VodItem(parent, isDir ? CategoryType.Group : CategoryType.Show);
			group.setTitle(StringsKt.trim((CharSequence) tags.get(PlaylistParser.PlaylistTag.NAME)).toString());
			// The season and episode that attachToParent checks are read from info after this
			// call.
			tp.apply(group.info, 0);

			contType = StringUtils.nullIfBlank(tags.get(PlaylistParser.PlaylistTag.TVG_LOGO));
			if (contType != null) {
				group.info.iconUrl = contType;
			}

			if (isDir) {
				groupLink = StringsKt.trim((CharSequence) line).toString();
				// A null fetch parses as empty text, the group gets no children and is dropped;
				// non-empty nested groups go straight into parent, never into a group-title
				// category.
				line = HttpClient.fetchString(HttpClient.instance, groupLink, null, false, null, null, 30);
				if (line == null) {
					line = "";
				}
				parseM3u(line, group, nestLevel + 1);
				if (!group.children.isEmpty()) {
					parent.children.add(group);
				}
			} else {
				group.description = StringsKt.trim((CharSequence) line).toString();
				contType = tags.get(PlaylistParser.PlaylistTag.USER_AGENT);
				if (contType != null) {
					// The attribute map is created only when some tag is present, so items without
					// extra tags keep null attributes; keys used are ua, ref, d-t, d-u, d-k and
					// http-h.
					if (group.attributes == null) {
						group.attributes = new HashMap<>();
					}
					Map<String, String> attrs = group.attributes;
					if (attrs != null) {
						attrs.put("ua", contType);
					}

				}

				contType = tags.get(PlaylistParser.PlaylistTag.REFERRER);
				if (contType != null) {
					if (group.attributes == null) {
						group.attributes = new HashMap<>();
					}
					Map<String, String> attrs = group.attributes;
					if (attrs != null) {
						attrs.put("ref", contType);
					}

				}

				name = tags.get(PlaylistParser.PlaylistTag.DRM_TYPE);
				if (name != null) {
					if (group.attributes == null) {
						group.attributes = new HashMap<>();
					}
					Map<String, String> attrs = group.attributes;
					if (attrs != null) {
						attrs.put("d-t", name);
					}

				}

				name = tags.get(PlaylistParser.PlaylistTag.DRM_URL);
				if (name != null) {
					if (group.attributes == null) {
						group.attributes = new HashMap<>();
					}
					Map<String, String> attrs = group.attributes;
					if (attrs != null) {
						attrs.put("d-u", name);
					}

				}

				name = tags.get(PlaylistParser.PlaylistTag.DRM_KEY);
				if (name != null) {
					if (group.attributes == null) {
						group.attributes = new HashMap<>();
					}
					Map<String, String> attrs = group.attributes;
					if (attrs != null) {
						attrs.put("d-k", name);
					}

				}

				name = tags.get(PlaylistParser.PlaylistTag.EXT_HTTP);
				// An EXT_HTTP tag wins over HTTP_HEADERS when both are present.
				if (name == null) {name = tags.get(PlaylistParser.PlaylistTag.HTTP_HEADERS); }
				if (name != null) {
					if (group.attributes == null) {
						group.attributes = new HashMap<>();
					}
					Map<String, String> attrs = group.attributes;
					if (attrs != null) {
						attrs.put("http-h", name);
					}

				}

				// At top level a group-title places the item in a category created once per
				// distinct title, in order of first appearance; nested playlists ignore
				// group-title.
				if (nestLevel == 0 && tags.get(PlaylistParser.PlaylistTag.GROUP_TITLE) != null) {
					if (groups == null) {
						groups = new HashMap<>();
					}
					groupLink = tags.get(PlaylistParser.PlaylistTag.GROUP_TITLE);
					VodItem category = groups.get(groupLink);
					if (category == null) {
						category = new VodItem(parent, CategoryType.Group);
						category.setTitle(groupLink);
						groups.put(groupLink, category);
						parent.children.add(category);
					}
					attachToParent(category, group);
				} else {
					attachToParent(parent, group);
				}
			}
			tags.clear();
		}
	}

	public static final class FormatDetector {
		public FormatDetector(DefaultConstructorMarker constructorMarker) {
		}

		/**
		 * Returns the playlist format of the URL. Known file extensions decide directly; otherwise the
		 * start of the content decides and the result is remembered per host.
		 */
		public final int detect(String itemUrl) {
			int i;
			String host;
			Pair pair;
			String url = itemUrl;
			itemUrl = PrefLookup.lookupFlag(-239111762327964L, -239128942197148L, itemUrl, false, 2)
					? itemUrl
					: Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), itemUrl);
			host = StringsKt.substringBefore(StringsKt.substringAfter(url, "://", url), '/', StringsKt.substringAfter(url, "://", url));

			Iterator it = knownFormats.iterator();
			Pair m = null;
			while (it.hasNext()) {
				Object i2 = it.next();
				if (Intrinsics.areEqual(((Pair) i2).getFirst(), host)) {
					m = (Pair) i2;
					break;
				}
			}
			pair = m;

			// A cached result for the host is used only when the file extension is not a known one.
			if (pair != null && !hasKnownExtension(itemUrl)) {
				i = ((Number) pair.getSecond()).intValue();
			} else {
				String path = Uri.parse(itemUrl).getLastPathSegment();
				if (path == null) {
					path = "";
				} else if (path.length() != 0) {
					path = path.toLowerCase(Locale.getDefault());
				}

				// Last path segment extensions decide without a fetch: .otv gives 2, .xml 3, .m3u
				// and .m3u8 1.
				if (!StringsKt.endsWith(path, ".otv", false)) {
					if (!StringsKt.endsWith(path, ".xml", false)) {
						if (!StringsKt.endsWith(path, ".m3u", false) && !StringsKt.endsWith(path, ".m3u8", false)) {
							// Otherwise the start of the content decides: "[" gives 2, "<?" 3, "{"
							// 4 and anything else 1; a blank result returns -1 and caches nothing.
							itemUrl = HttpClient.fetchString(HttpClient.instance, url, null, false, null, 1000, 14);
							String lookahead = StringUtils.nullIfBlank(itemUrl);
							if (lookahead == null) {
								return -1;
							}
							int type = 2;
							if (!StringsKt.startsWith(lookahead, "[", false)) {
								type = StringsKt.startsWith(lookahead, "<?", false) ? 3 : StringsKt.startsWith(lookahead, "{", false) ? 4 : StringsKt.contains(lookahead, "#EXTINF", false) ? 1 : 1;
							}
							i = type;
							// addIfAbsent skips only an equal host and format pair.
							knownFormats.addIfAbsent(new Pair(host, i));
						} else {
							i = 1;
						}
					} else {
						i = 3;
					}
				} else {
					i = 2;
				}
			}
			return i;
		}

		/**
		 * A last segment ending in one of the four extensions, after lowercasing, bypasses the
		 * host cache; a url with no last segment counts as having none.
		 */
		private static boolean hasKnownExtension(String itemUrl) {
			String path = Uri.parse(itemUrl).getLastPathSegment();
			if (path == null) return false;
			path = path.toLowerCase(Locale.getDefault());
			return StringsKt.endsWith(path, ".otv", false) || StringsKt.endsWith(path, ".xml", false)
					|| StringsKt.endsWith(path, ".m3u", false) || StringsKt.endsWith(path, ".m3u8", false);
		}
	}
}
