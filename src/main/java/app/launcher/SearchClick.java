/*
 * Click action for the search tile: it calls openSearch$default on the navigator with null and
 * mask 1, so openSearch runs with its default first argument.
 */
package app.launcher;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainFragment;

public final class SearchClick extends Lambda implements Function2 {
    public static final SearchClick INSTANCE = new SearchClick();

    public SearchClick() {
        super(2);
    }

    @Override
    public final Object invoke(Object actObj, Object navObj) {
        Activity activity = (Activity) actObj;
        MainFragment navigator = (MainFragment) navObj;

        StringDecoder.decode(-179123954104732L);
        StringDecoder.decode(-179166903777692L);

        MainFragment.openSearch$default(navigator, null, 1);
        return Unit.INSTANCE;
    }
}
