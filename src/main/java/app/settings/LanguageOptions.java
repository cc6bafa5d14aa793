/*
 * Builds the choice map for the interface-language row. An Auto entry comes first, followed by
 * every language from Settings.languages with a label combining both parts of its Pair.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import kotlin.Pair;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class LanguageOptions extends Lambda implements Function1 {
    public static final LanguageOptions INSTANCE = new LanguageOptions();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // The empty key matches the empty setting value that LanguageDescription and
        // RestartAppAction treat as unset.
        Map singletonMap = Collections.singletonMap("", "Auto (" + AppContext.getContext().getString(R.string.auto_detected) + ')');
        // The map entries are turned into a list of pairs and sorted with KeyComparator before the
        // labels are built.
        Iterable sortedWith = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.MapsKt.toList(Settings.languages), new KeyComparator<>());
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedWith, 10));
        for (Pair pair : (Iterable<Pair>) sortedWith) {
            // A value of Pair(A, B) becomes the label "A (B)", keyed by the same language code.
            arrayList.add(new Pair(pair.getFirst(), (String) ((Pair) pair.getSecond()).getFirst() + " (" + ((Pair) pair.getSecond()).getSecond() + ')'));
        }
        // plus keeps insertion order, so Auto stays first. A language stored under the empty key
        // would replace the Auto entry.
        return kotlin.collections.MapsKt.plus(singletonMap, kotlin.collections.MapsKt.toMap(arrayList));
    }

    public LanguageOptions() {
        super(1);
    }
}
