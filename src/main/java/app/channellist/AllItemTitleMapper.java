/*
 * Maps a Program to its title and any other item to its String.valueOf text; a null title comes
 * back as the empty string, so a group key is never null.
 */
package app.channellist;

import app.channel.Program;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The title the archive browser's all level groups a programme under: its own title, so the
 * episodes of one show fall into one group.
 */
public final class AllItemTitleMapper extends Lambda implements Function1 {
    public static final AllItemTitleMapper INSTANCE = new AllItemTitleMapper();

    public AllItemTitleMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        String title = item instanceof Program ? ((Program) item).getTitle() : String.valueOf(item);
        return title == null ? "" : title;
    }
}
