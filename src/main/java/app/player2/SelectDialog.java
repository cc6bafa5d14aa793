package app.player2;

import android.app.Activity;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Choosing one of labelled values with the letter search: the chosen value goes to onPick.
 */
public final class SelectDialog {
    public final List<Pair<String, Object>> items;
    public final Function1 onPick;
    public final String title;
    public final boolean startsWithMatch;
    public final int maxItems;

    @SuppressWarnings("unchecked")
    public SelectDialog(List<?> items, Function1 onPick, String title, boolean startsWithMatch, int maxItems) {
        this.items = (List<Pair<String, Object>>) items;
        this.onPick = onPick;
        this.title = title;
        this.startsWithMatch = startsWithMatch;
        this.maxItems = maxItems;
    }

    @SuppressWarnings("unchecked")
    public final void show(Activity activity) {
        new LetterSearchDialog(items, onPick, title, startsWithMatch, maxItems).showDialog(activity);
    }
}
