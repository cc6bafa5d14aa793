/*
 * Reads one JSON object, which must be the reader's next value, into a new DeferredGroup item,
 * with GroupItemReader handling each field, and appends that item to the parent's children.
 */
package app.media.parse;

import android.util.JsonReader;

import kotlin.Unit;
import app.channel.CategoryType;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.settings2.JsonStreams;

public final class GroupLoader extends Lambda implements Function0 {

	public final VodItem parent;
	public final JsonReader reader;
	public final String groupUrl;

	@Override
	public Object invoke() {
		try {
			VodItem group = new VodItem(parent, CategoryType.DeferredGroup);
			reader.beginObject();
			JsonStreams.forEachName(reader, new GroupItemReader(group, reader, groupUrl));
			reader.endObject();
			// Appending comes only after endObject succeeds, so a parse failure leaves the parent
			// without a half-filled entry.
			parent.children.add(group);
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public GroupLoader(VodItem parent, JsonReader reader, String groupUrl) {
		super(0);
		this.parent = parent;
		this.reader = reader;
		this.groupUrl = groupUrl;
	}

	// Rethrows checked reader exceptions through the non-throwing invoke signature.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
