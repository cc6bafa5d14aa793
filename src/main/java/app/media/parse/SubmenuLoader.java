/*
 * Reads one element of a group's submenu array into a new DeferredGroup item under the parent,
 * using ItemFieldReader for its fields; GroupItemReader hands it to JsonStreams.skipArray on a
 * submenu key.
 */
package app.media.parse;

import android.util.JsonReader;

import kotlin.Unit;
import app.channel.CategoryType;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.settings2.JsonStreams;

public final class SubmenuLoader extends Lambda implements Function0 {

	public final VodItem parent;
	public final JsonReader reader;
	public final String groupUrl;
	public final String groupTitle;

	@Override
	public Object invoke() {
		try {
			VodItem sub = new VodItem(parent, CategoryType.DeferredGroup);
			reader.beginObject();
			JsonStreams.forEachName(reader, new ItemFieldReader(sub, reader, groupUrl, groupTitle));
			reader.endObject();
			// The child is appended only once its whole object has been read, so a parse failure
			// adds nothing.
			parent.children.add(sub);
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public SubmenuLoader(VodItem parent, JsonReader reader, String groupUrl, String groupTitle) {
		super(0);
		this.parent = parent;
		this.reader = reader;
		this.groupUrl = groupUrl;
		this.groupTitle = groupTitle;
	}

	// Rethrows checked reader exceptions through the non-throwing invoke signature.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
