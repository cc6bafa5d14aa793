/*
 * Orders filter items by label text, resolved from string resources through the app context on
 * every comparison. An item with labelRes 0 compares as the empty string, so it sorts ahead of all
 * labelled items. For example, labels News, 0 and Films sort as 0, Films, News.
 */
package app.player2;

import java.util.Comparator;

import app.playback.AppContext;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;

public final class LabelComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        String str;
        ChannelListWidget.FilterItem filterItem = (ChannelListWidget.FilterItem) a;
        ChannelListWidget.FilterItem filterItem2 = (ChannelListWidget.FilterItem) b;
        String str2 = "";
        if (filterItem.labelRes == 0) {
            str = str2;
        } else {
            AppContext appContext = AppContext.INSTANCE;
            str = AppContext.getContext().getString(filterItem.labelRes);
        }
        if (filterItem2.labelRes != 0) {
            AppContext appContext2 = AppContext.INSTANCE;
            String string = AppContext.getContext().getString(filterItem2.labelRes);
            str2 = string;
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(str, str2);
    }
}
