/*
 * Returns the grouping key for one item: the title of a Program, or the String.valueOf text of
 * anything else, with a null title replaced by the empty string so keys are never null.
 */
package app.channellist;

import app.channel.Program;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The title the archive browser's country level groups a programme under: its own title, so the
 * episodes of one show fall into one group.
 */
public final class CountryItemTitleMapper extends Lambda implements Function1 {
    public static final CountryItemTitleMapper INSTANCE = new CountryItemTitleMapper();

    public CountryItemTitleMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        String title = item instanceof Program ? ((Program) item).getTitle() : String.valueOf(item);
        return title == null ? "" : title;
    }
}
