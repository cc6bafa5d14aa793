/*
 * Maps a VodItem to its info.title; VodFragment.showItem uses it to join the ancestor titles into
 * the path text.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.media.parse.VodItem;

public final class TitleSelector extends Lambda implements Function1 {
    public static final TitleSelector INSTANCE = new TitleSelector();

    public TitleSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return ((VodItem) obj).info.title;
    }
}
