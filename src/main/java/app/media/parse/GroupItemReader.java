/*
 * Handles one key of a JSON object describing a catalog group, reading that key's value from the
 * shared JsonReader onto the VodItem being built. GroupLoader creates one per object and passes it
 * to JsonStreams.forEachName between beginObject and endObject. A "submenu" array is handed to
 * SubmenuLoader, which adds nested items under the same group.
 */
package app.media.parse;

import android.util.JsonReader;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import app.channel.CategoryType;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import app.settings2.AppInfo;
import app.settings2.JsonStreams;
import app.settings2.StringUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GroupItemReader extends Lambda implements Function1 {

	public final VodItem group;
	public final JsonReader reader;
	public final String groupUrl;

	@Override
	public Object invoke(Object key) {
		try {
			// Each branch consumes exactly one value, either skipped or read, so the reader is
			// left at the next name as JsonReader requires.
			String id = (String) key;
			String playlistUrl = null;
			switch (id) {
				case "ident": {
					reader.skipValue();
					break;
				}
				case "title": {
					// Splits the HTML-stripped title on newlines and joins the pieces nullIfBlank
					// keeps with single spaces and no length limit, so "Top\n\nNew" becomes "Top
					// New" when the empty middle line is dropped.
					Iterable parts = StringsKt.split(AppInfo.stripHtml(reader.nextString()), new String[]{"\n"}, false, 0);
					ArrayList result = new ArrayList();
					Iterator it = parts.iterator();
					String value;
					while (it.hasNext()) {
						value = StringUtils.nullIfBlank((String) it.next());
						if (value != null) {
							result.add(value);
						}
					}
					group.setTitle(CollectionsKt.joinToString(result, " ", "", "", -1, "...", null));
					break;
				}
				case "playlist_url": {
					playlistUrl = reader.nextString();
					// The literal "submenu" marks a group whose children come from the submenu
					// array; any other value goes to cachedData. If stream_url also appears,
					// whichever key comes later sets kind.
					if (Intrinsics.areEqual(playlistUrl, "submenu")) {
						group.kind = CategoryType.Group;
					} else {
						group.cachedData = playlistUrl;
					}
					break;
				}
				case "logo_30x30": {
					group.info.iconUrl = reader.nextString();
					break;
				}
				case "stream_url": {
					group.kind = CategoryType.Show;
					group.description = reader.nextString();
					break;
				}
				case "submenu": {
					// Submenu entries become children of this group through SubmenuLoader, using
					// the same reader.
					JsonStreams.skipArray(reader, new SubmenuLoader(group, reader, groupUrl, id));
					break;
				}
				default: {
					reader.skipValue();
					break;
				}
			}
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public GroupItemReader(VodItem group, JsonReader reader, String groupUrl) {
		super(1);
		this.group = group;
		this.reader = reader;
		this.groupUrl = groupUrl;
	}

	// Rethrows checked reader exceptions through the non-throwing invoke signature.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
