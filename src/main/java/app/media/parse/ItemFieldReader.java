/*
 * Handles one key of a JSON object describing a submenu entry, reading its value from the shared
 * reader onto the given VodItem; SubmenuLoader runs it through JsonStreams.forEachName.
 */
package app.media.parse;

import android.util.JsonReader;

import kotlin.Unit;
import app.channel.CategoryType;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.settings2.AppInfo;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemFieldReader extends Lambda implements Function1 {

	public final VodItem group;
	public final JsonReader reader;

	@Override
	public Object invoke(Object key) {
		try {
			String id = (String) key;
			String playlistUrl = null;
			switch (id) {
				case "ident":
					reader.skipValue();
					break;

				case "title":
					// Unlike the group-level reader, the title is only trimmed, so any inner
					// newlines stay in it.
					group.setTitle(StringsKt.trim((CharSequence) AppInfo.stripHtml(reader.nextString())).toString());
					break;

				case "playlist_url":
					playlistUrl = reader.nextString();
					if (Intrinsics.areEqual(playlistUrl, "submenu")) {
						group.kind = CategoryType.Group;
					} else {
						group.cachedData = playlistUrl;
					}
					break;

				case "logo_30x30":
					group.info.iconUrl = reader.nextString();
					break;

				case "stream_url":
					group.kind = CategoryType.Show;
					group.description = reader.nextString();
					break;

				// There is no submenu case here, so a submenu nested inside a submenu entry is
				// skipped and the tree stops two levels below the loader's parent.
				default:
					reader.skipValue();
					break;
			}
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public ItemFieldReader(VodItem group, JsonReader reader, String groupUrl, String groupTitle) {
		super(1);
		this.group = group;
		this.reader = reader;
	}

	// Rethrows checked reader exceptions through the non-throwing invoke signature.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
